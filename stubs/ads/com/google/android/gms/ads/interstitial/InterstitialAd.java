// Stand-in for the Google Mobile Ads SDK class InterstitialAd, with only the members the app calls.
// load() always succeeds: it hands the callback a new ad on the main thread, after the caller
// has returned. show() shows nothing; it only reports onAdShowedFullScreenContent().
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {

    private FullScreenContentCallback fullScreenContentCallback;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            final InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback != null) {
            // This stub never reports a dismissal. The real SDK calls
            // onAdDismissedFullScreenContent when the user closes the ad.
            callback.onAdShowedFullScreenContent();
        }
    }
}
