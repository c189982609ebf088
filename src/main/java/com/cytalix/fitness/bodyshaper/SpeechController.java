/*
 * Drives a TextToSpeechManager for one piece of text and stores the speech and beep toggles in the
 * "TTS" and "BEEP" preference files. initWith or initWithLanguage must run first, because every
 * other method reads activity or ttsManager, which are null until then. Each init call builds a
 * new manager, which registers its own lifecycle callbacks.
 */
package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class SpeechController {
    TextToSpeechManager ttsManager;
    String beepSetting = null;
    String speechText;
    Activity activity;
    Application application;
    private String ttsSetting = "false";
    private String ttsPref;
    private String language;

    public void initWith(Activity activity, Application application, String speechText) {
        this.ttsManager = new TextToSpeechManager(application);
        ttsManager.setActivity(activity);
        this.activity = activity;
        this.application = application;
        this.speechText = speechText;
    }

    public void initWithLanguage(Activity activity, Application application, String speechText, String language) {
        this.ttsManager = new TextToSpeechManager(application);
        // setLocale only records the value; the engine's language comes from
        // AppSettings.languageCode when it initialises.
        ttsManager.setLocale(language);
        ttsManager.setActivity(activity);
        this.activity = activity;
        this.application = application;
        this.speechText = speechText;
        this.language = language;

    }

    public void saveTtsSetting(String settingValue) {
        this.ttsSetting = settingValue;
        // Opens the same "TTS" file that applyTtsSetting reads.
        SharedPreferences.Editor editor2 = activity.getSharedPreferences("TTS", 0).edit();
        editor2.putString("TTS", this.ttsSetting);
        editor2.commit();
        editor2.apply();
        new TextToSpeechManager(this.application);
    }

    public void applyTtsSetting() {
        SharedPreferences prefs1 = activity.getSharedPreferences("TTS", Context.MODE_PRIVATE);
        this.ttsPref = prefs1.getString("TTS", null);
        // A stored "true" silences speech; null, a missing key or any other value speaks
        // speechText, so with no saved setting the text is spoken.
        if ("true".equals(this.ttsPref)) {
            this.ttsManager.mute();
            this.ttsManager.stop();
        } else {
            this.ttsManager.speak(speechText);
        }
    }

    public void mute() {
        ttsManager.mute();
    }

    public void stop() {
        ttsManager.stop();
    }

    public void saveBeepSetting(String settingValue) {
        this.beepSetting = settingValue;
        SharedPreferences.Editor editor2 = activity.getSharedPreferences("BEEP", 0).edit();
        editor2.putString("BEEP", this.beepSetting);
        editor2.commit();
        editor2.apply();

    }

}
