package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Stand-in for the error log of play-services-ads (not served).
 */
public class mj {
    public static void b(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
