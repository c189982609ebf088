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

/**
 * Full-screen workout screen. It reads "pos", "day_name" and "send" from the intent, picks
 * exercise names and reps for the day, and sets up the start, skip, pause and next controls.
 */
public class Xinal extends Activity {

	/**
	 * Static, so it outlives this activity instance; each onCreate reassigns it from
	 * DaysActivity.workoutImages.
	 */
	private static int[] workoutIndices;
	SwitchCompat firstSwitch;
	FloatingActionButton actionFab;
	FAImageView animationView;
	TextView descriptionText;
	FloatingActionButton secondaryFab;
	String exerciseId;
	RelativeLayout mainLayout;
	Announcer speechHelper;
	String inputValue;
	TextView progressText;
	Thread workerThread;
	Thread timerThread;
	Thread auxThread;
	TextView secondaryTextView;
	TextView secondaryTitleView;
	Timer mainTimer;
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
	private LinearLayout layoutReady;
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
	private TextView detailText;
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
	private MusicPlayer audioPlayer;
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
	boolean finished;
	String[] exerciseNames;
	String[] fallbackWorkouts;
	String[] dayWorkouts;
	public boolean isPaused = false;
	String lastDayName = null;
	int restSeconds = 10;
	int currentCount = 0;
	String pauseState = "0";
	int exerciseNumber = 0;
	int maxCount = 11;
	boolean soundLoaded = false;
	int delayMillis = 2000;
	int loadedSoundId = 1;
	int secondSoundId = 1;
	SoundPool soundPool = new SoundPool(100, 3, 1);
	SoundPool secondSoundPool = new SoundPool(100, 3, 1);
	LocaleUpdater appManager = null;
	private String firstExtra = null;
	private String secondExtra = null;
	/**
	 * These flags are the strings "true" and "false", not booleans, so compare them with equals.
	 */
	private String completeFlag = "false";
	private String thirdExtra = null;
	private Handler mHandler = new Handler();
	private String statusValue = "0";
	private String musicFlag = "false";
	private String funsSetting = null;
	private int restTime = 10;
	private String firstLabel = null;
	private String secondLabel = null;
	private boolean exerciseRunning = false;
	private String soundFlag = "true";
	private boolean timerPaused = false;
	private int shortDelay = 1000;
	private int mediumDelay = 2000;
	private int tickDelay = 500;
	private int countdownValue = -1;
	private int nextState = -1;
	private int currentRepeat = -1;
	private int repeatCount = 0;
	private String ttsMode = "false";
	private String voiceFlag = "false";
	private String beepFlag = "false";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.bodyfitness.bodyshaper.sixpackworkout.R.layout.activity_xinal); 
		hostActivity = this;
		speechHelper = new Announcer();
		adManager = new InterstitialAdManager(this);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
				| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // full screen
																	// and keep
																	// the screen
																	// on
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		// Sets half brightness for this window only, overriding the system setting.
		layout.screenBrightness = 0.5F;
		getWindow().setAttributes(layout);
		setupAds();
		appManager = new LocaleUpdater(getApplication());
		backgroundLayout = (LinearLayout) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.linear_background); 
		setVolumeControlStream(AudioManager.STREAM_MUSIC); // volume buttons
															// control the
															// music stream
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		// Registered before the load below so the completion callback cannot be missed. The pool
		// it is set on replaced the one from the field initialiser; secondSoundPool keeps its
		// initial pool.
		soundPool.setOnLoadCompleteListener(new SoundLoadListener());
		videoButton = (FloatingActionButton) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.video_link); 
		loadedSoundId = soundPool.load(this,
				com.bodyfitness.bodyshaper.sixpackworkout.R.raw.version2, 1);
		// Null when the intent has no "send" extra.
		sendValue = getIntent().getStringExtra("send");

		audioPlayer = new MusicPlayer();
		// Only a player that already exists is turned down, to 0.1 on both channels.
		if (MusicPlayer.player != null) {
			MusicPlayer.player.setVolume(0.1f, 0.1f);
		}
		donePanel = (LinearLayout) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.text_top_linear); 
		// Null when "TTS" was never stored.
		ttsMode = getSharedPreferences("TTS", 0).getString("TTS", null); 
		okNextImage = (ImageView) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.ok_next); 
		okNextImage.setOnClickListener(new ExitClickListener());
		songStopButton = (FloatingActionButton) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.song_stop); 
		songStopButton.setOnClickListener(new ActionClickListener());
		// Runs before most of the views below are looked up, so anything it touches synchronously
		// must already be set by this point.
		startCounterThread();

		finished = false;
		counterLayout = (RelativeLayout) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.relative_wo); 
		progStartLayout = (RelativeLayout) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.linear_prog_start); 
		progStartLayout.setPressed(true);

		
		messageView = (TextView) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.third_page_text); 
		progressText = (TextView) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.text_runing); 

		circularProgressBar = (ProgressBar) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.circularProgressbar); 
		oneProgressBar = (ProgressBar) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.circularProgressbarone); 
		leftProgressBar = (ProgressBar) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.circularProgressbarley); 
		exerciseId = getIntent().getStringExtra("pos"); 
		dayName = getIntent().getStringExtra("day_name"); 
		// "pos" must hold a decimal integer. A missing or non-numeric extra throws here, outside
		// the try block, and onCreate fails.
		exerciseNumber = Integer.parseInt(exerciseId);

		counterText = (TextView) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.thrid_page_title); 
		counterView = (TextView) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.text_title_hello); 

		// createFromAsset throws if the font file is missing. This call sits outside the try, so
		// onCreate fails.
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
		backButton.setOnClickListener(new RestartClickListener());

		counterContainer = (LinearLayout) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.top_lineartwo); 


		new DaysActivity();
		exerciseNames = getBaseContext().getResources().getStringArray(com.bodyfitness.bodyshaper.sixpackworkout.R.array.beginner_workouts); //store string array values
		// These assignments share the DaysActivity static arrays rather than copying them. A write
		// through any of these fields changes the arrays for every other reader.
		fallbackWorkouts = DaysActivity.defaultReps;
		dayWorkouts = DaysActivity.altReps;
		workoutIndices = DaysActivity.workoutImages;
		// 4 is View.INVISIBLE: hidden but still taking its layout space.
		counterLayout.setVisibility(4);
		// Every field from here to the click listeners is set inside this try. exerciseNames and
		// both rep arrays need at least 14 entries, and dayName must not be null. Otherwise the
		// exception is caught below, and every later view lookup and listener registration is
		// skipped.
		try {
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
			// Exact, case-sensitive match. Only "Day 1" to "Day 15" take the default reps; every
			// other name, including "Day 16" and "day 1", takes altReps.
			if (dayName.equals("Day 1") || dayName.equals("Day 2")
					|| dayName.equals("Day 3") || dayName.equals("Day 4")
					|| dayName.equals("Day 5") || dayName.equals("Day 6")
					|| dayName.equals("Day 7") || dayName.equals("Day 8")
					|| dayName.equals("Day 9") || dayName.equals("Day 10")
					|| dayName.equals("Day 11") || dayName.equals("Day 12")
					|| dayName.equals("Day 13") || dayName.equals("Day 14")
					|| dayName.equals("Day 15")) {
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
			pauseButton.setOnClickListener(new ResetClickListener());
			skipLabel.setOnClickListener(new StartClickListener());
			imageRight = (ImageView) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.pre);
			counterLabel = (TextView) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.counter);
			// With a null parent, the layout parameters on the XML root are not applied.
			contentView = getLayoutInflater().inflate(com.bodyfitness.bodyshaper.sixpackworkout.R.layout.dailog,
					null);
			// Both dialogs are built once and reused. setupDialogAds and setupPauseAds search
			// contentView and pauseDialogView, so they work only after this point.
			workoutDialog = new Dialog(this,
					android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
			workoutDialog.setContentView(contentView);
			pauseDialogView = getLayoutInflater().inflate(com.bodyfitness.bodyshaper.sixpackworkout.R.layout.dailogpause,
					null);
			dialogPause = new Dialog(this,
					android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
			dialogPause.setContentView(pauseDialogView);

			fab.setOnClickListener(new ResetClickListener2());

			nextButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Rebuilds the banner in the pause dialog on every press, before the workout
					// resumes.
					setupPauseAds();
					progressText.setText("");
					progressBar.setProgress(0);
					timerPaused = false;
					exerciseRunning = false;
					// Because of the else-if, when the voice player exists only it is paused, and
					// the click player is left as it is.
					if (VoicePlayerHolder.voicePlayer != null) {
						VoicePlayerHolder.voicePlayer.pause();
					} else if (ClickPlayerHolder.clickPlayer != null) {
						ClickPlayerHolder.clickPlayer.pause();
					}
					resumeWorkout();
				}
			});

			new Handler();
			funsSetting = getSharedPreferences("funs", 0).getString("funs",
					AppConstants.defaultLanguage);

			// The dialog appears when the stored value is the string "null", "false" or the
			// default that means unset. setupExercise runs only for exactly "true"; any other
			// value starts nothing.
			if (!funsSetting.equals("null") && !funsSetting.equals("false")
					&& !funsSetting.equals(AppConstants.defaultLanguage)) {
				if (funsSetting.equals("true")) {
					setupExercise();
				}
			} else {
				showFunsDialog();
			}
			imageLeft = (ImageView) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.nex);
			imageLeft.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					leftProgressBar.setVisibility(4);
					if (ClickPlayerHolder.clickPlayer != null) {
						ClickPlayerHolder.clickPlayer.pause();
					}
					// Speech is stopped and reset only when a main timer was running. Nulling the
					// timer lets the next check see that none is running.
					if (mainTimer != null) {
						mainTimer.cancel();
						mainTimer = null;
						speechHelper.stop();
						speechHelper.reset();
					}

					advanceProgress();
					initSession();
					// Keeps only digits and dots, so "x 12" gives "12" and currentRepeat 12. Text
					// with no digits gives "", and "1.5" stays "1.5". Integer.parseInt throws on
					// both, and nothing in this handler catches it.
					inputValue = detailText.getText().toString()
							.replaceAll("[^0-9.]", "");
					currentRepeat = Integer.parseInt(inputValue);
					nextState = -1;

				}
			});

		} catch (NullPointerException e) {
			// Both handlers only print the trace, and onCreate returns with whatever was set
			// before the failure.
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Starts the exercise from the skip label. It sets the countdown back to 10, re-reads the
	 * repeat text from detailText, shows the ready panel and hides the count and done panels.
	 */
	class StartClickListener implements View.OnClickListener {

		@Override
		public void onClick(View mView) {
			animationView2.c();
			countdownValue = 10;
			inputValue = null;
			inputValue = detailText.getText().toString()
					.replaceAll("[^0-9.]", "");
			startWorkout();
			if (speechHelper != null) {
				speechHelper.reset();
			}

			progressBar.setProgress(0);
			layoutReady.setVisibility(View.VISIBLE);
			countLayout.setVisibility(View.GONE);
			donePanel.setVisibility(View.GONE);
			counterContainer.setVisibility(View.VISIBLE);
			// Shows the position against the count minus one: pos "3" with 15 names reads "3/14".
			counterView.setText(exerciseId + "/"
					+ String.valueOf(exerciseNames.length - 1));

		}
	}

	/**
	 * Restarts the current exercise. It stops playback and the pause timer, sets currentRepeat to
	 * -1 and nextState to 20, and then calls startWorkout.
	 */
	class ResetClickListener implements View.OnClickListener {

		@Override
		public void onClick(View mView) {
			pauseState = "0";
			stopPlayback();
			if (TonePlayerHolder.tonePlayer != null) {
				TonePlayerHolder.tonePlayer.pause();
			}
			if (pauseTimer != null) {
				pauseTimer.cancel();
				// Nulled so the next press sees no pause timer and skips stopping speech again.
				pauseTimer = null;
				speechHelper.stop();
				speechHelper.reset();
			}
			progressText.setText("");
			currentRepeat = -1;
			inputValue = null;
			inputValue = detailText.getText().toString()
					.replaceAll("[^0-9.]", "");
			nextState = 20;
			oneLayout.setVisibility(View.VISIBLE);
			doneLayout.setVisibility(View.GONE);
			countLayout.setVisibility(View.GONE);
			layoutReady.setVisibility(View.VISIBLE);

			startWorkout();

		}
	}

	class ActionClickListener implements View.OnClickListener {

		@Override
		public void onClick(View p1) {
			stopSong();

		}
	}

	/**
	 * Clears the progress text and bar before resetProgress runs.
	 */
	class ResetClickListener2 implements View.OnClickListener {

		@Override
		public void onClick(View m) {
			progressText.setText("");
			progressBar.setProgress(0);
			resetProgress();
		}
	}

	class SoundLoadListener implements
			SoundPool.OnLoadCompleteListener {
		@Override
		public void onLoadComplete(SoundPool p1, int p2, int p3) {
			soundLoaded = true;
		}
	}

	/**
	 * Puts a banner into the activity's placeholder unless the stored "isAdmobBanner2Shown" equals
	 * "false", in any letter case. A missing key counts as shown.
	 */
	private void setupAds() {
		final FrameLayout adPlaceholder = (FrameLayout) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.fl_adplaceholder);
		// Cleared here and again in each success handler, so the placeholder holds at most one ad
		// view.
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
			com.facebook.ads.h.a(MyApplication.fbTestDeviceId);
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
					final com.google.android.gms.ads.e adView = new com.google.android.gms.ads.e(
							hostActivity);
					adView.setAdUnitId(admobBannerId);
					adView.setAdSize(com.google.android.gms.ads.d.e);
					adView.setAdListener(new com.google.android.gms.ads.a() {
						@Override
						public void a() {
							super.a();
							adPlaceholder.removeAllViews();
							adPlaceholder.addView(adView);
						}
					});
					com.google.android.gms.ads.c adRequest = new com.google.android.gms.ads.c.a()
							.b(MyApplication.admobTestDeviceId)
							.
							a();
					adView.a(adRequest);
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

	/**
	 * Same as setupAds, but fills the placeholder inside contentView, and the fallback is skipped
	 * when hostActivity is null.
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
			com.facebook.ads.h.a(MyApplication.fbTestDeviceId);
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
						final com.google.android.gms.ads.e adView = new com.google.android.gms.ads.e(
								hostActivity);
						adView.setAdUnitId(admobBannerId);
						adView.setAdSize(com.google.android.gms.ads.d.e);
						adView.setAdListener(new com.google.android.gms.ads.a() {
							@Override
							public void a() {
								super.a();
								adPlaceholder.removeAllViews();
								adPlaceholder.addView(adView);
							}
						});
						com.google.android.gms.ads.c adRequest = new com.google.android.gms.ads.c.a()
								.b(MyApplication.admobTestDeviceId)
								.
								a();
						adView.a(adRequest);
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
	 * Same as setupAds, but fills the placeholder inside pauseDialogView, which must already be
	 * inflated.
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
			com.facebook.ads.h.a(MyApplication.fbTestDeviceId);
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
					final com.google.android.gms.ads.e adView = new com.google.android.gms.ads.e(
							hostActivity);
					adView.setAdUnitId(admobBannerId);
					adView.setAdSize(com.google.android.gms.ads.d.e);
					adView.setAdListener(new com.google.android.gms.ads.a() {
						@Override
						public void a() {
							super.a();
							adPlaceholder.removeAllViews();
							adPlaceholder.addView(adView);
						}
					});
					com.google.android.gms.ads.c adRequest = new com.google.android.gms.ads.c.a()
							.b(MyApplication.admobTestDeviceId)
							.
							a();
					adView.a(adRequest);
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
}
