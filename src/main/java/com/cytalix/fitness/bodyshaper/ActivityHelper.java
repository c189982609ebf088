package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Window set-up shared by the screens: they start full screen, and the ones with a collapsing bar or a toolbar clear
 * the flag again themselves.
 */
public class ActivityHelper {
    public ActivityHelper(Object owner) {
    }

    public void init(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
