package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Audience Network SDK's interstitial. No ad is ever filled: a(), the load, reports NO_FILL to the
 * listener, b() (is loaded) stays false and c() (show) shows nothing.
 */
public class m implements c {
    private p listener;

    public m(Context context, String placementId) {
    }

    public void a(p listener) {
        this.listener = listener;
    }

    public void a() {
        if (listener != null) {
            listener.a(this, e.NO_FILL);
        }
    }

    public boolean b() {
        return false;
    }

    public boolean c() {
        return false;
    }
}
