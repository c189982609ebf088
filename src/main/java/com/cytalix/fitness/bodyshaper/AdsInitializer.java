package com.cytalix.fitness.bodyshaper;

/**
 * Process-wide ad start-up switch, set once by MyApplication.
 */
public class AdsInitializer {
    private static final AdsInitializer instance = new AdsInitializer();
    private boolean enabled;

    public static AdsInitializer a() {
        return instance;
    }

    public void a(boolean enabled) {
        this.enabled = enabled;
    }
}
