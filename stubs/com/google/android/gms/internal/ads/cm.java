package com.google.android.gms.internal.ads;

/**
 * Stand-in for the class marker annotation of play-services-ads (not served).
 */
public @interface cm {
}
