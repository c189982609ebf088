/*
 * A view group that shows at most one ad child, centered, and forwards ad settings (request,
 * listener, size, unit id) to a delegate object. Measuring uses the first child's size when that
 * child exists and is not GONE. Otherwise it uses the delegate's ad size converted to pixels, and
 * layout then centers that same child. Only the Context constructor creates the delegate, so the
 * forwarding methods need an instance built that way.
 */
package com.cytalix.fitness.bodyshaper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.internal.ads.aqm;
import com.google.android.gms.internal.ads.cm;
import com.google.android.gms.internal.ads.mj;

@cm
public final class AdView extends ViewGroup {
  /**
   * Set only by the Context constructor; the no-argument constructor leaves it null, and every
   * forwarding call then throws NullPointerException.
   */
  private aqm adDelegate;

  protected AdView() {
    super(null);
  }

  public AdView(Context context) {
    super(context);
    adDelegate = new aqm();
  }

  public final void loadAd(AdRequest adRequest) {
    adDelegate.a(adRequest);
  }

  public final AdListener getAdListener() {
    return adDelegate.b();
  }

  public final AdSize getAdSize() {
    return adDelegate.c();
  }

  public final String getAdUnitId() {
    return adDelegate.e();
  }

  @Override
  protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    View child = getChildAt(0);

    if (child != null && child.getVisibility() != GONE) {
      final int width = child.getMeasuredWidth();
      final int height = child.getMeasuredHeight();
      // Splits the spare width evenly on both sides; e.g. a 400-wide view with a 320-wide child
      // gives childLeft 40, and an odd remainder is rounded down by integer division.
      final int childLeft = ((right - left) - width) / 2;
      final int childTop = ((bottom - top) - height) / 2;
      child.layout(childLeft, childTop, childLeft + width, childTop + height);
    }
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = 0;
    int height = 0;

    View child = getChildAt(0);

    // With no visible child, the configured ad size decides the measured size, so the view
    // reserves room before the ad arrives.
    if (child != null && child.getVisibility() != GONE) {
      measureChild(child, widthMeasureSpec, heightMeasureSpec);
      width = child.getMeasuredWidth();
      height = child.getMeasuredHeight();
    } else {
      AdSize adSize = null;

      // A NullPointerException from the delegate is logged rather than thrown; the size then stays
      // 0 and only the suggested minimums below apply.
      try {
        adSize = getAdSize();
      } catch (NullPointerException e) {
        mj.b("Unable to retrieve ad size.", e);
      }

      if (adSize != null) {
        Context context = getContext();
        width = adSize.getWidthInPixels(context);
        height = adSize.getHeightInPixels(context);
      }
    }

    // Raises a zero or small size to the suggested minimum; resolveSize then fits the result to
    // the parent's measure spec.
    width = Math.max(width, getSuggestedMinimumWidth());
    height = Math.max(height, getSuggestedMinimumHeight());

    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  public final void setAdListener(AdListener adListener) {
    adDelegate.a(adListener);
  }

  public final void setAdSize(AdSize adSize) {
    // The delegate takes an array of sizes, so one size is wrapped as a one-element array.
    adDelegate.a(new AdSize[] {adSize});
  }

  public final void setAdUnitId(String adUnitId) {
    adDelegate.a(adUnitId);
  }
}
