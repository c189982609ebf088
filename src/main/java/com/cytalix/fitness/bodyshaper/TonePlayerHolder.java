package com.cytalix.fitness.bodyshaper;

import android.media.MediaPlayer;

public class TonePlayerHolder {

    /**
     * Shared by the whole process; starts null, with no locking here.
     */
    public static MediaPlayer tonePlayer;

    /**
     * Releases the shared player, if any, and clears the field so the next use creates a new one.
     */
    static void release() {
        if (tonePlayer != null) {
            tonePlayer.release();
            tonePlayer = null;
        }
    }
}
