package com.facebook.ads;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the Audience Network SDK's ad icon view, under its short name: keeps the ad and draws nothing.
 */
public class q extends ImageView {
    private t ad;

    public q(Context context) {
        super(context);
    }

    public void setNativeAd(t ad) {
        this.ad = ad;
    }
}
