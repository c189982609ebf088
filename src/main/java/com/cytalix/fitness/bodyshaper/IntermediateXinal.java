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

/**
 * Workout player screen for one intermediate day. It reads the "ipos", "iday_name" and "isend"
 * extras from the starting intent. Everything after the first parse in onCreate assumes the
 * resource arrays hold at least 16 entries.
 */
public class IntermediateXinal extends Activity {

	private static int defaultCount = 10;
	String jumpingJacksTitle, sitUpsName, masonTwistsName, crossBodyClimbersTitle, doubleCrunchesName, plankName,
			legPullTitle, toeReachesTitle, judoPushupName2, masonTwistsAltName, crossbodyMountainAltName,
			doubleCrunchesAltName, legPullInName, exerciseName13, judoPushupName, reverseCrunchName;
	String dayLabel0, dayLabel1, dayLabel2, crossBodyMountainDuration, dayLabel4, dayLabel5, dayLabel6, dayLabel7, dayLabel8, dayLabel9, crossbodyMountainAltDetail, dayLabel11, dayLabel12, dayLabel13, dayLabel14, dayLabel15;
	String position, dayName, label, countText, exerciseName;
	ImageView nextButton, previousButton, coverImage, backImage, exerciseImage;
	RelativeLayout mainLayout, progressStartLayout, countdownLayout;
	TextView doneButton, countdownText, infoText, titleText, spareText, progressText, progressText2, spareText2,
			skipButtonText, messageView, counterView, secondaryTextView, secondaryView, descriptionView,
			titleText2, primaryTextView, primaryView, daysNameText;
	Announcer countdownHelper;
	Thread animThread, auxThread, workerThread;
	Timer countdownTimer, exerciseTimer, delayTimer;
	boolean stopped;
	LinearLayout startLayout, oneLayout, countLayout, backgroundLayout, doneLayout, completionLayout, mainLayout2, bottomLayout;
	SwitchCompat soundToggle, musicSwitch;
	FloatingActionButton fabOne, fabTwo, fab;
	FAImageView altAnimationView, animationView, animatedImage;
	ProgressBar circularProgress, countdownBar;
	private ProgressBar progressBar;
	private String pendingArg;
	private FloatingActionButton videoFab;
	CountDownTimer restCountdown;
	com.cytalix.fitness.bodyshaper.Utility.InterstitialAdLoader adManager;
	private Activity hostActivity;
	private AlertDialog alertDialog;
	private FloatingActionButton pauseButton;
	private String pendingValue;
	private String endFlag;
	int currentIndex;
	Dialog dialog, pauseDialog;
	View dialogView, rootView;
	public boolean exitRequested = false;
	int countdownStart = 10;
	int roundCount = 0;
	String auxValue = "0";
	int counter = 0;
	int maxCount = 11;
	String[] exercises = new String[0];
	String[] dayLabelsNormal = new String[0];
	String[] dayLabelsAlt = new String[0];
	boolean isFinished = false;
	int longDelay = 2000;
	int startValue = 1;
	int stepValue = 2;
	/**
	 * The SoundPool arguments are max simultaneous streams, stream type and source quality. This
	 * pool allows 10 overlapping sounds and the second allows 50.
	 */
	SoundPool soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 1);
	SoundPool soundPoolB = new SoundPool(50, AudioManager.STREAM_MUSIC, 2);
	private String musicPref = null;
	private String isMuxEnabled = "false";
	private String savedValue = null;
	private String restFlag = "false";
	private String phase = "0";
	private String soundFlag = "false";
	private String funsSetting = null;
	private String pendingName = null;
	private boolean isTimerRunning = false;
	private String firstFlag = "true";
	private boolean isCounting = false;
	private int repeatDelay = 2000;
	private int halfDelay = 500;
	private int countdownValue = -1;
	private int lastSelection = -1;
	private int exerciseTicks = -1;
	private int counterValue = 0;
	private String stepText = "0";
	private String ttsEnabled = "false";
	private boolean isDone = false;
	private String countdownFlag = "false";
	private LocaleUpdater appHelper = null;

	@Override
	protected void onCreate(Bundle instanceState) {
		super.onCreate(instanceState);
		setContentView(R.layout.activity_xinal1);
		adManager=new com.cytalix.fitness.bodyshaper.Utility.InterstitialAdLoader(IntermediateXinal.this);
		// Keeps the display awake and hides the status bar while the workout runs. Both flags
		// apply only to this window.
		getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
				| android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		// Sets this window's brightness to half. The system brightness setting is left unchanged.
		layout.screenBrightness = 0.5F;
		getWindow().setAttributes(layout);
		hostActivity = this;
		videoFab = (FloatingActionButton) findViewById(R.id.video_link);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		countdownHelper = new Announcer();
		appHelper = new LocaleUpdater(getApplication());
		endFlag = getIntent().getStringExtra("isend");
		new MusicPlayer();
		// The shared player may not exist yet, so it is checked first. Background music is lowered
		// to 10% so spoken cues stay audible.
		if (MusicPlayer.player != null) {
			MusicPlayer.player.setVolume(0.1f, 0.1f);
		}
		doneLayout = (LinearLayout) findViewById(R.id.itext_top_linear);

		// If the "TTS" key was never saved, label and ttsEnabled are null.
		SharedPreferences getVoiDForward = getSharedPreferences("TTS", 0);
		label = getVoiDForward.getString("TTS", null);
		ttsEnabled = label;
		FloatingActionButton fabBar = (FloatingActionButton) findViewById(R.id.song_stop);
		backgroundLayout = (LinearLayout) findViewById(R.id.linear_background);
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
		position =intentData.getStringExtra("ipos");
		dayName =intentData.getStringExtra("iday_name");
		
		// This runs outside the try block. A missing or non-numeric "ipos" extra throws here and
		// stops onCreate.
		counter = Integer.parseInt(position);
		counterView = (TextView) findViewById(R.id.ithrid_page_title);
		progressText2 = (TextView) findViewById(R.id.itext_title_hello);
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
		backImage.setOnClickListener(new CountdownTick());
		mainLayout2 = (LinearLayout) findViewById(R.id.top_lineartwo);
		new IntermediateDaysActivity();
		exercises = getResources().getStringArray(R.array.intermediate_workouts);
		dayLabelsNormal = IntermediateDaysActivity.weekOneLabels;
		dayLabelsAlt = IntermediateDaysActivity.weekTwoLabels;
		intervals = IntermediateDaysActivity.workoutImages;
		countdownLayout.setVisibility(4);
		// A short exercises or day-label array throws ArrayIndexOutOfBounds, and a null day name
		// throws NullPointerException. Either way the catch below skips every later listener
		// assignment, so the screen's buttons stay inert.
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
			// Day1 to Day15 take their labels from weekOneLabels. Any other day name uses
			// weekTwoLabels.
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
			skipButtonText.setOnClickListener(new SpeechDoneSetter());
			ImageView closeButton = (ImageView) findViewById(R.id.stop_buttonhello);
			closeButton.setOnClickListener(new FinishToDaysClickListener());
			fabBar.setOnClickListener(new NextClickListener());
			doneButton.setOnClickListener(new StartClickListener());
			previousButton = (ImageView) findViewById(R.id.pre);
			countdownText = (TextView) findViewById(R.id.counter);

			// Both dialogs are built once here and reused. This is why loadDialogBanner can look
			// up its placeholder through dialogView later.
			dialogView = getLayoutInflater().inflate(R.layout.dailog, null);
			dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
			dialog.setContentView(dialogView);
			rootView = getLayoutInflater().inflate(R.layout.dailogpause, null);
			pauseDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
			pauseDialog.setContentView(rootView);
			fab.setOnClickListener(new HelpClickListener());
			pauseButton.setOnClickListener(new ResetClickListener());
			new Handler();
			SharedPreferences soundPrefs = getSharedPreferences("funs", 0);
			// If no value was saved, the lookup returns AppConstants.defaultLanguage, which takes
			// the configureExercise path. The literal strings "null" and "false" go the same way.
			// Only "true" picks setupExercise, and any other value runs neither.
			funsSetting = soundPrefs.getString("funs", AppConstants.defaultLanguage);
			if (funsSetting.equals("null") || funsSetting.equals("false")
					|| funsSetting.equals(AppConstants.defaultLanguage)) {
				configureExercise();
			} else if (funsSetting.equals("true")) {
				setupExercise();
			}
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
		FrameLayout adContainer = (FrameLayout) findViewById(R.id.fl_adplaceholder);
		// Clearing first means repeated calls never stack banners in the placeholder. Each
		// callback below clears it again, so only one banner shows at a time.
		adContainer.removeAllViews();
		SharedPreferences sharedPreferences = hostActivity.getSharedPreferences(MyApplication.prefsName, 0);
		String showBanner = sharedPreferences.getString("isAdmobBanner2Shown", "true");
		// Placement and unit IDs come from preferences. When a key is absent, the MyApplication
		// default or the literal below is used.
		String placementId = sharedPreferences.getString("fbPlacementIDBanner", MyApplication.fbBannerPlacementId);
		String admobBannerId = sharedPreferences.getString("admob_banner_id", "ca-app-pub-0000000000000000/0000000000");
		// Banners are on unless the saved flag equals "false", ignoring case. A missing flag
		// counts as on.
		if (!showBanner.equalsIgnoreCase("false")) {
			com.facebook.ads.j facebookBanner = new com.facebook.ads.j(hostActivity, placementId, com.facebook.ads.i.e);
			com.facebook.ads.h.a(MyApplication.fbTestDevice);
			facebookBanner.setAdListener(new com.facebook.ads.g() {
				@Override
				public void a(com.facebook.ads.c ad, com.facebook.ads.e error) {
					com.google.android.gms.ads.e admobBanner = new com.google.android.gms.ads.e(IntermediateXinal.this.hostActivity);
					admobBanner.setAdUnitId(admobBannerId);
					admobBanner.setAdSize(com.google.android.gms.ads.d.e);
					admobBanner.setAdListener(new com.google.android.gms.ads.a() {
						@Override
						public void a() {
							super.a();
							adContainer.removeAllViews();
							adContainer.addView(admobBanner);
						}
					});
					admobBanner.a(new com.google.android.gms.ads.c.a().b(MyApplication.admobTestDevice).a());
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
		FrameLayout adContainer = (FrameLayout) dialogView.findViewById(R.id.fl_adplaceholder);
		// Clearing first means repeated calls never stack banners in the placeholder. Each
		// callback below clears it again, so only one banner shows at a time.
		adContainer.removeAllViews();
		SharedPreferences sharedPreferences = hostActivity.getSharedPreferences(MyApplication.prefsName, 0);
		String showBanner = sharedPreferences.getString("isAdmobBanner2Shown", "true");
		String placementId = sharedPreferences.getString("fbPlacementIDBanner", MyApplication.fbBannerPlacementId);
		String admobBannerId = sharedPreferences.getString("admob_banner_id", "ca-app-pub-0000000000000000/0000000000");
		// Banners are on unless the saved flag equals "false", ignoring case. A missing flag
		// counts as on.
		if (!showBanner.equalsIgnoreCase("false")) {
			com.facebook.ads.j facebookBanner = new com.facebook.ads.j(hostActivity, placementId, com.facebook.ads.i.e);
			com.facebook.ads.h.a(MyApplication.fbTestDevice);
			facebookBanner.setAdListener(new com.facebook.ads.g() {
				@Override
				public void a(com.facebook.ads.c ad, com.facebook.ads.e error) {
					com.google.android.gms.ads.e admobBanner = new com.google.android.gms.ads.e(IntermediateXinal.this.hostActivity);
					admobBanner.setAdUnitId(admobBannerId);
					admobBanner.setAdSize(com.google.android.gms.ads.d.e);
					admobBanner.setAdListener(new com.google.android.gms.ads.a() {
						@Override
						public void a() {
							super.a();
							adContainer.removeAllViews();
							adContainer.addView(admobBanner);
						}
					});
					admobBanner.a(new com.google.android.gms.ads.c.a().b(MyApplication.admobTestDevice).a());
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
	 * Bound to the song_stop button in onCreate. It only opens the settings dialog.
	 */
	class NextClickListener implements View.OnClickListener {
		@Override
		public void onClick(View anim) {
			
			showSettingsDialog();
		}
	}

	/**
	 * Skips to the next exercise. The running countdown and its announcer are stopped before
	 * advancing, so a pending tick cannot speak over the new exercise.
	 */
	class NextClickListener2 implements View.OnClickListener {
		@Override
		public void onClick(View anim) {
			countdownBar.setVisibility(ProgressBar.INVISIBLE);
			if ((ClickSoundPlayer.clickPlayer != null)) {
				ClickSoundPlayer.clickPlayer.pause();

			}
			if (countdownTimer != null) {
				countdownTimer.cancel();
				// Nulled so other null checks treat the countdown as stopped. A cancelled Timer
				// cannot be scheduled again, so a new one must be created.
				countdownTimer = null;
				countdownHelper.mute();
				countdownHelper.stop();
			}
			advanceProgress();
			
			setupExercise2();
			
			// Keeps only digits and dots from the info text. For example, "x15" becomes "15" and
			// "0:30" becomes "030", which parses to 30.
			countText = infoText.getText().toString().replaceAll("[^0-9.]", "");
			
			// Text with a dot left in it, or with no digits at all, makes parseInt throw. Nothing
			// in this listener catches that.
			exerciseTicks = Integer.parseInt(countText);
			// -1 marks that no selection has been made for the new exercise.
			lastSelection=-1;
		}
	}

	private String isPaused = "false";
	/**
	 * Clears progress and both running flags before showing the pause dialog. Only one player is
	 * paused: the voice player if it exists, otherwise the click player.
	 */
	class ResetClickListener implements View.OnClickListener {

		@Override
		public void onClick(View anim) {
	
			loadBannerAd();
			progressText.setText("");
			progressBar.setProgress(0);
			isCounting = false;
			isTimerRunning = false;
			showPauseDialog();
			if (ClickSoundHolder.voicePlayer != null) {
				ClickSoundHolder.voicePlayer.pause();
			} else {
				if (ClickSoundPlayer.clickPlayer != null)
					ClickSoundPlayer.clickPlayer.pause();
			}

		}
	}

	/**
	 * The maps, delays and step below are shared by the listeners and the exercise setup methods.
	 */
	private HashMap<Integer, Integer> indexMap = new HashMap<>();
	private int startDelay = 1000;

	/**
	 * Static, so it holds whatever workoutImages referred to when the last instance was created.
	 */
	static int[] intervals;

	private Handler handler = new Handler();

	private int currentStep = 1;

	class StartClickListener implements View.OnClickListener {
		@Override
		public void onClick(View anim) {
			animationView.c();
			// Restarts the pre-exercise countdown from 10 each time start is pressed.
			countdownValue = 10;
			countText = null;
			countText = infoText.getText().toString().replaceAll("[^0-9.]", "");

			startExercise();

			if (countdownHelper != null) {
				countdownHelper.mute();
			}
			progressBar.setProgress(0);
			// 0 is View.VISIBLE and 8 is View.GONE. This shows the exercise layout and hides the
			// count and top text layouts.
			startLayout.setVisibility(0);
			countLayout.setVisibility(8);
			doneLayout.setVisibility(8);
			mainLayout2.setVisibility(0);
			// Shows the position over one less than the number of exercises. With 16 entries and
			// position "3", this reads "3/15".
			progressText2.setText(position + "/" + (exercises.length - 1));
		}
	}

	/**
	 * Bound to the help button. It clears the progress text and bar before showing the finish
	 * dialog.
	 */
	class HelpClickListener implements View.OnClickListener { 
		@Override
		public void onClick(View anim) {
			progressText.setText("");
			progressBar.setProgress(0);
			showFinishDialog();
		}
	}
}
