package com.facebook.ads;

import com.cytalix.fitness.bodyshaper.NativeAdInfo;

/**
 * Stand-in for the Audience Network SDK's native banner ad (no icon), under its short name: a() gives its data.
 */
public class y extends u {
    public y(NativeAdInfo info, String choicesText, String choicesLink, String clientToken) {
        super(info, choicesText, choicesLink, clientToken);
    }

    public NativeAdInfo a() {
        return h();
    }
}
