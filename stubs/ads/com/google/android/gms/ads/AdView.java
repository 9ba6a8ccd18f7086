// Stand-in for the Google Mobile Ads SDK class AdView, with only the members the app calls.
// It is a plain placeholder strip (grey, 50dp high, full measured width) that can be declared
// in a layout XML; no ad is ever fetched or drawn.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private static final int HEIGHT_DP = 50;

    public AdView(Context context) {
        super(context);
        init();
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setBackgroundColor(Color.LTGRAY);
    }

    /** Accepts the request; the placeholder strip is already showing. */
    public void loadAd(AdRequest adRequest) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        float density = getResources().getDisplayMetrics().density;
        // Always 50dp high, unlike the real AdView, which takes its height from its ad size.
        int height = Math.round(HEIGHT_DP * density);
        setMeasuredDimension(width, height);
    }
}
