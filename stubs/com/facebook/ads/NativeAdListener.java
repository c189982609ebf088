package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's native ad listener: d is the media download.
 */
public interface NativeAdListener extends g {
    void d(c ad);
}
