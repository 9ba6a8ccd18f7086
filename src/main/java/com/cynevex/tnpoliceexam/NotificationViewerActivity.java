/*
 * Shows one notification whose title and content arrive as the "title" and "content" intent
 * extras, with any literal backslash-n sequences turned into real line breaks. It loads a banner
 * ad and an interstitial ad the same way the other screens do. The floating button shares the
 * title and content as plain text, and a back press shows the interstitial if one has loaded and
 * then finishes.
 */
package com.cynevex.tnpoliceexam;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class NotificationViewerActivity extends AppCompatActivity {

    TextView txttitle;
    TextView txtcontent;
    private AdView mAdView;
    InterstitialAd mInterstitialAd;
    /**
     * Holds the share text, built once in onCreate and read by the button's click listener.
     */
    String Alltext;
    String TAG = "adstatus";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.notificationviewer);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // Declared final so the anonymous classes below could capture it.
        final String content = intent.getStringExtra("content");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("examportal.example");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Loading is asynchronous, so mInterstitialAd remains null if back is pressed before the
        // callback fires.
        InterstitialAd.load(this,getString(R.string.interstitial_full_screen), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });

        txttitle = findViewById(R.id.title);
        txttitle.setText(title);
        txtcontent = findViewById(R.id.content);
        // Replaces the two characters backslash and n with a newline. For example, content "a\nb"
        // received as four characters is shown on two lines as a and b.
        txtcontent.setText(content.replace("\\n", "\n"));
        // The title and content are separated by a blank line, and the same newline replacement is
        // then applied to both parts.
        Alltext = title+"\n\n"+content;
        Alltext = Alltext.replace("\\n", "\n");
        FloatingActionButton myFab = findViewById(R.id.fab);
        myFab.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, "TN Police App");
                // A fixed closing message is appended after the notification text.
                share.putExtra(Intent.EXTRA_TEXT, Alltext + "\n\nஇது போல மேலும் பல தகவல்களை பெற எங்கள் செயலியை பயன்படுத்துங்கள் \n\nhttps://play.google.com/store/apps/details?id=com.cynevex.tnpoliceexam");
                // createChooser shows the app picker on every share.
                startActivity(Intent.createChooser(share, "Share via"));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // show does not block, so finish is called in the same step whether or not an ad appears.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(NotificationViewerActivity.this);
        } 
            this.finish();
    }
}
