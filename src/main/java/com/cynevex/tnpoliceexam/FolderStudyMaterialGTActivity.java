/*
 * Shows the general Tamil study menu with a banner ad and four buttons. onCreate first loads the
 * ad into the layout's ad view, then registers this activity as the listener of each button it
 * finds. onClick maps the clicked button's id to one of four activities: the general Tamil,
 * grammar and literature screens, or FolderSchoolBooksActivity. Each start is wrapped so that a
 * failed launch shows a toast and leaves this screen in place.
 */
package com.cynevex.tnpoliceexam;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class FolderStudyMaterialGTActivity extends AppCompatActivity implements View.OnClickListener{

    private static String TAG = "Permissions";
    final Context context = this;
    private AdView mAdView;
    private static final int REQUEST_WRITE_STORAGE = 112;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.folderstudymaterialgt);

        // Unlike the button lookups, this result is used without a null check, so the layout must
        // contain a view with the adView id or loadAd throws a NullPointerException.
        mAdView = findViewById(R.id.adView);
        // Builds a default request with no extra options. loadAd fetches the ad in the background,
        // so onCreate continues to the buttons without waiting.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Button button1 = findViewById(R.id.button1);
        // The null check means a layout without this button still loads, and that button simply
        // gets no listener.
        if(button1 != null) button1.setOnClickListener(this);

        Button button2 = findViewById(R.id.button2);
        if(button2 != null) button2.setOnClickListener(this);

        Button button3 = findViewById(R.id.button3);
        if(button3 != null) button3.setOnClickListener(this);

        Button button4 = findViewById(R.id.button4);
        if(button4 != null) button4.setOnClickListener(this);
    }

        @Override
    public void onClick(View v) {

        // The clicked view's id selects the target activity. Ids other than the four buttons reach
        // the default branch and are ignored.
        switch (v.getId()) {
            case R.id.button1: {
                Intent intent = new Intent(context, StudyMaterialGTGeneralTamilActivity.class);
                try {
                    startActivity(intent);
                }
                catch (ActivityNotFoundException e) {
                    // An ActivityNotFoundException from startActivity is caught here, so the user
                    // sees a long toast and stays on this menu.
                    Toast.makeText(FolderStudyMaterialGTActivity.this, "Error Opening page", Toast.LENGTH_LONG).show();
                }
                break;
            }
            case R.id.button2: {
                Intent intent = new Intent(context, StudyMaterialGTGrammarActivity.class);
                try {
                    startActivity(intent);
                }
                catch (ActivityNotFoundException e) {
                    Toast.makeText(FolderStudyMaterialGTActivity.this, "Error Opening page", Toast.LENGTH_LONG).show();
                }
                break;
            }
            case R.id.button3: {
                Intent intent = new Intent(context, StudyMaterialGTLiteratureActivity.class);
                try {
                    startActivity(intent);
                }
                catch (ActivityNotFoundException e) {
                    Toast.makeText(FolderStudyMaterialGTActivity.this, "Error Opening page", Toast.LENGTH_LONG).show();
                }
                break;
            }
            case R.id.button4: {
                // Unlike the first three cases, this one starts FolderSchoolBooksActivity, using
                // the same error handling.
                Intent intent = new Intent(context, FolderSchoolBooksActivity.class);
                try {
                    startActivity(intent);
                }
                catch (ActivityNotFoundException e) {
                    Toast.makeText(FolderStudyMaterialGTActivity.this, "Error Opening page", Toast.LENGTH_LONG).show();
                }
                break;
            }
            default:
                break;
        }
    }

}
