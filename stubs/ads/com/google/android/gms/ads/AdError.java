// Stand-in for the Google Mobile Ads SDK class AdError, with only the members the app calls.
package com.google.android.gms.ads;

public class AdError {

    private final String message;

    AdError(String message) {
        this.message = message != null ? message : "";
    }

    /** Never null, so callers may pass it straight to android.util.Log. */
    public String getMessage() {
        return message;
    }
}
