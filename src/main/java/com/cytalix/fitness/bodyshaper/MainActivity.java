/*
 * Runs a spoken countdown from 10. onCreate shows 10 and creates a TextToSpeech engine, and only a
 * successful init starts the Handler loop that ticks once a second. Each tick lowers remaining,
 * speaks it, and shows it in the text and circular bar until 0. onDestroy drops pending ticks
 * before shutting the engine down.
 */
package com.cytalix.fitness.bodyshaper;

import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import java.util.Locale;

public class MainActivity extends AppCompatActivity {
    TextView countText;
    TextView secondText;
    String [] options = {"0","1","2"};
    TextToSpeech tts;
    String lastValue = null;
    int ttsLanguageResult;
    private ProgressBar circleProgress;
    private Button actionButton;
    private SeekBar seekBar;
    private Handler countdownHandler;


    /**
     * 10 sets the seek bar and circular bar maximum, the first number displayed and the number of
     * ticks: 9, 8, … down to 0 over about ten seconds.
     */
    private int initialCount = 10;
    private int remaining = initialCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        seekBar = (SeekBar) findViewById(R.id.seek_bar);
        seekBar.setMax(initialCount);

        circleProgress = (ProgressBar) findViewById(R.id.circularProgressbar);
        circleProgress.setMax(initialCount);
        circleProgress.setProgress(remaining);


        actionButton = (Button) findViewById(R.id.button_n);


        countText = (TextView) findViewById(R.id.text_view);
        secondText = (TextView) findViewById(R.id.text_view1);
        countText.setText(String.valueOf(initialCount));

        // Init is asynchronous, so nothing is spoken until TtsInitListener reports success.
        tts = new TextToSpeech(MainActivity.this, new TtsInitListener());


    }

    @Override
    protected void onDestroy() {
        // Pending ticks are removed first so no runnable calls speak on an engine that has already
        // shut down; the handler is still null if init never succeeded.
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
        }
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Ticks every 1000 ms. 10 is shown first, the first tick speaks "9", and "10" is never spoken.
     * The number hides at 0, and the runnable stops reposting itself at 0.
     */
    private void startCountdown() {

        // new Handler() binds to the looper of the thread calling startCountdown, and the runnable
        // reposts itself on that same handler.
        final Handler handler = new Handler();
        countdownHandler = handler;
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                // The text reads "0" only after the final tick, which does not repost, so this
                // branch only matters if run executes again.
                if ((countText.getText().toString().equals("0"))){
                    remaining = 0;
                }
                else {
                    remaining--;
                    // QUEUE_ADD puts each number behind any still being spoken instead of cutting
                    // it off.
                    tts.speak(remaining+"",TextToSpeech.QUEUE_ADD,null);
                }


                if (remaining == 0) {
                    countText.setVisibility(View.GONE);
                }

                countText.setText(String.valueOf(remaining));
                circleProgress.setProgress(remaining);
                if (remaining > 0) {
                    handler.postDelayed(this, 1000);
                }
            }
        };
        handler.postDelayed(runnable, 1000);

    }

    class TtsInitListener implements TextToSpeech.OnInitListener {

        @Override
        public void onInit(int arg0) {
            // On failure the countdown never starts, and the screen stays at 10.
            if (arg0 == TextToSpeech.SUCCESS) {
                ttsLanguageResult = tts.setLanguage(Locale.ENGLISH);
                tts.setSpeechRate((float) 0.8);
                tts.setPitch(0);
                startCountdown();
            }
        }
    }

}
