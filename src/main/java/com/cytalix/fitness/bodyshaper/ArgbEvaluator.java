/*
 * Interpolates between two packed ARGB colours for Android animations, mixing the colour channels
 * in a gamma-expanded space rather than on raw byte values.
 */
package com.cytalix.fitness.bodyshaper;

import android.animation.TypeEvaluator;

public class ArgbEvaluator implements TypeEvaluator {
    /**
     * Shared instance that works because evaluate keeps no fields, so one object serves every
     * caller.
     */
    private static final ArgbEvaluator INSTANCE = new ArgbEvaluator();

    public static ArgbEvaluator getInstance() {
        return INSTANCE;
    }

    @Override
    public Object evaluate(float f, Object startValue, Object endValue) {
        int startColor = (Integer) startValue;
        // Each channel is masked to 0..255 after the shift, so sign extension from a high alpha
        // byte does not leak into the result.
        float f2 = ((startColor >> 24) & 255) / 255.0f;
        float f3 = ((startColor >> 16) & 255) / 255.0f;
        float f4 = ((startColor >> 8) & 255) / 255.0f;
        float f5 = (startColor & 255) / 255.0f;
        int endColor = ((Integer) endValue).intValue();
        float endAlpha = ((endColor >> 24) & 255) / 255.0f;
        // Red, green and blue are raised to 2.2 before mixing and brought back with 1/2.2
        // afterwards, while alpha is mixed linearly. For example, red going from 0 to 255 at f=0.5
        // gives 0.5^(1/2.2)≈0.73, which is 186 rather than 128.
        float pow = (float) Math.pow(f3, 2.2d);
        float pow2 = (float) Math.pow(f4, 2.2d);
        float pow3 = (float) Math.pow(f5, 2.2d);
        float pow4 = (float) Math.pow((((endColor >> 16) & 255) / 255.0f), 2.2d);
        float pow5 = (float) Math.pow((((endColor >> 8) & 255) / 255.0f), 2.2d);
        float pow6 = (float) Math.pow(((endColor & 255) / 255.0f), 2.2d);
        return (Math.round((f2 + ((endAlpha - f2) * f)) * 255.0f) << 24) | (Math.round(((float) Math.pow(pow + ((pow4 - pow) * f), 0.45454545454545453d)) * 255.0f) << 16) | (Math.round(((float) Math.pow(pow2 + ((pow5 - pow2) * f), 0.45454545454545453d)) * 255.0f) << 8) | Math.round(((float) Math.pow(pow3 + (f * (pow6 - pow3)), 0.45454545454545453d)) * 255.0f);
    }
}
