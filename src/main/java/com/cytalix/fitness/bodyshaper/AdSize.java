package com.cytalix.fitness.bodyshaper;

/**
 * The Facebook ad sizes in dp; a width of -1 fills the screen and 0 means a full-screen interstitial.
 */
public enum AdSize {
    BANNER_320_50(320, 50),
    INTERSTITIAL(0, 0),
    BANNER_HEIGHT_50(-1, 50),
    BANNER_HEIGHT_90(-1, 90),
    RECTANGLE_HEIGHT_250(-1, 250);

    private final int width;
    private final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int a() {
        return width;
    }

    public int b() {
        return height;
    }

    /**
     * The size with these dimensions, or null when none has them.
     */
    public static AdSize a(int width, int height) {
        for (AdSize size : values()) {
            if (size.width == width && size.height == height) {
                return size;
            }
        }
        return null;
    }
}
