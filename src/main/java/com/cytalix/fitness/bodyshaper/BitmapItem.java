/*
 * Pairs a Bitmap with a text label, both set once in the constructor and only read back through
 * the two getters.
 */
package com.cytalix.fitness.bodyshaper;

import android.graphics.Bitmap;

public class BitmapItem {


    private Bitmap bitmap;
    private String label;

    public BitmapItem(Bitmap bitmap, String label) {
        this.bitmap = bitmap;
        this.label = label;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getLabel() {
        return label;
    }
}
