/*
 * Builds the native-ad view in a plain activity and gives it a fixed 400 by 600 layout. It then
 * checks the order, class and bounds of each child, that presses on the choices child open its
 * link, and that the children go once the view is detached. A second case gives no icon info,
 * empty links and a false flag, and expects fewer and hidden children.
 */
package com.cytalix.fitness.bodyshaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.a;
import com.facebook.ads.d;
import com.facebook.ads.f;
import com.facebook.ads.q;
import com.facebook.ads.t;
import com.facebook.ads.y;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The native-ad view: media, icon and choices views. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdViewTest {

    /**
     * Sends only an ACTION_DOWN at (1, 1), with the current uptime as both down and event time. No
     * UP follows, so each call is one separate press.
     */
    private static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    /**
     * Measuring and laying out by hand with EXACTLY specs gives the children real bounds right
     * away, so getTop and getWidth can be read without waiting for a frame.
     */
    private static a laidOut(Activity activity, com.facebook.ads.u ad) {
        a view = new a(activity, ad, null);
        activity.setContentView(view);
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 600);
        return view;
    }

    @Test
    public void nativeAdViewLaysOutMediaIconAndChoicesWhoseLabelOpensTheLink() {
        // The provider is set up before any view is built, since Robolectric creates manifest
        // providers only on request.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Activity activity = Robolectric.setupActivity(Activity.class);
        // The true flag and a 16 by 16 icon info are what separate this case from the banner case,
        // which has no icon child.
        NativeAdInfo info = new NativeAdInfo(new AdVisualConfig(Color.WHITE), true, new AdIconInfo(null, 16, 16));
        a view = laidOut(activity, new t(info, "", "https://example.com/choices", "token"));

        assertEquals(3, view.getChildCount());
        View media = view.getChildAt(0);
        View icon = view.getChildAt(1);
        View choices = view.getChildAt(2);
        assertTrue(media instanceof f && icon instanceof q && choices instanceof d);
        assertEquals(0, media.getTop());
        assertEquals(400, media.getWidth());
        // The icon sits directly under the media view. The choices view is pinned to the top right
        // corner: top 0, right 400 and width 20, so its left is 380.
        assertEquals(media.getBottom(), icon.getTop());
        assertEquals(0, icon.getLeft());
        assertEquals(0, choices.getTop());
        assertEquals(400, choices.getRight());
        assertEquals(20, choices.getWidth());
        assertEquals(AdViewTracker.INTERNAL_AD_CHOICES_ICON, choices.getTag());

        // The first press opens nothing and the second opens the link, so the test needs both.
        touch(choices);
        // Starts are checked on the application's shadow because the view starts the link from
        // there.
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
        touch(choices);
        Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/choices", opened.getDataString());

        // Replacing the content detaches the view. After the looper is idled, the view is expected
        // to have dropped all its children.
        activity.setContentView(new FrameLayout(activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, view.getChildCount());
    }

    @Test
    public void bannerAdGetsNoIconAndHidesChoicesItsDataLeavesOut() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        NativeAdInfo info = new NativeAdInfo(new AdVisualConfig(Color.WHITE), false, null);
        a view = laidOut(activity, new y(info, "", "", "token"));

        // Without icon info and with an empty choices link, only the media view and a GONE choices
        // view remain.
        assertEquals(2, view.getChildCount());
        assertTrue(view.getChildAt(0) instanceof f);
        assertEquals(View.GONE, view.getChildAt(1).getVisibility());
    }
}
