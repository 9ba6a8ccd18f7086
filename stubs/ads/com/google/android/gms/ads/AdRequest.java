// Stand-in for the Google Mobile Ads SDK class AdRequest, with only the members the app calls.
// It carries no targeting data; it exists so the app's ad calls compile and run.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    /** Builds an empty request: new AdRequest.Builder().build(). */
    public static class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
