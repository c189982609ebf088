package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import java.util.Timer;
import java.util.TimerTask;

import kr.pe.burt.android.lib.faimageview.FAImageView;

public class Xinal extends Activity {

    private String stateValue;
    private String lastSubtitle = null;
    public boolean isPaused = false;

    private String restReady = "false";
    private String ttsMode = "false";
    private RelativeLayout counterLayout;
    String exerciseId;
    private LinearLayout countLayout;
    String inputValue;
    String exerciseNames[];
    FloatingActionButton fab;
    Thread workerThread;
    /**
     * This starts at -1 so that the worker's first step gives 0, when the label is hidden.
     */
    private int countdownValue = -1;
    private TextView counterLabel;
    ImageView imageLeft, backButton, helpImage;
    Timer mainTimer, pauseTimer;
    LocaleUpdater appManager = null;
    Announcer speechHelper;
    FAImageView animationView2, animationView3;
    private TextView counterView;
    private LinearLayout backgroundLayout;
    boolean finished;
    private LinearLayout layoutReady;
    private String doneFlag = "false", extraFlag = null;
    private Handler handler = new Handler();
    private String phase = "0";
    private String fullscreenFlag = "false";
    private String funsSetting = null;
    int elapsed = 0;
    private int maxCountdown = 10;
    private int startDelay = 1000;
    private int longTickMillis = 2000;
    private int beepDelay = 500;

    TextView progressText;
    private ProgressBar progressBar, circularProgressBar, leftProgressBar;
    private TextView messageView, skipLabel, pauseButton;
    FloatingActionButton nextButton;
    private Activity hostActivity;


    String message;
    private LinearLayout donePanel;
    private LinearLayout counterContainer;
    private TextView detailText;
    private int nextState = -1;
    int restSeconds = 10;
    private int currentRepeat = -1;
    /**
     * This is one more than maxCountdown so that the label ends on 1, not 0.
     */
    int countdownTotal = 11;

    private void initSession() {
        setupAds();

        // Load background  from SharedPreferences
        funsSetting = getSharedPreferences("funs", MODE_PRIVATE)
                .getString("funs", AppConstants.defaultLanguage);
        // Only "true" selects the alternate background. A missing value, "null", "false" or the
        // default language selects mask_group3, and any other value leaves the background
        // unchanged. A failed drawable load is only logged.
        if (funsSetting.equals("null") || funsSetting.equals("false") || funsSetting.equals(AppConstants.defaultLanguage)) {
            try {
                backgroundLayout.setBackground(
                        getResources().getDrawable(R.mipmap.mask_group3)
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (funsSetting.equals("true")) {
            try {
                backgroundLayout.setBackground(
                        getResources().getDrawable(R.mipmap.mask_1_group3)
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Load text-to-speech and beep settings
        SharedPreferences prefsTts = getSharedPreferences("TTS", MODE_PRIVATE);
        String savedTts = prefsTts.getString("TTS", null);
        lastSubtitle = getSharedPreferences("TTS", MODE_PRIVATE).getString("TTS", null);
        SharedPreferences prefsBeep = getSharedPreferences("BEEP", MODE_PRIVATE);
        String savedBeep = prefsBeep.getString("BEEP", null);

        // Reset state variables
        restReady = "false";
        ttsMode = savedTts;
        fullscreenFlag = "false";
        progressBar.setProgress(0);
        pauseButton.setPressed(false);

        // Skip if already done
        if (doneFlag != "true") {
            // Extract target repetitions from detailText
            inputValue = detailText.getText().toString().replaceAll("[^0-9.]", "");
            // These are the letters left after removing digits, dots, non-letters and every
            // lowercase x. For example, "x20 reps" gives inputValue "20" and unitLabel "reps". The
            // label is appended to the spoken rest announcement.
            String unitLabel = detailText.getText().toString()
                    .replaceAll("[\\d.]", "")
                    .replaceAll("[^A-Za-z]", "")
                    .replace("x", "");
            phase = "1";

            // Delay before starting the logic
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    appManager.setSpeechRate(1f);
                    pauseButton.setVisibility(View.GONE);

                    // Initialize Timer for periodic UI updates
                    pauseTimer = new Timer();
                    final Handler updateHandler = new Handler();
                    leftProgressBar.setMax(20);

                    // The timer ticks every 1.6 s and starts at once. Tick 20 comes at 32 s, and
                    // the auto-click follows 1 s later, so the rest lasts about 33 s after the 0.5
                    // s start delay.
                    pauseTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            updateHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Increment progress state
                                    nextState = nextState + 1;
                                    leftProgressBar.setVisibility(View.GONE);
                                    messageView.setVisibility(View.GONE);
                                    // nextState starts at -1, so the first tick brings it to 0 and
                                    // shows "21" while the view is still hidden. Visible numbers
                                    // run from 20 down to 1 as nextState goes from 1 to 20, which
                                    // matches the bar maximum of 20. nextState is not reset in
                                    // this method.
                                    leftProgressBar.setProgress(nextState);
                                    // Display countdown (max 20)
                                    messageView.setText("" + (21 - nextState));

                                    // On first tick, announce “Workout completed”
                                    if (nextState == 1) {
                                        speechHelper = new Announcer();
                                        String fullMessage = getResources()
                                                .getString(R.string.You_Work_out_is_Completed)
                                                + ".........!!!"
                                                + getResources().getString(R.string.take_a_rest)
                                                + ".!"
                                                + getResources().getString(R.string.the_nexy)
                                                + inputValue
                                                + unitLabel
                                                + "in";
                                        // The Announcer is only initialised here and is not told
                                        // to speak. The announcement itself comes from
                                        // speakWithCallbacks, and only when the TTS preference is
                                        // missing, "null" or "false".
                                        speechHelper.initWith(hostActivity, getApplication(), fullMessage,
                                                AppConstants.languageCode);

                                        // If TTS is not enabled, use the standard speak method
                                        if (lastSubtitle == null || lastSubtitle.equals("null")
                                                || lastSubtitle.equals("false")) {
                                            Runnable onStart = new Runnable() {
                                                @Override
                                                public void run() {
                                                    // No-op
                                                }
                                            };
                                            Runnable onDone = new Runnable() {
                                                @Override
                                                public void run() {
                                                    // restReady gates the spoken countdown, so numbers
                                                    // are read out only after the completion message has
                                                    // finished. When the TTS preference is set, this
                                                    // never runs and the countdown stays silent.
                                                    restReady = "true";
                                                }
                                            };
                                            appManager.speakWithCallbacks(
                                                    getResources()
                                                            .getString(R.string.You_Work_out_is_Completed)
                                                            + ".........!!!"
                                                            + getResources().getString(R.string.take_a_rest)
                                                            + ".!"
                                                            + getResources().getString(R.string.the_nexy)
                                                            + inputValue
                                                            + unitLabel
                                                            + "in",
                                                    onStart,
                                                    onDone,
                                                    null
                                            );
                                        }
                                    }

                                    // Show the countdown from the first tick on
                                    if (nextState >= 1) {
                                        messageView.setVisibility(View.VISIBLE);
                                        leftProgressBar.setVisibility(View.VISIBLE);
                                    }

                                    // If rest-ready flag is set, reinitialize and apply voice
                                    if (restReady == "true" && nextState >= 1) {
                                        // A fresh Announcer on each tick speaks the number
                                        // currently shown.
                                        speechHelper = new Announcer();
                                        speechHelper.initWith(hostActivity, getApplication(),
                                                "" + messageView.getText().toString());
                                        speechHelper.applyTtsSetting();
                                    }

                                    // Show pause button once countdown reaches minimum
                                    if (nextState >= 6) {
                                        // nextState 6 is the tick that shows 15.
                                        pauseButton.setVisibility(View.VISIBLE);
                                    }

                                    // If user presses pause button, stop timer and speech
                                    if (pauseButton.isPressed() && pauseTimer != null) {
                                        // The pressed state is polled once per tick, so the stop
                                        // takes effect on the next tick, up to 1.6 s after it is
                                        // set. initSession clears it at the start. speechHelper is
                                        // already set by then, because the button only appears
                                        // from tick 6.
                                        pauseTimer.cancel();
                                        pauseTimer = null;
                                        speechHelper.mute();
                                        speechHelper.stop();
                                    }

                                    // After a 1-second delay, check if finished and auto-click the pause button
                                    updateHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // This is checked 1 s after tick 20 so that the final
                                            // "1" stays on screen first. Clearing pauseTimer keeps
                                            // this to one run, and setting the pressed state then
                                            // calling performClick hands control to the pause
                                            // button's listener.
                                            if (nextState == 20 && pauseTimer != null) {
                                                pauseTimer.cancel();
                                                pauseTimer = null;
                                                // Simulate pause button click
                                                pauseButton.setPressed(true);
                                                pauseButton.performClick();
                                                speechHelper.mute();
                                                speechHelper.stop();
                                            }
                                        }
                                    }, 1000);
                                }
                            });
                        }
                    }, 0, 1600);
                }
            }, 500);
        }
    }

    // Method to speak message using text-to-speech
    private void speakMessage(String val) {
        speechHelper = new Announcer();
        speechHelper.initWith(hostActivity,getApplication(), messageView.getText().toString());
        // The Announcer speaks the current messageView text when val is "true" and stops when it
        // is "false". Any other value only creates the Announcer.
        if (val == "true") {

            speechHelper.applyTtsSetting();
        } else if (val == "false") {
            speechHelper.stop();
        }
    }

    // Method to start a counter thread
    private void startCounterThread() {
        counterLabel = (TextView) this.findViewById(R.id.counter);
        circularProgressBar = (ProgressBar) this.findViewById(R.id.circularProgressbar);
        // The worker counts countdownValue up to maxCountdown, one step every 1.5 s. Each step is
        // posted to handler because views may only be touched on the UI thread. An interrupt
        // during sleep ends the thread.
        workerThread = new Thread(new Runnable() {
            class CounterRunnable implements Runnable {
                CounterRunnable() {
                }

                public void run() {
                    if (finished) {
                        // Workout already finished: stop counting
                        Xinal.this.countdownValue = -999999;
                    } else {
                        // Update circular progress bar and label
                        Xinal.this.circularProgressBar.setMax(Xinal.this.maxCountdown);
                        Xinal.this.circularProgressBar.setProgress(Xinal.this.countdownValue);
                        // The label shows countdownTotal minus the value read when this runs.
                        // Values 1 to 10 show 10 down to 1, and value 0 would show 11, but the
                        // label is hidden then.
                        Xinal.this.counterLabel.setText("" + (Xinal.this.countdownTotal - Xinal.this.countdownValue));
                    }

                    // Show or hide counter layout based on countdownValue
                    if (Xinal.this.countdownValue == 0) {
                        Xinal.this.counterLabel.setVisibility(View.GONE);
                    } else if (Xinal.this.countdownValue >= 1) {
                        Xinal.this.counterLayout.setVisibility(View.VISIBLE);
                        Xinal.this.counterLabel.setVisibility(View.VISIBLE);
                    } else {
                        Xinal.this.counterLabel.setVisibility(View.VISIBLE);
                    }

                    // Default countdown to 10 if empty
                    if (Xinal.this.counterLabel.getText().toString() == "") {
                        Xinal.this.counterLabel.setText("10");
                    }

                    // If countdown <= 7, announce count with text-to-speech
                    if (Integer.parseInt(Xinal.this.counterLabel.getText().toString()) <= 7) {
                        // The count is spoken once the label reads 7 or less, that is, from
                        // countdownValue 4 on.
                        Xinal.this.speechHelper = new Announcer();
                        Xinal.this.speechHelper.initWith(hostActivity,getApplication(), Xinal.this.counterLabel.getText().toString());
                        Xinal.this.speechHelper.applyTtsSetting();
                    }

                    // When countdown reaches 10, reset and proceed to exercise
                    if (Xinal.this.countdownValue == 10) {
                        // At 10 the label already reads 1 (11 - 10), and setting it again keeps
                        // that final value.
                        Xinal.this.counterLabel.setText("1");
                        final Handler delayHandler = new Handler();
                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (speechHelper != null) {
                                    // Keeping countdownValue at 10 stops the worker's inner loop
                                    // from counting further.
                                    countdownValue = 10;
                                    inputValue = null;
                                    // Extract only numeric digits from detailText
                                    inputValue = detailText.getText().toString().replaceAll("[^0-9.]", "");
                                    delayHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The skip click fires 1.5 s after the countdown ends,
                                            // unless the pause button is pressed.
                                            if (!pauseButton.isPressed()) {
                                                skipLabel.setPressed(true);
                                                skipLabel.setPressed(true);
                                                skipLabel.performClick();
                                            }
                                        }
                                    }, 1000);
                                }
                                // Reset progress and update UI for next exercise
                                progressBar.setProgress(0);
                                layoutReady.setVisibility(View.VISIBLE);
                                countLayout.setVisibility(View.GONE);
                                donePanel.setVisibility(View.GONE);
                                Xinal.this.counterContainer.setVisibility(View.VISIBLE);
                                // This shows the position over exerciseNames.length - 1. For
                                // example, exerciseId "3" with 15 names gives "3/14".
                                counterView.setText(exerciseId + "/" + (exerciseNames.length - 1));
                            }
                        }, 500);
                    }
                }
            }

            public void run() {
                // Loop until thread interrupted
                while (!Thread.currentThread().isInterrupted()) {
                    // Count up to maxCountdown
                    while (Xinal.this.countdownValue < Xinal.this.maxCountdown) {
                        // Increment and post to the UI thread
                        Xinal.this.countdownValue = Xinal.this.countdownValue + 1;
                        Xinal.this.handler.post(new CounterRunnable());
                        try {
                            Thread.sleep(1500);
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                }
            }
        });
        workerThread.start();
    }

    // Method to start or resume the workout routine
    private void startWorkout() {
        // Bind the button depending on the "funs" setting
        if (funsSetting.equals("null") || funsSetting.equals("false") || funsSetting.equals(AppConstants.defaultLanguage)) {
            rebindVideoButton();
        } else if (funsSetting.equals("true")) {
            bindVideoButton();
        }

        // For certain exercises, adjust timing and beep settings
        if (Integer.parseInt(exerciseId) == 7 || Integer.parseInt(exerciseId) == 13) {
            longTickMillis = 1000;
            startDelay = 500;
            beepDelay = 250;
            extraFlag = "true";
        } else {
            longTickMillis = 2000;
            startDelay = 1000;
            beepDelay = 500;
            extraFlag = null;
        }

        // Initialize speech and preferences
        appManager = new LocaleUpdater(this.getApplication());
        appManager.setLocale(AppConstants.languageCode);
        // Counting is spoken at double rate. initSession sets the rate back to 1 before the rest
        // announcement.
        appManager.setSpeechRate(2f);

        SharedPreferences prefsTts = getSharedPreferences("TTS", MODE_PRIVATE);
        String savedTts = prefsTts.getString("TTS", null);
        lastSubtitle = getSharedPreferences("TTS", MODE_PRIVATE).getString("TTS", null);
        SharedPreferences prefsBeep = getSharedPreferences("BEEP", MODE_PRIVATE);
        String savedBeep = prefsBeep.getString("BEEP", null);

        ttsMode = savedTts;
        nextButton.setVisibility(View.GONE);
        imageLeft.setPressed(false);
        fab.setVisibility(View.VISIBLE);
        leftProgressBar.setVisibility(View.GONE);
        messageView.setVisibility(View.GONE);

        if (!doneFlag.equals("true")) {
            animationView2.c();
            // Play a whistle unless beeps are turned on or in the final phase
            if (savedBeep == null || savedBeep == "false") {
                if (phase != "3") {
                    if (!pauseButton.isPressed()) {
                        // The whistle plays whether or not the pause button is pressed. Any
                        // earlier clickPlayer is stopped and released first so that its resources
                        // are not held after it is replaced.
                        if (ClickPlayerHolder.clickPlayer != null) {
                            ClickPlayerHolder.clickPlayer.stop();
                            ClickPlayerHolder.clickPlayer.reset();
                            ClickPlayerHolder.clickPlayer.release();
                        }
                        ClickPlayerHolder.clickPlayer = MediaPlayer.create(Xinal.this, R.raw.whistle);
                        ClickPlayerHolder.clickPlayer.start();
                    } else {
                        if (ClickPlayerHolder.clickPlayer != null) {
                            ClickPlayerHolder.clickPlayer.stop();
                            ClickPlayerHolder.clickPlayer.reset();
                            ClickPlayerHolder.clickPlayer.release();
                        }
                        ClickPlayerHolder.clickPlayer = MediaPlayer.create(Xinal.this, R.raw.whistle);
                        ClickPlayerHolder.clickPlayer.start();
                    }
                }
            }

            animationView2.setVisibility(View.GONE);
            animationView3.setVisibility(View.VISIBLE);
            currentRepeat = 0;
            inputValue = null;
            // Extract only numeric digits from detailText
            inputValue = detailText.getText().toString().replaceAll("[^0-9.]", "");
            funsSetting = getSharedPreferences("funs", MODE_PRIVATE)
                    .getString("funs", AppConstants.defaultLanguage);

            // Show exercise GIF or setup exercise view
            if (funsSetting.equals("null") || funsSetting.equals("false") || funsSetting.equals(AppConstants.defaultLanguage)) {
                showExercise3();
            } else if (funsSetting.equals("true")) {
                setupExercise3();
            }

            // After the start delay, hide the pause button and start the repetition timer
            handler.postDelayed(new Runnable() {
                class CounterTask extends TimerTask {
                    class CounterTick implements Runnable {
                        class NextTickRunnable implements Runnable {
                            NextTickRunnable() {
                            }

                            public void run() {
                                // If reached full repetitions, cancel timer and stop speech
                                if (currentRepeat == Integer.parseInt(inputValue) && mainTimer != null) {
                                    mainTimer.cancel();
                                    mainTimer = null;
                                    speechHelper.mute();
                                    speechHelper.stop();
                                    // Auto-press the left image
                                    if (!imageLeft.isPressed()) {
                                        imageLeft.setPressed(true);
                                        imageLeft.performClick();
                                    }
                                }
                            }
                        }

                        class WhistleRunnable implements Runnable {
                            WhistleRunnable() {
                            }

                            public void run() {
                                // Play whistle if beep setting is off and not in final phase
                                if ((savedBeep == null || savedBeep == "false") && !phase.equals("3")) {
                                    if (MusicPlayer2.tonePlayer != null) {
                                        MusicPlayer2.tonePlayer.stop();
                                        MusicPlayer2.tonePlayer.reset();
                                        MusicPlayer2.tonePlayer.release();
                                    }
                                    MusicPlayer2.tonePlayer = MediaPlayer.create(Xinal.this, R.raw.whistle);
                                    MusicPlayer2.tonePlayer.start();
                                }
                            }
                        }

                        CounterTick() {
                        }

                        public void run() {
                            // Increment current repeat count
                            currentRepeat = currentRepeat + 1;
                            if (inputValue != null) {
                                progressBar.setProgress(currentRepeat);
                                progressText.setText(currentRepeat + "/" + inputValue);
                                // Integer division: 15 reps give 7 and 20 give 10. For odd totals
                                // the halfway prompt comes just before the true middle.
                                int halfRepetitions = Integer.parseInt(inputValue) / 2;
                                lastSubtitle = getSharedPreferences("TTS", MODE_PRIVATE)
                                        .getString("TTS", null);

                                // Announce current repetition number
                                speechHelper = new Announcer();
                                speechHelper.initWith(hostActivity,getApplication(), "" + currentRepeat, AppConstants.languageCode);
                                speechHelper.stop();
                                // Numbers are spoken only when the TTS preference is missing or
                                // "false". With any other value this tick is silent, and the
                                // prompts and beeps in onDone never run.
                                if (!(lastSubtitle == null || lastSubtitle.equals("false"))) {

                                } else {
                                    Runnable onStart = new Runnable() {
                                        @Override
                                        public void run() {
                                            // No action on start of speech
                                        }
                                    };

                                    // This runs after the number has been spoken. Nothing follows
                                    // the final repetition, an enabled ttsMode or phase "3".
                                    // Otherwise, after beepDelay, the halfway rep gets a spoken
                                    // prompt and other reps get the version2 sound unless
                                    // extraFlag is "true".
                                    Runnable onDone = new Runnable() {
                                        @Override
                                        public void run() {
                                            // After speaking current repetition, prompt halfway or whistle
                                            if (!(currentRepeat == Integer.parseInt(inputValue)
                                                    || !(ttsMode == null || ttsMode.equals("null") || ttsMode.equals("false"))
                                                    || phase == "3")) {
                                                handler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (currentRepeat == halfRepetitions) {
                                                            speechHelper.stop();
                                                            if (Integer.parseInt(exerciseId) == 7 || Integer.parseInt(exerciseId) == 13) {
                                                                message = "";
                                                                message = getResources().getString(R.string.half_the_time);
                                                                speechHelper.initWith(hostActivity, getApplication(), message, AppConstants.languageCode);
                                                                speechHelper.applyTtsSetting();
                                                            } else {
                                                                message = "";
                                                                message = getResources().getString(R.string.Try_to_Breath_Naturally);
                                                                speechHelper.initWith(hostActivity, getApplication(), message, AppConstants.languageCode);
                                                                speechHelper.applyTtsSetting();
                                                            }
                                                        } else {
                                                            if (extraFlag == null) {
                                                                if (stateValue == null || stateValue == "false") {
                                                                    // The previous voice player is stopped and released
                                                                    // before it is replaced, so only one MediaPlayer for
                                                                    // this sound holds native resources at a time.
                                                                    if (VoicePlayerHolder.voicePlayer != null) {
                                                                        VoicePlayerHolder.voicePlayer.stop();
                                                                        VoicePlayerHolder.voicePlayer.reset();
                                                                        VoicePlayerHolder.voicePlayer.release();
                                                                    }
                                                                    VoicePlayerHolder.voicePlayer = MediaPlayer.create(Xinal.this, R.raw.version2);
                                                                    VoicePlayerHolder.voicePlayer.start();
                                                                } else {
                                                                    VoicePlayerHolder.voicePlayer.pause();
                                                                }
                                                            } else if (extraFlag.equals("true")) {
                                                                // No sound needed for this case
                                                            }
                                                        }
                                                    }
                                                }, beepDelay);
                                            }
                                        }
                                    };

                                    appManager.speakWithCallbacks("" + currentRepeat, onStart, onDone, null);
                                }

                                // Enable next button after 3 repetitions
                                if (currentRepeat >= 3) {
                                    fab.setVisibility(View.VISIBLE);
                                    nextButton.setVisibility(View.VISIBLE);
                                }
                            }

                            // On the last repetition, play a whistle after a delay
                            if (currentRepeat == Integer.parseInt(inputValue)) {
                                // The whistle sounds 0.9 s after the last repetition, ahead of the
                                // 1.8 s stop check.
                                handler.postDelayed(new WhistleRunnable(), 900);
                            }
                            // This is posted after every tick. The count is read when it runs, 1.8
                            // s later, not when it is posted, and the stop happens only if the
                            // count still equals the total at that moment.
                            handler.postDelayed(new NextTickRunnable(), 1800);
                        }
                    }

                    CounterTask() {
                    }

                    /**
                     * Timer callbacks run on the timer's background thread. The tick is handed to
                     * the handler because views may only be changed on the UI thread.
                     */
                    public void run() {
                        handler.post(new CounterTick());
                    }
                }

                public void run() {
                    pauseButton.setVisibility(View.GONE);
                    messageView.setVisibility(View.GONE);
                    mainTimer = new Timer();
                    // This runs on the main thread, so the new Handler is bound to the main
                    // looper. Every CounterTask post goes through it and reaches the views on the
                    // UI thread.
                    handler = new Handler();
                    // The repetition total must be a whole number here. An empty string or a dot
                    // left in inputValue makes parseInt throw, and then the timer below is never
                    // scheduled.
                    progressBar.setMax(Integer.parseInt(inputValue));
                    // A delay of 0 counts repetition 1 as soon as this runs, which is startDelay
                    // after startWorkout. Later reps follow every longTickMillis: 2 s, or 1 s for
                    // exercises 7 and 13.
                    mainTimer.schedule(new CounterTask(), 0, longTickMillis);
                }
            }, startDelay);
        }
    }

    // ─────────────────────────────────────────────────────────────────────────────
// CLICK LISTENER FOR START BUTTON:
// ─────────────────────────────────────────────────────────────────────────────
    class StartClickListener implements View.OnClickListener {
        public void onClick(View v) {
            // Setting countdownValue to maxCountdown (10) stops the worker thread from counting
            // further, so the pre-start countdown ends when start is pressed. inputValue must
            // again be digits only, because startWorkout parses it.
            animationView2.c();
            // Reset counter to default
            countdownValue = 10;
            inputValue = null;
            inputValue = detailText.getText().toString().replaceAll("[^0-9.]", "");
            // Start the workout routine
            startWorkout();
            // Stop any current speech
            if (speechHelper != null) {
                speechHelper.stop();
            }
            // Update UI for the next workout
            progressBar.setProgress(0);
            layoutReady.setVisibility(View.VISIBLE);
            countLayout.setVisibility(View.GONE);
            donePanel.setVisibility(View.GONE);
            counterContainer.setVisibility(View.VISIBLE);
            counterView.setText(exerciseId + "/" + (exerciseNames.length - 1));
        }
    }

    // ─────────────────────────────────────────────────────────────────────────────
// CLICK LISTENER FOR RESET BUTTON:
// ─────────────────────────────────────────────────────────────────────────────
    class ResetClickListener2 implements View.OnClickListener {
        public void onClick(View v) {
            // The progress text and bar are cleared before restartExercise runs.
            progressText.setText("");
            progressBar.setProgress(0);
            restartExercise();
        }
    }

    class ActionClickListener implements View.OnClickListener {
        public void onClick(View v) {
            handleActionClick();
        }
    }

    /**
     * Marks the sound as loaded once the SoundPool has finished loading it.
     */
    class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
            soundLoaded = true;
        }
    }

}
