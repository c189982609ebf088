/*
 * Keeps one MediaPlayer in a public static field shared app-wide.
 */
package com.cytalix.fitness.bodyshaper;

import android.media.MediaPlayer;

public class MusicPlayerHolder {

    public static MediaPlayer musicPlayer;
}
