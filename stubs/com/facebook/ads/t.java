package com.facebook.ads;

import com.cytalix.fitness.bodyshaper.NativeAdInfo;

/**
 * Stand-in for the Audience Network SDK's native ad (with an icon), under its short name: f() gives its data.
 */
public class t extends u {
    public t(NativeAdInfo info, String choicesText, String choicesLink, String clientToken) {
        super(info, choicesText, choicesLink, clientToken);
    }

    public NativeAdInfo f() {
        return h();
    }
}
