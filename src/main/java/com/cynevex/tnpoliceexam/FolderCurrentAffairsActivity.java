/*
 * A menu screen with a banner ad and two cards; one card opens the 2020 current-affairs screen and
 * the other opens the 2021 screen.
 */
package com.cynevex.tnpoliceexam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class FolderCurrentAffairsActivity extends AppCompatActivity {
    final Context context = this;
    private AdView mAdView;


    private CardView  twentytwentycard,twentytwentyonecard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.foldercurrentaffairs);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner loads on its own; the cards work whether or not an ad arrives.
        mAdView.loadAd(adRequest);

        twentytwentyonecard = findViewById(R.id.twentytwentyonecard);

        twentytwentycard = findViewById(R.id.twentytwentycard);

        twentytwentycard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FolderCurrentAffairsActivity.this,CurrentAffairs2020Activity.class);
                startActivity(intent);
            }
        });

        twentytwentyonecard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the month list, where downloads and PDF viewing happen.
                Intent intent = new Intent(FolderCurrentAffairsActivity.this,CurrentAffairs2021Activity.class);
                startActivity(intent);
            }
        });



    }
}
