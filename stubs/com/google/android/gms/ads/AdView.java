/*
 * Stand-in for the ads SDK's banner AdView. There is no ad network: once loaded it shows as a
 * plain grey strip in the space its layout gives it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // Ignores the request and only greys the view, while the SDK fetches a banner.
        setBackgroundColor(Color.LTGRAY);
    }
}
