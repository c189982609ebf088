/*
 * Serializable ad size holding the two ints that AdSize.a() and b() return, with five shared
 * constants. a() rebuilds an AdSize from the stored pair, and equals and hashCode compare only
 * that pair.
 */
package com.facebook.ads;

import com.cytalix.fitness.bodyshaper.AdSize;

import java.io.Serializable;

public class i implements Serializable {
    @Deprecated
    public static final i a = new i(AdSize.BANNER_320_50);
    public static final i b = new i(AdSize.INTERSTITIAL);
    public static final i c = new i(AdSize.BANNER_HEIGHT_50);
    public static final i d = new i(AdSize.BANNER_HEIGHT_90);
    public static final i e = new i(AdSize.RECTANGLE_HEIGHT_250);
    private final int f;
    private final int g;

    private i(AdSize adSize) {
        this.f = adSize.a();
        this.g = adSize.b();
    }

    public AdSize a() {
        return AdSize.a(f, g);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        i that = (i) o;

        if (f != that.f)
            return false;
        return g == that.g;

    }

    @Override
    public int hashCode() {
        int result = f;
        // For example, f 320 and g 50 give 31*320+50 = 9970.
        result = 31 * result + g;
        return result;
    }
}
