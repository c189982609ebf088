package com.cytalix.fitness.bodyshaper;

/**
 * An ad image: its address (a()) and its size in dp, width b() and height c().
 */
public class AdIconInfo {
    private final String url;
    private final int width;
    private final int height;

    public AdIconInfo(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public String a() {
        return url;
    }

    public int b() {
        return width;
    }

    public int c() {
        return height;
    }
}
