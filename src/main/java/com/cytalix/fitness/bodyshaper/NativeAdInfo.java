package com.cytalix.fitness.bodyshaper;

/**
 * Data a native ad was loaded with: how its view looks (a()), whether it shows its choices label (i()) and the
 * choices icon (m()).
 */
public class NativeAdInfo {
    private final AdVisualConfig visualConfig;
    private final boolean choicesShown;
    private final AdIconInfo choicesIcon;

    public NativeAdInfo(AdVisualConfig visualConfig, boolean choicesShown, AdIconInfo choicesIcon) {
        this.visualConfig = visualConfig;
        this.choicesShown = choicesShown;
        this.choicesIcon = choicesIcon;
    }

    public AdVisualConfig a() {
        return visualConfig;
    }

    public boolean i() {
        return choicesShown;
    }

    public AdIconInfo m() {
        return choicesIcon;
    }
}
