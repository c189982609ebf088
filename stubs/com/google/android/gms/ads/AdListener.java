package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob ad listener (play-services-ads is not served): the callbacks the app overrides.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
