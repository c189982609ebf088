/*
 * Runs the countdown screen shown before one exercise of a day's plan. The exercise is chosen by
 * the "pos" and "day_name" intent extras. onCreate copies names and durations out of
 * DaysActivity's static arrays, loads the animation frames and a spoken phrase for that position,
 * and starts a background ProgressLoop thread. That thread raises the shared volatile
 * progressCount every 1.5 s and posts a ProgressUpdater to the main thread, which redraws the ring
 * and counter and opens SecoundProgress once the count reaches 10. The skip link jumps straight to
 * SecoundProgress, and the help button freezes the count and opens a description dialog. onPause,
 * onStop and onDestroy tear the count down, restore music volume and set keepRunning to "false";
 * onResume uses that flag to restart the count from the beginning.
 */
package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bodyfitness.bodyshaper.sixpackworkout.R;

import java.util.HashMap;

import kr.pe.burt.android.lib.faimageview.FAImageView;

/**
 * The screen's state lives in fields shared between the lifecycle callbacks, the click listeners
 * and the progress thread, so the order in which they are set matters more than any single method.
 */
public class FirstPorgress extends AppCompatActivity {

    /**
     * Receives the frame drawables for the current position in onCreate; the help dialog and skip
     * link also act on it.
     */
    FAImageView animView;

    public boolean finished = false;
    int maxTicks = 10;
    int tickCount = 0;
    LottieAnimationView animationView;
    CountDownTimer countDownTimer;
    String restValue = "0";
    TextView descriptionText;
    /**
     * Holds the numeric form of the "pos" extra, parsed in onCreate and again inside most position
     * branches.
     */
    int workoutNumber = 0;
    private ProgressBar progressBar;
    private ProgressBar circularProgressBar;
    private ProgressBar circularProgressBarLey;
    private ProgressBar circularProgressBarOne;
    private LinearLayout topLinearTwo;
    private String initialTimer = "0";
    private int workoutIndex = 1;
    private TextView daysNameText;
    private TextView titleName;
    private LinearLayout oneLayout;
    private LinearLayout secondLayout;
    private TextView skipText;
    private LinearLayout okLayout;
    private TextView nameTitleText, nameTitle1Text;
    FAImageView nextAnimView;
    FAImageView finishAnimView;
    RelativeLayout mainLayout;
    String position;
    FloatingActionButton helpButton;
    int countdownLength = 11;
    ImageView backButton;
    private LinearLayout countLayout;
    private RelativeLayout workoutLayout;
    private TextView counterText;
    Dialog videoDialog, pauseDialog;
    private TextView titleText;
    private LinearLayout textTopLayout;
    private TextView thirdPageText;
    private TextView runningText;
    private TextView helloText;
    View videoDialogView, pauseDialogView;
    ImageView dialogBackButton;
    TextView videoLabel;
    private TextView progressText;
    boolean dialogShown = false;
    TextView threeText;
    TextView twoText;
    TextView threeSmallText;
    TextView twoSmallText;
    ImageView previousButton;
    private RelativeLayout startLayout;
    private String sendExtra;
    /**
     * A fresh MusicSettings instance; every volume change in this class goes through the static
     * MusicSettings.player instead.
     */
    private MusicSettings musicPlayer;
    private String pauseFlag = "false";
    /**
     * Holds the "TTS" preference, or null when the preference was never written.
     */
    private String ttsSetting = "false";
    private Activity activity;
    private HashMap<Integer, Integer> idMap = new HashMap<Integer, Integer>();
    /**
     * The current exercise's duration text with every character other than digits and dots
     * removed, for use in spoken phrases.
     */
    private String durationDigits;
    private String exerciseName1;
    private String exerciseName2;
    private String exerciseName3;
    private String exerciseName4;
    private String exerciseName5;
    private String exerciseName6;
    private String exerciseName7;
    private String exerciseName8;
    private String exerciseName9;
    private String exerciseName10;
    private String exerciseName11;
    private String exerciseName12;
    private String exerciseName13;
    private String exerciseName14;
    private String exerciseName15;
    private String exerciseName16;
    private String exerciseDuration1;
    private String exerciseDuration10;
    private String exerciseDuration11;
    private String exerciseDuration12;
    private String exerciseDuration13;
    private String exerciseDuration14;
    private String exerciseDuration15;
    private String exerciseDuration16;
    private String exerciseDuration2;
    private String exerciseDuration3;
    private String exerciseDuration4;
    private String exerciseDuration5;
    private String exerciseDuration6;
    private String exerciseDuration7;
    private String exerciseDuration8;
    private String exerciseDuration9;
    /**
     * Runs ProgressLoop. startProgressThread replaces it, and every place that interrupts it also
     * sets it to null so that a later null check skips it.
     */
    Thread progressThread;
    Thread finishThread;
    /**
     * Created while the activity is being built on the main thread, so it binds to the main looper
     * and every runnable posted through it runs on the UI thread.
     */
    private Handler handler = new Handler();
    private String initialStatus = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_porgress);
        this.activity = this;
        // Passed through unchanged to SecoundProgress and to DaysActivity.
        sendExtra = getIntent().getStringExtra("send");
        musicPlayer = new MusicSettings();
        // Lowers background music to 10% on both channels while the countdown runs; back, pause,
        // stop and destroy set it back to full volume.
        if (MusicSettings.player != null)
            MusicSettings.player.setVolume(0.10f, 0.10f);
        textTopLayout = (LinearLayout) findViewById(R.id.text_top_linear);
        SharedPreferences settings = getSharedPreferences("TTS", MODE_PRIVATE);
        ttsSetting = settings.getString("TTS", null);
        // The thread starts before most views are bound, but its ProgressUpdater posts cannot run
        // until onCreate returns on the main thread, so counterText and workoutLayout are assigned
        // by the time the first update reads them.
        startProgressThread();
        // Must be false for ProgressUpdater to draw progress. Setting it after the thread starts
        // is enough, because no posted update can run before onCreate ends.
        stopped = false;
        workoutLayout = (RelativeLayout) findViewById(R.id.relative_wo);
        startLayout = (RelativeLayout) findViewById(R.id.linear_prog_start);
        startLayout.setPressed(true);
        thirdPageText = (TextView) findViewById(R.id.third_page_text);
        runningText = (TextView) findViewById(R.id.text_runing);
        circularProgressBar = (ProgressBar) findViewById(R.id.circularProgressbar);
        circularProgressBarOne = (ProgressBar) findViewById(R.id.circularProgressbarone);
        circularProgressBarLey = (ProgressBar) findViewById(R.id.circularProgressbarley);
        // Both extras are required: a null or non-numeric "pos" makes parseInt throw
        // NumberFormatException, and a null "day_name" makes the equals chain below throw
        // NullPointerException.
        position = getIntent().getStringExtra("pos");
        dayName = getIntent().getStringExtra("day_name");
        workoutNumber = Integer.parseInt(position);
        thirdPageTitle = (TextView) findViewById(R.id.thrid_page_title);
        helloText = (TextView) findViewById(R.id.text_title_hello);
        helloText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bisonbold.ttf"));
        runningText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/seguisb.ttf"));
        animationView = (LottieAnimationView) findViewById(R.id.animation_view);
        descriptionText = (TextView) findViewById(R.id.onetext);
        twoText = (TextView) findViewById(R.id.twotext);
        threeText = (TextView) findViewById(R.id.threetext);
        twoSmallText = (TextView) findViewById(R.id.twosmalltext);
        threeSmallText = (TextView) findViewById(R.id.threesmalltext);
        helpButton = (FloatingActionButton) findViewById(R.id.help);
        mainLayout = (RelativeLayout) findViewById(R.id.relative_main);
        backButton = (ImageView) findViewById(R.id.back_image);
        backButton.setOnClickListener(new BackClickListener());
        topLinearTwo = (LinearLayout) findViewById(R.id.top_lineartwo);

        // Note which array each field takes: dayDetailsAlt is filled from DaysActivity.defaultReps
        // and dayDetails from DaysActivity.altReps.
        new DaysActivity();
        dayNames = DaysActivity.workoutNames;
        dayDetailsAlt = DaysActivity.defaultReps;
        dayDetails = DaysActivity.altReps;
        exerciseIds = DaysActivity.workoutImages;

        // Hidden until the first update with progressCount of 1 or more makes it visible.
        workoutLayout.setVisibility(View.INVISIBLE);

        // dayNames must hold at least 15 entries and both detail arrays 16, or these reads throw
        // ArrayIndexOutOfBoundsException. The plan has no 16th name, so exerciseName16 (position "16")
        // stays null.
        exerciseName1 = dayNames[0];
        exerciseName2 = dayNames[1];
        exerciseName3 = dayNames[2];
        exerciseName4 = dayNames[3];
        exerciseName5 = dayNames[4];
        exerciseName6 = dayNames[5];
        exerciseName7 = dayNames[6];
        exerciseName8 = dayNames[7];
        exerciseName9 = dayNames[8];
        exerciseName10 = dayNames[9];
        exerciseName11 = dayNames[10];
        exerciseName12 = dayNames[11];
        exerciseName13 = dayNames[12];
        exerciseName14 = dayNames[13];
        exerciseName15 = dayNames[14];


        // Day names "Day 1" through "Day 15" take their durations from dayDetailsAlt. Any other
        // string, such as "Day 16", falls to the else branch and uses dayDetails.
        if (dayName.equals("Day 1")
                || dayName.equals("Day 2")
                || dayName.equals("Day 3")
                || dayName.equals("Day 4")
                || dayName.equals("Day 5")
                || dayName.equals("Day 6")
                || dayName.equals("Day 7")
                || dayName.equals("Day 8")
                || dayName.equals("Day 9")
                || dayName.equals("Day 10")
                || dayName.equals("Day 11")
                || dayName.equals("Day 12")
                || dayName.equals("Day 13")
                || dayName.equals("Day 14")
                || dayName.equals("Day 15")) {
            exerciseDuration1 = dayDetailsAlt[0];
            exerciseDuration2 = dayDetailsAlt[1];
            exerciseDuration3 = dayDetailsAlt[2];
            exerciseDuration4 = dayDetailsAlt[3];
            exerciseDuration5 = dayDetailsAlt[4];
            exerciseDuration6 = dayDetailsAlt[5];
            exerciseDuration7 = dayDetailsAlt[6];
            exerciseDuration8 = dayDetailsAlt[7];
            exerciseDuration9 = dayDetailsAlt[8];
            exerciseDuration10 = dayDetailsAlt[9];
            exerciseDuration11 = dayDetailsAlt[10];
            exerciseDuration12 = dayDetailsAlt[11];
            exerciseDuration13 = dayDetailsAlt[12];
            exerciseDuration14 = dayDetailsAlt[13];
            exerciseDuration15 = dayDetailsAlt[14];
            exerciseDuration16 = dayDetailsAlt[15];
        } else {
            exerciseDuration1 = dayDetails[0];
            exerciseDuration2 = dayDetails[1];
            exerciseDuration3 = dayDetails[2];
            exerciseDuration4 = dayDetails[3];
            exerciseDuration5 = dayDetails[4];
            exerciseDuration6 = dayDetails[5];
            exerciseDuration7 = dayDetails[6];
            exerciseDuration8 = dayDetails[7];
            exerciseDuration9 = dayDetails[8];
            exerciseDuration10 = dayDetails[9];
            exerciseDuration11 = dayDetails[10];
            exerciseDuration12 = dayDetails[11];
            exerciseDuration13 = dayDetails[12];
            exerciseDuration14 = dayDetails[13];
            exerciseDuration15 = dayDetails[14];
            exerciseDuration16 = dayDetails[15];
        }


        daysNameText = (TextView) findViewById(R.id.days_name);
        daysNameText.setText(dayName);
        nameTitleText = (TextView) findViewById(R.id.name_title);
        animView = (FAImageView) findViewById(R.id.faimageview1);
        titleText = (TextView) findViewById(R.id.text_ok_title);
        titleName = (TextView) findViewById(R.id.title_name);
        // Set to the first exercise's name up front, then overwritten by the position branch that
        // matches.
        nameTitleText.setText(exerciseName1);

        nextAnimView = (FAImageView) findViewById(R.id.next_anim_image);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/seg_semi.ttf");
        titleName.setTypeface(typeface);

        new DaysActivity();
        oneLayout = (LinearLayout) findViewById(R.id.linear_one);
        secondLayout = (LinearLayout) findViewById(R.id.linear_secound);
        skipText = (TextView) findViewById(R.id.skipprogress);
        skipText.setTypeface(typeface);
        countLayout = (LinearLayout) findViewById(R.id.linear_count);
        okLayout = (LinearLayout) findViewById(R.id.linear_ok);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        skipText.setOnClickListener(new SkipClickListener());
        previousButton = (ImageView) findViewById(R.id.pre);
        counterText = (TextView) findViewById(R.id.counter);

        // Both dialogs are inflated once here and reused. showExerciseDialog looks its views up
        // inside videoDialogView each time it opens.
        videoDialogView = getLayoutInflater().inflate(R.layout.dailog, null);
        videoDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        videoDialog.setContentView(videoDialogView);

        pauseDialogView = getLayoutInflater().inflate(R.layout.dailogpause, null);
        pauseDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        pauseDialog.setContentView(pauseDialogView);

        helpButton.setOnClickListener(new HelpClickListener());
        // Each branch follows the same steps: queue frames, set a 1500 ms interval and looping,
        // set both titles, strip the duration and build a new SpeechController with a "Ready to
        // go" phrase. A "pos" outside "1" to "16" matches no branch, leaving durationDigits null
        // and keeping the speaker created in startProgressThread.
        if (position.equals("1")) {

            animView.a(R.mipmap.jumping_jacks_a);
            animView.a(R.mipmap.jumping_jacks_b);
            animView.setInterval(1500);
            animView.setLoop(true);
            animView.a();
            nameTitleText.setText(exerciseName1);
            titleText.setText(exerciseName1 + " " + exerciseDuration1);
            workoutNumber = Integer.parseInt(position);
            // The regex keeps only digits and dots, so "1.5 min" becomes "1.5" and "00:30" becomes
            // "0030".
            durationDigits = exerciseDuration1.replaceAll("[^0-9.]", "");
            // Replaces the controller created in startProgressThread. ProgressUpdater later speaks
            // through whichever instance the speaker field holds.
            speaker = new SpeechController();

            // The pieces are joined with spaces, so durationDigits "12" and a name "X" give "Ready
            // to go. The next 12 X in".
            speaker.initWith(activity, getApplication(), "Ready to go. The next " + durationDigits + " " + exerciseName1 + " in");
            speaker.applyTtsSetting();
        } else if (position.equals("2")) {
            animView.a(R.mipmap.highknees_a);
            animView.a(R.mipmap.highknees_b);
            animView.setInterval(1500);
            animView.setLoop(true);
            animView.a();
            nameTitleText.setText(exerciseName2);
            nextAnimView.c();
            workoutNumber = Integer.parseInt(position);
            durationDigits = exerciseDuration2.replaceAll("[^0-9.]", "");
            titleText.setText(exerciseName2 + " " + exerciseDuration2);
            speaker = new SpeechController();

            speaker.initWith(activity, getApplication(), "Ready to go. The next " + durationDigits + " " + exerciseName2 + " in");
            speaker.applyTtsSetting();
        } else if (position.equals("3")) {
            // Frame a is queued twice, so the loop plays a, b, a, c.
            animView.a(R.mipmap.crossbodymountain_a);
            animView.a(R.mipmap.crossbodymountain_b);
            animView.a(R.mipmap.crossbodymountain_a);
            animView.a(R.mipmap.crossbodymountain_c);

            animView.setInterval(1500);
            animView.setLoop(true);
            animView.a();
            nameTitleText.setText(exerciseName3);
            nextAnimView.c();
            workoutNumber = Integer.parseInt(position);
            durationDigits = exerciseDuration3.replaceAll("[^0-9.]", "");
            titleText.setText(exerciseName3 + " " + exerciseDuration3);
            speaker = new SpeechController();

            speaker.initWith(activity, getApplication(), "Ready to go. The next " + durationDigits + " " + exerciseName3 + " in");
            speaker.applyTtsSetting();
        } else if (position.equals("4")) {
            animView.a(R.mipmap.crunches_a);
            animView.a(R.mipmap.crunches_b);
            animView.setInterval(1500);
            animView.setLoop(true);
            animView.a();
            nameTitleText.setText(exerciseName4);
            nextAnimView.c();

            workoutNumber = Integer.parseInt(position);
            durationDigits = exerciseDuration4.replaceAll("[^0-9.]", "");
            titleText.setText(exerciseName4 + " " + exerciseDuration4);
            speaker = new SpeechController();

            speaker.initWith(activity, getApplication(), "Ready to go. The next " + durationDigits + " " + exerciseName4 + " in");
            speaker.applyTtsSetting();
        } else if (position.equals("5")) {
            animView.a(R.mipmap.alternateheeltouches_a);
            animView.a(R.mipmap.alternateheeltouches_b);
            animView.setInterval(1500);
            animView.setLoop(true);
            animView.a();
            nameTitleText.setText(exerciseName5);
            nextAnimView.c();

            workoutNumber = Integer.parseInt(position);
            durationDigits = exerciseDuration5.replaceAll("[^0-9.]", "");
            titleText.setText(exerciseName5 + " " + exerciseDuration5);
            speaker = new SpeechController();

            speaker.initWith(activity, getApplication(), "Ready to go. The next " + durationDigits + " " + exerciseName5 + " in");
            speaker.applyTtsSetting();
        } else if (position.equals("6")) {
            animView.a(R.mipmap.toereaches_a);
            animView.a(R.mipmap.toereaches_b);
            animView.setInterval(1500);
            animView.setLoop(true);
            animView.a();
            nameTitleText.setText(exerciseName6);
            nextAnimView.c();
            titleText.setText(exerciseName6 + " " + exerciseDuration6);
            durationDigits = exerciseDuration6.replaceAll("[^0-9.]", "");

            workoutNumber = Integer.parseInt(position);
            speaker = new SpeechController();

            speaker.initWith(activity, getApplication(), "Ready to go. The next " + durationDigits + " " + exerciseName6 + " in");
            speaker.applyTtsSetting();
        } else if (position.equals("7")) {
            // Only one frame is queued for this position and for position 15.
            animView.a(R.mipmap.plank_a);
            animView.setInterval(1500);
            animView.setLoop(true);
            animView.a();
            nameTitleText.setText(exerciseName7);
            nextAnimView.c();
            titleText.setText(exerciseName7 + " " + exerciseDuration7);
            durationDigits = exerciseDuration7.replaceAll("[^0-9.]", "");

            // This branch and the "16" branch leave workoutNumber at the value parsed above.
            speaker = new SpeechController();

            speaker.initWith(activity, getApplication(), "Ready to go. The next " + durationDigits + " " + exerciseName7 + " in");
            speaker.applyTtsSetting();
        } else if (position.equals("8")) {
            animView.a(R.mipmap.reversecrunch_a);
            animView.a(R.mipmap.reversecrunch_b);
            animView.setInterval(1500);
            animView.setLoop(true);
            animView.a();
            nameTitleText.setText(exerciseName8);
            nextAnimView.c();

            workoutNumber = Integer.parseInt(position);
            titleText.setText(exerciseName8 + " " + exerciseDuration8);
            durationDigits = exerciseDuration8.replaceAll("[^0-9.]", "");

            speaker = new SpeechController();

            speaker.initWith(activity, getApplication(), "Ready to go. The next " + durationDigits + " " + exerciseName8 + " in");
            speaker.applyTtsSetting();
        } else if (position.equals("9")) {
            animView.a(R.mipmap.jumping_jacks_a);
            animView.a(R.mipmap.jumping_jacks_b);
            animView.setInterval(1500);
            animView.setLoop(true);
            animView.a();
            nameTitleText.setText(exerciseName9);
            titleText.setText(exerciseName9 + " " + exerciseDuration9);
            workoutNumber = Integer.parseInt(position);
            durationDigits = exerciseDuration9.replaceAll("[^0-9.]", "");

            speaker = new SpeechController();

            speaker.initWith(activity, getApplication(), "Ready to go. The next " + durationDigits + " " + exerciseName9 + " in");
            speaker.applyTtsSetting();
        } else if (position.equals("10")) {
            animView.a(R.mipmap.highknees_a);
            animView.a(R.mipmap.highknees_b);
            animView.setInterval(1500);
            animView.setLoop(true);
            animView.a();
            nameTitleText.setText(exerciseName10);
            nextAnimView.c();

            workoutNumber = Integer.parseInt(position);
            titleText.setText(exerciseName10 + " " + exerciseDuration10);
            durationDigits = exerciseDuration10.replaceAll("[^0-9.]", "");

            speaker = new SpeechController();

            speaker.initWith(activity, getApplication(), "Ready to go. The next " + durationDigits + " " + exerciseName10 + " in");
            speaker.applyTtsSetting();
        } else if (position.equals("11")) {
            animView.a(R.mipmap.crossbodymountain_a);
            animView.a(R.mipmap.crossbodymountain_b);
            animView.a(R.mipmap.crossbodymountain_a);
            animView.a(R.mipmap.crossbodymountain_c);

            animView.setInterval(1500);
            animView.setLoop(true);
            animView.a();
            nameTitleText.setText(exerciseName11);
            nextAnimView.c();
            titleText.setText(exerciseName11 + " " + exerciseDuration11);
            workoutNumber = Integer.parseInt(position);
            durationDigits = exerciseDuration11.replaceAll("[^0-9.]", "");

            speaker = new SpeechController();

            speaker.initWith(activity, getApplication(), "Ready to go. The next " + durationDigits + " " + exerciseName11 + " in");
            speaker.applyTtsSetting();
        } else if (position.equals("12")) {
            animView.a(R.mipmap.crunches_a);
            animView.a(R.mipmap.crunches_b);
            animView.setInterval(1500);
            animView.setLoop(true);
            animView.a();
            nameTitleText.setText(exerciseName12);
            nextAnimView.c();

            titleText.setText(exerciseName12 + " " + exerciseDuration12);
            workoutNumber = Integer.parseInt(position);
            durationDigits = exerciseDuration12.replaceAll("[^0-9.]", "");

            speaker = new SpeechController();

            speaker.initWith(activity, getApplication(), "Ready to go. The next " + durationDigits + " " + exerciseName12 + " in");
            speaker.applyTtsSetting();
        } else if (position.equals("13")) {
            animView.a(R.mipmap.alternateheeltouches_a);
            animView.a(R.mipmap.alternateheeltouches_b);
            animView.setInterval(1500);
            animView.setLoop(true);
            animView.a();
            nameTitleText.setText(exerciseName13);
            nextAnimView.c();

            titleText.setText(exerciseName13 + " " + exerciseDuration13);
            workoutNumber = Integer.parseInt(position);
            durationDigits = exerciseDuration13.replaceAll("[^0-9.]", "");

            speaker = new SpeechController();

            speaker.initWith(activity, getApplication(), "Ready to go. The next " + durationDigits + " " + exerciseName13 + " in");
            speaker.applyTtsSetting();
        } else if (position.equals("14")) {
            animView.a(R.mipmap.toereaches_a);
            animView.a(R.mipmap.toereaches_b);
            animView.setInterval(1500);
            animView.setLoop(true);
            animView.a();
            nameTitleText.setText(exerciseName14);
            nextAnimView.c();

            titleText.setText(exerciseName14 + " " + exerciseDuration14);
            workoutNumber = Integer.parseInt(position);
            durationDigits = exerciseDuration14.replaceAll("[^0-9.]", "");

            speaker = new SpeechController();

            speaker.initWith(activity, getApplication(), "Ready to go. The next " + durationDigits + " " + exerciseName14 + " in");
            speaker.applyTtsSetting();
        } else if (position.equals("15")) {
            animView.a(R.mipmap.plank_a);
            animView.setInterval(1500);
            animView.setLoop(true);
            animView.a();

            nameTitleText.setText(exerciseName15);
            nextAnimView.c();
            titleText.setText(exerciseName15 + " " + exerciseDuration15);
            workoutNumber = Integer.parseInt(position);
            durationDigits = exerciseDuration15.replaceAll("[^0-9.]", "");

            speaker = new SpeechController();

            speaker.initWith(activity, getApplication(), "Ready to go. The next " + durationDigits + " " + exerciseName15 + " in");
            speaker.applyTtsSetting();
        } else if (position.equals("16")) {
            animView.a(R.mipmap.reversecrunch_a);
            animView.a(R.mipmap.reversecrunch_b);
            animView.setInterval(1500);
            animView.setLoop(true);
            animView.a();
            // exerciseName16 is never assigned in onCreate, so the title parts of this branch show
            // whatever null renders as.
            nameTitleText.setText(exerciseName16);
            nextAnimView.c();
            titleText.setText(exerciseName16 + " " + exerciseDuration16);
            durationDigits = exerciseDuration16.replaceAll("[^0-9.]", "");

            speaker = new SpeechController();

            speaker.initWith(activity, getApplication(), "Ready to go. The next " + durationDigits + " " + exerciseName16 + " in");
            speaker.applyTtsSetting();
        }


    }

    private static int[] exerciseIds;
    String dayName;
    String[] dayNames;
    String[] dayDetailsAlt;
    String[] dayDetails;

    private TextView thirdPageTitle;
    int delayMs = 2000;
    int stepIndex = 1;
    private int maxCount = 10;
    /**
     * Written by the progress thread and by main-thread code such as skip, back and the lifecycle
     * callbacks, so it is volatile. Starting at -1 makes the first increment 0, so the ring starts
     * empty and the counter shows 11.
     */
    private volatile int progressCount = -1;
    /**
     * Holds "true" or "false" as a string. onResume compares it with "false" to tell a resume
     * after teardown from the first start.
     */
    private String keepRunning = "true";
    SpeechController speaker;
    /**
     * While true, ProgressUpdater stops drawing and pushes progressCount far negative instead.
     */
    boolean stopped;

    private int pendingStep = -1;
    private int selectedIndex = -1;

    /**
     * Freezes the countdown and opens the fullscreen help dialog with text for the current
     * position.
     */
    private void showExerciseDialog() {
        // Set first so that any ProgressUpdater already queued freezes instead of advancing the
        // counter.
        stopped = true;

        dialogBackButton = (ImageView) videoDialogView.findViewById(R.id.back);
        videoLabel = (TextView) videoDialogView.findViewById(R.id.video);
        videoLabel.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/seg_semi.ttf"));
        // These fields now point at the dialog's views, replacing the activity views bound in
        // onCreate.
        descriptionText = (TextView) videoDialogView.findViewById(R.id.onetext);
        twoText = (TextView) videoDialogView.findViewById(R.id.twotext);
        threeText = (TextView) videoDialogView.findViewById(R.id.threetext);
        twoSmallText = (TextView) videoDialogView.findViewById(R.id.twosmalltext);
        threeSmallText = (TextView) videoDialogView.findViewById(R.id.threesmalltext);
        progressText = (TextView) videoDialogView.findViewById(R.id.text_title_hello1);
        progressText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bisonbold.ttf"));
        // Shows the position over the name count minus one. For example, position "3" with 16
        // names gives "3/15".
        progressText.setText(position + "/" + (dayNames.length - 1));
        nameTitle1Text = (TextView) videoDialogView.findViewById(R.id.name_title1);
        videoDialog.show();
        // A visible count layout means the countdown is on screen, so the ring is hidden and the
        // progress thread is interrupted and dropped.
        if (countLayout.getVisibility() == View.VISIBLE) {
            circularProgressBar.setVisibility(View.GONE);
            if (animView != null)
                animView.b();
            if (progressThread != null) {
                progressThread.interrupt();
                progressThread = null;
            }
        }
        if (okLayout.getVisibility() == View.VISIBLE) {
            finishAnimView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            if (finishAnimView != null)
                finishAnimView.b();
            if (finishThread != null) {
                finishThread.interrupt();
                finishThread = null;
            }
        }

        // Positions 1 to 4, 9, 10 and 15 to 16 use inline English text. The others read string
        // resources, and several positions share the same text.
        if (position.equals("1")) {
            nameTitle1Text.setText(exerciseName1);
            descriptionText.setText("Jump your legs out as you bring your hands overhead, then jump back to standing.");
            twoText.setText("Primary muscle group(s)");
            twoSmallText.setText("Glutes & Hip Flexors, Quadriceps");
            threeText.setText("Secondary muscle group(s)");
            threeSmallText.setText("Abs, Calves, Hamstrings, Shoulders");

        } else if (position.equals("2")) {
            nameTitle1Text.setText(exerciseName2);
            descriptionText.setText("Begin jogging in place, lifting the knees as high as you can.");
            twoText.setText("Primary muscle group(s)");
            twoSmallText.setText("Abs");
            threeText.setText("Secondary muscle group(s)");
            threeSmallText.setText("Glutes & Hip Flexors");

        } else if (position.equals("3")) {
            nameTitle1Text.setText(exerciseName3);
            descriptionText.setText("Start in a press-up position. Bring one leg forward so your knee reaches your chest.");
            twoText.setText("Primary muscle group(s)");
            twoSmallText.setText("Abs, Glutes & Hip Flexors");
            threeText.setText("Secondary muscle group(s)");
            threeSmallText.setText("Chest, Shoulders");

        } else if (position.equals("4")) {
            nameTitle1Text.setText(exerciseName4);
            descriptionText.setText(
                    "Lie flat on your back with knees bent and hands behind head. Raise your chest until your shoulder blades lift off the floor.");
            twoText.setText("Primary muscle group(s)");
            twoSmallText.setText("Abs");
            threeText.setText("Secondary muscle group(s)");
            threeSmallText.setText("N/A");
        } else if (position.equals("5")) {
            nameTitle1Text.setText(exerciseName5);
            descriptionText.setText(getResources().getString(R.string.alternate_heel_touchers_disc));
            twoText.setText("Primary muscle group(s)");
            twoSmallText.setText(getResources().getString(R.string.alternate_heel_touchers_disc_primary_text));
            threeText.setText("Secondary muscle group(s)");
            threeSmallText.setText(getResources().getString(R.string.alternate_heel_touchers_disc_secondary_text));
        } else if (position.equals("6")) {
            nameTitle1Text.setText(exerciseName6);
            descriptionText.setText(getResources().getString(R.string.toe_reaches_disc));
            twoText.setText("Primary muscle group(s)");
            twoSmallText.setText(getResources().getString(R.string.toe_reaches_primary_text));
            threeText.setText("Secondary muscle group(s)");
            threeSmallText.setText(getResources().getString(R.string.toe_reaches_secondary_text));

        } else if (position.equals("7")) {
            nameTitle1Text.setText(exerciseName7);
            descriptionText.setText(getResources().getString(R.string.plank_disc));
            twoText.setText("Primary muscle group(s)");
            twoSmallText.setText(getResources().getString(R.string.plank_primary_text));
            threeText.setText("Secondary muscle group(s)");
            threeSmallText.setText(getResources().getString(R.string.plank_secondary_text));

        } else if (position.equals("8")) {
            nameTitle1Text.setText(exerciseName8);
            descriptionText.setText(getResources().getString(R.string.reverse_crunch_disc));
            twoText.setText("Primary muscle group(s)");
            twoSmallText.setText(getResources().getString(R.string.r_primary_text));
            threeText.setText("Secondary muscle group(s)");
            threeSmallText.setText(getResources().getString(R.string.r_secondary_text));

        } else if (position.equals("9")) {
            nameTitle1Text.setText(exerciseName9);
            descriptionText.setText("Start in a press-up position. Bring one leg forward so your knee reaches your chest.");
            twoText.setText("Primary muscle group(s)");
            twoSmallText.setText("Abs, Glutes & Hip Flexors");
            threeText.setText("Secondary muscle group(s)");
            threeSmallText.setText("Chest, Shoulders");

        } else if (position.equals("10")) {
            nameTitle1Text.setText(exerciseName10);
            descriptionText.setText(
                    "Lie flat on your back with knees bent and hands behind head. Raise your chest until your shoulder blades lift off the floor.");
            twoText.setText("Primary muscle group(s)");
            twoSmallText.setText("Abs");
            threeText.setText("Secondary muscle group(s)");
            threeSmallText.setText("N/A");

        } else if (position.equals("11")) {
            nameTitle1Text.setText(exerciseName11);
            descriptionText.setText(getResources().getString(R.string.alternate_heel_touchers_disc));
            twoText.setText("Primary muscle group(s)");
            twoSmallText.setText(getResources().getString(R.string.alternate_heel_touchers_disc_primary_text));
            threeText.setText("Secondary muscle group(s)");
            threeSmallText.setText(getResources().getString(R.string.alternate_heel_touchers_disc_secondary_text));

        } else if (position.equals("12")) {
            nameTitle1Text.setText(exerciseName12);
            descriptionText.setText(getResources().getString(R.string.toe_reaches_disc));
            twoText.setText("Primary muscle group(s)");
            twoSmallText.setText(getResources().getString(R.string.toe_reaches_primary_text));
            threeText.setText("Secondary muscle group(s)");
            threeSmallText.setText(getResources().getString(R.string.toe_reaches_secondary_text));

        } else if (position.equals("13")) {
            nameTitle1Text.setText(exerciseName13);
            descriptionText.setText(getResources().getString(R.string.plank_disc));
            twoText.setText("Primary muscle group(s)");
            twoSmallText.setText(getResources().getString(R.string.plank_primary_text));
            threeText.setText("Secondary muscle group(s)");
            threeSmallText.setText(getResources().getString(R.string.plank_secondary_text));

        } else if (position.equals("14")) {
            nameTitle1Text.setText(exerciseName14);
            descriptionText.setText(getResources().getString(R.string.reverse_crunch_disc));
            twoText.setText("Primary muscle group(s)");
            twoSmallText.setText(getResources().getString(R.string.r_primary_text));
            threeText.setText("Secondary muscle group(s)");
            threeSmallText.setText(getResources().getString(R.string.r_secondary_text));

        } else if (position.equals("15")) {
            nameTitle1Text.setText(exerciseName15);
            descriptionText.setText("Jump your legs out as you bring your hands overhead, then jump back to standing.");
            twoText.setText("Primary muscle group(s)");
            twoSmallText.setText("Glutes & Hip Flexors, Quadriceps");
            threeText.setText("Secondary muscle group(s)");
            threeSmallText.setText("Abs, Calves, Hamstrings, Shoulders");

        } else if (position.equals("16")) {
            nameTitle1Text.setText(exerciseName16);
            descriptionText.setText("Jump your legs out as you bring your hands overhead, then jump back to standing.");
            twoText.setText("Primary muscle group(s)");
            twoSmallText.setText("Glutes & Hip Flexors, Quadriceps");
            threeText.setText("Secondary muscle group(s)");
            threeSmallText.setText("Abs, Calves, Hamstrings, Shoulders");

        }

    }

    /**
     * Starts a new counting thread; onCreate calls it first, and onResume calls it again after a
     * teardown.
     */
    private void startProgressThread() {
        // Bound here because onCreate calls this method before binding the ring view, and
        // ProgressLoop sets the ring's maximum from the background thread straight away.
        circularProgressBar = (ProgressBar) findViewById(R.id.circularProgressbar);
        // Gives ProgressUpdater a non-null speaker even when no position branch later replaces it.
        speaker = new SpeechController();
        progressThread = new Thread(new ProgressLoop());
        progressThread.start();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home button is handled: it finishes with the custom transition, and every item
        // is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            overridePendingTransition(R.anim.start1, R.anim.end1);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Leaves the countdown and returns to DaysActivity for the same day.
     */
    @Override
    public void onBackPressed() {
        // Called first. The teardown below still runs, because the activity only finishes after
        // this callback returns.
        super.onBackPressed();
        this.activity = this;
        stopTimers();
        keepRunning = "false";
        speaker.applyTtsSetting();
        speaker = new SpeechController();
        // The pieces are joined without spaces, so durationDigits "12" and a name "X" give "Ready
        // to go.The next12X". stop() is called on it right after.
        speaker.initWith(activity, getApplication(), "Ready to go.The next" + durationDigits + exerciseName1);
        speaker.stop();
        new MusicSettings();
        if (MusicSettings.player != null)
            MusicSettings.player.setVolume(1.0f, 1.0f);
        // 10 is not below maxCount, so a running ProgressLoop leaves its inner loop at its next
        // check.
        progressCount = 10;
        Intent notificationIntent = new Intent(this, DaysActivity.class);
        notificationIntent.putExtra("day", dayName);
        notificationIntent.putExtra("send", sendExtra);
        // CLEAR_TOP with the "day" and "send" extras sends the user back to the existing day
        // screen if it is already in the task.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(notificationIntent);
        overridePendingTransition(R.anim.start1, R.anim.end1);
        finish();
        if (progressThread != null) {
            progressThread.interrupt();
            progressThread = null;
        }
    }

    /**
     * Freezes pending updates, stops the current speaker and interrupts finishThread. It leaves
     * progressThread alone, so each caller that needs it stopped interrupts it separately.
     */
    private void stopTimers() {
        stopped = true;
        if (speaker != null) {
            speaker.stop();
        }
        if (finishThread != null) {
            finishThread.interrupt();
            finishThread = null;
        }
    }

    /**
     * Repeats the teardown from onPause and onStop, because destroy can follow them or run on its
     * own.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.activity = this;
        stopTimers();
        keepRunning = "false";
        speaker.applyTtsSetting();
        speaker = new SpeechController();
        speaker.initWith(activity, getApplication(), "Ready to go.The next" + durationDigits + exerciseName1);
        speaker.stop();
        new MusicSettings();
        if (MusicSettings.player != null)
            MusicSettings.player.setVolume(1.0f, 1.0f);
        progressCount = 10;
        overridePendingTransition(R.anim.start1, R.anim.end1);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
            finish();
        }
        if (finishThread != null) {
            Thread.currentThread().interrupt();
            finishThread = null;
        }
    }

    /**
     * Pausing resets the run. After resume, progressCount goes back to -1, so a countdown paused
     * with "5" showing starts again at "11".
     */
    @Override
    protected void onPause() {
        super.onPause();
        // keepRunning is set to "false" right after, and onResume depends on that value to restart
        // the thread.
        stopTimers();
        keepRunning = "false";
        speaker.applyTtsSetting();
        speaker = new SpeechController();
        speaker.initWith(activity, getApplication(), "Ready to go.The next" + durationDigits + exerciseName1);
        speaker.stop();
        new MusicSettings();
        if (MusicSettings.player != null)
            MusicSettings.player.setVolume(1.0f, 1.0f);
        progressCount = 10;
        // Unlike onStop and onDestroy, this callback also stops the counting thread.
        if (progressThread != null) {
            progressThread.interrupt();
            progressThread = null;
        }
        overridePendingTransition(R.anim.start1, R.anim.end1);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
            finish();
        }
        if (finishThread != null) {
            Thread.currentThread().interrupt();
            finishThread = null;
        }
    }

    /**
     * On the first start keepRunning still holds "true", so the thread started in onCreate is not
     * duplicated. After a pause it holds "false", and a new thread starts unless the help dialog
     * is open.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if ("false".equals(keepRunning)) {
            keepRunning = "true";
            if (MusicSettings.player != null)
                MusicSettings.player.setVolume(0.10f, 0.10f);
            if (!videoDialog.isShowing()) {
                stopped = false;
                // Reset to -1 so the restarted count begins again at 0, with the counter showing
                // 11.
                progressCount = -1;
                startProgressThread();
            }
        }
    }

    /**
     * Repeats the pause teardown; each run creates and stops another SpeechController and restores
     * full music volume.
     */
    @Override
    protected void onStop() {
        super.onStop();
        this.activity = this;
        stopTimers();
        keepRunning = "false";
        speaker.applyTtsSetting();
        speaker = new SpeechController();
        speaker.initWith(activity, getApplication(), "Ready to go.The next" + durationDigits + exerciseName1);
        speaker.stop();
        new MusicSettings();
        if (MusicSettings.player != null)
            MusicSettings.player.setVolume(1.0f, 1.0f);
        progressCount = 10;
        overridePendingTransition(R.anim.start1, R.anim.end1);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
            finish();
        }
        if (finishThread != null) {
            Thread.currentThread().interrupt();
            finishThread = null;
        }
    }

    // Counts up to maxCount, one step every 1.5 seconds, posting each step to the UI thread
    class ProgressLoop implements Runnable {
        @Override
        public void run() {
            // After the inner loop reaches maxCount, this loop keeps checking the interrupt flag,
            // so the thread ends only through an interrupt.
            while (!Thread.currentThread().isInterrupted()) {
                // Any code that sets progressCount to 10 or more ends this loop at its next check.
                // Setting it back below 10 resumes counting.
                while (progressCount < maxCount) {
                    progressCount += 1;
                    circularProgressBar.setMax(maxCount);
                    // The update reads progressCount when it runs on the main thread, not when it
                    // is posted, so it may see a value changed since.
                    handler.post(new ProgressUpdater());
                    try {
                        Thread.sleep(1500L);
                    } catch (InterruptedException e) {
                        // An interrupt during the sleep ends the thread at once;
                        // startProgressThread is needed to count again.
                        return;
                    }
                }
            }
        }

        /**
         * Runs on the main thread and turns the current progressCount into ring progress, counter
         * text, visibility, speech and the hand-off to the next screen.
         */
        class ProgressUpdater implements Runnable {

            @Override
            public void run() {

                if (stopped) {
                    // While frozen, the value is pushed to -999999, so the loop above keeps adding
                    // 1 from there. The counter text keeps its last value.
                    progressCount = -999999;
                } else {
                    circularProgressBar.setProgress(progressCount);
                    // The counter shows 11 minus the count: 0 gives "11", 1 gives "10", and 10
                    // gives "1".
                    counterText.setText("" + (11 - progressCount));
                }

                // At 0 the counter is hidden. From 1 on, the exercise layout and counter show.
                // Negative values from a frozen count keep the counter visible.
                if (progressCount == 0) {
                    counterText.setVisibility(View.GONE);
                } else if (progressCount >= 1) {
                    workoutLayout.setVisibility(View.VISIBLE);
                    counterText.setVisibility(View.VISIBLE);
                } else {
                    counterText.setVisibility(View.VISIBLE);
                }
                // Parses the counter text, not progressCount. In a normal run only the final step,
                // showing "1", passes this check, so only that number is handed to the speaker.
                if (Integer.parseInt(counterText.getText().toString()) <= 1) {
                    speaker.initWith(activity, getApplication(), counterText.getText().toString());
                    speaker.applyTtsSetting();
                }
                // The tenth step passes the same extras that onCreate read on to SecoundProgress
                // and closes this screen.
                if (progressCount == 10) {

                    Intent notificationIntent = new Intent(FirstPorgress.this, SecoundProgress.class);
                    notificationIntent.putExtra("send", sendExtra);
                    notificationIntent.putExtra("day_name", dayName);
                    notificationIntent.putExtra("pos", position);
                    startActivity(notificationIntent);
                    finish();

                }
            }

        }

    }

    /**
     * Opens the exercise description dialog, which also freezes the countdown.
     */
    class HelpClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            showExerciseDialog();
        }
    }

    /**
     * Moves straight on to SecoundProgress without waiting for the count.
     */
    class SkipClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            if (progressThread != null) {
                progressThread.interrupt();
                progressThread = null;
            }
            animView.c();
            // Ends the counting loop if it is still running, since 10 is not below maxCount.
            progressCount = 10;

            if (speaker != null) {
                speaker.mute();
            }
            final Intent notificationIntent = new Intent(FirstPorgress.this, SecoundProgress.class);
            notificationIntent.putExtra("send", sendExtra);
            // Appending "" turns a null day name into the string "null".
            notificationIntent.putExtra("day_name", dayName + "");
            notificationIntent.putExtra("pos", position);
            startActivity(notificationIntent);
            finish();
        }
    }

    /**
     * Restores full music volume before finishing. Unlike onBackPressed, it starts no DaysActivity
     * itself, and the pause, stop and destroy callbacks still run their teardown afterwards.
     */
    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            new MusicSettings();
            if (MusicSettings.player != null)
                MusicSettings.player.setVolume(1.0f, 1.0f);
            finish();
            overridePendingTransition(R.anim.start1, R.anim.end1);
        }
    }

}
