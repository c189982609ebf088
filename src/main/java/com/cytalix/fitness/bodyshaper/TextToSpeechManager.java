/*
 * Wraps one TextToSpeech engine created in the constructor. Text passed to speakWithCallbacks is
 * dropped if it contains a blocked word, rewritten by the replacement table, then spoken at once
 * under a fresh counter id, or held as pendingText until onInit reports success. Start, done and
 * error Runnables are kept per id; UtteranceCallbacks posts the matching one to the main looper
 * and removes it, and a done or error outcome discards the other. When the activity given to
 * setActivity is destroyed, the engine is shut down and the lifecycle callbacks unregistered.
 */
package com.cytalix.fitness.bodyshaper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

public class TextToSpeechManager implements TextToSpeech.OnInitListener {
    static final String TAG = "lj";
    private final Application application;
    private final TextToSpeech tts;
    /**
     * Insertion order matters: applyReplacements runs entries in the order added, each on the
     * output of the ones before.
     */
    private final LinkedHashMap<String, String> replacements = new LinkedHashMap<>();
    /**
     * Containing any of these substrings blocks the whole text; it is neither spoken nor queued.
     */
    private final ArrayList<String> blockedWords = new ArrayList<>();
    AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioFocusListener();
    String lastText = null;
    UtteranceProgressListener utteranceListener = new UtteranceCallbacks();
    private Activity activity = null;
    private boolean ready = false;
    private Locale locale = null;
    private boolean muted = false;
    /**
     * The three callback maps are keyed by utterance id and only touched while holding this
     * object's monitor.
     */
    private HashMap<String, Runnable> doneCallbacks = new HashMap<>();
    private HashMap<String, Runnable> errorCallbacks = new HashMap<>();
    private HashMap<String, Runnable> startCallbacks = new HashMap<>();
    /**
     * Only the latest text given before the engine is ready is kept; earlier ones are overwritten.
     */
    private String pendingText = null;
    private int audioStream = AudioManager.STREAM_MUSIC;
    private int nextUtteranceId = 0;
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    private UtteranceProgressListener noOpListener = new NoOpUtteranceListener();

    public TextToSpeechManager(Application application) {
        this.application = application;
        // The engine reports readiness later through onInit, so speak calls made before that only
        // set pendingText.
        this.tts = new TextToSpeech(application, this);
        tts.setOnUtteranceProgressListener(this.utteranceListener);
        lifecycleCallbacks = new LifecycleCallbacks();
        // Registered on the application, these callbacks see every activity; shutdown removes
        // them.
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);

    }

    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // The engine language comes from AppSettings.languageCode, not from the locale field
            // set by setLocale.
            this.tts.setLanguage(new Locale(AppSettings.languageCode));
            this.ready = true;
            if (this.pendingText != null) {
                // Pending text uses id "-1"; counter ids start at 0, so no callbacks are found for
                // it.
                speakUtterance(this.pendingText, "-1");
            }
        } else {
            Log.e(TAG, "Initialization failed.");
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        // Volume keys in that activity then adjust STREAM_MUSIC, and this activity is the one
        // whose destruction shuts the engine down.
        setVolumeControlStream(this.activity);
    }


    /**
     * Speak text.
     */
    public void speak(CharSequence text) {
        speakWithCallbacks(text.toString(), null, null, null);
    }

    public void speakWithCallbacks(String text, Runnable start, Runnable done, Runnable error) {
        if (!isAllowed(text)) {
            return;
        }

        text = applyReplacements(text);
        if (this.ready) {
            // Ids come from a counter, so each call gets its own id.
            String utteranceId = String.valueOf(nextUtteranceId++);
            // Callbacks are stored before speakUtterance so an onStart from the engine can always
            // find its Runnable.
            synchronized (this) {
                if (start != null) {
                    startCallbacks.put(utteranceId, start);
                }
                if (done != null) {
                    doneCallbacks.put(utteranceId, done);
                }
                if (error != null) {
                    errorCallbacks.put(utteranceId, error);
                }
            }
            speakUtterance(text, utteranceId);
        } else {
            // Callbacks passed before the engine is ready are dropped; only the text is kept for
            // onInit.
            pendingText = text;
        }
    }

    /**
     * Stop whatever is being spoken.
     */
    public void stop() {
        this.tts.stop();
    }

    /**
     * Run any character/String replacements on the text to be spoken.
     *
     * @param text the input text
     * @return the text with the replacements applied
     */
    private String applyReplacements(String text) {
        // Every occurrence of each key is replaced: with an entry "km" to "kilometres", "5 km"
        // becomes "5 kilometres".
        for (String key : this.replacements.keySet()) {
            if (text.contains(key)) {
                text = text.replace(key, this.replacements.get(key));
            }
        }
        return text;
    }

    private void speakUtterance(String text, String utteranceId) {
        // Muted instances drop every utterance here, including pending text spoken from onInit.
        if (this.muted) {
            return;
        }
        Log.d(TAG, "Playing: \"" + text + "\"");
        // From Lollipop the id is passed as its own argument; older versions read it from the
        // params map under "utteranceId".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.tts.speak(text, this.audioStream, null, utteranceId);
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("utteranceId", utteranceId);
            this.tts.speak(text, this.audioStream, params);
        }
    }

    private boolean isAllowed(String text) {
        for (String word : this.blockedWords) {
            if (text.contains(word)) {
                return false;
            }
        }
        return true;
    }

    public void mute() {
        // The flag is set before stopping, and no method here sets it back to false, so the
        // instance stays silent.
        this.muted = true;
        if (this.tts.isSpeaking()) {
            this.tts.stop();
        }

    }

    public void setVolumeControlStream(Activity activity) {
        if (activity != null) {
            activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        }
    }

    public void setSpeechRate(float rate) {
        this.tts.setSpeechRate(rate);
    }

    public void setLocale(String locale) {
        this.locale = new Locale(locale);
    }

    private void shutdown() {
        this.tts.shutdown();
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * Returns false when no Runnable is stored for the id, for example "-1" or one already run;
     * otherwise posts it to the main looper and removes it, so each Runnable runs at most once and
     * on the UI thread.
     */
    private synchronized boolean runCallback(String id, HashMap<String, Runnable> callbacks) {
        if (!callbacks.containsKey(id)) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(callbacks.get(id));
        callbacks.remove(id);
        return true;
    }

    private class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        private LifecycleCallbacks() {
        }

        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        public void onActivityStarted(Activity activity) {
        }

        public void onActivityResumed(Activity activity) {
        }

        public void onActivityPaused(Activity activity) {
        }

        public void onActivityStopped(Activity activity) {
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        public void onActivityDestroyed(Activity activity) {
            // Compared by identity with the activity from setActivity; if none was set, the field
            // is null and the engine is never shut down here.
            if (TextToSpeechManager.this.activity == activity) {
                TextToSpeechManager.this.shutdown();
            }
        }
    }

    public class UtteranceCallbacks extends UtteranceProgressListener {

        @Override
        public void onStart(String utteranceId) {
            runCallback(utteranceId, startCallbacks);
        }

        @Override
        public void onDone(String utteranceId) {
            // Once the done Runnable is posted, the error Runnable for that id is discarded so it
            // cannot run later; onError below does the reverse. If no done Runnable was stored,
            // the error one is kept.
            if (runCallback(utteranceId, doneCallbacks)) {
                synchronized (TextToSpeechManager.this) {
                    if (errorCallbacks.containsKey(utteranceId)) {
                        errorCallbacks.remove(utteranceId);
                    }
                }
            }
        }

        @Override
        public void onError(String utteranceId) {
            if (runCallback(utteranceId, errorCallbacks)) {
                synchronized (TextToSpeechManager.this) {
                    if (doneCallbacks.containsKey(utteranceId)) {
                        doneCallbacks.remove(utteranceId);
                    }
                }
            }
        }
    }

    class NoOpUtteranceListener extends UtteranceProgressListener {
        NoOpUtteranceListener() {
        }

        public void onStart(String utteranceId) {
            utteranceId.equals("utterID");
        }

        public void onDone(String utteranceId) {
            utteranceId.equals("utterID");
        }

        public void onError(String utteranceId) {
            utteranceId.equals("utterID");
        }

        @TargetApi(23)
        public void onStop(String utteranceId, boolean interrupted) {
            utteranceId.equals("utterID");
        }
    }

    class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
        AudioFocusListener() {
        }

        /**
         * Only the pitch changes: focus change -3 sets 0.5, 1 sets 0.2, and other values leave it
         * as is.
         */
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case -3:
                    TextToSpeechManager.this.tts.setPitch(0.5f);
                    return;
                case 1:
                    TextToSpeechManager.this.tts.setPitch(0.2f);
                    return;
                default:
                    return;
            }
        }
    }


    public void saveLanguage(Activity current, String lang) {
        // Writes the same keys as LanguageHelper.setLanguage but with apply, so the write finishes
        // in the background; the locale field then becomes new Locale("hi") whatever lang is.
        SharedPreferences.Editor editor = current.getSharedPreferences("lanlan", Context.MODE_PRIVATE).edit();
        editor.putString("lanlan", AppSettings.defaultLanguage);
        editor.putString("one", lang);
        editor.apply();
        locale = new Locale("hi");

    }
}
