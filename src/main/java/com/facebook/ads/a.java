/*
 * Lays out a native ad inside a RelativeLayout. It builds a media view, an AdChoices view d and,
 * for t ads only, an icon view. It then hands these, with the ad's visual config and listener, to
 * a NativeAdViewController, whose a() runs when this view leaves the window.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

import com.cytalix.fitness.bodyshaper.AdVisualConfig;
import com.cytalix.fitness.bodyshaper.NativeAdViewController;

public class a extends RelativeLayout {
    private final NativeAdViewController a;

    public a(Context context, u nativeAd, NativeAdListener nativeAdListener) {
        super(context);
        f mediaView = new f(getContext());

        q nativeAdIcon = null;
        AdVisualConfig visualConfig = null;
        // nativeAd must be a t or a y; any other u subtype fails the cast in the else branch, and
        // y ads get a null icon.
        if (nativeAd instanceof t) {
            nativeAdIcon = new q(getContext());
            nativeAdIcon.setNativeAd((t) nativeAd);
            mediaView.setNativeAd((t) nativeAd);
            visualConfig = ((t) nativeAd).f().a();
        } else {
            mediaView.setNativeBannerAd((y) nativeAd);
            visualConfig = ((y) nativeAd).a().a();
        }
        d adChoicesView = new d(
                getContext(),
                nativeAd,
                true);

        a = new NativeAdViewController(
                context,
                nativeAd.h(),
                this,
                adChoicesView,
                nativeAdIcon,
                mediaView,
                visualConfig,
                nativeAdListener);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        a.a();
    }
}
