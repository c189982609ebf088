/*
 * Drives one workout day in a single full-screen activity. onCreate reads the day name and the
 * starting exercise number from the intent, loads the titles and the per-day count strings, and
 * starts a thread whose ticks run on the main thread and count down a ready period. When that
 * period ends, startWorkout runs a Timer that counts and announces repetitions. On the last count
 * imageLeft is pressed: advanceExercise stores the day's progress and loads the next exercise, and
 * initSession runs a 20-step rest. The end of the rest presses pauseButton, which calls
 * startWorkout again. Pause and info dialogs freeze this cycle, and after the fourteenth exercise
 * Workoutcomplete opens.
 */
package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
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

import com.cytalix.fitness.bodyshaper.Utility.InterstitialAdManager;
import com.cytalix.fitness.bodyshaper.Utility.MyApplication;

import java.util.Timer;

import kr.pe.burt.android.lib.faimageview.FAImageView;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import com.bodyfitness.bodyshaper.sixpackworkout.R;
import android.content.DialogInterface;
import android.widget.CompoundButton;
import android.media.MediaPlayer;
import java.util.TimerTask;
import android.content.Context;
import android.view.MenuItem;

/**
 * All view work happens on the main thread. The two exceptions are workerThread and the Timer
 * threads, and each of their ticks only posts a Runnable back through a main-thread Handler.
 * Nearly every field is therefore shared state that several callbacks read and write, with no
 * locking. The most important are exerciseId/exerciseNumber, detailText (the source of every
 * parsed target), countdownValue, currentRepeat, nextState, mainTimer, pauseTimer and doneFlag. A
 * change to one of these usually has to be matched in several methods.
 */
public class Xinal extends Activity {

	/**
	 * Filled in onCreate from the static DaysActivity.workoutImages. Because the field is static,
	 * every instance of this activity shares it, including the new instance that showMainDialog
	 * can launch through startActivity(getIntent()).
	 */
	private static int[] workoutIndices;
	SwitchCompat firstSwitch;
	FloatingActionButton actionFab;
    /**
     * image for the exercise animation
     */
	FAImageView animationView;
	TextView descriptionText;
	FloatingActionButton secondaryFab;
    /**
     * Number of the exercise, as text
     */
    /**
     * Stored as text and compared as text, so "7" and "07" are different ids here.
     */
    // exercise selection
	String exerciseId;
	RelativeLayout mainLayout;
	/**
	 * Replaced by a new SpeechController before almost every announcement: the exercise intro,
	 * each repetition, each rest number, and the exit paths. The field only ever holds the latest
	 * controller, so mute and stop calls made through it reach that controller alone.
	 */
	SpeechController speechHelper;
	/**
	 * Target of the current exercise, built by deleting every character except digits and dots
	 * from detailText. For example, a detail text of "Crunches x20" gives "20". Integer.parseInt
	 * is applied to it in several places, so the title plus count text must leave a plain integer:
	 * no digits in the title and no decimal point in the count.
	 */
	String inputValue;
	TextView progressText;
	/**
	 * The ready-countdown thread built in startCounterThread. stopWorkoutThreads and
	 * showMainDialog interrupt it. startCounterThread is called only from onCreate, so once
	 * interrupted the countdown does not come back in this instance.
	 */
	Thread workerThread;
	/**
	 * Interrupted and cleared by stopTimerThread when ResetClickListener or RestartClickListener
	 * ends a rest.
	 */
	Thread timerThread;
	Thread auxThread;
	TextView secondaryTextView;
	TextView secondaryTitleView;
	/**
	 * Repetition timer created in startWorkout. A non-null value means repetitions are still being
	 * counted. Every pause, skip, dialog and exit path cancels it and sets it to null, and the
	 * final-count check tests it for null before cancelling, so that check acts only once.
	 */
	Timer mainTimer;
	/**
	 * Rest countdown timer created by initSession; it fires every 1600 ms. It is nulled when the
	 * rest reaches step 20, when pauseButton is seen pressed on a tick, when ResetClickListener
	 * runs, and on every exit.
	 */
	Timer pauseTimer;
	Timer auxTimer;
	SwitchCompat secondSwitch;
	TextView primaryTextView;
	private String highKneesTitle;
	private String crossBodyTitle;
	private String crunchesTitle;
	private String alternateHeelTitle;
	private String toeReachesTitle;
	private String plankTitle;
	private String reverseCrunchTitle;
	private String crossBodyAltTitle;
	/**
	 * layoutReady (linear_ok) is set visible every time an exercise is about to count. countLayout
	 * (linear_count) is only ever hidden by the shown code, and showMainDialog branches on its
	 * visibility.
	 */
	private LinearLayout layoutReady;
	/**
	 * oneLayout is shown while an exercise runs and doneLayout while a rest runs.
	 * ResetClickListener swaps to the first and advanceExercise to the second.
	 */
	private LinearLayout oneLayout;
	private RelativeLayout progStartLayout;
	private LinearLayout countLayout;
	private LinearLayout backgroundLayout;
	private LinearLayout donePanel;
	private LinearLayout doneLayout;
	TextView primaryTitleView;
	LinearLayout extraLayout;
	CountDownTimer countdownTimer;
	FloatingActionButton nextButton;
	InterstitialAdManager adManager;
	private Activity hostActivity;
	private AlertDialog alertDialog;
	private String sendValue;
	private TextView daysNameText;
	private AlertDialog.Builder dialogBuilder;
	private View dialogContentView;
	private ImageView dialogImage;
	private String fourthExtra;
	private String jumpingJacksTitle;
	private String crunchesAltTitle;
	private String alternateHeelAltTitle;
	private String toeReachesAltTitle;
	private String plankAltTitle;
	private String reverseCrunchAltTitle;
	ImageView topImage;
	private TextView skipLabel;
	private FloatingActionButton songStopButton;
	private ImageView okNextImage;
	private String extraValue;
	private TextView counterLabel;
    /**
     * details of exercise (title and count)
     */
	private TextView detailText;
    /**
     * title of exercise
     */
	private TextView titleText;
	private TextView extraTextView;
	private TextView counterView;
	private TextView otherTextView;
	private TextView pauseButton;
	private TextView messageView;
	private TextView counterText;
	private TextView titleNameText;
	private LinearLayout counterContainer;
	private FloatingActionButton videoButton;
	/**
	 * Built in onCreate, but the music volume is always adjusted through the static
	 * MusicSettings.player rather than through this instance.
	 */
	private MusicSettings audioPlayer;
	private String extraState;
	private ProgressBar progressBar;
	private ProgressBar circularProgressBar;
	private ProgressBar leftProgressBar;
	private ProgressBar oneProgressBar;
	private RelativeLayout counterLayout;
	private String dayItem0;
	private String crunchVariantDescription;
	private String alternateHeelAltDetail;
	private String dayItem11;
	private String dayItem12;
	private String dayItem13;
    /**
     * Detail strings pair with titles by the branch in updateExercise that uses them, not by the
     * number in their names; dayItem11, for example, goes with id 12.
     */
	private String dayItem1;
	private String crossBodyDesc;
	private String crunchesDescMain;
	private String alternateHeelDetail;
	private String dayItem5;
	private String dayItem6;
	private String dayItem7;
	private String crossBodyDescAlt;
	ImageView backButton;
	int counterValue;
	String dayName;
	Dialog workoutDialog;
	Dialog dialogPause;
	View contentView;
	View pauseDialogView;
	String selectedValue;
	FAImageView animationView2;
	FAImageView animationView3;
	FloatingActionButton fab;
	ImageView imageLeft;
	ImageView imageRight;
	/**
	 * Set true when the pause or info dialog opens and by stopWorkoutThreads. While it is true,
	 * each ready-countdown tick skips drawing the circular bar and the label. resumeWorkout and
	 * the info dialog's dismiss path set it back to false.
	 */
	boolean finished;
	String[] exerciseNames;
	String[] fallbackWorkouts;
	String[] dayWorkouts;
	public boolean isPaused = false;
	String lastDayName = null;
	int restSeconds = 10;
	int currentCount = 0;
	String pauseState = "0";
	/**
	 * Numeric twin of exerciseId. advanceExercise increments this value and rebuilds exerciseId
	 * from it, so the two must stay equal. Because of that, onCreate and most setup branches
	 * re-parse exerciseId into it.
	 */
	int exerciseNumber = 0;
	int maxCount = 11;
	/**
	 * Starts false and becomes true when SoundLoadListener receives the load-complete callback for
	 * soundPool.
	 */
	boolean soundLoaded = false;
	int delayMillis = 2000;
	/**
	 * onCreate replaces this with the sound id that soundPool.load returns for the version2 raw
	 * resource.
	 */
	int loadedSoundId = 1;
	int secondSoundId = 1;
	/**
	 * The field initializer builds a 100-stream pool. onCreate releases it and builds a 10-stream
	 * pool before loading anything, so only the second pool ever holds a sound.
	 */
	SoundPool soundPool = new SoundPool(100, AudioManager.STREAM_MUSIC, 1);
	/**
	 * No sound is loaded into this pool here; onDestroy releases it.
	 */
	SoundPool secondSoundPool = new SoundPool(100, AudioManager.STREAM_MUSIC, 1);
	/**
	 * Speech manager used for announcements that take callbacks. startWorkout builds a new one
	 * each time, with locale AppSettings.languageCode and speech rate 2. The rest scheduled by
	 * initSession sets the rate back to 1.
	 */
	TextToSpeechManager appManager = null;
	private String firstExtra = null;
	private String secondExtra = null;
	private String completeFlag = "false";
	private String thirdExtra = null;
	private Handler mHandler = new Handler();
	private String statusValue = "0";
	private String musicFlag = "false";
	private String funsSetting = null;
	private int restTime = 10;
	private String firstLabel = null;
	private String secondLabel = null;
	/**
	 * Set true by the pause dialog's next button, so the dismiss listener does not press play as
	 * well. The listener resets it, and nextButton clears it before each pause.
	 */
	private boolean exerciseRunning = false;
	private String soundFlag = "true";
	private boolean timerPaused = false;
	private int shortDelay = 1000;
	private int mediumDelay = 2000;
	private int tickDelay = 500;
	/**
	 * Position of the ready countdown, which workerThread raises from -1 toward maxCountdown (10).
	 * Setting it to 10 anywhere stops further steps, because the worker's inner loop only advances
	 * while the value is below maxCountdown. The label shows countdownTotal minus this value.
	 */
	private int countdownValue = -1;
	/**
	 * Rest step counter. It is -1 before a rest, initSession's timer adds 1 every 1600 ms, and the
	 * rest ends when it reaches 20. ResetClickListener writes 20 directly when a rest is skipped.
	 */
	private int nextState = -1;
	/**
	 * Repetitions done in the current exercise. startWorkout resets it to 0 and each timer tick
	 * adds 1 until it equals the parsed inputValue.
	 */
	private int currentRepeat = -1;
	/**
	 * Counts onResume calls. The first call, right after onCreate, makes it 1; any later resume
	 * makes it 2 or more and leaves the screen.
	 */
	private int repeatCount = 0;
	/**
	 * Copy of the "TTS" preference. Any value other than null, "null" or "false" makes
	 * startWorkout skip the half-way prompt and the beep after a spoken count.
	 */
	private String ttsMode = "false";
	private String voiceFlag = "false";
	private String beepFlag = "false";

	/**
	 * Builds the screen in a fixed order: window flags, ads, speech and sound, then views, then
	 * exercise texts. The countdown thread starts before most views are looked up. This works
	 * because its updates are posted to the main thread and cannot run until onCreate returns.
	 * Everything from the title arrays on sits in one try block. A missing day_name extra or a
	 * short array therefore only logs a stack trace and leaves the later views and listeners
	 * unset.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.bodyfitness.bodyshaper.sixpackworkout.R.layout.activity_xinal); 
		// The ad listeners and every SpeechController.initWith call take this field as their
		// Activity, so it is set before any of them is built.
		hostActivity = this;
		speechHelper = new SpeechController();
		// Assigned before any exit can run, because advanceExercise, QuitClickListener and
		// ExitClickListener all leave through intentLauncher.showInterstitial. onRestart replaces
		// it with a fresh instance.
		intentLauncher = new InterstitialAdManager(this);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
				| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // full screen
																	// and keep
																	// the screen
																	// on
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		// Brightness uses the 0 to 1 range, so 0.5F is half. showPauseDialog and showMainDialog
		// set the same value again when they open.
		layout.screenBrightness = 0.5F;
		getWindow().setAttributes(layout);
		// Loads a banner into the activity's own placeholder. The info dialog and the pause dialog
		// get theirs from setupDialogAds and setupPauseAds when they open, and initSession calls
		// this method again at every rest.
		setupAds();
		// This first manager is replaced by the one startWorkout builds, and onDestroy mutes and
		// stops whichever one is current.
		appManager = new TextToSpeechManager(getApplication());
		backgroundLayout = (LinearLayout) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.linear_background); 
		setVolumeControlStream(AudioManager.STREAM_MUSIC); // volume buttons
															// control the
															// music stream
		soundPool.release();
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		soundPool.setOnLoadCompleteListener(new SoundLoadListener());
		videoButton = (FloatingActionButton) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.video_link); 
		// Priority 1 is the load priority argument. The returned id overwrites the initial 1 in
		// loadedSoundId.
		loadedSoundId = soundPool.load(this,
				com.bodyfitness.bodyshaper.sixpackworkout.R.raw.version2, 1);
		// Passed on unchanged under the same "send" key in every intent this screen starts:
		// Workoutcomplete and DaysActivity.
		sendValue = getIntent().getStringExtra("send");

		audioPlayer = new MusicSettings();
		// Turns any existing background music down to 0.1 on both channels while the workout runs.
		// QuitClickListener, ExitClickListener, the back dialog, onPause and onDestroy set it back
		// to 1.
		if (MusicSettings.player != null) {
			MusicSettings.player.setVolume(0.1f, 0.1f);
		}
		donePanel = (LinearLayout) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.text_top_linear); 
		// Mode 0 is MODE_PRIVATE. A null result means the voice switch was never stored; like
		// "false", the checks in this class treat null as voice prompts on.
		ttsMode = getSharedPreferences("TTS", 0).getString("TTS", null); 
		okNextImage = (ImageView) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.ok_next); 
		// The ok_next image leaves for DaysActivity through ExitClickListener. The song_stop
		// button on the next line opens the voice and music settings dialog.
		okNextImage.setOnClickListener(new ExitClickListener());
		songStopButton = (FloatingActionButton) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.song_stop); 
		songStopButton.setOnClickListener(new ActionClickListener());
		// Starts the ready countdown now. The first tick computes 11 (countdownTotal minus 0) and
		// hides the label, the next one shows 10, and after the tick where the value reaches 10
		// the exercise is started by pressing skipLabel.
		startCounterThread();

		// Lets the countdown ticks draw. The dialogs set it to true to freeze them.
		finished = false;
		counterLayout = (RelativeLayout) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.relative_wo); 
		progStartLayout = (RelativeLayout) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.linear_prog_start); 
		progStartLayout.setPressed(true);

		
		messageView = (TextView) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.third_page_text); 
		progressText = (TextView) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.text_runing); 

		circularProgressBar = (ProgressBar) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.circularProgressbar); 
		oneProgressBar = (ProgressBar) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.circularProgressbarone); 
		leftProgressBar = (ProgressBar) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.circularProgressbarley); 
		// "pos" is the starting exercise number as text. Every id comparison in this class is a
		// string comparison against "1" to "14".
		exerciseId = getIntent().getStringExtra("pos"); 
		dayName = getIntent().getStringExtra("day_name"); 
		// The parse sits outside the try block below. A missing or non-numeric "pos" extra
		// therefore throws out of onCreate instead of being logged.
		exerciseNumber = Integer.parseInt(exerciseId);

		counterText = (TextView) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.thrid_page_title); 
		counterView = (TextView) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.text_title_hello); 

		Typeface tytt = Typeface.createFromAsset(getAssets(),
				"fonts/bisonbold.ttf");

		counterView.setTypeface(tytt);

		progressText.setTypeface(Typeface.createFromAsset(getAssets(),
				"fonts/seguisb.ttf"));

		descriptionText = (TextView) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.onetext); 

		primaryTitleView = (TextView) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.twotext); 
		secondaryTitleView = (TextView) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.threetext); 
		primaryTextView = (TextView) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.twosmalltext); 
		secondaryTextView = (TextView) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.threesmalltext); 

		fab = (FloatingActionButton) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.help); 
		mainLayout = (RelativeLayout) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.relative_main); 

		backButton = (ImageView) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.back_image); 
		backButton.setOnClickListener(new QuitClickListener());

		counterContainer = (LinearLayout) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.top_lineartwo); 


		// The DaysActivity instance is discarded at once. The three arrays read next are static
		// fields of DaysActivity.
		new DaysActivity();
		exerciseNames = getBaseContext().getResources().getStringArray(com.bodyfitness.bodyshaper.sixpackworkout.R.array.beginner_workouts); //store string array values
		// defaultReps and altReps are the two sets of count strings per exercise; the day-name
		// test below picks one of them.
		fallbackWorkouts = DaysActivity.defaultReps;
		dayWorkouts = DaysActivity.altReps;
		workoutIndices = DaysActivity.workoutImages;
		// Hidden but still taking its layout space.
		counterLayout.setVisibility(View.INVISIBLE);
		try {
			// Titles are bound by index: exercise id n uses entry n-1, so id 1 gets entry 0 and id
			// 14 gets entry 13. An array with fewer than 14 entries throws here, and the catch at
			// the end skips all remaining setup.
			jumpingJacksTitle = exerciseNames[0];
			highKneesTitle = exerciseNames[1];
			crossBodyTitle = exerciseNames[2];
			crunchesTitle = exerciseNames[3];
			alternateHeelTitle = exerciseNames[4];
			toeReachesTitle = exerciseNames[5];
			plankTitle = exerciseNames[6];
			reverseCrunchTitle = exerciseNames[7];
			crossBodyAltTitle = exerciseNames[8];
			crunchesAltTitle = exerciseNames[9];
			alternateHeelAltTitle = exerciseNames[10];
			toeReachesAltTitle = exerciseNames[11];
			plankAltTitle = exerciseNames[12];
			reverseCrunchAltTitle = exerciseNames[13];
			// The fifteen literal names "Day 1" to "Day 15" take their counts from defaultReps.
			// Any other name, including every later day, uses altReps. The comparison is exact, so
			// "Day 01" or a translated day name falls into the else branch.
			if (dayName.equals("Day 1") || dayName.equals("Day 2")
					|| dayName.equals("Day 3") || dayName.equals("Day 4")
					|| dayName.equals("Day 5") || dayName.equals("Day 6")
					|| dayName.equals("Day 7") || dayName.equals("Day 8")
					|| dayName.equals("Day 9") || dayName.equals("Day 10")
					|| dayName.equals("Day 11") || dayName.equals("Day 12")
					|| dayName.equals("Day 13") || dayName.equals("Day 14")
					|| dayName.equals("Day 15")) {
				// Entry n-1 of the chosen array holds the count text for exercise id n. For
				// example, entry 9 feeds id 10 through crunchVariantDescription, whatever the
				// variable is named.
				dayItem0 = fallbackWorkouts[0];
				dayItem1 = fallbackWorkouts[1];
				crossBodyDesc = fallbackWorkouts[2];
				crunchesDescMain = fallbackWorkouts[3];
				alternateHeelDetail = fallbackWorkouts[4];
				dayItem5 = fallbackWorkouts[5];
				dayItem6 = fallbackWorkouts[6];
				dayItem7 = fallbackWorkouts[7];
				crossBodyDescAlt = fallbackWorkouts[8];
				crunchVariantDescription = fallbackWorkouts[9];
				alternateHeelAltDetail = fallbackWorkouts[10];
				dayItem11 = fallbackWorkouts[11];
				dayItem12 = fallbackWorkouts[12];
				dayItem13 = fallbackWorkouts[13];
			} else {
				// Same index-to-field mapping as above, read from the other array. Either array
				// needs at least 14 entries.
				dayItem0 = dayWorkouts[0];
				dayItem1 = dayWorkouts[1];
				crossBodyDesc = dayWorkouts[2];
				crunchesDescMain = dayWorkouts[3];
				alternateHeelDetail = dayWorkouts[4];
				dayItem5 = dayWorkouts[5];
				dayItem6 = dayWorkouts[6];
				dayItem7 = dayWorkouts[7];
				crossBodyDescAlt = dayWorkouts[8];
				crunchVariantDescription = dayWorkouts[9];
				alternateHeelAltDetail = dayWorkouts[10];
				dayItem11 = dayWorkouts[11];
				dayItem12 = dayWorkouts[12];
				dayItem13 = dayWorkouts[13];
			}
			daysNameText = (TextView) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.days_name); //displays the day name
			daysNameText.setText(dayName);

			titleText = (TextView) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.name_title); //displays the exercise name
			animationView2 = (FAImageView) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.faimageview1); //for animation
			animationView3 = (FAImageView) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.faimageview2);
			detailText = (TextView) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.text_ok_title);
			nextButton = (FloatingActionButton) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.pause_buttobn);
			pauseButton = (TextView) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.third_page_skip);
			titleNameText = (TextView) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.title_name);
			// Starts on the first title whatever "pos" says. setupExercise or setupExercise2 below
			// overwrites it with the real starting exercise when one of them runs.
			titleText.setText(jumpingJacksTitle);

			animationView = (FAImageView) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.next_anim_image);
			Typeface fontSemi = Typeface
					.createFromAsset(getAssets(), "fonts/seg_semi.ttf");
			titleNameText.setTypeface(fontSemi);
			new DaysActivity();
			oneLayout = (LinearLayout) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.linear_one);
			doneLayout = (LinearLayout) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.linear_secound);
			skipLabel = (TextView) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.skipprogress);
			skipLabel.setTypeface(fontSemi);
			countLayout = (LinearLayout) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.linear_count);
			layoutReady = (LinearLayout) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.linear_ok);
			progressBar = (ProgressBar) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.progressBar);
			// pauseButton ends a rest through ResetClickListener, and skipLabel starts an exercise
			// through StartClickListener. The rest timer and the ready countdown press these same
			// views in code, so timed and manual starts take one path.
			pauseButton.setOnClickListener(new ResetClickListener());
			skipLabel.setOnClickListener(new StartClickListener());
			imageRight = (ImageView) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.pre);
			counterLabel = (TextView) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.counter);
			// Both dialogs are inflated once here and reused. contentView holds the info layout
			// shown by showMainDialog, and pauseDialogView holds the pause layout shown by
			// showPauseDialog. The dialog ad methods look up their placeholders inside these
			// views.
			contentView = getLayoutInflater().inflate(com.bodyfitness.bodyshaper.sixpackworkout.R.layout.dailog,
					null);
			mainDialog = new Dialog(this,
					android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
			mainDialog.setContentView(contentView);
			pauseDialogView = getLayoutInflater().inflate(com.bodyfitness.bodyshaper.sixpackworkout.R.layout.dailogpause,
					null);
			dialog = new Dialog(this,
					android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
			dialog.setContentView(pauseDialogView);

			// The help button opens the info dialog, which cancels the repetition timer and
			// freezes the countdown.
			fab.setOnClickListener(new ResetClickListener2());

			// Pauses the exercise. Setting up the pause banner comes first, so the dialog opens
			// with its placeholder already reset. Then the progress display is cleared and the
			// pause dialog is shown, which cancels mainTimer.
			nextButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					setupPauseAds();
					progressText.setText("");
					progressBar.setProgress(0);
					// exerciseRunning false lets the pause dialog's dismiss listener treat a plain
					// dismissal as a tap on play.
					timerPaused = false;
					exerciseRunning = false;
					// Only one player is paused. The click player is reached only when no voice
					// player exists.
					if (VoicePlayerHolder.voicePlayer != null) {
						VoicePlayerHolder.voicePlayer.pause();
					} else if (ClickPlayerHolder.clickPlayer != null) {
						ClickPlayerHolder.clickPlayer.pause();
					}
					showPauseDialog();
				}
			});

			new Handler();
			// The "funs" preference chooses which image set and which setup method are used here,
			// in startWorkout, advanceExercise and both dialogs. Its fallback is
			// AppSettings.defaultLanguage, which every such check groups with "null" and "false".
			funsSetting = getSharedPreferences("funs", 0).getString("funs",
					AppSettings.defaultLanguage);

			// setupExercise2 (male) runs when the stored value is the string "null", "false" or the
			// default that means unset. setupExercise runs only for exactly "true"; any other
			// value starts nothing.
			if (!funsSetting.equals("null") && !funsSetting.equals("false")
					&& !funsSetting.equals(AppSettings.defaultLanguage)) {
				if (funsSetting.equals("true")) {
					setupExercise();
				}
			} else {
				setupExercise2();
			}
			imageLeft = (ImageView) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.nex);
			// Pressed by the user, by startWorkout's final-count check and by the pause dialog's
			// next button. The order matters. The timer is cancelled first, advanceExercise then
			// rewrites detailText for the next exercise, and initSession schedules the rest. Only
			// after that are the new target and rest counter read.
			imageLeft.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					leftProgressBar.setVisibility(View.INVISIBLE);
					if (ClickPlayerHolder.clickPlayer != null) {
						ClickPlayerHolder.clickPlayer.pause();
					}
					if (mainTimer != null) {
						mainTimer.cancel();
						mainTimer = null;
						speechHelper.mute();
						speechHelper.stop();
					}

					// After the last exercise advanceExercise finishes the activity and sets
					// doneFlag, so initSession then only reloads the banner and skips the rest.
					advanceExercise();
					initSession();
					// Reads the next exercise's target from the detailText just written by
					// advanceExercise, e.g. "Toe Reaches x16" gives 16.
					inputValue = detailText.getText().toString()
							.replaceAll("[^0-9.]", "");
					// This value is overwritten with 0 by startWorkout when the next exercise
					// starts. nextState -1 makes the rest's first tick land on 0, so the display
					// starts at 21, still hidden, and then shows 20.
					currentRepeat = Integer.parseInt(inputValue);
					nextState = -1;

				}
			});

		} catch (NullPointerException e) {
			// Both handlers only print the trace. onCreate then returns with whatever was set up
			// before the failure, and any listener attached after that point is missing.
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}




    /**
     * Reset button handler. It clears the progress display, then hands off to resetExercise.
     */
    // ─────────────────────────────────────────────────────────────────────────────
// CLICK LISTENER FOR RESET BUTTON:
// ─────────────────────────────────────────────────────────────────────────────
	class ResetClickListener2 implements View.OnClickListener {

		/**
		 * Clearing progressText and the bar before the dialog opens means that, when the dialog
		 * restarts the exercise, its bar and "n/target" text start from empty.
		 */
		@Override
		public void onClick(View m) {
			progressText.setText("");
			progressBar.setProgress(0);
			showMainDialog();
		}
	}

    // marks the sound pool as loaded
    /**
     * Marks the sound as loaded once the SoundPool has finished loading it.
     */
	class SoundLoadListener implements
			SoundPool.OnLoadCompleteListener {
		/**
		 * Neither the pool argument nor the status argument is read, so a load that reports an
		 * error status also sets soundLoaded.
		 */
		@Override
		public void onLoadComplete(SoundPool p1, int p2, int p3) {
			soundLoaded = true;
		}
	}

	/**
	 * Reads three ad settings from MyApplication.prefsName. The banner is skipped only when
	 * isAdmobBanner2Shown equals "false" in any letter case, and the two ids fall back to
	 * MyApplication.fbBannerPlacementId and a fixed AdMob unit id. This is the activity-level
	 * version; the two dialog versions below differ only in which view holds the placeholder.
	 */
	private void setupAds() {
		final FrameLayout adPlaceholder = (FrameLayout) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.fl_adplaceholder);
		// The placeholder is emptied before a new request, so each call from initSession starts
		// from an empty container.
		adPlaceholder.removeAllViews();
		SharedPreferences mSharePreferences = hostActivity.getSharedPreferences(
				MyApplication.prefsName, 0);
		String isAdmobBanner2Shown = mSharePreferences.getString(
				"isAdmobBanner2Shown", "true");
		String fbPlacementIDBanner = mSharePreferences.getString(
				"fbPlacementIDBanner", MyApplication.fbBannerPlacementId);
		final String admobBannerId = mSharePreferences.getString(
				"admob_banner_id", "ca-app-pub-3940256099942544/6300978111");
		// A missing key yields "true", so banners load unless "false" has been stored.
		if (!isAdmobBanner2Shown.equalsIgnoreCase("false")) {
			// The banner is built with hostActivity, the stored placement id and
			// com.facebook.ads.i.e. Its listener is attached before bannerFbAdNew.a() is called at
			// the end of this block.
			final com.facebook.ads.j bannerFbAdNew = new com.facebook.ads.j(
					hostActivity, fbPlacementIDBanner,
					com.facebook.ads.i.e);
			com.facebook.ads.h.a(MyApplication.appUuid);
			// set the listener
			bannerFbAdNew.setAdListener(new com.facebook.ads.g() {
				// This one-argument callback removes whatever the placeholder holds and puts the
				// banner itself in.
				@Override
				public void a(com.facebook.ads.c ad) {
					// show the facebook banner
					adPlaceholder.removeAllViews();
					adPlaceholder.addView(bannerFbAdNew);
				}

				// This two-argument callback builds a MEDIUM_RECTANGLE AdView with the stored
				// AdMob id. That view is placed only from its own onAdLoaded, after the
				// placeholder is emptied again.
				@Override
				public void a(com.facebook.ads.c ad, com.facebook.ads.e error) {
					// fall back to an admob banner ad
					final AdView adView = new AdView(
							hostActivity);
					adView.setAdUnitId(admobBannerId);
					adView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
					adView.setAdListener(new com.google.android.gms.ads.AdListener() {
						@Override
						public void onAdLoaded() {
							super.onAdLoaded();
							adPlaceholder.removeAllViews();
							adPlaceholder.addView(adView);
						}
					});
					// The request registers MyApplication.testDeviceHash as a test device before
					// it is built.
					com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
							.addTestDevice(MyApplication.testDeviceHash)
							.
							build();
					adView.loadAd(adRequest);
					System.out.println("admob called");
				}

				// The two remaining listener callbacks have empty bodies.
				@Override
				public void c(com.facebook.ads.c arg0) {
				}

				@Override
				public void b(com.facebook.ads.c arg0) {
				}
			});
			bannerFbAdNew.a();
		}
	}

	/**
	 * Same flow as setupAds, but the placeholder is looked up inside contentView, the info
	 * dialog's layout, and the AdMob branch runs only while hostActivity is non-null.
	 * showMainDialog calls it each time the dialog opens.
	 */
	private void setupDialogAds() {
		final FrameLayout adPlaceholder = (FrameLayout) contentView
				.findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.fl_adplaceholder);
		adPlaceholder.removeAllViews();
		SharedPreferences mSharePreferences = hostActivity.getSharedPreferences(
				MyApplication.prefsName, 0);
		String isAdmobBanner2Shown = mSharePreferences.getString(
				"isAdmobBanner2Shown", "true");
		String fbPlacementIDBanner = mSharePreferences.getString(
				"fbPlacementIDBanner", MyApplication.fbBannerPlacementId);
		final String admobBannerId = mSharePreferences.getString(
				"admob_banner_id", "ca-app-pub-3940256099942544/6300978111");
		if (!isAdmobBanner2Shown.equalsIgnoreCase("false")) {
			final com.facebook.ads.j bannerFbAdNew = new com.facebook.ads.j(
					hostActivity, fbPlacementIDBanner,
					com.facebook.ads.i.e);
			com.facebook.ads.h.a(MyApplication.appUuid);
			// set the listener
			bannerFbAdNew.setAdListener(new com.facebook.ads.g() {
				@Override
				public void a(com.facebook.ads.c ad) {
					// show the facebook banner
					adPlaceholder.removeAllViews();
					adPlaceholder.addView(bannerFbAdNew);
				}

				@Override
				public void a(com.facebook.ads.c ad, com.facebook.ads.e error) {
					// fall back to an admob banner ad
					if (hostActivity != null) {
						final AdView adView = new AdView(
								hostActivity);
						adView.setAdUnitId(admobBannerId);
						adView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
						adView.setAdListener(new com.google.android.gms.ads.AdListener() {
							@Override
							public void onAdLoaded() {
								super.onAdLoaded();
								adPlaceholder.removeAllViews();
								adPlaceholder.addView(adView);
							}
						});
						com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
								.addTestDevice(MyApplication.testDeviceHash)
								.
								build();
						adView.loadAd(adRequest);
						System.out.println("admob called");
					}
				}

				@Override
				public void c(com.facebook.ads.c arg0) {
				}

				@Override
				public void b(com.facebook.ads.c arg0) {
				}
			});
			bannerFbAdNew.a();
		}
	}

	/**
	 * Same flow again for the placeholder inside pauseDialogView. nextButton calls it just before
	 * showPauseDialog, so each pause starts a fresh request.
	 */
	private void setupPauseAds() {
		final FrameLayout adPlaceholder = (FrameLayout) pauseDialogView
				.findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.fl_adplaceholder);
		adPlaceholder.removeAllViews();
		SharedPreferences mSharePreferences = hostActivity.getSharedPreferences(
				MyApplication.prefsName, 0);
		String isAdmobBanner2Shown = mSharePreferences.getString(
				"isAdmobBanner2Shown", "true");
		String fbPlacementIDBanner = mSharePreferences.getString(
				"fbPlacementIDBanner", MyApplication.fbBannerPlacementId);
		final String admobBannerId = mSharePreferences.getString(
				"admob_banner_id", "ca-app-pub-3940256099942544/6300978111");
		if (!isAdmobBanner2Shown.equalsIgnoreCase("false")) {
			final com.facebook.ads.j bannerFbAdNew = new com.facebook.ads.j(
					hostActivity, fbPlacementIDBanner,
					com.facebook.ads.i.e);
			com.facebook.ads.h.a(MyApplication.appUuid);
			// set the listener
			bannerFbAdNew.setAdListener(new com.facebook.ads.g() {
				@Override
				public void a(com.facebook.ads.c ad) {
					// show the facebook banner
					adPlaceholder.removeAllViews();
					adPlaceholder.addView(bannerFbAdNew);
				}

				@Override
				public void a(com.facebook.ads.c ad, com.facebook.ads.e error) {
					// fall back to an admob banner ad
					final AdView adView = new AdView(
							hostActivity);
					adView.setAdUnitId(admobBannerId);
					adView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
					adView.setAdListener(new com.google.android.gms.ads.AdListener() {
						@Override
						public void onAdLoaded() {
							super.onAdLoaded();
							adPlaceholder.removeAllViews();
							adPlaceholder.addView(adView);
						}
					});
					com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
							.addTestDevice(MyApplication.testDeviceHash)
							.
							build();
					adView.loadAd(adRequest);
					System.out.println("admob called");
				}

				@Override
				public void c(com.facebook.ads.c arg0) {
				}

				@Override
				public void b(com.facebook.ads.c arg0) {
				}
			});
			bannerFbAdNew.a();
		}
	}



    Thread worker;








    /**
     * Digits taken from the current exercise's count text
     */
    private String countText;



    /**
     * Sets up the animation, texts, speech and video link for the current exercise.
     */
    private void setupExercise() {

        // Runs only when "funs" is exactly "true" and uses the *_female images. Each branch
        // follows the same steps: images go into animationView2 at a 1500 interval, the title is
        // set, detailText becomes title plus count string, countText is cut from that count
        // string, a new SpeechController takes the intro, and videoButton gets its link. An id
        // outside "1" to "14" matches no branch and changes none of these.
        if (exerciseId.equals("1")) {

            // Id 1 is the one branch here that does not call c on animationView before setting its
            // title. Ids 2 to 14 all make that call.
            animationView2.a(R.mipmap.jumping_jacks_a_female);
            animationView2.a(R.mipmap.jumping_jacks_b_female);
            animationView2.setInterval(1500);

            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(jumpingJacksTitle);

            // details
            detailText.setText(jumpingJacksTitle + " " + dayItem0);

            // Re-parsing keeps exerciseNumber equal to exerciseId. advanceExercise increments from
            // this pair.
            exerciseNumber = Integer.parseInt(exerciseId);
            // Keeps only digits and dots, so "x20" becomes "20" and "00:30" would become "0030".
            // The number is spoken inside the intro, and the exit paths use it again.
            countText = dayItem0.replaceAll("[^0-9.]", "");
            speechHelper = new SpeechController();
            // The intro is the day name, a run of dots and slashes, ready_to_go, more dots,
            // the_nexy, the count, the exercise word, then "in". With Day 3 and a count of 20 it
            // starts "Day 3 .....////////". The punctuation runs are passed to the controller
            // as-is.
            speechHelper.initWith(hostActivity, getApplication(), dayName + " .....////////"+getResources().getString(R.string.ready_to_go) +
                    "..............."+ getResources().getString(R.string.the_nexy) + countText + getResources().getString(R.string.jumpingitem) + "in");
            // applyTtsSetting is called on the new controller right after initWith.
            speechHelper.applyTtsSetting();


            // Both intents are built on each click. The app link is tried first, and the web link
            // only when no activity handles it.
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubejumpingjacks)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburljumpingjacks)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("2")) {


            // High knees passes two images. From this branch on, c is called on animationView
            // after the title is set.
            animationView2.a(R.mipmap.highknees_a_female);
            animationView2.a(R.mipmap.highknees_b_female);
            animationView2.setInterval(1500);

            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(highKneesTitle);
            animationView.c();

            exerciseNumber = Integer.parseInt(exerciseId);
            // Count for id 2 comes from dayItem1, entry 1 of the chosen count array.
            countText = dayItem1.replaceAll("[^0-9.]", "");
            detailText.setText(highKneesTitle + " " + dayItem1);

            // speech play
            speechHelper = new SpeechController();
            // Same intro shape as id 1, ending with the highkneeitem word.
            speechHelper.initWith(hostActivity, getApplication(), dayName + " .....////////"+getResources().getString(R.string.ready_to_go) +
                    "..............."+ getResources().getString(R.string.the_nexy) + countText + getResources().getString(R.string.highkneeitem) + "in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubehighknees)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlhighknees)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("3")) {

            // Four images are queued with the first one repeated, in the order a, b, a, c. Branch
            // 9 queues exactly the same sequence.
            animationView2.a(R.mipmap.crossbodymountain_a_female);
            animationView2.a(R.mipmap.crossbodymountain_b_female);
            animationView2.a(R.mipmap.crossbodymountain_a_female);
            animationView2.a(R.mipmap.crossbodymountain_c_female);
            animationView2.setInterval(1500);

            animationView2.setLoop(true);
            animationView2.a();


            titleText.setText(crossBodyTitle);
            animationView.c();

            exerciseNumber = Integer.parseInt(exerciseId);
            // Count for id 3 comes from crossBodyDesc, entry 2 of the count array.
            countText = crossBodyDesc.replaceAll("[^0-9.]", "");
            detailText.setText(crossBodyTitle + " " + crossBodyDesc);

            // speech play
            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName + " .....////////"+getResources().getString(R.string.ready_to_go) +
                    "..............."+ getResources().getString(R.string.the_nexy) + countText + getResources().getString(R.string.mountainitem) + "in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemountainclimber)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlmountainclimber)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("4")) {

            // Crunches, two images; branch 10 uses the same pair.
            animationView2.a(R.mipmap.crunches_a_female);
            animationView2.a(R.mipmap.crunches_b_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();

            // title
            titleText.setText(crunchesTitle);
            animationView.c();

            exerciseNumber = Integer.parseInt(exerciseId);

            // Count for id 4 comes from crunchesDescMain, entry 3 of the count array.
            countText = crunchesDescMain.replaceAll("[^0-9.]", "");
            detailText.setText(crunchesTitle + " " + crunchesDescMain);

            // speech play
            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName + " .....////////"+getResources().getString(R.string.ready_to_go) +
                    "..............."+ getResources().getString(R.string.the_nexy) + countText + getResources().getString(R.string.crunchesitem) + "in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubecrunches)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlcrunches)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });


        } else if (exerciseId.equals("5")) {

            // Alternate heel touches, two images; branch 11 repeats them.
            animationView2.a(R.mipmap.alternateheeltouches_a_female);
            animationView2.a(R.mipmap.alternateheeltouches_b_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();

            // presentation zone
            titleText.setText(alternateHeelTitle);
            animationView.c();

            exerciseNumber = Integer.parseInt(exerciseId);

            // Count for id 5 comes from alternateHeelDetail, entry 4.
            countText = alternateHeelDetail.replaceAll("[^0-9.]", "");
            detailText.setText(alternateHeelTitle + " " + alternateHeelDetail);

            // speech play
            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName + " .....////////"+getResources().getString(R.string.ready_to_go) +
                    "..............."+ getResources().getString(R.string.the_nexy) + countText + getResources().getString(R.string.alternateitem) + "in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubealternateheeltouchers)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlalternateheeltouchers)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("6")) {


            // Toe reaches, two images; branch 12 repeats them.
            animationView2.a(R.mipmap.toereaches_a_female);
            animationView2.a(R.mipmap.toereaches_b_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();

            // exercise title
            titleText.setText(toeReachesTitle);
            animationView.c();

            // exercise details
            detailText.setText(toeReachesTitle + " " + dayItem5);

            // In branches 6 to 8 detailText is written before countText and exerciseNumber. None
            // of the three reads another, so their order does not change the result.
            countText = dayItem5.replaceAll("[^0-9.]", "");
            exerciseNumber = Integer.parseInt(exerciseId);

            // speech play
            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName + " .....////////"+getResources().getString(R.string.ready_to_go) +
                    "..............."+ getResources().getString(R.string.the_nexy) + countText + getResources().getString(R.string.toereachesitem) + "in");
            speechHelper.applyTtsSetting();




            // Link youtube video
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubetoetouches)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburltoetouches)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (exerciseId.equals("7")) {


            // A single image is queued for id 7. startWorkout also singles out ids 7 and 13, with
            // one-second ticks and a half-time prompt.
            animationView2.a(R.mipmap.plank_a_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();

            // exercise title
            titleText.setText(plankTitle);
            animationView.c();

            // exercise details
            detailText.setText(plankTitle + " " + dayItem6);

            // Count for id 7 comes from dayItem6, entry 6.
            countText = dayItem6.replaceAll("[^0-9.]", "");
            exerciseNumber = Integer.parseInt(exerciseId);

            // speech play
            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName + " .....////////"+getResources().getString(R.string.ready_to_go) +
                    "..............."+ getResources().getString(R.string.the_nexy) + countText + getResources().getString(R.string.plankitem) + "in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeplank)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlplank)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("8")) {



            // Reverse crunch, two images; branch 14 repeats them.
            animationView2.a(R.mipmap.reversecrunch_a_female);
            animationView2.a(R.mipmap.reversecrunch_b_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();

            // exercise title
            titleText.setText(reverseCrunchTitle);
            animationView.c();

            // exercise details
            exerciseNumber = Integer.parseInt(exerciseId);
            detailText.setText(reverseCrunchTitle + " " + dayItem7);

            // Count for id 8 comes from dayItem7, entry 7.
            countText = dayItem7.replaceAll("[^0-9.]", "");

            // speech play
            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName + " .....////////"+getResources().getString(R.string.ready_to_go) +
                    "..............."+ getResources().getString(R.string.the_nexy) + countText + getResources().getString(R.string.reversecruchitem) + "in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubereversecrunch)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlreversecrunch)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });


        } else if (exerciseId.equals("9")) {


            // exercise climber
            animationView2.a(R.mipmap.crossbodymountain_a_female);
            // Same four-image sequence as branch 3. Only the title and count string differ between
            // the two.
            animationView2.a(R.mipmap.crossbodymountain_b_female);
            animationView2.a(R.mipmap.crossbodymountain_a_female);
            animationView2.a(R.mipmap.crossbodymountain_c_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();


            // exercise title
            titleText.setText(crossBodyAltTitle);
            animationView.c();

            // exercise details
            detailText.setText(crossBodyAltTitle + " " + crossBodyDescAlt);
            // Ids 9 to 14 set detailText before parsing exerciseNumber. The intro below reads
            // countText only, so this order has no effect.
            exerciseNumber = Integer.parseInt(exerciseId);

            // Count for id 9 comes from crossBodyDescAlt, entry 8.
            countText = crossBodyDescAlt.replaceAll("[^0-9.]", "");

            // speech play
            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName + " .....////////"+getResources().getString(R.string.ready_to_go) +
                    "..............."+ getResources().getString(R.string.the_nexy) + countText + getResources().getString(R.string.mountainitem) + "in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemountainclimber)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlmountainclimber)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("10")) {

            // Same crunches pair as branch 4.
            animationView2.a(R.mipmap.crunches_a_female);
            animationView2.a(R.mipmap.crunches_b_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(crunchesAltTitle);
            animationView.c();
            detailText.setText(crunchesAltTitle + " " + crunchVariantDescription);
            exerciseNumber = Integer.parseInt(exerciseId);

            // Count for id 10 comes from crunchVariantDescription, entry 9.
            countText = crunchVariantDescription.replaceAll("[^0-9.]", "");

            // speech play
            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName + " .....////////"+getResources().getString(R.string.ready_to_go) +
                    "..............."+ getResources().getString(R.string.the_nexy) + countText + getResources().getString(R.string.crunchesitem) + "in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubecrunches)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlcrunches)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("11")) {

            // Same heel-touch pair as branch 5.
            animationView2.a(R.mipmap.alternateheeltouches_a_female);
            animationView2.a(R.mipmap.alternateheeltouches_b_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();


            // exercise title
            titleText.setText(alternateHeelAltTitle);
            animationView.c();

            // exercise details
            detailText.setText(alternateHeelAltTitle + " " + alternateHeelAltDetail);
            exerciseNumber = Integer.parseInt(exerciseId);

            // Count for id 11 comes from alternateHeelAltDetail, entry 10.
            countText = alternateHeelAltDetail.replaceAll("[^0-9.]", "");

            // speech play
            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName + " .....////////"+getResources().getString(R.string.ready_to_go) +
                    "..............."+ getResources().getString(R.string.the_nexy) + countText + getResources().getString(R.string.alternateitem) + "in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubealternateheeltouchers)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlalternateheeltouchers)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });


        } else if (exerciseId.equals("12")) {


            // Same toe-reach pair as branch 6.
            animationView2.a(R.mipmap.toereaches_a_female);
            animationView2.a(R.mipmap.toereaches_b_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();


            // exercise title
            titleText.setText(toeReachesAltTitle);
            animationView.c();

            // exercise detail
            detailText.setText(toeReachesAltTitle + " " + dayItem11);
            exerciseNumber = Integer.parseInt(exerciseId);

            // Count for id 12 comes from dayItem11, entry 11; toereachesitem closes the intro, as
            // in branch 6.
            countText = dayItem11.replaceAll("[^0-9.]", "");

            // speech play
            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName + " .....////////"+getResources().getString(R.string.ready_to_go) +
                    "..............."+ getResources().getString(R.string.the_nexy) + countText + getResources().getString(R.string.toereachesitem) + "in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubetoetouches)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburltoetouches)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (exerciseId.equals("13")) {

            // Single image, as in branch 7.
            animationView2.a(R.mipmap.plank_a_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();


            // exercise title
            titleText.setText(plankAltTitle);
            animationView.c();

            // exercise detail
            detailText.setText(plankAltTitle + " " + dayItem12);
            exerciseNumber = Integer.parseInt(exerciseId);

            // Count for id 13 comes from dayItem12, entry 12.
            countText = dayItem12.replaceAll("[^0-9.]", "");

            // speech play
            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName + " .....////////"+getResources().getString(R.string.ready_to_go) +
                    "..............."+ getResources().getString(R.string.the_nexy) + countText + getResources().getString(R.string.plankitem) + "in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeplank)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlplank)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (exerciseId.equals("14")) {


            // Same reverse-crunch pair as branch 8.
            animationView2.a(R.mipmap.reversecrunch_a_female);
            animationView2.a(R.mipmap.reversecrunch_b_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();

            // exercise title
            titleText.setText(reverseCrunchAltTitle);
            animationView.c();

            // exercise detail
            detailText.setText(reverseCrunchAltTitle + " " + dayItem13);

            // Branch 14 does not re-parse exerciseNumber, so it keeps whatever value was set
            // before this call. onCreate sets it from "pos" earlier.
            countText = dayItem13.replaceAll("[^0-9.]", "");

            // speech play
            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName + " .....////////"+getResources().getString(R.string.ready_to_go) +
                    "..............."+ getResources().getString(R.string.the_nexy) + countText + getResources().getString(R.string.reversecruchitem) + "in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubereversecrunch)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlreversecrunch)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

    }

    int cal;

    /**
     * Ends a rest and starts the next exercise at once. It is wired to pauseButton, which
     * initSession's timer presses itself one second after step 20, and which the user can tap once
     * it appears at step 6.
     */
    class ResetClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            pauseState = "0";
            // Clears timerThread before any new timer is started by startWorkout below.
            stopTimerThread();
            // tonePlayer is the player WhistleRunnable starts on a final count. Pausing it keeps
            // that whistle from running on into the next exercise.
            if (TonePlayerHolder.tonePlayer != null) {
                TonePlayerHolder.tonePlayer.pause();
            }
            // The rest timer is cancelled before startWorkout, so its pending ticks cannot press
            // this button a second time. mute and stop reach only the current speechHelper.
            if (pauseTimer != null) {
                pauseTimer.cancel();
                pauseTimer = null;
                speechHelper.mute();
                speechHelper.stop();
            }

            progressText.setText("");
            // startWorkout sets currentRepeat back to 0. The -1 written here stays only when
            // startWorkout skips its body because doneFlag is "true".
            currentRepeat = -1;

            inputValue = null;
            // Re-reads the target from detailText, which already holds the next exercise written
            // by advanceExercise.
            inputValue = detailText.getText().toString().replaceAll("[^0-9.]", "");
            // 20 is the end value of the rest count, so any later comparison sees the rest as
            // over.
            nextState = 20;
            // Swaps the done panel for the exercise panel and shows the ready panel, the layout
            // the counting phase starts from.
            oneLayout.setVisibility(View.VISIBLE);
            doneLayout.setVisibility(View.GONE);
            countLayout.setVisibility(View.GONE);
            layoutReady.setVisibility(View.VISIBLE);
            startWorkout();
        }
    }



    // Sets up the animation, texts, voice prompt and video link for the selected exercise.
    private void setupExercise2() {
        // Counterpart of setupExercise for the other "funs" values. It uses the images without the
        // _female suffix and a "......?" separator in the intro; otherwise each branch does the
        // same steps in the same order. Ids outside "1" to "14" again leave everything unchanged.
        if (exerciseId.equals("1")) {
            // As in setupExercise, id 1 queues its images without first calling c on
            // animationView. Ids 2 to 14 call it after their title.
            animationView2.a(R.mipmap.jumping_jacks_a);
            animationView2.a(R.mipmap.jumping_jacks_b);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(jumpingJacksTitle);
            // The title is joined to the day's count string with one space. Anything digit-like in
            // that result becomes part of the target later.
            detailText.setText(jumpingJacksTitle + " " + dayItem0);
            exerciseNumber = Integer.parseInt(exerciseId);
            // Count digits for id 1 come from dayItem0. The same digits appear in the spoken intro
            // and in later exit texts.
            countText = dayItem0.replaceAll("[^0-9.]", "");
            speechHelper = new SpeechController();
            // Intro for the male set: the day name, "......?", ready_to_go, a run of dots,
            // the_nexy, the count, jumpingitem and "in".
            speechHelper.initWith(hostActivity, getApplication(), dayName +"......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy) + countText+getResources().getString(R.string.jumpingitem)+"in");
            speechHelper.applyTtsSetting();

            // Same app-link-first, web-link-fallback behaviour as in setupExercise. The two
            // intents are final locals built on every click.
            videoButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtubejumpingjacks)));

                    final Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtube_weburljumpingjacks)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intent1);
                    }
                }
            });

        } else if (exerciseId.equals("2")) {

            // Two high-knee images, in a then b order.
            animationView2.a(R.mipmap.highknees_a);
            animationView2.a(R.mipmap.highknees_b);

            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();


            titleText.setText(highKneesTitle);
            animationView.c();
            exerciseNumber = Integer.parseInt(exerciseId);
            // Count for id 2 comes from dayItem1. The parse happens before detailText is written,
            // and neither step reads the other.
            countText = dayItem1.replaceAll("[^0-9.]", "");
            detailText.setText(highKneesTitle + " " + dayItem1);

            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName +"......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy) + countText+getResources().getString(R.string.highkneeitem)+"in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtubehighknees)));

                    final Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtube_weburlhighknees)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intent1);
                    }
                }
            });

        } else if (exerciseId.equals("3")) {

            // Four images in the order a, b, a, c, matching branch 9 below.
            animationView2.a(R.mipmap.crossbodymountain_a);
            animationView2.a(R.mipmap.crossbodymountain_b);
            animationView2.a(R.mipmap.crossbodymountain_a);
            animationView2.a(R.mipmap.crossbodymountain_c);

            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();


            titleText.setText(crossBodyTitle);

            animationView.c();

            exerciseNumber = Integer.parseInt(exerciseId);
            // Count for id 3 comes from crossBodyDesc.
            countText = crossBodyDesc.replaceAll("[^0-9.]", "");
            detailText.setText(crossBodyTitle + " " + crossBodyDesc);

            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName +"......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy) + countText+getResources().getString(R.string.mountainitem)+"in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtubemountainclimber)));

                    final Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtube_weburlmountainclimber)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intent1);
                    }
                }
            });

        } else if (exerciseId.equals("4")) {

            // Crunches pair in a then b order, reused by branch 10.
            animationView2.a(R.mipmap.crunches_a);
            animationView2.a(R.mipmap.crunches_b);

            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(crunchesTitle);

            animationView.c();

            exerciseNumber = Integer.parseInt(exerciseId);
            // Count for id 4 comes from crunchesDescMain.
            countText = crunchesDescMain.replaceAll("[^0-9.]", "");
            detailText.setText(crunchesTitle + " " + crunchesDescMain);

            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName +"......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy) + countText+getResources().getString(R.string.crunchesitem)+"in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtubecrunches)));

                    final Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtube_weburlcrunches)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intent1);
                    }
                }
            });

        } else if (exerciseId.equals("5")) {

            // Heel-touch pair, reused by branch 11.
            animationView2.a(R.mipmap.alternateheeltouches_a);
            animationView2.a(R.mipmap.alternateheeltouches_b);

            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(alternateHeelTitle);
            animationView.c();

            exerciseNumber = Integer.parseInt(exerciseId);
            // Count for id 5 comes from alternateHeelDetail.
            countText = alternateHeelDetail.replaceAll("[^0-9.]", "");
            detailText.setText(alternateHeelTitle + " " + alternateHeelDetail);

            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName +"......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy) + countText+getResources().getString(R.string.alternateitem)+"in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtubealternateheeltouchers)));

                    final Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtube_weburlalternateheeltouchers)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intent1);
                    }
                }
            });

        } else if (exerciseId.equals("6")) {

            // Toe-reach pair, reused by branch 12.
            animationView2.a(R.mipmap.toereaches_a);
            animationView2.a(R.mipmap.toereaches_b);

            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(toeReachesTitle);
            animationView.c();

            detailText.setText(toeReachesTitle + " " + dayItem5);
            // Count for id 6 comes from dayItem5.
            countText = dayItem5.replaceAll("[^0-9.]", "");
            exerciseNumber = Integer.parseInt(exerciseId);

            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName +"......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy) + countText+getResources().getString(R.string.toereachesitem)+"in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtubetoetouches)));

                    final Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtube_weburltoetouches)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intent1);
                    }
                }
            });

        } else if (exerciseId.equals("7")) {

            // One plank image, as in branch 13.
            animationView2.a(R.mipmap.plank_a);

            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();


            titleText.setText(plankTitle);
            animationView.c();

            detailText.setText(plankTitle + " " + dayItem6);
            // Count for id 7 comes from dayItem6.
            countText = dayItem6.replaceAll("[^0-9.]", "");
            exerciseNumber = Integer.parseInt(exerciseId);

            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName +"......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy) + countText+getResources().getString(R.string.plankitem)+"in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtubeplank)));

                    final Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtube_weburlplank)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intent1);
                    }
                }
            });

        } else if (exerciseId.equals("8")) {

            // Reverse-crunch pair, reused by branch 14.
            animationView2.a(R.mipmap.reversecrunch_a);
            animationView2.a(R.mipmap.reversecrunch_b);

            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(reverseCrunchTitle);
            animationView.c();
            exerciseNumber = Integer.parseInt(exerciseId);

            detailText.setText(reverseCrunchTitle + " " + dayItem7);
            // Count for id 8 comes from dayItem7.
            countText = dayItem7.replaceAll("[^0-9.]", "");

            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName +"......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy) + countText+getResources().getString(R.string.reversecruchitem)+"in");
            speechHelper.applyTtsSetting();

            videoButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtubereversecrunch)));

                    final Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtube_weburlreversecrunch)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intent1);
                    }
                }
            });
        } else if (exerciseId.equals("9")) {

            // Same a, b, a, c sequence as branch 3, with the second title.
            animationView2.a(R.mipmap.crossbodymountain_a);
            animationView2.a(R.mipmap.crossbodymountain_b);
            animationView2.a(R.mipmap.crossbodymountain_a);
            animationView2.a(R.mipmap.crossbodymountain_c);

            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(crossBodyAltTitle);
            animationView.c();
            detailText.setText(crossBodyAltTitle + " " + crossBodyDescAlt);
            exerciseNumber = Integer.parseInt(exerciseId);

            // Count for id 9 comes from crossBodyDescAlt.
            countText = crossBodyDescAlt.replaceAll("[^0-9.]", "");

            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName +"......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy) + countText+getResources().getString(R.string.mountainitem)+"in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtubemountainclimber)));

                    final Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtube_weburlmountainclimber)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intent1);
                    }
                }
            });
        } else if (exerciseId.equals("10")) {

            animationView2.a(R.mipmap.crunches_a);
            animationView2.a(R.mipmap.crunches_b);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(crunchesAltTitle);
            animationView.c();

            detailText.setText(crunchesAltTitle + " " + crunchVariantDescription);
            exerciseNumber = Integer.parseInt(exerciseId);

            // Count for id 10 comes from crunchVariantDescription.
            countText = crunchVariantDescription.replaceAll("[^0-9.]", "");

            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName +"......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy) + countText+getResources().getString(R.string.crunchesitem)+"in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtubecrunches)));

                    final Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtube_weburlcrunches)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intent1);
                    }
                }
            });
        } else if (exerciseId.equals("11")) {

            animationView2.a(R.mipmap.alternateheeltouches_a);
            animationView2.a(R.mipmap.alternateheeltouches_b);

            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(alternateHeelAltTitle);
            animationView.c();
            detailText.setText(alternateHeelAltTitle + " " + alternateHeelAltDetail);
            exerciseNumber = Integer.parseInt(exerciseId);

            // Count for id 11 comes from alternateHeelAltDetail.
            countText = alternateHeelAltDetail.replaceAll("[^0-9.]", "");

            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName +"......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy) + countText+getResources().getString(R.string.alternateitem)+"in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtubealternateheeltouchers)));

                    final Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtube_weburlalternateheeltouchers)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intent1);
                    }
                }
            });
        } else if (exerciseId.equals("12")) {

            animationView2.a(R.mipmap.toereaches_a);
            animationView2.a(R.mipmap.toereaches_b);

            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(toeReachesAltTitle);
            animationView.c();
            detailText.setText(toeReachesAltTitle + " " + dayItem11);

            exerciseNumber = Integer.parseInt(exerciseId);

            // Count for id 12 comes from dayItem11.
            countText = dayItem11.replaceAll("[^0-9.]", "");


            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName +"......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy) + countText+getResources().getString(R.string.toereachesitem)+"in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtubetoetouches)));

                    final Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtube_weburltoetouches)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intent1);
                    }
                }
            });
        } else if (exerciseId.equals("13")) {

            animationView2.a(R.mipmap.plank_a);

            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();


            titleText.setText(plankAltTitle);
            animationView.c();

            detailText.setText(plankAltTitle + " " + dayItem12);
            exerciseNumber = Integer.parseInt(exerciseId);

            // Count for id 13 comes from dayItem12.
            countText = dayItem12.replaceAll("[^0-9.]", "");

            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName +"......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy) + countText+getResources().getString(R.string.plankitem)+"in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtubeplank)));

                    final Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtube_weburlplank)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intent1);
                    }
                }
            });
        } else if (exerciseId.equals("14")) {

            animationView2.a(R.mipmap.reversecrunch_a);
            animationView2.a(R.mipmap.reversecrunch_b);

            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(reverseCrunchAltTitle);
            animationView.c();

            detailText.setText(reverseCrunchAltTitle + " " + dayItem13);

            // Branch 14 again leaves exerciseNumber as it was. The count comes from dayItem13.
            countText = dayItem13.replaceAll("[^0-9.]", "");

            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName +"......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy) + countText+getResources().getString(R.string.reversecruchitem)+"in");
            speechHelper.applyTtsSetting();

            videoButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    // The local names differ from the other branches, but the order is the same:
                    // the app link is tried before the web link.
                    final Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtubereversecrunch)));

                    final Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(getString(R.string.youtube_weburlreversecrunch)));
                    try {
                        startActivity(intent1);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intent2);
                    }
                }
            });
        }
    }

    Thread workoutThread;
    int elapsed = 0;


	/**
	 * Starts the exercise from the skip label. It sets the countdown back to 10, re-reads the
	 * repeat text from detailText, shows the ready panel and hides the count and done panels.
	 */
    // ─────────────────────────────────────────────────────────────────────────────
// CLICK LISTENER FOR START BUTTON:
// ─────────────────────────────────────────────────────────────────────────────
    class StartClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Called both when the user taps the skip text during the ready period and when the
            // countdown presses it after its last number.
            animationView2.c();

            // Setting countdownValue to 10 ends the ready countdown, because the worker's inner
            // loop only advances while the value is below 10. A manual tap and the automatic start
            // therefore leave the same state.
            countdownValue = 10;
            inputValue = null;
            inputValue = detailText.getText().toString().replaceAll("[^0-9.]", "");
            // startWorkout runs before the speech is stopped. At this point speechHelper holds the
            // controller made for the intro or for the last countdown number.
            startWorkout();

            if (speechHelper != null) {
                speechHelper.stop();
            }

            // The bar starts at 0; startWorkout sets its maximum to the target after its start
            // delay.
            progressBar.setProgress(0);
            layoutReady.setVisibility(View.VISIBLE);
            countLayout.setVisibility(View.GONE);
            donePanel.setVisibility(View.GONE);
            counterContainer.setVisibility(View.VISIBLE);
            // The label uses the title count minus one as the total, so with 15 titles it reads,
            // for example, "3/14".
            counterView.setText(exerciseId + "/" + (exerciseNames.length-1));

        }
    }


    // Points the video button at the YouTube app link for the current exercise, falling back to the web URL.
    private void setupVideoButton() {
        // Rebinds videoButton to the link for the current exerciseId. startWorkout calls it for
        // the "true" setting, because advanceExercise changes the id without touching this
        // listener. Ids n and n+6 share a video for n from 3 to 8; for example, 4 and 10 both open
        // the crunches links.
        if (exerciseId.equals("1")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubejumpingjacks)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburljumpingjacks)));
                    // If the app link has no handler, the web link is started instead; other
                    // failures are not caught.
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("2")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubehighknees)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlhighknees)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("3")) {
            // Id 3 and id 9 open the same mountain-climber links.
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemountainclimber)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlmountainclimber)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("4")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubecrunches)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlcrunches)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        }else if (exerciseId.equals("5")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubealternateheeltouchers)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlalternateheeltouchers)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        }else if (exerciseId.equals("6")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubetoetouches)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburltoetouches)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("7")) {
            // Ids 7 and 13 share the plank links.
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeplank)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlplank)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("8")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubereversecrunch)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlreversecrunch)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("9")) {
            // Id 9 reuses the links bound for id 3.
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemountainclimber)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlmountainclimber)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("10")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubecrunches)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlcrunches)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        }
        else if (exerciseId.equals("11")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubealternateheeltouchers)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlalternateheeltouchers)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        }
        else if (exerciseId.equals("12")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubetoetouches)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburltoetouches)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        }
        else if (exerciseId.equals("13")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeplank)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlplank)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        }
        else if (exerciseId.equals("14")) {
            // Id 14 reuses the reverse-crunch links of id 8. Any id past 14 keeps the previous
            // listener.
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubereversecrunch)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlreversecrunch)));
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
     * Same mapping as setupVideoButton. startWorkout calls this one for "null", "false" or the
     * default "funs" value, so both settings end up with identical links.
     */
    private void updateVideoButton() {
        if (exerciseId.equals("1")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each click builds the two intents again from string resources and tries the
                    // app link first.
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubejumpingjacks)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburljumpingjacks)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("2")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubehighknees)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlhighknees)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("3")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemountainclimber)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlmountainclimber)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("4")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubecrunches)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlcrunches)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        }else if (exerciseId.equals("5")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubealternateheeltouchers)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlalternateheeltouchers)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        }else if (exerciseId.equals("6")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubetoetouches)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburltoetouches)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("7")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeplank)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlplank)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("8")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubereversecrunch)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlreversecrunch)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("9")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemountainclimber)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlmountainclimber)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("10")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubecrunches)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlcrunches)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        }
        else if (exerciseId.equals("11")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubealternateheeltouchers)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlalternateheeltouchers)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        }
        else if (exerciseId.equals("12")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubetoetouches)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburltoetouches)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        }
        else if (exerciseId.equals("13")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeplank)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlplank)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        }
        else if (exerciseId.equals("14")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubereversecrunch)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlreversecrunch)));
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
     * Holds the "TTS" preference read when the settings dialog opens; it decides the voice
     * switch's first state.
     */
    private String lastTitle = null;
    /**
     * Main-thread handler for the countdown ticks and most delayed steps. startWorkout's delayed
     * runnable replaces it with a new Handler made on the main thread. Runnables already posted to
     * the old one still run.
     */
    private Handler handler = new Handler();
    /**
     * Pause-dialog state: "1" after next, "2" after play, "true" once resumeWorkout has run,
     * "false" at each rest. While it reads "1" or "2", the dismiss listener is not attached and
     * the attempt repeats every 200 ms.
     */
    private String fullscreenFlag = "false";
    Thread readyThread;
    private ImageView backImageView;
    /**
     * Mirrors the voice switch: "false" when checked, "true" when unchecked, and null until the
     * switch is first toggled. startWorkout plays the version2 sound between counts only while it
     * is null or "false".
     */
    private String stateValue;
    /**
     * The value last handed to saveTtsSetting by the voice switch.
     */
    private String labelValue;
    /**
     * The pause dialog, built in onCreate around pauseDialogView.
     */
    Dialog dialog;
    /**
     * The info dialog, built in onCreate around contentView.
     */
    Dialog mainDialog;
    private TextView secondaryText;
    private TextView subtitleText;
    LinearLayout videoButtonLayout;
    FloatingActionButton startFab;
    FloatingActionButton secondFab;
    private View rootView;
    private String lastExerciseName = null;
    private String lastRestName = null;

    /**
     * Set by the pause dialog's play button, so that the dismiss listener, which runs after that
     * click handler returns, clears the flags instead of pressing play a second time.
     */
    private boolean userPaused = false;
    ImageView helpImage;
    SwitchCompat musicSwitch;
    SwitchCompat voiceSwitch;

    /**
     * The song_stop button only opens the settings dialog; each tap builds a new one.
     */
    class ActionClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            showSettingsDialog();

        }
    }


    /**
     * Builds a fresh AlertDialog from the updateactivity layout each time. A switch shows as on
     * when its stored value is null or "false", so "false" means enabled for both settings. The
     * checked states are set before any listener is attached, so opening the dialog never writes a
     * preference back.
     */
    private void showSettingsDialog(){

        // Reads "TTS" and "MUSICONE" in private mode, the same files startWorkout and initSession
        // read.
        lastTitle = getSharedPreferences("TTS",MODE_PRIVATE).getString("TTS",null);
        lastRestName = getSharedPreferences("MUSICONE",MODE_PRIVATE).getString("MUSICONE", null);
        dialogBuilder = new AlertDialog.Builder(this);
        rootView = this.getLayoutInflater().inflate(R.layout.updateactivity, null);
        dialogBuilder.setView(rootView);
        alertDialog = dialogBuilder.create();

        musicSwitch = (SwitchCompat) rootView.findViewById(R.id.swich_one);
        voiceSwitch = (SwitchCompat)  rootView.findViewById(R.id.swich_two);

        if(lastTitle==null || lastTitle.equals("false")){
            voiceSwitch.setChecked(true);
        }else{
            voiceSwitch.setChecked(false);
        }
        if (lastRestName==null || lastRestName.equals("false")){
            musicSwitch.setChecked(true);
        }else {
            musicSwitch.setChecked(false);
        }
        // The dialog is shown before the listeners are attached; both setChecked calls above have
        // already run.
        alertDialog.show();
        // Reads the switch's own isChecked, which equals the isChecked argument. On stores "false"
        // through saveTtsSetting and off stores "true"; stateValue follows the same value, and
        // applyTtsSetting runs after each store.
        voiceSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (voiceSwitch.isChecked()) {
                    labelValue = "false";
                    speechHelper.saveTtsSetting(labelValue);
                    stateValue = "false";
                    speechHelper.applyTtsSetting();
                }else{
                    labelValue = "true";
                    speechHelper.saveTtsSetting(labelValue);
                    stateValue = "true";
                    speechHelper.applyTtsSetting();
                }
            }
        });
        // Both branches dismiss the dialog, so one change closes it. Turning music on saves a null
        // state. Turning it off first pauses MusicSettings.player if it is playing, then saves
        // "true".
        musicSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MusicSettings music = new MusicSettings();
                // hostActivity is reassigned to this same activity before it is passed to
                // MusicSettings.
                hostActivity = Xinal.this;
                if (musicSwitch.isChecked()) {
                    MusicSettings music1 = new MusicSettings(null, hostActivity);
                    music1.saveMusicState(hostActivity,null);
                    alertDialog.dismiss();
                }else{
                    alertDialog.dismiss();
                    if (MusicSettings.player != null ) {
                        if(MusicSettings.player.isPlaying()) {
                            alertDialog.dismiss();
                            MusicSettings.player.pause();
                        }
                    }
                    MusicSettings music2 = new MusicSettings("true", hostActivity);
                    music2.saveMusicState(hostActivity, "true");
                }
            }
        });

    }
/**
 * Interrupts timerThread and drops the reference; the call does nothing when the field is null.
 */
private void stopTimerThread() {

        if (timerThread != null) {
            timerThread.interrupt();
            timerThread = null;
        }
    }

    /**
     * Freezes the exercise and shows the pause dialog. Next skips to the following exercise's rest
     * through imageLeft. Play restarts the current exercise from its ready state through
     * resumeWorkout. Dismissing the dialog any other way counts as play.
     */
    private void showPauseDialog() {

        // Cancelling mainTimer stops further repetition ticks. The timer is nulled so that
        // startWorkout and the final-count check see no running timer.
        if (mainTimer != null) {
            mainTimer.cancel();
            mainTimer = null;
            speechHelper.mute();
        }
        // finished true keeps the countdown ticks from drawing while the dialog is up.
        finished = true;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.screenBrightness = 0.5f;
        getWindow().setAttributes(lp);
        // The play and next buttons are looked up in the reused dialog view on every call, and
        // their listeners are replaced each time.
        secondFab = (FloatingActionButton) pauseDialogView.findViewById(R.id.play);
        startFab = (FloatingActionButton) pauseDialogView.findViewById(R.id.next);
        LinearLayout secondaryLayout = (LinearLayout) pauseDialogView.findViewById(R.id.linear_secound_back);
        // The dialog background follows the same "funs" grouping as everywhere else: null, "false"
        // or the default pick pausebody, and "true" picks the female image.
        funsSetting = getSharedPreferences("funs",MODE_PRIVATE).getString("funs",AppSettings.defaultLanguage);

        if(funsSetting.equals("null")||funsSetting.equals("false")||funsSetting.equals(AppSettings.defaultLanguage)){
            secondaryLayout.setBackground(getResources().getDrawable(R.mipmap.pausebody));
        }else if (funsSetting.equals("true")) {
            secondaryLayout.setBackground(getResources().getDrawable(R.mipmap.pausebody_1_female));
        }
        // Attach the dismiss listener only once no resume action is pending
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (fullscreenFlag != "1" && fullscreenFlag != "2"){
                    dialog.setOnDismissListener(new PauseDismissListener());
                } else {
                    handler.postDelayed(this, 200);
                }
            }

            class PauseDismissListener implements DialogInterface.OnDismissListener {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // Runs for every dismissal. When neither play nor next caused it, it presses
                    // play, so any other way of closing the dialog restarts the exercise.
                    // Otherwise it clears both flags for the next pause.
                    if (!userPaused && !exerciseRunning) {
                        if (userPaused && !userPaused) {
                            secondFab.setPressed(true);
                            secondFab.performClick();
                        } else {
                            secondFab.setPressed(true);
                            secondFab.performClick();
                        }

                    } else {
                        userPaused = false;
                        exerciseRunning = false;
                    }

                }
            }
        }, 500);
        dialog.show();
        // Next: marks the dismissal as handled, cancels the repetitions and presses imageLeft,
        // which advances and schedules the rest. The 0 written to currentRepeat here is
        // overwritten by imageLeft's assignment of the new target.
        startFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exerciseRunning = true;
                if (mainTimer != null){

                    mainTimer.cancel();
                    mainTimer = null;

                }

                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(0);
                currentRepeat = 0;
                imageLeft.setPressed(true);
                imageLeft.performClick();
                if(dialog.isShowing()) {
                    dialog.dismiss();
                }
                // With the flag at "1", resumeWorkout skips its body, so the rest started by
                // imageLeft is not replaced by a restart of the exercise.
                fullscreenFlag = "1";
                resumeWorkout();

            }
        });
        // While the dialog is up, the bar is hidden and animationView3 is shown, and b is called
        // on it.
        animationView3.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        if (animationView3!= null){
            animationView3.b();

        }
        // Play: dismiss first, then set the flag to "2" so resumeWorkout's guard lets it through,
        // then set userPaused for the dismiss listener, which runs afterwards.
        secondFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                fullscreenFlag = "2";
                resumeWorkout();
                userPaused = true;

            }
        });
    }

    /**
     * Restarts the current exercise from its ready state. It unfreezes the countdown, sets
     * countdownValue to 10 so the countdown thread stays idle, and calls startWorkout, which
     * counts from 0 again. Nothing happens while fullscreenFlag is "1"; afterwards the flag reads
     * "true".
     */
    private void resumeWorkout() {
        if (fullscreenFlag != "1"){

            finished = false;

            // The dialog may already be closed by the play button; dismissing it again here has no
            // further effect on the flags.
            dialog.dismiss();
            progressBar.setVisibility(View.VISIBLE);
            animationView2.c();

            countdownValue = 10;
            startWorkout();

            progressBar.setProgress(0);
            layoutReady.setVisibility(View.VISIBLE);
            countLayout.setVisibility(View.GONE);
            donePanel.setVisibility(View.GONE);
            counterContainer.setVisibility(View.VISIBLE);
            // Same "n/total" label as StartClickListener.
            counterView.setText(String.valueOf(exerciseId) + "/" + (exerciseNames.length-1));
            fullscreenFlag = "true";

        }
    }

    /**
     * Opens the exercise info dialog and freezes the running phase. From here on the shared text
     * fields, descriptionText and the four title and text views, point into the dialog's views.
     * Later writes by setupExercise3 or showExercise3 therefore land in the dialog, not in the
     * activity layout.
     */
    private void showMainDialog() {
        if (mainTimer != null) {
            mainTimer.cancel();
            mainTimer = null;
            speechHelper.mute();
            speechHelper.stop();
        }


        // The same half brightness as at start; the dialog does not change it back when it closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.screenBrightness = 0.5f;
        getWindow().setAttributes(lp);

        // Loads a fresh banner into the dialog's placeholder each time it opens.
        setupDialogAds();


        speechHelper.mute();
        speechHelper.stop();
        // Freezes the countdown ticks while the dialog is shown.
        finished = true;
        helpImage = (ImageView) contentView.findViewById(R.id.back);
        backImageView = (ImageView) contentView.findViewById(R.id.dialogimage);
        videoButtonLayout = (LinearLayout)contentView.findViewById(R.id.video_link_dg);
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/seg_semi.ttf");
        // Each call looks these views up again in contentView. The dialog content is the same view
        // every time, so the lookups return the same objects.
        descriptionText = (TextView) contentView.findViewById(R.id.onetext);
        primaryTitleView = (TextView) contentView.findViewById(R.id.twotext);
        secondaryTitleView = (TextView) contentView.findViewById(R.id.threetext);
        primaryTextView = (TextView) contentView.findViewById(R.id.twosmalltext);
        secondaryTextView = (TextView) contentView.findViewById(R.id.threesmalltext);
        subtitleText = (TextView) contentView.findViewById(R.id.text_title_hello1);
        subtitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bisonbold.ttf"));
        // Shows the current position with the same total as the main label, e.g. "5/14" with 15
        // titles.
        subtitleText.setText(String.valueOf(exerciseId) + "/" + (exerciseNames.length -1));
        secondaryText = (TextView) contentView.findViewById(R.id.name_title1);
        mainDialog.show();

        // When countLayout is visible, the circular bar is hidden and the countdown thread is
        // interrupted. startCounterThread runs only from onCreate, so that thread does not come
        // back in this instance.
        if (countLayout.getVisibility() == View.VISIBLE) {
            circularProgressBar.setVisibility(View.GONE);
            if (animationView2!= null){
                animationView2.b();

            }

            if (workerThread != null) {
                workerThread.interrupt();
                workerThread = null;
            }
        }

        // With the ready panel visible, animationView3 replaces the progress bar, and readyThread
        // is interrupted if it has been set.
        if (layoutReady.getVisibility() == View.VISIBLE) {
            animationView3.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            if (animationView3!= null){
                animationView3.b();

            }
            if (readyThread != null) {
                readyThread.interrupt();
                readyThread = null;
            }
        }


        // Unless the help image is the pressed view, a dismissal restarts. With countLayout shown,
        // it relaunches this activity from its own intent. Otherwise it resets the ready state and
        // calls startWorkout, which counts the exercise from 0.
        mainDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (!helpImage.isPressed()) {
                    if (countLayout.isShown()) {

                        dialogInterface.dismiss();
                        // getIntent returns the intent this activity was opened with, so the
                        // relaunch starts again at the original "pos" exercise, not at the current
                        // one.
                        startActivity(getIntent());
                    } else {

                        finished = false;
                        dialogInterface.dismiss();
                        progressBar.setVisibility(View.VISIBLE);
                        animationView2.c();
                        countdownValue = 10;
                        startWorkout();

                        progressBar.setProgress(0);
                        layoutReady.setVisibility(View.VISIBLE);
                        countLayout.setVisibility(View.GONE);
                        donePanel.setVisibility(View.GONE);
                        counterContainer.setVisibility(View.VISIBLE);
                        counterView.setText(String.valueOf(exerciseId) + "/" + (exerciseNames.length-1));

                    }
                }
            }
        });

        // The dialog's back image resets the same panels as the dismiss path and pauses the voice
        // or click player. It does not call startWorkout itself.
        helpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (countLayout.getVisibility() == View.VISIBLE) {
                    mainDialog.dismiss();
                    startActivity(getIntent());
                } else {

                    finished = false;
                    mainDialog.dismiss();
                    progressBar.setVisibility(View.VISIBLE);
                    animationView2.c();
                    if(VoicePlayerHolder.voicePlayer != null){
                        VoicePlayerHolder.voicePlayer.pause();
                    }else if(ClickPlayerHolder.clickPlayer != null){
                        ClickPlayerHolder.clickPlayer.pause();
                    }

                    countdownValue = 10;
                    progressBar.setProgress(0);
                    layoutReady.setVisibility(View.VISIBLE);
                    countLayout.setVisibility(View.GONE);
                    donePanel.setVisibility(View.GONE);
                    counterContainer.setVisibility(View.VISIBLE);
                    counterView.setText(String.valueOf(exerciseId) + "/" + (exerciseNames.length-1));

                }
            }
        });
        // The "funs" value decides which method fills the dialog texts. A value other than the
        // four handled strings leaves them as they were.
        funsSetting = getSharedPreferences("funs",MODE_PRIVATE).getString("funs",AppSettings.defaultLanguage);

        if(funsSetting.equals("null")||funsSetting.equals("false")||funsSetting.equals(AppSettings.defaultLanguage)){
            showExerciseInfo();
        } else if (funsSetting.equals("true")){
            showExercise();
        }
    }








    public boolean flag = false;


    // Fills the detail views for the selected exercise; the video button opens the app link,
    // falling back to the web URL when nothing handles it.
    private void showExercise() {
        // Fills the info dialog for the "true" setting with the same strings and images as
        // showExerciseInfo. Ids n and n+6, for n from 3 to 8, share description strings and images
        // and differ only in the title. Branches 6 to 12 also call applyTtsSetting on the current
        // speechHelper.
        if (exerciseId.equals("1")) {

            secondaryText.setText(jumpingJacksTitle);
            descriptionText.setText(getResources().getString(R.string.jumpingjacks_disc));
            primaryTitleView.setText(getResources().getString(R.string.jumpingjacks_primary));
            primaryTextView.setText(getResources().getString(R.string.jumpingjacks_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.jumpingjacks_secondary));
            secondaryTextView.setText(getResources().getString(R.string.jumpingjacks_secondary_text));
            // The jumping-jacks picture is the _c image; the other exercises use their _m image.
            backImageView.setImageResource(R.mipmap.jumping_jacks_c);

            // The link is bound to the dialog's video_link_dg layout, not to videoButton, so both
            // can be tapped independently.
            videoButtonLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            Intent viewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtubejumpingjacks)));
                            Intent webViewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtube_weburljumpingjacks)));
                            try {
                                startActivity(viewIntent);
                            } catch (ActivityNotFoundException ex) {
                                startActivity(webViewIntent);
                            }
                        }
                    });
        } else if (exerciseId.equals("2")) {

            secondaryText.setText(highKneesTitle);
            descriptionText.setText(getResources().getString(R.string.highknees_disc));
            primaryTitleView.setText(getResources().getString(R.string.h_primary));
            primaryTextView.setText(getResources().getString(R.string.h_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.h_secondary));
            secondaryTextView.setText(getResources().getString(R.string.h_secondary_text));
            backImageView.setImageResource(R.mipmap.highknees_m);

            videoButtonLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            Intent viewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtubehighknees)));
                            Intent webViewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtube_weburlhighknees)));
                            try {
                                startActivity(viewIntent);
                            } catch (ActivityNotFoundException ex) {
                                startActivity(webViewIntent);
                            }
                        }
                    });
        } else if (exerciseId.equals("3")) {

            secondaryText.setText(crossBodyTitle);
            descriptionText.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc));
            primaryTitleView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_primary));
            primaryTextView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
            secondaryTextView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));
            backImageView.setImageResource(R.mipmap.crossbodymountain_m);

            videoButtonLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            Intent viewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtubemountainclimber)));
                            Intent webViewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtube_weburlmountainclimber)));
                            try {
                                startActivity(viewIntent);
                            } catch (ActivityNotFoundException ex) {
                                startActivity(webViewIntent);
                            }
                        }
                    });
        } else if (exerciseId.equals("4")) {
            secondaryText.setText(crunchesTitle);
            descriptionText.setText(getResources().getString(R.string.crunches_disc));
            primaryTitleView.setText(getResources().getString(R.string.crunches_primary));
            primaryTextView.setText(getResources().getString(R.string.crunches_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.crunches_secondary));
            secondaryTextView.setText(getResources().getString(R.string.crunches_secondary_text));
            backImageView.setImageResource(R.mipmap.crunches_m);

            videoButtonLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            Intent viewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtubecrunches)));
                            Intent webViewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtube_weburlcrunches)));
                            try {
                                startActivity(viewIntent);
                            } catch (ActivityNotFoundException ex) {
                                startActivity(webViewIntent);
                            }
                        }
                    });
        } else if (exerciseId.equals("5")) {

            secondaryText.setText(alternateHeelTitle);
            descriptionText.setText(getResources().getString(R.string.alternate_heel_touchers_disc));
            primaryTitleView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_primary));
            primaryTextView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_secondary));
            secondaryTextView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_secondary_text));
            backImageView.setImageResource(R.mipmap.alternateheeltouches_m);

            videoButtonLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            Intent viewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtubealternateheeltouchers)));
                            Intent webViewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtube_weburlalternateheeltouchers)));
                            try {
                                startActivity(viewIntent);
                            } catch (ActivityNotFoundException ex) {
                                startActivity(webViewIntent);
                            }
                        }
                    });
        } else if (exerciseId.equals("6")) {

            secondaryText.setText(toeReachesTitle);
            descriptionText.setText(getResources().getString(R.string.toe_reaches_disc));
            primaryTitleView.setText(getResources().getString(R.string.toe_reaches_primary));
            primaryTextView.setText(getResources().getString(R.string.toe_reaches_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.toe_reaches_secondary));
            secondaryTextView.setText(getResources().getString(R.string.toe_reaches_secondary_text));
            backImageView.setImageResource(R.mipmap.toereaches_m);

            // From id 6 to id 12, applyTtsSetting is called on the controller left by the last
            // announcement.
            speechHelper.applyTtsSetting();

            videoButtonLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            Intent viewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtubetoetouches)));
                            Intent webViewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtube_weburltoetouches)));
                            try {
                                startActivity(viewIntent);
                            } catch (ActivityNotFoundException ex) {
                                startActivity(webViewIntent);
                            }
                        }
                    });
        } else if (exerciseId.equals("7")) {

            secondaryText.setText(plankTitle);
            descriptionText.setText(getResources().getString(R.string.plank_disc));
            primaryTitleView.setText(getResources().getString(R.string.plank_primary));
            primaryTextView.setText(getResources().getString(R.string.plank_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.plank_secondary));
            secondaryTextView.setText(getResources().getString(R.string.plank_secondary_text));
            backImageView.setImageResource(R.mipmap.plank_m);

            speechHelper.applyTtsSetting();

            videoButtonLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            Intent viewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtubeplank)));
                            Intent webViewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtube_weburlplank)));
                            try {
                                startActivity(viewIntent);
                            } catch (ActivityNotFoundException ex) {
                                startActivity(webViewIntent);
                            }
                        }
                    });
        } else if (exerciseId.equals("8")) {

            secondaryText.setText(reverseCrunchTitle);
            descriptionText.setText(getResources().getString(R.string.reverse_crunch_disc));
            primaryTitleView.setText(getResources().getString(R.string.r_primary));
            primaryTextView.setText(getResources().getString(R.string.r_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.r_secondary));
            secondaryTextView.setText(getResources().getString(R.string.r_secondary_text));
            backImageView.setImageResource(R.mipmap.reversecrunch_m);

            speechHelper.applyTtsSetting();

            videoButtonLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            Intent viewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtubereversecrunch)));
                            Intent webViewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtube_weburlreversecrunch)));
                            try {
                                startActivity(viewIntent);
                            } catch (ActivityNotFoundException ex) {
                                startActivity(webViewIntent);
                            }
                        }
                    });
        } else if (exerciseId.equals("9")) {

            secondaryText.setText(crossBodyAltTitle);
            descriptionText.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc));
            primaryTitleView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_primary));
            primaryTextView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
            secondaryTextView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));
            backImageView.setImageResource(R.mipmap.crossbodymountain_m);

            speechHelper.applyTtsSetting();

            videoButtonLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            Intent viewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtubemountainclimber)));
                            Intent webViewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtube_weburlmountainclimber)));
                            try {
                                startActivity(viewIntent);
                            } catch (ActivityNotFoundException ex) {
                                startActivity(webViewIntent);
                            }
                        }
                    });
        } else if (exerciseId.equals("10")) {

            secondaryText.setText(crunchesAltTitle);
            descriptionText.setText(getResources().getString(R.string.crunches_disc));
            primaryTitleView.setText(getResources().getString(R.string.crunches_primary));
            primaryTextView.setText(getResources().getString(R.string.crunches_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.crunches_secondary));
            secondaryTextView.setText(getResources().getString(R.string.crunches_secondary_text));
            backImageView.setImageResource(R.mipmap.crunches_m);

            speechHelper.applyTtsSetting();

            videoButtonLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            Intent viewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtubecrunches)));
                            Intent webViewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtube_weburlcrunches)));
                            try {
                                startActivity(viewIntent);
                            } catch (ActivityNotFoundException ex) {
                                startActivity(webViewIntent);
                            }
                        }
                    });
        } else if (exerciseId.equals("11")) {

            secondaryText.setText(alternateHeelAltTitle);
            descriptionText.setText(getResources().getString(R.string.alternate_heel_touchers_disc));
            primaryTitleView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_primary));
            primaryTextView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_secondary));
            secondaryTextView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_secondary_text));
            backImageView.setImageResource(R.mipmap.alternateheeltouches_m);

            speechHelper.applyTtsSetting();

            videoButtonLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            Intent viewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtubealternateheeltouchers)));
                            Intent webViewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtube_weburlalternateheeltouchers)));
                            try {
                                startActivity(viewIntent);
                            } catch (ActivityNotFoundException ex) {
                                startActivity(webViewIntent);
                            }
                        }
                    });
        } else if (exerciseId.equals("12")) {

            secondaryText.setText(toeReachesAltTitle);
            descriptionText.setText(getResources().getString(R.string.toe_reaches_disc));
            primaryTitleView.setText(getResources().getString(R.string.toe_reaches_primary));
            primaryTextView.setText(getResources().getString(R.string.toe_reaches_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.toe_reaches_secondary));
            secondaryTextView.setText(getResources().getString(R.string.toe_reaches_secondary_text));
            backImageView.setImageResource(R.mipmap.toereaches_m);

            speechHelper.applyTtsSetting();

            videoButtonLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            Intent viewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtubetoetouches)));
                            Intent webViewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtube_weburltoetouches)));
                            try {
                                startActivity(viewIntent);
                            } catch (ActivityNotFoundException ex) {
                                startActivity(webViewIntent);
                            }
                        }
                    });
        } else if (exerciseId.equals("13")) {

            secondaryText.setText(plankAltTitle);
            descriptionText.setText(getResources().getString(R.string.plank_disc));
            primaryTitleView.setText(getResources().getString(R.string.plank_primary));
            primaryTextView.setText(getResources().getString(R.string.plank_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.plank_secondary));
            secondaryTextView.setText(getResources().getString(R.string.plank_secondary_text));
            // Ids 13 and 14 set their texts and image without the applyTtsSetting call made in
            // branches 6 to 12.
            backImageView.setImageResource(R.mipmap.plank_m);

            videoButtonLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            Intent viewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtubeplank)));
                            Intent webViewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtube_weburlplank)));
                            try {
                                startActivity(viewIntent);
                            } catch (ActivityNotFoundException ex) {
                                startActivity(webViewIntent);
                            }
                        }
                    });
        } else if (exerciseId.equals("14")) {

            secondaryText.setText(reverseCrunchAltTitle);
            descriptionText.setText(getResources().getString(R.string.reverse_crunch_disc));
            primaryTitleView.setText(getResources().getString(R.string.r_primary));
            primaryTextView.setText(getResources().getString(R.string.r_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.r_secondary));
            secondaryTextView.setText(getResources().getString(R.string.r_secondary_text));
            backImageView.setImageResource(R.mipmap.reversecrunch_m);

            videoButtonLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            Intent viewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtubereversecrunch)));
                            Intent webViewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtube_weburlreversecrunch)));
                            try {
                                startActivity(viewIntent);
                            } catch (ActivityNotFoundException ex) {
                                startActivity(webViewIntent);
                            }
                        }
                    });
        }
    }
	

	// Fills the screen with the texts, image and video link of the selected exercise.
	private void showExerciseInfo() {
		// Fills the same dialog texts, image and link as showExercise, for "null", "false" or the
		// default "funs" value. The id-to-resource mapping is identical, including the pairing of
		// n with n+6.
		if (exerciseId.equals("1")) {
			secondaryText.setText(jumpingJacksTitle);
			descriptionText
					.setText(getResources().getString(R.string.jumpingjacks_disc));
			primaryTitleView.setText(getResources().getString(R.string.jumpingjacks_primary));
			primaryTextView.setText(getResources().getString(R.string.jumpingjacks_primary_text));
			secondaryTitleView.setText(getResources().getString(R.string.jumpingjacks_secondary));
			secondaryTextView.setText(getResources().getString(R.string.jumpingjacks_secondary_text));
			backImageView.setImageResource(R.mipmap.jumping_jacks_c);
			videoButtonLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The app-link intent is started first; on ActivityNotFoundException the
					// web-link intent is started.
					final Intent screenIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtubejumpingjacks)));
					final Intent appIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtube_weburljumpingjacks)));
					try {
			            startActivity(screenIntent);
			        } catch (final ActivityNotFoundException e) {
			            startActivity(appIntent);
			        }
				}
			});

		} else if (exerciseId.equals("2")) {
			secondaryText.setText(highKneesTitle);
			descriptionText.setText(getResources().getString(R.string.highknees_disc));
			primaryTitleView.setText(getResources().getString(R.string.h_primary));
			primaryTextView.setText(getResources().getString(R.string.h_primary_text));
			secondaryTitleView.setText(getResources().getString(R.string.h_secondary));
			secondaryTextView.setText(getResources().getString(R.string.h_secondary_text));
			backImageView.setImageResource(R.mipmap.highknees_m);
			videoButtonLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					final Intent screenIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtubehighknees)));
					final Intent appIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtube_weburlhighknees)));
					try {
			            startActivity(screenIntent);
			        } catch (final ActivityNotFoundException e) {
			            startActivity(appIntent);
			        }
				}
			});

		} else if (exerciseId.equals("3")) {
			secondaryText.setText(crossBodyTitle);
			descriptionText.setText(getResources().getString(
					R.string.cross_body_mountain_climbers_disc));
			primaryTitleView.setText(getResources().getString(
					R.string.cross_body_mountain_climbers_disc_primary));
			primaryTextView.setText(getResources().getString(
					R.string.cross_body_mountain_climbers_disc_primary_text));
			secondaryTitleView.setText(getResources().getString(
					R.string.cross_body_mountain_climbers_disc_secondary));
			secondaryTextView.setText(getResources().getString(
					R.string.cross_body_mountain_climbers_disc_secondary_text));
			backImageView.setImageResource(R.mipmap.crossbodymountain_m);
			videoButtonLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					final Intent screenIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtubemountainclimber)));
					final Intent appIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtube_weburlmountainclimber)));
					try {
			            startActivity(screenIntent);
			        } catch (final ActivityNotFoundException e) {
			            startActivity(appIntent);
			        }
				}
			});

		} else if (exerciseId.equals("4")) {
			secondaryText.setText(crunchesTitle);
			descriptionText.setText(getResources().getString(R.string.crunches_disc));
			primaryTitleView.setText(getResources().getString(R.string.crunches_primary));
			primaryTextView.setText(getResources().getString(R.string.crunches_primary_text));
			secondaryTitleView.setText(getResources().getString(R.string.crunches_secondary));
			secondaryTextView.setText(getResources().getString(R.string.crunches_secondary_text));
			backImageView.setImageResource(R.mipmap.crunches_m);
			videoButtonLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					final Intent screenIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtubecrunches)));
					final Intent appIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtube_weburlcrunches)));
					try {
			            startActivity(screenIntent);
			        } catch (final ActivityNotFoundException e) {
			            startActivity(appIntent);
			        }
				}
			});
		} else if (exerciseId.equals("5")) {
			secondaryText.setText(alternateHeelTitle);
			descriptionText.setText(getResources().getString(
					R.string.alternate_heel_touchers_disc));
			primaryTitleView.setText(getResources().getString(
					R.string.alternate_heel_touchers_disc_primary));
			primaryTextView.setText(getResources().getString(
					R.string.alternate_heel_touchers_disc_primary_text));
			secondaryTitleView.setText(getResources().getString(
					R.string.alternate_heel_touchers_disc_secondary));
			secondaryTextView.setText(getResources().getString(
					R.string.alternate_heel_touchers_disc_secondary_text));
			backImageView.setImageResource(R.mipmap.alternateheeltouches_m);
			videoButtonLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					final Intent screenIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtubealternateheeltouchers)));
					final Intent appIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtube_weburlalternateheeltouchers)));
					try {
			            startActivity(screenIntent);
			        } catch (final ActivityNotFoundException e) {
			            startActivity(appIntent);
			        }
				}
			});
		} else if (exerciseId.equals("6")) {
			secondaryText.setText(toeReachesTitle);
			descriptionText.setText(getResources().getString(R.string.toe_reaches_disc));
			primaryTitleView.setText(getResources().getString(
					R.string.toe_reaches_primary));
			primaryTextView.setText(getResources().getString(
					R.string.toe_reaches_primary_text));
			secondaryTitleView.setText(getResources().getString(
					R.string.toe_reaches_secondary));
			secondaryTextView.setText(getResources().getString(
					R.string.toe_reaches_secondary_text));
			backImageView.setImageResource(R.mipmap.toereaches_m);
			// As in showExercise, branches 6 to 12 call applyTtsSetting on the current controller.
			speechHelper.applyTtsSetting();
			videoButtonLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					final Intent screenIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtubetoetouches)));
					final Intent appIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtube_weburltoetouches)));
					try {
			            startActivity(screenIntent);
			        } catch (final ActivityNotFoundException e) {
			            startActivity(appIntent);
			        }
				}
			});
		} else if (exerciseId.equals("7")) {
			secondaryText.setText(plankTitle);
			descriptionText.setText(getResources().getString(R.string.plank_disc));
			primaryTitleView.setText(getResources()
					.getString(R.string.plank_primary));
			primaryTextView.setText(getResources()
					.getString(R.string.plank_primary_text));
			secondaryTitleView.setText(getResources().getString(
					R.string.plank_secondary));
			secondaryTextView.setText(getResources().getString(
					R.string.plank_secondary_text));
			backImageView.setImageResource(R.mipmap.plank_m);
			speechHelper.applyTtsSetting();
			videoButtonLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					final Intent screenIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtubeplank)));
					final Intent appIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtube_weburlplank)));
					try {
			            startActivity(screenIntent);
			        } catch (final ActivityNotFoundException e) {
			            startActivity(appIntent);
			        }
				}
			});
		} else if (exerciseId.equals("8")) {
			secondaryText.setText(reverseCrunchTitle);
			descriptionText.setText(getResources().getString(
					R.string.reverse_crunch_disc));
			primaryTitleView.setText(getResources().getString(
					R.string.r_primary));
			primaryTextView.setText(getResources().getString(
					R.string.r_primary_text));
			secondaryTitleView.setText(getResources().getString(
					R.string.r_secondary));
			secondaryTextView.setText(getResources().getString(
					R.string.r_secondary_text));
			backImageView.setImageResource(R.mipmap.reversecrunch_m);
			speechHelper.applyTtsSetting();
			videoButtonLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					final Intent screenIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtubereversecrunch)));
					final Intent appIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtube_weburlreversecrunch)));
					try {
			            startActivity(screenIntent);
			        } catch (final ActivityNotFoundException e) {
			            startActivity(appIntent);
			        }
				}
			});
		} else if (exerciseId.equals("9")) {
			secondaryText.setText(crossBodyAltTitle);
			descriptionText.setText(getResources().getString(
					R.string.cross_body_mountain_climbers_disc));
			primaryTitleView.setText(getResources().getString(
					R.string.cross_body_mountain_climbers_disc_primary));
			primaryTextView.setText(getResources().getString(
					R.string.cross_body_mountain_climbers_disc_primary_text));
			secondaryTitleView.setText(getResources().getString(
					R.string.cross_body_mountain_climbers_disc_secondary));
			secondaryTextView.setText(getResources().getString(
					R.string.cross_body_mountain_climbers_disc_secondary_text));
			backImageView.setImageResource(R.mipmap.crossbodymountain_m);
			speechHelper.applyTtsSetting();
			videoButtonLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					final Intent screenIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtubemountainclimber)));
					final Intent appIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtube_weburlmountainclimber)));
					try {
			            startActivity(screenIntent);
			        } catch (final ActivityNotFoundException e) {
			            startActivity(appIntent);
			        }
				}
			});
		} else if (exerciseId.equals("10")) {
			secondaryText.setText(crunchesAltTitle);
			descriptionText.setText(getResources().getString(R.string.crunches_disc));
			primaryTitleView.setText(getResources().getString(R.string.crunches_primary));
			primaryTextView.setText(getResources().getString(R.string.crunches_primary_text));
			secondaryTitleView.setText(getResources().getString(R.string.crunches_secondary));
			secondaryTextView.setText(getResources().getString(R.string.crunches_secondary_text));
			backImageView.setImageResource(R.mipmap.crunches_m);
			speechHelper.applyTtsSetting();
			videoButtonLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					final Intent screenIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtubecrunches)));
					final Intent appIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtube_weburlcrunches)));
					try {
			            startActivity(screenIntent);
			        } catch (final ActivityNotFoundException e) {
			            startActivity(appIntent);
			        }
				}
			});
		} else if (exerciseId.equals("11")) {
			secondaryText.setText(alternateHeelAltTitle);
			descriptionText.setText(getResources().getString(
					R.string.alternate_heel_touchers_disc));
			primaryTitleView.setText(getResources().getString(
					R.string.alternate_heel_touchers_disc_primary));
			primaryTextView.setText(getResources().getString(
					R.string.alternate_heel_touchers_disc_primary_text));
			secondaryTitleView.setText(getResources().getString(
					R.string.alternate_heel_touchers_disc_secondary));
			secondaryTextView.setText(getResources().getString(
					R.string.alternate_heel_touchers_disc_secondary_text));
			backImageView.setImageResource(R.mipmap.alternateheeltouches_m);
			speechHelper.applyTtsSetting();
			videoButtonLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					final Intent screenIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtubealternateheeltouchers)));
					final Intent appIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtube_weburlalternateheeltouchers)));
					try {
			            startActivity(screenIntent);
			        } catch (final ActivityNotFoundException e) {
			            startActivity(appIntent);
			        }
				}
			});
			
		} else if (exerciseId.equals("12")) {
			secondaryText.setText(toeReachesAltTitle);
			descriptionText.setText(getResources().getString(
					R.string.toe_reaches_disc));
			primaryTitleView.setText(getResources().getString(
					R.string.toe_reaches_primary));
			primaryTextView.setText(getResources().getString(
					R.string.toe_reaches_primary_text));
			secondaryTitleView.setText(getResources().getString(
					R.string.toe_reaches_secondary));
			secondaryTextView.setText(getResources().getString(
					R.string.toe_reaches_secondary_text));
			backImageView.setImageResource(R.mipmap.toereaches_m);
			speechHelper.applyTtsSetting();
			videoButtonLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					final Intent screenIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtubetoetouches)));
					final Intent appIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtube_weburltoetouches)));
					try {
			            startActivity(screenIntent);
			        } catch (final ActivityNotFoundException e) {
			            startActivity(appIntent);
			        }
				}
			});
		} else if (exerciseId.equals("13")) {
			// Id 13 uses the plank strings and image of id 7 with the second plank title.
			secondaryText.setText(plankAltTitle);
			descriptionText.setText(getResources().getString(R.string.plank_disc));
			primaryTitleView.setText(getResources()
					.getString(R.string.plank_primary));
			primaryTextView.setText(getResources()
					.getString(R.string.plank_primary_text));
			secondaryTitleView.setText(getResources().getString(
					R.string.plank_secondary));
			secondaryTextView.setText(getResources().getString(
					R.string.plank_secondary_text));
			backImageView.setImageResource(R.mipmap.plank_m);
			videoButtonLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					final Intent screenIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtubeplank)));
					final Intent appIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtube_weburlplank)));
					try {
			            startActivity(screenIntent);
			        } catch (final ActivityNotFoundException e) {
			            startActivity(appIntent);
			        }
				}
			});
		} else if (exerciseId.equals("14")) {
			secondaryText.setText(reverseCrunchAltTitle);
			descriptionText.setText(getResources().getString(
					R.string.reverse_crunch_disc));
			primaryTitleView.setText(getResources().getString(
					R.string.r_primary));
			primaryTextView.setText(getResources().getString(
					R.string.r_primary_text));
			secondaryTitleView.setText(getResources().getString(
					R.string.r_secondary));
			secondaryTextView.setText(getResources().getString(
					R.string.r_secondary_text));
			backImageView.setImageResource(R.mipmap.reversecrunch_m);
			videoButtonLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					final Intent screenIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtubereversecrunch)));
					final Intent appIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(getString(R.string.youtube_weburlreversecrunch)));
					try {
			            startActivity(screenIntent);
			        } catch (final ActivityNotFoundException e) {
			            startActivity(appIntent);
			        }
				}
			});
		}

	}
	
	
	

    /**
     * Copy of the "TTS" preference taken by startWorkout, initSession and every repetition tick;
     * null or "false" means counts are spoken.
     */
    private String lastSubtitle = null;

    /**
     * Becomes "true" once the completion line's runnable has run. After that, each rest step
     * speaks its number.
     */
    private String restReady = "false";
    /**
     * doneFlag "true" makes startWorkout and initSession skip their bodies. The last-exercise
     * path, every exit and onPause set it. extraFlag "true" marks ids 7 and 13 and silences the
     * between-count sound.
     */
    private String doneFlag = "false", extraFlag = null;
    /**
     * Set to "1" by initSession. The whistle and between-count checks skip only when it equals
     * "3".
     */
    private String phase = "0";
    /**
     * Upper end of the ready countdown; the worker thread stops advancing once countdownValue
     * reaches it.
     */
    private int maxCountdown = 10;
    /**
     * Delay before the repetition timer starts: 1000 ms normally, 500 ms for ids 7 and 13.
     */
    private int startDelay = 1000;
    /**
     * Period of the repetition timer: 2000 ms normally, 1000 ms for ids 7 and 13.
     */
    private int longTickMillis = 2000;
    /**
     * Gap after a spoken count before the half-way line or the sound: 500 ms normally, 250 ms for
     * ids 7 and 13.
     */
    private int beepDelay = 500;



    /**
     * Text of the half-way line, chosen per exercise in startWorkout.
     */
    String message;
    /**
     * The ready label shows this minus countdownValue, so step 1 reads 10 and step 10 reads 1.
     */
    int countdownTotal = 11;

    /**
     * Starts the rest between two exercises. imageLeft's listener calls it right after
     * advanceExercise has written the next exercise into detailText. After 500 ms a Timer posts a
     * step every 1600 ms. Step 1 announces the finished workout and the next target, the label
     * counts from 20 down to 1, and one second after step 20 pauseButton is pressed, which starts
     * the next exercise.
     */
    private void initSession() {
        // The activity banner is reloaded at the start of every rest.
        setupAds();

        // Load background  from SharedPreferences
        funsSetting = getSharedPreferences("funs", MODE_PRIVATE)
                .getString("funs", AppSettings.defaultLanguage);
        // The same "funs" grouping picks the rest background: mask_group3 for null, "false" or
        // default, and mask_1_group3 for "true". A failure to load either only logs.
        if (funsSetting.equals("null") || funsSetting.equals("false") || funsSetting.equals(AppSettings.defaultLanguage)) {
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
        // "false" lets a pending pause-dialog runnable attach its dismiss listener.
        fullscreenFlag = "false";
        progressBar.setProgress(0);
        // The countdown's start check reads pauseButton's pressed state, so it is cleared here
        // before the rest begins.
        pauseButton.setPressed(false);

        // Skip if already done
        if (doneFlag != "true") {
            // Extract target repetitions from detailText
            inputValue = detailText.getText().toString().replaceAll("[^0-9.]", "");
            // Builds the word spoken after the number. First digits and dots go, then everything
            // but ASCII letters, then every lowercase x. For example, "Toe Reaches x16" becomes
            // "ToeReaches", and a title containing a lowercase x loses that letter too.
            String unitLabel = detailText.getText().toString()
                    .replaceAll("[\\d.]", "")
                    .replaceAll("[^A-Za-z]", "")
                    .replace("x", "");
            // "1" marks a rest in progress. Only "3" would silence the whistle and between-count
            // sound, and nothing here sets "3".
            phase = "1";

            // Delay before starting the logic
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Announcements during the rest use rate 1, half of the rate startWorkout sets
                    // for counting.
                    appManager.setSpeechRate(1f);
                    pauseButton.setVisibility(View.GONE);

                    // Initialize Timer for periodic UI updates
                    pauseTimer = new Timer();
                    final Handler updateHandler = new Handler();
                    // The bar maximum matches the 20 visible steps, and its progress is the step
                    // number.
                    leftProgressBar.setMax(20);

                    // Runs at once and then every 1600 ms, so step 20 fires 32 s after step 0. The
                    // timer thread only posts to updateHandler, which was created on the main
                    // thread, because this runnable runs there.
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
                                    leftProgressBar.setProgress(nextState);
                                    // Display countdown (max 20)
                                    messageView.setText("" + (21 - nextState));

                                    // On first tick, announce “Workout completed”
                                    if (nextState == 1) {
                                        speechHelper = new SpeechController();
                                        String fullMessage = getResources()
                                                .getString(R.string.You_Work_out_is_Completed)
                                                + ".........!!!"
                                                + getResources().getString(R.string.take_a_rest)
                                                + ".!"
                                                + getResources().getString(R.string.the_nexy)
                                                + inputValue
                                                + unitLabel
                                                + "in";
                                        speechHelper.initWithLanguage(hostActivity, getApplication(), fullMessage,
                                                AppSettings.languageCode);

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
                                        speechHelper = new SpeechController();
                                        speechHelper.initWith(hostActivity, getApplication(),
                                                "" + messageView.getText().toString());
                                        speechHelper.applyTtsSetting();
                                    }

                                    // Show pause button once countdown reaches minimum
                                    if (nextState >= 6) {
                                        pauseButton.setVisibility(View.VISIBLE);
                                    }

                                    // If user presses pause button, stop timer and speech
                                    if (pauseButton.isPressed() && pauseTimer != null) {
                                        pauseTimer.cancel();
                                        pauseTimer = null;
                                        speechHelper.mute();
                                        speechHelper.stop();
                                    }

                                    // After a 1-second delay, check if finished and auto-click the pause button
                                    updateHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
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
        // Acts only on the exact strings "true" and "false". "true" calls applyTtsSetting on a new
        // controller holding messageView's text, and "false" calls stop on it. Every exit path
        // sets autoAdvance to "false" and passes it here.
        speechHelper = new SpeechController();
        speechHelper.initWith(hostActivity,getApplication(), messageView.getText().toString());
        if (val == "true") {

            speechHelper.applyTtsSetting();
        } else if (val == "false") {
            speechHelper.stop();
        }
    }

    // Method to start a counter thread
    private void startCounterThread() {
        // Runs the 11-step ready countdown. The background thread only raises countdownValue and
        // sleeps 1.5 s. Every view change happens in CounterRunnable on the main thread through
        // handler. After the value reaches maxCountdown the inner loop stops advancing, and the
        // outer loop keeps repeating until the thread is interrupted.
        counterLabel = (TextView) this.findViewById(R.id.counter);
        circularProgressBar = (ProgressBar) this.findViewById(R.id.circularProgressbar);
        workerThread = new Thread(new Runnable() {
            class CounterRunnable implements Runnable {
                CounterRunnable() {
                }

                public void run() {
                    // CounterRunnable reads countdownValue when it runs, not when it was posted. A
                    // reset to 10 made elsewhere in between is therefore what it draws.
                    if (finished) {
                        // Workout already finished: stop counting
                        Xinal.this.countdownValue = -999999;
                    } else {
                        // Update circular progress bar and label
                        Xinal.this.circularProgressBar.setMax(Xinal.this.maxCountdown);
                        // Step 1 shows 10, step 4 shows 7, and step 10 shows 1.
                        Xinal.this.circularProgressBar.setProgress(Xinal.this.countdownValue);
                        Xinal.this.counterLabel.setText("" + (Xinal.this.countdownTotal - Xinal.this.countdownValue));
                    }

                    // Show or hide counter layout based on countdownValue
                    if (Xinal.this.countdownValue == 0) {
                        // Step 0 hides the label. From step 1 on, both counterLayout, hidden in
                        // onCreate, and the label are visible.
                        Xinal.this.counterLabel.setVisibility(View.GONE);
                    } else if (Xinal.this.countdownValue >= 1) {
                        Xinal.this.counterLayout.setVisibility(View.VISIBLE);
                        Xinal.this.counterLabel.setVisibility(View.VISIBLE);
                    } else {
                        Xinal.this.counterLabel.setVisibility(View.VISIBLE);
                    }

                    // Default countdown to 10 if empty
                    if (Xinal.this.counterLabel.getText().toString() == "") {
                        // The label text is parsed as an integer on the next line, so it must stay
                        // numeric.
                        Xinal.this.counterLabel.setText("10");
                    }

                    // If countdown <= 7, announce count with text-to-speech
                    if (Integer.parseInt(Xinal.this.counterLabel.getText().toString()) <= 7) {
                        // Numbers from 7 down to 1 are spoken, each through a new
                        // SpeechController, so the spoken countdown covers the last seven steps.
                        Xinal.this.speechHelper = new SpeechController();
                        Xinal.this.speechHelper.initWith(hostActivity,getApplication(), Xinal.this.counterLabel.getText().toString());
                        Xinal.this.speechHelper.applyTtsSetting();
                    }

                    // When countdown reaches 10, reset and proceed to exercise
                    if (Xinal.this.countdownValue == 10) {
                        // At step 10 the label is forced to "1". 500 ms later the target is
                        // re-read, and 1 s after that skipLabel is pressed, unless pauseButton is
                        // pressed. The exercise therefore starts about 16.5 s after the thread's
                        // first step.
                        Xinal.this.counterLabel.setText("1");
                        final Handler delayHandler = new Handler();
                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The press is scheduled only while speechHelper is non-null. The
                                // panel reset below runs either way.
                                if (speechHelper != null) {
                                    countdownValue = 10;
                                    inputValue = null;
                                    // Extract only numeric digits from detailText
                                    inputValue = detailText.getText().toString().replaceAll("[^0-9.]", "");
                                    delayHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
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
                                counterView.setText(exerciseId + "/" + (exerciseNames.length - 1));
                            }
                        }, 500);
                    }
                }
            }

            // An interrupt during sleep returns and ends the thread. An interrupt that lands
            // outside the sleep is caught by the outer loop's check.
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
        if (funsSetting.equals("null") || funsSetting.equals("false") || funsSetting.equals(AppSettings.defaultLanguage)) {
            // startWorkout first rebinds the video link, because advanceExercise may have changed
            // exerciseId since the last bind. The rest of the method starts the whistle, fills the
            // exercise panel and, after startDelay, schedules the repetition timer, unless
            // doneFlag is "true".
            updateVideoButton();
        } else if (funsSetting.equals("true")) {
            setupVideoButton();
        }

        // For certain exercises, adjust timing and beep settings
        if (Integer.parseInt(exerciseId) == 7 || Integer.parseInt(exerciseId) == 13) {
            // Ids 7 and 13, the ones using the plank images, count twice as fast: one tick per
            // second after a 500 ms start, with a 250 ms gap before the follow-up. extraFlag
            // "true" also silences the between-count sound. Every other id ticks every 2 s after a
            // 1 s start, with a 500 ms gap.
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
        appManager = new TextToSpeechManager(this.getApplication());
        appManager.setLocale(AppSettings.languageCode);
        appManager.setSpeechRate(2f);

        SharedPreferences prefsTts = getSharedPreferences("TTS", MODE_PRIVATE);
        String savedTts = prefsTts.getString("TTS", null);
        lastSubtitle = getSharedPreferences("TTS", MODE_PRIVATE).getString("TTS", null);
        SharedPreferences prefsBeep = getSharedPreferences("BEEP", MODE_PRIVATE);
        String savedBeep = prefsBeep.getString("BEEP", null);

        // ttsMode decides, after each spoken count, whether the half-way line or the sound may
        // follow.
        ttsMode = savedTts;
        // The pause button stays hidden until the third count.
        nextButton.setVisibility(View.GONE);
        imageLeft.setPressed(false);
        fab.setVisibility(View.VISIBLE);
        leftProgressBar.setVisibility(View.GONE);
        messageView.setVisibility(View.GONE);

        // Once doneFlag is "true", from the last exercise, an exit or onPause, this method only
        // rebinds the link and resets the buttons.
        if (!doneFlag.equals("true")) {
            animationView3.c();
            // Play a whistle unless beeps are turned on or in the final phase
            if (savedBeep == null || savedBeep.equals("false")) {
                if (phase != "3") {
                    if (!pauseButton.isPressed()) {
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

            // The ready image is hidden and the exercise image, animationView3, is shown in its
            // place.
            animationView2.setVisibility(View.GONE);
            animationView3.setVisibility(View.VISIBLE);
            // Counting restarts from 0. The target is re-read from detailText, which must already
            // hold the current exercise.
            currentRepeat = 0;
            inputValue = null;
            // Extract only numeric digits from detailText
            inputValue = detailText.getText().toString().replaceAll("[^0-9.]", "");
            // "funs" is read again here, so a change made while the screen is open affects which
            // method fills animationView3 and the texts.
            funsSetting = getSharedPreferences("funs", MODE_PRIVATE)
                    .getString("funs", AppSettings.defaultLanguage);

            // Show exercise GIF or setup exercise view
            if (funsSetting.equals("null") || funsSetting.equals("false") || funsSetting.equals(AppSettings.defaultLanguage)) {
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
                                if ((savedBeep == null || savedBeep.equals("false")) && !phase.equals("3")) {
                                    if (TonePlayerHolder.tonePlayer != null) {
                                        TonePlayerHolder.tonePlayer.stop();
                                        TonePlayerHolder.tonePlayer.reset();
                                        TonePlayerHolder.tonePlayer.release();
                                    }
                                    TonePlayerHolder.tonePlayer = MediaPlayer.create(Xinal.this, R.raw.whistle);
                                    TonePlayerHolder.tonePlayer.start();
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
                                // Integer division: a target of 15 gives 7 and 20 gives 10. The
                                // half-way line follows the spoken count equal to this value.
                                int halfRepetitions = Integer.parseInt(inputValue) / 2;
                                lastSubtitle = getSharedPreferences("TTS", MODE_PRIVATE)
                                        .getString("TTS", null);

                                // Announce current repetition number
                                speechHelper = new SpeechController();
                                // The count is handed to a new controller in the app language,
                                // which is then stopped. The spoken count comes from appManager
                                // below.
                                speechHelper.initWithLanguage(hostActivity,getApplication(), "" + currentRepeat, AppSettings.languageCode);
                                speechHelper.stop();
                                // Counts are spoken only when the "TTS" preference is null or
                                // "false". Otherwise the tick updates only the bar and the text.
                                if (!(lastSubtitle == null || lastSubtitle.equals("false"))) {

                                } else {
                                    Runnable onStart = new Runnable() {
                                        @Override
                                        public void run() {
                                            // No action on start of speech
                                        }
                                    };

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
                                                            // Ids 7 and 13 get half_the_time at the half-way
                                                            // count; every other id gets the breathing line.
                                                            if (Integer.parseInt(exerciseId) == 7 || Integer.parseInt(exerciseId) == 13) {
                                                                message = "";
                                                                message = getResources().getString(R.string.half_the_time);
                                                                speechHelper.initWithLanguage(hostActivity, getApplication(), message, AppSettings.languageCode);
                                                                speechHelper.applyTtsSetting();
                                                            } else {
                                                                message = "";
                                                                message = getResources().getString(R.string.Try_to_Breath_Naturally);
                                                                speechHelper.initWithLanguage(hostActivity, getApplication(), message, AppSettings.languageCode);
                                                                speechHelper.applyTtsSetting();
                                                            }
                                                        } else {
                                                            // The version2 sound plays between counts only for
                                                            // ids other than 7 and 13, and only while stateValue
                                                            // is null or "false". The voice player is released
                                                            // and recreated each time.
                                                            if (extraFlag == null) {
                                                                if (stateValue == null || stateValue.equals("false")) {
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
                                // The final whistle waits 900 ms, so it follows the spoken last
                                // number; the end check waits 1800 ms.
                                handler.postDelayed(new WhistleRunnable(), 900);
                            }
                            handler.postDelayed(new NextTickRunnable(), 1800);
                        }
                    }

                    CounterTask() {
                    }

                    public void run() {
                        // The Timer thread only posts to the main thread, so every counter and
                        // view update runs there.
                        handler.post(new CounterTick());
                    }
                }

                // Runs once after startDelay. It cancels a timer still running from an earlier
                // start, sets the bar maximum to the target and schedules CounterTask at once and
                // then every longTickMillis. For example, a target of 20 with 2 s ticks reaches 20
                // at 38 s after the first tick.
                public void run() {
                    pauseButton.setVisibility(View.GONE);
                    messageView.setVisibility(View.GONE);
                    if (mainTimer != null) {
                        mainTimer.cancel();
                    }
                    mainTimer = new Timer();
                    // Replaces the shared handler. CounterTask and everything it schedules use
                    // this new instance, and runnables posted earlier stay on the old one.
                    handler = new Handler();
                    progressBar.setMax(Integer.parseInt(inputValue));
                    mainTimer.schedule(new CounterTask(), 0, longTickMillis);
                }
            }, startDelay);
        }
    }







    private void setupExercise3() {
        // Fills animationView3, the counting image, for the "true" setting at a 1000 interval,
        // faster than the 1500 used in the ready setup. It also sets the title and the four
        // description fields. For ids 1, 4, 6, 8, 10 and 12 the b image is queued before a; ids 2,
        // 5, 11 and 14 queue a first.
        if (exerciseId.equals("1")) {
            // jumping jacks
            animationView3.a(R.mipmap.jumping_jacks_b_female);
            animationView3.a(R.mipmap.jumping_jacks_a_female);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();

            titleText.setText(jumpingJacksTitle);
            animationView.c();
            // After the info dialog has opened once, descriptionText and the other three
            // description fields belong to the dialog, so these writes update the dialog's texts.
            descriptionText.setText(getResources().getString(R.string.jumpingjacks_disc));
            primaryTitleView.setText(getResources().getString(R.string.jumpingjacks_primary));
            primaryTextView.setText(getResources().getString(R.string.jumpingjacks_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.jumpingjacks_secondary));
            secondaryTextView.setText(getResources().getString(R.string.jumpingjacks_secondary_text));
        } else if (exerciseId.equals("2")) {
            // high knees
            animationView3.a(R.mipmap.highknees_a_female);
            animationView3.a(R.mipmap.highknees_b_female);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();

            titleText.setText(highKneesTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.highknees_disc));
            primaryTitleView.setText(getResources().getString(R.string.h_primary));
            primaryTextView.setText(getResources().getString(R.string.h_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.h_secondary));
            secondaryTextView.setText(getResources().getString(R.string.h_secondary_text));
        } else if (exerciseId.equals("3")) {
            // cross-body mountain climbers
            animationView3.a(R.mipmap.crossbodymountain_a_female);
            animationView3.a(R.mipmap.crossbodymountain_b_female);
            animationView3.a(R.mipmap.crossbodymountain_a_female);
            animationView3.a(R.mipmap.crossbodymountain_c_female);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();

            titleText.setText(crossBodyTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc));
            primaryTitleView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_primary));
            primaryTextView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
            secondaryTextView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));
        } else if (exerciseId.equals("4")) {
            // crunches
            animationView3.a(R.mipmap.crunches_b_female);
            animationView3.a(R.mipmap.crunches_a_female);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();

            titleText.setText(crunchesTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.crunches_disc));
            primaryTitleView.setText(getResources().getString(R.string.crunches_primary));
            primaryTextView.setText(getResources().getString(R.string.crunches_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.crunches_secondary));
            secondaryTextView.setText(getResources().getString(R.string.crunches_secondary_text));
        } else if (exerciseId.equals("5")) {
            // alternate heel touchers
            animationView3.a(R.mipmap.alternateheeltouches_a_female);
            animationView3.a(R.mipmap.alternateheeltouches_b_female);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();

            titleText.setText(alternateHeelTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.alternate_heel_touchers_disc));
            primaryTitleView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_primary));
            primaryTextView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_secondary));
            secondaryTextView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_secondary_text));
        } else if (exerciseId.equals("6")) {
            // toe reaches
            animationView3.a(R.mipmap.toereaches_b_female);
            animationView3.a(R.mipmap.toereaches_a_female);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();

            titleText.setText(toeReachesTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.toe_reaches_disc));
            primaryTitleView.setText(getResources().getString(R.string.toe_reaches_primary));
            primaryTextView.setText(getResources().getString(R.string.toe_reaches_primary_text));
            // Id 6 takes its secondary title from toe_touches_secondary, while id 12 uses
            // toe_reaches_secondary.
            secondaryTitleView.setText(getResources().getString(R.string.toe_touches_secondary));
            secondaryTextView.setText(getResources().getString(R.string.toe_reaches_secondary_text));
        } else if (exerciseId.equals("7")) {
            // plank
            animationView3.a(R.mipmap.plank_a_female);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();

            titleText.setText(plankTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.plank_disc));
            primaryTitleView.setText(getResources().getString(R.string.plank_primary));
            primaryTextView.setText(getResources().getString(R.string.plank_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.plank_secondary));
            secondaryTextView.setText(getResources().getString(R.string.plank_secondary_text));
        } else if (exerciseId.equals("8")) {
            // reverse crunch
            animationView3.a(R.mipmap.reversecrunch_b_female);
            // Id 8 queues b then a, while id 14 below queues a then b for the same two images.
            animationView3.a(R.mipmap.reversecrunch_a_female);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();

            titleText.setText(reverseCrunchTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.reverse_crunch_disc));
            primaryTitleView.setText(getResources().getString(R.string.r_primary));
            primaryTextView.setText(getResources().getString(R.string.r_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.r_secondary));
            secondaryTextView.setText(getResources().getString(R.string.r_secondary_text));
        } else if (exerciseId.equals("9")) {
            // cross-body mountain climbers
            animationView3.a(R.mipmap.crossbodymountain_a_female);
            animationView3.a(R.mipmap.crossbodymountain_b_female);
            animationView3.a(R.mipmap.crossbodymountain_a_female);
            animationView3.a(R.mipmap.crossbodymountain_c_female);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();

            titleText.setText(crossBodyAltTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc));
            primaryTitleView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_primary));
            primaryTextView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
            secondaryTextView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));
        } else if (exerciseId.equals("10")) {
            // crunches
            animationView3.a(R.mipmap.crunches_b_female);
            animationView3.a(R.mipmap.crunches_a_female);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();

            titleText.setText(crunchesAltTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.crunches_disc));
            primaryTitleView.setText(getResources().getString(R.string.crunches_primary));
            primaryTextView.setText(getResources().getString(R.string.crunches_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.crunches_secondary));
            secondaryTextView.setText(getResources().getString(R.string.crunches_secondary_text));
        } else if (exerciseId.equals("11")) {
            // alternate heel touchers
            animationView3.a(R.mipmap.alternateheeltouches_a_female);
            animationView3.a(R.mipmap.alternateheeltouches_b_female);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();

            titleText.setText(alternateHeelAltTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.alternate_heel_touchers_disc));
            primaryTitleView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_primary));
            primaryTextView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_secondary));
            secondaryTextView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_secondary_text));
        } else if (exerciseId.equals("12")) {
            // toe reaches
            animationView3.a(R.mipmap.toereaches_b_female);
            animationView3.a(R.mipmap.toereaches_a_female);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();

            titleText.setText(toeReachesAltTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.toe_reaches_disc));
            primaryTitleView.setText(getResources().getString(R.string.toe_reaches_primary));
            primaryTextView.setText(getResources().getString(R.string.toe_reaches_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.toe_reaches_secondary));
            secondaryTextView.setText(getResources().getString(R.string.toe_reaches_secondary_text));
        } else if (exerciseId.equals("13")) {
            // plank
            animationView3.a(R.mipmap.plank_a_female);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();

            titleText.setText(plankAltTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.plank_disc));
            primaryTitleView.setText(getResources().getString(R.string.plank_primary));
            primaryTextView.setText(getResources().getString(R.string.plank_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.plank_secondary));
            secondaryTextView.setText(getResources().getString(R.string.plank_secondary_text));
        } else if (exerciseId.equals("14")) {
            // reverse crunch
            animationView3.a(R.mipmap.reversecrunch_a_female);
            animationView3.a(R.mipmap.reversecrunch_b_female);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();

            titleText.setText(reverseCrunchAltTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.reverse_crunch_disc));
            primaryTitleView.setText(getResources().getString(R.string.r_primary));
            primaryTextView.setText(getResources().getString(R.string.r_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.r_secondary));
            secondaryTextView.setText(getResources().getString(R.string.r_secondary_text));
        }
    }







    /*
     * Picks the animation frames, title and description texts for the exercise
     * identified by exerciseId.
     */
    private void showExercise3(){

        // Counterpart of setupExercise3 for "null", "false" or the default "funs" value, using the
        // images without the _female suffix. The interval, texts and image order match the female
        // version branch for branch.
        if (exerciseId.equals("1")) {
            animationView3.a(R.mipmap.jumping_jacks_b);
            animationView3.a(R.mipmap.jumping_jacks_a);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();
            titleText.setText(jumpingJacksTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.jumpingjacks_disc));
            primaryTitleView.setText(getResources().getString(R.string.jumpingjacks_primary));
            primaryTextView.setText(getResources().getString(R.string.jumpingjacks_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.jumpingjacks_secondary));
            secondaryTextView.setText(getResources().getString(R.string.jumpingjacks_secondary_text));
        } else if (exerciseId.equals("2")) {
            animationView3.a(R.mipmap.highknees_a);
            animationView3.a(R.mipmap.highknees_b);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();
            titleText.setText(highKneesTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.highknees_disc));
            primaryTitleView.setText(getResources().getString(R.string.h_primary));
            primaryTextView.setText(getResources().getString(R.string.h_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.h_secondary));
            secondaryTextView.setText(getResources().getString(R.string.h_secondary_text));
        } else if (exerciseId.equals("3")) {
            animationView3.a(R.mipmap.crossbodymountain_a);
            animationView3.a(R.mipmap.crossbodymountain_b);
            animationView3.a(R.mipmap.crossbodymountain_a);
            animationView3.a(R.mipmap.crossbodymountain_c);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();
            titleText.setText(crossBodyTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc));
            primaryTitleView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_primary));
            primaryTextView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
            secondaryTextView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));
        } else if (exerciseId.equals("4")) {
            animationView3.a(R.mipmap.crunches_b);
            animationView3.a(R.mipmap.crunches_a);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();
            titleText.setText(crunchesTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.crunches_disc));
            primaryTitleView.setText(getResources().getString(R.string.crunches_primary));
            primaryTextView.setText(getResources().getString(R.string.crunches_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.crunches_secondary));
            secondaryTextView.setText(getResources().getString(R.string.crunches_secondary_text));
        } else if (exerciseId.equals("5")) {
            animationView3.a(R.mipmap.alternateheeltouches_a);
            animationView3.a(R.mipmap.alternateheeltouches_b);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();
            titleText.setText(alternateHeelTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.alternate_heel_touchers_disc));
            primaryTitleView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_primary));
            primaryTextView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_secondary));
            secondaryTextView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_secondary_text));
        } else if (exerciseId.equals("6")) {
            animationView3.a(R.mipmap.toereaches_b);
            animationView3.a(R.mipmap.toereaches_a);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();
            titleText.setText(toeReachesTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.toe_reaches_disc));
            primaryTitleView.setText(getResources().getString(R.string.toe_reaches_primary));
            primaryTextView.setText(getResources().getString(R.string.toe_reaches_primary_text));
            // As in setupExercise3, id 6 uses toe_touches_secondary for its secondary title.
            secondaryTitleView.setText(getResources().getString(R.string.toe_touches_secondary));
            secondaryTextView.setText(getResources().getString(R.string.toe_reaches_secondary_text));
        } else if (exerciseId.equals("7")) {
            animationView3.a(R.mipmap.plank_a);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();
            titleText.setText(plankTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.plank_disc));
            primaryTitleView.setText(getResources().getString(R.string.plank_primary));
            primaryTextView.setText(getResources().getString(R.string.plank_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.plank_secondary));
            secondaryTextView.setText(getResources().getString(R.string.plank_secondary_text));
        } else if (exerciseId.equals("8")) {
            animationView3.a(R.mipmap.reversecrunch_b);
            animationView3.a(R.mipmap.reversecrunch_a);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();
            titleText.setText(reverseCrunchTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.reverse_crunch_disc));
            primaryTitleView.setText(getResources().getString(R.string.r_primary));
            primaryTextView.setText(getResources().getString(R.string.r_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.r_secondary));
            secondaryTextView.setText(getResources().getString(R.string.r_secondary_text));
        } else if (exerciseId.equals("9")) {
            animationView3.a(R.mipmap.crossbodymountain_a);
            animationView3.a(R.mipmap.crossbodymountain_b);
            animationView3.a(R.mipmap.crossbodymountain_a);
            animationView3.a(R.mipmap.crossbodymountain_c);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();
            titleText.setText(crossBodyAltTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc));
            primaryTitleView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_primary));
            primaryTextView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
            secondaryTextView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));
        } else if (exerciseId.equals("10")) {
            animationView3.a(R.mipmap.crunches_b);
            animationView3.a(R.mipmap.crunches_a);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();
            titleText.setText(crunchesAltTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.crunches_disc));
            primaryTitleView.setText(getResources().getString(R.string.crunches_primary));
            primaryTextView.setText(getResources().getString(R.string.crunches_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.crunches_secondary));
            secondaryTextView.setText(getResources().getString(R.string.crunches_secondary_text));
        } else if (exerciseId.equals("11")) {
            animationView3.a(R.mipmap.alternateheeltouches_a);
            animationView3.a(R.mipmap.alternateheeltouches_b);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();
            titleText.setText(alternateHeelAltTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.alternate_heel_touchers_disc));
            primaryTitleView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_primary));
            primaryTextView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_secondary));
            secondaryTextView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_secondary_text));
        } else if (exerciseId.equals("12")) {
            animationView3.a(R.mipmap.toereaches_b);
            animationView3.a(R.mipmap.toereaches_a);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();
            titleText.setText(toeReachesAltTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.toe_reaches_disc));
            primaryTitleView.setText(getResources().getString(R.string.toe_reaches_primary));
            primaryTextView.setText(getResources().getString(R.string.toe_reaches_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.toe_reaches_secondary));
            secondaryTextView.setText(getResources().getString(R.string.toe_reaches_secondary_text));
        } else if (exerciseId.equals("13")) {
            animationView3.a(R.mipmap.plank_a);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();
            titleText.setText(plankAltTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.plank_disc));
            primaryTitleView.setText(getResources().getString(R.string.plank_primary));
            primaryTextView.setText(getResources().getString(R.string.plank_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.plank_secondary));
            secondaryTextView.setText(getResources().getString(R.string.plank_secondary_text));
        } else if (exerciseId.equals("14")) {
            animationView3.a(R.mipmap.reversecrunch_a);
            animationView3.a(R.mipmap.reversecrunch_b);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();
            titleText.setText(reverseCrunchAltTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.reverse_crunch_disc));
            primaryTitleView.setText(getResources().getString(R.string.r_primary));
            primaryTextView.setText(getResources().getString(R.string.r_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.r_secondary));
            secondaryTextView.setText(getResources().getString(R.string.r_secondary_text));
        }
    }

// Reset click handler, sound-load listener, and the routine that advances the workout,
// saves the day's progress and, on the last step, opens the completion screen.
// Members used here but declared elsewhere in the class:
//   String inputValue
//   TextView progressText
//   private LinearLayout layoutReady
//   private LinearLayout countLayout
//   private TextView detailText
//   String pauseState
//   boolean soundLoaded
//   private int nextState
//   private int currentRepeat
//   private void refreshPauseState()
//   private void speakMessage(String s)
//   private void startWorkout()
//   private void updateExercise()
//   private void showExercise4()
//   private void stopWorkoutThreads()
    
    
    
    
    
    private String adsFlag = "false";
    
    
    
    
    /**
     * Assigned in onCreate and replaced in onRestart. Every exit that shows an interstitial goes
     * through it.
     */
    InterstitialAdManager intentLauncher;
    
    
    /**
     * Checked by every exit path. When non-null it is cancelled and its onFinish is then called
     * directly.
     */
    CountDownTimer countDownTimer;
    

	
	/**
	 * Set to "false" by each exit and passed to speakMessage, where "false" means stop.
	 */
	private String autoAdvance = "true";
	/**
	 * Cancelled and nulled by every exit path when non-null.
	 */
	Timer countTimer;

    /**
     * Moves past the exercise just finished or skipped. It increments exerciseNumber, rebuilds
     * exerciseId, and stores the new number as the day's progress. After id 14 it opens
     * Workoutcomplete; otherwise it loads the next exercise's texts and images. imageLeft's
     * listener is the only caller, and it starts the rest right after.
     */
    private void advanceExercise() {
    
    	// Pauses the between-count sound so it does not carry into the rest.
    	if (VoicePlayerHolder.voicePlayer != null)
    	{
    		VoicePlayerHolder.voicePlayer.pause();
    	}

    	// Re-reads "funs", so the next exercise uses the image set stored now.
    	SharedPreferences funsPrefs = getSharedPreferences("funs", Context.MODE_PRIVATE);
        funsSetting = funsPrefs.getString("funs", AppSettings.defaultLanguage);
    	
        // For example, finishing id 3 makes exerciseNumber 4 and exerciseId "4". The id after this
        // line is always one above the exercise just done.
        exerciseNumber++;
        
        exerciseId = String.valueOf(exerciseNumber);
        
        counterView.setText(exerciseId + "/" + (exerciseNames.length-1));
        
        // currentCount is read by updateExercise and showExercise4 when they build counterText.
        currentCount = Integer.parseInt(exerciseId);
        
        // 15 means id 14 has just been finished.
        if (currentCount == 15)
        {
        	// Day 1 stores into the preference file "YOUR_PREF_NAME" under the key "SNOW_DENSITY".
        	// Days 2 to 30 use a file and key both named "DAYn". dayName is compared with the Day1
        	// to Day30 string resources, so a name matching none of them stores nothing. commit
        	// writes before the next line runs.
        	if (dayName.equals(getResources().getString(R.string.Day1)))
        	{
        		SharedPreferences preferences = getSharedPreferences("YOUR_PREF_NAME", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("SNOW_DENSITY", currentCount);
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day2)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY2", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY2", currentCount);
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day3)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY3", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY3", currentCount);
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day4)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY4", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY4", currentCount);
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day5)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY5", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY5", currentCount);
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day6)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY6", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY6", currentCount);
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day7)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY7", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY7", currentCount);
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day8)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY8", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY8", currentCount);
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day9)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY9", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY9", currentCount);
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day10)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY10", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY10", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day11)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY11", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY11", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day12)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY12", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY12", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day13)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY13", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY13", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day14)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY14", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY14", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day15)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY15", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY15", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day16)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY16", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY16", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day17)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY17", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY17", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day18)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY18", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY18", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day19)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY19", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY19", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day20)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY20", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY20", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day21)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY21", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY21", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day22)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY22", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY22", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day23)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY23", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY23", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day24)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY24", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY24", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day25)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY25", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY25", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day26)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY26", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY26", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day27)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY27", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY27", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day28)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY28", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY28", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day29)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY29", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY29", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day30)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY30", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY30", currentCount);
         		editor.commit();
        	}
        	
        	// Fixed text, written before the screen closes.
        	counterView.setText("14/14");
        	
        	// Last exercise of the day: open the completion screen and release timers, speech and sounds
        	if (currentCount == 15)
        	{
        	   doneFlag = "true";
        	   SharedPreferences preferences = getSharedPreferences("rate_share", Context.MODE_PRIVATE);
        	   // Reads the "rate_share" preference into adsFlag, with AppSettings.defaultLanguage
        	   // as the fallback.
        	   adsFlag =  preferences.getString("rate_share", AppSettings.defaultLanguage);
 					
 			   speechHelper.mute();
 			   // Carries the day, "big" = "1" and the original "send" value. updateExercise and
 			   // showExercise4 build the same intent without "big".
 			   Intent intent = new Intent(this, Workoutcomplete.class); 
 			   intent.putExtra("day", dayName);
 			   intent.putExtra("big", "1");
 			   intent.putExtra("send", sendValue);
 			   
 			   // The completion screen is started through intentLauncher, and finish and the
 			   // transition follow at once. The teardown below still runs to the end of this call.
 			   intentLauncher.showInterstitial(intent);
 			   finish();
 			   overridePendingTransition (R.anim.start, R.anim.end);
        		
        		messageView.setText("");
        		doneFlag = "true";
                // Cancels whatever timers are still set, so no tick reaches this finishing
                // activity.
                if (mainTimer != null) {
                    mainTimer.cancel();
                    mainTimer = null;
                }
                
                if (pauseTimer != null) {
                    pauseTimer.cancel();
                    pauseTimer = null;
                }
                
                if (countTimer != null) {
                    this.countTimer.cancel();
                    this.countTimer = null;
                }
                
                this.hostActivity = this;
                // Freezes the countdown, stops speech and interrupts the countdown thread.
                this.stopWorkoutThreads();
                autoAdvance = "false";
                speakMessage(autoAdvance);
                speechHelper.applyTtsSetting();
                
                // A controller is built with a ready line and stopped right away. It becomes the
                // current speechHelper, the one onPause and onDestroy will mute.
                this.speechHelper = new SpeechController();
                this.speechHelper.initWith(this.hostActivity, this.getApplication(), 
                        this.getResources().getString(R.string.ready_to_go) + this.getResources().getString(R.string.the_nexy) + this.countText + this.jumpingJacksTitle);
                this.speechHelper.stop();
                new MusicSettings();
                
                // Returns background music to full volume for the next screen.
                if(MusicSettings.player != null)
                {
                	MusicSettings.player.setVolume(1f, 1f);
                }
                this.countdownValue = 10;
                
                if (this.countDownTimer != null) 
                {
                    this.countDownTimer.cancel();
                    this.countDownTimer.onFinish();
                    this.finish();
                }
                
                if (this.workerThread != null) {
                    Thread.currentThread().interrupt();
                    this.workerThread = null;
                }
                if (this.soundPool != null) {
                    this.soundPool.pause(1);
                    this.soundPool.stop(1);
                    this.soundPool.release();
                    this.finish();
                }
        	}
        }
        else
    	{
    		// For ids 2 to 14 the same day-to-preference mapping stores the new id. For example,
    		// after the fifth exercise of Day 5, "DAY5" holds 6.
    		if (dayName.equals(getResources().getString(R.string.Day1)))
        	{
        		SharedPreferences preferences = getSharedPreferences("YOUR_PREF_NAME", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("SNOW_DENSITY", currentCount);
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day2)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY2", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY2", currentCount);
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day3)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY3", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY3", currentCount);
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day4)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY4", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY4", currentCount);
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day5)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY5", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY5", currentCount);
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day6)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY6", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY6", currentCount);
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day7)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY7", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY7", currentCount);
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day8)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY8", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY8", currentCount);
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day9)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY9", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY9", currentCount);
         		editor.commit();
        	}
        	else if (dayName.equals(getResources().getString(R.string.Day10)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY10", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY10", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day11)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY11", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY11", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day12)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY12", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY12", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day13)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY13", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY13", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day14)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY14", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY14", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day15)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY15", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY15", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day16)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY16", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY16", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day17)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY17", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY17", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day18)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY18", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY18", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day19)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY19", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY19", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day20)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY20", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY20", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day21)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY21", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY21", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day22)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY22", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY22", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day23)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY23", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY23", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day24)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY24", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY24", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day25)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY25", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY25", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day26)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY26", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY26", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day27)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY27", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY27", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day28)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY28", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY28", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day29)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY29", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY29", currentCount);
         		editor.commit();
        	}
            else if (dayName.equals(getResources().getString(R.string.Day30)))
        	{
        		SharedPreferences preferences = getSharedPreferences("DAY30", Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = preferences.edit();
         		editor.putInt("DAY30", currentCount);
         		editor.commit();
        	}
    	
    		// Swaps to the done panel for the rest and refills the title, detailText, counterText
    		// and both images for the next exercise. detailText must be updated here, because
    		// imageLeft's listener reads the next target from it after initSession.
    		oneLayout.setVisibility(View.GONE);
    		doneLayout.setVisibility(View.VISIBLE);
    		animationView2.c();
    		animationView.c();
    		// Same "funs" grouping as elsewhere; any other stored value leaves the old exercise's
    		// texts in place.
    		if (funsSetting.equals("null") || funsSetting.equals("false") || funsSetting.equals(AppSettings.defaultLanguage) )
    		{
    			showExercise4();
    		}
    		else if (funsSetting.equals("true"))
    		{
    			updateExercise();
    		}
    	}
    }






















    /**
     * Loads the next exercise for the "true" setting. Each id sets currentCount, gives
     * animationView2 and animationView the *_female images, and writes the title, detailText
     * (title plus count string) and counterText. Ids 2 to 4 give animationView2 a 2000 interval
     * and the later ids 1500. advanceExercise only produces ids from 2 up, and the else branch
     * handles 15.
     */
    private void updateExercise() {
        if (exerciseId.equals("2")) {
            currentCount = Integer.parseInt(exerciseId);
            animationView2.a(R.mipmap.highknees_a_female);
            animationView2.a(R.mipmap.highknees_b_female);
            animationView2.setInterval(2000);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(highKneesTitle);
            detailText.setText(highKneesTitle + " " + dayItem1);
            // Reads like "2/14 High Knees" when the title array has 15 entries.
            counterText.setText(currentCount + "/" + (exerciseNames.length - 1) + " " + highKneesTitle);

            animationView.c();
            animationView.a(R.mipmap.highknees_a_female);
            animationView.a(R.mipmap.highknees_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();

        } else if (exerciseId.equals("3")) {
            currentCount = Integer.parseInt(exerciseId);
            // Id 3 is the one branch here that does not call c on animationView before queueing
            // its images.
            animationView2.a(R.mipmap.crossbodymountain_a_female);
            animationView2.a(R.mipmap.crossbodymountain_b_female);
            animationView2.a(R.mipmap.crossbodymountain_a_female);
            animationView2.a(R.mipmap.crossbodymountain_c_female);
            animationView2.setInterval(2000);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(crossBodyTitle);
            detailText.setText(crossBodyTitle + " " + crossBodyDesc);
            counterText.setText(currentCount + "/" + (exerciseNames.length - 1) + " " + crossBodyTitle);

            animationView.a(R.mipmap.crossbodymountain_a_female);
            animationView.a(R.mipmap.crossbodymountain_b_female);
            animationView.a(R.mipmap.crossbodymountain_a_female);
            animationView.a(R.mipmap.crossbodymountain_c_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();

        } else if (exerciseId.equals("4")) {
            animationView.c();
            currentCount = Integer.parseInt(exerciseId);
            animationView2.a(R.mipmap.crunches_a_female);
            animationView2.a(R.mipmap.crunches_b_female);
            animationView2.setInterval(2000);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(crunchesTitle);
            detailText.setText(crunchesTitle + " " + crunchesDescMain);
            counterText.setText(currentCount + "/" + (exerciseNames.length - 1) + " " + crunchesTitle);

            animationView.a(R.mipmap.crunches_a_female);
            animationView.a(R.mipmap.crunches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
        } else if (exerciseId.equals("5")) {
            animationView.c();
            currentCount = Integer.parseInt(exerciseId);
            animationView2.a(R.mipmap.alternateheeltouches_a_female);
            animationView2.a(R.mipmap.alternateheeltouches_b_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(alternateHeelTitle);
            detailText.setText(alternateHeelTitle + " " + alternateHeelDetail);
            counterText.setText(currentCount + "/" + (exerciseNames.length - 1) + " " + alternateHeelTitle);
            animationView.a(R.mipmap.alternateheeltouches_a_female);
            animationView.a(R.mipmap.alternateheeltouches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
        } else if (exerciseId.equals("6")) {
            animationView.c();
            currentCount = Integer.parseInt(exerciseId);
            animationView2.a(R.mipmap.toereaches_a_female);
            animationView2.a(R.mipmap.toereaches_b_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(toeReachesTitle);
            detailText.setText(toeReachesTitle + " " + dayItem5);
            counterText.setText(currentCount + "/" + (exerciseNames.length - 1) + " " + toeReachesTitle);
            animationView.a(R.mipmap.toereaches_a_female);
            animationView.a(R.mipmap.toereaches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();

        } else if (exerciseId.equals("7")) {
            currentCount = Integer.parseInt(exerciseId);
            animationView.c();
            animationView2.a(R.mipmap.plank_a_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(plankTitle);
            detailText.setText(plankTitle + " " + dayItem6);
            counterText.setText(currentCount + "/" + (exerciseNames.length - 1) + " " + plankTitle);
            animationView.a(R.mipmap.plank_a_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
        } else if (exerciseId.equals("8")) {
            animationView.c();
            currentCount = Integer.parseInt(exerciseId);
            animationView2.a(R.mipmap.reversecrunch_a_female);
            animationView2.a(R.mipmap.reversecrunch_b_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(reverseCrunchTitle);
            detailText.setText(reverseCrunchTitle + " " + dayItem7);
            counterText.setText(currentCount + "/" + (exerciseNames.length - 1) + " " + reverseCrunchTitle);
            animationView.a(R.mipmap.reversecrunch_a_female);
            animationView.a(R.mipmap.reversecrunch_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();

        } else if (exerciseId.equals("9")) {
            animationView.c();
            currentCount = Integer.parseInt(exerciseId);
            animationView2.a(R.mipmap.crossbodymountain_a_female);
            animationView2.a(R.mipmap.crossbodymountain_b_female);
            animationView2.a(R.mipmap.crossbodymountain_a_female);
            animationView2.a(R.mipmap.crossbodymountain_c_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(crossBodyAltTitle);
            detailText.setText(crossBodyAltTitle + " " + crossBodyDescAlt);
            counterText.setText(currentCount + "/" + (exerciseNames.length - 1) + " " + crossBodyAltTitle);
            animationView.a(R.mipmap.crossbodymountain_a_female);
            animationView.a(R.mipmap.crossbodymountain_b_female);
            animationView.a(R.mipmap.crossbodymountain_a_female);
            animationView.a(R.mipmap.crossbodymountain_c_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
        } else if (exerciseId.equals("10")) {
            animationView.c();
            currentCount = Integer.parseInt(exerciseId);
            animationView2.a(R.mipmap.crunches_a_female);
            animationView2.a(R.mipmap.crunches_b_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(crunchesAltTitle);
            detailText.setText(crunchesAltTitle + " " + crunchVariantDescription);
            counterText.setText(currentCount + "/" + (exerciseNames.length - 1) + " " + crunchesAltTitle);
            animationView.a(R.mipmap.crunches_a_female);
            animationView.a(R.mipmap.crunches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
        } else if (exerciseId.equals("11")) {
            animationView.c();
            currentCount = Integer.parseInt(exerciseId);
            animationView2.a(R.mipmap.alternateheeltouches_a_female);
            animationView2.a(R.mipmap.alternateheeltouches_b_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(alternateHeelAltTitle);
            detailText.setText(alternateHeelAltTitle + " " + alternateHeelAltDetail);
            counterText.setText(currentCount + "/" + (exerciseNames.length - 1) + " " + alternateHeelAltTitle);
            animationView.a(R.mipmap.alternateheeltouches_a_female);
            animationView.a(R.mipmap.alternateheeltouches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();

        } else if (exerciseId.equals("12")) {
            animationView.c();
            currentCount = Integer.parseInt(exerciseId);
            animationView2.a(R.mipmap.toereaches_a_female);
            animationView2.a(R.mipmap.toereaches_b_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(toeReachesAltTitle);
            detailText.setText(toeReachesAltTitle + " " + dayItem11);
            counterText.setText(currentCount + "/" + (exerciseNames.length - 1) + " " + toeReachesAltTitle);
            animationView.a(R.mipmap.toereaches_a_female);
            animationView.a(R.mipmap.toereaches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
        } else if (exerciseId.equals("13")) {
            currentCount = Integer.parseInt(exerciseId);
            animationView.c();
            animationView2.a(R.mipmap.plank_a_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(plankAltTitle);
            detailText.setText(plankAltTitle + " " + dayItem12);
            counterText.setText(currentCount + "/" + (exerciseNames.length - 1) + " " + plankAltTitle);
            animationView.a(R.mipmap.plank_a_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();

        } else if (exerciseId.equals("14")) {
            animationView.c();
            currentCount = Integer.parseInt(exerciseId);
            animationView2.a(R.mipmap.reversecrunch_a_female);
            animationView2.a(R.mipmap.reversecrunch_b_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(reverseCrunchAltTitle);
            detailText.setText(reverseCrunchAltTitle + " " + dayItem13);
            counterText.setText(currentCount + "/" + (exerciseNames.length - 1) + " " + reverseCrunchAltTitle);
            animationView.a(R.mipmap.reversecrunch_a_female);
            animationView.a(R.mipmap.reversecrunch_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();

        } else {
            // Any id that is not "2" to "14" comes here. Only 15 acts; any other value changes
            // nothing.
            currentCount = Integer.parseInt(exerciseId);
            // Past the last exercise: open the completion screen.
            if (currentCount == 15) {
                counterView.setText("14/14");
                doneFlag = "true";
                speechHelper.mute();
                speechHelper.stop();

                Intent intent = new Intent(this, Workoutcomplete.class);
                intent.putExtra("day", dayName);
                // Unlike the intent built in advanceExercise, this one carries no "big" extra.
                intent.putExtra("send", sendValue);
                intentLauncher.showInterstitial(intent);
                finish();
                overridePendingTransition(R.anim.start, R.anim.end);
            }
        }
    }

	Thread secondThread;

	/**
	 * Freezes the ready countdown, stops the current speech and ends the countdown thread. It
	 * leaves mainTimer and pauseTimer alone; every caller cancels those itself.
	 */
	private void stopWorkoutThreads() {
		finished = true;
		if (speechHelper != null) {
			speechHelper.stop();
		}
		if (workerThread != null) {
			workerThread.interrupt();
			workerThread = null;
		}
	}

	/**
	 * The home button finishes the screen with the start1/end1 transition, without the teardown
	 * the other exits run; onPause and onDestroy follow.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			overridePendingTransition(R.anim.start1, R.anim.end1);
		}
		return super.onOptionsItemSelected(item);
	}


	/**
	 * Back asks for confirmation instead of leaving at once. The timers are not touched while the
	 * question is shown, so counting and rests keep going behind it.
	 */
	@Override
	public void onBackPressed() {
		android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this,R.style.MyDialogTheme);
		builder.setMessage("Are you sure want to exit the workout?");
		// Confirming opens DaysActivity with the day and "send" extras, finishes, and then runs
		// the same teardown as the exit buttons.
		builder.setPositiveButton(getString(android.R.string.ok),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						doneFlag="true";
						speechHelper.mute();
		                speechHelper.stop();
						Intent intent = new Intent(Xinal.this,
								DaysActivity.class);
						intent.putExtra("day",dayName);
						intent.putExtra("send", sendValue);
						startActivity(intent);
						finish();
						overridePendingTransition(R.anim.start1, R.anim.end1);
						messageView.setText("");
						doneFlag = "true";
						if (mainTimer != null) {
							mainTimer.cancel();
							mainTimer = null;
						}
						if (pauseTimer != null) {
							pauseTimer.cancel();
							pauseTimer = null;
						}
						if (countTimer != null) {
							countTimer.cancel();
							countTimer = null;
						}
						hostActivity=Xinal.this;
						stopWorkoutThreads();
						autoAdvance = "false";
						speakMessage(autoAdvance);
						speechHelper.applyTtsSetting();
						speechHelper = new SpeechController();
						speechHelper.initWith(hostActivity,
								getApplication(),
								getResources().getString(
										R.string.ready_to_go)
										+ getResources().getString(
												R.string.the_nexy)
										+ countText + jumpingJacksTitle);
						speechHelper.stop();
						// player is read through an instance, but it is the same static
						// MusicSettings.player the other paths use.
						MusicSettings mpi = new MusicSettings();
						if (mpi.player != null) {
							mpi.player.setVolume(1, 1);
						}
						countdownValue = 10;
						if (countDownTimer != null) {
							countDownTimer.cancel();
							countDownTimer.onFinish();
							finish();
						}
						if (workerThread != null) {
							Thread.currentThread().interrupt();
							workerThread = null;
						}
						if (soundPool != null) {
							soundPool.pause(1);
							soundPool.stop(1);
							soundPool.release();
							 finish();
						}
						
						
					}
				});
		
		// Cancel only closes the question, and the workout carries on.
		builder.setNegativeButton(getString(android.R.string.cancel),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
		android.support.v7.app.AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}










	// Sets up the animations and texts for the exercise with the current id;
	// past the last one it opens the completion screen.
	private void showExercise4() {
		// Counterpart of updateExercise for "null", "false" or the default "funs" value, using the
		// images without the _female suffix. exerciseId is matched by string value. Case "3" is
		// the only case that neither sets currentCount nor calls c on animationView; it uses the
		// currentCount that advanceExercise already set.
		switch (exerciseId) {
		case "2":		
			currentCount = Integer.parseInt(exerciseId);
			animationView2
					.a(R.mipmap.highknees_a);
			animationView2
					.a(R.mipmap.highknees_b);
			// Cases "2" to "4" give animationView2 a 2000 interval; the later cases use 1500.
			animationView2.setInterval(2000);
			animationView2.setLoop(true);
			animationView2.a();
			titleText.setText(highKneesTitle);
			detailText.setText(highKneesTitle+" "+dayItem1);
			counterText.setText(currentCount+"/"+(exerciseNames.length-1)+" "
					+ highKneesTitle);
			animationView.c();
			animationView.a(R.mipmap.highknees_a);
			animationView.a(R.mipmap.highknees_b);
			animationView.setInterval(1500);
			animationView.setLoop(true);
			animationView.a();

			break;
		case "3":
			animationView2.a(R.mipmap.crossbodymountain_a);
			animationView2.a(R.mipmap.crossbodymountain_b);
			animationView2.a(R.mipmap.crossbodymountain_a);
			animationView2.a(R.mipmap.crossbodymountain_c);
			animationView2.setInterval(2000);
			animationView2.setLoop(true);
			animationView2.a();
			titleText.setText(crossBodyTitle);
			detailText.setText(crossBodyTitle+ " " + crossBodyDesc);
			counterText.setText(currentCount+"/"+(exerciseNames.length-1)+" "
					+ crossBodyTitle);
			animationView.a(R.mipmap.crossbodymountain_a);
			animationView.a(R.mipmap.crossbodymountain_b);
			animationView.a(R.mipmap.crossbodymountain_a);
			animationView.a(R.mipmap.crossbodymountain_c);
			animationView.setInterval(1500);
			animationView.setLoop(true);
			animationView.a();
			break;
		case "4":
			animationView.c();
			currentCount = Integer.parseInt(exerciseId);
			animationView2.a(R.mipmap.crunches_a);
			animationView2.a(R.mipmap.crunches_b);
			animationView2.setInterval(2000);
			animationView2.setLoop(true);
			animationView2.a();
			titleText.setText(crunchesTitle);
			detailText.setText(crunchesTitle + " " + crunchesDescMain);
			counterText.setText(currentCount+"/"+(exerciseNames.length-1)+" "
					+ crunchesTitle);
			animationView.a(R.mipmap.crunches_a);
			animationView.a(R.mipmap.crunches_b);
			animationView.setInterval(1500);
			animationView.setLoop(true);
			animationView.a();
			break;
		case "5":
			animationView.c();
			currentCount = Integer.parseInt(exerciseId);
			animationView2
					.a(R.mipmap.alternateheeltouches_a);
			animationView2
					.a(R.mipmap.alternateheeltouches_b);
			animationView2.setInterval(1500);
			animationView2.setLoop(true);
			animationView2.a();
			titleText.setText(alternateHeelTitle);
			detailText.setText(alternateHeelTitle+" " + alternateHeelDetail);
			counterText.setText(currentCount+"/"+(exerciseNames.length-1)+" "
					+ alternateHeelTitle);
			animationView.a(R.mipmap.alternateheeltouches_a);
			animationView.a(R.mipmap.alternateheeltouches_b);
			animationView.setInterval(1500);
			animationView.setLoop(true);
			animationView.a();
			break;
		case "6":
			animationView.c();
			currentCount = Integer.parseInt(exerciseId);
			animationView2.a(R.mipmap.toereaches_a);
			animationView2.a(R.mipmap.toereaches_b);
			animationView2.setInterval(1500);
			animationView2.setLoop(true);
			animationView2.a();
			titleText.setText(toeReachesTitle);
			detailText.setText(toeReachesTitle+" " + dayItem5);
			counterText.setText(currentCount+"/"+(exerciseNames.length-1)+" "
					+ toeReachesTitle);
			animationView.a(R.mipmap.toereaches_a);
			animationView.a(R.mipmap.toereaches_b);
			animationView.setInterval(1500);
			animationView.setLoop(true);
			animationView.a();
			break;
		case "7":
			currentCount = Integer.parseInt(exerciseId);
			animationView.c();
			animationView2.a(R.mipmap.plank_a);
			animationView2.setInterval(1500);
			animationView2.setLoop(true);
			animationView2.a();
			titleText.setText(plankTitle);
			detailText.setText(plankTitle+" " + dayItem6);
			counterText.setText(currentCount+"/"+(exerciseNames.length-1)+" "
					+ plankTitle);
			animationView.a(R.mipmap.plank_a);
			animationView.setInterval(1500);
			animationView.setLoop(true);
			animationView.a();
			break;
		case "8":
			animationView.c();
			currentCount = Integer.parseInt(exerciseId);
			animationView2.a(R.mipmap.reversecrunch_a);
			animationView2.a(R.mipmap.reversecrunch_b);
			animationView2.setInterval(1500);
			animationView2.setLoop(true);
			animationView2.a();
			titleText.setText(reverseCrunchTitle);
			detailText.setText(reverseCrunchTitle +" " + dayItem7);
			counterText.setText(currentCount+"/"+(exerciseNames.length-1)+" "
					+ reverseCrunchTitle);
			animationView.a(R.mipmap.reversecrunch_a);
			animationView.a(R.mipmap.reversecrunch_b);
			animationView.setInterval(1500);
			animationView.setLoop(true);
			animationView.a();
			break;
		case "9":
			animationView.c();
			currentCount = Integer.parseInt(exerciseId);
			animationView2.a(R.mipmap.crossbodymountain_a);
			animationView2.a(R.mipmap.crossbodymountain_b);
			animationView2.a(R.mipmap.crossbodymountain_a);
			animationView2.a(R.mipmap.crossbodymountain_c);
			animationView2.setInterval(1500);
			animationView2.setLoop(true);
			animationView2.a();
			titleText.setText(crossBodyAltTitle);
			detailText.setText(crossBodyAltTitle + " " + crossBodyDescAlt);
			counterText.setText(currentCount+"/"+(exerciseNames.length-1)+" "
					+ crossBodyAltTitle);
			animationView.a(R.mipmap.crossbodymountain_a);
			animationView.a(R.mipmap.crossbodymountain_b);
			animationView.a(R.mipmap.crossbodymountain_a);
			animationView.a(R.mipmap.crossbodymountain_c);
			animationView.setInterval(1500);
			animationView.setLoop(true);
			animationView.a();
			break;
		case "10":
			animationView.c();
			currentCount = Integer.parseInt(exerciseId);
			animationView2.a(R.mipmap.crunches_a);
			animationView2.a(R.mipmap.crunches_b);
			animationView2.setInterval(1500);
			animationView2.setLoop(true);
			animationView2.a();
			titleText.setText(crunchesAltTitle);
			detailText.setText(crunchesAltTitle + " " + crunchVariantDescription);
			counterText.setText(currentCount+"/"+(exerciseNames.length-1)+" "
					+ crunchesAltTitle);
			animationView.a(R.mipmap.crunches_a);
			animationView.a(R.mipmap.crunches_b);
			animationView.setInterval(1500);
			animationView.setLoop(true);
			animationView.a();
			break;
		case "11":
			animationView.c();
			currentCount = Integer.parseInt(exerciseId);
			animationView2.a(R.mipmap.alternateheeltouches_a);
			animationView2.a(R.mipmap.alternateheeltouches_b);
			animationView2.setInterval(1500);
			animationView2.setLoop(true);
			animationView2.a();
			titleText.setText(alternateHeelAltTitle);
			detailText.setText(alternateHeelAltTitle +" " + alternateHeelAltDetail);
			counterText.setText(currentCount+"/"+(exerciseNames.length-1)+" "
					+ alternateHeelAltTitle);
			animationView.a(R.mipmap.alternateheeltouches_a);
			animationView.a(R.mipmap.alternateheeltouches_b);
			animationView.setInterval(1500);
			animationView.setLoop(true);
			animationView.a();
			break;
		case "12":
			animationView.c();
			currentCount = Integer.parseInt(exerciseId);
			animationView2.a(R.mipmap.toereaches_a);
			animationView2.a(R.mipmap.toereaches_b);
			animationView2.setInterval(1500);
			animationView2.setLoop(true);
			animationView2.a();
			titleText.setText(toeReachesAltTitle);
			detailText.setText(toeReachesAltTitle + " " + dayItem11);
			counterText.setText(currentCount+"/"+(exerciseNames.length-1)+" "
					+ toeReachesAltTitle);
			animationView.a(R.mipmap.toereaches_a);
			animationView.a(R.mipmap.toereaches_b);
			animationView.setInterval(1500);
			animationView.setLoop(true);
			animationView.a();
			break;
		case "13":
			currentCount = Integer.parseInt(exerciseId);
			animationView.c();
			animationView2.a(R.mipmap.plank_a);
			animationView2.setInterval(1500);
			animationView2.setLoop(true);
			animationView2.a();
			titleText.setText(plankAltTitle);
			detailText.setText(plankAltTitle +" " + dayItem12);
			counterText.setText(currentCount+"/"+(exerciseNames.length-1)+" "
					+ plankAltTitle);
			animationView.a(R.mipmap.plank_a);
			animationView.setInterval(1500);
			animationView.setLoop(true);
			animationView.a();
			break;
		case "14":
			animationView.c();
			currentCount = Integer.parseInt(exerciseId);
			animationView2.a(R.mipmap.reversecrunch_a);
			animationView2.a(R.mipmap.reversecrunch_b);
			animationView2.setInterval(1500);
			animationView2.setLoop(true);
			animationView2.a();
			titleText.setText(reverseCrunchAltTitle);
			detailText.setText(reverseCrunchAltTitle + " " + dayItem13);
			counterText.setText(currentCount+"/"+(exerciseNames.length-1)+" "
					+ reverseCrunchAltTitle);
			animationView.a(R.mipmap.reversecrunch_a);
			animationView.a(R.mipmap.reversecrunch_b);
			animationView.setInterval(1500);
			animationView.setLoop(true);
			animationView.a();
			break;
		default:
			currentCount = Integer.parseInt(exerciseId);
			// Reached only with an id outside "2" to "14". advanceExercise handles 15 before
			// calling this method.
			if (currentCount == 15) {
				counterView.setText(14+"/"+14);
				doneFlag="true";
				speechHelper.mute();
				speechHelper.stop();
				Intent intent = new Intent(this, Workoutcomplete.class);
				intent.putExtra("day",dayName);
				intent.putExtra("send", sendValue);
				intentLauncher.showInterstitial(intent);
				finish();
				overridePendingTransition(R.anim.start, R.anim.end);
			}
			break;
		}
	}
	
	
	

	/**
	 * Tears down everything this screen started. Music volume goes back to 1, both speech objects
	 * are stopped, the music, click, tone and voice players are released, the timers are
	 * cancelled, the countdown thread is ended and both sound pools are released. Every exit path
	 * finishes the activity first, so much of this repeats work the exit handler has done.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		MusicSettings musicSettings = new MusicSettings();
		if (musicSettings.player != null) {
			musicSettings.player.setVolume(1, 1);
		}		
		// Uses whichever controller is current. onPause has already replaced it with a stopped
		// one.
		speechHelper.mute();
		speechHelper.stop();
		if (appManager != null) {
			appManager.mute();
			appManager.stop();
		}		
		// The music player is stopped, reset, released and nulled, so the holder does not keep a
		// released player.
		if (MusicPlayerHolder.musicPlayer != null) {
			MusicPlayerHolder.musicPlayer.stop();
			MusicPlayerHolder.musicPlayer.reset();
			MusicPlayerHolder.musicPlayer.release();
			MusicPlayerHolder.musicPlayer = null;
		}
		if (secondThread != null) {
			secondThread.interrupt();
			secondThread = null;
		}
		messageView.setText("");
		doneFlag = "true";
		// Cancelling timers that onPause already nulled does nothing.
		if (mainTimer != null) {
			mainTimer.cancel();
			mainTimer = null;
		}
		if (pauseTimer != null) {
			pauseTimer.cancel();
			pauseTimer = null;
		}
		if (countTimer != null) {
			countTimer.cancel();
			countTimer = null;
		}
		hostActivity=Xinal.this;
		hostActivity.finish();
		stopWorkoutThreads();
		autoAdvance = "false";
		speakMessage(autoAdvance);
		speechHelper.applyTtsSetting();
		speechHelper = new SpeechController();
		speechHelper.initWith(hostActivity, getApplication(),
				getResources().getString(R.string.ready_to_go)
						+ getResources().getString(R.string.the_nexy)
						+ countText + jumpingJacksTitle);
		speechHelper.stop();
	
		countdownValue = 10;
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer.onFinish();
		}
		if (workerThread != null) {
			Thread.currentThread().interrupt();
			workerThread = null;
		}
		if (soundPool != null) {
			soundPool.pause(1);
			soundPool.stop(1);
			soundPool.release();
			 finish();
		}
		if (secondSoundPool != null) {
			secondSoundPool.release();
		}
		// The three holders are released last, after the sound pools.
		ClickPlayerHolder.release();
		TonePlayerHolder.release();
		VoicePlayerHolder.release();
		
		
	}

	/**
	 * Runs almost the same teardown as onDestroy, minus finish and the second pool. It also sets
	 * doneFlag to "true", so startWorkout and initSession do nothing afterwards. Opening a video
	 * link pauses this activity too, and the next onResume then leaves for DaysActivity.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		MusicSettings musicSettings = new MusicSettings();
		if (musicSettings.player != null) {
			musicSettings.player.setVolume(1, 1);
		}		
		speechHelper.mute();
		speechHelper.stop();		
		if (MusicPlayerHolder.musicPlayer != null) {
			MusicPlayerHolder.musicPlayer.stop();
			MusicPlayerHolder.musicPlayer.reset();
			MusicPlayerHolder.musicPlayer.release();
			MusicPlayerHolder.musicPlayer = null;
		}
		if (secondThread != null) {
			secondThread.interrupt();
			secondThread = null;
		}
		messageView.setText("");
		// With doneFlag "true", a resumed instance cannot schedule counting or rests again.
		doneFlag = "true";
		if (mainTimer != null) {
			mainTimer.cancel();
			mainTimer = null;
		}
		if (pauseTimer != null) {
			pauseTimer.cancel();
			pauseTimer = null;
		}
		if (countTimer != null) {
			countTimer.cancel();
			countTimer = null;
		}
		hostActivity=Xinal.this;

		stopWorkoutThreads();
		autoAdvance = "false";
		speakMessage(autoAdvance);
		speechHelper.applyTtsSetting();
		speechHelper = new SpeechController();
		speechHelper.initWith(hostActivity, getApplication(),
				getResources().getString(R.string.ready_to_go)
						+ getResources().getString(R.string.the_nexy)
						+ countText + jumpingJacksTitle);
		speechHelper.stop();
		// countdownValue 10 keeps the countdown loop from advancing if the thread still runs.
		countdownValue = 10;
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer.onFinish();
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
	
	 
	
	 
	 
	 Thread tickThread ;
	 /**
	  * The first resume, right after onCreate, makes repeatCount 1. Any later resume, such as
	  * coming back from a video link or from the background, makes it 2 or more. That resume sends
	  * the user to DaysActivity with the day and "send" extras and finishes this screen.
	  */
	 @Override
		protected void onResume() {
			super.onResume();
			repeatCount++;
				if(repeatCount >= 2){
					Intent intent = new Intent(Xinal.this, DaysActivity.class);
					intent.putExtra("day", dayName);
					intent.putExtra("send", sendValue);
					startActivity(intent);
					finish();
					Xinal.this.overridePendingTransition(R.anim.start1, R.anim.end1);
				}
		}
	
	 
	 /**
	  * A new InterstitialAdManager is built before super.onRestart. The onResume that follows is a
	  * second resume and leaves the screen.
	  */
	 @Override
		protected void onRestart() {
		 intentLauncher = new com.cytalix.fitness.bodyshaper.Utility.InterstitialAdManager(Xinal.this);
			super.onRestart();
		}

	 /**
	  * Same steps as ResetClickListener: stop the rest, re-read the target from detailText, mark
	  * the rest as ended with nextState 20 and start the exercise.
	  */
	 class RestartClickListener implements View.OnClickListener {
			@Override
			public void onClick(View v) {
				pauseState = "0";
				stopTimerThread();
				if(TonePlayerHolder.tonePlayer != null){
				
					TonePlayerHolder.tonePlayer.pause();
				}
				if (pauseTimer != null){
					pauseTimer.cancel();
					pauseTimer = null;
					speechHelper.mute();
					speechHelper.stop();
				  }  
				progressText.setText("");
				currentRepeat = -1;
			     inputValue = null;
				 inputValue = detailText.getText().toString().replaceAll("[^0-9.]", ""); 
		 nextState = 20;
						oneLayout.setVisibility(View.VISIBLE);
						doneLayout.setVisibility(View.GONE);
						countLayout.setVisibility(View.GONE);  
						layoutReady.setVisibility(View.VISIBLE);
						
						startWorkout(); 
										
			}
		}

	 /**
	  * The back arrow restores the music volume, stops speech, releases the music player, cancels
	  * the timers and threads, and then opens DaysActivity through the interstitial.
	  * FLAG_ACTIVITY_CLEAR_TOP brings an existing DaysActivity back and closes the activities
	  * above it in the task.
	  */
	 class QuitClickListener implements View.OnClickListener {
			@Override
			public void onClick(View v) {
				new MusicSettings();
				if(MusicSettings.player != null){
					MusicSettings.player.setVolume(1, 1);
				}
				speechHelper.mute();
				speechHelper.stop();
				if(MusicPlayerHolder.musicPlayer != null){
					MusicPlayerHolder.musicPlayer.stop();
					MusicPlayerHolder.musicPlayer.reset();
					MusicPlayerHolder.musicPlayer.release();
					MusicPlayerHolder.musicPlayer = null;
				}
				// tickThread is interrupted and dropped when set.
				if(tickThread != null){
					tickThread.interrupt();
					tickThread = null;
				}
				messageView.setText("");
				doneFlag = "true";
				if (mainTimer != null) {
					mainTimer.cancel();
					mainTimer = null;
				}
				if (pauseTimer != null) {
					pauseTimer.cancel();
					pauseTimer = null;
				}
				if (countTimer != null) {
					countTimer.cancel();
					countTimer = null;
				}
				hostActivity = Xinal.this;
				stopWorkoutThreads();
				autoAdvance = "false";
				speakMessage(autoAdvance);
				speechHelper.applyTtsSetting();
				speechHelper = new SpeechController();
				speechHelper.initWith( hostActivity, getApplication(), 
						getResources().getString(R.string.ready_to_go)
						 + getResources().getString(R.string.the_nexy) + countText + jumpingJacksTitle
						);
				speechHelper.stop();
				countdownValue = 10;
				// Carries the day name and the original "send" value back to the day list.
				Intent intent = new Intent(Xinal.this, DaysActivity.class);
				intent.putExtra("day", dayName);
				intent.putExtra("send", sendValue);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intentLauncher.showInterstitial(intent);
				Xinal.this.overridePendingTransition(R.anim.start1, R.anim.end1);
				finish();
				if (countDownTimer != null){
					countDownTimer.cancel();
					countDownTimer.onFinish();
					finish();
				}
				if(workerThread != null){
					Thread.currentThread().interrupt();
					workerThread = null;
				}
			}
		}

			
			 /**
			  * The ok_next image leaves for DaysActivity through the interstitial without
			  * CLEAR_TOP, then runs the teardown. Unlike QuitClickListener it also releases
			  * soundPool and does not release the music player.
			  */
			 class ExitClickListener implements View.OnClickListener {
					@Override
					public void onClick(View v) {
						
						doneFlag = "true";
						speechHelper.mute();
						speechHelper.stop();
						Intent intent = new Intent(Xinal.this, DaysActivity.class);
			            intent.putExtra("day", dayName);
			            intent.putExtra("send", sendValue);
						intentLauncher.showInterstitial(intent); 
				    	 finish();
				    	 Xinal.this.overridePendingTransition(R.anim.start1, R.anim.end1); 
				    	messageView.setText("");
				    	  doneFlag = "true";
						    if (mainTimer != null) {
								mainTimer.cancel();
								mainTimer = null;
							}
						 
							if (pauseTimer != null) {
								pauseTimer.cancel();
								pauseTimer = null;
							}
							if (countTimer != null) {
								countTimer.cancel();
								countTimer = null;
							}
							hostActivity = Xinal.this;
							stopWorkoutThreads();
					    	 autoAdvance = "false";
							 speakMessage(autoAdvance);
							 speechHelper.applyTtsSetting();
							speechHelper = new SpeechController();
							speechHelper.initWith( hostActivity, getApplication(), 
									getResources().getString(R.string.ready_to_go) + 
									""
									 + getResources().getString(R.string.the_nexy) + countText + jumpingJacksTitle
									);
							speechHelper.stop();
							// Restores the music volume after speech has been stopped, as the back
							// dialog does.
							new MusicSettings();
							if(MusicSettings.player != null){
								MusicSettings.player.setVolume(1, 1);
									}
							countdownValue = 10;
							
						            if (countDownTimer != null){
						           	 countDownTimer.cancel();
						           	 countDownTimer.onFinish();
										  	finish();
									}
						            if(workerThread != null){
							 	 	                 Thread.currentThread().interrupt();
							 	 	                 workerThread = null;
							 	 	}
						   if(soundPool != null){
								soundPool.pause(1);
								soundPool.stop(1);
								soundPool.release(); 
								finish();
							}

							
					}
				}
}
