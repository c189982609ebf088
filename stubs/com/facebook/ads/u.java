package com.facebook.ads;

import com.cytalix.fitness.bodyshaper.NativeAdInfo;

/**
 * Stand-in for the Audience Network SDK's native ad base, under its short name: an ad with the data it was loaded
 * with. h() and i() give that data, k() whether there is any, q() the choices label, p() the choices link and r() the
 * client token the link is opened with.
 */
public abstract class u implements c {
    private final NativeAdInfo info;
    private final String choicesText;
    private final String choicesLink;
    private final String clientToken;

    u(NativeAdInfo info, String choicesText, String choicesLink, String clientToken) {
        this.info = info;
        this.choicesText = choicesText;
        this.choicesLink = choicesLink;
        this.clientToken = clientToken;
    }

    public NativeAdInfo h() {
        return info;
    }

    public NativeAdInfo i() {
        return info;
    }

    public boolean k() {
        return info != null;
    }

    public String p() {
        return choicesLink;
    }

    public String q() {
        return choicesText;
    }

    public String r() {
        return clientToken;
    }
}
