package com.cytalix.fitness.bodyshaper;

/**
 * Look of a native ad's view.
 */
public class AdVisualConfig {
    private final int backgroundColor;

    public AdVisualConfig(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
