package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Stand-in for the Audience Network SDK's banner view. No ad is ever filled: a load reports NO_FILL to the listener
 * on the main thread, and the view stays empty.
 */
public class j extends RelativeLayout implements c {
    private g listener;

    public j(Context context, String placementId, i size) {
        super(context);
    }

    public void setAdListener(g listener) {
        this.listener = listener;
    }

    public void a() {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a(j.this, e.NO_FILL);
                }
            }
        });
    }
}
