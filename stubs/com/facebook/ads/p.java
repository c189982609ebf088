package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's interstitial listener: d is the dismissal, e the display.
 */
public interface p extends g {
    void d(c ad);

    void e(c ad);
}
