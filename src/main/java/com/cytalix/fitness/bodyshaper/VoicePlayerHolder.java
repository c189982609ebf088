package com.cytalix.fitness.bodyshaper;

import android.media.MediaPlayer;

public class VoicePlayerHolder {

    /**
     * Shared by the whole process; starts null, with no locking here.
     */
    public static MediaPlayer voicePlayer;
}
