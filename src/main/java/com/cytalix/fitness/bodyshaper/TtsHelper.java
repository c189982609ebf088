/*
 * Starts a TextToSpeech engine on initialize and, once it reports success, sets US English and
 * marks itself ready; shutdown releases it. An exception from the engine constructor is printed
 * and leaves tts null, which shutdown tolerates.
 */
package com.cytalix.fitness.bodyshaper;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;

public class TtsHelper {
    private TextToSpeech.OnInitListener initListener = new InitListener();

    private boolean ready = false;
    private TextToSpeech tts = null;

    public void initialize(Context context) {
        try {
            this.tts = new TextToSpeech(context, initListener);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Releases the engine that initialize started; the owner calls it when it is destroyed.
     */
    public void shutdown() {
        if (tts != null) {
            tts.shutdown();
        }
    }

    class InitListener implements TextToSpeech.OnInitListener {
        @Override
        public void onInit(int status) {
            if (status == TextToSpeech.SUCCESS) {
                int result = tts.setLanguage(Locale.US);
                // ready becomes true even when setLanguage returns LANG_MISSING_DATA or
                // LANG_NOT_SUPPORTED, and the supported message is logged before that result is
                // checked.
                ready = true;
                Log.e("sucess", "This Language is supported");
                if (result == TextToSpeech.LANG_MISSING_DATA
                        || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Log.e("error", "This Language is not supported");
                }
            } else {
                Log.e("error", "Initialization Failed!");
            }

        }
    }
}
