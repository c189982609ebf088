/*
 * Switches the locale of an activity's resources and records the choice in the "lanlan"
 * preferences file.
 */
package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

public class LanguageHelper {
    Activity activity;
    String language = null;

    public LanguageHelper() {
    }

    public void setLanguage(Activity activity, String language) {
        this.language = language;
        this.activity = activity;

        // The code "en-rGB" becomes Locale("en", "GB"); any other code, such as "fr", is used as
        // the language alone. language must be non-null because equals is called on it.
        Locale local = this.language.equals("en-rGB") ? new Locale("en", "GB") : new Locale(this.language);
        Locale.setDefault(local);
        Configuration configuration = new Configuration();

        configuration.locale = local;

        this.activity.getBaseContext().getResources().updateConfiguration(configuration,
                this.activity.getBaseContext().getResources().getDisplayMetrics());

        // Keys match TextToSpeechManager.saveLanguage; commit writes synchronously here.
        SharedPreferences.Editor editor1 = this.activity.getSharedPreferences("lanlan", Context.MODE_PRIVATE).edit();

        editor1.putString("lanlan", AppSettings.defaultLanguage);
        editor1.putString("one", this.language);
        editor1.commit();
    }
}
