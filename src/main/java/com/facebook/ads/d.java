/*
 * Shows the AdChoices label and an optional icon for a native ad, and reacts to taps. In icon-only
 * mode it starts collapsed to the icon. The first tap animates it wider to reveal the label, a tap
 * while expanded opens the ad's p() link in a browser, and three seconds after expanding it
 * shrinks back. The flag c carries this state between the touch listener, the expand method a()
 * and the collapse method b(). Both animations size the view from the label's measured width
 * scaled by b.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytalix.fitness.bodyshaper.AdIconInfo;
import com.cytalix.fitness.bodyshaper.AdImageLoader;
import com.cytalix.fitness.bodyshaper.AdViewTracker;
import com.cytalix.fitness.bodyshaper.BrowserLauncher;
import com.cytalix.fitness.bodyshaper.DisplayConstants;

public class d extends RelativeLayout {

  // Base size for scaling.
  private final float b;
  /**
   * True means a tap opens the link; false means a tap expands the label first.
   */
  private boolean c = false;
  private final u a;
  private String e;
  private TextView d_3;

  public d(Context context, final u ad, boolean iconOnly) {
    super(context);

    this.a = ad;

    // Multiplier applied to every size below, including the +4 and +2 padding units.
    b = DisplayConstants.b;

    // When this check holds, the view stays GONE and returns before the label, touch listener and
    // text view are set up, so d_3 stays null.
    if (this.a.k() && !this.a.i().i()) {
      setVisibility(GONE);
      return;
    }

    e = this.a.q();
    if (TextUtils.isEmpty(e)) {
      e = "AdChoices";
    }

    AdIconInfo adIconInfo = this.a.h().m();
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
          if (c) {
            if (!TextUtils.isEmpty(ad.p())) {
              BrowserLauncher.a(new BrowserLauncher(), getContext(),
                      Uri.parse(ad.p()), ad.r());
            }
          } else {
            a();
          }
          return true;
        }
        return false;
      }
    });

    d_3 = new TextView(getContext());
    addView(d_3);

    RelativeLayout.LayoutParams textLayoutParams = new RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    boolean addPadding = true;
    // For example, an icon whose b() and c() are both 16, with b at 2, gives a box of
    // round(20*2)=40 by round(18*2)=36; the text width is 0, so only the icon shows.
    if (iconOnly && adIconInfo != null) {
      ImageView iconView = a(adIconInfo);
      textLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, iconView.getId());
      textLayoutParams.width = 0;
      layoutParams.width = Math.round((adIconInfo.b() + 4) * b);
      layoutParams.height = Math.round((adIconInfo.c() + 2) * b);
      addPadding = false;
    }
    // Without an icon, or when iconOnly is false, c starts true and the first tap goes straight to
    // the link.
    c = addPadding;

    setLayoutParams(layoutParams);
    textLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
    d_3.setLayoutParams(textLayoutParams);
    d_3.setSingleLine();
    d_3.setText(e);
    d_3.setTextSize(10.0f);
    d_3.setTextColor(0xFFBDC1C9);

    AdViewTracker.a(this, AdViewTracker.INTERNAL_AD_CHOICES_ICON);
    AdViewTracker.a(d_3, AdViewTracker.INTERNAL_AD_CHOICES_ICON);
  }

  private ImageView a(AdIconInfo adIconInfo) {
    ImageView iconView = new ImageView(getContext());
    addView(iconView);
    RelativeLayout.LayoutParams iconLayoutParams = new RelativeLayout.LayoutParams(
        Math.round(adIconInfo.b() * b),
        Math.round(adIconInfo.c() * b));
    iconLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
    iconLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
    iconLayoutParams.setMargins(
        Math.round(4 * b),
        Math.round(2 * b),
        Math.round(2 * b),
        Math.round(2 * b));
    iconView.setLayoutParams(iconLayoutParams);
    AdImageLoader.a(adIconInfo, iconView);

    return iconView;
  }

  private void a() {
    Paint paint = new Paint();
    paint.setTextSize(d_3.getTextSize());
    // The view grows by the label width plus 4 scaled units; for example, a 60 px label with b at
    // 2 adds 68.
    final int labelWidth = Math.round(paint.measureText(e) + 4 * b);
    final int start = getWidth();
    final int end = start + labelWidth;
    // c is set before the animation, so a tap during expansion already opens the link.
    c = true;

    Animation a = new Animation() {
      @Override
      protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Growth is linear from start to end; at interpolatedTime 0.5, with start 40 and end 108,
        // the width is 74 and the text gets 34.
        int newWidth = (int) (start + (end - start) * interpolatedTime);
        d.this.getLayoutParams().width = newWidth;
        d.this.requestLayout();

        d_3.getLayoutParams().width = newWidth - start;
        d_3.requestLayout();
      }

      @Override
      public boolean willChangeBounds() {
        return true;
      }
    };

    a.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            // If c was already cleared, nothing happens.
            if (!c) {
              return;
            }
            b();
          }
        }, 3000);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });

    a.setDuration(300);
    a.setFillAfter(true);
    startAnimation(a);
  }

  private void b() {
    Paint paint = new Paint();
    paint.setTextSize(d_3.getTextSize());
    final int labelWidth = Math.round(paint.measureText(e) + 4 * b);
    final int start = getWidth();
    final int end = start - labelWidth;

    Animation a = new Animation() {
      @Override
      protected void applyTransformation(float interpolatedTime, Transformation t) {
        int newWidth = (int) (start + (end - start) * interpolatedTime);
        d.this.getLayoutParams().width = newWidth;
        d.this.requestLayout();

        // The text width runs from the label width down to 0 as the box shrinks to end.
        d_3.getLayoutParams().width = newWidth - end;
        d_3.requestLayout();
      }

      @Override
      public boolean willChangeBounds() {
        return true;
      }
    };

    a.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        // c is cleared only when the shrink ends, so a tap during the 300 ms collapse still opens
        // the link.
        c = false;
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });

    a.setDuration(300);
    a.setFillAfter(true);
    startAnimation(a);
  }

}
