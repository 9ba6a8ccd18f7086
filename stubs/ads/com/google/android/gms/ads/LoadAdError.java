// Stand-in for the Google Mobile Ads SDK class LoadAdError, with only the members the app calls
// (getMessage(), inherited from AdError).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    LoadAdError(String message) {
        super(message);
    }
}
