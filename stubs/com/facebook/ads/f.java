package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Stand-in for the Audience Network SDK's media view, under its short name: keeps the ad it shows and draws nothing.
 */
public class f extends RelativeLayout {
    private u ad;

    public f(Context context) {
        super(context);
    }

    public void setNativeAd(t ad) {
        this.ad = ad;
    }

    public void setNativeBannerAd(y ad) {
        this.ad = ad;
    }
}
