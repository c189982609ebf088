/*
 * Opens a screen that builds a TextToSpeechManager on the application context, passes it the
 * locale code "hi" and asks it to speak one fixed Devanagari sentence at once.
 */
package com.cytalix.fitness.bodyshaper;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

public class Main3Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        TextToSpeechManager t = new TextToSpeechManager(getApplication());
        t.setLocale("hi");
        t.speak("\n" +
                "एक टेक्स्टटॉस्पेक इंस्टेंस का उपयोग केवल प्रारंभिक होने के बाद टेक्स्ट को संश्लेषित करने के लिए किया जा सकता है। कार्यान्वित करें");
    }
}
