/*
 * Runs one intermediate workout day as a chain of sixteen exercises, starting at the one named by
 * the "ipos" extra. For each exercise, a background thread ticks a pre-start countdown and then
 * clicks doneButton. startExercise's Timer counts repetitions taken from infoText's digits and
 * clicks nextButton at the end. NextClickListener2 calls advanceProgress, which saves the day's
 * progress in SharedPreferences, and setupExercise2 runs a twenty-tick rest whose end clicks the
 * skip text to count again. State lives in shared mutable fields such as countdownValue,
 * exerciseTicks, lastSelection, countText and several string flags, changed on the main thread
 * through Handlers.
 */
package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytalix.fitness.bodyshaper.Utility.MyApplication;
import com.bodyfitness.bodyshaper.sixpackworkout.R;

import java.util.HashMap;
import java.util.Timer;

import kr.pe.burt.android.lib.faimageview.FAImageView;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import java.util.TimerTask;
import android.view.MenuItem;

public class IntermediateXinal extends Activity {

	private static int defaultCount = 10;
	/**
	 * Exercise names read from R.array.intermediate_workouts in onCreate, entries 0 to 15 in this
	 * order. The exercise-screen branches that switch on an id n show entry n − 1. So id 1 shows
	 * jumpingJacksTitle, id 10 shows masonTwistsAltName (entry 9) and id 16 shows
	 * reverseCrunchName (entry 15). Keep that index rule when adding or reordering entries.
	 */
	String jumpingJacksTitle, sitUpsName, masonTwistsName, crossBodyClimbersTitle, doubleCrunchesName, plankName,
			legPullTitle, toeReachesTitle, judoPushupName2, masonTwistsAltName, crossbodyMountainAltName,
			doubleCrunchesAltName, legPullInName, exerciseName13, judoPushupName, reverseCrunchName;
	/**
	 * Labels for the same sixteen exercises: exercise id n uses entry n − 1 of dayLabelsNormal or
	 * dayLabelsAlt, so crossBodyMountainDuration is entry 3 and crossbodyMountainAltDetail is
	 * entry 10. Each label is appended to the name in infoText, and every digit and dot of that
	 * text becomes the repetition count. For example, a label "x20" gives a count of 20.
	 */
	String dayLabel0, dayLabel1, dayLabel2, crossBodyMountainDuration, dayLabel4, dayLabel5, dayLabel6, dayLabel7, dayLabel8, dayLabel9, crossbodyMountainAltDetail, dayLabel11, dayLabel12, dayLabel13, dayLabel14, dayLabel15;
	/**
	 * position keeps the starting "ipos" value and is not updated when the workout advances.
	 * dayName is the day title; it is compared with R.string.Day1 to Day30 to pick the labels and
	 * the progress files. countText caches the count digits read from infoText for the phase that
	 * is running. exerciseName holds the last half-time phrase before it is spoken.
	 */
	String position, dayName, label, countText, exerciseName;
	/**
	 * nextButton is also clicked from code, by the end of a count and by the pause dialog's next
	 * button. WhistleRunnable checks its pressed state before clicking it, so the pressed flag
	 * also works as a guard against a second advance.
	 */
	ImageView nextButton, previousButton, coverImage, backImage, exerciseImage;
	/**
	 * countdownLayout wraps the pre-start countdown. onCreate hides it, and the countdown thread
	 * makes it visible once countdownValue reaches 1, so the initial step 0 stays off screen.
	 */
	RelativeLayout mainLayout, progressStartLayout, countdownLayout;
	/**
	 * descriptionView, primaryView, secondaryView, primaryTextView and secondaryTextView first
	 * point at views of the activity layout. showFinishDialog repoints them at the copies inside
	 * dialogView, so every later fill writes into the dialog's views, including the fills from
	 * showExercise during a count.
	 */
	TextView doneButton, countdownText, infoText, titleText, spareText, progressText, progressText2, spareText2,
			skipButtonText, messageView, counterView, secondaryTextView, secondaryView, descriptionView,
			titleText2, primaryTextView, primaryView, daysNameText;
	/**
	 * Most steps replace this helper with a fresh SpeechController before each phrase. They call
	 * initWith or initWithLanguage, then applyTtsSetting, stop or mute on that new instance. The
	 * stop paths call mute and stop on whichever instance is current at that moment.
	 */
	SpeechController countdownHelper;
	/**
	 * animThread is the pre-start countdown thread created by startCountdownThread. The stop paths
	 * interrupt it and set the field to null, as they do with workerThread and auxThread when
	 * those are set. Only onCreate calls startCountdownThread, so no new countdown thread is
	 * started afterwards.
	 */
	Thread animThread, auxThread, workerThread;
    // ---- timers and helpers ----
	Timer countdownTimer, exerciseTimer, delayTimer;
	/**
	 * True while the workout is paused or stopped. While it is true, each countdown-thread tick
	 * sets countdownValue to -999999 instead of drawing, so the thread keeps counting up from far
	 * below 10 without showing anything. finishWorkout and the details dialog clear it and set
	 * countdownValue to 10, which ends those ticks.
	 */
	boolean stopped;
	/**
	 * The page switches between startLayout (the running count) and countLayout (the pre-start
	 * countdown), and between oneLayout (the exercise page) and completionLayout (the rest page).
	 * showFinishDialog checks which of startLayout and countLayout is visible to decide what to
	 * pause and how to resume. Keep those visibilities in step with the phase.
	 */
	LinearLayout startLayout, oneLayout, countLayout, backgroundLayout, doneLayout, completionLayout, mainLayout2, bottomLayout;
	/**
	 * Switches of the settings dialog, looked up again each time showSettingsDialog inflates its
	 * layout. musicSwitch writes the MusicSettings state and soundToggle writes the TTS setting.
	 */
	SwitchCompat soundToggle, musicSwitch;
	/**
	 * fabOne and fabTwo are the next and play buttons inside rootView, looked up each time the
	 * pause dialog opens. fab is the help button; startExercise makes it visible at the start of
	 * every count.
	 */
	FloatingActionButton fabOne, fabTwo, fab;
	/**
	 * animationView shows the frames queued by setupExercise or configureExercise before a count
	 * and is hidden once counting starts. animatedImage takes over during the count with frames
	 * from showExercise or showExercise2. altAnimationView is filled by showCurrentExercise or
	 * showExerciseForDay for the exercise just advanced to.
	 */
	FAImageView altAnimationView, animationView, animatedImage;
	/**
	 * circularProgress draws the pre-start countdown with a maximum of 10, and countdownBar draws
	 * the rest with a maximum of 20. Both maxima are set by the code that ticks them.
	 */
	ProgressBar circularProgress, countdownBar;
	/**
	 * Repetition progress. startExercise sets its maximum to the count, and each tick sets the
	 * progress to the number of ticks so far. Every restart or pause sets the progress back to 0.
	 */
	private ProgressBar progressBar;
	/**
	 * Mirror of the last sound-switch change: "false" when the switch was turned on, "true" when
	 * it was turned off, and null until the switch is first used. With null or "false" the count
	 * steps restart the voice track on ordinary ticks; otherwise they pause it.
	 */
	private String pendingArg;
	/**
	 * The video button. The setup methods, bindYoutubeLink and setVideoClickListener replace its
	 * listener whenever the exercise changes, so it always opens the video of the id set last.
	 */
	private FloatingActionButton videoFab;
	CountDownTimer restCountdown;
	/**
	 * Interstitial loader, rebuilt in onRestart. Its ad is shown only at the end of the day in
	 * advanceProgress, and only when the "rate_share" preference holds "true".
	 */
	com.cytalix.fitness.bodyshaper.Utility.InterstitialAdLoader adManager;
	/**
	 * Always set to this activity. It is the Activity passed to SpeechController, MusicSettings
	 * and the ad views, and several handlers assign this again before using it.
	 */
	private Activity hostActivity;
	/**
	 * The settings dialog built by showSettingsDialog. The music switch dismisses it after every
	 * change, while the sound switch leaves it open.
	 */
	private AlertDialog alertDialog;
	/**
	 * Hidden at the start of each count and shown again from the third repetition on, so there is
	 * no pause button during the first two repetitions of a count.
	 */
	private FloatingActionButton pauseButton;
	/**
	 * Raw "TTS" preference. startExercise first reads it with a null default, but each count tick
	 * and each rest reread it with the string "null" as default. "null" and "false" mean counts
	 * are spoken, and the count also accepts AppSettings.defaultLanguage.
	 */
	private String pendingValue;
	/**
	 * The "isend" extra, passed on unchanged in the "isend" extra of every screen this one opens,
	 * both the completion screen and the day list.
	 */
	private String endFlag;
	/**
	 * Numeric id of the exercise just advanced to. The value 17 means the sixteenth exercise has
	 * been counted and triggers the end-of-day branch.
	 */
	int currentIndex;
	/**
	 * The details dialog and the pause dialog, each built once in onCreate with a fullscreen theme
	 * and reused. showFinishDialog and showPauseDialog look up their child views again on every
	 * show and replace their listeners.
	 */
	Dialog dialog, pauseDialog;
	/**
	 * dialogView holds R.layout.dailog, the details content, and rootView holds
	 * R.layout.dailogpause, the pause content. Each has its own fl_adplaceholder: loadDialogBanner
	 * fills the one in dialogView and loadBannerAd the one in rootView.
	 */
	View dialogView, rootView;
	public boolean exitRequested = false;
	int countdownStart = 10;
	int roundCount = 0;
	String auxValue = "0";
    /**
     * Set from dayNumber in most branches. In the day 7 and day 16 branches it keeps whatever
     * value it already had, 0 when the field is still at its initial value.
     */
    // ---- fields ----
	int counter = 0;
	int maxCount = 11;
	/**
	 * Exercise names from R.array.intermediate_workouts. onCreate reads entries 0 to 15, so the
	 * array needs at least 16 of them. Every "n/total" text shows length − 1 as the total; for
	 * example, 17 entries give "/16".
	 */
	String[] exercises = new String[0];
	/**
	 * dayLabelsNormal serves Day1 to Day15 and dayLabelsAlt every other day name. onCreate reads
	 * entries 0 to 15 from the chosen array, so both need 16 labels.
	 */
	String[] dayLabelsNormal = new String[0];
	String[] dayLabelsAlt = new String[0];
	boolean isFinished = false;
	/**
	 * Period in ms of the repetition Timer. startExercise sets 2000, or 1000 for ids 6, 9, 13 and
	 * 16.
	 */
	int longDelay = 2000;
	int startValue = 1;
	int stepValue = 2;
	/**
	 * Both pools are created with the activity instance. The stop paths pause and stop stream 1 of
	 * soundPool and release it, while soundPoolB is released only in onDestroy.
	 */
	SoundPool soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 1);
	SoundPool soundPoolB = new SoundPool(50, AudioManager.STREAM_MUSIC, 2);
	private String musicPref = null;
	private String isMuxEnabled = "false";
	private String savedValue = null;
	private String restFlag = "false";
	/**
	 * Progress phase of the rest: setupExercise2 sets "1" when a rest starts. The whistles and the
	 * spoken hints of the count check that it is not "3" before they play.
	 */
	private String phase = "0";
	private String soundFlag = "false";
	/**
	 * Value of the "funs" preference, read with AppSettings.defaultLanguage as default. "true"
	 * selects the frame sets whose names end in _female. "null", "false" or the default select the
	 * plain sets. Most callers do nothing for any other value.
	 */
	private String funsSetting = null;
	private String pendingName = null;
	/**
	 * isTimerRunning is set when the pause dialog's next button is used, and isCounting when play
	 * is used. The pause dialog's dismiss listener clicks play when both are false and otherwise
	 * only clears them. ResetClickListener clears both before each pause.
	 */
	private boolean isTimerRunning = false;
	private String firstFlag = "true";
	private boolean isCounting = false;
	private int repeatDelay = 2000;
	private int halfDelay = 500;
	/**
	 * Pre-start countdown step. animThread counts it up from 0 to 10. It starts at -1 so the first
	 * increment gives step 0, and setting it to 10 from the UI stops further ticks. Each tick
	 * shows 11 − value, so steps 1 to 10 display 10 down to 1.
	 */
	private int countdownValue = -1;
	/**
	 * Rest tick index. NextClickListener2 resets it to -1, setupExercise2's timer counts it up to
	 * 20 while showing 21 − value, and the skip handler sets it to 20. SkipCheckRunnable ends the
	 * rest once it equals 20.
	 */
	private int lastSelection = -1;
	/**
	 * Repetitions counted so far in the current exercise. startExercise sets it to 0, and each
	 * Timer tick adds one before drawing, so the first visible value is 1. Worked example: with a
	 * count of 20, the tick that makes it 20 ends the count.
	 */
	private int exerciseTicks = -1;
	private int counterValue = 0;
	private String stepText = "0";
	/**
	 * Set to "true" once the rest announcement has been spoken, after which each rest tick also
	 * speaks the remaining number. setupExercise2 resets it to "false". Within a rest it only
	 * holds the literals "false" and "true", so the == test in the rest tick matches them.
	 */
	private String ttsEnabled = "false";
	private boolean isDone = false;
	private String countdownFlag = "false";
	/**
	 * Speech engine used for the count and the rest announcement, through speakWithCallbacks.
	 * startExercise builds a new one with rate 2.0, and the rest's first tick sets the rate to
	 * 1.0.
	 */
	private TextToSpeechManager appHelper = null;

	/**
	 * Builds the screen in a fixed order: window flags and helpers, the countdown thread, view
	 * lookups, the "ipos" id parsed into counter, the name and label arrays, listeners, the two
	 * dialogs, and finally the first exercise through setupExercise or configureExercise.
	 * Everything from the array reads on sits in one try block. A failure there leaves the
	 * remaining views and listeners unset, and the activity stays open.
	 */
	@Override
	protected void onCreate(Bundle instanceState) {
		super.onCreate(instanceState);
		setContentView(R.layout.activity_xinal1);
		adManager=new com.cytalix.fitness.bodyshaper.Utility.InterstitialAdLoader(IntermediateXinal.this);
		// Keeps the screen on and hides the status bar for the whole workout. Brightness is then
		// set to half, and showPauseDialog and showFinishDialog set the same value again.
		getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
				| android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.5F;
		getWindow().setAttributes(layout);
		hostActivity = this;
		videoFab = (FloatingActionButton) findViewById(R.id.video_link);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Created before startCountdownThread so the countdown's ticks, which call
		// countdownHelper.initWith, never see null. setupExercise or configureExercise replace it
		// with the ready-prompt helper later in onCreate.
		countdownHelper = new SpeechController();
		appHelper = new TextToSpeechManager(getApplication());
		endFlag = getIntent().getStringExtra("isend");
		// Turns background music down to a tenth of full volume for the workout. onPause,
		// onDestroy, the back dialog, the close and back-image buttons and the end of the day set
		// it back to full.
		new MusicSettings();
		if (MusicSettings.player != null) {
			MusicSettings.player.setVolume(0.1f, 0.1f);
		}
		doneLayout = (LinearLayout) findViewById(R.id.itext_top_linear);

		// The stored "TTS" value, possibly null, seeds label and ttsEnabled. setupExercise2
		// overwrites ttsEnabled with "false" at the start of each rest.
		SharedPreferences getVoiDForward = getSharedPreferences("TTS", 0);
		label = getVoiDForward.getString("TTS", null);
		ttsEnabled = label;
		// The song_stop button. It gets the NextClickListener further down, inside the try block,
		// and so opens the settings dialog.
		FloatingActionButton fabBar = (FloatingActionButton) findViewById(R.id.song_stop);
		backgroundLayout = (LinearLayout) findViewById(R.id.linear_background);
		// Starts the countdown thread while most views are still unset. Its first tick is posted
		// to the main-thread handler, and that message runs only after onCreate returns. By then
		// countdownText, countdownLayout and the other views below have been assigned.
		startCountdownThread();
		stopped = false;
		countdownLayout = (RelativeLayout) findViewById(R.id.irelative_wo);
		progressStartLayout = (RelativeLayout) findViewById(R.id.ilinear_prog_start);
		progressStartLayout.setPressed(true);
		messageView = (TextView) findViewById(R.id.ithird_page_text);
		progressText = (TextView) findViewById(R.id.itext_runing);
		circularProgress = (ProgressBar) findViewById(R.id.icircularProgressbar);
		countdownBar = (ProgressBar) findViewById(R.id.icircularProgressbarley);
		Intent intentData = getIntent();
		// All five id fields receive the same "ipos" string and are kept equal: advanceProgress
		// reassigns them together. Each method switches on whichever name it uses: bindYoutubeLink
		// on exerciseId, setVideoClickListener on workoutId, configureExercise on dayNumber, and
		// the dialog counter on currentStep.
		position = exerciseId = dayNumber = workoutId = currentStep =intentData.getStringExtra("ipos");
		dayName =intentData.getStringExtra("iday_name");
		
		// "ipos" must be a decimal integer. This parse sits outside the try block, so a missing or
		// non-numeric extra throws NumberFormatException here and the activity fails to start.
		counter = Integer.parseInt(position);
		counterView = (TextView) findViewById(R.id.ithrid_page_title);
		progressText2 = (TextView) findViewById(R.id.itext_title_hello);
		// Font assets under fonts/ are loaded by file name. progressText2 uses bisonbold for the
		// "n/total" counter, and progressText uses seguisb for the "ticks/count" text of a running
		// count.
		Typeface progresTypeFace = Typeface.createFromAsset(getAssets(), "fonts/bisonbold.ttf");
		progressText2.setTypeface(progresTypeFace);
		
		Typeface progresTypeFace2 = Typeface.createFromAsset(getAssets(), "fonts/seguisb.ttf");
		progressText.setTypeface(progresTypeFace2);
		
		descriptionView = (TextView) findViewById(R.id.onetext);
		primaryView = (TextView) findViewById(R.id.twotext);
		secondaryView = (TextView) findViewById(R.id.threetext);
		primaryTextView = (TextView) findViewById(R.id.twosmalltext);
		secondaryTextView = (TextView) findViewById(R.id.threesmalltext);
		fab = (FloatingActionButton) findViewById(R.id.help);
		mainLayout = (RelativeLayout) findViewById(R.id.irelative_main);
		backImage = (ImageView) findViewById(R.id.back_image);
		// CountdownTick here is the member class near the end of this file, a click listener that
		// stops everything and returns to the day list. It is not one of the Runnable classes with
		// the same name declared inside the countdown thread and the timers.
		backImage.setOnClickListener(new CountdownTick());
		mainLayout2 = (LinearLayout) findViewById(R.id.top_lineartwo);
		new IntermediateDaysActivity();
		// Names come from resources, and labels come from static arrays of
		// IntermediateDaysActivity, taken by reference. A label array shorter than 16 makes the
		// reads below throw, and the catch blocks then leave the rest of onCreate undone.
		exercises = getResources().getStringArray(R.array.intermediate_workouts);
		dayLabelsNormal = IntermediateDaysActivity.weekOneLabels;
		dayLabelsAlt = IntermediateDaysActivity.weekTwoLabels;
		intervals = IntermediateDaysActivity.workoutImages;
		// Stays hidden until the countdown thread's tick with countdownValue 1 makes it visible.
		countdownLayout.setVisibility(View.INVISIBLE);
		// Every step from here to the catch blocks shares one try. An exception, such as from a
		// short array or a null dayName, is printed and all later steps are skipped, including the
		// listeners and the first exercise's setup.
		try {
			jumpingJacksTitle = exercises[0];
			sitUpsName = exercises[1];
			masonTwistsName = exercises[2];
			crossBodyClimbersTitle = exercises[3];
			doubleCrunchesName = exercises[4];
			plankName = exercises[5];
			legPullTitle = exercises[6];
			toeReachesTitle = exercises[7];
			judoPushupName2 = exercises[8];
			masonTwistsAltName = exercises[9];
			crossbodyMountainAltName = exercises[10];
			doubleCrunchesAltName = exercises[11];
			legPullInName = exercises[12];
			exerciseName13 = exercises[13];
			judoPushupName = exercises[14];
			reverseCrunchName = exercises[15];
			// Only Day1 to Day15 take dayLabelsNormal. Any other day name, such as the one equal
			// to R.string.Day16, falls through to dayLabelsAlt. A null dayName throws here and
			// ends the setup through the catch.
			if (dayName.equals(getResources().getString(R.string.Day1))
					|| dayName.equals(getResources().getString(R.string.Day2))
					|| dayName.equals(getResources().getString(R.string.Day3))
					|| dayName.equals(getResources().getString(R.string.Day4))
					|| dayName.equals(getResources().getString(R.string.Day5))
					|| dayName.equals(getResources().getString(R.string.Day6))
					|| dayName.equals(getResources().getString(R.string.Day7))
					|| dayName.equals(getResources().getString(R.string.Day8))
					|| dayName.equals(getResources().getString(R.string.Day9))
					|| dayName.equals(getResources().getString(R.string.Day10))
					|| dayName.equals(getResources().getString(R.string.Day11))
					|| dayName.equals(getResources().getString(R.string.Day12))
					|| dayName.equals(getResources().getString(R.string.Day13))
					|| dayName.equals(getResources().getString(R.string.Day14))
					|| dayName.equals(getResources().getString(R.string.Day15))) {

				// Label i belongs to exercise id i + 1. The sixteen reads must stay in this order
				// to match the name reads above.
				dayLabel0 = dayLabelsNormal[0];
				dayLabel1 = dayLabelsNormal[1];
				dayLabel2 = dayLabelsNormal[2];
				crossBodyMountainDuration = dayLabelsNormal[3];
				dayLabel4 = dayLabelsNormal[4];
				dayLabel5 = dayLabelsNormal[5];
				dayLabel6 = dayLabelsNormal[6];
				dayLabel7 = dayLabelsNormal[7];
				dayLabel8 = dayLabelsNormal[8];
				dayLabel9 = dayLabelsNormal[9];
				crossbodyMountainAltDetail = dayLabelsNormal[10];
				dayLabel11 = dayLabelsNormal[11];
				dayLabel12 = dayLabelsNormal[12];
				dayLabel13 = dayLabelsNormal[13];
				dayLabel14 = dayLabelsNormal[14];
				dayLabel15 = dayLabelsNormal[15];
			} else {

				// The same sixteen reads from dayLabelsAlt, index for index.
				dayLabel0 = dayLabelsAlt[0];
				dayLabel1 = dayLabelsAlt[1];
				dayLabel2 = dayLabelsAlt[2];
				crossBodyMountainDuration = dayLabelsAlt[3];
				dayLabel4 = dayLabelsAlt[4];
				dayLabel5 = dayLabelsAlt[5];
				dayLabel6 = dayLabelsAlt[6];
				dayLabel7 = dayLabelsAlt[7];
				dayLabel8 = dayLabelsAlt[8];
				dayLabel9 = dayLabelsAlt[9];
				crossbodyMountainAltDetail = dayLabelsAlt[10];
				dayLabel11 = dayLabelsAlt[11];
				dayLabel12 = dayLabelsAlt[12];
				dayLabel13 = dayLabelsAlt[13];
				dayLabel14 = dayLabelsAlt[14];
				dayLabel15 = dayLabelsAlt[15];
			}

			daysNameText = (TextView) findViewById(R.id.idays_name);
			daysNameText.setText(dayName);
			titleText = (TextView) findViewById(R.id.iname_title);
			animationView = (FAImageView) findViewById(R.id.ifaimageview1);
			animatedImage = (FAImageView) findViewById(R.id.ifaimageview2);
			infoText = (TextView) findViewById(R.id.itext_ok_title);
			pauseButton = (FloatingActionButton) findViewById(R.id.ipause_buttobn);
			skipButtonText = (TextView) findViewById(R.id.ithird_page_skip);
			titleText2 = (TextView) findViewById(R.id.ititle_name);
			// titleText starts with the first exercise's name. Branches that do not set it leave
			// this or an earlier text on screen; these are ids 6 and 12 of setupExercise and
			// configureExercise.
			titleText.setText(jumpingJacksTitle);
			altAnimationView = (FAImageView) findViewById(R.id.inext_anim_image);
			Typeface workoutNameType = Typeface.createFromAsset(
					getAssets(), "fonts/seg_semi.ttf");
			titleText2.setTypeface(workoutNameType);
			new IntermediateDaysActivity();
			oneLayout = (LinearLayout) findViewById(R.id.ilinear_one);
			completionLayout = (LinearLayout) findViewById(R.id.ilinear_secound);
			doneButton = (TextView) findViewById(R.id.iskipprogress);
			doneButton.setTypeface(workoutNameType);
			countLayout = (LinearLayout) findViewById(R.id.ilinear_count);
			startLayout = (LinearLayout) findViewById(R.id.ilinear_ok);
			progressBar = (ProgressBar) findViewById(R.id.iprogressBar);
			// The skip text uses the member SpeechDoneSetter, a click listener that ends the rest
			// and starts the next count. The rest timer also clicks it after its twentieth tick.
			skipButtonText.setOnClickListener(new SpeechDoneSetter());
			ImageView closeButton = (ImageView) findViewById(R.id.stop_buttonhello);
			// The close image returns to the day list through FinishToDaysClickListener, after
			// stopping timers, speech and sounds.
			closeButton.setOnClickListener(new FinishToDaysClickListener());
			fabBar.setOnClickListener(new NextClickListener());
			// doneButton starts the count. The countdown thread presses and clicks it itself one
			// and a half seconds after showing "1", unless the skip text is pressed at that
			// moment.
			doneButton.setOnClickListener(new StartClickListener());
			previousButton = (ImageView) findViewById(R.id.pre);
			countdownText = (TextView) findViewById(R.id.counter);

			// Both dialog contents are inflated once here. The show methods only look up children
			// and set listeners, so the views found in them stay the same objects for the
			// activity's lifetime.
			dialogView = getLayoutInflater().inflate(R.layout.dailog, null);
			dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
			dialog.setContentView(dialogView);
			rootView = getLayoutInflater().inflate(R.layout.dailogpause, null);
			pauseDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
			pauseDialog.setContentView(rootView);
			// The help button clears the progress and opens the details dialog through
			// HelpClickListener.
			fab.setOnClickListener(new HelpClickListener());
			// The pause button goes through ResetClickListener to showPauseDialog.
			pauseButton.setOnClickListener(new ResetClickListener());
			new Handler();
			// Three-way test on "funs", repeated in startExercise, setupExercise2,
			// showPauseDialog, showFinishDialog and advanceProgress. "null", "false" or
			// AppSettings.defaultLanguage pick configureExercise and the plain frames, and "true"
			// picks setupExercise and the _female frames. Any other value sets up neither, leaving
			// the first animation and the ready prompt unset.
			SharedPreferences soundPrefs = getSharedPreferences("funs", 0);
			funsSetting = soundPrefs.getString("funs", AppSettings.defaultLanguage);
			if (funsSetting.equals("null") || funsSetting.equals("false")
					|| funsSetting.equals(AppSettings.defaultLanguage)) {
				configureExercise();
			} else if (funsSetting.equals("true")) {
				setupExercise();
			}
			// nextButton advances to the next exercise through NextClickListener2. Besides taps,
			// WhistleRunnable and the pause dialog's next button click it from code.
			nextButton = (ImageView) findViewById(R.id.nex);
			nextButton.setOnClickListener(new NextClickListener2());
		 
		} catch (NullPointerException ex2) {
			ex2.printStackTrace();

		} catch (Exception ex3) {
			ex3.printStackTrace();
		}
	}

	// Shows a Facebook banner in the screen's placeholder and falls back to AdMob when it fails.
	private void loadScreenBanner() {
		// The placeholder is emptied before a new request, so only the banner of the latest call
		// can end up in it.
		FrameLayout adContainer = (FrameLayout) findViewById(R.id.fl_adplaceholder);
		adContainer.removeAllViews();
		// Banner settings come from MyApplication.prefsName. A missing placement id falls back to
		// MyApplication.fbBannerPlacementId, and a missing AdMob unit id falls back to a built-in
		// default.
		SharedPreferences sharedPreferences = hostActivity.getSharedPreferences(MyApplication.prefsName, 0);
		String showBanner = sharedPreferences.getString("isAdmobBanner2Shown", "true");
		String placementId = sharedPreferences.getString("fbPlacementIDBanner", MyApplication.fbBannerPlacementId);
		String admobBannerId = sharedPreferences.getString("admob_banner_id", "ca-app-pub-0000000000000000/0000000000");
		// Banners load unless the stored flag equals "false" in any letter case. Without a stored
		// value, the default "true" loads them.
		if (!showBanner.equalsIgnoreCase("false")) {
			com.facebook.ads.j facebookBanner = new com.facebook.ads.j(hostActivity, placementId, com.facebook.ads.i.e);
			com.facebook.ads.h.a(MyApplication.appUuid);
			// Of the listener's callbacks, the one-argument a puts this banner into the
			// placeholder. The two-argument a builds an AdMob medium rectangle with the stored
			// unit id, which is added only from its own onAdLoaded. Callbacks b and c do nothing.
			facebookBanner.setAdListener(new com.facebook.ads.g() {
				@Override
				public void a(com.facebook.ads.c ad, com.facebook.ads.e error) {
					AdView admobBanner = new AdView(IntermediateXinal.this.hostActivity);
					admobBanner.setAdUnitId(admobBannerId);
					admobBanner.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
					admobBanner.setAdListener(new com.google.android.gms.ads.AdListener() {
						@Override
						public void onAdLoaded() {
							super.onAdLoaded();
							// Clearing the placeholder first keeps a single banner in it even when
							// both kinds of callback run.
							adContainer.removeAllViews();
							adContainer.addView(admobBanner);
						}
					});
					// Each fallback request registers MyApplication.testDeviceHash as a test
					// device.
					admobBanner.loadAd(new com.google.android.gms.ads.AdRequest.Builder().addTestDevice(MyApplication.testDeviceHash).build());
					System.out.println("admob called");
				}

				@Override
				public void a(com.facebook.ads.c ad) {
					adContainer.removeAllViews();
					adContainer.addView(facebookBanner);
				}

				@Override
				public void b(com.facebook.ads.c ad) {}

				@Override
				public void c(com.facebook.ads.c ad) {}
			});
			facebookBanner.a();
		}
	}

	// Same as loadScreenBanner, but for the placeholder inside the dialog layout.
	private void loadDialogBanner() {
		// The same steps as loadScreenBanner, for the placeholder inside dialogView.
		// showFinishDialog calls this each time the details dialog opens, so every opening makes a
		// new request.
		FrameLayout adContainer = (FrameLayout) dialogView.findViewById(R.id.fl_adplaceholder);
		adContainer.removeAllViews();
		SharedPreferences sharedPreferences = hostActivity.getSharedPreferences(MyApplication.prefsName, 0);
		String showBanner = sharedPreferences.getString("isAdmobBanner2Shown", "true");
		String placementId = sharedPreferences.getString("fbPlacementIDBanner", MyApplication.fbBannerPlacementId);
		String admobBannerId = sharedPreferences.getString("admob_banner_id", "ca-app-pub-0000000000000000/0000000000");
		// The same case-insensitive "false" test on isAdmobBanner2Shown as the activity banner, so
		// one stored flag switches off all three placements.
		if (!showBanner.equalsIgnoreCase("false")) {
			com.facebook.ads.j facebookBanner = new com.facebook.ads.j(hostActivity, placementId, com.facebook.ads.i.e);
			com.facebook.ads.h.a(MyApplication.appUuid);
			facebookBanner.setAdListener(new com.facebook.ads.g() {
				@Override
				public void a(com.facebook.ads.c ad, com.facebook.ads.e error) {
					AdView admobBanner = new AdView(IntermediateXinal.this.hostActivity);
					admobBanner.setAdUnitId(admobBannerId);
					admobBanner.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
					admobBanner.setAdListener(new com.google.android.gms.ads.AdListener() {
						@Override
						public void onAdLoaded() {
							super.onAdLoaded();
							adContainer.removeAllViews();
							adContainer.addView(admobBanner);
						}
					});
					admobBanner.loadAd(new com.google.android.gms.ads.AdRequest.Builder().addTestDevice(MyApplication.testDeviceHash).build());
					System.out.println("admob called");
				}

				@Override
				public void a(com.facebook.ads.c ad) {
					adContainer.removeAllViews();
					adContainer.addView(facebookBanner);
				}

				@Override
				public void b(com.facebook.ads.c ad) {}

				@Override
				public void c(com.facebook.ads.c ad) {}
			});
			facebookBanner.a();
		}
	}

	/**
	 * Opens the settings dialog; onCreate attaches it to the song_stop button.
	 */
	class NextClickListener implements View.OnClickListener {
		@Override
		public void onClick(View anim) {
			
			showSettingsDialog();
		}
	}


	private String isPaused = "false";

	private HashMap<Integer, Integer> indexMap = new HashMap<>();
	private int startDelay = 1000;

	/**
	 * Holds the array read from IntermediateDaysActivity.workoutImages in onCreate. The field is
	 * static, so every instance of this activity shares it.
	 */
	static int[] intervals;

	/**
	 * Created on the main thread with the activity, so Runnables posted from the countdown thread
	 * and the Timer tasks run on the UI thread. startExercise replaces it with another Handler
	 * made on the main thread before each count, and the Timer task reads the field each time it
	 * posts.
	 */
	private Handler handler = new Handler();

	/**
	 * Same value as exerciseId. The details dialog shows it as its "step/total" counter, and
	 * advanceProgress updates it with the other ids.
	 */
	String currentStep;


	/**
	 * Help button. It clears the repetition text and progress before opening the details dialog,
	 * which pauses the current phase.
	 */
	class HelpClickListener implements View.OnClickListener { 
		@Override
		public void onClick(View anim) {
			progressText.setText("");
			progressBar.setProgress(0);
			showFinishDialog();
		}
	}

    private String isAdShown = "false";

    String exerciseNumber;









    /**
     * The same banner logic as loadScreenBanner, for the placeholder in rootView, the pause
     * dialog's content. ResetClickListener runs it before each pause. A missing unit id falls back
     * to a default of its own here.
     */
    private void loadBannerAd()
    {
        final FrameLayout adContainer = (FrameLayout) rootView.findViewById(R.id.fl_adplaceholder);
        adContainer.removeAllViews();
        // Facebook banner first, AdMob banner when it fails to load
        SharedPreferences sdf2 = hostActivity.getSharedPreferences(MyApplication.prefsName, Context.MODE_PRIVATE);
        final String showoradmob = sdf2.getString("isAdmobBanner2Shown", "true");
        String fbBanner2 = sdf2.getString("fbPlacementIDBanner", MyApplication.fbBannerPlacementId);
        final String admob_banner_id = sdf2.getString("admob_banner_id", "ca-app-pub-3940256099942544/6300978111");

        // The same case-insensitive "false" test, so the stored flag also turns off the
        // pause-dialog banner.
        if (!showoradmob.equalsIgnoreCase("false")) {
            final com.facebook.ads.j fbBanner = new com.facebook.ads.j(hostActivity, fbBanner2, com.facebook.ads.i.e);
            com.facebook.ads.h.a(MyApplication.appUuid);
            fbBanner.setAdListener(new com.facebook.ads.g() {

                @Override
                public void a(com.facebook.ads.c ad) {
                    adContainer.removeAllViews();
                    adContainer.addView(fbBanner);

                }

                @Override
                public void b(com.facebook.ads.c ad) {


                }

                @Override
                public void c(com.facebook.ads.c ad) {


                }


                // The two-argument callback builds the AdMob view and adds it to the placeholder
                // only from onAdLoaded, so the placeholder stays empty until that load completes.
                @Override
                public void a(com.facebook.ads.c ad, com.facebook.ads.e adError) {

                    final AdView mAdView = new AdView(hostActivity);
                    mAdView.setAdUnitId(admob_banner_id);
                    mAdView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);

                    mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            adContainer.removeAllViews();
                            adContainer.addView(mAdView);
                        }
                    });

                    com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().addTestDevice(MyApplication.testDeviceHash).build();
                    mAdView.loadAd(adRequest);
                    System.out.println("admob called");
                }
            });

            fbBanner.a();


        }
    }

    /**
     * Rebuilds the interstitial loader each time the activity comes back from being stopped,
     * before the framework's own onRestart runs.
     */
    @Override
    protected void onRestart() {
        adManager = new com.cytalix.fitness.bodyshaper.Utility.InterstitialAdLoader(this);
        super.onRestart();

    }

    /**
     * Builds a new settings dialog from R.layout.updateactivity on each call. Both switches show
     * "on" when their stored value is null or "false", so a stored "true" in "TTS" or "MUSICONE"
     * means off. A sound change is written through countdownHelper.saveTtsSetting and mirrored in
     * pendingArg, which the count steps read when they decide to play or pause the voice track.
     */
    private void showSettingsDialog() {
        SharedPreferences ttsPrefs = getSharedPreferences("TTS", 0);
        String ttsStored = ttsPrefs.getString("TTS", null);
        SharedPreferences musicPrefs = getSharedPreferences("MUSICONE", 0);
        String musicStored = musicPrefs.getString("MUSICONE", null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.updateactivity, null);
        builder.setView(dialogView);
        alertDialog = builder.create();
        musicSwitch = (SwitchCompat) dialogView.findViewById(R.id.swich_one);
        soundToggle = (SwitchCompat) dialogView.findViewById(R.id.swich_two);

        // Worked example: a stored "true" shows soundToggle off. Turning it on stores "false" and
        // sets pendingArg to "false", so the next count restarts the voice track on ordinary
        // ticks.
        if (ttsStored == null || ttsStored.equals("false")) {
            soundToggle.setChecked(true);
        } else {
            soundToggle.setChecked(false);
        }
        // MUSICONE uses the same inversion: the switch is checked when the stored value is null or
        // "false".
        if (musicStored == null || musicStored.equals("false")) {
            musicSwitch.setChecked(true);
        } else {
            musicSwitch.setChecked(false);
        }

        alertDialog.show();

        // Each change writes the TTS setting and then calls applyTtsSetting on the same helper.
        // isAdShown and pendingArg receive the same text that was stored.
        soundToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (soundToggle.isChecked()) {
                    isAdShown = "false";
                    countdownHelper.saveTtsSetting("false");
                    pendingArg = "false";
                    countdownHelper.applyTtsSetting();
                } else {
                    isAdShown = "true";
                    countdownHelper.saveTtsSetting("true");
                    pendingArg = "true";
                    countdownHelper.applyTtsSetting();
                }
            }
        });

        // Turning music on saves a null state through MusicSettings. Turning it off pauses
        // MusicSettings.player when it is playing and saves "true". Both paths close the dialog.
        musicSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                MusicSettings musicSetting = new MusicSettings();

                hostActivity = IntermediateXinal.this;
                if (musicSwitch.isChecked()) {
                    musicSetting = new MusicSettings(null, hostActivity);
                    musicSetting.saveMusicState(hostActivity, null);
                    alertDialog.dismiss();
                } else {
                    alertDialog.dismiss();
                    if (null != MusicSettings.player) {
                        if (MusicSettings.player.isPlaying()) {
                            alertDialog.dismiss();
                            MusicSettings.player.pause();
                        }
                    }
                    musicSetting = new MusicSettings("true", hostActivity);
                    musicSetting.saveMusicState(hostActivity, "true");
                }
            }
        });
    }


    static int[] values;


    /**
     * Digits of the current exercise's label, spoken in the ready prompt. The exit paths also pass
     * it to a last initWith before stopping the helper.
     */
    private String nextLabel;
    String exerciseId;

    /**
     * Restarts the current exercise. The countdown values are reset, the UI is set back to the
     * start layout, and the progress text is refreshed.
     */
    // ============================================================
    // BUTTON: start
    // ============================================================
    class StartClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            animationView.c();

            // Setting countdownValue to 10 ends the countdown thread's inner loop, so no more
            // pre-start ticks are posted once counting starts. This holds whether the click came
            // from the thread or from a tap.
            countdownValue = 10;
            countText = null;
            countText = infoText.getText().toString();
            // Keeps only digits and dots: an infoText of "Sit Ups x20" gives "20". startExercise
            // reads infoText again itself.
            countText = countText.replaceAll("[^0-9.]", "");
            startExercise();

            // Mutes the helper left over from the ready prompt or the last countdown number. The
            // count itself speaks through appHelper and new helpers.
            if (countdownHelper != null)
                countdownHelper.mute();
            progressBar.setProgress(0);
            // Switches from the countdown page to the count page. showFinishDialog later reads
            // these visibilities to tell that a count is running.
            startLayout.setVisibility(View.VISIBLE);
            countLayout.setVisibility(View.GONE);
            doneLayout.setVisibility(View.GONE);
            mainLayout2.setVisibility(View.VISIBLE);


            // shows the current exercise number out of the total
            progressText2.setText(exerciseId + "/" + (exercises.length - 1));
        }
    }


    // Sets up animation, texts, spoken announcement and video link for the current exercise.
    private void setupExercise() {


        // Every branch follows the same steps. It queues frames on animationView with a 1500 ms
        // interval, sets infoText to the name plus its label, copies the label's digits into
        // nextLabel, builds the ready prompt and points videoFab at the matching video. onCreate
        // calls this when "funs" is "true", and the frames used here are the _female sets.
        if (exerciseId.equals("1")) {

            animationView.a(R.mipmap.ijumping_jacks_a_female);
            animationView.a(R.mipmap.ijumping_jacks_b_female);

            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(jumpingJacksTitle);
            // infoText is where later phases read the count: startExercise, the rest and
            // NextClickListener2 all take its digits. A digit inside the exercise name would
            // therefore join the label's digits, so "Crunch 2" with "x10" would give 210.
            infoText.setText(jumpingJacksTitle + " " + dayLabel0);
            counter = Integer.parseInt(exerciseId);
            // For example, a label "x20" makes nextLabel "20", which the prompt below speaks
            // before the name.
            nextLabel = dayLabel0.replaceAll("[^0-9.]", "");
            countdownHelper = new SpeechController();
            // The prompt joins dayName, the ready_to_go text, the_nexy, the count, the name and
            // "in", with runs of dots and slashes between the first parts.
            countdownHelper.initWith(hostActivity, getApplication(), dayName
                    + " .....////////" + getResources().getString(R.string.ready_to_go) + "..............." + (getResources().getString(R.string.the_nexy) + nextLabel + jumpingJacksTitle) + "in");
            countdownHelper.applyTtsSetting();

            // Tries the video's app link first. When startActivity throws
            // ActivityNotFoundException, it opens the web link instead. Every video handler in
            // this class uses the same pair of string resources for a given id.
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // open the video in the YouTube app, fall back to the web page
                    Intent appIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubejumping_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburljumping_inter)));
                    try {

                        startActivity(appIntent);

                    } catch (ActivityNotFoundException ex) {

                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("2")) {

            animationView.a(R.mipmap.isitups_a_female);
            animationView.a(R.mipmap.isitups_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(sitUpsName);
            // altAnimationView.c() is called in every branch of this method except ids 1 and 9.
            altAnimationView.c();
            counter = Integer.parseInt(exerciseId);
            nextLabel = dayLabel1.replaceAll("[^0-9.]", "");
            infoText.setText(sitUpsName + " " + dayLabel1);

            countdownHelper = new SpeechController();
            countdownHelper.initWith(hostActivity, getApplication(), dayName
                    + " .....////////" + getResources().getString(R.string.ready_to_go) + "..............." + (getResources().getString(R.string.the_nexy) + nextLabel + sitUpsName) + "in");
            countdownHelper.applyTtsSetting();

            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubesit_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlsit_inter)));
                    try {

                        startActivity(appIntent);

                    } catch (ActivityNotFoundException ex) {

                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("3")) {

            animationView.a(R.mipmap.imason_twists_a_female);
            animationView.a(R.mipmap.imason_twists_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(masonTwistsName);
            altAnimationView.c();
            counter = Integer.parseInt(exerciseId);
            nextLabel = dayLabel2.replaceAll("[^0-9.]", "");
            infoText.setText(masonTwistsName + " " + dayLabel2);

            countdownHelper = new SpeechController();
            countdownHelper.initWith(hostActivity, getApplication(), dayName
                    + " .....////////" + getResources().getString(R.string.ready_to_go) + "..............." + (getResources().getString(R.string.the_nexy) + nextLabel + masonTwistsName) + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubemason_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlmason_inter)));
                    try {

                        startActivity(appIntent);

                    } catch (ActivityNotFoundException ex) {

                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("4")) {
            // Four frames a, b, a, c, so frame a is queued twice and appears between b and c.
            animationView.a(R.mipmap.icrossbodymountain_a_female);
            animationView.a(R.mipmap.icrossbodymountain_b_female);
            animationView.a(R.mipmap.icrossbodymountain_a_female);
            animationView.a(R.mipmap.icrossbodymountain_c_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(crossBodyClimbersTitle);
            altAnimationView.c();
            counter = Integer.parseInt(exerciseId);
            nextLabel = crossBodyMountainDuration.replaceAll("[^0-9.]", "");
            infoText.setText(crossBodyClimbersTitle + " " + crossBodyMountainDuration);

            countdownHelper = new SpeechController();
            countdownHelper.initWith(hostActivity, getApplication(), dayName
                    + " .....////////" + getResources().getString(R.string.ready_to_go) + "..............." + (getResources().getString(R.string.the_nexy) + nextLabel + crossBodyClimbersTitle) + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubemountain_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlmountain_inter)));
                    try {

                        startActivity(appIntent);

                    } catch (ActivityNotFoundException ex) {

                        startActivity(webIntent);
                    }
                }
            });
        } else if (exerciseId.equals("5")) {
            animationView.a(R.mipmap.idouble_crunches_a_female);
            animationView.a(R.mipmap.idouble_crunches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(doubleCrunchesName);
            altAnimationView.c();
            counter = Integer.parseInt(exerciseId);
            nextLabel = dayLabel4.replaceAll("[^0-9.]", "");
            infoText.setText(doubleCrunchesName + " " + dayLabel4);

            countdownHelper = new SpeechController();
            countdownHelper.initWith(hostActivity, getApplication(), dayName
                    + " .....////////" + getResources().getString(R.string.ready_to_go) + "..............." + (getResources().getString(R.string.the_nexy) + nextLabel + doubleCrunchesName) + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubedouble_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburldouble_inter)));
                    try {

                        startActivity(appIntent);

                    } catch (ActivityNotFoundException ex) {

                        startActivity(webIntent);
                    }
                }
            });
        } else if (exerciseId.equals("6")) {
            // Only one frame is added, and none of the interval, loop or a() calls of the other
            // branches follow. titleText is not set in this branch either.
            animationView.a(R.mipmap.iplank_a_female);
            altAnimationView.c();
            infoText.setText(plankName + " " + dayLabel5);
            nextLabel = dayLabel5.replaceAll("[^0-9.]", "");
            counter = Integer.parseInt(exerciseId);

            countdownHelper = new SpeechController();
            countdownHelper.initWith(hostActivity, getApplication(), dayName
                    + " .....////////" + getResources().getString(R.string.ready_to_go) + "..............." + (getResources().getString(R.string.the_nexy) + nextLabel + plankName) + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubeplank_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlplank_inter)));
                    try {

                        startActivity(appIntent);

                    } catch (ActivityNotFoundException ex) {

                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("7")) {
            // This branch does not set counter. counter already equals 7 from the parse in
            // onCreate, so advanceProgress still moves on to 8.
            animationView.a(R.mipmap.ilegpullin_kneeups_a_female);
            animationView.a(R.mipmap.ilegpullin_kneeups_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(legPullTitle);
            altAnimationView.c();
            infoText.setText(legPullTitle + " " + dayLabel6);
            nextLabel = dayLabel6.replaceAll("[^0-9.]", "");

            countdownHelper = new SpeechController();
            countdownHelper.initWith(hostActivity, getApplication(), dayName
                    + " .....////////" + getResources().getString(R.string.ready_to_go) + "..............." + (getResources().getString(R.string.the_nexy) + nextLabel + legPullTitle) + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubeleg_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlleg_inter)));
                    try {

                        startActivity(appIntent);

                    } catch (ActivityNotFoundException ex) {

                        startActivity(webIntent);
                    }
                }
            });
        } else if (exerciseId.equals("8")) {
            animationView.a(R.mipmap.itoereaches_a_female);
            animationView.a(R.mipmap.itoereaches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(toeReachesTitle);
            altAnimationView.c();
            counter = Integer.parseInt(exerciseId);
            infoText.setText(toeReachesTitle + " " + dayLabel7);
            nextLabel = dayLabel7.replaceAll("[^0-9.]", "");
            countdownHelper = new SpeechController();
            countdownHelper.initWith(hostActivity, getApplication(), dayName
                    + " .....////////" + getResources().getString(R.string.ready_to_go) + "..............." + (getResources().getString(R.string.the_nexy) + nextLabel + toeReachesTitle) + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubetoe_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburltoe_inter)));
                    try {

                        startActivity(appIntent);

                    } catch (ActivityNotFoundException ex) {

                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("9")) {
            // Four judo frames a, b, c, b, and no altAnimationView.c() call in this branch.
            animationView.a(R.mipmap.ijudopushup_a_female);
            animationView.a(R.mipmap.ijudopushup_b_female);
            animationView.a(R.mipmap.ijudopushup_c_female);
            animationView.a(R.mipmap.ijudopushup_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(judoPushupName2);
            infoText.setText(judoPushupName2 + " " + dayLabel8);
            counter = Integer.parseInt(exerciseId);
            nextLabel = dayLabel8.replaceAll("[^0-9.]", "");

            countdownHelper = new SpeechController();
            countdownHelper.initWith(hostActivity, getApplication(), dayName
                    + " .....////////" + getResources().getString(R.string.ready_to_go) + "..............." + (getResources().getString(R.string.the_nexy) + nextLabel + judoPushupName2) + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubejudo_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburljudo_inter)));
                    try {

                        startActivity(appIntent);

                    } catch (ActivityNotFoundException ex) {

                        startActivity(webIntent);
                    }
                }
            });
        } else if (exerciseId.equals("10")) {
            // Uses the cross-body frame sequence with the name masonTwistsAltName, the label
            // dayLabel9 and the mason video.
            animationView.a(R.mipmap.icrossbodymountain_a_female);
            animationView.a(R.mipmap.icrossbodymountain_b_female);
            animationView.a(R.mipmap.icrossbodymountain_a_female);
            animationView.a(R.mipmap.icrossbodymountain_c_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(masonTwistsAltName);
            altAnimationView.c();
            counter = Integer.parseInt(exerciseId);
            infoText.setText(masonTwistsAltName + " " + dayLabel9);

            nextLabel = dayLabel9.replaceAll("[^0-9.]", "");

            countdownHelper = new SpeechController();
            countdownHelper.initWith(hostActivity, getApplication(), dayName
                    + " .....////////" + getResources().getString(R.string.ready_to_go) + "..............." + (getResources().getString(R.string.the_nexy) + nextLabel + masonTwistsAltName) + "in");
            countdownHelper.applyTtsSetting();

            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubemason_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlmason_inter)));
                    try {

                        startActivity(appIntent);

                    } catch (ActivityNotFoundException ex) {

                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("11")) {
            // Uses the double-crunch frames with crossbodyMountainAltName, the label at index 10
            // and the mountain video.
            animationView.a(R.mipmap.idouble_crunches_a_female);
            animationView.a(R.mipmap.idouble_crunches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(crossbodyMountainAltName);
            altAnimationView.c();
            infoText.setText(crossbodyMountainAltName + " " + crossbodyMountainAltDetail);
            counter = Integer.parseInt(exerciseId);

            nextLabel = crossbodyMountainAltDetail.replaceAll("[^0-9.]", "");

            countdownHelper = new SpeechController();
            countdownHelper.initWith(hostActivity, getApplication(), dayName
                    + " .....////////" + getResources().getString(R.string.ready_to_go) + "..............." + (getResources().getString(R.string.the_nexy) + nextLabel + crossbodyMountainAltName) + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubemountain_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlmountain_inter)));
                    try {

                        startActivity(appIntent);

                    } catch (ActivityNotFoundException ex) {

                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("12")) {
            // A single plank frame with no interval, loop or a() call; the name
            // doubleCrunchesAltName only appears in infoText and the prompt.
            animationView.a(R.mipmap.iplank_a_female);
            altAnimationView.c();
            infoText.setText(doubleCrunchesAltName + " " + dayLabel11);
            counter = Integer.parseInt(exerciseId);
            nextLabel = dayLabel11.replaceAll("[^0-9.]", "");

            countdownHelper = new SpeechController();
            countdownHelper.initWith(hostActivity, getApplication(), dayName
                    + " .....////////" + getResources().getString(R.string.ready_to_go) + "..............." + (getResources().getString(R.string.the_nexy) + nextLabel + doubleCrunchesAltName) + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubedouble_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburldouble_inter)));
                    try {

                        startActivity(appIntent);

                    } catch (ActivityNotFoundException ex) {

                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("13")) {
            // Uses the leg-pull frames with legPullInName, dayLabel12 and the plank video.
            animationView.a(R.mipmap.ilegpullin_kneeups_a_female);
            animationView.a(R.mipmap.ilegpullin_kneeups_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(legPullInName);
            altAnimationView.c();
            infoText.setText(legPullInName + " " + dayLabel12);
            counter = Integer.parseInt(exerciseId);

            nextLabel = dayLabel12.replaceAll("[^0-9.]", "");


            countdownHelper = new SpeechController();
            countdownHelper.initWith(hostActivity, getApplication(), dayName
                    + " .....////////" + getResources().getString(R.string.ready_to_go) + "..............." + (getResources().getString(R.string.the_nexy) + nextLabel + legPullInName) + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubeplank_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlplank_inter)));
                    try {

                        startActivity(appIntent);

                    } catch (ActivityNotFoundException ex) {

                        startActivity(webIntent);
                    }
                }
            });
        } else if (exerciseId.equals("14")) {
            // Uses the toe-reach frames with exerciseName13, dayLabel13 and the leg-pull video.
            animationView.a(R.mipmap.itoereaches_a_female);
            animationView.a(R.mipmap.itoereaches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(exerciseName13);
            altAnimationView.c();
            infoText.setText(exerciseName13 + " " + dayLabel13);
            counter = Integer.parseInt(exerciseId);
            nextLabel = dayLabel13.replaceAll("[^0-9.]", "");


            countdownHelper = new SpeechController();
            countdownHelper.initWith(hostActivity, getApplication(), dayName
                    + " .....////////" + getResources().getString(R.string.ready_to_go) + "..............." + (getResources().getString(R.string.the_nexy) + nextLabel + exerciseName13) + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubeleg_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlleg_inter)));
                    try {

                        startActivity(appIntent);

                    } catch (ActivityNotFoundException ex) {

                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("15")) {
            // Uses the four judo frames with judoPushupName, dayLabel14 and the toe-reach video.
            animationView.a(R.mipmap.ijudopushup_a_female);
            animationView.a(R.mipmap.ijudopushup_b_female);
            animationView.a(R.mipmap.ijudopushup_c_female);
            animationView.a(R.mipmap.ijudopushup_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(judoPushupName);
            altAnimationView.c();
            infoText.setText(judoPushupName + " " + dayLabel14);
            counter = Integer.parseInt(exerciseId);
            nextLabel = dayLabel14.replaceAll("[^0-9.]", "");
            countdownHelper = new SpeechController();
            countdownHelper.initWith(hostActivity, getApplication(), dayName
                    + " .....////////" + getResources().getString(R.string.ready_to_go) + "..............." + (getResources().getString(R.string.the_nexy) + nextLabel + judoPushupName) + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubetoe_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburltoe_inter)));
                    try {

                        startActivity(appIntent);

                    } catch (ActivityNotFoundException ex) {

                        startActivity(webIntent);
                    }
                }
            });
        } else if (exerciseId.equals("16")) {
            // This branch does not set counter either. With counter already at 16, the next
            // advance reaches 17 and ends the day.
            animationView.a(R.mipmap.reversecrunch_a_female);
            animationView.a(R.mipmap.reversecrunch_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(reverseCrunchName);
            altAnimationView.c();
            infoText.setText(reverseCrunchName + " " + dayLabel15);
            nextLabel = dayLabel15.replaceAll("[^0-9.]", "");

            countdownHelper = new SpeechController();
            countdownHelper.initWith(hostActivity, getApplication(), dayName
                    + " .....////////" + getResources().getString(R.string.ready_to_go) + "..............." + (getResources().getString(R.string.the_nexy) + nextLabel + reverseCrunchName) + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubejudo_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburljudo_inter)));
                    try {

                        startActivity(appIntent);

                    } catch (ActivityNotFoundException ex) {

                        startActivity(webIntent);
                    }
                }
            });
        }
    }


    static int[] sharedIds;
    String dayNumber;

    // Sets up animation frames, texts, the spoken prompt and the video link for the current exercise.
    private void configureExercise() {
        // Same per-id steps as setupExercise, using the frame resources without the _female suffix
        // and a "......?" separator in the prompt. onCreate calls this when "funs" is "null",
        // "false" or AppSettings.defaultLanguage. It switches on dayNumber, which equals
        // exerciseId at this point.
        if (dayNumber.equals("1")) {
            animationView.a(R.mipmap.ijumping_jacks_a);
            animationView.a(R.mipmap.ijumping_jacks_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(jumpingJacksTitle);
            infoText.setText(jumpingJacksTitle + " " + dayLabel0);
            counter = Integer.parseInt(dayNumber);
            nextLabel = dayLabel0.replaceAll("[^0-9.]", "");
            countdownHelper = new SpeechController();
            // Worked example: with dayName "Day 1" and a label "x20", the prompt runs dayName,
            // "......?", ready_to_go, the dots, the_nexy, "20", the name, "in".
            countdownHelper.initWith(hostActivity, getApplication(), dayName + "......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy)+ nextLabel + jumpingJacksTitle + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubejumping_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburljumping_inter)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (dayNumber.equals("2")) {
            animationView.a(R.mipmap.isitups_a);
            animationView.a(R.mipmap.isitups_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(sitUpsName);
            altAnimationView.c();
            counter = Integer.parseInt(dayNumber);
            nextLabel = dayLabel1.replaceAll("[^0-9.]", "");
            infoText.setText(sitUpsName + " " + dayLabel1);
            countdownHelper = new SpeechController();
            countdownHelper.initWith(hostActivity, getApplication(), dayName + "......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy)+ nextLabel + sitUpsName + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubesit_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlsit_inter)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (dayNumber.equals("3")) {
            animationView.a(R.mipmap.imason_twists_a);
            animationView.a(R.mipmap.imason_twists_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(masonTwistsName);
            altAnimationView.c();
            counter = Integer.parseInt(dayNumber);
            nextLabel = dayLabel2.replaceAll("[^0-9.]", "");
            infoText.setText(masonTwistsName + " " + dayLabel2);
            countdownHelper = new SpeechController();
            countdownHelper.initWith(hostActivity, getApplication(), dayName + "......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy)+ nextLabel + masonTwistsName + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemason_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlmason_inter)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (dayNumber.equals("4")) {
            // The same a, b, a, c sequence as the _female branch, from the plain resources.
            animationView.a(R.mipmap.icrossbodymountain_a);
            animationView.a(R.mipmap.icrossbodymountain_b);
            animationView.a(R.mipmap.icrossbodymountain_a);
            animationView.a(R.mipmap.icrossbodymountain_c);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(crossBodyClimbersTitle);
            altAnimationView.c();
            counter = Integer.parseInt(dayNumber);
            nextLabel = crossBodyMountainDuration.replaceAll("[^0-9.]", "");
            infoText.setText(crossBodyClimbersTitle + " " + crossBodyMountainDuration);
            countdownHelper = new SpeechController();
            countdownHelper.initWith(hostActivity, getApplication(), dayName + "......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy)+ nextLabel + crossBodyClimbersTitle + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemountain_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlmountain_inter)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (dayNumber.equals("5")) {
            animationView.a(R.mipmap.idouble_crunches_a);
            animationView.a(R.mipmap.idouble_crunches_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(doubleCrunchesName);
            altAnimationView.c();
            counter = Integer.parseInt(dayNumber);
            nextLabel = dayLabel4.replaceAll("[^0-9.]", "");
            infoText.setText(doubleCrunchesName + " " + dayLabel4);
            countdownHelper = new SpeechController();
            countdownHelper.initWith(hostActivity, getApplication(), dayName + "......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy)+ nextLabel + doubleCrunchesName + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubedouble_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburldouble_inter)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (dayNumber.equals("6")) {
            // One plank frame without interval, loop or a() calls; titleText is not set here.
            animationView.a(R.mipmap.iplank_a);
            altAnimationView.c();
            infoText.setText(plankName + " " + dayLabel5);
            nextLabel = dayLabel5.replaceAll("[^0-9.]", "");
            counter = Integer.parseInt(dayNumber);
            countdownHelper = new SpeechController();
            countdownHelper.initWith(hostActivity, getApplication(), dayName + "......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy)+ nextLabel + plankName + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeplank_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlplank_inter)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (dayNumber.equals("7")) {
            animationView.a(R.mipmap.ilegpullin_kneeups_a);
            animationView.a(R.mipmap.ilegpullin_kneeups_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(legPullTitle);
            altAnimationView.c();
            infoText.setText(legPullTitle + " " + dayLabel6);
            nextLabel = dayLabel6.replaceAll("[^0-9.]", "");
            countdownHelper = new SpeechController();
            countdownHelper.initWith(hostActivity, getApplication(), dayName + "......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy)+ nextLabel + legPullTitle + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeleg_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlleg_inter)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (dayNumber.equals("8")) {
            animationView.a(R.mipmap.itoereaches_a);
            animationView.a(R.mipmap.itoereaches_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(toeReachesTitle);
            altAnimationView.c();
            counter = Integer.parseInt(dayNumber);
            infoText.setText(toeReachesTitle + " " + dayLabel7);
            nextLabel = dayLabel7.replaceAll("[^0-9.]", "");
            countdownHelper = new SpeechController();
            countdownHelper.initWith(hostActivity, getApplication(), dayName + "......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy)+ nextLabel + toeReachesTitle + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubetoe_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburltoe_inter)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (dayNumber.equals("9")) {
            // Four judo frames a, b, c, b. Unlike most branches, altAnimationView is not touched.
            animationView.a(R.mipmap.ijudopushup_a);
            animationView.a(R.mipmap.ijudopushup_b);
            animationView.a(R.mipmap.ijudopushup_c);
            animationView.a(R.mipmap.ijudopushup_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(judoPushupName2);
            infoText.setText(judoPushupName2 + " " + dayLabel8);
            counter = Integer.parseInt(dayNumber);
            nextLabel = dayLabel8.replaceAll("[^0-9.]", "");
            countdownHelper = new SpeechController();
            countdownHelper.initWith(hostActivity, getApplication(), dayName + "......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy)+ nextLabel + judoPushupName2 + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubejudo_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburljudo_inter)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (dayNumber.equals("10")) {
            // Cross-body frames with the tenth name and label, as in setupExercise.
            animationView.a(R.mipmap.icrossbodymountain_a);
            animationView.a(R.mipmap.icrossbodymountain_b);
            animationView.a(R.mipmap.icrossbodymountain_a);
            animationView.a(R.mipmap.icrossbodymountain_c);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(masonTwistsAltName);
            altAnimationView.c();
            counter = Integer.parseInt(dayNumber);
            infoText.setText(masonTwistsAltName + " " + dayLabel9);
            nextLabel = dayLabel9.replaceAll("[^0-9.]", "");
            countdownHelper = new SpeechController();
            countdownHelper.initWith(hostActivity, getApplication(), dayName + "......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy)+ nextLabel + masonTwistsAltName + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemason_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlmason_inter)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (dayNumber.equals("11")) {
            animationView.a(R.mipmap.idouble_crunches_a);
            animationView.a(R.mipmap.idouble_crunches_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(crossbodyMountainAltName);
            altAnimationView.c();
            infoText.setText(crossbodyMountainAltName + " " + crossbodyMountainAltDetail);
            counter = Integer.parseInt(dayNumber);
            nextLabel = crossbodyMountainAltDetail.replaceAll("[^0-9.]", "");
            countdownHelper = new SpeechController();
            countdownHelper.initWith(hostActivity, getApplication(), dayName + "......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy)+ nextLabel + crossbodyMountainAltName + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemountain_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlmountain_inter)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (dayNumber.equals("12")) {
            // A single plank frame; the twelfth name appears only in infoText and the prompt.
            animationView.a(R.mipmap.iplank_a);
            altAnimationView.c();
            infoText.setText(doubleCrunchesAltName + " " + dayLabel11);
            counter = Integer.parseInt(dayNumber);
            nextLabel = dayLabel11.replaceAll("[^0-9.]", "");
            countdownHelper = new SpeechController();
            countdownHelper.initWith(hostActivity, getApplication(), dayName + "......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy)+ nextLabel + doubleCrunchesAltName + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubedouble_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburldouble_inter)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (dayNumber.equals("13")) {
            animationView.a(R.mipmap.ilegpullin_kneeups_a);
            animationView.a(R.mipmap.ilegpullin_kneeups_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(legPullInName);
            altAnimationView.c();
            infoText.setText(legPullInName + " " + dayLabel12);
            counter = Integer.parseInt(dayNumber);
            nextLabel = dayLabel12.replaceAll("[^0-9.]", "");
            countdownHelper = new SpeechController();
            countdownHelper.initWith(hostActivity, getApplication(), dayName + "......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy)+ nextLabel + legPullInName + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeplank_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlplank_inter)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        } else if (dayNumber.equals("14")) {
            animationView.a(R.mipmap.itoereaches_a);
            animationView.a(R.mipmap.itoereaches_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(exerciseName13);
            altAnimationView.c();
            infoText.setText(exerciseName13 + " " + dayLabel13);
            counter = Integer.parseInt(dayNumber);
            nextLabel = dayLabel13.replaceAll("[^0-9.]", "");
            countdownHelper = new SpeechController();
            countdownHelper.initWith(hostActivity, getApplication(), dayName + "......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy)+ nextLabel + exerciseName13 + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeleg_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlleg_inter)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (dayNumber.equals("15")) {
            animationView.a(R.mipmap.ijudopushup_a);
            animationView.a(R.mipmap.ijudopushup_b);
            animationView.a(R.mipmap.ijudopushup_c);
            animationView.a(R.mipmap.ijudopushup_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(judoPushupName);
            altAnimationView.c();
            infoText.setText(judoPushupName + " " + dayLabel14);
            counter = Integer.parseInt(dayNumber);
            nextLabel = dayLabel14.replaceAll("[^0-9.]", "");
            countdownHelper = new SpeechController();
            countdownHelper.initWith(hostActivity, getApplication(), dayName + "......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy)+ nextLabel + judoPushupName + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubetoe_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburltoe_inter)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (dayNumber.equals("16")) {
            // Reverse-crunch frames. counter is left at the value onCreate parsed.
            animationView.a(R.mipmap.reversecrunch_a);
            animationView.a(R.mipmap.reversecrunch_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(reverseCrunchName);
            altAnimationView.c();
            infoText.setText(reverseCrunchName + " " + dayLabel15);
            nextLabel = dayLabel15.replaceAll("[^0-9.]", "");
            countdownHelper = new SpeechController();
            countdownHelper.initWith(hostActivity, getApplication(), dayName + "......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy)+ nextLabel + reverseCrunchName + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubejudo_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburljudo_inter)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }
    }

	/**
	 * Same value as exerciseId; only setVideoClickListener switches on it.
	 */
	String workoutId;
	/**
	 * Rebinds videoFab for the current id. startExercise calls it when "funs" is not "true". An id
	 * outside 1 to 16 leaves the previous binding in place.
	 */
	private void setVideoClickListener() {
			// In each branch the app intent comes first; ActivityNotFoundException from
			// startActivity switches to the web intent.
			if (workoutId.equals("1")) {
				videoFab.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						Intent youTubeAppIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(getString(R.string.youtubejumping_inter)));
						Intent youTubeWebIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(getString(R.string.youtube_weburljumping_inter)));
						try {
							startActivity(youTubeAppIntent);
						} catch (ActivityNotFoundException ex) {
							startActivity(youTubeWebIntent);
						}
					}
				});
			} else if (workoutId.equals("2")) {
				videoFab.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						Intent youTubeAppIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(getString(R.string.youtubesit_inter)));
						Intent youTubeWebIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(getString(R.string.youtube_weburlsit_inter)));
						try {
							startActivity(youTubeAppIntent);
						} catch (ActivityNotFoundException ex) {
							startActivity(youTubeWebIntent);
						}
					}
				});

			} else if (workoutId.equals("3")) {
				videoFab.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						Intent youTubeAppIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(getString(R.string.youtubemason_inter)));
						Intent youTubeWebIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(getString(R.string.youtube_weburlmason_inter)));
						try {
							startActivity(youTubeAppIntent);
						} catch (ActivityNotFoundException ex) {
							startActivity(youTubeWebIntent);
						}
					}
				});
			} else if (workoutId.equals("4")) {
				videoFab.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						Intent youTubeAppIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(getString(R.string.youtubemountain_inter)));
						Intent youTubeWebIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(getString(R.string.youtube_weburlmountain_inter)));
						try {
							startActivity(youTubeAppIntent);
						} catch (ActivityNotFoundException ex) {
							startActivity(youTubeWebIntent);
						}
					}
				});
			} else if (workoutId.equals("5")) {
				videoFab.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						Intent youTubeAppIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(getString(R.string.youtubedouble_inter)));
						Intent youTubeWebIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(getString(R.string.youtube_weburldouble_inter)));
						try {
							startActivity(youTubeAppIntent);
						} catch (ActivityNotFoundException ex) {
							startActivity(youTubeWebIntent);
						}
					}
				});
			} else if (workoutId.equals("6")) {
				videoFab.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						Intent youTubeAppIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(getString(R.string.youtubeplank_inter)));
						Intent youTubeWebIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(getString(R.string.youtube_weburlplank_inter)));
						try {
							startActivity(youTubeAppIntent);
						} catch (ActivityNotFoundException ex) {
							startActivity(youTubeWebIntent);
						}
					}
				});
			} else if (workoutId.equals("7")) {
				videoFab.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						Intent youTubeAppIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(getString(R.string.youtubeleg_inter)));
						Intent youTubeWebIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(getString(R.string.youtube_weburlleg_inter)));
						try {
							startActivity(youTubeAppIntent);
						} catch (ActivityNotFoundException ex) {
							startActivity(youTubeWebIntent);
						}
					}
				});
			} else if (workoutId.equals("8")) {
				videoFab.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						Intent youTubeAppIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(getString(R.string.youtubetoe_inter)));
						Intent youTubeWebIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(getString(R.string.youtube_weburltoe_inter)));
						try {
							startActivity(youTubeAppIntent);
						} catch (ActivityNotFoundException ex) {
							startActivity(youTubeWebIntent);
						}
					}
				});
			} else if (workoutId.equals("9")) {
				videoFab.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						Intent youTubeAppIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(getString(R.string.youtubejudo_inter)));
						Intent youTubeWebIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(getString(R.string.youtube_weburljudo_inter)));
						try {
							startActivity(youTubeAppIntent);
						} catch (ActivityNotFoundException ex) {
							startActivity(youTubeWebIntent);
						}
					}
				});
			}else if (workoutId.equals("10")) {
				videoFab.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						Intent youTubeAppIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(getString(R.string.youtubemason_inter)));
						Intent youTubeWebIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(getString(R.string.youtube_weburlmason_inter)));
						try {
							startActivity(youTubeAppIntent);
						} catch (ActivityNotFoundException ex) {
							startActivity(youTubeWebIntent);
						}
					}
				});
			}else if (workoutId.equals("11")) {
				videoFab.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						Intent youTubeAppIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(getString(R.string.youtubemountain_inter)));
						Intent youTubeWebIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(getString(R.string.youtube_weburlmountain_inter)));
						try {
							startActivity(youTubeAppIntent);
						} catch (ActivityNotFoundException ex) {
							startActivity(youTubeWebIntent);
						}
					}
				});
			}else if (workoutId.equals("12")) {
				videoFab.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						Intent youTubeAppIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(getString(R.string.youtubedouble_inter)));
						Intent youTubeWebIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(getString(R.string.youtube_weburldouble_inter)));
						try {
							startActivity(youTubeAppIntent);
						} catch (ActivityNotFoundException ex) {
							startActivity(youTubeWebIntent);
						}
					}
				});
			}else if (workoutId.equals("13")) {
				videoFab.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						Intent youTubeAppIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(getString(R.string.youtubeplank_inter)));
						Intent youTubeWebIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(getString(R.string.youtube_weburlplank_inter)));
						try {
							startActivity(youTubeAppIntent);
						} catch (ActivityNotFoundException ex) {
							startActivity(youTubeWebIntent);
						}
					}
				});
			}else if (workoutId.equals("14")) {
				videoFab.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						Intent youTubeAppIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(getString(R.string.youtubeleg_inter)));
						Intent youTubeWebIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(getString(R.string.youtube_weburlleg_inter)));
						try {
							startActivity(youTubeAppIntent);
						} catch (ActivityNotFoundException ex) {
							startActivity(youTubeWebIntent);
						}
					}
				});
			}else if (workoutId.equals("15")) {
				videoFab.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						Intent youTubeAppIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(getString(R.string.youtubetoe_inter)));
						Intent youTubeWebIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(getString(R.string.youtube_weburltoe_inter)));
						try {
							startActivity(youTubeAppIntent);
						} catch (ActivityNotFoundException ex) {
							startActivity(youTubeWebIntent);
						}
					}
				});
			}else if (workoutId.equals("16")) {
				videoFab.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						Intent youTubeAppIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(getString(R.string.youtubejudo_inter)));
						Intent youTubeWebIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(getString(R.string.youtube_weburljudo_inter)));
						try {
							startActivity(youTubeAppIntent);
						} catch (ActivityNotFoundException ex) {
							startActivity(youTubeWebIntent);
						}
					}
				});
			}
	}


	/**
	 * Pause button. It loads the pause dialog's banner, clears the repetition progress and both
	 * resume flags, shows the pause dialog, and pauses one player.
	 */
	class ResetClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			loadBannerAd();
			progressText.setText("");
			progressBar.setProgress(0);
			isCounting = false;
			isTimerRunning = false;
			showPauseDialog();

			//pause the player
			if (VoicePlayerHolder.voicePlayer != null) {
				// Only one player is paused: the voice track when it exists, otherwise the whistle
				// player when that exists.
				VoicePlayerHolder.voicePlayer.pause();
			} else if (ClickPlayerHolder.clickPlayer != null) {
				ClickPlayerHolder.clickPlayer.pause();
			}
		}
	}

    /**
     * Base of the countdown text: the shown number is 11 − countdownValue, so step 1 shows "10"
     * and step 10 shows "1".
     */
    int countdownStart2 = 11;













    /**
     * Pause-dialog state. It is "1" after the next button, "2" after play, "true" once
     * finishWorkout resumes, and "false" when a rest starts. It is only ever assigned string
     * literals, so the == and != tests against "1" and "2" compare the same interned objects.
     */
    private String endFlag2 = "false";








    /**
     * Same video mapping as setVideoClickListener but keyed on exerciseId. startExercise uses it
     * when "funs" is "true". An id outside 1 to 16 leaves videoFab's previous listener.
     */
    private void bindYoutubeLink() {


        // Each branch's app intent comes first; ActivityNotFoundException from startActivity
        // switches to the web intent.
        if (exerciseId.equals("1")) {
            videoFab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intentOne = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubejumping_inter)));

                    Intent intentTwo = new Intent(Intent.ACTION_VIEW,
                            Uri.parse
                                    (getString(R.string.youtube_weburljumping_inter)));


                    try {
                        startActivity(intentOne);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intentTwo);
                    }

                }

            });


        } else if (exerciseId.equals("2")) {
            videoFab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intentOne = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubesit_inter)));

                    Intent intentTwo = new Intent(Intent.ACTION_VIEW,
                            Uri.parse
                                    (getString(R.string.youtube_weburlsit_inter)));


                    try {
                        startActivity(intentOne);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intentTwo);
                    }

                }

            });


        } else if (exerciseId.equals("3")) {
            videoFab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intentOne = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubemason_inter)));

                    Intent intentTwo = new Intent(Intent.ACTION_VIEW,
                            Uri.parse
                                    (getString(R.string.youtube_weburlmason_inter)));


                    try {
                        startActivity(intentOne);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intentTwo);
                    }

                }

            });


        } else if (exerciseId.equals("4")) {
            videoFab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intentOne = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubemountain_inter)));

                    Intent intentTwo = new Intent(Intent.ACTION_VIEW,
                            Uri.parse
                                    (getString(R.string.youtube_weburlmountain_inter)));


                    try {
                        startActivity(intentOne);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intentTwo);
                    }

                }

            });


        } else if (exerciseId.equals("5")) {
            videoFab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intentOne = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubedouble_inter)));

                    Intent intentTwo = new Intent(Intent.ACTION_VIEW,
                            Uri.parse
                                    (getString(R.string.youtube_weburldouble_inter)));


                    try {
                        startActivity(intentOne);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intentTwo);
                    }

                }

            });


        } else if (exerciseId.equals("6")) {
            videoFab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intentOne = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubeplank_inter)));

                    Intent intentTwo = new Intent(Intent.ACTION_VIEW,
                            Uri.parse
                                    (getString(R.string.youtube_weburlplank_inter)));


                    try {
                        startActivity(intentOne);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intentTwo);
                    }

                }

            });


        } else if (exerciseId.equals("7")) {
            videoFab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intentOne = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubeleg_inter)));

                    Intent intentTwo = new Intent(Intent.ACTION_VIEW,
                            Uri.parse
                                    (getString(R.string.youtube_weburlleg_inter)));


                    try {
                        startActivity(intentOne);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intentTwo);
                    }

                }

            });


        }else if (exerciseId.equals("8")) {
            videoFab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intentOne = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubetoe_inter)));

                    Intent intentTwo = new Intent(Intent.ACTION_VIEW,
                            Uri.parse
                                    (getString(R.string.youtube_weburltoe_inter)));


                    try {
                        startActivity(intentOne);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intentTwo);
                    }

                }

            });


        } else if (exerciseId.equals("9")) {
            videoFab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intentOne = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubejudo_inter)));

                    Intent intentTwo = new Intent(Intent.ACTION_VIEW,
                            Uri.parse
                                    (getString(R.string.youtube_weburljudo_inter)));


                    try {
                        startActivity(intentOne);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intentTwo);
                    }

                }

            });


        }else if (exerciseId.equals("10")) {
            // From here to id 16, the video pairs of ids 3 to 9 repeat in the same order.
            videoFab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intentOne = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubemason_inter)));

                    Intent intentTwo = new Intent(Intent.ACTION_VIEW,
                            Uri.parse
                                    (getString(R.string.youtube_weburlmason_inter)));


                    try {
                        startActivity(intentOne);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intentTwo);
                    }

                }

            });


        }
        else if (exerciseId.equals("11")) {
            videoFab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intentOne = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubemountain_inter)));

                    Intent intentTwo = new Intent(Intent.ACTION_VIEW,
                            Uri.parse
                                    (getString(R.string.youtube_weburlmountain_inter)));


                    try {
                        startActivity(intentOne);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intentTwo);
                    }

                }

            });


        } else if (exerciseId.equals("12")) {
            videoFab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intentOne = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubedouble_inter)));

                    Intent intentTwo = new Intent(Intent.ACTION_VIEW,
                            Uri.parse
                                    (getString(R.string.youtube_weburldouble_inter)));


                    try {
                        startActivity(intentOne);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intentTwo);
                    }

                }

            });


        } else if (exerciseId.equals("13")) {
            videoFab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intentOne = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubeplank_inter)));

                    Intent intentTwo = new Intent(Intent.ACTION_VIEW,
                            Uri.parse
                                    (getString(R.string.youtube_weburlplank_inter)));


                    try {
                        startActivity(intentOne);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intentTwo);
                    }

                }

            });


        } else if (exerciseId.equals("14")) {
            videoFab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intentOne = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubeleg_inter)));

                    Intent intentTwo = new Intent(Intent.ACTION_VIEW,
                            Uri.parse
                                    (getString(R.string.youtube_weburlleg_inter)));


                    try {
                        startActivity(intentOne);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intentTwo);
                    }

                }

            });


        }else if (exerciseId.equals("15")) {
            videoFab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intentOne = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubetoe_inter)));

                    Intent intentTwo = new Intent(Intent.ACTION_VIEW,
                            Uri.parse
                                    (getString(R.string.youtube_weburltoe_inter)));


                    try {
                        startActivity(intentOne);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intentTwo);
                    }

                }

            });




        } else if (exerciseId.equals("16")) {
            videoFab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intentOne = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubejudo_inter)));

                    Intent intentTwo = new Intent(Intent.ACTION_VIEW,
                            Uri.parse
                                    (getString(R.string.youtube_weburljudo_inter)));


                    try {
                        startActivity(intentOne);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intentTwo);
                    }

                }

            });


        }

    }


    /**
     * Interrupts and drops auxThread when it is set. The skip handler calls this before starting
     * the count.
     */
    private void stopThread()  {
        if (auxThread != null) {
            auxThread.interrupt();
            auxThread = null;
        }
    }


    /**
     * Freezes the running count and shows the pause dialog. The repetition Timer is cancelled, so
     * resuming through play starts a new count from zero with finishWorkout, and next skips to the
     * following exercise. The dismiss listener is installed 500 ms later, and only once endFlag2
     * is neither "1" nor "2". Until then the delayed runnable re-posts itself every 200 ms.
     */
    private void showPauseDialog() {

        // Worked example: pausing at "7/20" and pressing play counts again from 1, because
        // startExercise sets exerciseTicks back to 0.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
            countdownHelper.mute();
        }

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.screenBrightness = 0.5f;
        getWindow().setAttributes(lp);

        // stopped makes the countdown thread's ticks draw nothing while the dialog is open.
        stopped = true;

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // endFlag2 only holds literals, so this identity test works. finishWorkout sets
                // "true" after play, and the next setupExercise2 sets "false", either of which
                // ends the wait.
                if (endFlag2 == "1" || endFlag2 == "2") {
                    handler.postDelayed(this, 200);
                } else {

                    pauseDialog
                            .setOnDismissListener(new DialogDismissListener());
                }
            }


            class DialogDismissListener implements
                    DialogInterface.OnDismissListener {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // When neither play nor next set its flag, which is the case when the dialog
                    // is closed another way, the listener clicks play so the count resumes.
                    // Otherwise it only clears both flags for the next pause.
                    if (isCounting == false && isTimerRunning == false) {
                        if (isCounting && isCounting == true) {
                            fabTwo.setPressed(true);
                            fabTwo.performClick();

                        } else {

                            fabTwo.setPressed(true);
                            fabTwo.performClick();

                        }
                    } else {

                        isCounting = false;
                        isTimerRunning = false;
                    }

                }
            }
        }, 500);

        pauseDialog.show();

        // The buttons are looked up on every call, and the listeners set below replace those of
        // earlier pauses.
        fabTwo = (FloatingActionButton) rootView
                .findViewById(R.id.play);
        fabOne = (FloatingActionButton) rootView
                .findViewById(R.id.next);


        LinearLayout layoutone = (LinearLayout) rootView.
                findViewById(R.id.linear_secound_back);


        // The dialog background follows the "funs" test: pausebody_1_female for "true", pausebody
        // for "null", "false" or the default, and no change for any other value.
        SharedPreferences preferencess = getSharedPreferences("funs",
                0);
        funsSetting = preferencess.getString("funs", AppSettings.defaultLanguage);
        if (!funsSetting.equals("null") && !funsSetting.equals("false") && !funsSetting.equals(AppSettings.defaultLanguage)) {
            if (funsSetting.equals("true")) {
                layoutone.setBackground(getResources().getDrawable(R.mipmap.pausebody_1_female));
            }
        } else {
            layoutone.setBackground(getResources().getDrawable(R.mipmap.pausebody));
        }


        // Next button: skip the rest of this exercise.
        fabOne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isTimerRunning = true;

                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTimer = null;
                }

                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(0);
                // exerciseTicks is reset before the advance; NextClickListener2 then sets it to
                // the next exercise's count.
                exerciseTicks = 0;
                // Pressing nextButton runs NextClickListener2, which advances to the next exercise
                // and starts its rest.
                nextButton.setPressed(true);
                nextButton.performClick();
                if (pauseDialog.isShowing()) {
                    pauseDialog.dismiss();
                }
                // endFlag2 "1" makes finishWorkout below do nothing, so the rest that has just
                // started is not replaced by a new count.
                endFlag2 = "1";
                finishWorkout();
            }


        });

        // While the dialog is up, the counting animation stays visible and the progress bar is
        // hidden.
        animatedImage.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);

        if (animatedImage != null) {
            animatedImage.b();
        }

            // Play button: dismisses the dialog and restarts the current exercise's count through
            // finishWorkout; isCounting is then set.
            fabTwo.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    pauseDialog.dismiss();
                    endFlag2 = "2";
                    finishWorkout();
                    isCounting = true;
                }


            });


    }


    /**
     * Resumes after the pause dialog unless endFlag2 is "1". It clears stopped, calls
     * animationView.c(), sets countdownValue to 10 and restarts the count with startExercise,
     * restoring the count page. It then marks endFlag2 "true", which also ends the pause dialog's
     * 200 ms wait.
     */
    private void finishWorkout() {
        if (endFlag2 != "1") {
            stopped = false;
            pauseDialog.dismiss();
            progressBar.setVisibility(View.VISIBLE);
            animationView.c();

            // countdownValue 10 keeps the countdown thread from posting ticks over the count page.
            countdownValue = 10;
            startExercise();


           progressBar.setProgress(0);
            startLayout.setVisibility(View.VISIBLE);
            countLayout.setVisibility(View.GONE);
            doneLayout.setVisibility(View.GONE);
            mainLayout2.setVisibility(View.VISIBLE);
            // The counter text is refreshed from exerciseId, for example "5/16" with 17 entries.
            progressText2.setText(exerciseId + "/" + (exercises.length - 1));
            endFlag2 = "true";
        }
    }

    TextView titleView;
    public boolean stateFlag = false;

    /**
     * Pauses whatever phase is running and shows the details dialog for the current exercise. It
     * stops the repetition Timer and speech, fills the dialog through populateExercise, and
     * installs a dismiss listener and a cover-image listener. If the countdown was running, they
     * start the screen again; if a count was running, they restore the count page.
     */
    private void showFinishDialog() {
        // The repetition Timer is cancelled here, so closing the dialog starts a fresh count
        // rather than continuing the old one.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
            countdownHelper.mute();
            countdownHelper.stop();
        }
        // The helper is muted and stopped even when no count was running, for example during the
        // ready prompt.
        countdownHelper.mute();
        countdownHelper.stop();
        stopped = true;
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.screenBrightness = 0.5f;
        getWindow().setAttributes(layoutParams);
        // A new banner request is made for the dialog's placeholder on every opening.
        loadDialogBanner();
        coverImage = (ImageView) dialogView.findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.back);
        exerciseImage = (ImageView) dialogView.findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.dialogimage);
        bottomLayout = (LinearLayout) dialogView.findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.video_link_dg);
        Typeface.createFromAsset(getAssets(), "fonts/seg_semi.ttf");
        // From here on, these five fields point into the dialog. Later fills by showExercise
        // during a count therefore update the dialog's copies rather than the page.
        descriptionView = (TextView) dialogView.findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.onetext);
        primaryView = (TextView) dialogView.findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.twotext);
        secondaryView = (TextView) dialogView.findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.threetext);
        primaryTextView = (TextView) dialogView.findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.twosmalltext);
        secondaryTextView = (TextView) dialogView.findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.threesmalltext);
        spareText = (TextView) dialogView.findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.text_title_hello1);
        spareText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bisonbold.ttf"));
        // For example, currentStep "5" with 17 workout entries shows "5/16".
        spareText.setText(currentStep + "/" + (exercises.length - 1));
        titleView = (TextView) dialogView.findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.name_title1);
        dialog.show();
        // countLayout is still visible only before the countdown hands over to the count, so this
        // pauses the countdown. The animThread interrupted here is not restarted by this activity.
        if (countLayout.getVisibility() == View.VISIBLE) {
            circularProgress.setVisibility(View.GONE);
            if (animationView != null) animationView.b();
            if (animThread != null) {
                animThread.interrupt();
                animThread = null;
            }
        }
        // During a count, the count animation is frozen and workerThread is interrupted when it is
        // set.
        if (startLayout.getVisibility() == View.VISIBLE) {
            animatedImage.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            if (animatedImage != null) animatedImage.b();
            if (workerThread != null) {
                workerThread.interrupt();
                workerThread = null;
            }
        }
        // The dismiss listener is replaced on every call. It does nothing while coverImage reports
        // pressed, because the cover's own click handler below does the resuming in that case.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                exerciseImage.setImageResource(0);
                if (!coverImage.isPressed()) {
                    // The countdown thread was interrupted when the dialog opened, and only
                    // onCreate starts one, so a fresh copy of this screen is started with the same
                    // extras to run the countdown again. This instance is not finished here.
                    if (countLayout.isShown()) {
                        dialog.dismiss();
                        startActivity(getIntent());
                    } else {
                        // During a count, closing the dialog clears stopped and restarts the count
                        // from zero through startExercise, then restores the count page.
                        stopped = false;
                        dialog.dismiss();
                        progressBar.setVisibility(View.VISIBLE);
                        animationView.c();
                        countdownValue = 10;
                        startExercise();
                        progressBar.setProgress(0);
                        startLayout.setVisibility(View.VISIBLE);
                        countLayout.setVisibility(View.GONE);
                        doneLayout.setVisibility(View.GONE);
                        mainLayout2.setVisibility(View.VISIBLE);
                        progressText2.setText(currentStep + "/" + (exercises.length - 1));
                    }
                }
            }
        });
        // A tap on the cover does what the dismiss listener does for the countdown case. For a
        // count, it pauses the voice track or a playing whistle and restores the page with
        // progress 0, without calling startExercise.
        coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countLayout.getVisibility() == View.VISIBLE) {
                    dialog.dismiss();
                    startActivity(getIntent());
                } else {
                    stopped = false;
                    dialog.dismiss();
                    progressBar.setVisibility(View.VISIBLE);
                    animationView.c();
                    if (VoicePlayerHolder.voicePlayer != null) {
                        VoicePlayerHolder.voicePlayer.pause();
                    } else {
                        if (ClickPlayerHolder.clickPlayer != null && ClickPlayerHolder.clickPlayer.isPlaying()) {
                            ClickPlayerHolder.clickPlayer.pause();
                        }
                    }
                    countdownValue = 10;
                    progressBar.setProgress(0);
                    startLayout.setVisibility(View.VISIBLE);
                    countLayout.setVisibility(View.GONE);
                    doneLayout.setVisibility(View.GONE);
                    mainLayout2.setVisibility(View.VISIBLE);
                    progressText2.setText(currentStep + "/" + (exercises.length - 1));
                }

            }
        });
        // Both "funs" cases call populateExercise; any other value leaves the dialog's texts as
        // they were.
        if (funsSetting.equals("null") || funsSetting.equals("false") || funsSetting.equals(AppSettings.defaultLanguage)) {
            populateExercise();
        } else if (funsSetting.equals("true")) {
            populateExercise();
        }

    }




    String masonTwistsSecondTitle;
    String mountainClimbersSecondTitle;
    String doubleCrunchesSecondTitle;

    String plankSecondTitle;
    String legPullInSecondTitle;
    String toeReachesSecondTitle;
    String judoPushUpSecondTitle;

    String sitUpsTitle;
    String masonTwistsTitle;
    String mountainClimbersTitle;
    String doubleCrunchesTitle;

    String plankTitle;
    String legPullInTitle;
    String judoPushUpTitle;


    // Fills the detail views for the selected exercise; a tap on the bottom layout opens its video
    // in the YouTube app, or in the browser when no app can handle the link.
    private void showExerciseDetails() {
        // Fills the dialog views that showFinishDialog looks up, so it needs those lookups to have
        // run first. The image is the exercise's _m resource, and the bottom layout opens the
        // matching video.
        if (exerciseId.equals("1")) {
            titleView.setText(jumpingJacksTitle);
            exerciseImage.setImageResource(R .mipmap.ijumping_jacks_m);
            descriptionView.setText(getBaseContext().getResources().getString(R .string.jumpingjacks_disc));
            primaryView.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_primary_text));
            secondaryView.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_secondary_text));
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtubejumping_inter)));
                    Intent Webintent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtube_weburljumping_inter)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(Webintent);
                    }
                }
            });
        } else if (exerciseId.equals("2")) {
            titleView.setText(sitUpsTitle);
            exerciseImage.setImageResource(R .mipmap.isitups_m);
            descriptionView.setText(getBaseContext().getResources().getString(R .string.situps_disc));
            // The literal on the next line replaces the situps_disc text, so this view ends up
            // showing the English sentence.
            descriptionView.setText("Lie flat with knees bent. Place your hands behind your head, elbows pointing out and bend towards Knees");
            primaryView.setText(getBaseContext().getResources().getString(R.string.situps_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.situps_primary_text));
            secondaryView.setText(getBaseContext().getResources().getString(R.string.situps_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.situps_secondary_text));
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtubesit_inter)));
                    Intent Webintent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtube_weburlsit_inter)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(Webintent);
                    }
                }
            });
        } else if (exerciseId.equals("3")) {
            titleView.setText(masonTwistsTitle);
            exerciseImage.setImageResource(R .mipmap.imason_twists_m);
            descriptionView.setText(getBaseContext().getResources().getString(R .string.mason_twists_disc));
            descriptionView.setText("Sit on floor, bend your knees. Lean back in 45 Degree angle. Twist your torso to the right side and left side");
            primaryView.setText(getBaseContext().getResources().getString(R.string.mason_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.mason_primary_text));
            secondaryView.setText(getBaseContext().getResources().getString(R.string.mason_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.mason_secondary_text));
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtubemason_inter)));
                    Intent Webintent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlmason_inter)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(Webintent);
                    }
                }
            });
        } else if (exerciseId.equals("4")) {
            titleView.setText(mountainClimbersTitle);
            exerciseImage.setImageResource(R .mipmap.icrossbodymountain_m);
            descriptionView.setText(getBaseContext().getResources().getString(R .string.cross_body_mountain_climbers_disc));
            primaryView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));
            secondaryView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubemountain_inter)));
                    Intent Webintent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlmountain_inter)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(Webintent);
                    }
                }
            });
        } else if (exerciseId.equals("5")) {
            titleView.setText(doubleCrunchesTitle);
            exerciseImage.setImageResource(R .mipmap.idouble_crunches_m);
            descriptionView.setText(getBaseContext().getResources().getString(R.string.double_crunches_disc));
            primaryView.setText(getBaseContext().getResources().getString(R.string.double_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.double_primary_text));
            secondaryView.setText(getBaseContext().getResources().getString(R.string.double_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.double_secondary_text));
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubedouble_inter)));
                    Intent Webintent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburldouble_inter)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(Webintent);
                    }
                }
            });
        } else if (exerciseId.equals("6")) {
            titleView.setText(plankTitle);
            exerciseImage.setImageResource(R .mipmap.iplank_m);
            descriptionView.setText(getBaseContext().getResources().getString(R.string.plank_disc));
            descriptionView.setText("Get into a face down position on your forearms. Extend your legs supporting them on your toes and balls of your feet. Tight your abdominal and oblique muscle for 30Secs.");
            primaryView.setText(getBaseContext().getResources().getString(R.string.plank_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.plank_primary_text));
            secondaryView.setText(getBaseContext().getResources().getString(R.string.plank_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.plank_secondary_text));
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubeplank_inter)));
                    Intent Webintent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlplank_inter)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(Webintent);
                    }
                }
            });
        } else if (exerciseId.equals("7")) {
            titleView.setText(legPullInTitle);
            exerciseImage.setImageResource(R .mipmap.ilegpullin_kneeups_m);
            descriptionView.setText(getBaseContext().getResources().getString(R .string.legpull_disc));
            descriptionView.setText("Lie flat with hands under your buttocks. Keep your knees together and pull them in towards you while moving your torso towards them.");
            primaryView.setText(getBaseContext().getResources().getString(R.string.legpull_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.legpull_primary_text));
            secondaryView.setText(getBaseContext().getResources().getString(R.string.legpull_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.legpull_secondary_text));
            bottomLayout.setOnClickListener(new View.OnClickListener() {

                public void onClick(final View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubeleg_inter)));
                    Intent Webintent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlleg_inter)));

                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(Webintent);
                    }
                }
            });
        } else if (exerciseId.equals("8")) {
            titleView.setText(toeReachesTitle);
            exerciseImage.setImageResource(R .mipmap.itoereaches_m);
            descriptionView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_disc));
            descriptionView.setText("Lay on a exercise mat with your legs straight and feet facing up. Outstretch your arms towards roof. Lift your shoulders touch your toes with your fingertips.");
            primaryView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary_text));
            secondaryView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary_text));
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtubetoe_inter)));
                    Intent Webintent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtube_weburltoe_inter)));

                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(Webintent);
                    }
                }
            });
        } else if (exerciseId.equals("9")) {
            titleView.setText(judoPushUpTitle);
            exerciseImage.setImageResource(R .mipmap.ijudopushup_m);
            descriptionView.setText(getBaseContext().getResources().getString(R .string.judo_disc));
            descriptionView.setText("Place your hands on the floor. Keep your back straight and fully extend your legs behind  move your hands back towards your feet, until your back arches upwards.");
            primaryView.setText(getBaseContext().getResources().getString(R.string.judo_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.judo_primary_text));
            secondaryView.setText(getBaseContext().getResources().getString(R.string.judo_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.judo_secondary_text));
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtubejudo_inter)));
                    Intent Webintent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtube_weburljudo_inter)));

                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(Webintent);
                    }
                }
            });
        } else if (exerciseId.equals("10")) {
            // Ids 10 to 16 reuse the images, description strings and videos of ids 3 to 9 in the
            // same order.
            titleView.setText(masonTwistsSecondTitle);
            exerciseImage.setImageResource(R .mipmap.imason_twists_m);
            descriptionView.setText(getBaseContext().getResources().getString(R .string.mason_twists_disc));
            descriptionView.setText("Sit on floor, bend your knees. Lean back in 45 Degree angle. Twist your torso to the right side and left side");
            primaryView.setText(getBaseContext().getResources().getString(R.string.mason_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.mason_primary_text));
            secondaryView.setText(getBaseContext().getResources().getString(R.string.mason_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.mason_secondary_text));
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubemason_inter)));
                    Intent Webintent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtube_weburlmason_inter)));

                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(Webintent);
                    }
                }
            });
        } else if (exerciseId.equals("11")) {
            titleView.setText(mountainClimbersSecondTitle);
            exerciseImage.setImageResource(R .mipmap.icrossbodymountain_m);
            descriptionView.setText(getBaseContext().getResources().getString(R .string.cross_body_mountain_climbers_disc));
            descriptionView.setText("Start in a press-up position. Bring one leg forward so your knee reaches your chest.");
            primaryView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));
            secondaryView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtubemountain_inter)));
                    Intent Webintent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtube_weburlmountain_inter)));

                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(Webintent);
                    }
                }
            });
        } else if (exerciseId.equals("12")) {
            titleView.setText(doubleCrunchesSecondTitle);
            exerciseImage.setImageResource(R .mipmap.idouble_crunches_m);
            descriptionView.setText(getBaseContext().getResources().getString(R.string.double_crunches_disc));
            descriptionView.setText("Lie flat on back with knees bent 90 Degrees angle. Place hands behind head. ring your head towards your knees while moving your knees toward your chest.");
            primaryView.setText(getBaseContext().getResources().getString(R.string.double_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.double_primary_text));
            secondaryView.setText(getBaseContext().getResources().getString(R.string.double_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.double_secondary_text));
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtubedouble_inter)));
                    Intent Webintent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtube_weburldouble_inter)));

                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(Webintent);
                    }
                }
            });
        } else if (exerciseId.equals("13")) {
            titleView.setText(plankSecondTitle);
            exerciseImage.setImageResource(R .mipmap.iplank_m);
            descriptionView.setText(getBaseContext().getResources().getString(R.string.plank_disc));
            descriptionView.setText("Get into a face down position on your forearms. Extend your legs supporting them on your toes and balls of your feet. Tight your abdominal and oblique muscle for 30Secs.");
            primaryView.setText(getBaseContext().getResources().getString(R.string.plank_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.plank_primary_text));
            secondaryView.setText(getBaseContext().getResources().getString(R.string.plank_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.plank_secondary_text));
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtubeplank_inter)));
                    Intent Webintent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtube_weburlplank_inter)));

                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(Webintent);
                    }
                }
            });
        } else if (exerciseId.equals("14")) {
            titleView.setText(legPullInSecondTitle);
            exerciseImage.setImageResource(R .mipmap.ilegpullin_kneeups_m);
            descriptionView.setText(getBaseContext().getResources().getString(R .string.legpull_disc));
            descriptionView.setText("Lie flat with hands under your buttocks. Keep your knees together and pull them in towards you while moving your torso towards them.");
            primaryView.setText(getBaseContext().getResources().getString(R.string.legpull_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.legpull_primary_text));
            secondaryView.setText(getBaseContext().getResources().getString(R.string.legpull_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.legpull_secondary_text));
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubeleg_inter)));
                    Intent Webintent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlleg_inter)));

                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(Webintent);
                    }
                }
            });
        } else if (exerciseId.equals("15")) {
            titleView.setText(toeReachesSecondTitle);
            exerciseImage.setImageResource(R .mipmap.itoereaches_m);
            descriptionView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_disc));
            descriptionView.setText("Lay on a exercise mat with your legs straight and feet facing up. Outstretch your arms towards roof. Lift your shoulders touch your toes with your fingertips.");
            primaryView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary_text));
            secondaryView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary_text));
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {


                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtubetoe_inter)));
                    Intent Webintent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtube_weburltoe_inter)));

                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(Webintent);
                    }
                }
            });
        } else if (exerciseId.equals("16")) {
            titleView.setText(judoPushUpSecondTitle);
            exerciseImage.setImageResource(R .mipmap.ijudopushup_m);
            descriptionView.setText(getBaseContext().getResources().getString(R .string.judo_disc));
            descriptionView.setText("Place your hands on the floor. Keep your back straight and fully extend your legs behind  move your hands back towards your feet, until your back arches upwards.");
            primaryView.setText(getBaseContext().getResources().getString(R.string.judo_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.judo_primary_text));
            secondaryView.setText(getBaseContext().getResources().getString(R.string.judo_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.judo_secondary_text));
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtubejudo_inter)));
                    Intent Webintent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtube_weburljudo_inter)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(Webintent);
                    }
                }
            });
        }
    }
// Activity for an intermediate exercise screen. It fills the screen with the title,
// image, description and video link for the selected exercise.






    String toeReachesAltName;


    // Shows the exercise chosen by exerciseId; the video link opens the app intent first
    // and falls back to the web address when no app can handle it.
    private void populateExercise(){

        // Called by showFinishDialog for the current exerciseId. Titles come from the same name
        // fields as the exercise screen, so id 1 shows jumpingJacksTitle. Each branch sets the _m
        // image, the description, the primary and secondary texts, and a bottom-layout link that
        // prefers the app intent and falls back to the web intent.
        if(exerciseId.equals("1")){

            titleView.setText(jumpingJacksTitle);
            exerciseImage.setImageResource(R.mipmap.ijumping_jacks_m);

            descriptionView.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_disc));

            primaryView.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_primary_text));

            secondaryView.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_secondary_text));


            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intentKiss = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubejumping_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburljumping_inter)));

                    try {
                        startActivity(intentKiss);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });


        }else if(exerciseId.equals("2")){

            titleView.setText(sitUpsName);
            exerciseImage.setImageResource(R.mipmap.isitups_m);

            descriptionView.setText(getBaseContext().getResources().getString(R.string.situps_disc));
            // Where a literal follows the resource text, as here, the view ends up showing the
            // literal English sentence.
            descriptionView.setText("Lie flat with knees bent. Place your hands behind your head, elbows pointing out and bend towards Knees");


            primaryView.setText(getBaseContext().getResources().getString(R.string.situps_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.situps_primary_text));

            secondaryView.setText(getBaseContext().getResources().getString(R.string.situps_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.situps_secondary_text));

            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intentKiss = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubesit_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlsit_inter)));

                    try {
                        startActivity(intentKiss);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });


        }else if(exerciseId.equals("3")) {

            titleView.setText(masonTwistsName);
            exerciseImage.setImageResource(R.mipmap.imason_twists_m);

            descriptionView.setText(getBaseContext().getResources().getString(R.string.mason_twists_disc));
            descriptionView.setText("Sit on floor, bend your knees. Lean back in 45 Degree angle. Twist your torso to the right side and left side");


            primaryView.setText(getBaseContext().getResources().getString(R.string.mason_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.mason_primary_text));

            secondaryView.setText(getBaseContext().getResources().getString(R.string.mason_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.mason_secondary_text));

            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intentKiss = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemason_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlmason_inter)));

                    try {
                        startActivity(intentKiss);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });



        }else if(exerciseId.equals("4")){

            titleView.setText(crossBodyClimbersTitle);
            exerciseImage.setImageResource(R.mipmap.icrossbodymountain_m);

            descriptionView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc));


            primaryView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));

            secondaryView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));

            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intentKiss = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemountain_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlmountain_inter)));

                    try {
                        startActivity(intentKiss);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });



        }else if(exerciseId.equals("5")){

            titleView.setText(doubleCrunchesName);
            exerciseImage.setImageResource(R.mipmap.idouble_crunches_m);

            descriptionView.setText(getBaseContext().getResources().getString(R.string.double_crunches_disc));


            primaryView.setText(getBaseContext().getResources().getString(R.string.double_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.double_primary_text));

            secondaryView.setText(getBaseContext().getResources().getString(R.string.double_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.double_secondary_text));

            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intentKiss = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubedouble_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburldouble_inter)));

                    try {
                        startActivity(intentKiss);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });


        }else if(exerciseId.equals("6")) {

            titleView.setText(plankName);
            exerciseImage.setImageResource(R.mipmap.iplank_m);

            descriptionView.setText(getBaseContext().getResources().getString(R.string.plank_disc));
            descriptionView.setText("Get into a face down position on your forearms. Extend your legs supporting them on your toes and balls of your feet. Tight your abdominal and oblique muscle for 30Secs.");

            primaryView.setText(getBaseContext().getResources().getString(R.string.plank_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.plank_primary_text));

            secondaryView.setText(getBaseContext().getResources().getString(R.string.plank_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.plank_secondary_text));

            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intentKiss = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeplank_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlplank_inter)));

                    try {
                        startActivity(intentKiss);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });


        }else if(exerciseId.equals("7")) {

            titleView.setText(legPullTitle);
            exerciseImage.setImageResource(R.mipmap.ilegpullin_kneeups_m);

            descriptionView.setText(getBaseContext().getResources().getString(R.string.legpull_disc));
            descriptionView.setText("Lie flat with hands under your buttocks. Keep your knees together and pull them in towards you while moving your torso towards them.");

            primaryView.setText(getBaseContext().getResources().getString(R.string.legpull_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.legpull_primary_text));

            secondaryView.setText(getBaseContext().getResources().getString(R.string.legpull_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.legpull_secondary_text));

            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intentKiss = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeleg_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlleg_inter)));

                    try {
                        startActivity(intentKiss);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });


        }else if(exerciseId.equals("8")) {

            titleView.setText(toeReachesTitle);
            exerciseImage.setImageResource(R.mipmap.itoereaches_m);

            descriptionView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_disc));
            descriptionView.setText("Lay on a exercise mat with your legs straight and feet facing up. Outstretch your arms towards roof. Lift your shoulders touch your toes with your fingertips.");

            primaryView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary_text));

            secondaryView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary_text));

            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intentKiss = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubetoe_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburltoe_inter)));

                    try {
                        startActivity(intentKiss);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });


        }else if(exerciseId.equals("9")) {

            titleView.setText(judoPushupName2);
            exerciseImage.setImageResource(R.mipmap.ijudopushup_m);

            descriptionView.setText(getBaseContext().getResources().getString(R.string.judo_disc));
            descriptionView.setText("Place your hands on the floor. Keep your back straight and fully extend your legs behind  move your hands back towards your feet, until your back arches upwards.");


            primaryView.setText(getBaseContext().getResources().getString(R.string.judo_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.judo_primary_text));

            secondaryView.setText(getBaseContext().getResources().getString(R.string.judo_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.judo_secondary_text));

            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intentKiss = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubejudo_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburljudo_inter)));

                    try {
                        startActivity(intentKiss);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });


        }else if(exerciseId.equals("10")) {

            // Ids 10, 11 and 12 reuse the mason-twist, cross-body and double-crunch images,
            // strings and videos.
            titleView.setText(masonTwistsAltName);
            exerciseImage.setImageResource(R.mipmap.imason_twists_m);

            descriptionView.setText(getBaseContext().getResources().getString(R.string.mason_twists_disc));
            descriptionView.setText("Sit on floor, bend your knees. Lean back in 45 Degree angle. Twist your torso to the right side and left side");


            primaryView.setText(getBaseContext().getResources().getString(R.string.mason_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.mason_primary_text));

            secondaryView.setText(getBaseContext().getResources().getString(R.string.mason_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.mason_secondary_text));

            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intentKiss = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemason_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlmason_inter)));

                    try {
                        startActivity(intentKiss);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });



        }else if(exerciseId.equals("11")) {

            titleView.setText(crossbodyMountainAltName);
            exerciseImage.setImageResource(R.mipmap.icrossbodymountain_m);

            descriptionView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc));
            descriptionView.setText("Start in a press-up position. Bring one leg forward so your knee reaches your chest.");


            primaryView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));

            secondaryView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));

            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intentKiss = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemountain_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlmountain_inter)));

                    try {
                        startActivity(intentKiss);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });



        }else if(exerciseId.equals("12")) {

            titleView.setText(doubleCrunchesAltName);
            exerciseImage.setImageResource(R.mipmap.idouble_crunches_m);

            descriptionView.setText(getBaseContext().getResources().getString(R.string.double_crunches_disc));
            descriptionView.setText("Lie flat on back with knees bent 90 Degrees angle. Place hands behind head. ring your head towards your knees while moving your knees toward your chest.");


            primaryView.setText(getBaseContext().getResources().getString(R.string.double_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.double_primary_text));

            secondaryView.setText(getBaseContext().getResources().getString(R.string.double_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.double_secondary_text));

            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intentKiss = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubedouble_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburldouble_inter)));

                    try {
                        startActivity(intentKiss);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });



        }else if(exerciseId.equals("13")) {

            // Id 13 shows legPullInName with the plank image, plank strings and plank video.
            titleView.setText(legPullInName);
            exerciseImage.setImageResource(R.mipmap.iplank_m);

            descriptionView.setText(getBaseContext().getResources().getString(R.string.plank_disc));
            descriptionView.setText("Get into a face down position on your forearms. Extend your legs supporting them on your toes and balls of your feet. Tight your abdominal and oblique muscle for 30Secs.");

            primaryView.setText(getBaseContext().getResources().getString(R.string.plank_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.plank_primary_text));

            secondaryView.setText(getBaseContext().getResources().getString(R.string.plank_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.plank_secondary_text));

            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intentKiss = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeplank_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlplank_inter)));

                    try {
                        startActivity(intentKiss);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });


        }else if(exerciseId.equals("14")) {

            titleView.setText(exerciseName13);
            exerciseImage.setImageResource(R.mipmap.ilegpullin_kneeups_m);

            descriptionView.setText(getBaseContext().getResources().getString(R.string.legpull_disc));
            descriptionView.setText("Lie flat with hands under your buttocks. Keep your knees together and pull them in towards you while moving your torso towards them.");

            primaryView.setText(getBaseContext().getResources().getString(R.string.legpull_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.legpull_primary_text));

            secondaryView.setText(getBaseContext().getResources().getString(R.string.legpull_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.legpull_secondary_text));

            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intentKiss = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeleg_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlleg_inter)));

                    try {
                        startActivity(intentKiss);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });


        }else if(exerciseId.equals("15")) {

            // Id 15 shows judoPushupName with the toe-reach image, strings and video.
            titleView.setText(judoPushupName);
            exerciseImage.setImageResource(R.mipmap.itoereaches_m);

            descriptionView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_disc));
            descriptionView.setText("Lay on a exercise mat with your legs straight and feet facing up. Outstretch your arms towards roof. Lift your shoulders touch your toes with your fingertips.");

            primaryView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary_text));

            secondaryView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary_text));

            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intentKiss = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubetoe_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburltoe_inter)));

                    try {
                        startActivity(intentKiss);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });


        }else if(exerciseId.equals("16")) {

            // Id 16 shows reverseCrunchName with the judo image, strings and video.
            titleView.setText(reverseCrunchName);
            exerciseImage.setImageResource(R.mipmap.ijudopushup_m);

            descriptionView.setText(getBaseContext().getResources().getString(R.string.judo_disc));
            descriptionView.setText("Place your hands on the floor. Keep your back straight and fully extend your legs behind  move your hands back towards your feet, until your back arches upwards.");


            primaryView.setText(getBaseContext().getResources().getString(R.string.judo_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.judo_primary_text));

            secondaryView.setText(getBaseContext().getResources().getString(R.string.judo_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.judo_secondary_text));

            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intentKiss = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubejudo_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburljudo_inter)));

                    try {
                        startActivity(intentKiss);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });


        }
    }
    public boolean nextDone = false;




    /**
     * Fresh read of the "funs" preference, with the same meaning as funsSetting; startExercise and
     * setupExercise2 reread it on every call.
     */
    private String finesFlag = null;
    /**
     * Wait in ms between startExercise and the first repetition tick: 1000 normally, or 500 for
     * ids 6, 9, 13 and 16.
     */
    private int shortDelay = 1000;
    /**
     * Set to "true" by every stop path. While it is "true", startExercise and setupExercise2 set
     * nothing up, so a late click or posted runnable cannot restart a stopped workout. It only
     * holds literals, so the != test in setupExercise2 works.
     */
    private String pausedFlag = "false";
    /**
     * "true" for ids 6, 9, 13 and 16, and null otherwise. When it is null, the count steps restart
     * or pause the voice track on ordinary ticks; when it is "true", they only speak the half-time
     * hint.
     */
    private String halfFlag = null;
    /**
     * "TTS" preference read with the string "null" as default. The count's spoken hints run only
     * when it is "null" or "false".
     */
    private String ttsSetting = "false";


    ImageView previewImage;







    /**
     * Moves from a finished count to the next exercise's rest. It hides the rest bar, pauses the
     * whistle, cancels the repetition Timer, advances the id and page with advanceProgress, starts
     * the rest with setupExercise2, and primes exerciseTicks and lastSelection.
     */
    class NextClickListener2 implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            countdownBar.setVisibility(View.INVISIBLE);
            if (ClickPlayerHolder.clickPlayer != null)
                ClickPlayerHolder.clickPlayer.pause();
            // The Timer is usually already cancelled when WhistleRunnable triggers this; a manual
            // tap mid-count cancels it here.
            if (countdownTimer != null) {
                countdownTimer.cancel();
                countdownTimer = null;
                countdownHelper.mute();
                countdownHelper.stop();
            }
            // advanceProgress must run first: it rewrites infoText for the next exercise, which
            // setupExercise2 reads for its count and the spoken "next" text.
            advanceProgress();

            setupExercise2();
            countText = infoText.getText().toString().replaceAll("[^0-9.]", "");
            // countText must be a plain integer here; parseInt throws on an empty string or one
            // holding a dot. exerciseTicks holds the next count until startExercise sets it to 0.
            exerciseTicks = Integer.parseInt(countText);
            // Set after setupExercise2 returns but before its timer's first tick 500 ms later, so
            // that tick makes it 0 and shows "21".
            lastSelection = -1;

        }
    }

    // Counts the repetitions of the current exercise and speaks or plays sounds along the way.
    private void startExercise()
    {
        // The video binding follows "funs": bindYoutubeLink for "true", setVideoClickListener for
        // "null", "false" or the default, and no rebinding for other values.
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
            // Worked example: a count of 20 takes about 20 × 2000 = 40 s normally, but 20 × 1000 =
            // 20 s for these ids. The wait before the first tick is halved as well.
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

        // A new speech engine per count, using AppSettings.languageCode, with the rate doubled for
        // the quick spoken numbers.
        appHelper = new TextToSpeechManager(getApplication());
        appHelper.setLocale(AppSettings.languageCode);
        appHelper.setSpeechRate(2.0f);

        // The three preferences are read once per count. A change to "BEEP" during a count only
        // takes effect at the next one, because FinishCheckRunnable uses this local copy.
        String ttsValue = getSharedPreferences("TTS", 0).getString("TTS", "null");
        pendingValue = getSharedPreferences("TTS", 0).getString("TTS", null);
        String beepEnabled = getSharedPreferences("BEEP", 0).getString("BEEP", null);
        ttsSetting = ttsValue;
        // The pause button stays hidden until the third tick.
        pauseButton.setVisibility(View.GONE);
        nextButton.setPressed(false);
        fab.setVisibility(View.VISIBLE);

        countdownBar.setVisibility(View.GONE);
        messageView.setVisibility(View.GONE);
        // A stop path sets pausedFlag to "true", after which nothing below runs.
        if(!pausedFlag.equals("true")) {
            animatedImage.c();
            // The start whistle plays only when "BEEP" is missing or "false".
            if(beepEnabled == null || beepEnabled.equals("false")) {
                if (phase != "3") {
                    // Whatever the skip text's pressed state, the same steps run. Any previous
                    // whistle player is stopped, reset and released, and a new one is created from
                    // R.raw.whistle and started.
                    if (skipButtonText.isPressed()) {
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
            // The pre-count animation gives way to the counting animation, which showExercise or
            // showExercise2 fills below.
            animationView.setVisibility(View.GONE);
            animatedImage.setVisibility(View.VISIBLE);
            // The count starts from zero, so a restart after a pause or a dialog counts the whole
            // exercise again.
            exerciseTicks = 0;
            countText = null;

            // The count comes from infoText's digits, for example "Sit Ups x20" gives "20". It
            // must parse as an integer, because the tick code below calls parseInt on it
            // repeatedly.
            countText = infoText.getText().toString().replaceAll("[^0-9.]", "");
            // The counting frames follow "funs": _female frames through showExercise for "true",
            // plain ones through showExercise2 for "null", "false" or the default.
            finesFlag = getSharedPreferences("funs", 0).getString("funs", AppSettings.defaultLanguage);
            if(! finesFlag.equals("null") && ! finesFlag.equals("false") && ! finesFlag.equals(AppSettings.defaultLanguage)){
                if(finesFlag.equals("true")){
                    showExercise();
                }
            }else {
                showExercise2();

            }


            // The Timer starts shortDelay ms later, 1000 or 500, which gives the whistle time to
            // start before the first number.
            handler.postDelayed(new Runnable()
            {
                public void run()
                {

                    skipButtonText.setVisibility(View.GONE);
                    messageView.setVisibility(View.GONE);

                    // Any earlier repetition Timer is cancelled, so two counts never tick at once.
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                    }
                    countdownTimer = new Timer();
                    // This Runnable runs on the main thread, so the new Handler is bound to the
                    // main looper as well. The Timer task reads the field on each post, so it uses
                    // this new Handler.
                    handler = new Handler();
                    int stepTime = longDelay;
                    progressBar.setMax(Integer.parseInt(countText));
                    // Fixed-delay schedule with no initial delay: tick 1 follows at once, then one
                    // tick every longDelay ms until a stop path or WhistleRunnable cancels the
                    // Timer.
                    countdownTimer.schedule(new TimerTask() {
                        public void run() {
                            handler.post(new CountdownTick());

                        }

                        // This local class shadows the member click listener CountdownTick inside
                        // this task. new CountdownTick() above therefore creates this Runnable.
                        class CountdownTick implements Runnable {
                            public void run() {

                                exerciseTicks++;
                                if (countText != null) {

                                    progressBar.setProgress(exerciseTicks);
                                    progressText.setText(exerciseTicks + "/" + countText);
                                    // Integer division: a count of 20 gives 10, and a count of 15
                                    // gives 7.
                                    final int halfTicks = Integer.parseInt(countText) / 2;
                                    // The helper built here is stopped at once. The number itself
                                    // is spoken by appHelper below, and this instance only becomes
                                    // the current countdownHelper that the stop paths mute.
                                    countdownHelper = new SpeechController();

                                    pendingValue = getSharedPreferences("TTS", 0).getString("TTS", "null");

                                    countdownHelper.initWithLanguage(hostActivity ,getApplication(),exerciseTicks+"", AppSettings.languageCode);
                                    countdownHelper.stop();
                                    // The "TTS" value is reread on every tick. "null", "false" or
                                    // AppSettings.defaultLanguage speak the number; anything else
                                    // keeps this tick silent.
                                    if (pendingValue.equals("null") || pendingValue.equals("false")||pendingValue.equals(AppSettings.defaultLanguage)) {
                                        Runnable r1 = new EmptyRunnable();

                                        // After each spoken count: a hint at half time, otherwise the background track
                                        Runnable r2 = new Runnable() {
                                            @Override
                                            public void run() {


                                                // The second callback given to speakWithCallbacks.
                                                // It does nothing on the final tick, or when
                                                // ttsSetting holds anything but "null" or "false".
                                                // Otherwise, 500 ms later, it speaks the half-time
                                                // hint or handles the voice track.
                                                if (exerciseTicks != Integer.parseInt(countText) &&
                                                        (ttsSetting.equals("null") || ttsSetting.equals("false")) &&
                                                        phase != "3") {
                                                    handler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {

                                                            // At the half-way tick, ids 6, 9, 13 and 16 speak
                                                            // half_the_time and all others speak
                                                            // Try_to_Breath_Naturally.
                                                            if (exerciseTicks == halfTicks) {
                                                                countdownHelper.stop();

                                                                if(Integer.parseInt(exerciseId) ==6 || Integer.parseInt(exerciseId) ==9 ||
                                                                        Integer.parseInt(exerciseId) ==13 ||Integer.parseInt(exerciseId) ==16 ) {
                                                                    exerciseName = "";
                                                                    exerciseName = getResources().getString(R.string.half_the_time);
                                                                    countdownHelper.initWithLanguage(hostActivity, getApplication(), exerciseName , AppSettings.languageCode);
                                                                    countdownHelper.applyTtsSetting();
                                                                }else{


                                                                    exerciseName = "";
                                                                    exerciseName = getResources().getString(R.string.Try_to_Breath_Naturally);
                                                                    countdownHelper.initWithLanguage(hostActivity, getApplication(), exerciseName , AppSettings.languageCode);
                                                                    countdownHelper.applyTtsSetting();
                                                                }
                                                            } else if (halfFlag == null) {
                                                                // Each such tick releases any earlier voice player
                                                                // and starts R.raw.version2 again from the
                                                                // beginning.
                                                                if (pendingArg == null || pendingArg.equals("false")) {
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
                                        // Speaks the tick number, for example "7", with r1 and r2
                                        // as the first two callbacks and null as the third.
                                        appHelper.speakWithCallbacks(exerciseTicks + "", r1, r2, null);
                                    }
                                    else {
                                        pendingValue.equals("true");
                                    }
                                    // From the third tick on, help and pause buttons are shown.
                                    if (exerciseTicks >= 3) {
                                        fab.setVisibility(View.VISIBLE);
                                        pauseButton.setVisibility(View.VISIBLE);
                                    }
                                }
                                // 900 ms after the final tick, the end whistle plays.
                                if (exerciseTicks == Integer.parseInt(countText)) {
                                    handler.postDelayed(new FinishCheckRunnable(), 900);

                                }
                                // Every tick queues this check 1800 ms later, but only a check
                                // that finds the count reached acts. At 2000 ms spacing, the check
                                // from the final tick fires. At 1000 ms spacing, the check from
                                // the tick before fires 800 ms after the final tick, before the
                                // end whistle at 900 ms.
                                handler.postDelayed(new WhistleRunnable(), 900 * 2);
                            }

                            class WhistleRunnable implements Runnable {
                                public void run() {
                                    // The non-null test makes only the first matching check act,
                                    // because it nulls the Timer.
                                    if (exerciseTicks == Integer.parseInt(countText)) {
                                        if (countdownTimer != null) {
                                            countdownTimer.cancel();
                                            countdownTimer = null;
                                            countdownHelper.mute();
                                            countdownHelper.stop();

                                            // The pressed-state guard keeps a second advance from
                                            // happening when the button is already pressed.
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

                            /**
                             * Plays the end whistle when "BEEP" was missing or "false" at the
                             * start of the count. Any earlier tone player is stopped, reset and
                             * released before a new one is created.
                             */
                            class FinishCheckRunnable implements Runnable {
                                public void run() {

                                    if (beepEnabled == null || beepEnabled.equals("false")) {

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





    // Rest phase between exercises: counts down 20 ticks and announces the next exercise.
    private void setupExercise2(){
        // Each rest makes a new banner request for the activity placeholder.
        loadScreenBanner();

        // The rest background follows "funs": mask_group3 for "null", "false" or the default,
        // mask_1_group3 for "true".
        finesFlag = getSharedPreferences("funs", 0).getString("funs", AppSettings.defaultLanguage);
        if (finesFlag.equals("null") || finesFlag.equals("false")||finesFlag.equals(AppSettings.defaultLanguage)){
            backgroundLayout.setBackground(getResources().getDrawable(R.mipmap.mask_group3));
        }else {
            if (finesFlag.equals("true")) {
                backgroundLayout.setBackground(getResources().getDrawable(R.mipmap.mask_1_group3));
            }
        }

        // Both TTS copies use the string "null" as default here, so the tests below never see a
        // null value.
        String ttsValue = getSharedPreferences("TTS", 0).getString("TTS", "null");
        pendingValue = getSharedPreferences("TTS", 0).getString("TTS", "null");
        getSharedPreferences("BEEP", 0).getString("BEEP", null);
        // ttsEnabled starts each rest as the literal "false"; the announcement callback sets
        // "true" later.
        ttsEnabled ="false";
        ttsSetting = ttsValue;
        // endFlag2 "false" ends a pending wait in the pause dialog's delayed runnable.
        endFlag2 ="false";
        progressBar.setProgress(0);
        // The skip text must start unpressed: the rest tick cancels its Timer while it is pressed,
        // and the countdown's button press checks it too.
        skipButtonText.setPressed(false);

        // pausedFlag only holds literals, so this identity test against "true" works.
        if(pausedFlag !="true") {

            // By now advanceProgress has set infoText to the next exercise, so this is the next
            // count, spoken in the announcement.
            countText = infoText.getText().toString().replaceAll("[^0-9.]", "");
            // Worked example: "Sit Ups x20" loses its digits to "Sit Ups x", then its non-letters
            // to "SitUpsx". The next line drops every lowercase x, giving "SitUps". Any x inside
            // the name is dropped as well.
            String present = infoText.getText().toString().replaceAll("[\\d.]", "").replaceAll("[^A-Za-z]", "");
            String present1 = present.replace("x", "");
            // phase is "1" for the rest of this workout.
            phase = "1";
            handler.postDelayed(new Runnable()
            {
                public void run()
                {
                    // The rest announcement is spoken at normal rate.
                    appHelper.setSpeechRate(1.0f);


                    skipButtonText.setVisibility(View.GONE);
                    // A new Timer is created for every rest; the stop paths and the skip handler
                    // cancel and null it.
                    delayTimer = new Timer();
                    final Handler tickHandler = new Handler();
                    // Twenty ticks of 1600 ms each: the first comes 500 ms after this method, and
                    // index 20 arrives 500 + 20 × 1600 = 32 500 ms in.
                    countdownBar.setMax(20);
                    delayTimer.schedule(new TimerTask()
                    {
                        public void run()
                        {
                            tickHandler.post(new CountdownTick());
                        }

                        // This local class shadows the member CountdownTick click listener, so new
                        // CountdownTick() above makes this Runnable.
                        class CountdownTick implements Runnable
                        {
                            public void run()
                            {

                                // The first tick turns -1 into 0.
                                lastSelection++;
                                // The rest bar and number stay hidden on tick 0 and appear from
                                // tick 1 on.
                                countdownBar.setVisibility(View.GONE);
                                messageView.setVisibility(View.GONE);
                                countdownBar.setProgress(lastSelection);
                                // Shows 21 − index: "21" on the hidden tick 0, "20" on tick 1,
                                // down to "1" on tick 20.
                                messageView.setText((21-lastSelection)+"");

                                // The announcement is spoken once, on the tick that shows "20".
                                if(lastSelection == 1){
                                    countdownHelper = new SpeechController();
                                    countdownHelper.initWithLanguage(hostActivity ,getApplication(),getResources().getString(R.string.You_Work_out_is_Completed)+".........!!!"+getResources().getString(R.string.take_a_rest)+".!"+getResources().getString(R.string.the_nexy)+countText+present1+ "in", AppSettings.languageCode);

                                    // Accepts only "null" and "false", a narrower test than the
                                    // count's, which also accepts AppSettings.defaultLanguage.
                                    if (pendingValue.equals("null") || pendingValue.equals("false")) {
                                        Runnable r1 = new EmptyRunnable();
                                        // SpeechDoneSetter here is the nested Runnable declared in
                                        // this tick class, which sets ttsEnabled to "true". It is
                                        // not the activity's skip-text click listener of the same
                                        // name.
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
                                // The skip text appears on tick 6, 500 + 6 × 1600 = 10 100 ms
                                // after the rest begins.
                                if(lastSelection>=6) {
                                    skipButtonText.setVisibility(View.VISIBLE);
                                }

                                // While the skip text reports pressed, the rest Timer is cancelled
                                // and speech is stopped; the click listener then starts the count.
                                if(skipButtonText.isPressed()){
                                    if(delayTimer != null){
                                        delayTimer.cancel();
                                        delayTimer = null;
                                        countdownHelper.mute();
                                        countdownHelper.stop();
                                    }
                                }
                                // Each tick queues an end check one second later; only the check
                                // queued at index 20 acts.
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
                                    // At index 20 with the Timer still live, the rest ends about
                                    // 33.5 s after it began, before the 21st tick would come.
                                    if (lastSelection == 20){
                                        if(delayTimer != null){
                                            delayTimer.cancel();
                                            delayTimer = null;
                                            // Pressing and clicking the skip text runs the member
                                            // SpeechDoneSetter listener, which starts the count.
                                            // The pressed state stays set until the next rest
                                            // resets it.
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
        // Every caller in this class passes activeFlag just after setting it to "false", which
        // takes the stop path. "true" would apply the TTS setting to messageView's text instead.
        // The == tests match because activeFlag only holds literals.
        countdownHelper = new SpeechController();
        countdownHelper.initWith(hostActivity, getApplication(),messageView.getText().toString());
        if(arg =="true") {
            countdownHelper.applyTtsSetting();
        }else{
            if (arg =="false") {
                countdownHelper.stop();
            }
        }

    }


    // Counts down before the exercise starts, then presses the done button.
    private void startCountdownThread() {
        // Looked up again here because onCreate calls this method before its own lookup of the
        // same view.
        circularProgress= (ProgressBar)findViewById(R.id.icircularProgressbar);

        // The thread only raises countdownValue and posts CountdownTick; all drawing happens on
        // the main thread.
        animThread = new Thread(new Runnable()  {
            @Override
            public void run() {
                // Runs until interrupted. The stop paths and showFinishDialog interrupt it.
                while (!Thread.currentThread().isInterrupted()) {
                    // Ticks are posted only while countdownValue is below 10. Setting it to 10
                    // from the UI stops them, and the stop paths' value of -999999 keeps them
                    // coming.
                    while (countdownValue < 10) {

                        countdownValue++;



                        // Worked example: from the starting -1, values 0 to 10 are posted one per
                        // 1500 ms, so "1" shows 15 s after the first tick.
                        handler.post(new CountdownTick());
                        try {
                            Thread.sleep(1500);
                        } catch (InterruptedException e) {
                            // Returning on interrupt ends the thread for good; only onCreate
                            // starts another.
                            return;
                        }
                    }
                }
            }


            // This local class shadows the member CountdownTick click listener inside this
            // Runnable.
            class CountdownTick implements Runnable {
                public void run() {

                    // While stopped, nothing is drawn, and the value is pushed far below 10 so the
                    // thread keeps ticking without reaching the end of the countdown.
                    if (stopped) {
                        countdownValue = -999999;
                    }
                    else{
                        circularProgress.setMax(10);
                        circularProgress.setProgress(countdownValue);

                        // Text is 11 − countdownValue, so value 1 shows "10" and value 10 shows
                        // "1".
                        countdownText.setText("" + (countdownStart2 - countdownValue));
                    }
                    // Step 0 keeps the text hidden; from step 1 on, the text and its layout are
                    // shown.
                    if(countdownValue == 0)
                        countdownText.setVisibility(View.GONE);
                    else
                    if(countdownValue >=1) {
                        countdownLayout.setVisibility(View.VISIBLE);
                        countdownText.setVisibility(View.VISIBLE);
                    }
                    else
                        countdownText.setVisibility(View.VISIBLE);
                    // An empty text is set to "10" so the parse below has a number.
                    if (countdownText.getText().toString()=="")
                        countdownText.setText("10");
                    // Numbers 7 and below are spoken: values 4 to 10, each through a new initWith
                    // on the current helper.
                    if(Integer.parseInt(countdownText.getText().toString())<=7) {
                        countdownHelper.initWith(hostActivity, getApplication(),countdownText.getText().toString());
                        countdownHelper.applyTtsSetting();
                    }

                    // The last step shows "1". Half a second later the page switches to the count
                    // layout, and one more second later doneButton is clicked, about 16.5 s after
                    // the first tick.
                    if (countdownValue == 10) {
                        countdownText.setText("1");
                        final Handler countdownHandler = new Handler();
                        countdownHandler.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                // The button press is scheduled only when a helper exists; the
                                // page switch below happens either way.
                                if(countdownHelper != null) {

                                    countdownValue = 10;
                                    countText = null;
                                    countText = infoText.getText().toString().replaceAll("[^0-9.]", "");
                                    // countText is refreshed from infoText before the press, so
                                    // StartClickListener and startExercise see the current count.
                                    countdownHandler.postDelayed(new ButtonPressRunnable(), 1000);
                                }

                                progressBar.setProgress(0);
                                startLayout.setVisibility(View.VISIBLE);
                                countLayout.setVisibility(View.GONE);
                                doneLayout.setVisibility(View.GONE);
                                mainLayout2.setVisibility(View.VISIBLE);
                                progressText2.setText(exerciseId + "/" + (exercises.length - 1));

                            }

                            class ButtonPressRunnable implements Runnable {
                                @Override
                                public void run() {
                                    // The automatic start is skipped when the skip text is pressed
                                    // at that moment.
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
        // The thread starts at once, but its first posted tick runs only after onCreate returns.
        animThread.start();
    }

    // Loads the animation frames and the texts for the exercise selected by exerciseId.
    private void showExercise() {
        // startExercise calls this when "funs" is "true". The frames go to animatedImage with a
        // 1000 ms interval, and the description views are filled from the strings of the exercise
        // whose frames are shown.
        if (this.exerciseId.equals("1")) {
            this.animatedImage.a(R.mipmap.ijumping_jacks_a_female);
            this.animatedImage.a(R.mipmap.ijumping_jacks_b_female);
            this.animatedImage.setInterval(1000);
            this.animatedImage.setLoop(true);
            this.animatedImage.a();
            this.titleText.setText(this.jumpingJacksTitle);
            this.altAnimationView.c();
            this.descriptionView.setText(getResources().getString(R.string.jumpingjacks_disc));
            this.primaryView.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_primary));
            this.primaryTextView.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_primary_text));
            this.secondaryView.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_secondary));
            this.secondaryTextView.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_secondary_text));
        } else if (this.exerciseId.equals("2")) {
            this.animatedImage.a(R.mipmap.isitups_a_female);
            this.animatedImage.a(R.mipmap.isitups_b_female);
            this.animatedImage.setInterval(1000);
            this.animatedImage.setLoop(true);
            this.animatedImage.a();
            this.titleText.setText(this.sitUpsName);
            this.altAnimationView.c();
            this.descriptionView.setText(getBaseContext().getResources().getString(R.string.situps_disc));
            this.primaryView.setText(getBaseContext().getResources().getString(R.string.situps_primary));
            this.primaryTextView.setText(getBaseContext().getResources().getString(R.string.situps_primary_text));
            this.secondaryView.setText(getBaseContext().getResources().getString(R.string.situps_secondary));
            this.secondaryTextView.setText(getBaseContext().getResources().getString(R.string.situps_secondary_text));
        } else if (this.exerciseId.equals("3")) {
            this.animatedImage.a(R.mipmap.imason_twists_a_female);
            this.animatedImage.a(R.mipmap.imason_twists_b_female);
            this.animatedImage.setInterval(1000);
            this.animatedImage.setLoop(true);
            this.animatedImage.a();
            this.titleText.setText(this.masonTwistsName);
            this.altAnimationView.c();
            this.descriptionView.setText(getBaseContext().getResources().getString(R.string.mason_twists_disc));
            this.primaryView.setText(getBaseContext().getResources().getString(R.string.mason_primary));
            this.primaryTextView.setText(getBaseContext().getResources().getString(R.string.mason_primary_text));
            this.secondaryView.setText(getBaseContext().getResources().getString(R.string.mason_secondary));
            this.secondaryTextView.setText(getBaseContext().getResources().getString(R.string.mason_secondary_text));
        } else if (this.exerciseId.equals("4")) {
            this.animatedImage.a(R.mipmap.icrossbodymountain_a_female);
            this.animatedImage.a(R.mipmap.icrossbodymountain_b_female);
            this.animatedImage.a(R.mipmap.icrossbodymountain_a_female);
            this.animatedImage.a(R.mipmap.icrossbodymountain_c_female);
            this.animatedImage.setInterval(1000);
            this.animatedImage.setLoop(true);
            this.animatedImage.a();
            this.titleText.setText(this.crossBodyClimbersTitle);
            this.altAnimationView.c();
            this.descriptionView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc));
            this.primaryView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary));
            this.primaryTextView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));
            this.secondaryView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
            this.secondaryTextView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));
        } else if (this.exerciseId.equals("5")) {
            this.animatedImage.a(R.mipmap.idouble_crunches_a_female);
            this.animatedImage.a(R.mipmap.idouble_crunches_b_female);
            this.animatedImage.setInterval(1000);
            this.animatedImage.setLoop(true);
            this.animatedImage.a();
            this.titleText.setText(this.doubleCrunchesName);
            this.altAnimationView.c();
            this.descriptionView.setText(getBaseContext().getResources().getString(R.string.double_crunches_disc));
            this.primaryView.setText(getBaseContext().getResources().getString(R.string.double_primary));
            this.primaryTextView.setText(getBaseContext().getResources().getString(R.string.double_primary_text));
            this.secondaryView.setText(getBaseContext().getResources().getString(R.string.double_secondary));
            this.secondaryTextView.setText(getBaseContext().getResources().getString(R.string.double_secondary_text));
        } else if (this.exerciseId.equals("6")) {
            // Only one frame is added for id 6, yet setInterval, setLoop and a() are still called
            // here, unlike the pre-count setup.
            this.animatedImage.a(R.mipmap.iplank_a_female);
            this.animatedImage.setInterval(1000);
            this.animatedImage.setLoop(true);
            this.animatedImage.a();
            this.titleText.setText(this.plankName);
            this.altAnimationView.c();
            this.descriptionView.setText(getBaseContext().getResources().getString(R.string.plank_disc));
            this.primaryView.setText(getBaseContext().getResources().getString(R.string.plank_primary));
            this.primaryTextView.setText(getBaseContext().getResources().getString(R.string.plank_primary_text));
            this.secondaryView.setText(getBaseContext().getResources().getString(R.string.plank_secondary));
            this.secondaryTextView.setText(getBaseContext().getResources().getString(R.string.plank_secondary_text));
        } else if (this.exerciseId.equals("7")) {
            this.animatedImage.a(R.mipmap.ilegpullin_kneeups_a_female);
            this.animatedImage.a(R.mipmap.ilegpullin_kneeups_b_female);
            this.animatedImage.setInterval(1000);
            this.animatedImage.setLoop(true);
            this.animatedImage.a();
            this.titleText.setText(this.legPullTitle);
            this.altAnimationView.c();
            this.descriptionView.setText(getBaseContext().getResources().getString(R.string.legpull_disc));
            this.primaryView.setText(getBaseContext().getResources().getString(R.string.legpull_primary));
            this.primaryTextView.setText(getBaseContext().getResources().getString(R.string.legpull_primary_text));
            this.secondaryView.setText(getBaseContext().getResources().getString(R.string.legpull_secondary));
            this.secondaryTextView.setText(getBaseContext().getResources().getString(R.string.legpull_secondary_text));
        } else if (this.exerciseId.equals("8")) {
            this.animatedImage.a(R.mipmap.itoereaches_a_female);
            this.animatedImage.a(R.mipmap.itoereaches_b_female);
            this.animatedImage.setInterval(1000);
            this.animatedImage.setLoop(true);
            this.animatedImage.a();
            this.titleText.setText(this.toeReachesTitle);
            this.altAnimationView.c();
            this.descriptionView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_disc));
            this.primaryView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary));
            this.primaryTextView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary_text));
            this.secondaryView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary));
            this.secondaryTextView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary_text));
        } else if (this.exerciseId.equals("9")) {
            // Four frames a, b, c, b, as in the pre-count animation.
            this.animatedImage.a(R.mipmap.ijudopushup_a_female);
            this.animatedImage.a(R.mipmap.ijudopushup_b_female);
            this.animatedImage.a(R.mipmap.ijudopushup_c_female);
            this.animatedImage.a(R.mipmap.ijudopushup_b_female);
            this.animatedImage.setInterval(1000);
            this.animatedImage.setLoop(true);
            this.animatedImage.a();
            this.titleText.setText(this.judoPushupName2);
            this.altAnimationView.c();
            this.descriptionView.setText(getBaseContext().getResources().getString(R.string.judo_disc));
            this.primaryView.setText(getBaseContext().getResources().getString(R.string.judo_primary));
            this.primaryTextView.setText(getBaseContext().getResources().getString(R.string.judo_primary_text));
            this.secondaryView.setText(getBaseContext().getResources().getString(R.string.judo_secondary));
            this.secondaryTextView.setText(getBaseContext().getResources().getString(R.string.judo_secondary_text));
        } else if (this.exerciseId.equals("10")) {
            // Ids "10" to "16" reuse the images and texts of "3" to "9" in the same order.
            // Changing a resource id in one branch of such a pair leaves the other branch as it was.
            this.animatedImage.a(R.mipmap.imason_twists_a_female);
            this.animatedImage.a(R.mipmap.imason_twists_b_female);
            this.animatedImage.setInterval(1000);
            this.animatedImage.setLoop(true);
            this.animatedImage.a();
            this.titleText.setText(this.masonTwistsAltName);
            this.altAnimationView.c();
            this.descriptionView.setText(getBaseContext().getResources().getString(R.string.mason_twists_disc));
            this.primaryView.setText(getBaseContext().getResources().getString(R.string.mason_primary));
            this.primaryTextView.setText(getBaseContext().getResources().getString(R.string.mason_primary_text));
            this.secondaryView.setText(getBaseContext().getResources().getString(R.string.mason_secondary));
            this.secondaryTextView.setText(getBaseContext().getResources().getString(R.string.mason_secondary_text));
        } else if (this.exerciseId.equals("11")) {
            this.animatedImage.a(R.mipmap.icrossbodymountain_a_female);
            this.animatedImage.a(R.mipmap.icrossbodymountain_b_female);
            this.animatedImage.a(R.mipmap.icrossbodymountain_a_female);
            this.animatedImage.a(R.mipmap.icrossbodymountain_c_female);
            this.animatedImage.setInterval(1000);
            this.animatedImage.setLoop(true);
            this.animatedImage.a();
            this.titleText.setText(this.crossbodyMountainAltName);
            this.altAnimationView.c();
            this.descriptionView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc));
            this.primaryView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary));
            this.primaryTextView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));
            this.secondaryView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
            this.secondaryTextView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));
        } else if (this.exerciseId.equals("12")) {
            this.animatedImage.a(R.mipmap.idouble_crunches_a_female);
            this.animatedImage.a(R.mipmap.idouble_crunches_b_female);
            this.animatedImage.setInterval(1000);
            this.animatedImage.setLoop(true);
            this.animatedImage.a();
            this.titleText.setText(this.doubleCrunchesAltName);
            this.altAnimationView.c();
            this.descriptionView.setText(getBaseContext().getResources().getString(R.string.double_crunches_disc));
            this.primaryView.setText(getBaseContext().getResources().getString(R.string.double_primary));
            this.primaryTextView.setText(getBaseContext().getResources().getString(R.string.double_primary_text));
            this.secondaryView.setText(getBaseContext().getResources().getString(R.string.double_secondary));
            this.secondaryTextView.setText(getBaseContext().getResources().getString(R.string.double_secondary_text));
        } else if (this.exerciseId.equals("13")) {
            this.animatedImage.a(R.mipmap.iplank_a_female);
            this.animatedImage.setInterval(1000);
            this.animatedImage.setLoop(true);
            this.animatedImage.a();
            this.titleText.setText(this.legPullInName);
            this.altAnimationView.c();
            this.descriptionView.setText(getBaseContext().getResources().getString(R.string.plank_disc));
            this.primaryView.setText(getBaseContext().getResources().getString(R.string.plank_primary));
            this.primaryTextView.setText(getBaseContext().getResources().getString(R.string.plank_primary_text));
            this.secondaryView.setText(getBaseContext().getResources().getString(R.string.plank_secondary));
            this.secondaryTextView.setText(getBaseContext().getResources().getString(R.string.plank_secondary_text));
        } else if (this.exerciseId.equals("14")) {
            this.animatedImage.a(R.mipmap.ilegpullin_kneeups_a_female);
            this.animatedImage.a(R.mipmap.ilegpullin_kneeups_b_female);
            this.animatedImage.setInterval(1000);
            this.animatedImage.setLoop(true);
            this.animatedImage.a();
            this.titleText.setText(this.exerciseName13);
            this.altAnimationView.c();
            this.descriptionView.setText(getBaseContext().getResources().getString(R.string.legpull_disc));
            this.primaryView.setText(getBaseContext().getResources().getString(R.string.legpull_primary));
            this.primaryTextView.setText(getBaseContext().getResources().getString(R.string.legpull_primary_text));
            this.secondaryView.setText(getBaseContext().getResources().getString(R.string.legpull_secondary));
            this.secondaryTextView.setText(getBaseContext().getResources().getString(R.string.legpull_secondary_text));
        } else if (this.exerciseId.equals("15")) {
            this.animatedImage.a(R.mipmap.itoereaches_a_female);
            this.animatedImage.a(R.mipmap.itoereaches_b_female);
            this.animatedImage.setInterval(1000);
            this.animatedImage.setLoop(true);
            this.animatedImage.a();
            this.titleText.setText(this.judoPushupName);
            this.altAnimationView.c();
            this.descriptionView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_disc));
            this.primaryView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary));
            this.primaryTextView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary_text));
            this.secondaryView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary));
            this.secondaryTextView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary_text));
        } else if (this.exerciseId.equals("16")) {
            // Id "16" shows the same frames and texts as "9".
            this.animatedImage.a(R.mipmap.ijudopushup_a_female);
            this.animatedImage.a(R.mipmap.ijudopushup_b_female);
            this.animatedImage.a(R.mipmap.ijudopushup_c_female);
            this.animatedImage.a(R.mipmap.ijudopushup_b_female);
            this.animatedImage.setInterval(1000);
            this.animatedImage.setLoop(true);
            this.animatedImage.a();
            this.titleText.setText(this.reverseCrunchName);
            this.altAnimationView.c();
            this.descriptionView.setText(getBaseContext().getResources().getString(R.string.judo_disc));
            this.primaryView.setText(getBaseContext().getResources().getString(R.string.judo_primary));
            this.primaryTextView.setText(getBaseContext().getResources().getString(R.string.judo_primary_text));
            this.secondaryView.setText(getBaseContext().getResources().getString(R.string.judo_secondary));
            this.secondaryTextView.setText(getBaseContext().getResources().getString(R.string.judo_secondary_text));
        }
    }



    // Fills the animation frames, title and muscle descriptions for the selected exercise id.
    private void showExercise2(){

            // startExercise calls this for "null", "false" or AppSettings.defaultLanguage. Its
            // branches match those of showExercise, using frame resources without the _female
            // suffix.
            if (exerciseId.equals("1")) {
                animatedImage.a(R.mipmap.ijumping_jacks_a);
                animatedImage.a(R.mipmap.ijumping_jacks_b);
                animatedImage.setInterval(1000);
                animatedImage.setLoop(true);
                animatedImage.a();

                titleText.setText(jumpingJacksTitle);

                altAnimationView.c();
                descriptionView.setText(getResources().getString(R.string.jumpingjacks_disc));
                primaryView.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_primary));
                primaryTextView.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_primary_text));
                secondaryView.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_secondary));
                secondaryTextView.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_secondary_text));
            } else if (exerciseId.equals("2")) {
                animatedImage.a(R.mipmap.isitups_a);
                animatedImage.a(R.mipmap.isitups_b);
                animatedImage.setInterval(1000);
                animatedImage.setLoop(true);
                animatedImage.a();

                titleText.setText(sitUpsName);

                altAnimationView.c();
                descriptionView.setText(getBaseContext().getResources().getString(R.string.situps_disc));
                primaryView.setText(getBaseContext().getResources().getString(R.string.situps_primary));
                primaryTextView.setText(getBaseContext().getResources().getString(R.string.situps_primary_text));
                secondaryView.setText(getBaseContext().getResources().getString(R.string.situps_secondary));
                secondaryTextView.setText(getBaseContext().getResources().getString(R.string.situps_secondary_text));
            } else if (exerciseId.equals("3")) {
                animatedImage.a(R.mipmap.imason_twists_a);
                animatedImage.a(R.mipmap.imason_twists_b);
                animatedImage.setInterval(1000);
                animatedImage.setLoop(true);
                animatedImage.a();

                titleText.setText(masonTwistsName);

                altAnimationView.c();
                descriptionView.setText(getBaseContext().getResources().getString(R.string.mason_twists_disc));
                primaryView.setText(getBaseContext().getResources().getString(R.string.mason_primary));
                primaryTextView.setText(getBaseContext().getResources().getString(R.string.mason_primary_text));
                secondaryView.setText(getBaseContext().getResources().getString(R.string.mason_secondary));
                secondaryTextView.setText(getBaseContext().getResources().getString(R.string.mason_secondary_text));
            } else if (exerciseId.equals("4")) {
                animatedImage.a(R.mipmap.icrossbodymountain_a);
                animatedImage.a(R.mipmap.icrossbodymountain_b);
                animatedImage.a(R.mipmap.icrossbodymountain_a);
                animatedImage.a(R.mipmap.icrossbodymountain_c);
                animatedImage.setInterval(1000);
                animatedImage.setLoop(true);
                animatedImage.a();

                titleText.setText(crossBodyClimbersTitle);

                altAnimationView.c();
                descriptionView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc));
                primaryView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary));
                primaryTextView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));
                secondaryView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
                secondaryTextView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));
            } else if (exerciseId.equals("5")) {
                animatedImage.a(R.mipmap.idouble_crunches_a);
                animatedImage.a(R.mipmap.idouble_crunches_b);
                animatedImage.setInterval(1000);
                animatedImage.setLoop(true);
                animatedImage.a();

                titleText.setText(doubleCrunchesName);

                altAnimationView.c();
                descriptionView.setText(getBaseContext().getResources().getString(R.string.double_crunches_disc));
                primaryView.setText(getBaseContext().getResources().getString(R.string.double_primary));
                primaryTextView.setText(getBaseContext().getResources().getString(R.string.double_primary_text));
                secondaryView.setText(getBaseContext().getResources().getString(R.string.double_secondary));
                secondaryTextView.setText(getBaseContext().getResources().getString(R.string.double_secondary_text));
            } else if (exerciseId.equals("6")) {
                // Id 6 queues a single plank frame and still calls setInterval, setLoop and a().
                animatedImage.a(R.mipmap.iplank_a);
                animatedImage.setInterval(1000);
                animatedImage.setLoop(true);
                animatedImage.a();

                titleText.setText(plankName);

                altAnimationView.c();
                descriptionView.setText(getBaseContext().getResources().getString(R.string.plank_disc));
                primaryView.setText(getBaseContext().getResources().getString(R.string.plank_primary));
                primaryTextView.setText(getBaseContext().getResources().getString(R.string.plank_primary_text));
                secondaryView.setText(getBaseContext().getResources().getString(R.string.plank_secondary));
                secondaryTextView.setText(getBaseContext().getResources().getString(R.string.plank_secondary_text));
            } else if (exerciseId.equals("7")) {
                animatedImage.a(R.mipmap.ilegpullin_kneeups_a);
                animatedImage.a(R.mipmap.ilegpullin_kneeups_b);
                animatedImage.setInterval(1000);
                animatedImage.setLoop(true);
                animatedImage.a();
                titleText.setText(legPullTitle);

                altAnimationView.c();
                descriptionView.setText(getBaseContext().getResources().getString(R.string.legpull_disc));
                primaryView.setText(getBaseContext().getResources().getString(R.string.legpull_primary));
                primaryTextView.setText(getBaseContext().getResources().getString(R.string.legpull_primary_text));
                secondaryView.setText(getBaseContext().getResources().getString(R.string.legpull_secondary));
                secondaryTextView.setText(getBaseContext().getResources().getString(R.string.legpull_secondary_text));
            } else if (exerciseId.equals("8")) {
                animatedImage.a(R.mipmap.itoereaches_a);
                animatedImage.a(R.mipmap.itoereaches_b);
                animatedImage.setInterval(1000);
                animatedImage.setLoop(true);
                animatedImage.a();

                titleText.setText(toeReachesTitle);
                altAnimationView.c();
                descriptionView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_disc));
                primaryView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary));
                primaryTextView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary_text));
                secondaryView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary));
                secondaryTextView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary_text));
            } else if (exerciseId.equals("9")) {
                animatedImage.a(R.mipmap.ijudopushup_a);
                animatedImage.a(R.mipmap.ijudopushup_b);
                animatedImage.a(R.mipmap.ijudopushup_c);
                animatedImage.a(R.mipmap.ijudopushup_b);
                animatedImage.setInterval(1000);
                animatedImage.setLoop(true);
                animatedImage.a();

                titleText.setText(judoPushupName2);
                altAnimationView.c();
                descriptionView.setText(getBaseContext().getResources().getString(R.string.judo_disc));
                primaryView.setText(getBaseContext().getResources().getString(R.string.judo_primary));
                primaryTextView.setText(getBaseContext().getResources().getString(R.string.judo_primary_text));
                secondaryView.setText(getBaseContext().getResources().getString(R.string.judo_secondary));
                secondaryTextView.setText(getBaseContext().getResources().getString(R.string.judo_secondary_text));
            } else if (exerciseId.equals("10")) {
                // This branch shows the same two frames as id "3" but takes its title from
                // masonTwistsAltName. Its text views are filled from the mason-twist string
                // resources.
                animatedImage.a(R.mipmap.imason_twists_a);
                animatedImage.a(R.mipmap.imason_twists_b);
                animatedImage.setInterval(1000);
                animatedImage.setLoop(true);
                animatedImage.a();

                titleText.setText(masonTwistsAltName);

                altAnimationView.c();
                descriptionView.setText(getBaseContext().getResources().getString(R.string.mason_twists_disc));
                primaryView.setText(getBaseContext().getResources().getString(R.string.mason_primary));
                primaryTextView.setText(getBaseContext().getResources().getString(R.string.mason_primary_text));
                secondaryView.setText(getBaseContext().getResources().getString(R.string.mason_secondary));
                secondaryTextView.setText(getBaseContext().getResources().getString(R.string.mason_secondary_text));
            } else if (exerciseId.equals("11")) {
                // This branch repeats the id "4" frame sequence with the title from
                // crossbodyMountainAltName. Its text views come from the cross-body string
                // resources.
                animatedImage.a(R.mipmap.icrossbodymountain_a);
                animatedImage.a(R.mipmap.icrossbodymountain_b);
                animatedImage.a(R.mipmap.icrossbodymountain_a);
                animatedImage.a(R.mipmap.icrossbodymountain_c);
                animatedImage.setInterval(1000);
                animatedImage.setLoop(true);
                animatedImage.a();

                titleText.setText(crossbodyMountainAltName);
                altAnimationView.c();
                descriptionView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc));
                primaryView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary));
                primaryTextView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));
                secondaryView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
                secondaryTextView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));
            } else if (exerciseId.equals("12")) {
                // This branch uses the id "5" frames with the title from doubleCrunchesAltName and
                // the double-crunch string resources. Each id pairs frames, title field and strings
                // independently.
                animatedImage.a(R.mipmap.idouble_crunches_a);
                animatedImage.a(R.mipmap.idouble_crunches_b);
                animatedImage.setInterval(1000);
                animatedImage.setLoop(true);
                animatedImage.a();

                titleText.setText(doubleCrunchesAltName);
                altAnimationView.c();
                descriptionView.setText(getBaseContext().getResources().getString(R.string.double_crunches_disc));
                primaryView.setText(getBaseContext().getResources().getString(R.string.double_primary));
                primaryTextView.setText(getBaseContext().getResources().getString(R.string.double_primary_text));
                secondaryView.setText(getBaseContext().getResources().getString(R.string.double_secondary));
                secondaryTextView.setText(getBaseContext().getResources().getString(R.string.double_secondary_text));
            } else if (exerciseId.equals("13")) {
                // Only this branch and id "6" add one frame. The title comes from legPullInName
                // and the text views from the plank strings.
                animatedImage.a(R.mipmap.iplank_a);
                animatedImage.setInterval(1000);
                animatedImage.setLoop(true);
                animatedImage.a();

                titleText.setText(legPullInName);
                altAnimationView.c();
                descriptionView.setText(getBaseContext().getResources().getString(R.string.plank_disc));
                primaryView.setText(getBaseContext().getResources().getString(R.string.plank_primary));
                primaryTextView.setText(getBaseContext().getResources().getString(R.string.plank_primary_text));
                secondaryView.setText(getBaseContext().getResources().getString(R.string.plank_secondary));
                secondaryTextView.setText(getBaseContext().getResources().getString(R.string.plank_secondary_text));
            } else if (exerciseId.equals("14")) {
                // This branch uses the leg-pull frames with the title from exerciseName13 and the
                // leg-pull strings.
                animatedImage.a(R.mipmap.ilegpullin_kneeups_a);
                animatedImage.a(R.mipmap.ilegpullin_kneeups_b);
                animatedImage.setInterval(1000);
                animatedImage.setLoop(true);
                animatedImage.a();

                titleText.setText(exerciseName13);
                altAnimationView.c();
                descriptionView.setText(getBaseContext().getResources().getString(R.string.legpull_disc));
                primaryView.setText(getBaseContext().getResources().getString(R.string.legpull_primary));
                primaryTextView.setText(getBaseContext().getResources().getString(R.string.legpull_primary_text));
                secondaryView.setText(getBaseContext().getResources().getString(R.string.legpull_secondary));
                secondaryTextView.setText(getBaseContext().getResources().getString(R.string.legpull_secondary_text));
            } else if (exerciseId.equals("15")) {
                // This branch uses the toe-reach frames with the title from judoPushupName and the
                // toe-reach strings.
                animatedImage.a(R.mipmap.itoereaches_a);
                animatedImage.a(R.mipmap.itoereaches_b);
                animatedImage.setInterval(1000);
                animatedImage.setLoop(true);
                animatedImage.a();

                titleText.setText(judoPushupName);
                altAnimationView.c();
                descriptionView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_disc));
                primaryView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary));
                primaryTextView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary_text));
                secondaryView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary));
                secondaryTextView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary_text));
            } else if (exerciseId.equals("16")) {
                // This branch uses the four-frame judo sequence, so one loop spans 4 × 1000 =
                // 4000. The title comes from reverseCrunchName and the text views from the judo
                // strings.
                animatedImage.a(R.mipmap.ijudopushup_a);
                animatedImage.a(R.mipmap.ijudopushup_b);
                animatedImage.a(R.mipmap.ijudopushup_c);
                animatedImage.a(R.mipmap.ijudopushup_b);
                animatedImage.setInterval(1000);
                animatedImage.setLoop(true);
                animatedImage.a();

                titleText.setText(reverseCrunchName);

                altAnimationView.c();
                descriptionView.setText(getBaseContext().getResources().getString(R.string.judo_disc));
                primaryView.setText(getBaseContext().getResources().getString(R.string.judo_primary));
                primaryTextView.setText(getBaseContext().getResources().getString(R.string.judo_primary_text));
                secondaryView.setText(getBaseContext().getResources().getString(R.string.judo_secondary));
                secondaryTextView.setText(getBaseContext().getResources().getString(R.string.judo_secondary_text));
            }

    }


    /**
     * String form of counter, copied into all five id fields by advanceProgress.
     */
    String counterText;


    /**
     * Set to "false" just before each announce call in the stop paths.
     */
    private String activeFlag = "true";





    // ============================================================
    // Advance one exercise and save the day's progress; after the
    // last exercise open the completion screen and shut everything down
    // ============================================================
    private void advanceProgress() {
        // "funs" is reread so the next page uses the current frame set.
        funsSetting = getSharedPreferences("funs", MODE_PRIVATE).getString("funs", AppSettings.defaultLanguage);
        // Pauses the voice track from the count, if one exists, before the rest begins.
        if (VoicePlayerHolder.voicePlayer != null) {
            VoicePlayerHolder.voicePlayer.pause();
        }
        // counter is the only numeric source of the id. For example, finishing exercise 3 makes it
        // 4, and finishing 16 makes it 17.
        counter++;
        // All five ids move together, so every switch in this class sees the same next exercise;
        // position keeps the starting id.
        counterText = exerciseId = dayNumber = workoutId = currentStep = String.valueOf(counter);
        // For example, "4/16" with 17 entries.
        progressText2.setText("" + counterText + "/" + (exercises.length - 1));
        currentIndex = Integer.parseInt(counterText);

        // 17 means the sixteenth exercise has just been counted.
        if (currentIndex == 17) {
            // Day1 writes the key "ISNOW_DENSITY" in the file "IYOUR_PREF_NAME", while DayN uses
            // "IDAYN" as both file and key. Day names outside Day1 to Day30 save nothing.
            if (dayName.equals(getResources().getString(R.string.Day1))) {
                SharedPreferences.Editor editor = getSharedPreferences("IYOUR_PREF_NAME", MODE_PRIVATE).edit();
                editor.putInt("ISNOW_DENSITY", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day2))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY2", MODE_PRIVATE).edit();
                editor.putInt("IDAY2", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day3))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY3", MODE_PRIVATE).edit();
                editor.putInt("IDAY3", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day4))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY4", MODE_PRIVATE).edit();
                editor.putInt("IDAY4", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day5))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY5", MODE_PRIVATE).edit();
                editor.putInt("IDAY5", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day6))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY6", MODE_PRIVATE).edit();
                editor.putInt("IDAY6", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day7))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY7", MODE_PRIVATE).edit();
                editor.putInt("IDAY7", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day8))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY8", MODE_PRIVATE).edit();
                editor.putInt("IDAY8", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day9))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY9", MODE_PRIVATE).edit();
                editor.putInt("IDAY9", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day10))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY10", MODE_PRIVATE).edit();
                editor.putInt("IDAY10", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day11))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY11", MODE_PRIVATE).edit();
                editor.putInt("IDAY11", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day12))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY12", MODE_PRIVATE).edit();
                editor.putInt("IDAY12", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day13))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY13", MODE_PRIVATE).edit();
                editor.putInt("IDAY13", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day14))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY14", MODE_PRIVATE).edit();
                editor.putInt("IDAY14", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day15))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY15", MODE_PRIVATE).edit();
                editor.putInt("IDAY15", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day16))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY16", MODE_PRIVATE).edit();
                editor.putInt("IDAY16", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day17))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY17", MODE_PRIVATE).edit();
                editor.putInt("IDAY17", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day18))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY18", MODE_PRIVATE).edit();
                editor.putInt("IDAY18", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day19))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY19", MODE_PRIVATE).edit();
                editor.putInt("IDAY19", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day20))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY20", MODE_PRIVATE).edit();
                editor.putInt("IDAY20", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day21))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY21", MODE_PRIVATE).edit();
                editor.putInt("IDAY21", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day22))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY22", MODE_PRIVATE).edit();
                editor.putInt("IDAY22", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day23))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY23", MODE_PRIVATE).edit();
                editor.putInt("IDAY23", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day24))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY24", MODE_PRIVATE).edit();
                editor.putInt("IDAY24", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day25))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY25", MODE_PRIVATE).edit();
                editor.putInt("IDAY25", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day26))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY26", MODE_PRIVATE).edit();
                editor.putInt("IDAY26", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day27))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY27", MODE_PRIVATE).edit();
                editor.putInt("IDAY27", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day28))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY28", MODE_PRIVATE).edit();
                editor.putInt("IDAY28", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day29))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY29", MODE_PRIVATE).edit();
                editor.putInt("IDAY29", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day30))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY30", MODE_PRIVATE).edit();
                editor.putInt("IDAY30", currentIndex);
                editor.commit();
            }
            // At the end, the counter is fixed at "16/16" regardless of the array length.
            progressText2.setText("16/16");
            if (currentIndex == 17) {
                // "rate_share" decides below whether the interstitial is shown.
                String rateShare = getSharedPreferences("rate_share", MODE_PRIVATE).getString("rate_share", AppSettings.defaultLanguage);

                countdownHelper.mute();
                countdownHelper.stop();
                // The completion screen gets the day name under "iday", an empty "big" and the
                // unchanged "isend".
                Intent intent = new Intent(IntermediateXinal.this, workoutcomple2.class);
                intent.putExtra("iday", dayName);
                intent.putExtra("big", "");
                intent.putExtra("isend", endFlag);
                startActivity(intent);

                // The interstitial is shown after the completion screen has been started, and only
                // when "rate_share" is "true".
                if (rateShare.equals("true")) {
                    adManager.showAd();
                }

                // finish() only requests closing. The statements after it still run in this call,
                // so the cleanup below runs before the activity goes away.
                IntermediateXinal.this.finish();
                overridePendingTransition(R.anim.start1, R.anim.end1);

                // The same stop steps as the back dialog follow: pausedFlag, the three Timers,
                // stopWorkout, a final helper that is stopped, and music back to full volume.
                messageView.setText("");
                pausedFlag = "true";
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTimer = null;
                }
                if (delayTimer != null) {
                    delayTimer.cancel();
                    delayTimer = null;
                }

                if (exerciseTimer != null) {
                    exerciseTimer.cancel();
                    exerciseTimer = null;
                }

                hostActivity = this;
                stopWorkout();
                activeFlag = "false";
                // activeFlag "false" makes announce stop its helper.
                announce(activeFlag);
                countdownHelper.applyTtsSetting();
                countdownHelper = new SpeechController();
                countdownHelper.initWith(hostActivity, getApplication(), "Ready to go.The next" + nextLabel + jumpingJacksTitle);
                countdownHelper.stop();
                // Background music goes back to full volume for the next screen.
                new MusicSettings();
                if (MusicSettings.player != null) {
                    MusicSettings.player.setVolume(1.0F, 1.0F);
                }

                countdownValue = 10;
                if (restCountdown != null) {
                    restCountdown.cancel();
                    restCountdown.onFinish();
                    IntermediateXinal.this.finish();
                }
                if (workerThread != null) {
                    Thread.currentThread().interrupt();
                    workerThread = null;
                }

                // Stream 1 is paused and stopped, and the pool is released.
                if (soundPool != null) {
                    soundPool.pause(1);
                    soundPool.stop(1);
                    soundPool.release();
                    IntermediateXinal.this.finish();
                }
                return;
            }
            return;
        }

        // Worked example: finishing exercise 3 stores 4 under the day's key, the id of the next
        // exercise. The same file and key scheme as the end-of-day block is used.
        if (dayName.equals(getResources().getString(R.string.Day1))) {
            SharedPreferences.Editor editor = getSharedPreferences("IYOUR_PREF_NAME", MODE_PRIVATE).edit();
            editor.putInt("ISNOW_DENSITY", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day2))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY2", MODE_PRIVATE).edit();
            editor.putInt("IDAY2", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day3))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY3", MODE_PRIVATE).edit();
            editor.putInt("IDAY3", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day4))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY4", MODE_PRIVATE).edit();
            editor.putInt("IDAY4", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day5))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY5", MODE_PRIVATE).edit();
            editor.putInt("IDAY5", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day6))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY6", MODE_PRIVATE).edit();
            editor.putInt("IDAY6", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day7))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY7", MODE_PRIVATE).edit();
            editor.putInt("IDAY7", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day8))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY8", MODE_PRIVATE).edit();
            editor.putInt("IDAY8", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day9))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY9", MODE_PRIVATE).edit();
            editor.putInt("IDAY9", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day10))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY10", MODE_PRIVATE).edit();
            editor.putInt("IDAY10", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day11))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY11", MODE_PRIVATE).edit();
            editor.putInt("IDAY11", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day12))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY12", MODE_PRIVATE).edit();
            editor.putInt("IDAY12", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day13))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY13", MODE_PRIVATE).edit();
            editor.putInt("IDAY13", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day14))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY14", MODE_PRIVATE).edit();
            editor.putInt("IDAY14", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day15))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY15", MODE_PRIVATE).edit();
            editor.putInt("IDAY15", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day16))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY16", MODE_PRIVATE).edit();
            editor.putInt("IDAY16", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day17))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY17", MODE_PRIVATE).edit();
            editor.putInt("IDAY17", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day18))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY18", MODE_PRIVATE).edit();
            editor.putInt("IDAY18", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day19))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY19", MODE_PRIVATE).edit();
            editor.putInt("IDAY19", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day20))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY20", MODE_PRIVATE).edit();
            editor.putInt("IDAY20", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day21))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY21", MODE_PRIVATE).edit();
            editor.putInt("IDAY21", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day22))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY22", MODE_PRIVATE).edit();
            editor.putInt("IDAY22", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day23))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY23", MODE_PRIVATE).edit();
            editor.putInt("IDAY23", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day24))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY24", MODE_PRIVATE).edit();
            editor.putInt("IDAY24", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day25))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY25", MODE_PRIVATE).edit();
            editor.putInt("IDAY25", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day26))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY26", MODE_PRIVATE).edit();
            editor.putInt("IDAY26", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day27))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY27", MODE_PRIVATE).edit();
            editor.putInt("IDAY27", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day28))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY28", MODE_PRIVATE).edit();
            editor.putInt("IDAY28", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day29))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY29", MODE_PRIVATE).edit();
            editor.putInt("IDAY29", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day30))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY30", MODE_PRIVATE).edit();
            editor.putInt("IDAY30", currentIndex);
            editor.commit();
        }
        // Switches to the rest page; SpeechDoneSetter switches back when the rest ends.
        oneLayout.setVisibility(View.GONE);
        completionLayout.setVisibility(View.VISIBLE);

        // Both animations get the same call before the helper below queues the next exercise's
        // frames.
        animatedImage.c();
        altAnimationView.c();

        // The same three-way "funs" test, choosing the plain or _female page helper; other values
        // leave the rest page unfilled.
        if (funsSetting.equals("null") || funsSetting.equals("false") || funsSetting.equals(AppSettings.defaultLanguage)) {
            showExerciseForDay();
        } else if (funsSetting.equals("true")) {
            showCurrentExercise();
        }
    }
/**
 * Intermediate Workout
 */










    private void showCurrentExercise() {

        // Called by advanceProgress when "funs" is "true". dayNumber is already the next id, 2 to
        // 16 in the branches; any other id falls to the final branch, which only acts on 17. Each
        // branch queues the frames on animationView and altAnimationView, and sets titleText,
        // infoText and counterView.
        if (dayNumber.equals("2")) {

            currentIndex = Integer.parseInt(dayNumber);
            animationView.a(R.mipmap.isitups_a_female);
            animationView.a(R.mipmap.isitups_b_female);

            // animationView runs at 2000 ms for ids 2, 3 and 4 and at 1500 ms for the others;
            // altAnimationView always uses 1500 ms.
            animationView.setInterval(2000);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(sitUpsName);
            infoText.setText(sitUpsName + " " + dayLabel1);
            // For example, id 2 with 17 entries reads "2/16 " followed by the name.
            counterView.setText(currentIndex + "/" + (exercises.length - 1) + " " + sitUpsName);

            altAnimationView.c();
            altAnimationView.a(R.mipmap.isitups_a_female);
            altAnimationView.a(R.mipmap.isitups_b_female);
            altAnimationView.setInterval(1500);
            altAnimationView.setLoop(true);
            altAnimationView.a();

        } else if (dayNumber.equals("3")) {

            currentIndex = Integer.parseInt(dayNumber);
            animationView.a(R.mipmap.imason_twists_a_female);
            animationView.a(R.mipmap.imason_twists_b_female);


            animationView.setInterval(2000);
            animationView.setLoop(true);
            animationView.a();

            titleText.setText(masonTwistsName);
            infoText.setText(masonTwistsName + " " + dayLabel2);
            counterView.setText(currentIndex + "/" + (exercises.length - 1) + " " + masonTwistsName);

            altAnimationView.a(R.mipmap.imason_twists_a_female);
            altAnimationView.a(R.mipmap.imason_twists_b_female);
            altAnimationView.setInterval(1500);
            altAnimationView.setLoop(true);
            altAnimationView.a();

        } else if (dayNumber.equals("4")) {
            altAnimationView.c();
            currentIndex = Integer.parseInt(dayNumber);

            animationView.a(R.mipmap.icrossbodymountain_a_female);
            animationView.a(R.mipmap.icrossbodymountain_b_female);
            animationView.a(R.mipmap.icrossbodymountain_a_female);
            animationView.a(R.mipmap.icrossbodymountain_c_female);

            animationView.setInterval(2000);
            animationView.setLoop(true);
            animationView.a();

            titleText.setText(crossBodyClimbersTitle);
            infoText.setText(crossBodyClimbersTitle + " " + crossBodyMountainDuration);
            counterView.setText(currentIndex + "/" + (exercises.length - 1) + " " + crossBodyClimbersTitle);

            altAnimationView.a(R.mipmap.icrossbodymountain_a_female);
            altAnimationView.a(R.mipmap.icrossbodymountain_b_female);
            altAnimationView.a(R.mipmap.icrossbodymountain_a_female);
            altAnimationView.a(R.mipmap.icrossbodymountain_c_female);
            altAnimationView.setInterval(1500);
            altAnimationView.setLoop(true);
            altAnimationView.a();

        } else if (dayNumber.equals("5")) {
            altAnimationView.c();

            currentIndex = Integer.parseInt(dayNumber);
            animationView.a(R.mipmap.idouble_crunches_a_female);
            animationView.a(R.mipmap.idouble_crunches_b_female);

            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();


            titleText.setText(doubleCrunchesName);
            infoText.setText(doubleCrunchesName + " " + dayLabel4);
            counterView.setText(currentIndex + "/" + (exercises.length - 1) + " " + doubleCrunchesName);


            altAnimationView.a(R.mipmap.idouble_crunches_a_female);
            altAnimationView.a(R.mipmap.idouble_crunches_b_female);
            altAnimationView.setInterval(1500);
            altAnimationView.setLoop(true);
            altAnimationView.a();

        } else if (dayNumber.equals("6")) {

            altAnimationView.c();

            currentIndex = Integer.parseInt(dayNumber);
            animationView.a(R.mipmap.iplank_a_female);

            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();


            titleText.setText(plankName);
            infoText.setText(plankName + " " + dayLabel5);
            counterView.setText(currentIndex + "/" + (exercises.length - 1) + " " + plankName);

            // The rest page uses the ii-prefixed frames for ids 6, 8, 9, 10, 12, 13, 14, 15 and
            // 16, and the same frames as animationView for the others.
            altAnimationView.a(R.mipmap.iiplank_a_female);
            altAnimationView.setInterval(1500);
            altAnimationView.setLoop(true);
            altAnimationView.a();


        } else if (dayNumber.equals("7")) {

            currentIndex = Integer.parseInt(dayNumber);

            altAnimationView.c();
            animationView.a(R.mipmap.ilegpullin_kneeups_a_female);
            animationView.a(R.mipmap.ilegpullin_kneeups_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();


            titleText.setText(legPullTitle);
            infoText.setText(legPullTitle + " " + dayLabel6);
            counterView.setText(currentIndex + "/" + (exercises.length - 1) + " " + legPullTitle);

            altAnimationView.a(R.mipmap.ilegpullin_kneeups_a_female);
            altAnimationView.a(R.mipmap.ilegpullin_kneeups_b_female);
            altAnimationView.setInterval(1500);
            altAnimationView.setLoop(true);
            altAnimationView.a();

        } else if (dayNumber.equals("8")) {
            altAnimationView.c();

            currentIndex = Integer.parseInt(dayNumber);
            animationView.a(R.mipmap.itoereaches_a_female);
            animationView.a(R.mipmap.itoereaches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();


            titleText.setText(toeReachesTitle);
            infoText.setText(toeReachesTitle + " " + dayLabel7);
            counterView.setText(currentIndex + "/" + (exercises.length - 1) + " " + toeReachesTitle);

            altAnimationView.a(R.mipmap.iitoereaches_a_female);
            altAnimationView.a(R.mipmap.iitoereaches_b_female);
            altAnimationView.setInterval(1500);
            altAnimationView.setLoop(true);
            altAnimationView.a();

        } else if (dayNumber.equals("9")) {

            currentIndex = Integer.parseInt(dayNumber);
            animationView.a(R.mipmap.ijudopushup_a_female);
            animationView.a(R.mipmap.ijudopushup_b_female);
            animationView.a(R.mipmap.ijudopushup_c_female);
            animationView.a(R.mipmap.ijudopushup_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();


            titleText.setText(judoPushupName2);
            infoText.setText(judoPushupName2 + " " + dayLabel8);
            counterView.setText(currentIndex + "/" + (exercises.length - 1) + " " + judoPushupName2);

            altAnimationView.c();
            altAnimationView.a(R.mipmap.iijudopushup_a_female);
            altAnimationView.a(R.mipmap.iijudopushup_b_female);
            altAnimationView.a(R.mipmap.iijudopushup_c_female);
            altAnimationView.a(R.mipmap.iijudopushup_b_female);
            altAnimationView.setInterval(1500);
            altAnimationView.setLoop(true);
            altAnimationView.a();

        } else if (dayNumber.equals("10")) {

            currentIndex = Integer.parseInt(dayNumber);
            animationView.a(R.mipmap.imason_twists_a_female);
            animationView.a(R.mipmap.imason_twists_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();


            titleText.setText(masonTwistsAltName);
            infoText.setText(masonTwistsAltName + " " + dayLabel9);
            counterView.setText(currentIndex + "/" + (exercises.length - 1) + " " + masonTwistsAltName);

            altAnimationView.c();
            altAnimationView.a(R.mipmap.iimason_twists_a_female);
            altAnimationView.a(R.mipmap.iimason_twists_b_female);
            altAnimationView.setInterval(1500);
            altAnimationView.setLoop(true);
            altAnimationView.a();

        } else if (dayNumber.equals("11")) {
            altAnimationView.c();

            currentIndex = Integer.parseInt(dayNumber);
            animationView.a(R.mipmap.icrossbodymountain_a_female);
            animationView.a(R.mipmap.icrossbodymountain_b_female);
            animationView.a(R.mipmap.icrossbodymountain_a_female);
            animationView.a(R.mipmap.icrossbodymountain_c_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();


            titleText.setText(crossbodyMountainAltName);
            infoText.setText(crossbodyMountainAltName + " " + crossbodyMountainAltDetail);
            counterView.setText(currentIndex + "/" + (exercises.length - 1) + " " + crossbodyMountainAltName);

            altAnimationView.a(R.mipmap.icrossbodymountain_a_female);
            altAnimationView.a(R.mipmap.icrossbodymountain_b_female);
            altAnimationView.a(R.mipmap.icrossbodymountain_a_female);
            altAnimationView.a(R.mipmap.icrossbodymountain_c_female);
            altAnimationView.setInterval(1500);
            altAnimationView.setLoop(true);
            altAnimationView.a();

        } else if (dayNumber.equals("12")) {

            altAnimationView.c();

            currentIndex = Integer.parseInt(dayNumber);
            animationView.a(R.mipmap.idouble_crunches_a_female);
            animationView.a(R.mipmap.idouble_crunches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();


            titleText.setText(doubleCrunchesAltName);
            infoText.setText(doubleCrunchesAltName + " " + dayLabel11);
            counterView.setText(currentIndex + "/" + (exercises.length - 1) + " " + doubleCrunchesAltName);

            altAnimationView.a(R.mipmap.iidouble_crunches_a_female);
            altAnimationView.a(R.mipmap.iidouble_crunches_b_female);
            altAnimationView.setInterval(1500);
            altAnimationView.setLoop(true);
            altAnimationView.a();


        } else if (dayNumber.equals("13")) {

            altAnimationView.c();

            currentIndex = Integer.parseInt(dayNumber);
            animationView.a(R.mipmap.iplank_a_female);

            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();


            titleText.setText(legPullInName);
            infoText.setText(legPullInName + " " + dayLabel12);
            counterView.setText(currentIndex + "/" + (exercises.length - 1) + " " + legPullInName);

            altAnimationView.a(R.mipmap.iiplank_a_female);
            altAnimationView.setInterval(1500);
            altAnimationView.setLoop(true);
            altAnimationView.a();

        } else if (dayNumber.equals("14")) {

            altAnimationView.c();
            currentIndex = Integer.parseInt(dayNumber);

            animationView.a(R.mipmap.ilegpullin_kneeups_a_female);
            animationView.a(R.mipmap.ilegpullin_kneeups_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();

            titleText.setText(exerciseName13);
            infoText.setText(exerciseName13 + " " + dayLabel13);
            counterView.setText(currentIndex + "/" + (exercises.length - 1) + " " + exerciseName13);

            altAnimationView.a(R.mipmap.iilegpullin_kneeups_a_female);
            altAnimationView.a(R.mipmap.iilegpullin_kneeups_b_female);
            altAnimationView.setInterval(1500);
            altAnimationView.setLoop(true);
            altAnimationView.a();

        } else if (dayNumber.equals("15")) {
            currentIndex = Integer.parseInt(dayNumber);

            altAnimationView.c();
            animationView.a(R.mipmap.itoereaches_a_female);
            animationView.a(R.mipmap.itoereaches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();


            titleText.setText(judoPushupName);
            infoText.setText(judoPushupName + " " + dayLabel14);
            counterView.setText(currentIndex + "/" + (exercises.length - 1) + " " + judoPushupName);

            altAnimationView.a(R.mipmap.iitoereaches_a_female);
            altAnimationView.a(R.mipmap.iitoereaches_b_female);
            altAnimationView.setInterval(1500);
            altAnimationView.setLoop(true);
            altAnimationView.a();



        } else if (dayNumber.equals("16")) {
            altAnimationView.c();

            currentIndex = Integer.parseInt(dayNumber);
            animationView.a(R.mipmap.ijudopushup_a_female);
            animationView.a(R.mipmap.ijudopushup_b_female);
            animationView.a(R.mipmap.ijudopushup_c_female);
            animationView.a(R.mipmap.ijudopushup_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();


            titleText.setText(reverseCrunchName);
            infoText.setText(reverseCrunchName + " " + dayLabel15);
            counterView.setText(currentIndex + "/" + (exercises.length - 1) + " " + reverseCrunchName);

            altAnimationView.a(R.mipmap.iijudopushup_a_female);
            altAnimationView.a(R.mipmap.iijudopushup_b_female);
            altAnimationView.a(R.mipmap.iijudopushup_c_female);
            altAnimationView.a(R.mipmap.iijudopushup_b_female);
            altAnimationView.setInterval(1500);
            altAnimationView.setLoop(true);
            altAnimationView.a();

        } else {
            // Reached for ids outside 2 to 16; only 17 acts, by opening the completion screen.
            currentIndex = Integer.parseInt(dayNumber);

            // all exercises done: open the completion screen
            if (currentIndex == 17) {

                progressText2.setText("16/16");

                pausedFlag = "true";
                countdownHelper.mute();

                countdownHelper.stop();
                // The "iday" and "isend" keys must match the extras read by workoutcomple2.
                Intent intent = new Intent(IntermediateXinal.this, workoutcomple2.class);
                intent.putExtra("iday", dayName);
                intent.putExtra("isend", endFlag);
                startActivity(intent);
                // The activity finishes right after starting workoutcomple2, using the start and
                // end transitions.
                finish();
                overridePendingTransition(R.anim.start, R.anim.end);
            }

        }
    }










	/**
	 * Set to this activity in onBackPressed and passed to the last SpeechController there.
	 */
	private Activity context;








	private TextToSpeechManager localeUpdater = null;

	private int countTime = -1;



	// Sets up the animations and texts for the exercise given by dayNumber;
	// after the last one it returns to the day list.
	private void showExerciseForDay() {

		// The plain-frame counterpart of showCurrentExercise, called by advanceProgress when
		// "funs" is "null", "false" or the default. It uses the same branch layout, interval rule
		// and ii-prefixed rest frames.
		if (dayNumber.equals("2")) {
			currentIndex = Integer.parseInt(dayNumber);
			animationView.a(R.mipmap.isitups_a);
			animationView.a(R.mipmap.isitups_b);
			// 2000 ms for ids 2 to 4 and 1500 ms for the rest, the same split as the _female
			// counterpart.
			animationView.setInterval(2000);
			animationView.setLoop(true);
			animationView.a();
			titleText.setText(sitUpsName);
			infoText.setText(sitUpsName + " " + dayLabel1);
			counterView.setText((currentIndex) + "/" + (exercises.length - 1)
					+ " " + sitUpsName);
			altAnimationView.c();
			altAnimationView.a(R.mipmap.isitups_a);
			altAnimationView.a(R.mipmap.isitups_b);
			altAnimationView.setInterval(1500);
			altAnimationView.setLoop(true);
			altAnimationView.a();
		}

		else if (dayNumber.equals("3")) {
			currentIndex = Integer.parseInt(dayNumber);
			animationView.a(R.mipmap.imason_twists_a);
			animationView.a(R.mipmap.imason_twists_b);
			animationView.setInterval(2000);
			animationView.setLoop(true);
			animationView.a();
			titleText.setText(masonTwistsName);
			infoText.setText(masonTwistsName + " " + dayLabel2);
			counterView.setText((currentIndex) + "/" + (exercises.length - 1)
					+ " " + masonTwistsName);
			altAnimationView.a(R.mipmap.imason_twists_a);
			altAnimationView.a(R.mipmap.imason_twists_b);
			altAnimationView.setInterval(1500);
			altAnimationView.setLoop(true);
			altAnimationView.a();
		}

		else if (dayNumber.equals("4")) {
			altAnimationView.c();
			currentIndex = Integer.parseInt(dayNumber);
			animationView.a(R.mipmap.icrossbodymountain_a);
			animationView.a(R.mipmap.icrossbodymountain_b);
			animationView.a(R.mipmap.icrossbodymountain_a);
			animationView.a(R.mipmap.icrossbodymountain_c);
			animationView.setInterval(2000);
			animationView.setLoop(true);
			animationView.a();
			titleText.setText(crossBodyClimbersTitle);
			infoText.setText(crossBodyClimbersTitle + " "
					+ crossBodyMountainDuration);
			counterView.setText((currentIndex) + "/" + (exercises.length - 1)
					+ " " + crossBodyClimbersTitle);
			altAnimationView.a(R.mipmap.icrossbodymountain_a);
			altAnimationView.a(R.mipmap.icrossbodymountain_b);
			altAnimationView.a(R.mipmap.icrossbodymountain_a);
			altAnimationView.a(R.mipmap.icrossbodymountain_c);
			altAnimationView.setInterval(1500);
			altAnimationView.setLoop(true);
			altAnimationView.a();
		}

		else if (dayNumber.equals("5")) {
			altAnimationView.c();
			currentIndex = Integer.parseInt(dayNumber);
			animationView.a(R.mipmap.idouble_crunches_a);
			animationView.a(R.mipmap.idouble_crunches_b);
			animationView.setInterval(1500);
			animationView.setLoop(true);
			animationView.a();
			titleText.setText(doubleCrunchesName);
			infoText.setText(doubleCrunchesName + " " + dayLabel4);
			counterView.setText((currentIndex) + "/" + (exercises.length - 1)
					+ " " + doubleCrunchesName);
			altAnimationView.a(R.mipmap.idouble_crunches_a);
			altAnimationView.a(R.mipmap.idouble_crunches_b);
			altAnimationView.setInterval(1500);
			altAnimationView.setLoop(true);
			altAnimationView.a();
		}

		else if (dayNumber.equals("6")) {
			altAnimationView.c();
			currentIndex = Integer.parseInt(dayNumber);
			animationView.a(R.mipmap.iplank_a);
			animationView.setInterval(1500);
			animationView.setLoop(true);
			animationView.a();
			titleText.setText(plankName);
			infoText.setText(plankName + " " + dayLabel5);
			counterView.setText((currentIndex) + "/" + (exercises.length - 1)
					+ " " + plankName);
			// The rest page uses the iiplank_a frame for ids 6 and 13.
			altAnimationView.a(R.mipmap.iiplank_a);
			altAnimationView.setInterval(1500);
			altAnimationView.setLoop(true);
			altAnimationView.a();
		}

		else if (dayNumber.equals("7")) {
			currentIndex = Integer.parseInt(dayNumber);
			altAnimationView.c();
			animationView.a(R.mipmap.ilegpullin_kneeups_a);
			animationView.a(R.mipmap.ilegpullin_kneeups_b);
			animationView.setInterval(1500);
			animationView.setLoop(true);
			animationView.a();
			titleText.setText(legPullTitle);
			infoText.setText(legPullTitle + " " + dayLabel6);
			counterView.setText((currentIndex) + "/" + (exercises.length - 1)
					+ " " + legPullTitle);
			altAnimationView.a(R.mipmap.ilegpullin_kneeups_a);
			altAnimationView.a(R.mipmap.ilegpullin_kneeups_b);
			altAnimationView.setInterval(1500);
			altAnimationView.setLoop(true);
			altAnimationView.a();
		}

		else if (dayNumber.equals("8")) {
			altAnimationView.c();
			currentIndex = Integer.parseInt(dayNumber);
			animationView.a(R.mipmap.itoereaches_a);
			animationView.a(R.mipmap.itoereaches_b);
			animationView.setInterval(1500);
			animationView.setLoop(true);
			animationView.a();
			titleText.setText(toeReachesTitle);
			infoText.setText(toeReachesTitle + " " + dayLabel7);
			counterView.setText((currentIndex) + "/" + (exercises.length - 1)
					+ " " + toeReachesTitle);
			altAnimationView.a(R.mipmap.iitoereaches_a);
			altAnimationView.a(R.mipmap.iitoereaches_b);
			altAnimationView.setInterval(1500);
			altAnimationView.setLoop(true);
			altAnimationView.a();
		}

		else if (dayNumber.equals("9")) {
			currentIndex = Integer.parseInt(dayNumber);
			animationView.a(R.mipmap.ijudopushup_a);
			animationView.a(R.mipmap.ijudopushup_b);
			animationView.a(R.mipmap.ijudopushup_c);
			animationView.a(R.mipmap.ijudopushup_b);
			animationView.setInterval(1500);
			animationView.setLoop(true);
			animationView.a();
			titleText.setText(judoPushupName2);
			infoText.setText(judoPushupName2 + " " + dayLabel8);
			counterView.setText((currentIndex) + "/" + (exercises.length - 1)
					+ " " + judoPushupName2);
			altAnimationView.c();
			altAnimationView.a(R.mipmap.iijudopushup_a);
			altAnimationView.a(R.mipmap.iijudopushup_b);
			altAnimationView.a(R.mipmap.iijudopushup_c);
			altAnimationView.a(R.mipmap.iijudopushup_b);
			altAnimationView.setInterval(1500);
			altAnimationView.setLoop(true);
			altAnimationView.a();
		}

		else if (dayNumber.equals("10")) {
			currentIndex = Integer.parseInt(dayNumber);
			animationView.a(R.mipmap.imason_twists_a);
			animationView.a(R.mipmap.imason_twists_b);
			animationView.setInterval(1500);
			animationView.setLoop(true);
			animationView.a();
			titleText.setText(masonTwistsAltName);
			infoText.setText(masonTwistsAltName + " " + dayLabel9);
			counterView.setText((currentIndex) + "/" + (exercises.length - 1)
					+ " " + masonTwistsAltName);
			altAnimationView.c();
			altAnimationView.a(R.mipmap.iimason_twists_a);
			altAnimationView.a(R.mipmap.iimason_twists_b);
			altAnimationView.setInterval(1500);
			altAnimationView.setLoop(true);
			altAnimationView.a();
		}

		else if (dayNumber.equals("11")) {
			altAnimationView.c();
			currentIndex = Integer.parseInt(dayNumber);
			animationView.a(R.mipmap.icrossbodymountain_a);
			animationView.a(R.mipmap.icrossbodymountain_b);
			animationView.a(R.mipmap.icrossbodymountain_a);
			animationView.a(R.mipmap.icrossbodymountain_c);
			animationView.setInterval(1500);
			animationView.setLoop(true);
			animationView.a();
			titleText.setText(crossbodyMountainAltName);
			infoText.setText(crossbodyMountainAltName + " "
					+ crossbodyMountainAltDetail);
			counterView.setText((currentIndex) + "/" + (exercises.length - 1)
					+ " " + crossbodyMountainAltName);
			altAnimationView.a(R.mipmap.icrossbodymountain_a);
			altAnimationView.a(R.mipmap.icrossbodymountain_b);
			altAnimationView.a(R.mipmap.icrossbodymountain_a);
			altAnimationView.a(R.mipmap.icrossbodymountain_c);
			altAnimationView.setInterval(1500);
			altAnimationView.setLoop(true);
			altAnimationView.a();
		}

		else if (dayNumber.equals("12")) {
			altAnimationView.c();
			currentIndex = Integer.parseInt(dayNumber);
			animationView.a(R.mipmap.idouble_crunches_a);
			animationView.a(R.mipmap.idouble_crunches_b);
			animationView.setInterval(1500);
			animationView.setLoop(true);
			animationView.a();
			titleText.setText(doubleCrunchesAltName);
			infoText.setText(doubleCrunchesAltName + " " + dayLabel11);
			counterView.setText((currentIndex) + "/" + (exercises.length - 1)
					+ " " + doubleCrunchesAltName);
			altAnimationView.a(R.mipmap.iidouble_crunches_a);
			altAnimationView.a(R.mipmap.iidouble_crunches_b);
			altAnimationView.setInterval(1500);
			altAnimationView.setLoop(true);
			altAnimationView.a();
		}

		else if (dayNumber.equals("13")) {
			altAnimationView.c();
			currentIndex = Integer.parseInt(dayNumber);
			animationView.a(R.mipmap.iplank_a);
			animationView.setInterval(1500);
			animationView.setLoop(true);
			animationView.a();
			titleText.setText(legPullInName);
			infoText.setText(legPullInName + " " + dayLabel12);
			counterView.setText((currentIndex) + "/" + (exercises.length - 1)
					+ " " + legPullInName);
			altAnimationView.a(R.mipmap.iiplank_a);
			altAnimationView.setInterval(1500);
			altAnimationView.setLoop(true);
			altAnimationView.a();
		}

		else if (dayNumber.equals("14")) {
			altAnimationView.c();
			currentIndex = Integer.parseInt(dayNumber);
			animationView.a(R.mipmap.ilegpullin_kneeups_a);
			animationView.a(R.mipmap.ilegpullin_kneeups_b);
			animationView.setInterval(1500);
			animationView.setLoop(true);
			animationView.a();
			titleText.setText(exerciseName13);
			infoText.setText(exerciseName13 + " " + dayLabel13);
			counterView.setText((currentIndex) + "/" + (exercises.length - 1)
					+ " " + exerciseName13);
			altAnimationView.a(R.mipmap.iilegpullin_kneeups_a);
			altAnimationView.a(R.mipmap.iilegpullin_kneeups_b);
			altAnimationView.setInterval(1500);
			altAnimationView.setLoop(true);
			altAnimationView.a();
		}

		else if (dayNumber.equals("15")) {
			currentIndex = Integer.parseInt(dayNumber);
			altAnimationView.c();
			animationView.a(R.mipmap.itoereaches_a);
			animationView.a(R.mipmap.itoereaches_b);
			animationView.setInterval(1500);
			animationView.setLoop(true);
			animationView.a();
			titleText.setText(judoPushupName);
			infoText.setText(judoPushupName + " " + dayLabel14);
			counterView.setText((currentIndex) + "/" + (exercises.length - 1)
					+ " " + judoPushupName);
			altAnimationView.a(R.mipmap.iitoereaches_a);
			altAnimationView.a(R.mipmap.iitoereaches_b);
			altAnimationView.setInterval(1500);
			altAnimationView.setLoop(true);
			altAnimationView.a();
		}

		else if (dayNumber.equals("16")) {
			altAnimationView.c();
			currentIndex = Integer.parseInt(dayNumber);
			animationView.a(R.mipmap.ijudopushup_a);
			animationView.a(R.mipmap.ijudopushup_b);
			animationView.a(R.mipmap.ijudopushup_c);
			animationView.a(R.mipmap.ijudopushup_b);
			animationView.setInterval(1500);
			animationView.setLoop(true);
			animationView.a();
			titleText.setText(reverseCrunchName);
			infoText.setText(reverseCrunchName + " " + dayLabel15);
			counterView.setText((currentIndex) + "/" + (exercises.length - 1)
					+ " " + reverseCrunchName);
			altAnimationView.a(R.mipmap.iijudopushup_a);
			altAnimationView.a(R.mipmap.iijudopushup_b);
			altAnimationView.a(R.mipmap.iijudopushup_c);
			altAnimationView.a(R.mipmap.iijudopushup_b);
			altAnimationView.setInterval(1500);
			altAnimationView.setLoop(true);
			altAnimationView.a();
		}

		else {
			// For id 17, unlike showCurrentExercise, this branch opens IntermediateDaysActivity
			// rather than workoutcomple2.
			currentIndex = Integer.parseInt(dayNumber);
			if (currentIndex == 17) {
				progressText2.setText("16" + "/" + "16");
				countdownHelper.mute();
				countdownHelper.stop();
				// Passes "iday" and "isend" like the other exits, and finishes with the start1 and
				// end1 transitions.
				Intent intent = new Intent(IntermediateXinal.this,
						IntermediateDaysActivity.class);
				intent.putExtra("iday", dayName);
				intent.putExtra("isend", endFlag);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.start1, R.anim.end1);
			}
		}
	}

	/**
	 * Handles the action bar's home arrow by closing this screen with the start1 and end1
	 * transitions. The framework's onPause then runs the stop steps.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// handle arrow click here
		if (item.getItemId() == android.R.id.home) {
			finish(); // close this activity and return to preview activity (if
						// there is any)
			overridePendingTransition(R.anim.start1, R.anim.end1);
		}

		return super.onOptionsItemSelected(item);
	}


	/**
	 * Asks before leaving. Cancel only closes the dialog. OK runs the full stop sequence: speech,
	 * music player, Timers, stopWorkout, a final stopped helper, and music volume back to full. It
	 * then opens the day list with FLAG_ACTIVITY_CLEAR_TOP and finishes.
	 */
	@Override
	public void onBackPressed() {

		// Uses the support AlertDialog with R.style.MyDialogTheme; the question text is fixed
		// English, not a resource.
		android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this, R.style.MyDialogTheme);
		builder.setMessage("Are you sure want to exit the workout?");
		builder.setPositiveButton(getString(android.R.string.ok),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {

						// Both speech helpers are muted and stopped first; localeUpdater only when
						// it is set.
						countdownHelper.mute();
						countdownHelper.stop();

						if (localeUpdater != null) {
							localeUpdater.mute();
							localeUpdater.stop();
						}

						// The music player in MusicPlayerHolder is stopped, reset, released and
						// cleared so that no other screen sees a released instance.
						if (MusicPlayerHolder.musicPlayer != null) {

							MusicPlayerHolder.musicPlayer.stop();
							MusicPlayerHolder.musicPlayer.reset();
							MusicPlayerHolder.musicPlayer.release();
							MusicPlayerHolder.musicPlayer = null;
						}

						messageView.setText("");

						// pausedFlag "true" blocks startExercise and setupExercise2 if a queued
						// click or runnable arrives after this.
						pausedFlag = "true";
						if (countdownTimer != null) {
							countdownTimer.cancel();
							countdownTimer = null;
						}
						if (delayTimer != null) {
							delayTimer.cancel();
							delayTimer = null;
						}
						if (exerciseTimer != null) {
							exerciseTimer.cancel();
							exerciseTimer = null;
						}

						context = IntermediateXinal.this;
						// stopWorkout sets stopped, stops the current helper and interrupts
						// workerThread.
						stopWorkout();
						activeFlag = "false";
						// activeFlag "false" makes announce stop a fresh helper.
						announce(activeFlag);

						countdownHelper.applyTtsSetting();

						// A last helper is built with the ready prompt text and stopped right
						// after.
						countdownHelper = new SpeechController();
						countdownHelper.initWith(
								context,
								getApplication(),
								getResources()
										.getString(R.string.ready_to_go)
										+ getResources().getString(
												R.string.the_nexy)
										+ nextLabel
										+ jumpingJacksTitle);

						countdownHelper.stop();

						new MusicSettings();
						if (MusicSettings.player != null) {
							MusicSettings.player.setVolume(1.0F, 1.0F);
						}
						// countTime is set to 10 before leaving.
						countTime = 10;

						Intent intent = new Intent(IntermediateXinal.this,
								IntermediateDaysActivity.class);
						intent.putExtra("iday", dayName);
						intent.putExtra("isend", endFlag);
						// With FLAG_ACTIVITY_CLEAR_TOP, activities above an existing
						// IntermediateDaysActivity in the task are closed instead of a new copy
						// being stacked on top.
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						overridePendingTransition(R.anim.start1, R.anim.end1);
						// finish() only requests closing, so the remaining cleanup below still
						// runs in this call.
						finish();

						if (restCountdown != null) {
							restCountdown.cancel();
							restCountdown.onFinish();
							finish();
						}

						if (workerThread != null) {
							Thread.currentThread().interrupt();
							workerThread = null;
						}

						// Stream 1 of soundPool is paused and stopped, and the pool is released.
						if (soundPool != null) {
							soundPool.pause(1);
							soundPool.stop(1);
							soundPool.release();
							finish();
						}

					}
				});
		// Cancel keeps the workout running; nothing else is touched.
		builder.setNegativeButton(getString(android.R.string.cancel),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {

						dialog.cancel();

					}
				});
		android.support.v7.app.AlertDialog alert11 = builder.create();
		alert11.show();
	}

	/**
	 * Common stop step. It sets stopped so the countdown thread draws nothing, stops the current
	 * speech helper and interrupts workerThread. Callers cancel the Timers themselves before
	 * calling it.
	 */
	private void stopWorkout() {
		stopped = true;

		// The null check covers calls made before onCreate has built a helper.
		if (countdownHelper != null) {
			countdownHelper.stop();
		}
		if (workerThread != null) {
			workerThread.interrupt();
			workerThread = null;
		}
	}





















	String countString = "0";









	/**
	 * Counts onResume calls; onResume uses it to send any return to this screen back to the day
	 * list.
	 */
	private int counterStart = 0;

	/**
	 * Runs the full stop sequence after the framework's onDestroy. It restores music volume, mutes
	 * speech, releases the music, click, voice and tone players and soundPoolB, interrupts the
	 * countdown thread, and cancels the three Timers. It then runs the same helper and soundPool
	 * steps as the back dialog.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		MusicSettings music = new MusicSettings();
		if (music.player != null) {
			music.player.setVolume(1, 1);
		}
		// Assumes onCreate created countdownHelper; the same holds in onPause and in the click
		// listeners below.
		countdownHelper.mute();
		countdownHelper.stop();
		if (MusicPlayerHolder.musicPlayer != null) {
			MusicPlayerHolder.musicPlayer.stop();
			MusicPlayerHolder.musicPlayer.reset();
			MusicPlayerHolder.musicPlayer.release();
			MusicPlayerHolder.musicPlayer = null;
		}
		// The three holder classes release their own players; MusicPlayerHolder is handled inline
		// above.
		ClickPlayerHolder.release();
		VoicePlayerHolder.release();
		TonePlayerHolder.release();
		// soundPoolB is released only here, whereas soundPool is released on every stop path.
		soundPoolB.release();

		// Interrupting the countdown thread ends it, because its sleep returns on interrupt.
		if (this.animThread != null) {
			animThread.interrupt();
			this.animThread = null;
		}

		messageView.setText("");
		pausedFlag = "true";
		if (this.countdownTimer != null) {
			this.countdownTimer.cancel();
			this.countdownTimer = null;
		}
		if (this.delayTimer != null) {
			this.delayTimer.cancel();
			this.delayTimer = null;
		}
		if (this.exerciseTimer != null) {
			this.exerciseTimer.cancel();
			this.exerciseTimer = null;
		}
		// The steps from here repeat those of the back dialog.
		hostActivity = IntermediateXinal.this;
		this.stopWorkout();
		activeFlag = "false";
		this.announce(activeFlag);
		countdownHelper.applyTtsSetting();
		countdownHelper = new SpeechController();
		countdownHelper.initWith(
				hostActivity,
				this.getApplication(),
				"Ready to go."
						+ "The next" + nextLabel
						+ jumpingJacksTitle);
		countdownHelper.stop();
		// countdownValue 10 keeps any remaining countdown tick from posting.
		this.countdownValue = 10;

		// restCountdown is cancelled and its onFinish run by hand when it is set.
		if (restCountdown != null) {
			restCountdown.cancel();
			restCountdown.onFinish();
			this.finish();
		}

		if (workerThread != null) {
			Thread.currentThread().interrupt();
			workerThread = null;
		}
		// soundPool gets the same pause, stop and release of stream 1 as the other stop paths.
		if (soundPool != null) {
			soundPool.pause(1);
			soundPool.stop(1);
			soundPool.release();
			this.finish();

		}

	}

	/**
	 * Runs the same stop sequence as onDestroy, without finishing the activity and without
	 * releasing the player holders or soundPoolB. Combined with onResume's counter, a paused
	 * workout is not resumed in place: coming back opens the day list.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		MusicSettings music = new MusicSettings();
		if (music.player != null) {
			music.player.setVolume(1, 1);
		}
		countdownHelper.mute();
		countdownHelper.stop();
		if (MusicPlayerHolder.musicPlayer != null) {
			MusicPlayerHolder.musicPlayer.stop();
			MusicPlayerHolder.musicPlayer.reset();
			MusicPlayerHolder.musicPlayer.release();
			MusicPlayerHolder.musicPlayer = null;
		}

		// The countdown thread is interrupted and dropped, and only onCreate starts a new one.
		if (this.animThread != null) {
			animThread.interrupt();
			this.animThread = null;
		}

		messageView.setText("");
		// pausedFlag "true" keeps late clicks from restarting a count or rest while paused.
		pausedFlag = "true";
		if (this.countdownTimer != null) {
			this.countdownTimer.cancel();
			this.countdownTimer = null;
		}
		if (this.delayTimer != null) {
			this.delayTimer.cancel();
			this.delayTimer = null;
		}
		if (this.exerciseTimer != null) {
			this.exerciseTimer.cancel();
			this.exerciseTimer = null;
		}
		hostActivity = IntermediateXinal.this;
		this.stopWorkout();
		activeFlag = "false";
		this.announce(activeFlag);
		countdownHelper.applyTtsSetting();
		countdownHelper = new SpeechController();
		countdownHelper.initWith(
				hostActivity,
				this.getApplication(),
				getResources().getString(R.string.ready_to_go)
						+ getResources().getString(R.string.the_nexy) + nextLabel
						+ jumpingJacksTitle);
		countdownHelper.stop();
		// countdownValue 10 keeps the countdown thread from posting more ticks.
		this.countdownValue = 10;

		// restCountdown is cancelled and its onFinish run, without finishing the activity here.
		if (restCountdown != null) {
			restCountdown.cancel();
			restCountdown.onFinish();
		}

		if (workerThread != null) {
			Thread.currentThread().interrupt();
			workerThread = null;
		}
		if (soundPool != null) {
			soundPool.pause(1);
			soundPool.stop(1);
			soundPool.release();

		}

	}






	/**
	 * Listener for the back image set in onCreate. It is the same sequence as
	 * FinishToDaysClickListener: music to full volume, speech muted, Timers cancelled,
	 * stopWorkout, a stopped final helper, then the day list with FLAG_ACTIVITY_CLEAR_TOP and
	 * finish.
	 */
	class CountdownTick implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			MusicSettings music = new MusicSettings();
			if (music.player != null) {
				music.player.setVolume(1, 1);
			}
			countdownHelper.mute();
			countdownHelper.stop();
			// Clears the rest number and sets pausedFlag so no posted step restarts anything.
			messageView.setText("");
			pausedFlag = "true";
			if (IntermediateXinal.this.countdownTimer != null) {
				IntermediateXinal.this.countdownTimer.cancel();
				IntermediateXinal.this.countdownTimer = null;
			}
			if (IntermediateXinal.this.delayTimer != null) {
				IntermediateXinal.this.delayTimer.cancel();
				IntermediateXinal.this.delayTimer = null;
			}
			if (IntermediateXinal.this.exerciseTimer != null) {
				IntermediateXinal.this.exerciseTimer.cancel();
				IntermediateXinal.this.exerciseTimer = null;
			}
			hostActivity = IntermediateXinal.this;
			IntermediateXinal.this.stopWorkout();
			activeFlag = "false";
			IntermediateXinal.this.announce(activeFlag);

			countdownHelper.applyTtsSetting();
			countdownHelper = new SpeechController();
			countdownHelper.initWith(
					hostActivity,
					IntermediateXinal.this.getApplication(),
					"Ready to go."
							+ "The next" + nextLabel
							+ jumpingJacksTitle);
			countdownHelper.stop();

			IntermediateXinal.this.countdownValue = 10;

			// The day list receives "iday" and "isend", like every other exit.
			Intent intent = new Intent(
					IntermediateXinal.this,
					IntermediateDaysActivity.class);
			intent.putExtra("iday", dayName);
			intent.putExtra("isend", endFlag);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			IntermediateXinal.this.startActivity(intent);
			IntermediateXinal.this.overridePendingTransition(R.anim.start1,
					R.anim.end1);
			// finish() only requests closing, so the cleanup after it still runs in this call.
			IntermediateXinal.this.finish();

			if (restCountdown != null) {
				restCountdown.cancel();
				restCountdown.onFinish();
				IntermediateXinal.this.finish();
			}

			if (workerThread != null) {
				Thread.currentThread().interrupt();
				workerThread = null;
			}
			if (soundPool != null) {
				soundPool.pause(1);
				soundPool.stop(1);
				soundPool.release();
				IntermediateXinal.this.finish();

			}

		}
	}

	/**
	 * Listener for the close image set in onCreate. It runs the same steps as the member
	 * CountdownTick, the back-image listener.
	 */
	class FinishToDaysClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			MusicSettings music = new MusicSettings();
			if (music.player != null) {
				music.player.setVolume(1, 1);
			}
			countdownHelper.mute();
			countdownHelper.stop();
			messageView.setText("");
			pausedFlag = "true";
			if (IntermediateXinal.this.countdownTimer != null) {
				IntermediateXinal.this.countdownTimer.cancel();
				IntermediateXinal.this.countdownTimer = null;
			}
			if (IntermediateXinal.this.delayTimer != null) {
				IntermediateXinal.this.delayTimer.cancel();
				IntermediateXinal.this.delayTimer = null;
			}
			if (IntermediateXinal.this.exerciseTimer != null) {
				IntermediateXinal.this.exerciseTimer.cancel();
				IntermediateXinal.this.exerciseTimer = null;
			}
			hostActivity = IntermediateXinal.this;
			IntermediateXinal.this.stopWorkout();
			activeFlag = "false";
			IntermediateXinal.this.announce(activeFlag);

			countdownHelper.applyTtsSetting();
			countdownHelper = new SpeechController();
			countdownHelper.initWith(
					hostActivity,
					IntermediateXinal.this.getApplication(),
					"Ready to go."
							+ "The next" + nextLabel
							+ jumpingJacksTitle);
			countdownHelper.stop();
			IntermediateXinal.this.countdownValue = 10;
			Intent intent = new Intent(
					IntermediateXinal.this,
					IntermediateDaysActivity.class);
			intent.putExtra("iday", dayName);
			intent.putExtra("isend", endFlag);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			IntermediateXinal.this.startActivity(intent);
			IntermediateXinal.this.overridePendingTransition(R.anim.start1,
					R.anim.end1);
			IntermediateXinal.this.finish();

			if (restCountdown != null) {
				restCountdown.cancel();
				restCountdown.onFinish();
				IntermediateXinal.this.finish();
			}

			if (workerThread != null) {
				Thread.currentThread().interrupt();
				workerThread = null;
			}
			if (soundPool != null) {
				soundPool.pause(1);
				soundPool.stop(1);
				soundPool.release();
				IntermediateXinal.this.finish();

			}

		}
	}

	/**
	 * Click listener of the skip text. It ends the rest early or on the rest timer's last tick,
	 * then starts the next count with startExercise. The nested Runnable with the same name inside
	 * setupExercise2's tick class is a different class.
	 */
	class SpeechDoneSetter implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			countString = "0";
			// Stops auxThread and pauses the end whistle's tone player before the count starts.
			stopThread();
			if (TonePlayerHolder.tonePlayer != null) {
				TonePlayerHolder.tonePlayer.pause();

			}

			// The rest Timer is cancelled here when a tap ends the rest early; when the timer
			// itself clicks, the field is already null.
			if (delayTimer != null) {
				delayTimer.cancel();
				delayTimer = null;
				countdownHelper.mute();
				countdownHelper.stop();

			}

			progressText.setText("");
			// -1 here is temporary: startExercise sets exerciseTicks to 0 before its first tick.
			exerciseTicks = -1;

			countText = null;
			countText = infoText.getText().toString();
			countText = countText.replaceAll("[^0-9.]", "");
			// lastSelection 20 makes any later rest end check see the last index, and
			// NextClickListener2 resets it to -1 at the next advance.
			lastSelection = 20;
			// Back from the rest page to the exercise page, with the count layout.
			oneLayout.setVisibility(View.VISIBLE);
			completionLayout.setVisibility(View.GONE);
			countLayout.setVisibility(View.GONE);
			startLayout.setVisibility(View.VISIBLE);

			// The count reads its number from infoText, which advanceProgress already set for this
			// exercise.
			startExercise();

		}
	}

	/**
	 * counterStart is 1 after the first resume following onCreate. Leaving for the video app, for
	 * example, pauses this screen, and onPause stops everything. Coming back makes the counter 2
	 * and opens IntermediateDaysActivity.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Coming back to this screen after leaving it returns to the day list.
		counterStart += 1;
		// Any resume after the first one leaves for the day list with FLAG_ACTIVITY_CLEAR_TOP,
		// passing "iday" and "isend".
		if (counterStart >= 2) {

			Intent intent = new Intent(IntermediateXinal.this,
					IntermediateDaysActivity.class);
			intent.putExtra("iday", dayName);
			intent.putExtra("isend", endFlag);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			IntermediateXinal.this.startActivity(intent);
			IntermediateXinal.this.overridePendingTransition(R.anim.start1,
					R.anim.end1);
			IntermediateXinal.this.finish();
		}
	}

	String currentPage;
}
