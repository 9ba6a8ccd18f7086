// Stand-in for the Google Mobile Ads SDK class FullScreenContentCallback, with only the members
// the app calls (the three callbacks it overrides).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
