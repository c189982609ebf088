package com.cytalix.fitness.bodyshaper;

import android.view.View;

/**
 * Role of a view inside a native ad, kept as the view's tag.
 */
public enum AdViewTracker {
    INTERNAL_AD_CHOICES_ICON;

    public static void a(View view, AdViewTracker role) {
        view.setTag(role);
    }
}
