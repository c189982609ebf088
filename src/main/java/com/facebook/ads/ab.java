/*
 * Mirrors TriStateSetting as DEFAULT, ON or OFF; a() maps each constant to its match and treats
 * null or any other value as DEFAULT.
 */
package com.facebook.ads;

import com.cytalix.fitness.bodyshaper.TriStateSetting;

public enum ab {
    DEFAULT,
    ON,
    OFF;

    public static ab a(TriStateSetting setting) {
        if (setting == null) {
            return DEFAULT;
        }
        switch (setting) {
            case DEFAULT:
                return DEFAULT;
            case ON:
                return ON;
            case OFF:
                return OFF;
            default:
                return DEFAULT;
        }
    }
}
