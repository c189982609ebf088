package com.cytalix.fitness.bodyshaper;

import android.media.MediaPlayer;

public class VoicePlayerHolder {

    /**
     * Shared by the whole process; starts null, with no locking here.
     */
    public static MediaPlayer voicePlayer;

    /**
     * Releases the shared player, if any, and clears the field so the next use creates a new one.
     */
    static void release() {
        if (voicePlayer != null) {
            voicePlayer.release();
            voicePlayer = null;
        }
    }
}
