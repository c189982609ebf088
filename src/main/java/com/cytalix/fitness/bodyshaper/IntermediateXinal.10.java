package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.Timer;
import java.util.TimerTask;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import kr.pe.burt.android.lib.faimageview.FAImageView;

/**
 * Runs one workout step in three phases: a spoken countdown before the start, the counted
 * exercise, and a 20-tick rest that announces the next exercise.
 */
public class IntermediateXinal extends Activity
{
    public boolean nextDone = false;
    boolean stopped;

    /**
     * The shown pre-start number is this minus countdownValue, so values 0 to 10 display 11 down
     * to 1.
     */
    int countdownStart2 = 11;
    int countdownStart = 10;
    Thread animThread;
    Timer delayTimer ;
    Timer countdownTimer ;

    TextView skipButtonText;
    View rootView;
    LinearLayout doneLayout;
    LinearLayout countLayout;
    LinearLayout startLayout;
    RelativeLayout countdownLayout;
    SpeechController countdownHelper;
    String countText;


    private Handler handler = new Handler();
    private String phase = "0";
    private String endFlag2 = "false";
    private String finesFlag = null;
    /**
     * Tick period of the exercise count in ms. startExercise halves it to 1000 for exercise ids 6,
     * 9, 13 and 16.
     */
    private int longDelay = 2000;
    private int shortDelay = 1000;
    private int halfDelay = 500;
    /**
     * Starts at -1. startExercise resets it to 0, so the first timer tick shows 1.
     */
    private int exerciseTicks = -1;
    /**
     * Rest-phase tick counter. It starts at -1, so the first rest tick is 0 and shows 21 - 0 = 21.
     */
    private int lastSelection = -1;
    private String pausedFlag = "false";
    private String halfFlag = null;
    private String ttsSetting = "false";
    private TextToSpeechManager appHelper = null;
    private String pendingValue = null;
    /**
     * Starts at -1, so the first pre-start tick raises it to 0.
     */
    private int countdownValue = -1;
    private String pendingArg;
    TextView infoText;
    TextView doneButton;
    TextView progressText;
    TextView progressText2;
    TextView messageView;
    TextView countdownText;

    static int[] intervals;
    private ProgressBar progressBar;
    ProgressBar circularProgress;
    ProgressBar countdownBar;
    private FloatingActionButton pauseButton;
    FloatingActionButton fab;
    String exerciseId;
    String exerciseName;
    String[] exercises=new String[0];

    FAImageView animatedImage;
    FAImageView animationView;
    ImageView exerciseImage;
    ImageView previewImage;
    ImageView nextButton;

    private Activity hostActivity;

    LinearLayout backgroundLayout;


    LinearLayout mainLayout2;


    class NextClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            showSettingsDialog();


        }
    }

    class NextClickListener2 implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            // Stops the exercise count before switching to rest. Nulling the timer also tells the
            // pending whistle check not to press next again.
            countdownBar.setVisibility(View.INVISIBLE);
            if (ClickPlayerHolder.clickPlayer != null)
                ClickPlayerHolder.clickPlayer.pause();
            if (countdownTimer != null) {
                countdownTimer.cancel();
                countdownTimer = null;
                countdownHelper.mute();
                countdownHelper.stop();
            }
            advanceProgress();

            setupExercise2();
            // Keeps only digits and dots, e.g. "x15 Squats" gives "15". Integer.parseInt throws if
            // a dot remains or no digit is left.
            countText = infoText.getText().toString().replaceAll("[^0-9.]", "");
            // Marks the count as complete. lastSelection goes back to -1 so the rest phase counts
            // from tick 0 again.
            exerciseTicks = Integer.parseInt(countText);
            lastSelection = -1;

        }
    }

    // Counts the repetitions of the current exercise and speaks or plays sounds along the way.
    private void startExercise()
    {
        // A missing "funs" key yields defaultLanguage and takes the else branch. A value other
        // than "true", "false", "null" or the default binds neither listener.
        finesFlag = getSharedPreferences("funs", 0).getString("funs", AppSettings.defaultLanguage);
        if(!finesFlag.equals("null") && !finesFlag.equals("false") && !finesFlag.equals(AppSettings.defaultLanguage)) {
            if (finesFlag.equals("true")) {
                bindYoutubeLink();
            }
        }else {
            setVideoClickListener();
        }


        // These exercises are counted twice as fast
        if(Integer.parseInt(exerciseId) ==6 || Integer.parseInt(exerciseId) ==9 ||
                Integer.parseInt(exerciseId) ==13 ||Integer.parseInt(exerciseId) ==16 ){
            // Counts twice as fast: a tick every 1000 ms, and the first one 500 ms after setup
            // instead of 1000 ms.
            longDelay = 1000;
            shortDelay= 500;
            halfDelay =250;
            halfFlag="true";
        }else {
            longDelay = 2000;
            shortDelay = 1000;
            halfDelay = 500;
            halfFlag = null;
        }

        appHelper = new TextToSpeechManager(getApplication());
        appHelper.setLocale(AppSettings.languageCode);
        appHelper.setSpeechRate(2.0f);

        String ttsValue = getSharedPreferences("TTS", 0).getString("TTS", null);
        pendingValue = getSharedPreferences("TTS", 0).getString("TTS", null);
        String beepEnabled = getSharedPreferences("BEEP", 0).getString("BEEP", null);
        ttsSetting = ttsValue;
        pauseButton.setVisibility(View.GONE);
        nextButton.setPressed(false);
        fab.setVisibility(View.VISIBLE);

        countdownBar.setVisibility(View.GONE);
        messageView.setVisibility(View.GONE);
        // A paused state skips the whole counting setup, so no timer is created.
        if(!pausedFlag.equals("true")) {
            animatedImage.c();
            if(beepEnabled == null || beepEnabled =="false") {
                // Phase "3" suppresses the start whistle.
                if (phase != "3") {
                    if (skipButtonText.isPressed()) {
                        // The previous player in the static holder is released before it is
                        // replaced, so only one whistle player is held at a time.
                        if (ClickPlayerHolder.clickPlayer != null) {
                            ClickPlayerHolder.clickPlayer.stop();
                            ClickPlayerHolder.clickPlayer.reset();
                            ClickPlayerHolder.clickPlayer.release();
                        }
                        ClickPlayerHolder.clickPlayer = MediaPlayer.create(this, R.raw.whistle);
                        ClickPlayerHolder.clickPlayer.start();
                    } else {
                        if (ClickPlayerHolder.clickPlayer != null) {
                            ClickPlayerHolder.clickPlayer.stop();
                            ClickPlayerHolder.clickPlayer.reset();
                            ClickPlayerHolder.clickPlayer.release();
                        }
                        ClickPlayerHolder.clickPlayer = MediaPlayer.create(this, R.raw.whistle);
                        ClickPlayerHolder.clickPlayer.start();
                    }
                }
            }
            animatedImage.setVisibility(View.GONE);
            animationView.setVisibility(View.VISIBLE);
            // Restarts the count for this exercise. The first tick makes it 1.
            exerciseTicks = 0;
            countText = null;

            countText = infoText.getText().toString().replaceAll("[^0-9.]", "");
            finesFlag = getSharedPreferences("funs", 0).getString("funs", AppSettings.defaultLanguage);
            if(! finesFlag.equals("null") && ! finesFlag.equals("false") && ! finesFlag.equals(AppSettings.defaultLanguage)){
                if(finesFlag.equals("true")){
                    showExercise2();
                }
            }else {
                showExercise();

            }


            // Counting begins shortDelay after setup (1000 ms, or 500 ms for the fast exercises).
            handler.postDelayed(new Runnable()
            {
                public void run()
                {

                    skipButtonText.setVisibility(View.GONE);
                    messageView.setVisibility(View.GONE);

                    countdownTimer = new Timer();
                    // This handler is created inside a main-thread callback. The TimerTask, which
                    // runs on the Timer's own thread, posts through it so all view updates happen
                    // on the main thread.
                    handler = new Handler();
                    int stepTime = longDelay;
                    // The bar's maximum is the target count, e.g. "15" gives 15, so the last tick
                    // fills it.
                    progressBar.setMax(Integer.parseInt(countText));
                    countdownTimer.schedule(new TimerTask() {
                        public void run() {
                            handler.post(new CountdownTick());

                        }

                        class CountdownTick implements Runnable {
                            public void run() {

                                exerciseTicks++;
                                if (countText != null) {

                                    progressBar.setProgress(exerciseTicks);
                                    progressText.setText(exerciseTicks + "/" + countText);
                                    // Integer division: a count of 15 gives 7, so the half-time
                                    // hint comes on tick 7.
                                    final int halfTicks = Integer.parseInt(countText) / 2;
                                    countdownHelper = new SpeechController();

                                    pendingValue = getSharedPreferences("TTS", 0).getString("TTS", null);

                                    countdownHelper.initWith(hostActivity ,getApplication(),exerciseTicks+"", AppSettings.languageCode);
                                    countdownHelper.stop();
                                    // Counts are spoken only when the TTS preference is "null",
                                    // "false" or the default language.
                                    if (pendingValue.equals("null") || pendingValue.equals("false")||pendingValue.equals(AppSettings.defaultLanguage)) {
                                        Runnable r1 = new EmptyRunnable();

                                        // After each spoken count: a hint at half time, otherwise the background track
                                        Runnable r2 = new Runnable() {
                                            @Override
                                            public void run() {


                                                // No hint or track after the final count, and none
                                                // in phase "3".
                                                if (exerciseTicks != Integer.parseInt(countText) &&
                                                        (ttsSetting.equals("null") || ttsSetting.equals("false")) &&
                                                        phase != "3") {
                                                    // The hint waits 500 ms after the spoken count so
                                                    // the two do not overlap.
                                                    handler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {

                                                            if (exerciseTicks == halfTicks) {
                                                                countdownHelper.stop();

                                                                if(Integer.parseInt(exerciseId) ==6 || Integer.parseInt(exerciseId) ==9 ||
                                                                        Integer.parseInt(exerciseId) ==13 ||Integer.parseInt(exerciseId) ==16 ) {
                                                                    exerciseName = "";
                                                                    exerciseName = getResources().getString(R.string.half_the_time);
                                                                    countdownHelper.initWith(hostActivity, getApplication(), exerciseName , AppSettings.languageCode);
                                                                    countdownHelper.applyTtsSetting();
                                                                }else{


                                                                    exerciseName = "";
                                                                    exerciseName = getResources().getString(R.string.Try_to_Breath_Naturally);
                                                                    countdownHelper.initWith(hostActivity, getApplication(), exerciseName , AppSettings.languageCode);
                                                                    countdownHelper.applyTtsSetting();
                                                                }
                                                            } else if (halfFlag == null) {
                                                                // The static voice player is released and recreated
                                                                // so a single instance holds the track.
                                                                if (pendingArg == null || pendingArg == "false") {
                                                                    if (VoicePlayerHolder.voicePlayer != null) {
                                                                        VoicePlayerHolder.voicePlayer.stop();
                                                                        VoicePlayerHolder.voicePlayer.reset();
                                                                        VoicePlayerHolder.voicePlayer.release();
                                                                    }
                                                                    VoicePlayerHolder.voicePlayer = MediaPlayer.create(IntermediateXinal.this, R.raw.version2);
                                                                    VoicePlayerHolder.voicePlayer.start();
                                                                } else {
                                                                    VoicePlayerHolder.voicePlayer.pause();
                                                                }
                                                            } else {
                                                                halfFlag.equals("true");
                                                            }
                                                        }
                                                    }, 500);
                                                }
                                            }
                                        };

                                        Runnable r3 = new NoOpRunnable();
                                        appHelper.speakWithCallbacks(exerciseTicks + "", r1, r2, null);
                                    }
                                    else {
                                        pendingValue.equals("true");
                                    }
                                    // Pause and fab appear from the third tick on.
                                    if (exerciseTicks >= 3) {
                                        fab.setVisibility(View.VISIBLE);
                                        pauseButton.setVisibility(View.VISIBLE);
                                    }
                                }
                                // On the final tick the end whistle sounds 900 ms later.
                                if (exerciseTicks == Integer.parseInt(countText)) {
                                    handler.postDelayed(new FinishCheckRunnable(), 900);

                                }
                                // Posted on every tick, but it acts only if the count equals the
                                // target 1800 ms later.
                                handler.postDelayed(new WhistleRunnable(), 900 * 2);
                            }

                            class WhistleRunnable implements Runnable {
                                public void run() {
                                    if (exerciseTicks == Integer.parseInt(countText)) {
                                        // Cancelling and nulling the timer here lets this branch
                                        // run once per exercise.
                                        if (countdownTimer != null) {
                                            countdownTimer.cancel();
                                            countdownTimer = null;
                                            countdownHelper.mute();
                                            countdownHelper.stop();

                                            // Marking the button pressed first keeps repeated
                                            // checks from clicking next twice. startExercise
                                            // clears the pressed state again.
                                            if (!nextButton.isPressed()) {
                                                nextButton.setPressed(true);
                                                nextButton.performClick();

                                            }
                                        }

                                    }
                                }
                            }

                            class NoOpRunnable implements Runnable {
                                public void run() {
                                }
                            }

                            class EmptyRunnable implements Runnable {
                                public void run() {

                                }
                            }

                            class FinishCheckRunnable implements Runnable {
                                public void run() {

                                    // Whistle at the end of the count, suppressed in phase "3".
                                    if (beepEnabled == null || beepEnabled == "false") {

                                        if (!phase.equals("3")) {
                                            if (TonePlayerHolder.tonePlayer != null) {
                                                TonePlayerHolder.tonePlayer.stop();
                                                TonePlayerHolder.tonePlayer.reset();
                                                TonePlayerHolder.tonePlayer.release();
                                            }
                                            TonePlayerHolder.tonePlayer = MediaPlayer.create(IntermediateXinal.this, R.raw.whistle);
                                            TonePlayerHolder.tonePlayer.start();
                                        }
                                    }
                                }

                            }
                        }
                    }, 0, stepTime);
                }
            }, shortDelay);
        }
    }

    class ResetClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            loadBannerAd();

            progressText.setText("");
            progressBar.setProgress(0);
            isCounting = false;
            isTimerRunning = false;
            showPauseDialog();
            // Pauses the voice track if one exists; otherwise pauses the click player.
            if(VoicePlayerHolder.voicePlayer!= null){
                VoicePlayerHolder.voicePlayer.pause();
            }else{
                if(ClickPlayerHolder.clickPlayer!= null)
                    ClickPlayerHolder.clickPlayer.pause();
            }
        }
    }

    private String ttsEnabled ="false";



    // Rest phase between exercises: counts down 20 ticks and announces the next exercise.
    private void setupExercise2(){
        showBannerAd();

        // The background image follows the same "funs" preference rule as in startExercise.
        finesFlag = getSharedPreferences("funs", 0).getString("funs", AppSettings.defaultLanguage);
        if (finesFlag.equals("null") || finesFlag.equals("false")||finesFlag.equals(AppSettings.defaultLanguage)){
            backgroundLayout.setBackground(getResources().getDrawable(R.mipmap.mask_group3));
        }else {
            if (finesFlag.equals("true")) {
                backgroundLayout.setBackground(getResources().getDrawable(R.mipmap.mask_1_group3));
            }
        }

        String ttsValue = getSharedPreferences("TTS", 0).getString("TTS", null);
        pendingValue = getSharedPreferences("TTS", 0).getString("TTS", null);
        getSharedPreferences("BEEP", 0).getString("BEEP", null);
        // Remaining seconds stay silent until the announcement's completion callback sets this to
        // "true".
        ttsEnabled ="false";
        ttsSetting = ttsValue;
        endFlag2 ="false";
        progressBar.setProgress(0);
        // Clears a press left from the previous rest. Otherwise the skip check would stop this
        // rest on its first tick.
        skipButtonText.setPressed(false);

        if(pausedFlag !="true") {

            countText = infoText.getText().toString().replaceAll("[^0-9.]", "");
            // Strips digits, dots and all non-letters, then every lowercase "x". For example, "x15
            // Squats" gives "Squats".
            String present = infoText.getText().toString().replaceAll("[\\d.]", "").replaceAll("[^A-Za-z]", "");
            String present1 = present.replace("x", "");
            // Rest phase. Any phase other than "3" keeps the whistles enabled.
            phase = "1";
            handler.postDelayed(new Runnable()
            {
                public void run()
                {
                    appHelper.setSpeechRate(1.0f);


                    skipButtonText.setVisibility(View.GONE);
                    // 21 ticks (0 to 20) every 1600 ms, starting 500 ms after setup. The rest
                    // lasts about 32.5 s unless skipped.
                    delayTimer = new Timer();
                    // Created on the main thread so posted ticks can touch views.
                    final Handler tickHandler = new Handler();
                    countdownBar.setMax(20);
                    delayTimer.schedule(new TimerTask()
                    {
                        public void run()
                        {
                            tickHandler.post(new CountdownTick());
                        }

                        class CountdownTick implements Runnable
                        {
                            public void run()
                            {

                                lastSelection++;
                                // Bar and number stay hidden on tick 0 and are shown from tick 1.
                                countdownBar.setVisibility(View.GONE);
                                messageView.setVisibility(View.GONE);
                                countdownBar.setProgress(lastSelection);
                                // Tick 1 shows 20 and tick 20 shows 1.
                                messageView.setText((21-lastSelection)+"");

                                // The next exercise is announced once, on tick 1, with its count
                                // and name.
                                if(lastSelection == 1){
                                    countdownHelper = new SpeechController();
                                    countdownHelper.initWith(hostActivity ,getApplication(),getResources().getString(R.string.You_Work_out_is_Completed)+".........!!!"+getResources().getString(R.string.take_a_rest)+".!"+getResources().getString(R.string.the_nexy)+countText+present1+ "in", AppSettings.languageCode);

                                    // A null TTS preference makes equals throw here.
                                    if (pendingValue.equals("null") || pendingValue.equals("false")) {
                                        Runnable r1 = new EmptyRunnable();
                                        Runnable r2 = new SpeechDoneSetter();
                                        Runnable r3 = new NoOpRunnable();
                                        appHelper.speakWithCallbacks(getResources().getString(R.string.You_Work_out_is_Completed)+".........!!!"+getResources().getString(R.string.take_a_rest)+".!"+getResources().getString(R.string.the_nexy)+countText+present1+ "in", r1, r2, null);

                                    }
                                }

                                if(lastSelection>=1) {
                                    messageView.setVisibility(View.VISIBLE);
                                    countdownBar.setVisibility(View.VISIBLE);
                                }

                                // The remaining seconds are spoken once the announcement has finished
                                if(ttsEnabled =="true" && lastSelection>=1){
                                    countdownHelper = new SpeechController();
                                    countdownHelper.initWith(hostActivity, getApplication(),messageView.getText().toString()+"");
                                    countdownHelper.applyTtsSetting();
                                }
                                // Skip becomes available from tick 6, when 15 is shown.
                                if(lastSelection>=6) {
                                    skipButtonText.setVisibility(View.VISIBLE);
                                }

                                // A manual skip stops the rest timer. Nulling it keeps the
                                // end-of-rest check from clicking skip again.
                                if(skipButtonText.isPressed()){
                                    if(delayTimer != null){
                                        delayTimer.cancel();
                                        delayTimer = null;
                                        countdownHelper.mute();
                                        countdownHelper.stop();
                                    }
                                }
                                // Checks for the last tick 1000 ms after each tick, while the next
                                // tick is still 600 ms away.
                                tickHandler.postDelayed(new SkipCheckRunnable(), 1000);
                            }

                            class NoOpRunnable implements Runnable
                            {
                                public void run()
                                {
                                }
                            }

                            class SpeechDoneSetter implements Runnable
                            {
                                public void run()
                                {
                                    ttsEnabled ="true";

                                }
                            }
                            class EmptyRunnable implements Runnable
                            {
                                public void run()
                                {

                                }
                            }


                            class SkipCheckRunnable implements Runnable
                            {
                                public void run()
                                {
                                    // On tick 20 the rest ends by pressing skip itself. The null
                                    // check makes this happen once.
                                    if (lastSelection == 20){
                                        if(delayTimer != null){
                                            delayTimer.cancel();
                                            delayTimer = null;
                                            skipButtonText.setPressed(true);
                                            skipButtonText.performClick();
                                            countdownHelper.mute();
                                            countdownHelper.stop();
                                        }
                                    }
                                }
                            }
                        }

                    }, 0, 1600);
                }
            }, 500);
        }

    }

    // Speaks the current rest count, or stops speaking.
    private void announce(String arg) {
        // A fresh controller is prepared with the number currently shown.
        countdownHelper = new SpeechController();
        countdownHelper.initWith(hostActivity, getApplication(),messageView.getText().toString());
        if(arg =="true") {
            countdownHelper.applyTtsSetting();
        }else{
            // Any argument other than "true" or "false" only prepares the controller.
            if (arg =="false") {
                countdownHelper.stop();
            }
        }

    }


    // Counts down before the exercise starts, then presses the done button.
    private void startCountdownThread() {
        // Runs the counting loop off the main thread and posts each value back through handler.
        circularProgress= (ProgressBar)findViewById(R.id.icircularProgressbar);

        animThread = new Thread(new Runnable()  {
            @Override
            public void run() {
                while (!Thread.currentThread().isInterrupted()) {
                    // One value every 1500 ms, from 0 to 10, i.e. about 15 s in total.
                    while (countdownValue < 10) {

                        countdownValue++;



                        handler.post(new CountdownTick());
                        try {
                            Thread.sleep(1500);
                        } catch (InterruptedException e) {
                            // Interruption ends the thread.
                            return;
                        }
                    }
                }
            }


            class CountdownTick implements Runnable {
                public void run() {

                    // When stopped, the value is pushed far below 10 and the display is left
                    // unchanged.
                    if (stopped) {
                        countdownValue = -999999;
                    }
                    else{
                        circularProgress.setMax(10);
                        circularProgress.setProgress(countdownValue);

                        countdownText.setText("" + (countdownStart2 - countdownValue));
                    }
                    // Value 0 would show 11, so the number is hidden on the first tick.
                    if(countdownValue == 0)
                        countdownText.setVisibility(View.GONE);
                    else
                    if(countdownValue >=1) {
                        countdownLayout.setVisibility(View.VISIBLE);
                        countdownText.setVisibility(View.VISIBLE);
                    }
                    else
                        countdownText.setVisibility(View.VISIBLE);
                    if (countdownText.getText().toString()=="")
                        countdownText.setText("10");
                    // Only the shown numbers 7 to 1 (values 4 to 10) are spoken.
                    if(Integer.parseInt(countdownText.getText().toString())<=7) {
                        countdownHelper.initWith(hostActivity, getApplication(),countdownText.getText().toString());
                        countdownHelper.applyTtsSetting();
                    }

                    // On the last value the display is pinned to "1". Start happens 500 ms plus
                    // 1000 ms later.
                    if (countdownValue == 10) {
                        countdownText.setText("1");
                        final Handler countdownHandler = new Handler();
                        countdownHandler.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                if(countdownHelper != null) {

                                    // Keeps the value at 10 so the loop posts no further ticks.
                                    countdownValue = 10;
                                    countText = null;
                                    countText = infoText.getText().toString().replaceAll("[^0-9.]", "");
                                    countdownHandler.postDelayed(new ButtonPressRunnable(), 1000);
                                }

                                progressBar.setProgress(0);
                                startLayout.setVisibility(View.VISIBLE);
                                countLayout.setVisibility(View.GONE);
                                doneLayout.setVisibility(View.GONE);
                                mainLayout2.setVisibility(View.VISIBLE);
                                // For example, id 3 with 13 entries shows "3/12".
                                progressText2.setText(exerciseId + "/" + (exercises.length - 1));

                            }

                            class ButtonPressRunnable implements Runnable {
                                @Override
                                public void run() {
                                    // When skip is already pressed, the done button is not
                                    // clicked.
                                    if(!skipButtonText.isPressed()) {
                                        doneButton.setPressed(true);
                                        doneButton.performClick();
                                    }
                                }
                            }
                        }, 500);
                    }

                }
            }
        });
        animThread.start();
    }
}
