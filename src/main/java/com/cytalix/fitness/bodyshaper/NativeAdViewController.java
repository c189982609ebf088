package com.cytalix.fitness.bodyshaper;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.ads.NativeAdListener;

/**
 * Lays out a native ad's views in its container: the media view across the top, the icon (if any) below it on the
 * left, and the choices view in the top right corner over the media. a() takes them out again once the container
 * has left the window.
 */
public class NativeAdViewController {
    private static final int ICON_SIZE_DP = 50;

    private final RelativeLayout container;

    public NativeAdViewController(Context context, NativeAdInfo adInfo, RelativeLayout container, View adChoicesView,
                                  View iconView, View mediaView, AdVisualConfig visualConfig,
                                  NativeAdListener listener) {
        this.container = container;
        if (visualConfig != null) {
            container.setBackgroundColor(visualConfig.getBackgroundColor());
        }
        mediaView.setId(ViewCompat.generateViewId());
        RelativeLayout.LayoutParams mediaParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mediaParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        container.addView(mediaView, mediaParams);
        if (iconView != null) {
            int size = Math.round(ICON_SIZE_DP * DisplayConstants.b);
            RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(size, size);
            iconParams.addRule(RelativeLayout.BELOW, mediaView.getId());
            iconParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            container.addView(iconView, iconParams);
        }
        // The choices view sizes itself; a hidden one has set no size.
        RelativeLayout.LayoutParams choicesParams = adChoicesView.getLayoutParams() instanceof RelativeLayout.LayoutParams
                ? (RelativeLayout.LayoutParams) adChoicesView.getLayoutParams()
                : new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        choicesParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        choicesParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        container.addView(adChoicesView, choicesParams);
    }

    public void a() {
        container.removeAllViews();
    }
}
