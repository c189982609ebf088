package com.cytalix.fitness.bodyshaper;

import android.content.res.Resources;

/**
 * Screen values the ad views size themselves by: b is the display density (pixels per dp).
 */
public class DisplayConstants {
    public static final float b = Resources.getSystem().getDisplayMetrics().density;
}
