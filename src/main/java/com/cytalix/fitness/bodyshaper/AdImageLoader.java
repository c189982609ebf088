package com.cytalix.fitness.bodyshaper;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Loads an ad image into its view.
 */
public class AdImageLoader {

    public static void a(AdIconInfo icon, ImageView view) {
        Picasso.get().load(icon.a()).into(view);
    }
}
