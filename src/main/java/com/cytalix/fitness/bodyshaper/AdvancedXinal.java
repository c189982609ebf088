package com.cytalix.fitness.bodyshaper;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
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
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Timer;

import com.cytalix.fitness.bodyshaper.Utility.InterstitialAdLoader;
import com.bodyfitness.bodyshaper.sixpackworkout.R;

import kr.pe.burt.android.lib.faimageview.FAImageView;

/**
 * Workout player screen for the advanced plan. It reads the intent extras "asend", "apos" and
 * "aday_name". It drives the countdown, the exercise images, the voice announcer and the
 * background music.
 */
public class AdvancedXinal extends Activity {

	class NextClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			progressBar2.setVisibility(View.INVISIBLE);
			// The click player is created elsewhere, so it may still be null here.
			if (ClickSoundPlayer.clickPlayer != null) {
				ClickSoundPlayer.clickPlayer.pause();
			}
			// The announcer is muted and stopped only when a timer was running. Clearing the field
			// lets a second click skip this block.
			if (timer != null) {
				timer.cancel();
				timer = null;
				adManager.mute();
				adManager.stop();
			}
			advanceDay();
			loadPreferences();
			// Keeps only digits and dots from the label, so "x 20" becomes "20" and "00:30"
			// becomes "0030", which parses to 30. A label with no digits leaves an empty string,
			// and parseInt then throws NumberFormatException.
			strings = text_ok.getText().toString().replaceAll("[^0-9.]", "");
			checktime = Integer.parseInt(strings);
			// Puts back the same -1 sentinel the field starts with.
			initialCount = -1;
		}
	}

	/**
	 * Clears the progress label and bar and leaves both the section and rest phases. It then
	 * pauses audio and restarts the workout.
	 */
	class PauseClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			prepareRestart();
			progressLabel.setText("");
			progressBar.setProgress(0);
			isSection = false;
			isResting = false;
			// This is an else-if, so the click player is paused only when no voice player exists.
			if (VoicePlayer.voicePlayer != null) {
				VoicePlayer.voicePlayer.pause();
			} else if (ClickSoundPlayer.clickPlayer != null) {
				ClickSoundPlayer.clickPlayer.pause();
			}
			restartWorkout();
		}
	}

	class HelpClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			progressLabel.setText("");
			progressBar.setProgress(0);
			showHelp();
		}
	}

	/**
	 * Leaves the preparation screen: it swaps the circles and video panels for the title and
	 * workout panels and starts the exercise at once.
	 */
	class SkipProgressClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			img1.c();
			// The countdown restarts from 10 each time the preparation screen is skipped.
			countdownValue = 10;
			strings = null;
			strings = text_ok.getText().toString().replaceAll("[^0-9.]", "");
			startExercise();
			if (adManager != null) {
				adManager.stop();
			}
			progressBar.setProgress(0);
			linearTitle.setVisibility(View.VISIBLE);
			linearCircles.setVisibility(View.GONE);
			videoLayout.setVisibility(View.GONE);
			linearContWork.setVisibility(View.VISIBLE);
			// Shown as "step/last index". With 22 workout names, step 3 shows "3/21".
			textPosition.setText(currentStep + "/" + (days.length - 1));
		}
	}

	class SongStopClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			showSettingsDialog();
		}
	}

	class SettingsClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			showSettingsDialog();
		}
	}

	LinearLayout backgroundLayout;
	SwitchCompat soundSwitch;
	FloatingActionButton floatingButton;
	FAImageView nextOne;
	TextView onetext;
	FloatingActionButton songButton;
	RelativeLayout layoutChange;
	Announcer adManager;
	String strings;
	TextView progressLabel;
	Thread threadOne;
	Thread threadTwo;
	Thread threadThree;
	TextView small2Text;
	TextView small2title;
	Timer timer;
	Timer timerTwo;
	Timer timerThree;
	SwitchCompat musicSwitch;
	private String seatedPunches;
	private String flutterKicks;
	private String legPull;
	private String thirdValue;
	private String beep;
	private String thirdTitleValue;
	private String dialogTimerTitle;
	private String run_time;
	private String doubleSideJackknifes;
	private String sendValue;
	private String text;
	private String smallOneTitleValue;
	private String runingTextValue;
	private String staticDuration;
	private String afaimg;
	private String run_time_value;
	private String music;
	private String onetextValue;
	private String skipProgressText;
	private String amruning;
	private String voice;
	private String steps;
	private String smallOneValue;
	private String goodTextValue;
	private String titleTextValue;
	private String thirdTextValue;
	TextView small1Text;
	TextView small1title;
	LinearLayout linearLayout;
	CountDownTimer countDown;
	InterstitialAdLoader adLoder;
	private Activity activity;
	private AlertDialog dialog;
	private String jumpingJacks;
	private String masonTwists;
	private String plank;
	private String sidePlankTwo;
	private String reverseCrunchTwo;
	private String acrossBodyCrunch;
	private String toeReaches;
	private String seatedPunchesTwo;
	private String flutterKicksTwo;
	private String legPullTwo;
	private String doubleSideJackknifesTwo;
	private String acrossBody;
	private String masonTwistsTwo;
	private String plankTwo;
	private String windshieldWipers;
	private String toeTouches;
	private String reverseCrunch;
	private String sidePlank;
	private RelativeLayout relativeWorkout;
	private TextView skipprogress;
	private TextView textTotal;
	private TextView text_ok;
	private TextView textTitle;
	private TextView detailLabel;
	private TextView textPosition;
	private TextView thirdPage;
	private TextView otherText;
	private String pendingText;
	private TextView total;
	private LinearLayout linearContWork;
	private FloatingActionButton videoButton;
	private String smallTwoValue;
	private String voiceSetting;
	private FloatingActionButton restartButton;
	private LinearLayout linearTitle;
	private LinearLayout combinedOne;
	private LinearLayout linearCircles;
	private LinearLayout videoLayout;
	private LinearLayout combinedTwo;
	private ProgressBar progressBar;
	private ProgressBar circularProgress;
	private ProgressBar progressBar2;
	String dayName;
	String[] days;
	String[] defaultInfo;
	String[] dayInfo;
	String currentStep;
	ImageView secondImage;
	ImageView backImage;
	int cnt;
	Dialog alertDialog;
	Dialog pauseDialog;
	View dialogView;
	View pauseView;
	ImageView extraImage;
	FAImageView img1;
	FAImageView img2;
	FloatingActionButton reset;
	ImageView next;
	ImageView fabPlay;
	boolean finished;
	public boolean started = false;
	int num = 1;
	int roundCountVal = 10;
	int repetitionCount = 0;
	String phaseValue = "0";
	int position = 0;
	int countStart = 11;
	boolean run = false;
	int stepDelayMs = 2000;
	int countOne = 1;
	int countTwo = 1;
	int countThree = 1;
	/**
	 * Each pool allows up to 100 simultaneous streams on the music stream, with quality 1.
	 */
	SoundPool soundPool = new SoundPool(100, AudioManager.STREAM_MUSIC, 1);
	SoundPool soundPoolTwo = new SoundPool(100, AudioManager.STREAM_MUSIC, 1);
	private int sequenceIndex = 1;
	private String pendingTextA = null;
	private String completed = "false";
	private String pendingTextB = null;
	private String voiceEnabled = "false";
	private String halfTimeFlag = null;
	private String sfxFlag = "false";
	private String phaseCount = "0";
	private String announceFlag = "false";
	private String funsSetting = null;
	private Handler handler = new Handler();
	private int maxCycles = 10;
	private boolean isResting = false;
	private boolean isSection = false;
	private int stepDelayMs2 = 2000;
	private int countdownValue = -1;
	private int initialCount = -1;
	private int checktime = -1;
	private int stepIndex = 0;
	private boolean done = false;
	private HashMap<Integer, Integer> progressMap = new HashMap<>();
	private LocaleUpdater helper = null;
	private String switchOne = null;
	private String activeFlag = "true";
	private String progressValue = "0";
	private String ttsSetting = "false";
	private String completedFlag = "false";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_xinal2);
		activity = this;
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		sendValue = getIntent().getStringExtra("asend");
		new MusicPlayer();
		adLoder = new InterstitialAdLoader(this);
		// Keeping the screen on stops the display from sleeping while a timed exercise runs with
		// no touches.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
				| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		// Sets this window only to half brightness, on the 0.0 to 1.0 scale. The system setting is
		// not changed.
		layout.screenBrightness = 0.5f;
		getWindow().setAttributes(layout);
		if (MusicPlayer.player != null) {
			// Lowers any background music to 10% on both channels while this screen is open.
			MusicPlayer.player.setVolume(0.1f, 0.1f);
		}
		videoButton = (FloatingActionButton) findViewById(R.id.video_link);
		videoLayout = (LinearLayout) findViewById(R.id.atext_top_linear);
		adManager = new Announcer();
		helper = new LocaleUpdater(getApplication());
		ttsSetting = getSharedPreferences("TTS", 0).getString("TTS", null);
		ImageView okNext = (ImageView) findViewById(R.id.ok_next);
		FloatingActionButton songStop = (FloatingActionButton) findViewById(R.id.song_stop);
		backgroundLayout = (LinearLayout) findViewById(R.id.linear_background);
		okNext.setOnClickListener(new OkNextClickListener());
		((FloatingActionButton) findViewById(R.id.song_stop))
				.setOnClickListener(new SettingsClickListener());
		initialize();
		finished = false;
		relativeWorkout = (RelativeLayout) findViewById(R.id.arelative_wo);
		((RelativeLayout) findViewById(R.id.alinear_prog_start)).setPressed(true);
		otherText = (TextView) findViewById(R.id.athird_page_text);
		progressLabel = (TextView) findViewById(R.id.atext_runing);
		circularProgress = (ProgressBar) findViewById(R.id.acircularProgressbar);
		progressBar2 = (ProgressBar) findViewById(R.id.acircularProgressbarley);
		// The step is kept as the raw string for display. It is also parsed into position, which
		// throws if the "apos" extra is missing or not numeric.
		currentStep = getIntent().getStringExtra("apos");
		dayName = getIntent().getStringExtra("aday_name");
		position = Integer.parseInt(currentStep);
		total = (TextView) findViewById(R.id.athrid_page_title);
		textPosition = (TextView) findViewById(R.id.atext_title_hello);
		textPosition.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bisonbold.ttf"));
		progressLabel.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/seguisb.ttf"));
		onetext = (TextView) findViewById(R.id.onetext);
		small1title = (TextView) findViewById(R.id.twotext);
		small2title = (TextView) findViewById(R.id.threetext);
		small1Text = (TextView) findViewById(R.id.twosmalltext);
		small2Text = (TextView) findViewById(R.id.threesmalltext);
		reset = (FloatingActionButton) findViewById(R.id.help);
		layoutChange = (RelativeLayout) findViewById(R.id.arelative_main);
		backImage = (ImageView) findViewById(R.id.back_image);
		backImage.setOnClickListener(new BackClickListener());
		linearContWork = (LinearLayout) findViewById(R.id.top_lineartwo);
		new AdvancedDaysActivity();
		days = getResources().getStringArray(R.array.Advanced_workouts);
		defaultInfo = AdvancedDaysActivity.workoutDetailsAlt;
		dayInfo = AdvancedDaysActivity.workoutDetails;
		int[] workoutImages = AdvancedDaysActivity.workoutImages;
		relativeWorkout.setVisibility(View.INVISIBLE);
		// Indices 0 to 21 are read directly, so R.array.Advanced_workouts must hold at least 22
		// entries.
		jumpingJacks = days[0];
		acrossBody = days[1];
		toeTouches = days[2];
		reverseCrunch = days[3];
		sidePlank = days[4];
		seatedPunches = days[5];
		flutterKicks = days[6];
		legPull = days[7];
		doubleSideJackknifes = days[8];
		masonTwists = days[9];
		plank = days[10];
		sidePlankTwo = days[11];
		reverseCrunchTwo = days[12];
		acrossBodyCrunch = days[13];
		toeReaches = days[14];
		seatedPunchesTwo = days[15];
		flutterKicksTwo = days[16];
		legPullTwo = days[17];
		doubleSideJackknifesTwo = days[18];
		masonTwistsTwo = days[19];
		plankTwo = days[20];
		windshieldWipers = days[21];

		// Days 1 to 15 take their details from the alternative list
		if (!dayName.equals(getResources().getString(R.string.Day1))
				&& !dayName.equals(getResources().getString(R.string.Day2))
				&& !dayName.equals(getResources().getString(R.string.Day3))
				&& !dayName.equals(getResources().getString(R.string.Day4))
				&& !dayName.equals(getResources().getString(R.string.Day5))
				&& !dayName.equals(getResources().getString(R.string.Day6))
				&& !dayName.equals(getResources().getString(R.string.Day7))
				&& !dayName.equals(getResources().getString(R.string.Day8))
				&& !dayName.equals(getResources().getString(R.string.Day9))
				&& !dayName.equals(getResources().getString(R.string.Day10))
				&& !dayName.equals(getResources().getString(R.string.Day11))
				&& !dayName.equals(getResources().getString(R.string.Day12))
				&& !dayName.equals(getResources().getString(R.string.Day13))
				&& !dayName.equals(getResources().getString(R.string.Day14))
				&& !dayName.equals(getResources().getString(R.string.Day15)))
		{
			// Any day name that matches none of Day1 to Day15 takes workoutDetails. Both detail
			// arrays must hold at least 22 entries. A null "aday_name" extra makes the equals
			// calls above throw.
			text = dayInfo[0];
			music = dayInfo[1];
			voice = dayInfo[2];
			steps = dayInfo[3];
			smallOneValue = dayInfo[4];
			goodTextValue = dayInfo[5];
			titleTextValue = dayInfo[6];
			thirdTextValue = dayInfo[7];
			smallTwoValue = dayInfo[8];
			thirdValue = dayInfo[9];
			beep = dayInfo[10];
			thirdTitleValue = dayInfo[11];
			dialogTimerTitle = dayInfo[12];
			run_time = dayInfo[13];
			smallOneTitleValue = dayInfo[14];
			runingTextValue = dayInfo[15];
			staticDuration = dayInfo[16];
			afaimg = dayInfo[17];
			run_time_value = dayInfo[18];
			onetextValue = dayInfo[19];
			skipProgressText = dayInfo[20];
			amruning = dayInfo[21];
		}
		else
		{
			text = defaultInfo[0];
			music = defaultInfo[1];
			voice = defaultInfo[2];
			steps = defaultInfo[3];
			smallOneValue = defaultInfo[4];
			goodTextValue = defaultInfo[5];
			titleTextValue = defaultInfo[6];
			thirdTextValue = defaultInfo[7];
			smallTwoValue = defaultInfo[8];
			thirdValue = defaultInfo[9];
			beep = defaultInfo[10];
			thirdTitleValue = defaultInfo[11];
			dialogTimerTitle = defaultInfo[12];
			run_time = defaultInfo[13];
			smallOneTitleValue = defaultInfo[14];
			runingTextValue = defaultInfo[15];
			staticDuration = defaultInfo[16];
			afaimg = defaultInfo[17];
			run_time_value = defaultInfo[18];
			onetextValue = defaultInfo[19];
			skipProgressText = defaultInfo[20];
			amruning = defaultInfo[21];
		}

		((TextView) findViewById(R.id.adays_name)).setText(dayName);
		textTitle = (TextView) findViewById(R.id.aname_title);
		img1 = (FAImageView) findViewById(R.id.afaimageview1);
		img2 = (FAImageView) findViewById(R.id.afaimageview2);
		text_ok = (TextView) findViewById(R.id.atext_ok_title);
		restartButton = (FloatingActionButton) findViewById(R.id.apause_buttobn);
		thirdPage = (TextView) findViewById(R.id.athird_page_skip);
		songStop.setOnClickListener(new SongStopClickListener());
		TextView titleName = (TextView) findViewById(R.id.atitle_name);
		textTitle.setText(jumpingJacks);
		nextOne = (FAImageView) findViewById(R.id.anext_anim_image);
		Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/seg_semi.ttf");
		titleName.setTypeface(typeface);
		new IntermediateDaysActivity();
		combinedOne = (LinearLayout) findViewById(R.id.alinear_one);
		combinedTwo = (LinearLayout) findViewById(R.id.alinear_secound);
		skipprogress = (TextView) findViewById(R.id.askipprogress);
		skipprogress.setTypeface(typeface);
		linearCircles = (LinearLayout) findViewById(R.id.alinear_count);
		linearTitle = (LinearLayout) findViewById(R.id.alinear_ok);
		progressBar = (ProgressBar) findViewById(R.id.aprogressBar);
		thirdPage.setOnClickListener(new ThirdPageSkipClickListener());
		skipprogress.setOnClickListener(new SkipProgressClickListener());
		fabPlay = (ImageView) findViewById(R.id.pre);
		textTotal = (TextView) findViewById(R.id.counter);
		dialogView = getLayoutInflater().inflate(R.layout.dailog, null);
		// Both full-screen dialogs are built once here and reused, rather than inflated on every
		// show.
		alertDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
		alertDialog.setContentView(dialogView);
		pauseView = getLayoutInflater().inflate(R.layout.dailogpause, null);
		pauseDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
		pauseDialog.setContentView(pauseView);
		reset.setOnClickListener(new HelpClickListener());
		restartButton.setOnClickListener(new PauseClickListener());
		new Handler();
		// UNSET is returned when the key has never been written. That default is treated the same
		// as "null" and "false".
		funsSetting = getSharedPreferences("funs", 0).getString("funs", PreferenceDefaults.UNSET);
		if (!funsSetting.equals("null") && !funsSetting.equals("false")
				&& !funsSetting.equals(PreferenceDefaults.UNSET)) {
			// Only the exact value "true" enables; any other unrecognised value leaves both
			// enableFuns and disableFuns uncalled.
			if (funsSetting.equals("true")) {
				enableFuns();
			}
		} else {
			disableFuns();
		}
		next = (ImageView) findViewById(R.id.nex);
		next.setOnClickListener(new NextClickListener());
	}

	@Override
	protected void onRestart() {
		// A fresh ad loader is built each time the activity comes back from being stopped.
		adLoder = new InterstitialAdLoader(this);
		super.onRestart();
	}

	private void showSettingsDialog() {
		String setTTS = getSharedPreferences("TTS", 0).getString("TTS", null);
		String musicTTS = getSharedPreferences("MUSICONE", 0).getString("MUSICONE", null);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View updateView = getLayoutInflater().inflate(R.layout.updateactivity, null);
		builder.setView(updateView);
		dialog = builder.create();
		soundSwitch = (SwitchCompat) updateView.findViewById(R.id.swich_one);
		musicSwitch = (SwitchCompat) updateView.findViewById(R.id.swich_two);
		// This switch is inverted: checked means voice is off. A missing or "false" TTS value
		// leaves it checked.
		if (setTTS != null && !"false".equals(setTTS)) {
			musicSwitch.setChecked(false);
		} else {
			musicSwitch.setChecked(true);
		}
		if (musicTTS != null && !"false".equals(switchOne)) {
			soundSwitch.setChecked(false);
		} else {
			soundSwitch.setChecked(true);
		}
		// The listeners are attached after setChecked above, so setting the initial states does
		// not save anything or touch the announcer.
		dialog.show();
		musicSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton button, boolean checked) {
				// Checked saves "false" and reapplies it through the announcer. Unchecked saves
				// "true". voiceEnabled and voiceSetting mirror the stored value.
				if (musicSwitch.isChecked()) {
					voiceEnabled = "false";
					adManager.saveTtsSetting("false");
					voiceSetting = "false";
					adManager.applyTtsSetting();
					return;
				}
				voiceEnabled = "true";
				adManager.saveTtsSetting("true");
				voiceSetting = "true";
				adManager.applyTtsSetting();
			}
		});
		soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton button, boolean checked) {
				new MusicPlayer();
				activity = AdvancedXinal.this;
				// Checked stores a null music state. Unchecked pauses music that is playing and
				// then stores "true". The dialog closes on either change.
				if (soundSwitch.isChecked()) {
					new MusicPlayer(null, activity).saveMusicState(activity, null);
					dialog.dismiss();
					return;
				}
				dialog.dismiss();
				if (MusicPlayer.player != null && MusicPlayer.player.isPlaying()) {
					dialog.dismiss();
					MusicPlayer.player.pause();
				}
				new MusicPlayer("true", activity).saveMusicState(activity, "true");
			}
		});
	}
}
