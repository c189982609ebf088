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
import android.content.SharedPreferences;
import android.widget.FrameLayout;
import com.cytalix.fitness.bodyshaper.Utility.MyApplication;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.content.DialogInterface;
import android.content.Context;
import android.media.MediaPlayer;
import java.util.TimerTask;
import android.annotation.SuppressLint;
import android.view.MenuItem;

/**
 * Workout player screen for the advanced plan. It reads the intent extras "asend", "apos" and
 * "aday_name". It drives the countdown, the exercise images, the voice announcer and the
 * background music.
 */
public class AdvancedXinal extends Activity {

	class NextClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			countdownProgress.setVisibility(View.INVISIBLE);
			// The click player is created elsewhere, so it may still be null here.
			if (ClickPlayerHolder.clickPlayer != null) {
				ClickPlayerHolder.clickPlayer.pause();
			}
			// The announcer is muted and stopped only when a timer was running. Clearing the field
			// lets a second click skip this block.
			if (workTimer != null) {
				workTimer.cancel();
				workTimer = null;
				adManager.mute();
				adManager.stop();
			}
			advanceDay();
			loadPreferences();
			// Keeps only digits and dots from the label, so "x 20" becomes "20" and "00:30"
			// becomes "0030", which parses to 30. A label with no digits leaves an empty string,
			// and parseInt then throws NumberFormatException.
			strings = detailLabel.getText().toString().replaceAll("[^0-9.]", "");
			checktime = Integer.parseInt(strings);
			// Puts back the same -1 sentinel the field starts with.
			countdownValue = -1;
		}
	}


	class HelpClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			progressLabel.setText("");
			progressBar.setProgress(0);
			showFinishDialog();
		}
	}

	/**
	 * Leaves the preparation screen: it swaps the circles and video panels for the title and
	 * workout panels and starts the exercise at once.
	 */
	class SkipProgressClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			animationView.c();
			// The countdown restarts from 10 each time the preparation screen is skipped.
			counterValue2 = 10;
			strings = null;
			strings = detailLabel.getText().toString().replaceAll("[^0-9.]", "");
			startExercise();
			if (adManager != null) {
				adManager.stop();
			}
			progressBar.setProgress(0);
			okLayout.setVisibility(View.VISIBLE);
			countLayout.setVisibility(View.GONE);
			breakLayout.setVisibility(View.GONE);
			controlsLayout.setVisibility(View.VISIBLE);
			// Shown as "step/last index". With 22 workout names, step 3 shows "3/21".
			progressText.setText(currentStep + "/" + (days.length - 1));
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
	FloatingActionButton songButton;
	RelativeLayout layoutChange;
	/**
	 * Muted and stopped when step 23 is reached, before the next screen starts.
	 */
	SpeechController adManager;
	String strings;
	TextView progressLabel;
	Thread threadOne;
	Thread threadTwo;
	Thread threadThree;
	Timer timerTwo;
	Timer timerThree;
	SwitchCompat musicSwitch;
  	/**
  	 * Passed on unchanged as the "send" extra when the workout finishes. It is not read anywhere
  	 * else here.
  	 */
	private String sendValue;
	LinearLayout linearLayout;
	CountDownTimer countDown;
	InterstitialAdLoader adLoder;
    /**
     * Supplies the context for preferences and ad views; it must be set before any banner method
     * runs.
     */
	private Activity activity;
	private AlertDialog dialog;
	private RelativeLayout relativeWorkout;
	private TextView skipprogress;
	private TextView detailLabel;
	private String pendingText;
    /**
     * A view holds only one click listener, so each call to bindVideoByExercise replaces whatever
     * listener was set before.
     */
	private FloatingActionButton videoButton;
	private String voiceSetting;
	/**
	 * Tapping this layout opens the video for the step shown last, because showExercise swaps its
	 * click listener on every matched step.
	 */
    /**
     * Clickable area that opens the video. Each matched step replaces its click listener, so a
     * click always opens the video of the step shown last.
     */
	private LinearLayout videoLayout;
	private ProgressBar progressBar;
	private ProgressBar circularProgress;
	/**
	 * Forwarded to the completion screen as the "day" extra.
	 */
	String dayName;
	/**
	 * Only the length is used here, as the total in the counter label (length minus one).
	 */
    /**
     * Only the length of days is read in this file. days.length - 1 is the step total shown on
     * counterLabel.
     */
	String[] days;
	String[] defaultInfo;
	String[] dayInfo;
    /**
     * Step number as plain decimal text. bindVideoByExercise matches it exactly against "1"
     * through "22", so padded or spaced forms such as "01" or " 1" select no video. It must be
     * non-null before binding, because equals is called on it directly.
     */
    /**
     * Step number as a decimal string from "1" to "22". It is matched with equals, so a value like
     * "01" or " 1" matches no branch in setupVideoButton, and a null value throws there.
     */
	/**
	 * Step key as a decimal string from "1" to "22". It is matched with exact equals, so "01" or "
	 * 1" match no branch. It must be non-null before showExercise runs, since equals is called on
	 * it.
	 */
    /**
     * Step key, compared as an exact string, so "01" or " 1" matches no branch. It must not be
     * null when updateExerciseView runs, because every branch calls equals on it.
     */
	/**
	 * Step number held as a decimal string, "1" to "22". It is matched with equals, so "01" or "
	 * 1" match no branch, and a null value throws NullPointerException at the first comparison.
	 */
    /**
     * Step number kept as a decimal string. Only "1" to "22" are matched, with exact string
     * equality, so "01" or " 1" would match nothing. It must be set before showExercise2 runs,
     * because calling equals on a null here throws.
     */
	/**
	 * A string, not an int. Branch selection depends on its exact text, and only the final branch
	 * parses it.
	 */
	String currentStep;
	ImageView secondImage;
	ImageView backImage;
	int cnt;
	Dialog alertDialog;
	Dialog pauseDialog;
	View dialogView;
	ImageView extraImage;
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
    /**
     * Up to 100 simultaneous streams; type 3 is the music stream.
     */
    /**
     * This allows at most 100 streams on stream type 3, the music stream.
     */
	SoundPool soundPool = new SoundPool(100, AudioManager.STREAM_MUSIC, 1);
	SoundPool soundPoolTwo = new SoundPool(100, AudioManager.STREAM_MUSIC, 1);
	private int sequenceIndex = 1;
	private String pendingTextA = null;
    /**
     * String flags hold "true"/"false"; announceFlag also takes "1" after a skip and "2" after a
     * play.
     */
	// completed field
    /**
     * Kept as the string "false" or "true" rather than a boolean. The only assignment here sets
     * "true", at step 23.
     */
	private String completed = "false";
	private String pendingTextB = null;
	private String voiceEnabled = "false";
	private String halfTimeFlag = null;
	private String sfxFlag = "false";
	private String phaseCount = "0";
	private String announceFlag = "false";
	private Handler handler = new Handler();
	private int maxCycles = 10;
	private boolean isResting = false;
	private boolean isSection = false;
	private int stepDelayMs2 = 2000;
	private int countdownValue = -1;
	private int checktime = -1;
	private int stepIndex = 0;
	private boolean done = false;
	private HashMap<Integer, Integer> progressMap = new HashMap<>();
	private TextToSpeechManager helper = null;
    /**
     * Flags are kept as the strings "true" and "false" rather than booleans. Comparisons elsewhere
     * must use equals.
     */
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
		new MusicSettings();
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
		if (MusicSettings.player != null) {
			// Lowers any background music to 10% on both channels while this screen is open.
			MusicSettings.player.setVolume(0.1f, 0.1f);
		}
		videoButton = (FloatingActionButton) findViewById(R.id.video_link);
		breakLayout = (LinearLayout) findViewById(R.id.atext_top_linear);
		adManager = new SpeechController();
		helper = new TextToSpeechManager(getApplication());
		ttsSetting = getSharedPreferences("TTS", 0).getString("TTS", null);
		ImageView okNext = (ImageView) findViewById(R.id.ok_next);
		FloatingActionButton songStop = (FloatingActionButton) findViewById(R.id.song_stop);
		backgroundLayout = (LinearLayout) findViewById(R.id.linear_background);
		okNext.setOnClickListener(new CountdownTickRunnable());
		((FloatingActionButton) findViewById(R.id.song_stop))
				.setOnClickListener(new SettingsClickListener());
		startCounter();
		finished = false;
		relativeWorkout = (RelativeLayout) findViewById(R.id.arelative_wo);
		((RelativeLayout) findViewById(R.id.alinear_prog_start)).setPressed(true);
		countdownText = (TextView) findViewById(R.id.athird_page_text);
		progressLabel = (TextView) findViewById(R.id.atext_runing);
		circularProgress = (ProgressBar) findViewById(R.id.acircularProgressbar);
		countdownProgress = (ProgressBar) findViewById(R.id.acircularProgressbarley);
		// The step is kept as the raw string for display. It is also parsed into position, which
		// throws if the "apos" extra is missing or not numeric.
		currentStep = getIntent().getStringExtra("apos");
		dayName = getIntent().getStringExtra("aday_name");
		position = Integer.parseInt(currentStep);
		counterLabel = (TextView) findViewById(R.id.athrid_page_title);
		progressText = (TextView) findViewById(R.id.atext_title_hello);
		progressText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bisonbold.ttf"));
		progressLabel.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/seguisb.ttf"));
		descriptionText = (TextView) findViewById(R.id.onetext);
		primaryLabel = (TextView) findViewById(R.id.twotext);
		secondaryLabel = (TextView) findViewById(R.id.threetext);
		primaryText = (TextView) findViewById(R.id.twosmalltext);
		secondaryText = (TextView) findViewById(R.id.threesmalltext);
		fab = (FloatingActionButton) findViewById(R.id.help);
		layoutChange = (RelativeLayout) findViewById(R.id.arelative_main);
		backImage = (ImageView) findViewById(R.id.back_image);
		backImage.setOnClickListener(new ExitClickListener());
		controlsLayout = (LinearLayout) findViewById(R.id.top_lineartwo);
		new AdvancedDaysActivity();
		days = getResources().getStringArray(R.array.Advanced_workouts);
		defaultInfo = AdvancedDaysActivity.workoutDetailsAlt;
		dayInfo = AdvancedDaysActivity.workoutDetails;
		int[] workoutImages = AdvancedDaysActivity.workoutImages;
		relativeWorkout.setVisibility(View.INVISIBLE);
		// Indices 0 to 21 are read directly, so R.array.Advanced_workouts must hold at least 22
		// entries.
		jumpingJacksName = days[0];
		windshieldWipersName = days[1];
		reverseCrunchName = days[2];
		acrossBodyCrunchName = days[3];
		toeReachesName = days[4];
		seatedPunchesName = days[5];
		flutterKicksName = days[6];
		legPullName = days[7];
		doubleSideJackknifesName = days[8];
		masonTwistsName = days[9];
		plankName = days[10];
		sidePlankName = days[11];
		reverseCrunchAltName = days[12];
		acrossBodyAltName = days[13];
		toeTouchesName = days[14];
		seatedPunchesAltName = days[15];
		flutterKicksAltName = days[16];
		legPullAltName = days[17];
		doubleSideJackknifesTitleAlt = days[18];
		masonTwistsAltName = days[19];
		plankAltName = days[20];
		sidePlankAltName = days[21];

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
			exerciseInfo0 = dayInfo[0];
			exerciseInfo1 = dayInfo[1];
			exerciseInfo2 = dayInfo[2];
			acrossBodyCrunchTime = dayInfo[3];
			exerciseInfo4 = dayInfo[4];
			exerciseInfo5 = dayInfo[5];
			exerciseInfo6 = dayInfo[6];
			exerciseInfo7 = dayInfo[7];
			exerciseInfo8 = dayInfo[8];
			exerciseInfo9 = dayInfo[9];
			exerciseInfo10 = dayInfo[10];
			exerciseInfo11 = dayInfo[11];
			exerciseInfo12 = dayInfo[12];
			acrossBodyAltTime = dayInfo[13];
			exerciseInfo14 = dayInfo[14];
			exerciseInfo15 = dayInfo[15];
			exerciseInfo16 = dayInfo[16];
			exerciseInfo17 = dayInfo[17];
			doubleSideJackknifesAltDuration = dayInfo[18];
			exerciseInfo19 = dayInfo[19];
			exerciseInfo20 = dayInfo[20];
			exerciseInfo21 = dayInfo[21];
		}
		else
		{
			exerciseInfo0 = defaultInfo[0];
			exerciseInfo1 = defaultInfo[1];
			exerciseInfo2 = defaultInfo[2];
			acrossBodyCrunchTime = defaultInfo[3];
			exerciseInfo4 = defaultInfo[4];
			exerciseInfo5 = defaultInfo[5];
			exerciseInfo6 = defaultInfo[6];
			exerciseInfo7 = defaultInfo[7];
			exerciseInfo8 = defaultInfo[8];
			exerciseInfo9 = defaultInfo[9];
			exerciseInfo10 = defaultInfo[10];
			exerciseInfo11 = defaultInfo[11];
			exerciseInfo12 = defaultInfo[12];
			acrossBodyAltTime = defaultInfo[13];
			exerciseInfo14 = defaultInfo[14];
			exerciseInfo15 = defaultInfo[15];
			exerciseInfo16 = defaultInfo[16];
			exerciseInfo17 = defaultInfo[17];
			doubleSideJackknifesAltDuration = defaultInfo[18];
			exerciseInfo19 = defaultInfo[19];
			exerciseInfo20 = defaultInfo[20];
			exerciseInfo21 = defaultInfo[21];
		}

		((TextView) findViewById(R.id.adays_name)).setText(dayName);
		titleText = (TextView) findViewById(R.id.aname_title);
		animationView = (FAImageView) findViewById(R.id.afaimageview1);
		animationView2 = (FAImageView) findViewById(R.id.afaimageview2);
		detailLabel = (TextView) findViewById(R.id.atext_ok_title);
		nextFab = (FloatingActionButton) findViewById(R.id.apause_buttobn);
		pauseButton = (TextView) findViewById(R.id.athird_page_skip);
		songStop.setOnClickListener(new SongStopClickListener());
		TextView titleName = (TextView) findViewById(R.id.atitle_name);
		titleText.setText(jumpingJacksName);
		bottomImage = (FAImageView) findViewById(R.id.anext_anim_image);
		Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/seg_semi.ttf");
		titleName.setTypeface(typeface);
		new IntermediateDaysActivity();
		firstLayout = (LinearLayout) findViewById(R.id.alinear_one);
		restLayout = (LinearLayout) findViewById(R.id.alinear_secound);
		skipprogress = (TextView) findViewById(R.id.askipprogress);
		skipprogress.setTypeface(typeface);
		countLayout = (LinearLayout) findViewById(R.id.alinear_count);
		okLayout = (LinearLayout) findViewById(R.id.alinear_ok);
		progressBar = (ProgressBar) findViewById(R.id.aprogressBar);
		pauseButton.setOnClickListener(new RestListener());
		skipprogress.setOnClickListener(new SkipProgressClickListener());
		fabPlay = (ImageView) findViewById(R.id.pre);
		counterText = (TextView) findViewById(R.id.counter);
		dialogView = getLayoutInflater().inflate(R.layout.dailog, null);
		// Both full-screen dialogs are built once here and reused, rather than inflated on every
		// show.
		alertDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
		alertDialog.setContentView(dialogView);
		dialogView2 = getLayoutInflater().inflate(R.layout.dailogpause, null);
		pauseDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
		pauseDialog.setContentView(dialogView2);
		fab.setOnClickListener(new HelpClickListener());
		nextFab.setOnClickListener(new PauseClickListener());
		new Handler();
		// The default is returned when the key has never been written. That default is treated the same
		// as "null" and "false".
		funsPref = getSharedPreferences("funs", 0).getString("funs", AppSettings.defaultLanguage);
		if (!funsPref.equals("null") && !funsPref.equals("false")
				&& !funsPref.equals(AppSettings.defaultLanguage)) {
			// Only the exact value "true" enables; any other unrecognised value leaves both
			// configureExercise and setupLevel uncalled.
			if (funsPref.equals("true")) {
				configureExercise();
			}
		} else {
			setupLevel();
		}
		finishButton = (ImageView) findViewById(R.id.nex);
		finishButton.setOnClickListener(new NextClickListener());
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
		if (musicTTS != null && !"false".equals(musicTTS)) {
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
				new MusicSettings();
				activity = AdvancedXinal.this;
				// Checked stores a null music state. Unchecked pauses music that is playing and
				// then stores "true". The dialog closes on either change.
				if (soundSwitch.isChecked()) {
					new MusicSettings(null, activity).saveMusicState(activity, null);
					dialog.dismiss();
					return;
				}
				dialog.dismiss();
				if (MusicSettings.player != null && MusicSettings.player.isPlaying()) {
					dialog.dismiss();
					MusicSettings.player.pause();
				}
				new MusicSettings("true", activity).saveMusicState(activity, "true");
			}
		});
	}

    public boolean running = false;

    /**
     * Clears the progress label and bar before the finish dialog opens.
     */
    /**
     * Click handler that clears the progress text and bar, then opens the finish dialog. The
     * clearing comes first, so the dialog opens over an already reset label and a bar at 0.
     */
 /**
  * The label is cleared and the bar zeroed before restartProgress() runs, so a restart always
  * starts from an empty label and zero progress.
  */
    /**
     * Clears the progress text and zeroes the bar before the finish dialog opens, so the dialog
     * shows over an emptied display.
     */
    /**
     * Clears the progress label and bar, then shows the finish dialog. Timers and players are left
     * as they are.
     */
    /**
     * Clears the progress display before the exercise dialog is shown.
     */
	/**
	 * Reset handler. It clears progressLabel and sets progressBar to 0 before showFinishDialog is
	 * called, so the dialog opens over an already reset display.
	 */
    /**
     * Clears the progress text and sets the bar to 0 before calling showFinishDialog, so the
     * progress display is already reset while the dialog is open.
     */
	// Clears the counter and progress bar, then starts the exercise again.
    /**
     * Click handler that empties the progress text and sets the bar back to 0, and only then calls
     * showFinishDialog. This way the dialog opens over a cleared progress display.
     */
    // Clears the progress display and shows the finish dialog
    // Reset back to 0% button
    /**
     * Clears the running text and zeroes the progress bar before showing the finish dialog, so the
     * dialog opens over a reset display.
     */
    /**
     * Clears the progress label and bar before the finish dialog appears.
     */
    class ResetClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            progressLabel.setText("");
            progressBar.setProgress(0);
            showFinishDialog();
        }
    }


    /**
     * Shows the pause dialog after clearing progress and both the isFinished and isResting flags.
     */
    /**
     * Clears the progress display and the finished and resting flags before the pause dialog
     * appears.
     */
    /**
     * Clears progress and both the rest and finished flags before showing the pause dialog.
     */
    class PauseButtonListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The banner goes into dialogView2, so dialogView2 must already be inflated, or the
            // findViewById in loadDialogBanner fails on null.
            loadDialogBanner();
            progressLabel.setText("");
            progressBar.setProgress(0);
            isFinished = false;
            isResting = false;
            // Only one player is paused: the voice player when it exists, otherwise the click
            // player.
            if (VoicePlayerHolder.voicePlayer != null) {
                VoicePlayerHolder.voicePlayer.pause();
            } else {
                if (ClickPlayerHolder.clickPlayer != null) {
                    ClickPlayerHolder.clickPlayer.pause();
                }
            }
            showPauseDialog();
        }
    }


    class RestartClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            showSettingsDialog();
        }
    }

    // declaring variables at instance level
    /**
     * Set from currentStep at the start of every branch of updateExercise, so it always matches
     * the step last shown.
     */
    int counter;

    int currentSet = 1;

    Thread workerThread;


    // Loads a banner into the activity's ad placeholder: Facebook first, AdMob on error.
    private void loadActivityBanner() {
        final FrameLayout adContainer = (FrameLayout) findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.fl_adplaceholder);
        // Drops any banner left from an earlier call, so the container never shows a stale ad.
        adContainer.removeAllViews();
        SharedPreferences sp = activity.getSharedPreferences(MyApplication.prefsName, Context.MODE_PRIVATE);
        final String isAdmobBannerShown = sp.getString("isAdmobBanner2Shown", "true");
        final String fbPlacementID = sp.getString("fbPlacementIDBanner", MyApplication.fbNativePlacementId);
        final String admob_banner_id = sp.getString("admob_banner_id", "ca-app-pub-3940256099942544/6300978111");
        // Only the stored string "false", in any letter case, skips the banner. A missing key
        // falls back to "true", so the banner is attempted by default.
        if (!isAdmobBannerShown.equalsIgnoreCase("false")) {
            final com.facebook.ads.j adView = new com.facebook.ads.j(activity, fbPlacementID, com.facebook.ads.i.e);
            com.facebook.ads.h.a(MyApplication.appUuid);
            // Each callback empties the container before adding, so the container holds at most
            // one ad view.
            adView.setAdListener(new com.facebook.ads.g() {
                @Override
                public void a(com.facebook.ads.c ad) {
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                }

                @Override
                public void a(com.facebook.ads.c ad, com.facebook.ads.e adError) {
                    // This branch builds an AdMob banner for the same container. The banner is
                    // attached only when its own listener callback fires.
                    final AdView admobAdView = new AdView(activity);
                    admobAdView.setAdUnitId(admob_banner_id);
                    admobAdView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
                    admobAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            adContainer.removeAllViews();
                            adContainer.addView(admobAdView);
                        }
                    });
                    com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().addTestDevice(MyApplication.testDeviceHash).build();
                    admobAdView.loadAd(adRequest);
                    System.out.println("admob called");
                }

                @Override
                public void b(com.facebook.ads.c ad) {
                }

                @Override
                public void c(com.facebook.ads.c ad) {
                }
            });

            adView.a();
        }
    }

    View dialogView2;

    /**
     * Same flow as loadActivityBanner, but the placeholder is looked up inside dialogView, which
     * must be inflated first.
     */
    private void loadPanelBanner() {
        final FrameLayout adContainer = (FrameLayout) dialogView.findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.fl_adplaceholder);
        adContainer.removeAllViews();
        SharedPreferences sp = activity.getSharedPreferences(MyApplication.prefsName, 0);
        final String isAdmobBannerShown = sp.getString("isAdmobBanner2Shown", "true");
        final String fbPlacementID = sp.getString("fbPlacementIDBanner", MyApplication.fbNativePlacementId);
        final String admob_banner_id = sp.getString("admob_banner_id", "ca-app-pub-3940256099942544/6300978111");
        if (!isAdmobBannerShown.equalsIgnoreCase("false")) {
            final com.facebook.ads.j adView = new com.facebook.ads.j(activity, fbPlacementID, com.facebook.ads.i.e);
            com.facebook.ads.h.a(MyApplication.appUuid);
            adView.setAdListener(new com.facebook.ads.g() {
                @Override
                public void a(com.facebook.ads.c ad) {
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                }

                @Override
                public void a(com.facebook.ads.c ad, com.facebook.ads.e adError) {
                    final AdView admobAdView = new AdView(activity);
                    admobAdView.setAdUnitId(admob_banner_id);
                    admobAdView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
                    admobAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            adContainer.removeAllViews();
                            adContainer.addView(admobAdView);
                        }
                    });
                    com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().addTestDevice(MyApplication.testDeviceHash).build();
                    admobAdView.loadAd(adRequest);
                    System.out.println("admob called");
                }

                @Override
                public void b(com.facebook.ads.c ad) {
                }

                @Override
                public void c(com.facebook.ads.c ad) {
                }
            });

            adView.a();
        }
    }

    /**
     * Same flow as loadActivityBanner, with the placeholder taken from dialogView2.
     */
    private void loadDialogBanner() {
        final FrameLayout adContainer = (FrameLayout) dialogView2.findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.fl_adplaceholder);
        adContainer.removeAllViews();
        SharedPreferences sp = activity.getSharedPreferences(MyApplication.prefsName, 0);
        final String isAdmobBannerShown = sp.getString("isAdmobBanner2Shown", "true");
        final String fbPlacementID = sp.getString("fbPlacementIDBanner", MyApplication.fbNativePlacementId);
        final String admob_banner_id = sp.getString("admob_banner_id", "ca-app-pub-3940256099942544/6300978111");
        if (!isAdmobBannerShown.equalsIgnoreCase("false")) {
            final com.facebook.ads.j adView = new com.facebook.ads.j(activity, fbPlacementID, com.facebook.ads.i.e);
            com.facebook.ads.h.a(MyApplication.appUuid);
            adView.setAdListener(new com.facebook.ads.g() {
                @Override
                public void a(com.facebook.ads.c ad) {
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                }

                @Override
                public void a(com.facebook.ads.c ad, com.facebook.ads.e adError) {
                    final AdView admobAdView = new AdView(activity);
                    admobAdView.setAdUnitId(admob_banner_id);
                    admobAdView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
                    admobAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            adContainer.removeAllViews();
                            adContainer.addView(admobAdView);
                        }
                    });
                    com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().addTestDevice(MyApplication.testDeviceHash).build();
                    admobAdView.loadAd(adRequest);
                    System.out.println("admob called");
                }

                @Override
                public void b(com.facebook.ads.c ad) {
                }

                @Override
                public void c(com.facebook.ads.c ad) {
                }
            });

            adView.a();
        }
    }


/**
 * Screen for one step of the advanced workout. The step is chosen by currentStep ("1" to "22").
 * Each step sets an animation, a title, a detail label, a spoken intro and a video link.
 */

    FAImageView animationView;
    /**
     * Starts at 0. Most step branches overwrite it with Integer.parseInt(currentStep), so after
     * configureExercise it usually holds the step number, from 1 to 22.
     */
    /**
     * Starts at 0. Branches that set it store the step number parsed from currentStep.
     */
    int completedCount=0;
    Thread thread;

	/**
	 * This is the only view filled from a String field rather than a string resource, and every
	 * branch of updateExerciseView2 overwrites it.
	 */
    private TextView titleText;
    private String nextLabel;

    /**
     * Replaced with a fresh instance every time configureExercise matches a step. Any earlier
     * instance is no longer referenced from this field.
     */
    SpeechController speechController;

    /**
     * Each exerciseInfoN belongs to step N+1, so exerciseInfo0 is step 1 and exerciseInfo11 is
     * step 12. Steps 4, 14 and 19 read their own named time fields instead, which is why
     * exerciseInfo3, exerciseInfo13 and exerciseInfo18 do not exist. Each info string is both
     * shown after the name and stripped down to the spoken count.
     */
    /**
     * Step titles are read from these fields when updateExerciseView runs, so they must be
     * assigned before it is called. Steps 3 to 12 and 13 to 22 read separate fields, such as
     * reverseCrunchName and reverseCrunchAltName, while sharing every other resource.
     */
    /**
     * Title texts for steps 1 to 12. The fields ending in Alt (and doubleSideJackknifesTitleAlt)
     * are the titles for steps 13 to 22.
     */
    /**
     * Steps 2 to 10 set their title from these fields. Steps 1, 11 and 12 use jumpingJacksName,
     * masonTwistsName's neighbours plankName and sidePlankName declared above. Whatever a field
     * holds when showExercise2 runs is what appears.
     */
  	// declaring variables at instance level
    private String jumpingJacksName, exerciseInfo0, exerciseInfo8,doubleSideJackknifesName,windshieldWipersName,exerciseInfo1;
    /**
     * Steps 4, 14 and 19 read their numbers from the ...Time and ...Duration fields instead of an
     * exerciseInfo field. That is why the exerciseInfo numbering has no 3, 13 or 18.
     */
  	/**
  	 * Detail text for step 4. It sits where the numbering would put exerciseInfo3, since
  	 * exerciseInfoN belongs to step N+1 (exerciseInfo1 is step 2, exerciseInfo21 is step 22).
  	 */
    private String reverseCrunchName, exerciseInfo2, acrossBodyCrunchName, acrossBodyCrunchTime, toeReachesName, exerciseInfo4, seatedPunchesName, exerciseInfo5, flutterKicksName, exerciseInfo6, legPullName, exerciseInfo7;
    /**
     * The "Alt" and second-round fields serve steps 13 to 22. The un-suffixed fields serve steps 1
     * to 12.
     */
	/**
	 * Display names for steps 1 to 12, shown in descriptionText2. They are assigned elsewhere. A
	 * field still null shows as empty text, because TextView treats a null text as "".
	 */
	/**
	 * Names for the repeated exercises in steps 13 to 22. toeTouchesName (step 15) and
	 * doubleSideJackknifesTitleAlt (step 19) also belong to this group. They let the second pass
	 * label an exercise on its own while reusing the first pass's image, texts and video.
	 */
    /**
     * Titles for steps 10 to 12 and for their counterparts 20 to 22.
     */
	/**
	 * Title fields read by updateExerciseView2. Steps 1 to 12 use the plain names and steps 13 to
	 * 22 the Alt names, except step 15, which uses toeTouchesName.
	 */
    /**
     * Titles for steps 21 and 22. They pair with plankName and sidePlankName for steps 11 and 12.
     */
  	/**
  	 * The Alt names and texts serve steps 13 to 22. Each of those steps reuses the images of the
  	 * step ten places earlier (13 uses step 3's frames, 22 uses step 12's), so changing one step's
  	 * images does not change its twin.
  	 */
  	/**
  	 * Detail text for step 14, in the slot exerciseInfo13 would take.
  	 */
  	/**
  	 * Detail text for step 19, in the slot exerciseInfo18 would take.
  	 */
    private String masonTwistsName, exerciseInfo9, plankName, exerciseInfo10, sidePlankName, exerciseInfo11, reverseCrunchAltName, exerciseInfo12, acrossBodyAltName, acrossBodyAltTime, toeTouchesName, exerciseInfo14, seatedPunchesAltName, exerciseInfo15, flutterKicksAltName, exerciseInfo16, legPullAltName, exerciseInfo17, doubleSideJackknifesTitleAlt, doubleSideJackknifesAltDuration, masonTwistsAltName, exerciseInfo19, plankAltName, exerciseInfo20, sidePlankAltName, exerciseInfo21;

    // Sets up the animation, labels, spoken intro and video link for the current step.
    private void configureExercise(){
        // currentStep is compared with String.equals, so a null currentStep throws before any
        // branch runs. A value outside "1" to "22", including "01" or " 1", matches no branch. In
        // that case the animation, labels, click listener and speech controller from any earlier
        // call are left as they were.
        if (currentStep.equals("1"))
        {
            animationView.a(R.mipmap.ajumping_jacks_a_female);
            animationView.a(R.mipmap.ajumping_jacks_b_female);
            // All two-frame steps pass the same interval of 1500 and turn looping on. Change them
            // together, or the steps will animate at different speeds.
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(jumpingJacksName);
            detailLabel.setText(jumpingJacksName + " " + exerciseInfo0);
            // Cannot throw here, because this branch is only reached when currentStep is exactly
            // "1", so completedCount becomes 1.
            completedCount=Integer.parseInt(currentStep);
            // Keeps only digits and dots from the info string. For example, "x 20" gives "20",
            // "1.5 min" gives "1.5" and "00:30" gives "0030". An info string with no digits gives
            // "", and the spoken intro then has no count.
            nextLabel = exerciseInfo0.replaceAll("[^0-9.]", "");
            speechController = new SpeechController();
            // Spoken text is dayName, the ready_to_go string, the_nexy string, the count from
            // nextLabel, the exercise name, then "in". The dot runs between the parts are passed
            // into the text exactly as written. The count is spoken before the name, so nextLabel
            // must be computed before this call.
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + jumpingJacksName + "in");
            // Called only after initWith, on the same new controller, in every step.
            speechController.applyTtsSetting();
            // setOnClickListener replaces the button's previous listener. After this call, only
            // the video for the current step opens.
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Two intents are built: the first from the app-specific video string, the
                    // second from the web URL string. The web one is used only when nothing on the
                    // device handles the first.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubejumping_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburljumping_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        }

        else if (currentStep.equals("2"))
        {
            animationView.a(R.mipmap.awindshield_wipers_a_female);
            animationView.a(R.mipmap.awindshield_wipers_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(windshieldWipersName);
            // Steps 1, 9 and 19 do not make this bottomImage.c() call, while every other step
            // does. Keep it per branch when editing a single step.
            bottomImage.c();
            completedCount=Integer.parseInt(currentStep);
            // nextLabel and the detail label both come from exerciseInfo1, so the spoken count and
            // the displayed text stay in step.
            nextLabel = exerciseInfo1.replaceAll("[^0-9.]", "");
            detailLabel.setText(windshieldWipersName + " " + exerciseInfo1);
            speechController = new SpeechController();
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + windshieldWipersName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubewindshield_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlwindshield_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("3"))
        {
            animationView.a(R.mipmap.areversecrunch_a_female);
            animationView.a(R.mipmap.areversecrunch_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(reverseCrunchName);
            bottomImage.c();
            completedCount=Integer.parseInt(currentStep);
            nextLabel = exerciseInfo2.replaceAll("[^0-9.]", "");
            detailLabel.setText(reverseCrunchName + " " + exerciseInfo2);
            speechController = new SpeechController();
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + reverseCrunchName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubereverse_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlreverse_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("4"))
        {
            animationView.a(R.mipmap.across_body_crunches_a_female);
            animationView.a(R.mipmap.across_body_crunches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(acrossBodyCrunchName);
            bottomImage.c();
            completedCount=Integer.parseInt(currentStep);
            // Step 4 takes its count from acrossBodyCrunchTime rather than an exerciseInfo field.
            // For example, a value of "30 sec" is spoken as "30".
            nextLabel = acrossBodyCrunchTime.replaceAll("[^0-9.]", "");
            detailLabel.setText(acrossBodyCrunchName + " " + acrossBodyCrunchTime);
            speechController = new SpeechController();
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + acrossBodyCrunchName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubecross_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlcross_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("5"))
        {
            animationView.a(R.mipmap.atoe_touches_a_female);
            animationView.a(R.mipmap.atoe_touches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(toeReachesName);
            bottomImage.c();
            completedCount=Integer.parseInt(currentStep);
            nextLabel = exerciseInfo4.replaceAll("[^0-9.]", "");
            detailLabel.setText(toeReachesName + " " + exerciseInfo4);
            speechController = new SpeechController();
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + toeReachesName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubetoe_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburltoe_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("6"))
        {
            animationView.a(R.mipmap.aseated_punches_a_female);
            animationView.a(R.mipmap.aseated_punches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(seatedPunchesName);
            bottomImage.c();
            detailLabel.setText(seatedPunchesName + " " + exerciseInfo5);
            nextLabel = exerciseInfo5.replaceAll("[^0-9.]", "");
            completedCount=Integer.parseInt(currentStep);
            speechController = new SpeechController();
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + seatedPunchesName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubesitting_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlsitting_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("7"))
        {
            animationView.a(R.mipmap.aflutter_kicks_a_female);
            animationView.a(R.mipmap.aflutter_kicks_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(flutterKicksName);
            bottomImage.c();
            detailLabel.setText(flutterKicksName + " " + exerciseInfo6);
            nextLabel = exerciseInfo6.replaceAll("[^0-9.]", "");
            completedCount=Integer.parseInt(currentStep);
            speechController = new SpeechController();
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + flutterKicksName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeflutter_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlflutter_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("8"))
        {
            animationView.a(R.mipmap.aleg_pull_in_knee_ups_a_female);
            animationView.a(R.mipmap.aleg_pull_in_knee_ups_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(legPullName);
            bottomImage.c();
            completedCount=Integer.parseInt(currentStep);
            detailLabel.setText(legPullName + " " + exerciseInfo7);
            nextLabel = exerciseInfo7.replaceAll("[^0-9.]", "");
            speechController = new SpeechController();
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + legPullName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeleg_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlleg_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("9"))
        {
            animationView.a(R.mipmap.adouble_side_jackknifes_a_female);
            animationView.a(R.mipmap.adouble_side_jackknifes_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(doubleSideJackknifesName);
            detailLabel.setText(doubleSideJackknifesName + " " + exerciseInfo8);
            completedCount=Integer.parseInt(currentStep);
            nextLabel = exerciseInfo8.replaceAll("[^0-9.]", "");
            speechController = new SpeechController();
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + doubleSideJackknifesName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubedouble_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburldouble_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("10"))
        {
            animationView.a(R.mipmap.amason_twists_a_female);
            animationView.a(R.mipmap.amason_twists_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(masonTwistsName);
            bottomImage.c();
            completedCount=Integer.parseInt(currentStep);
            detailLabel.setText(masonTwistsName + " " + exerciseInfo9);
            nextLabel = exerciseInfo9.replaceAll("[^0-9.]", "");
            speechController = new SpeechController();
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + masonTwistsName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemason_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlmason_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("11"))
        {
            // Only one frame id is passed here. No setInterval, setLoop or a() call follows,
            // unlike the two-frame steps. Steps 12, 21 and 22 follow the same pattern.
            animationView.a(R.mipmap.aplank_a_female);
            titleText.setText(plankName);
            bottomImage.c();
            detailLabel.setText(plankName + " " + exerciseInfo10);
            completedCount=Integer.parseInt(currentStep);
            // For a plank the info string is typically a duration. Its digits and dots, such as
            // "30" from "30 s", become the spoken count the same way as for repetitions.
            nextLabel = exerciseInfo10.replaceAll("[^0-9.]", "");
            speechController = new SpeechController();
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + plankName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeplank_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlplank_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("12"))
        {
            // Single-frame step like step 11. Only the side plank frame is set.
            animationView.a(R.mipmap.aside_plank_a_female);
            titleText.setText(sidePlankName);
            bottomImage.c();
            detailLabel.setText(sidePlankName + " " + exerciseInfo11);
            completedCount=Integer.parseInt(currentStep);
            nextLabel = exerciseInfo11.replaceAll("[^0-9.]", "");
            speechController = new SpeechController();
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + sidePlankName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeside_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlside_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("13"))
        {
            // Steps 13 to 22 reuse, in order, the frames and video strings of steps 3 to 12. Step
            // 13 matches step 3, step 14 matches step 4, and so on up to step 22 matching step 12.
            // Changing one of those resources changes both steps.
            animationView.a(R.mipmap.areversecrunch_a_female);
            animationView.a(R.mipmap.areversecrunch_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(reverseCrunchAltName);
            bottomImage.c();
            detailLabel.setText(reverseCrunchAltName + " " + exerciseInfo12);
            completedCount=Integer.parseInt(currentStep);
            nextLabel = exerciseInfo12.replaceAll("[^0-9.]", "");
            speechController = new SpeechController();
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + reverseCrunchAltName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same video strings as step 3, so both steps open the same video.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubereverse_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlreverse_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("14"))
        {
            animationView.a(R.mipmap.across_body_crunches_a_female);
            animationView.a(R.mipmap.across_body_crunches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(acrossBodyAltName);
            bottomImage.c();
            detailLabel.setText(acrossBodyAltName + " " + acrossBodyAltTime);
            completedCount=Integer.parseInt(currentStep);
            // Like step 4, step 14 takes its count from its own time field, acrossBodyAltTime.
            nextLabel = acrossBodyAltTime.replaceAll("[^0-9.]", "");
            speechController = new SpeechController();
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + acrossBodyAltName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubecross_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlcross_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("15"))
        {
            animationView.a(R.mipmap.atoe_touches_a_female);
            animationView.a(R.mipmap.atoe_touches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(toeTouchesName);
            bottomImage.c();
            detailLabel.setText(toeTouchesName + " " + exerciseInfo14);
            completedCount=Integer.parseInt(currentStep);
            nextLabel = exerciseInfo14.replaceAll("[^0-9.]", "");
            speechController = new SpeechController();
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + toeTouchesName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubetoe_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburltoe_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("16"))
        {
            animationView.a(R.mipmap.aseated_punches_a_female);
            animationView.a(R.mipmap.aseated_punches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(seatedPunchesAltName);
            bottomImage.c();
            detailLabel.setText(seatedPunchesAltName + " " + exerciseInfo15);
            completedCount=Integer.parseInt(currentStep);
            // nextLabel is derived from exerciseInfo15 before initWith, so the spoken count
            // matches the detail label set just above.
            nextLabel = exerciseInfo15.replaceAll("[^0-9.]", "");
            speechController = new SpeechController();
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + seatedPunchesAltName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubesitting_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlsitting_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("17"))
        {
            animationView.a(R.mipmap.aflutter_kicks_a_female);
            animationView.a(R.mipmap.aflutter_kicks_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(flutterKicksAltName);
            bottomImage.c();
            detailLabel.setText(flutterKicksAltName + " " + exerciseInfo16);
            nextLabel = exerciseInfo16.replaceAll("[^0-9.]", "");
            completedCount=Integer.parseInt(currentStep);
            speechController = new SpeechController();
            // The title and detail use flutterKicksAltName, while the spoken text is built from
            // flutterKicksName.
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + flutterKicksName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeflutter_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlflutter_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("18"))
        {
            animationView.a(R.mipmap.aleg_pull_in_knee_ups_a_female);
            animationView.a(R.mipmap.aleg_pull_in_knee_ups_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(legPullAltName);
            bottomImage.c();
            completedCount=Integer.parseInt(currentStep);
            detailLabel.setText(legPullAltName + " " + exerciseInfo17);
            nextLabel = exerciseInfo17.replaceAll("[^0-9.]", "");
            speechController = new SpeechController();
            // The title and detail use legPullAltName, while the spoken text is built from
            // legPullName.
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + legPullName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeleg_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlleg_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("19"))
        {
            animationView.a(R.mipmap.adouble_side_jackknifes_a_female);
            animationView.a(R.mipmap.adouble_side_jackknifes_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(doubleSideJackknifesTitleAlt);
            detailLabel.setText(doubleSideJackknifesTitleAlt + " " + doubleSideJackknifesAltDuration);
            completedCount=Integer.parseInt(currentStep);
            // Step 19 takes its count from doubleSideJackknifesAltDuration, in the same way as
            // steps 4 and 14 use their time fields.
            nextLabel = doubleSideJackknifesAltDuration.replaceAll("[^0-9.]", "");
            speechController = new SpeechController();
            // The title and detail use doubleSideJackknifesTitleAlt, while the spoken text is
            // built from doubleSideJackknifesName.
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + doubleSideJackknifesName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubedouble_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburldouble_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("20"))
        {
            animationView.a(R.mipmap.amason_twists_a_female);
            animationView.a(R.mipmap.amason_twists_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(masonTwistsAltName);
            bottomImage.c();
            completedCount=Integer.parseInt(currentStep);
            detailLabel.setText(masonTwistsAltName + " " + exerciseInfo19);
            nextLabel = exerciseInfo19.replaceAll("[^0-9.]", "");
            speechController = new SpeechController();
            // The title and detail use masonTwistsAltName, while the spoken text is built from
            // masonTwistsName.
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + masonTwistsName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemason_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlmason_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("21"))
        {
            // Single-frame step like step 11, with the same plank frame and video strings.
            animationView.a(R.mipmap.aplank_a_female);
            titleText.setText(plankAltName);
            bottomImage.c();
            detailLabel.setText(plankAltName + " " + exerciseInfo20);
            completedCount=Integer.parseInt(currentStep);
            nextLabel = exerciseInfo20.replaceAll("[^0-9.]", "");
            speechController = new SpeechController();
            // The title and detail use plankAltName, while the spoken text is built from
            // plankName.
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + plankName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeplank_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlplank_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("22"))
        {
            // Single-frame step like step 12, with the same side plank frame and video strings.
            animationView.a(R.mipmap.aside_plank_a_female);
            titleText.setText(sidePlankAltName);
            bottomImage.c();
            detailLabel.setText(sidePlankAltName + " " + exerciseInfo21);
            completedCount=Integer.parseInt(currentStep);
            nextLabel = exerciseInfo21.replaceAll("[^0-9.]", "");
            speechController = new SpeechController();
            // The title and detail use sidePlankAltName, while the spoken text is built from
            // sidePlankName.
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + sidePlankName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeside_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlside_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }
        adManager = speechController;
    }


    /**
     * Used by most step branches through bottomImage.c(). Steps 1, 9 and 19 leave it untouched.
     */
    /**
     * animationView2 is given the frames for each step. bottomImage gets the same call, c(), in
     * every branch.
     */
    FAImageView bottomImage;


/**
 * Shows an advanced workout one exercise at a time. currentStep holds the step number as a string
 * from "1" to "22", and setupLevel loads the matching animation frames, texts, speech and video
 * link.
 */
    Thread worker;




/**
 * Handles the move to the next step: sets counterValue2 to 10, reads the numbers again from the
 * detail label, calls startExercise(), stops the current speech controller, zeroes the progress
 * bar and switches which layouts are visible.
 */
    /**
     * Resets the counter, restarts the exercise and switches the layouts to the in-exercise state.
     */
    /**
     * Starts the next exercise after a break and resets its progress display.
     */
class NextStepListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // animationView.c() runs before the detail label is read and before startExercise(), so
        // the next step begins after this call.
        animationView.c();
        counterValue2 = 10;
        numberText = null;
        // keep only the digits of the shown exercise detail
        numberText = detailLabel.getText().toString().replaceAll("[^0-9.]", "");
        // startExercise() is called only after counterValue2 and numberText hold the new values.
        // Keep that order if those fields are read there.
        startExercise();
        // adManager stays null until setupLevel has matched a step, so this guard prevents a
        // NullPointerException when no step has been set up yet.
        if (adManager != null) {
            adManager.stop();
        }
        // The progress bar is zeroed before the layouts change. Afterwards only the ok and
        // controls layouts are visible, and the count and break layouts are gone.
        progressBar.setProgress(0);
        okLayout.setVisibility(View.VISIBLE);
        countLayout.setVisibility(View.GONE);
        breakLayout.setVisibility(View.GONE);
        controlsLayout.setVisibility(View.VISIBLE);
        // The current step is shown against days.length - 1, e.g. "5/22" when days holds 23
        // entries. currentStep is shown exactly as stored, not as a parsed number.
        progressText.setText(currentStep + "/" + (days.length - 1));
    }
}

    // Shows the exercise of the current step, announces it by speech and links its video.
    private void setupLevel() {
        // Steps are matched as exact strings "1" to "22". Any other value, such as "01" or " 1",
        // matches no branch and leaves the animation, texts, speech controller and video listener
        // as the previous step left them. A null currentStep throws NullPointerException here.
        if (currentStep.equals("1")) {
            animationView.a(R.mipmap.ajumping_jacks_a);
            animationView.a(R.mipmap.ajumping_jacks_b);
            // All animated steps share the same 1500 interval and looping setting. Change them in
            // every branch together to keep the steps consistent.
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(jumpingJacksName);
            detailLabel.setText(jumpingJacksName + " " + exerciseInfo0);
            // Inside a branch, currentStep equals that branch's literal, so parseInt cannot throw
            // here and the stored value is the step number, e.g. 7 for "7".
            completedCount = Integer.parseInt(currentStep);
            // Only digits and dots of the exercise info are kept, and they become part of the
            // spoken text. For example, "x 20" gives "20", "1.5 min" gives "1.5", and "0:30" gives
            // "030" because the colon is dropped. Info with no digits gives an empty string, and
            // the exercise name then follows the next phrase directly.
            nextLabel = exerciseInfo0.replaceAll("[^0-9.]", "");
            // A new SpeechController is created for every step set up, and the field then refers
            // only to this instance. NextStepListener stops whichever instance the field holds
            // when it runs.
            adManager = new SpeechController();
            // The spoken text is, in order: the day name, "......?", the ready phrase, a run of
            // dots, the next phrase, the digits from nextLabel, the exercise name, then "in". No
            // spaces are inserted between the parts, so any spacing must come from the string
            // resources and the field values.
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + jumpingJacksName + "in");

            // This is called after initWith on the instance just created, so the setting applies
            // to this step's controller and not to an earlier one.
            adManager.applyTtsSetting();

            // setOnClickListener replaces the listener set for the previous step, so after each
            // setup the button opens only the video of the step just shown.
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The first resource URI is tried first, and the web URL is used only when no
                    // installed activity accepts it. The fallback call has no catch of its own, so
                    // if nothing handles the web URL either, the ActivityNotFoundException
                    // propagates out of onClick.
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubejumping_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburljumping_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("2")) {
            animationView.a(R.mipmap.awindshield_wipers_a);
            animationView.a(R.mipmap.awindshield_wipers_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(windshieldWipersName);
            // bottomImage.c() is called in every branch except those for steps 1, 9 and 19.
            bottomImage.c();
            completedCount = Integer.parseInt(currentStep);
            nextLabel = exerciseInfo1.replaceAll("[^0-9.]", "");
            detailLabel.setText(windshieldWipersName + " " + exerciseInfo1);
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + windshieldWipersName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubewindshield_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlwindshield_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("3")) {
            animationView.a(R.mipmap.areversecrunch_a);
            animationView.a(R.mipmap.areversecrunch_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(reverseCrunchName);
            bottomImage.c();
            completedCount = Integer.parseInt(currentStep);
            nextLabel = exerciseInfo2.replaceAll("[^0-9.]", "");
            detailLabel.setText(reverseCrunchName + " " + exerciseInfo2);
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + reverseCrunchName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubereverse_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlreverse_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("4")) {
            animationView.a(R.mipmap.across_body_crunches_a);
            animationView.a(R.mipmap.across_body_crunches_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(acrossBodyCrunchName);
            bottomImage.c();
            completedCount = Integer.parseInt(currentStep);
            nextLabel = acrossBodyCrunchTime.replaceAll("[^0-9.]", "");
            detailLabel.setText(acrossBodyCrunchName + " " + acrossBodyCrunchTime);
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + acrossBodyCrunchName + "in");

            adManager.applyTtsSetting();

            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubecross_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlcross_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("5")) {
            animationView.a(R.mipmap.atoe_touches_a);
            animationView.a(R.mipmap.atoe_touches_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(toeReachesName);
            bottomImage.c();
            completedCount = Integer.parseInt(currentStep);
            nextLabel = exerciseInfo4.replaceAll("[^0-9.]", "");
            detailLabel.setText(toeReachesName + " " + exerciseInfo4);
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + toeReachesName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubetoe_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburltoe_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("6")) {
            animationView.a(R.mipmap.aseated_punches_a);
            animationView.a(R.mipmap.aseated_punches_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(seatedPunchesName);
            bottomImage.c();
            detailLabel.setText(seatedPunchesName + " " + exerciseInfo5);
            nextLabel = exerciseInfo5.replaceAll("[^0-9.]", "");
            completedCount = Integer.parseInt(currentStep);
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + seatedPunchesName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubesitting_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlsitting_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("7")) {
            animationView.a(R.mipmap.aflutter_kicks_a);
            animationView.a(R.mipmap.aflutter_kicks_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(flutterKicksName);
            bottomImage.c();
            detailLabel.setText(flutterKicksName + " " + exerciseInfo6);
            nextLabel = exerciseInfo6.replaceAll("[^0-9.]", "");
            completedCount = Integer.parseInt(currentStep);
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + flutterKicksName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubeflutter_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlflutter_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("8")) {
            animationView.a(R.mipmap.aleg_pull_in_knee_ups_a);
            animationView.a(R.mipmap.aleg_pull_in_knee_ups_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(legPullName);
            bottomImage.c();
            completedCount = Integer.parseInt(currentStep);
            detailLabel.setText(legPullName + " " + exerciseInfo7);
            nextLabel = exerciseInfo7.replaceAll("[^0-9.]", "");
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + legPullName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubeleg_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlleg_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("9")) {
            animationView.a(R.mipmap.adouble_side_jackknifes_a);
            animationView.a(R.mipmap.adouble_side_jackknifes_b);
            animationView.setInterval(1500);

            animationView.setLoop(true);
            animationView.a();
            titleText.setText(doubleSideJackknifesName);
            detailLabel.setText(doubleSideJackknifesName + " " + exerciseInfo8);
            completedCount = Integer.parseInt(currentStep);
            nextLabel = exerciseInfo8.replaceAll("[^0-9.]", "");
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + doubleSideJackknifesName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubedouble_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburldouble_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("10")) {
            animationView.a(R.mipmap.amason_twists_a);
            animationView.a(R.mipmap.amason_twists_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(masonTwistsName);
            bottomImage.c();
            completedCount = Integer.parseInt(currentStep);
            detailLabel.setText(masonTwistsName + " " + exerciseInfo9);
            nextLabel = exerciseInfo9.replaceAll("[^0-9.]", "");
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + masonTwistsName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubemason_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlmason_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("11")) {
            // The plank steps add a single frame only. Unlike the other steps, they set no
            // interval or loop and make no call to a().
            animationView.a(R.mipmap.aplank_a);
            titleText.setText(plankName);
            bottomImage.c();
            detailLabel.setText(plankName + " " + exerciseInfo10);
            completedCount = Integer.parseInt(currentStep);
            nextLabel = exerciseInfo10.replaceAll("[^0-9.]", "");
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + plankName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubeplank_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlplank_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("12")) {
            animationView.a(R.mipmap.aside_plank_a);
            titleText.setText(sidePlankName);
            bottomImage.c();
            detailLabel.setText(sidePlankName + " " + exerciseInfo11);
            completedCount = Integer.parseInt(currentStep);
            nextLabel = exerciseInfo11.replaceAll("[^0-9.]", "");
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + sidePlankName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubeside_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlside_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("13")) {
            // Steps 13 to 22 use the same image frames and video resources as steps 3 to 12, in
            // the same order. Only the title and info fields differ, so a change to one of these
            // steps usually belongs in its twin too.
            animationView.a(R.mipmap.areversecrunch_a);
            animationView.a(R.mipmap.areversecrunch_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(reverseCrunchAltName);
            bottomImage.c();
            detailLabel.setText(reverseCrunchAltName + " " + exerciseInfo12);
            completedCount = Integer.parseInt(currentStep);
            nextLabel = exerciseInfo12.replaceAll("[^0-9.]", "");
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + reverseCrunchAltName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubereverse_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlreverse_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("14")) {
            animationView.a(R.mipmap.across_body_crunches_a);
            animationView.a(R.mipmap.across_body_crunches_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(acrossBodyAltName);
            bottomImage.c();
            detailLabel.setText(acrossBodyAltName + " " + acrossBodyAltTime);
            completedCount = Integer.parseInt(currentStep);
            nextLabel = acrossBodyAltTime.replaceAll("[^0-9.]", "");
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + acrossBodyAltName + "in");

            adManager.applyTtsSetting();

            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubecross_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlcross_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("15")) {
            animationView.a(R.mipmap.atoe_touches_a);
            animationView.a(R.mipmap.atoe_touches_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(toeTouchesName);
            bottomImage.c();
            detailLabel.setText(toeTouchesName + " " + exerciseInfo14);
            completedCount = Integer.parseInt(currentStep);
            nextLabel = exerciseInfo14.replaceAll("[^0-9.]", "");
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + toeTouchesName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubetoe_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburltoe_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("16")) {
            animationView.a(R.mipmap.aseated_punches_a);
            animationView.a(R.mipmap.aseated_punches_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(seatedPunchesAltName);
            bottomImage.c();
            detailLabel.setText(seatedPunchesAltName + " " + exerciseInfo15);
            completedCount = Integer.parseInt(currentStep);
            nextLabel = exerciseInfo15.replaceAll("[^0-9.]", "");
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + seatedPunchesAltName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubesitting_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlsitting_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("17")) {
            animationView.a(R.mipmap.aflutter_kicks_a);
            animationView.a(R.mipmap.aflutter_kicks_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(flutterKicksAltName);
            bottomImage.c();
            detailLabel.setText(flutterKicksAltName + " " + exerciseInfo16);
            nextLabel = exerciseInfo16.replaceAll("[^0-9.]", "");
            completedCount = Integer.parseInt(currentStep);
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + flutterKicksName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubeflutter_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlflutter_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("18")) {
            animationView.a(R.mipmap.aleg_pull_in_knee_ups_a);
            animationView.a(R.mipmap.aleg_pull_in_knee_ups_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(legPullAltName);
            bottomImage.c();
            completedCount = Integer.parseInt(currentStep);
            detailLabel.setText(legPullAltName + " " + exerciseInfo17);
            nextLabel = exerciseInfo17.replaceAll("[^0-9.]", "");
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + legPullName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubeleg_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlleg_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("19")) {
            animationView.a(R.mipmap.adouble_side_jackknifes_a);
            animationView.a(R.mipmap.adouble_side_jackknifes_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(doubleSideJackknifesTitleAlt);
            detailLabel.setText(doubleSideJackknifesTitleAlt + " " + doubleSideJackknifesAltDuration);
            completedCount = Integer.parseInt(currentStep);
            nextLabel = doubleSideJackknifesAltDuration.replaceAll("[^0-9.]", "");
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + doubleSideJackknifesName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubedouble_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburldouble_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if (currentStep.equals("20")) {
            animationView.a(R.mipmap.amason_twists_a);
            animationView.a(R.mipmap.amason_twists_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(masonTwistsAltName);
            bottomImage.c();
            completedCount = Integer.parseInt(currentStep);
            detailLabel.setText(masonTwistsAltName + " " + exerciseInfo19);
            nextLabel = exerciseInfo19.replaceAll("[^0-9.]", "");
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + masonTwistsName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubemason_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlmason_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if (currentStep.equals("21")) {
            animationView.a(R.mipmap.aplank_a);
            titleText.setText(plankAltName);
            bottomImage.c();
            detailLabel.setText(plankAltName + " " + exerciseInfo20);
            completedCount = Integer.parseInt(currentStep);
            nextLabel = exerciseInfo20.replaceAll("[^0-9.]", "");
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + plankName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubeplank_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlplank_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("22")) {
            animationView.a(R.mipmap.aside_plank_a);
            titleText.setText(sidePlankAltName);
            bottomImage.c();
            detailLabel.setText(sidePlankAltName + " " + exerciseInfo21);
            completedCount = Integer.parseInt(currentStep);
            nextLabel = exerciseInfo21.replaceAll("[^0-9.]", "");
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + sidePlankName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubeside_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlside_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }
    }
/**
 * The type Advanced activity.
 */



    /**
     * Binds the video button to the YouTube video of the current exercise, falling back to its web URL.
     */
    private void bindVideoByExercise() {
        // Only steps 1 and 2 have videos of their own. Steps 13 to 22 repeat the resource pairs of
        // steps 3 to 12 in the same order: 13 matches 3, 14 matches 4, and so on up to 22 matching
        // 12. A value outside "1".."22" matches no branch and leaves the button's earlier listener
        // in place, so a tap still opens the previous step's video.
        if (currentStep.equals("1")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The resource strings are read each time the button is clicked, not when the
                    // listener is bound.
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubejumping_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburljumping_advanced)));
                    // The app URI is tried first. If no installed activity can handle it,
                    // startActivity throws ActivityNotFoundException and the web URL is opened
                    // instead. Both intents are built on every click, although the web one is used
                    // only after that failure.
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("2")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same app-then-web fallback as step 1, using the windshield resource pair.
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubewindshield_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlwindshield_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("3")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This resource pair is bound again for step 13.
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubereverse_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlreverse_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("4")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This resource pair is bound again for step 14.
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubecross_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlcross_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("5")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This resource pair is bound again for step 15.
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubetoe_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburltoe_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("6")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This resource pair is bound again for step 16.
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubesitting_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlsitting_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("7")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This resource pair is bound again for step 17.
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeflutter_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlflutter_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("8")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This resource pair is bound again for step 18.
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeleg_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlleg_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("9")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This resource pair is bound again for step 19.
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubedouble_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburldouble_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("10")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This resource pair is bound again for step 20.
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemason_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlmason_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("11")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This resource pair is bound again for step 21.
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeplank_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlplank_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("12")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This resource pair is bound again for step 22.
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeside_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlside_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("13")) {
            // From this step on, each branch reuses the resource pair of the step ten lower. A
            // change to a video for steps 3 to 12 must be made in both branches to keep them
            // alike.
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubereverse_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlreverse_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("14")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubecross_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlcross_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("15")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubetoe_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburltoe_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("16")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubesitting_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlsitting_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("17")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeflutter_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlflutter_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("18")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeleg_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlleg_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("19")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubedouble_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburldouble_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("20")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemason_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlmason_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("21")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeplank_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlplank_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("22")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeside_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlside_advanced)));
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
 * Workout screen for the advanced routine. Each step gets a video link, and buttons handle next,
 * pause and reset.
 */


    /**
     * stopThread interrupts and clears only workerThread. Nothing in this file stops
     * runningThread.
     */
    Thread runningThread;



    // Opens the video for the current exercise in the app, falling back to the web page.
    private void setupVideoButton() {


        // The listener fixes its video links when it is created and never rereads currentStep on a
        // click. Call this method again after every step change. For a step outside "1" to "22",
        // no branch runs, so the button keeps whatever listener it had before.
        if (currentStep.equals("1")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // The first intent is tried first. If no activity handles it,
                    // ActivityNotFoundException switches to the web URL. Only that exception is
                    // caught, and only around the first startActivity.
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubejumping_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburljumping_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("2")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubewindshield_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlwindshield_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("3")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubereverse_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlreverse_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("4")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubecross_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlcross_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("5")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubetoe_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburltoe_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("6")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubesitting_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlsitting_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("7")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeflutter_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlflutter_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("8")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeleg_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlleg_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("9")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubedouble_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburldouble_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("10")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemason_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlmason_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("11")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeplank_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlplank_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("12")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeside_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlside_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("13")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    // Steps 13 to 22 reuse the videos of steps 3 to 12 in order, so step 13
                    // matches step 3 and step 22 matches step 12. Steps 1 and 2 appear only once.
                    // Changing one of those resources changes both steps that use it.
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubereverse_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlreverse_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("14")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubecross_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlcross_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("15")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubetoe_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburltoe_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("16")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubesitting_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlsitting_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("17")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeflutter_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlflutter_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("18")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeleg_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlleg_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("19")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubedouble_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburldouble_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("20")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemason_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlmason_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("21")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeplank_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlplank_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("22")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeside_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlside_advanced)));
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
     * Stops the current step's timer and sound, moves on one day, and reads the number shown in
     * detailLabel into pendingAction.
     */
    /**
     * Stops the countdown timer if it is running, moves to the next day and reads the new target
     * number from the label.
     */
    /**
     * Skips ahead: hides the countdown, pauses the click player, cancels the work timer and its
     * speech, then moves to the next day entry.
     */
    class NextButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View btnNext) {
            countdownProgress.setVisibility(View.INVISIBLE);

            // The click player may never have been created, so it is null-checked before pausing.
            if (ClickPlayerHolder.clickPlayer != null)
                ClickPlayerHolder.clickPlayer.pause();

            // workTimer is set to null after cancel so a second tap skips this block. adManager is
            // muted and stopped only when a timer was actually running.
            if (workTimer != null) {
                workTimer.cancel();
                workTimer = null;
                adManager.mute();
                adManager.stop();
            }

            // advanceDay runs before loadPreferences, and both run before detailLabel is read
            // below.
            advanceDay();
            loadPreferences();

            numberText = detailLabel.getText().toString();
            // Drops every character except digits and dots. For example, "Day 12" becomes "12".
            numberText = numberText.replaceAll("[^0-9.]", "");
             // Integer.parseInt throws NumberFormatException if the stripped text is empty or
             // still has a dot, as with "1.5". The label must therefore hold at least one digit
             // and no '.'.
             pendingAction = Integer.parseInt(numberText);
            countdownValue = -1;
        }
    }



    /**
     * Does nothing if workerThread is already null.
     */
    private void stopThread() {
        if (workerThread != null) {
            // interrupt only sets the flag or wakes a blocking call. The thread stops only if its
            // own code reacts to the interruption. The field is cleared so a later call does not
            // interrupt the same thread again.
            workerThread.interrupt();
            workerThread = null;
        }
    }

/**
 * Workout screen that runs the exercise and countdown phases, with a pause dialog and an
 * exercise-detail dialog; the window is dimmed while either dialog is up.
 */
    /**
     * Image resources are shared between paired steps. Steps 5 and 15 also both use
     * atoe_touches_m, even though their texts differ.
     */
    ImageView exerciseImage, finishButton;
    FloatingActionButton fab, fabSkip;
    FAImageView animationView2;
    Thread backgroundThread, playThread;
    Timer workTimer, animTimer, autoTimer;
    int countdownSeconds = 10, count = 0;
    String countText = "0";
    private LinearLayout controlsLayout, okLayout, countLayout, breakLayout;
	/**
	 * Receives the per-step name, while descriptionText gets the longer description resource.
	 */
    private TextView progressText, counterText, countdownText, descriptionText2;
    /**
     * Gets the long description of the step, while descriptionText2 gets the step title from the
     * name fields.
     */
	/**
	 * These five views are refilled from string resources on every step, so none of them keeps
	 * text from the step before.
	 */
    TextView descriptionText, primaryText, secondaryText;
    /**
     * Every matched step overwrites all four of these views, so no step's text is left over from
     * the step shown before it.
     */
    TextView primaryLabel, secondaryLabel;
    CountDownTimer countDownTimer;
    private String funsPref = null;
    private boolean isFinished = false;
    private int counterValue2 = -1;
    private int pendingAction = -1;


    /**
     * Opens the settings dialog, as RestartClickListener does.
     */
    class ContinueListener implements View.OnClickListener {
        public void onClick(View v) {
            AdvancedXinal.this.showSettingsDialog();
        }
    }

    /**
     * Stops the work timer, marks the workout as halted, dims the screen and shows the pause
     * dialog with its play and skip actions.
     */
    private void showPauseDialog() {
        if (workTimer != null) {
            workTimer.cancel();
            workTimer = null;
            adManager.mute();
        }
        finished = true;

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Window brightness ranges from 0 to 1, so 0.5f is half brightness while the dialog is
        // visible.
        layoutParams.screenBrightness = 0.5f;
        getWindow().setAttributes(layoutParams);
        this.handler.postDelayed(new Runnable() {
            public void run() {

                // A skip ("1") or play ("2") may still be in progress, so this check repeats every
                // 200 ms. The dismiss listener is attached only once the flag holds any other
                // value.
                if (AdvancedXinal.this.announceFlag == "1" || AdvancedXinal.this.announceFlag == "2") {
                    AdvancedXinal.this.handler.postDelayed(this, 200);
                } else {
                    pauseDialog.setOnDismissListener(new PauseDismissListener());
                }

            }

            // Skip sets isResting and play sets isFinished, so those dismissals only clear the
            // flags. Any other dismissal resumes the workout by simulating a press on the play
            // button; every remaining branch does the same thing.
            class PauseDismissListener implements DialogInterface.OnDismissListener {
                public void onDismiss(DialogInterface dialog) {

                    if (AdvancedXinal.this.isFinished || AdvancedXinal.this.isResting) {
                        AdvancedXinal.this.isFinished = false;
                        AdvancedXinal.this.isResting = false;
                    } else if (!AdvancedXinal.this.isFinished) {
                        fabPlay.setPressed(true);
                        fabPlay.performClick();
                    } else if (AdvancedXinal.this.isFinished) {
                        fabPlay.setPressed(true);
                        fabPlay.performClick();
                    } else {
                        fabPlay.setPressed(true);
                        fabPlay.performClick();
                    }
                }
            }
        }, 500);
        this.pauseDialog.show();

        this.fabPlay = (FloatingActionButton) this.dialogView2.findViewById(R.id.play);
        this.fabSkip = (FloatingActionButton) this.dialogView2.findViewById(R.id.next);
        LinearLayout backLayout = (LinearLayout) dialogView2.findViewById(R.id.linear_secound_back);

        funsPref = getSharedPreferences("funs", 0).getString("funs", AppSettings.defaultLanguage);

        // A value of "true" selects the female background. "null", "false" or the default language
        // selects the standard one, and any other value leaves the background unchanged.
        if (!funsPref.equals("null") && !funsPref.equals("false") && !funsPref.equals(AppSettings.defaultLanguage)) {
            if (funsPref.equals("true")) {
                backLayout.setBackground(getResources().getDrawable(R.mipmap.pausebody_1_female));
            }
        } else {
            backLayout.setBackground(getResources().getDrawable(R.mipmap.pausebody));
        }

        this.fabSkip.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // isResting stops the pause dialog's dismiss listener from resuming the workout
                // automatically.
                AdvancedXinal.this.isResting = true;
                if (AdvancedXinal.this.workTimer != null) {
                    AdvancedXinal.this.workTimer.cancel();
                    AdvancedXinal.this.workTimer = null;
                }


                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(0);

                AdvancedXinal.this.pendingAction = 0;
                finishButton.setPressed(true);
                AdvancedXinal.this.finishButton.performClick();


                if (pauseDialog.isShowing()) {
                    pauseDialog.dismiss();
                }
                // With the flag at "1", resumeWorkout returns without restarting the exercise.
                AdvancedXinal.this.announceFlag = "1";
                AdvancedXinal.this.resumeWorkout();

            }
        });
        animationView2.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);

        if (animationView2 != null) {
            animationView2.b();
        }

        // The dialog's dismiss listener is delivered through a message after this handler returns,
        // so isFinished is already true when it runs even though it is set last.
        this.fabPlay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pauseDialog.dismiss();
                AdvancedXinal.this.announceFlag = "2";
                AdvancedXinal.this.resumeWorkout();
                AdvancedXinal.this.isFinished = true;
            }
        });
    }

    /**
     * Does nothing after a skip. Otherwise it restarts the exercise phase with the counter reset
     * to 10 and the step label refreshed.
     */
    private void resumeWorkout() {
        if (this.announceFlag != "1") {
            this.finished = false;
            this.pauseDialog.dismiss();
            progressBar.setVisibility(View.VISIBLE);
            this.animationView.c();
            this.counterValue2 = 10;


            startExercise();
            this.progressBar.setProgress(0);
            this.okLayout.setVisibility(View.VISIBLE);
            this.countLayout.setVisibility(View.GONE);
            this.breakLayout.setVisibility(View.GONE);
            this.controlsLayout.setVisibility(View.VISIBLE);
            // The total excludes one entry of days; with 11 entries on step 3, the label reads
            // "3/10".
            this.progressText.setText(this.currentStep + "/" + (this.days.length - 1));
            this.announceFlag = "true";
        }
    }

    /**
     * Silences the announcer and stops the work timer before showing the exercise dialog, then
     * halts whichever phase is on screen.
     */
    private void showFinishDialog() {
        adManager.mute();
        adManager.stop();
        if (workTimer != null) {
            workTimer.cancel();
            workTimer = null;
            adManager.mute();
            adManager.stop();
        }
        finished = true;

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.screenBrightness = 0.5f;
        getWindow().setAttributes(layoutParams);
        loadPanelBanner();
        this.backImage = (ImageView) this.dialogView.findViewById(R.id.back);
        this.exerciseImage = (ImageView) this.dialogView.findViewById(R.id.dialogimage);
        this.videoLayout = (LinearLayout) this.dialogView.findViewById(R.id.video_link_dg);
        Typeface.createFromAsset(getAssets(), "fonts/seg_semi.ttf");

        this.descriptionText = (TextView) this.dialogView.findViewById(R.id.onetext);
        this.primaryLabel = (TextView) this.dialogView.findViewById(R.id.twotext);
        this.secondaryLabel = (TextView) this.dialogView.findViewById(R.id.threetext);
        this.primaryText = (TextView) this.dialogView.findViewById(R.id.twosmalltext);
        this.secondaryText = (TextView) this.dialogView.findViewById(R.id.threesmalltext);

        TextView titleText = (TextView) this.dialogView.findViewById(R.id.text_title_hello1);
        titleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bisonbold.ttf"));
        titleText.setText(this.currentStep + "/" + (this.days.length - 1));


        this.descriptionText2 = (TextView) this.dialogView.findViewById(R.id.name_title1);
        alertDialog.show();
        // A visible count layout means the countdown phase, so its animation and thread are
        // stopped.
        if (this.countLayout.getVisibility() == View.VISIBLE) {
            this.circularProgress.setVisibility(View.GONE);
            if (this.animationView != null) {
                this.animationView.b();
            }

            if (this.backgroundThread != null) {
                this.backgroundThread.interrupt();
                this.backgroundThread = null;
            }
        }
        // A visible ok layout means the exercise phase, so its animation and thread are stopped.
        if (this.okLayout.getVisibility() == View.VISIBLE) {
            this.animationView2.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            if (this.animationView2 != null) {
                this.animationView2.b();
            }

            if (this.playThread != null) {
                this.playThread.interrupt();
                this.playThread = null;
            }
        }
        // A dismissal from the back button is handled by its own click listener, so nothing
        // happens here while backImage is pressed.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(final DialogInterface dialog) {
                exerciseImage.setImageResource(0);
                if (!backImage.isPressed()) {
                    // During the countdown phase, dismissing stops every timer, sound and
                    // announcement and then relaunches this activity. Otherwise the exercise phase
                    // resumes in place.
                    if (countLayout.isShown()) {
                        AdvancedXinal.this.adManager.mute();
                        AdvancedXinal.this.adManager.stop();
                        AdvancedXinal.this.countdownText.setText("");
                        AdvancedXinal.this.completed = "true";
                        if (workTimer != null) {
                            workTimer.cancel();
                            workTimer = null;
                        }

                        if (animTimer != null) {
                            animTimer.cancel();
                            animTimer = null;
                        }

                        if (autoTimer != null) {
                            autoTimer.cancel();
                            autoTimer = null;
                        }

                        activity = AdvancedXinal.this;
                        AdvancedXinal.this.stopWorkout();
                        activeFlag = "false";
                        AdvancedXinal.this.announce(activeFlag);

                        AdvancedXinal.this.adManager.applyTtsSetting();
                        // A new announcer is created, preloaded with the prompt for the next
                        // exercise.
                        AdvancedXinal.this.adManager = new SpeechController();
                        AdvancedXinal.this.adManager.initWith(AdvancedXinal.this.activity, AdvancedXinal.this.getApplication(),
                                "Ready to go.The next" + AdvancedXinal.this.nextLabel + AdvancedXinal.this.jumpingJacksName);
                        AdvancedXinal.this.adManager.stop();
                        counterValue2 = 10;

                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer.onFinish();

                            AdvancedXinal.this.finish();
                        }

                        if (playThread != null) {
                            Thread.currentThread().interrupt();
                            playThread = null;
                        }

                        // A released SoundPool cannot play again, so the activity finishes and is
                        // started afresh below.
                        if (soundPool != null) {
                            soundPool.pause(1);
                            soundPool.stop(1);
                            soundPool.release();
                            AdvancedXinal.this.finish();
                        }
                        dialog.dismiss();
                        // Relaunching with the same intent rebuilds the screen from the extras it
                        // was opened with.
                        startActivity(getIntent());
                        return;
                    }
                    finished = false;
                    dialog.dismiss();
                    progressBar.setVisibility(View.VISIBLE);
                    animationView.c();
                    counterValue2 = 10;

                    startExercise();
                    AdvancedXinal.this.progressBar.setProgress(0);
                    AdvancedXinal.this.okLayout.setVisibility(View.VISIBLE);
                    AdvancedXinal.this.countLayout.setVisibility(View.GONE);
                    AdvancedXinal.this.breakLayout.setVisibility(View.GONE);
                    AdvancedXinal.this.controlsLayout.setVisibility(View.VISIBLE);
                    AdvancedXinal.this.progressText.setText(AdvancedXinal.this.currentStep + "/" + (AdvancedXinal.this.days.length - 1));

                }
            }
        });

        // During the countdown this restarts the activity. In any other phase it resumes the
        // current views without calling startExercise.
        backImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (AdvancedXinal.this.countLayout.getVisibility() == View.VISIBLE) {
                    AdvancedXinal.this.counterText.setText("");
                    alertDialog.dismiss();

                    startActivity(getIntent());

                    adManager.mute();
                    adManager.stop();
                    return;
                }
                AdvancedXinal.this.finished = false;
                AdvancedXinal.this.alertDialog.dismiss();
                AdvancedXinal.this.progressBar.setVisibility(View.VISIBLE);
                AdvancedXinal.this.animationView.c();

                // Only one player is paused, and voicePlayer takes precedence when both exist.
                if (VoicePlayerHolder.voicePlayer != null) {
                    VoicePlayerHolder.voicePlayer.pause();
                } else if (ClickPlayerHolder.clickPlayer != null) {
                    ClickPlayerHolder.clickPlayer.pause();
                }
                AdvancedXinal.this.counterValue2 = 10;

                AdvancedXinal.this.progressBar.setProgress(0);
                AdvancedXinal.this.okLayout.setVisibility(View.VISIBLE);
                AdvancedXinal.this.countLayout.setVisibility(View.GONE);
                AdvancedXinal.this.breakLayout.setVisibility(View.GONE);
                AdvancedXinal.this.controlsLayout.setVisibility(View.VISIBLE);
                AdvancedXinal.this.progressText.setText(AdvancedXinal.this.currentStep + "/" + (AdvancedXinal.this.days.length - 1));
            }
        });
        // Only the value "false" leads to updateExerciseView; every other value shows the
        // exercise.
        this.funsPref = getSharedPreferences("funs", 0).getString("funs", AppSettings.defaultLanguage);

        if (!(this.funsPref.equals(null) || this.funsPref.equals("false") || this.funsPref.equals("false"))) {
            showExercise();
        } else {
            updateExerciseView();
        }
    }
/**
 * Activity that fills one detail screen for a single exercise of the advanced routine, chosen by
 * currentStep. Each step sets the name, image, description, primary and secondary texts, and
 * points the video panel at that exercise's clip.
 */

	
	Thread myThread;

	/**
	 * Applies currentStep to every detail view and rebinds the video panel. For an unmatched value
	 * nothing changes: the texts, image and click listener from the previous call stay. It touches
	 * views, so it has to run on the UI thread.
	 */
	private void showExercise(){
		// Steps 1 to 12 are distinct exercises. Steps 13 to 22 repeat steps 3 to 12 in the same
		// order (13 maps to 3, and so on up to 22 mapping to 12). Jumping jacks (1) and windshield
		// wipers (2) appear only once. When editing resources for one step, keep its partner ten
		// steps away in sync.
		if(currentStep.equals("1")){
			descriptionText2.setText(jumpingJacksName);
			exerciseImage.setImageResource(R.mipmap.ajumping_jacks_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_secondary_text));
			
			// setOnClickListener replaces any earlier listener, so after this call the panel holds
			// only this step's handler.
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			// The URIs are read with getString at click time, not when the listener is attached,
			// so they follow the configuration current at the tap.
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubejumping_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburljumping_advanced)));
			// The app link is tried first. ActivityNotFoundException means no installed activity
			// handles it, and then the web URL is opened instead.
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
		
		}	else if(currentStep.equals("2")){
			// Step 2 has no repeat in the second pass.
			descriptionText2.setText(windshieldWipersName);
			exerciseImage.setImageResource(R.mipmap.awindshield_wipers_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.windshield_wipers_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.windshield_wipers_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.windshield_wipers_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.windshield_wipers_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.windshield_wipers_secondary_text));
		
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubewindshield_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburlwindshield_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
			
		} else if(currentStep.equals("3")){
			descriptionText2.setText(reverseCrunchName);
			exerciseImage.setImageResource(R.mipmap.areversecrunch_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.reverse_crunch_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.r_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.r_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.r_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.r_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubereverse_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburlreverse_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
					
		} else if(currentStep.equals("4")){
			descriptionText2.setText(acrossBodyCrunchName);
			exerciseImage.setImageResource(R.mipmap.across_body_crunches_m);
			// The description here comes from cross_body_mountain_climbers_disc, while step 14
			// uses cross_body_crunches_disc. The labels, image and video are shared between the
			// two steps.
			descriptionText.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.cross_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.cross_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.cross_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.cross_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubecross_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburlcross_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
			
		} else if(currentStep.equals("5")){
			descriptionText2.setText(toeReachesName);
			exerciseImage.setImageResource(R.mipmap.atoe_touches_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.toe_reaches_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubetoe_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburltoe_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
			
		} else if(currentStep.equals("6")){
			descriptionText2.setText(seatedPunchesName);
			exerciseImage.setImageResource(R.mipmap.aseated_punches_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.seated_punches_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.seated_punches_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.seated_punches_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.seated_punches_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.seated_punches_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubesitting_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburlsitting_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
			
		} else if(currentStep.equals("7")){
			descriptionText2.setText(flutterKicksName);
			exerciseImage.setImageResource(R.mipmap.aflutter_kicks_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubeflutter_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburlflutter_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
				
		} else if(currentStep.equals("8")){
			descriptionText2.setText(legPullName);
			exerciseImage.setImageResource(R.mipmap.aleg_pull_in_knee_ups_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.legpull_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.legpull_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.legpull_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.legpull_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.legpull_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubeleg_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburlleg_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
			
		} else if(currentStep.equals("9")){
			descriptionText2.setText(doubleSideJackknifesName);
			exerciseImage.setImageResource(R.mipmap.adouble_side_jackknifes_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubedouble_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburldouble_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
			
		} else if(currentStep.equals("10")){
			descriptionText2.setText(masonTwistsName);
			exerciseImage.setImageResource(R.mipmap.amason_twists_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.mason_twists_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.mason_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.mason_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.mason_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.mason_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubemason_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburlmason_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
			
		} else if(currentStep.equals("11")){
			// Plank and side plank close the first pass (11, 12) and the second pass (21, 22).
			descriptionText2.setText(plankName);
			exerciseImage.setImageResource(R.mipmap.aplank_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.plank_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.plank_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.plank_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.plank_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.plank_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubeplank_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburlplank_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
			
		} else if(currentStep.equals("12")){
			descriptionText2.setText(sidePlankName);
			exerciseImage.setImageResource(R.mipmap.aside_plank_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.side_plank_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.s_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.s_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.s_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.s_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubeside_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburlside_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
			
		} else if(currentStep.equals("13")){
			// From here on, each step reuses the image, texts and video of the step ten lower.
			// Only the name field differs, unless a comment below says otherwise.
			descriptionText2.setText(reverseCrunchAltName);
			exerciseImage.setImageResource(R.mipmap.areversecrunch_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.reverse_crunch_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.r_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.r_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.r_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.r_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubereverse_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburlreverse_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
					
		} else if(currentStep.equals("14")){
			descriptionText2.setText(acrossBodyAltName);
			exerciseImage.setImageResource(R.mipmap.across_body_crunches_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.cross_body_crunches_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.cross_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.cross_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.cross_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.cross_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubecross_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburlcross_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
			
		} else if(currentStep.equals("15")){
			// This repeat differs more than the others: its description and labels come from the
			// toe_touches resources, while the image and video stay those of step 5.
			descriptionText2.setText(toeTouchesName);
			exerciseImage.setImageResource(R.mipmap.atoe_touches_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.toe_touches_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.toe_touches_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.toe_touches_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.toe_touches_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.toe_touches_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubetoe_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburltoe_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
				
		} else if(currentStep.equals("16")){
			descriptionText2.setText(seatedPunchesAltName);
			exerciseImage.setImageResource(R.mipmap.aseated_punches_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.seated_punches_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.seated_punches_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.seated_punches_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.seated_punches_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.seated_punches_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubesitting_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburlsitting_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
		
	    } else if(currentStep.equals("17")){
			descriptionText2.setText(flutterKicksAltName);
			exerciseImage.setImageResource(R.mipmap.aflutter_kicks_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubeflutter_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburlflutter_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
						
		} else if(currentStep.equals("18")){
			descriptionText2.setText(legPullAltName);
			exerciseImage.setImageResource(R.mipmap.aleg_pull_in_knee_ups_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.legpull_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.legpull_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.legpull_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.legpull_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.legpull_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubeleg_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburlleg_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
					
		} else if(currentStep.equals("19")){
			// The name field for this step is doubleSideJackknifesTitleAlt, not a field ending in
			// AltName.
			descriptionText2.setText(doubleSideJackknifesTitleAlt);
			exerciseImage.setImageResource(R.mipmap.adouble_side_jackknifes_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubedouble_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburldouble_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
					
		} else if(currentStep.equals("20")){
			descriptionText2.setText(masonTwistsAltName);
			exerciseImage.setImageResource(R.mipmap.amason_twists_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.mason_twists_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.mason_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.mason_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.mason_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.mason_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubemason_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburlmason_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
			
		} else if(currentStep.equals("21")){
			descriptionText2.setText(plankAltName);
			exerciseImage.setImageResource(R.mipmap.aplank_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.plank_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.plank_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.plank_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.plank_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.plank_secondary_text));

			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubeplank_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburlplank_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
			
		} else if(currentStep.equals("22")){
			descriptionText2.setText(sidePlankAltName);
			exerciseImage.setImageResource(R.mipmap.aside_plank_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.side_plank_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.s_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.s_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.s_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.s_secondary_text));

			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubeside_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburlside_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});

		} 
	}



/**
 * Activity that shows one exercise at a time, picked by currentStep from the keys "1" to "22".
 * Each step fills the same views with a title, an image, a description, primary and secondary
 * texts, and a video link.
 */






    Thread timerThread;

    // Fills the exercise details for the current step; the video button opens the
    // YouTube app link and falls back to the web link when no app can handle it.
    private void updateExerciseView(){
        // The branches form one else-if chain with no final else. A key outside "1" to "22" leaves
        // every view unchanged, and the video listener from the last matched step stays in place.
        if(currentStep.equals("1")){
            descriptionText2.setText(jumpingJacksName);
            exerciseImage.setImageResource(R.mipmap.ajumping_jacks_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.jumpingjacks_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.jumpingjacks_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.jumpingjacks_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.jumpingjacks_secondary_text)));

            // A new anonymous listener replaces the previous one on each call. Nothing from
            // earlier steps stays attached.
            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    // Both intents are built on every click from string resources. The web intent
                    // is used only if the app link has no handler.
                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubejumping_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburljumping_advanced)));



                    // Only the first startActivity is guarded. It throws ActivityNotFoundException
                    // when no installed app can handle the app link.
                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        // This call is outside any try. If no app handles the web link either, its
                        // ActivityNotFoundException propagates out of onClick.
                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("2")){

            // Step 2 has no counterpart among steps 13 to 22, and neither does step 1.
            descriptionText2.setText(windshieldWipersName);
            exerciseImage.setImageResource(R.mipmap.awindshield_wipers_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.windshield_wipers_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.windshield_wipers_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.windshield_wipers_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.windshield_wipers_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.windshield_wipers_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubewindshield_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlwindshield_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("3")){

            // Step 3 uses the same image, texts and video strings as step 13. Only the title field
            // differs: reverseCrunchName here, reverseCrunchAltName there.
            descriptionText2.setText(reverseCrunchName);
            exerciseImage.setImageResource(R.mipmap.areversecrunch_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.reverse_crunch_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.r_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.r_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.r_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.r_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubereverse_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlreverse_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("4")){

            // Step 4 shares its image, primary and secondary texts, and video links with step 14,
            // but not its description.
            descriptionText2.setText(acrossBodyCrunchName);
            exerciseImage.setImageResource(R.mipmap.across_body_crunches_m);
            // The description here is cross_body_mountain_climbers_disc, while step 14 uses
            // cross_body_crunches_disc. Changing one does not change the other.
            descriptionText.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.cross_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.cross_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.cross_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.cross_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubecross_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlcross_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("5")){

            // Step 5 shows the toe_reaches texts with the atoe_touches_m image. It shares the toe
            // video links with step 15, which shows the toe_touches texts.
            descriptionText2.setText(toeReachesName);
            exerciseImage.setImageResource(R.mipmap.atoe_touches_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.toe_reaches_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.toe_reaches_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.toe_reaches_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.toe_reaches_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.toe_reaches_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubetoe_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburltoe_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("6")){

            // Steps 6 and 16 share every resource except the title field.
            descriptionText2.setText(seatedPunchesName);
            exerciseImage.setImageResource(R.mipmap.aseated_punches_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.seated_punches_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.seated_punches_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.seated_punches_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.seated_punches_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.seated_punches_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubesitting_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlsitting_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("7")){

            // Steps 7 and 17 share every resource except the title field.
            descriptionText2.setText(flutterKicksName);
            exerciseImage.setImageResource(R.mipmap.aflutter_kicks_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.flutter_kicks_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.flutter_kicks_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.flutter_kicks_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.flutter_kicks_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeflutter_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlflutter_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("8")){

            // Steps 8 and 18 share every resource except the title field.
            descriptionText2.setText(legPullName);
            exerciseImage.setImageResource(R.mipmap.aleg_pull_in_knee_ups_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.legpull_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.legpull_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.legpull_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.legpull_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.legpull_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeleg_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlleg_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("9")){

            // Steps 9 and 19 share every resource except the title field, which is
            // doubleSideJackknifesTitleAlt for step 19.
            descriptionText2.setText(doubleSideJackknifesName);
            exerciseImage.setImageResource(R.mipmap.adouble_side_jackknifes_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.double_side_jackknifes_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.double_side_jackknifes_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.double_side_jackknifes_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.double_side_jackknifes_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubedouble_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburldouble_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("10")){

            descriptionText2.setText(masonTwistsName);
            exerciseImage.setImageResource(R.mipmap.amason_twists_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.mason_twists_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.mason_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.mason_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.mason_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.mason_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemason_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlmason_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("11")){

            // Steps 11 and 21 share every resource except the title field.
            descriptionText2.setText(plankName);
            exerciseImage.setImageResource(R.mipmap.aplank_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.plank_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.plank_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.plank_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.plank_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.plank_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeplank_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlplank_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("12")){

            // Steps 12 and 22 share every resource except the title field.
            descriptionText2.setText(sidePlankName);
            exerciseImage.setImageResource(R.mipmap.aside_plank_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.side_plank_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.s_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.s_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.s_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.s_secondary_text)));


            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeside_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlside_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });


        }else if(currentStep.equals("13")){

            // Steps 13 to 22 repeat steps 3 to 12 in order: step n uses the resources of step n
            // minus 10. For example, 13 reuses 3 (reverse crunch) and 17 reuses 7 (flutter kicks).
            // Keep both halves in sync when changing a resource.
            descriptionText2.setText(reverseCrunchAltName);
            exerciseImage.setImageResource(R.mipmap.areversecrunch_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.reverse_crunch_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.r_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.r_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.r_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.r_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubereverse_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlreverse_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("14")){

            // Step 14 takes its title from acrossBodyAltName and reuses step 4's image, texts and
            // video links, apart from the description below.
            descriptionText2.setText(acrossBodyAltName);
            exerciseImage.setImageResource(R.mipmap.across_body_crunches_m);
            // This description string differs from the one used by step 4.
            descriptionText.setText(getBaseContext().getResources().getString(R.string.cross_body_crunches_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.cross_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.cross_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.cross_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.cross_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubecross_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlcross_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("15")){

            // Step 15 uses the toe_touches texts rather than step 5's toe_reaches texts, but it
            // shows the same image and opens the same videos.
            descriptionText2.setText(toeTouchesName);
            exerciseImage.setImageResource(R.mipmap.atoe_touches_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.toe_touches_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.toe_touches_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.toe_touches_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.toe_touches_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.toe_touches_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubetoe_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburltoe_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("16")){

            // Same resources as step 6, with the title taken from seatedPunchesAltName.
            descriptionText2.setText(seatedPunchesAltName);
            exerciseImage.setImageResource(R.mipmap.aseated_punches_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.seated_punches_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.seated_punches_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.seated_punches_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.seated_punches_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.seated_punches_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubesitting_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlsitting_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("17")){

            // Same resources as step 7, with the title taken from flutterKicksAltName.
            descriptionText2.setText(flutterKicksAltName);
            exerciseImage.setImageResource(R.mipmap.aflutter_kicks_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.flutter_kicks_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.flutter_kicks_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.flutter_kicks_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.flutter_kicks_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeflutter_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlflutter_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("18")){

            // Same resources as step 8, with the title taken from legPullAltName.
            descriptionText2.setText(legPullAltName);
            exerciseImage.setImageResource(R.mipmap.aleg_pull_in_knee_ups_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.legpull_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.legpull_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.legpull_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.legpull_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.legpull_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeleg_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlleg_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("19")){

            // Same resources as step 9, with the title taken from doubleSideJackknifesTitleAlt.
            descriptionText2.setText(doubleSideJackknifesTitleAlt);
            exerciseImage.setImageResource(R.mipmap.adouble_side_jackknifes_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.double_side_jackknifes_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.double_side_jackknifes_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.double_side_jackknifes_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.double_side_jackknifes_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubedouble_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburldouble_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("20")){

            // Same resources as step 10, with the title taken from masonTwistsAltName.
            descriptionText2.setText(masonTwistsAltName);
            exerciseImage.setImageResource(R.mipmap.amason_twists_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.mason_twists_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.mason_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.mason_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.mason_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.mason_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemason_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlmason_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("21")){

            // Same resources as step 11, with the title taken from plankAltName.
            descriptionText2.setText(plankAltName);
            exerciseImage.setImageResource(R.mipmap.aplank_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.plank_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.plank_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.plank_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.plank_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.plank_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeplank_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlplank_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("22")){

            // Last branch of the chain. No branch handles keys above "22", so the views keep
            // whatever the previous matched step set.
            descriptionText2.setText(sidePlankAltName);
            exerciseImage.setImageResource(R.mipmap.aside_plank_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.side_plank_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.s_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.s_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.s_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.s_secondary_text)));
            // As in every branch, the listener is replaced after the texts are set. A step that
            // matched always rebinds the video link as well.
            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeside_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlside_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }
    }

/**
 * Runs one exercise step: a rest countdown, a pre-start count from 10 to 1, then timed rep
 * counting with speech and whistle sounds.
 */


	private FloatingActionButton nextFab;


	private TextView pauseButton;

	private ProgressBar countdownProgress;


	String numberText;

	int countdownStart = 11;


	Thread spareThread;

	private String ttsEnabled = "false";
	private String phase = "0";

	/**
	 * Prepares the rest period after a step by setting the background and reading the speech
	 * preferences, then starts a 20-tick countdown 500 ms later.
	 */
	private void loadPreferences() {
		loadActivityBanner();

		SharedPreferences prefs2 = this.getSharedPreferences(
				"funs", Context.MODE_PRIVATE);
		funsPref = prefs2.getString("funs", AppSettings.defaultLanguage);
		// "null", "false" and the default language all select the standard background; only "true"
		// selects the alternate one.
		if (funsPref.equals("null") || funsPref.equals("false") || funsPref.equals(AppSettings.defaultLanguage)) {
			backgroundLayout.setBackground(getResources().getDrawable(R.mipmap.mask_group3));
		} else if (funsPref.equals("true")) {
			backgroundLayout.setBackground(getResources().getDrawable(R.mipmap.mask_1_group3));
		}

		SharedPreferences prefs3 = this.getSharedPreferences(
				"TTS", Context.MODE_PRIVATE);
		String TTS = prefs3.getString("TTS", "null");
		pendingTextA = prefs3.getString("TTS", "null");

		SharedPreferences prefs4 = this.getSharedPreferences(
				"BEEP", Context.MODE_PRIVATE);
		prefs4.getString("BEEP", null);

		completedFlag = "false";
		ttsEnabled = TTS;
		announceFlag = "false";

		progressBar.setProgress(0);
		pauseButton.setPressed(false);

		if (!completed.equals("true")) {
			//set repetition number and text
			numberText = detailLabel.getText().toString().replaceAll("[^0-9.]", "");
			// "x15 Crunches" becomes "Crunches". A lowercase x is stripped anywhere in the name.
			final String text = detailLabel.getText().toString().replaceAll("[\\d.]", "").replaceAll("[^A-Za-z]", "").replace("x", "");

			phase = "1";

			// Delay 500ms before starting the rest countdown
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {

					// Rest announcements use the normal rate, while startExercise sets 2.0 for
					// counting.
					helper.setSpeechRate((float) 1.0);
					pauseButton.setVisibility(View.GONE);

					// animTimer drives the rest countdown
					animTimer = new Timer();
					// Create a new Handler to post messages to the main thread
					final Handler handler = new Handler();
					countdownProgress.setMax(20);

					animTimer.schedule(new TimerTask() {

						@Override
						public void run() {
							// To the main thread post a message
							handler.post(new Runnable() {
								@Override
								public void run() {
									// Update the value for step count and Progress bar
									countdownValue = countdownValue + 1;
									countdownProgress.setVisibility(View.GONE);
									countdownText.setVisibility(View.GONE);

									countdownProgress.setProgress(countdownValue);
									// The shown number goes from 20 down to 1 as countdownValue
									// goes from 1 to 20.
									countdownText.setText("" + (21 - countdownValue));
									if (countdownValue == 1) {
										adManager = new SpeechController();
										adManager.initWithLanguage(activity, getApplication(), getResources().getString(R.string.You_Work_out_is_Completed) + ".........!!!" + getResources().getString(R.string.take_a_rest) + ".!" + getResources().getString(R.string.the_nexy) + numberText + text + "in", AppSettings.languageCode);
										// The announcement plays when the TTS preference is
										// "null", "false" or the default language. With "true" it
										// is skipped, completedFlag stays false, and no countdown
										// numbers are spoken either.
										if (pendingTextA.equals("null") || pendingTextA.equals("false") || pendingTextA.equals(AppSettings.defaultLanguage)) {
											helper.speakWithCallbacks(getResources().getString(R.string.You_Work_out_is_Completed) + ".........!!!" + getResources().getString(R.string.take_a_rest) + ".!" + getResources().getString(R.string.the_nexy) + numberText + text + "in", new Runnable() {
												@Override
												public void run() {
												}
											}, new Runnable() {
												@Override
												public void run() {
													completedFlag = "true";
												}
											}, null);
										} else if (pendingTextA.equals("true")) {
										}
									}

									if (countdownValue >= 1) {

										countdownText.setVisibility(View.VISIBLE);
										countdownProgress.setVisibility(View.VISIBLE);

									}
									// Numbers are spoken only after the rest announcement's
									// completion callback sets completedFlag, so the countdown
									// never talks over it.
									if (completedFlag == "true") {
										if (countdownValue >= 1) {

											adManager = new SpeechController();
											adManager.initWith(activity, getApplication(), "" + countdownText.getText().toString());
											adManager.applyTtsSetting();

										}
									}
									// Show pause button again
									if (countdownValue >= 6)
										pauseButton.setVisibility(View.VISIBLE);


									if (pauseButton.isPressed()) {
										if (animTimer != null) {
											animTimer.cancel();
											animTimer = null;
											adManager.mute();
											adManager.stop();
										}
									}

									//Add delayed task into UI post queue
									handler.postDelayed(new Runnable() {
										@Override
										public void run() {
											//after the 20th tick, stop the timer and press the pause button
											if (countdownValue == 20) {
												if (animTimer != null) {
													animTimer.cancel();
													animTimer = null;
													pauseButton.setPressed(true);
													pauseButton.performClick();
													adManager.mute();
													adManager.stop();
												}
											}
										}
									}, 1000);
								}
							});
						}
						//run the task every 1.6 seconds with no initial delay
					}, 0, 1600);
				}
			}, 500);
		}

	}

	/**
	 * "true" speaks the number currently shown in countdownText; "false" stops speech.
	 */
	private void announce(String status) {
		adManager = new SpeechController();
		adManager.initWith(activity, getApplication(), countdownText.getText().toString());
		if (status == "true") {
			adManager.applyTtsSetting();
		} else if (status == "false") {
			adManager.stop();
		}
	}

	/**
	 * Counts from 10 to 1 on a background thread and posts each step to the UI thread.
	 * Interrupting the thread ends it during its sleep.
	 */
	private void startCounter() {
		// Declare background thread and UI content, later we will have few Runnable task
		counterText = (TextView) findViewById(R.id.counter);
		circularProgress = (ProgressBar) findViewById(R.id.circularProgressbar);
		backgroundThread = new Thread(new Runnable() {
			@Override
			public void run() {
				while (!Thread.currentThread().isInterrupted()) {
					// counterValue2 runs from -1 up to maxCycles. Each pass posts one UI update
					// and then sleeps 1.5 s, so the 10-to-1 count takes about 15 s.
					while (counterValue2 < maxCycles) {
						counterValue2++;

						// We changed the step counter in the main UI thread
						handler.post(new Runnable() {
							@Override
							public void run() {
								if (finished == true) {
									//if user pressed finished, just assing counter to a very large number to disable callbacks
									counterValue2 = -999999;
								} else {
									//Just update UI with with the new values
									circularProgress.setMax(maxCycles);
									circularProgress.setProgress(counterValue2);

									// countdownStart minus the step gives the shown number: step 1
									// shows 10 and step 10 shows 1.
									counterText.setText("" + (countdownStart - counterValue2));
								}

								if (counterValue2 == 0) {
									counterText.setVisibility(View.GONE);
								} else if (counterValue2 >= 1) {
									//show RelativeLayout countdown
									relativeWorkout.setVisibility(View.VISIBLE);
									counterText.setVisibility(View.VISIBLE);
								} else {
									counterText.setVisibility(View.VISIBLE);
								}
								//if the text is empty, assume we have 10
								if (counterText.getText().toString() == "") {

									counterText.setText("10");
								}
								// Numbers from 7 down are spoken, which is step 4 onward. This
								// also leaves adManager non-null by step 10, which the start check
								// below depends on. parseInt throws if the text is not numeric.
								if (Integer.parseInt(counterText.getText().toString()) <= 7) {
									adManager = new SpeechController();
									adManager.initWith(activity, getApplication(), counterText.getText().toString());
									adManager.applyTtsSetting();
								}
								//start exercise timer
								if (counterValue2 == 10) {
									counterText.setText("1");
									final Handler handler = new Handler();
									handler.postDelayed(new Runnable() {
										@Override
										public void run() {
											//after displaying 1 on screen for 500ms, start exercise timer
											if (adManager != null) {
												// Exit loop now
												counterValue2 = 10;
												//destroy previous instances of numberText
												numberText = null;
												//set repetition number and text
												numberText = detailLabel.getText().toString().replaceAll("[^0-9.]", "");
												handler.postDelayed(new Runnable() {
													@Override
													public void run() {
														// Skip is clicked 1.5 s after "1" appears (500 ms +
														// 1000 ms), unless the user has paused in the
														// meantime.
														if (!pauseButton.isPressed()) {
															skipprogress.setPressed(true);
															skipprogress.performClick();
														}
													}
												}, 1000);

											}
											//reset view values before starting next timer
											progressBar.setProgress(0);
											//here is another buttons visibility and invisibility goes
											okLayout.setVisibility(View.VISIBLE);
											countLayout.setVisibility(View.GONE);
											breakLayout.setVisibility(View.GONE);
											controlsLayout.setVisibility(View.VISIBLE);
											// For example, step "5" with 31 entries in days shows
											// "5/30".
											progressText.setText(currentStep + "/" + (days.length - 1));

										}
									}, 500);
								}


							}
						});

						// Sleep for sometime
						try {
							Thread.sleep(1500);
						} catch (InterruptedException e) {
							// Handle thread interrupt here
							return;
						}
					}
				}
			}
		});
		// Start counting
		backgroundThread.start();

	}


	/**
	 * Starts rep counting for currentStep. Both currentStep and the number in the detail label
	 * must parse as integers.
	 */
	private void startExercise() {

		if (funsPref.equals("null") || funsPref.equals("false") || funsPref.equals(AppSettings.defaultLanguage)) {
			setupVideoButton();
		} else if (funsPref.equals("true")) {
			bindVideoByExercise();
		}

		//steps 11, 12, 21 and 22 count faster and start sooner
		final int delayMs;
		// Fast steps count one rep per second after a 500 ms lead; other steps count every 2 s
		// after a 1 s lead. So 20 reps take about 20 s instead of 40 s. halfTimeFlag "true" also
		// suppresses the per-rep sound clip.
		if (Integer.parseInt(currentStep) == 11 || Integer.parseInt(currentStep) == 12 || Integer.parseInt(currentStep) == 21 || Integer.parseInt(currentStep) == 22) {
			stepDelayMs = 1000;
			delayMs = 500;
			halfTimeFlag = "true";
		} else {
			stepDelayMs = 2000;
			delayMs = 1000;
			halfTimeFlag = null;
		}
		helper = new TextToSpeechManager(getApplication());
		helper.setLocale(AppSettings.languageCode);
		helper.setSpeechRate((float) 2.0);

		SharedPreferences prefs3 = this.getSharedPreferences(
				"TTS", Context.MODE_PRIVATE);
		String TTS = prefs3.getString("TTS", "null");
		pendingTextA = prefs3.getString("TTS", "null");

		SharedPreferences prefs4 = this.getSharedPreferences(
				"BEEP", Context.MODE_PRIVATE);
		final String beep = prefs4.getString("BEEP", null);

		ttsEnabled = TTS;
		nextFab.setVisibility(View.GONE);
		finishButton.setPressed(false);
		fab.setVisibility(View.VISIBLE);
		countdownProgress.setVisibility(View.GONE);
		countdownText.setVisibility(View.GONE);

		if (!completed.equals("true")) {
			animationView.c();

			// The start whistle plays when the beep preference is absent or "false" and phase is
			// not "3". The previous static player is released first, so only one instance stays
			// alive.
			if (beep == null || beep.equals("false")) {
				if (phase != "3") {
					if (pauseButton.isPressed()) {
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

			animationView.setVisibility(View.GONE);
			animationView2.setVisibility(View.VISIBLE);
			// Starting at 0 means the first tick, fired with no delay, counts rep 1.
			pendingAction = 0;
			//destroy previous instances of numberText
			numberText = null;
			//set repetition number and text
			numberText = detailLabel.getText().toString().replaceAll("[^0-9.]", "");
			funsPref = getSharedPreferences(
					"funs", Context.MODE_PRIVATE).getString("funs", AppSettings.defaultLanguage);
			if (funsPref.equals("null") || funsPref.equals("false") || funsPref.equals(AppSettings.defaultLanguage)) {
				showExercise2();
			} else if (funsPref.equals("true")) {

				updateExerciseView2();

			}
			// After X second of delay, start exercise
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					// Stop displaying "Pause" button
					pauseButton.setVisibility(View.GONE);
					countdownText.setVisibility(View.GONE);
					// With this timer, we will control count step by step and progress bar animation
					if (workTimer != null) {
						workTimer.cancel();
					}
					workTimer = new Timer();
					// Create a new Handler to post messages to the main thread
					handler = new Handler();
					// The maximum is the rep count, so the bar fills exactly at the last rep.
					progressBar.setMax(Integer.parseInt(numberText));
					workTimer.schedule(new TimerTask() {

						@Override
						public void run() {
							// To the main thread post a message
							handler.post(new Runnable() {
								@Override
								public void run() {
									// Update the value for step count and Progress bar
									pendingAction++;
									if (numberText != null) {
										progressBar.setProgress(pendingAction);
										progressLabel.setText(pendingAction + "/" + numberText);

										// This is integer division: 15 reps gives 7 and 20 reps
										// gives 10.
										final int halfCount = Integer.parseInt(numberText) / 2;


										adManager = new SpeechController();
										pendingTextA = getSharedPreferences("TTS", Context.MODE_PRIVATE).getString("TTS", "null");
										adManager.initWithLanguage(activity, getApplication(), pendingAction + "", AppSettings.languageCode);
										adManager.stop();
										if (pendingTextA.equals("null") || pendingTextA.equals("false") || pendingTextA.equals(AppSettings.defaultLanguage)) {
											helper.speakWithCallbacks(pendingAction + "", new Runnable() {
														@Override
														public void run() {
														}
													},
													new Runnable() {

														@Override
														public void run() {

															// This runs after each spoken number finishes. The
															// last rep gets neither the halfway cue nor the
															// clip.
															if (!(pendingAction == Integer.parseInt(numberText))) {
																if ((ttsEnabled.equals("null") || ttsEnabled.equals("false")) && phase != "3") {
																	// announce the halfway point or play the counting sound

																	handler.postDelayed(new Runnable() {
																		@Override
																		public void run() {
																			if (pendingAction == halfCount) {
																				adManager.stop();
																				if (Integer.parseInt(currentStep) == 11 || Integer.parseInt(currentStep) == 12 || Integer.parseInt(currentStep) == 21 || Integer.parseInt(currentStep) == 22) {
																					pendingTextB = "";
																					pendingTextB = getResources().getString(R.string.half_the_time);
																					adManager.initWithLanguage(activity, getApplication(), pendingTextB, AppSettings.languageCode);
																					adManager.applyTtsSetting();
																				} else {
																					pendingTextB = "";
																					pendingTextB = getResources().getString(R.string.Try_to_Breath_Naturally);
																					adManager.initWithLanguage(activity, getApplication(), pendingTextB, AppSettings.languageCode);
																					adManager.applyTtsSetting();
																				}
																			} else {
																				// On normal-speed steps the clip replays on every
																				// rep when the music preference is unset or "false";
																				// otherwise the current clip is paused.
																				if (halfTimeFlag == null) {
																					if (voiceSetting == null || voiceSetting.equals("false")) {

																						//stop and reset previous player if it exists
																						if (VoicePlayerHolder.voicePlayer != null) {
																							VoicePlayerHolder.voicePlayer.stop();
																							VoicePlayerHolder.voicePlayer.reset();
																							VoicePlayerHolder.voicePlayer.release();
																						}
																						//the player is static, so it keeps playing in the background
																						VoicePlayerHolder.voicePlayer = MediaPlayer.create(AdvancedXinal.this, R.raw.version2);
																						VoicePlayerHolder.voicePlayer.start();
																					} else {
																						VoicePlayerHolder.voicePlayer.pause();
																					}

																				} else if (halfTimeFlag.equals("true")) {
																				}
																			}
																		}
																	}, 500);
																}
															}

														}
													}, null);
										}

										// show Done button after 3rd step
										if (pendingAction >= 3) {
											fab.setVisibility(View.VISIBLE);
											nextFab.setVisibility(View.VISIBLE);
										}
									}

									// Check if last step
									if (pendingAction == Integer.parseInt(numberText)) {
										//play the whistle 900ms after the last step
										handler.postDelayed(new Runnable() {
											@Override
											public void run() {
												if (beep == null || beep.equals("false")) {
													if (!phase.equals("3")) {
														if (TonePlayerHolder.tonePlayer != null) {
															TonePlayerHolder.tonePlayer.stop();
															TonePlayerHolder.tonePlayer.reset();
															TonePlayerHolder.tonePlayer.release();
														}
														TonePlayerHolder.tonePlayer = MediaPlayer.create(AdvancedXinal.this, R.raw.whistle);
														TonePlayerHolder.tonePlayer.start();
													}
												}
											}
										}, 900);
									}

									handler.postDelayed(new Runnable() {
														@Override
														public void run() {
															// The timer is cancelled before finish is clicked,
															// and the pressed check stops a second click from
															// firing.
															if (pendingAction == Integer.parseInt(numberText)) {

																if (workTimer != null) {
																	workTimer.cancel();
																	workTimer = null;
																	adManager.mute();
																	adManager.stop();
																	if (!finishButton.isPressed()) {
																		finishButton.setPressed(true);
																		finishButton.performClick();
																	}

																}
															}
														}
													}
											, 1800);
								}
							});
						}
					}, 0, stepDelayMs);
				}
			}, delayMs);
		}

	}
	/**
	 * Pauses only one player: the voice player if it exists, otherwise the click player.
	 */
	/**
	 * Clears the progress label and bar and leaves both the section and rest phases. It then
	 * pauses audio and restarts the workout.
	 */
	class PauseClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			AdvancedXinal.this.loadDialogBanner();
			AdvancedXinal.this.progressLabel.setText("");
			AdvancedXinal.this.progressBar.setProgress(0);
			AdvancedXinal.this.isFinished = false;
			AdvancedXinal.this.isResting = false;
			if (VoicePlayerHolder.voicePlayer != null) {
				VoicePlayerHolder.voicePlayer.pause();
			} else if (ClickPlayerHolder.clickPlayer != null) {
				ClickPlayerHolder.clickPlayer.pause();
			}
			AdvancedXinal.this.showPauseDialog();
		}
	}

	class FinishClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			AdvancedXinal.this.progressLabel.setText("");
			AdvancedXinal.this.progressBar.setProgress(0);
			AdvancedXinal.this.showFinishDialog();
		}
	}



	class SettingsButtonClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			AdvancedXinal.this.showSettingsDialog();
		}
	}
/**
 * Activity that shows one exercise at a time, chosen by currentStep. Steps 13 to 22 repeat the
 * images and texts of steps 3 to 12 in the same order, each with its own title field.
 */
	

	
	/**
	 * Switches the views to the exercise for currentStep; currentStep must be non-null. A value
	 * outside "1" to "22" matches no branch and leaves every view as it was, with no error. Each
	 * branch sets the title, the description and both label/text pairs. A new branch must set all
	 * six, or text from the previous step stays on screen.
	 */
	private void updateExerciseView2() {
		// The order of the branches does not matter, since equals compares whole strings and "1"
		// never matches "10" to "19".
		if (currentStep.equals("1")) {
	    	animationView2.a(R.mipmap.ajumping_jacks_a_female);
	    	animationView2.a(R.mipmap.ajumping_jacks_b_female);
	    	// Every step uses the same interval of 1000 and looping, so a change of pace has to be
	    	// made in all 22 branches.
	    	animationView2.setInterval(1000);
	    	animationView2.setLoop(true);
	    	animationView2.a();
	    	titleText.setText(jumpingJacksName);
	    	bottomImage.c();
	    	descriptionText.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_disc));
	    	primaryLabel.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_primary));
	    	primaryText.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_primary_text));
	    	secondaryLabel.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_secondary));
	    	secondaryText.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_secondary_text));
		} else if (currentStep.equals("2")) {
	    	animationView2.a(R.mipmap.awindshield_wipers_a_female);
	    	animationView2.a(R.mipmap.awindshield_wipers_b_female);
	    	animationView2.setInterval(1000);
	    	animationView2.setLoop(true);
	    	animationView2.a();
	    	titleText.setText(windshieldWipersName);
	    	bottomImage.c();
	    	descriptionText.setText(getBaseContext().getResources().getString(R.string.windshield_wipers_disc));
	    	primaryLabel.setText(getBaseContext().getResources().getString(R.string.windshield_wipers_primary));
	    	primaryText.setText(getBaseContext().getResources().getString(R.string.windshield_wipers_primary_text));
	    	secondaryLabel.setText(getBaseContext().getResources().getString(R.string.windshield_wipers_secondary));
	    	secondaryText.setText(getBaseContext().getResources().getString(R.string.windshield_wipers_secondary_text));
		} else if (currentStep.equals("3")) {
	    	// Steps 3 and 13 share the same images and text resources and differ only in the title
	    	// field. The same pairing holds for 4/14 up to 12/22, so a resource change must be
	    	// made in both branches of a pair.
	    	animationView2.a(R.mipmap.areversecrunch_a_female);
	    	animationView2.a(R.mipmap.areversecrunch_b_female);
	    	animationView2.setInterval(1000);
	    	animationView2.setLoop(true);
	    	animationView2.a();
	    	titleText.setText(reverseCrunchName);
	    	bottomImage.c();
	    	descriptionText.setText(getBaseContext().getResources().getString(R.string.reverse_crunch_disc));
	    	// Reverse crunch texts come from the r_ resources; step 13 reads the same ones.
	    	primaryLabel.setText(getBaseContext().getResources().getString(R.string.r_primary));
	    	primaryText.setText(getBaseContext().getResources().getString(R.string.r_primary_text));
	    	secondaryLabel.setText(getBaseContext().getResources().getString(R.string.r_secondary));
	    	secondaryText.setText(getBaseContext().getResources().getString(R.string.r_secondary_text));
	    	
		} else if (currentStep.equals("4")) {
	    	animationView2.a(R.mipmap.across_body_crunches_a_female);
	    	animationView2.a(R.mipmap.across_body_crunches_b_female);
	    	animationView2.setInterval(1000);
	    	animationView2.setLoop(true);
	    	animationView2.a();
	    	titleText.setText(acrossBodyCrunchName);
	    	bottomImage.c();
	    	descriptionText.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc));
	    	primaryLabel.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary));
	    	primaryText.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));
	    	secondaryLabel.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
	    	secondaryText.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));
	    	
		} else if (currentStep.equals("5")) {
	    	animationView2.a(R.mipmap.atoe_touches_a_female);
	    	animationView2.a(R.mipmap.atoe_touches_b_female);
	    	animationView2.setInterval(1000);
	    	animationView2.setLoop(true);
	    	animationView2.a();
	    	// This step shows the toe touches images with toeReachesName and the toe_reaches
	    	// texts. Step 15 shows the same images with toeTouchesName and the toe_touches texts,
	    	// so 5 and 15 are the one pair whose texts differ.
	    	titleText.setText(toeReachesName);
	    	bottomImage.c();
	    	descriptionText.setText(getBaseContext().getResources().getString(R.string.toe_reaches_disc));
	    	primaryLabel.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary));
	    	primaryText.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary_text));
	    	secondaryLabel.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary));
	    	secondaryText.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary_text));
	    	
		} else if (currentStep.equals("6")) {
	    	animationView2.a(R.mipmap.aseated_punches_a_female);
	    	animationView2.a(R.mipmap.aseated_punches_b_female);
	    	animationView2.setInterval(1000);
	    	animationView2.setLoop(true);
	    	animationView2.a();
	    	titleText.setText(seatedPunchesName);
	    	bottomImage.c();
	    	descriptionText.setText(getBaseContext().getResources().getString(R.string.seated_punches_disc));
	    	primaryLabel.setText(getBaseContext().getResources().getString(R.string.seated_punches_primary));
	    	primaryText.setText(getBaseContext().getResources().getString(R.string.seated_punches_primary_text));
	    	secondaryLabel.setText(getBaseContext().getResources().getString(R.string.seated_punches_secondary));
	    	secondaryText.setText(getBaseContext().getResources().getString(R.string.seated_punches_secondary_text));
	    	
		} else if (currentStep.equals("7")) {
	    	animationView2.a(R.mipmap.aflutter_kicks_a_female);
	    	animationView2.a(R.mipmap.aflutter_kicks_b_female);
	    	animationView2.setInterval(1000);
	    	animationView2.setLoop(true);
	    	animationView2.a();
	    	titleText.setText(flutterKicksName);
	    	bottomImage.c();
	    	descriptionText.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_disc));
	    	primaryLabel.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_primary));
	    	primaryText.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_primary_text));
	    	secondaryLabel.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_secondary));
	    	secondaryText.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_secondary_text));
	    	
		} else if (currentStep.equals("8")) {
	    	animationView2.a(R.mipmap.aleg_pull_in_knee_ups_a_female);
	    	animationView2.a(R.mipmap.aleg_pull_in_knee_ups_b_female);
	    	animationView2.setInterval(1000);
	    	animationView2.setLoop(true);
	    	animationView2.a();
	    	titleText.setText(legPullName);
	    	bottomImage.c();
	    	descriptionText.setText(getBaseContext().getResources().getString(R.string.legpull_disc));
	    	primaryLabel.setText(getBaseContext().getResources().getString(R.string.legpull_primary));
	    	primaryText.setText(getBaseContext().getResources().getString(R.string.legpull_primary_text));
	    	secondaryLabel.setText(getBaseContext().getResources().getString(R.string.legpull_secondary));
	    	secondaryText.setText(getBaseContext().getResources().getString(R.string.legpull_secondary_text));
	    	
		} else if (currentStep.equals("9")) {
	    	animationView2.a(R.mipmap.adouble_side_jackknifes_a_female);
	    	animationView2.a(R.mipmap.adouble_side_jackknifes_b_female);
	    	animationView2.setInterval(1000);
	    	animationView2.setLoop(true);
	    	animationView2.a();
	    	titleText.setText(doubleSideJackknifesName);
	    	bottomImage.c();
	    	descriptionText.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_disc));
	    	primaryLabel.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_primary));
	    	primaryText.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_primary_text));
	    	secondaryLabel.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_secondary));
	    	secondaryText.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_secondary_text));
	    	
		} else if (currentStep.equals("10")) {
	    	animationView2.a(R.mipmap.amason_twists_a_female);
	    	animationView2.a(R.mipmap.amason_twists_b_female);
	    	animationView2.setInterval(1000);
	    	animationView2.setLoop(true);
	    	animationView2.a();
	    	titleText.setText(masonTwistsName);
	    	bottomImage.c();
	    	descriptionText.setText(getBaseContext().getResources().getString(R.string.mason_twists_disc));
	    	// The mason twists labels read the mason_ resources, while the description reads
	    	// mason_twists_disc; step 20 reads the same four.
	    	primaryLabel.setText(getBaseContext().getResources().getString(R.string.mason_primary));
	    	primaryText.setText(getBaseContext().getResources().getString(R.string.mason_primary_text));
	    	secondaryLabel.setText(getBaseContext().getResources().getString(R.string.mason_secondary));
	    	secondaryText.setText(getBaseContext().getResources().getString(R.string.mason_secondary_text));
	    	
		} else if (currentStep.equals("11")) {
	    	// Plank passes a single mipmap resource where the other exercises pass two.
	    	// setInterval and setLoop are still called as in every other branch.
	    	animationView2.a(R.mipmap.aplank_a_female);
	    	animationView2.setInterval(1000);
	    	animationView2.setLoop(true);
	    	animationView2.a();
	    	titleText.setText(plankName);
	    	bottomImage.c();
	    	descriptionText.setText(getBaseContext().getResources().getString(R.string.plank_disc));
	    	primaryLabel.setText(getBaseContext().getResources().getString(R.string.plank_primary));
	    	primaryText.setText(getBaseContext().getResources().getString(R.string.plank_primary_text));
	    	secondaryLabel.setText(getBaseContext().getResources().getString(R.string.plank_secondary));
	    	secondaryText.setText(getBaseContext().getResources().getString(R.string.plank_secondary_text));
	    	
		} else if (currentStep.equals("12")) {
	    	// Side plank also passes a single mipmap resource, and its texts come from the s_
	    	// resources, not resources named after the exercise.
	    	animationView2.a(R.mipmap.aside_plank_a_female);
	    	animationView2.setInterval(1000);
	    	animationView2.setLoop(true);
	    	animationView2.a();
	    	titleText.setText(sidePlankName);
	    	bottomImage.c();
	    	descriptionText.setText(getBaseContext().getResources().getString(R.string.side_plank_disc));
	    	primaryLabel.setText(getBaseContext().getResources().getString(R.string.s_primary));
	    	primaryText.setText(getBaseContext().getResources().getString(R.string.s_primary_text));
	    	secondaryLabel.setText(getBaseContext().getResources().getString(R.string.s_secondary));
	    	secondaryText.setText(getBaseContext().getResources().getString(R.string.s_secondary_text));
	    	
		} else if (currentStep.equals("13")) {
	    	animationView2.a(R.mipmap.areversecrunch_a_female);
	    	animationView2.a(R.mipmap.areversecrunch_b_female);
	    	animationView2.setInterval(1000);
	    	animationView2.setLoop(true);
	    	animationView2.a();
	    	// Same images and texts as step 3; only the title field differs.
	    	titleText.setText(reverseCrunchAltName);
	    	bottomImage.c();
	    	descriptionText.setText(getBaseContext().getResources().getString(R.string.reverse_crunch_disc));
	    	primaryLabel.setText(getBaseContext().getResources().getString(R.string.r_primary));
	    	primaryText.setText(getBaseContext().getResources().getString(R.string.r_primary_text));
	    	secondaryLabel.setText(getBaseContext().getResources().getString(R.string.r_secondary));
	    	secondaryText.setText(getBaseContext().getResources().getString(R.string.r_secondary_text));
	    	
		} else if (currentStep.equals("14")) {
	    	animationView2.a(R.mipmap.across_body_crunches_a_female);
	    	animationView2.a(R.mipmap.across_body_crunches_b_female);
	    	animationView2.setInterval(1000);
	    	animationView2.setLoop(true);
	    	animationView2.a();
	    	titleText.setText(acrossBodyAltName);
	    	bottomImage.c();
	    	descriptionText.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc));
	    	primaryLabel.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary));
	    	primaryText.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));
	    	secondaryLabel.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
	    	secondaryText.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));
	    	
		} else if (currentStep.equals("15")) {
	    	animationView2.a(R.mipmap.atoe_touches_a_female);
	    	animationView2.a(R.mipmap.atoe_touches_b_female);
	    	animationView2.setInterval(1000);
	    	animationView2.setLoop(true);
	    	animationView2.a();
	    	// Unlike the other steps from 13 to 22, this one does not copy its twin. Only the
	    	// images are shared with step 5, and the title and texts are the toe_touches ones.
	    	titleText.setText(toeTouchesName);
	    	bottomImage.c();
	    	descriptionText.setText(getBaseContext().getResources().getString(R.string.toe_touches_disc));
	    	primaryLabel.setText(getBaseContext().getResources().getString(R.string.toe_touches_primary));
	    	primaryText.setText(getBaseContext().getResources().getString(R.string.toe_touches_primary_text));
	    	secondaryLabel.setText(getBaseContext().getResources().getString(R.string.toe_touches_secondary));
	    	secondaryText.setText(getBaseContext().getResources().getString(R.string.toe_touches_secondary_text));
	    	
		} else if (currentStep.equals("16")) {
	    	animationView2.a(R.mipmap.aseated_punches_a_female);
	    	animationView2.a(R.mipmap.aseated_punches_b_female);
	    	animationView2.setInterval(1000);
	    	animationView2.setLoop(true);
	    	animationView2.a();
	    	titleText.setText(seatedPunchesAltName);
	    	bottomImage.c();
	    	descriptionText.setText(getBaseContext().getResources().getString(R.string.seated_punches_disc));
	    	primaryLabel.setText(getBaseContext().getResources().getString(R.string.seated_punches_primary));
	    	primaryText.setText(getBaseContext().getResources().getString(R.string.seated_punches_primary_text));
	    	secondaryLabel.setText(getBaseContext().getResources().getString(R.string.seated_punches_secondary));
	    	secondaryText.setText(getBaseContext().getResources().getString(R.string.seated_punches_secondary_text));
	    	
		} else if (currentStep.equals("17")) {
	    	animationView2.a(R.mipmap.aflutter_kicks_a_female);
	    	animationView2.a(R.mipmap.aflutter_kicks_b_female);
	    	animationView2.setInterval(1000);
	    	animationView2.setLoop(true);
	    	animationView2.a();
	    	titleText.setText(flutterKicksAltName);
	    	bottomImage.c();
	    	descriptionText.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_disc));
	    	primaryLabel.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_primary));
	    	primaryText.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_primary_text));
	    	secondaryLabel.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_secondary));
	    	secondaryText.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_secondary_text));
	    	
		} else if (currentStep.equals("18")) {
	    	animationView2.a(R.mipmap.aleg_pull_in_knee_ups_a_female);
	    	animationView2.a(R.mipmap.aleg_pull_in_knee_ups_b_female);
	    	animationView2.setInterval(1000);
	    	animationView2.setLoop(true);
	    	animationView2.a();
	    	titleText.setText(legPullAltName);
	    	bottomImage.c();
	    	descriptionText.setText(getBaseContext().getResources().getString(R.string.legpull_disc));
	    	primaryLabel.setText(getBaseContext().getResources().getString(R.string.legpull_primary));
	    	primaryText.setText(getBaseContext().getResources().getString(R.string.legpull_primary_text));
	    	secondaryLabel.setText(getBaseContext().getResources().getString(R.string.legpull_secondary));
	    	secondaryText.setText(getBaseContext().getResources().getString(R.string.legpull_secondary_text));
	    	
		} else if (currentStep.equals("19")) {
	    	animationView2.a(R.mipmap.adouble_side_jackknifes_a_female);
	    	animationView2.a(R.mipmap.adouble_side_jackknifes_b_female);
	    	animationView2.setInterval(1000);
	    	animationView2.setLoop(true);
	    	animationView2.a();
	    	titleText.setText(doubleSideJackknifesTitleAlt);
	    	bottomImage.c();
	    	descriptionText.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_disc));
	    	primaryLabel.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_primary));
	    	primaryText.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_primary_text));
	    	secondaryLabel.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_secondary));
	    	secondaryText.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_secondary_text));
	    	
		} else if (currentStep.equals("20")) {
	    	animationView2.a(R.mipmap.amason_twists_a_female);
	    	animationView2.a(R.mipmap.amason_twists_b_female);
	    	animationView2.setInterval(1000);
	    	animationView2.setLoop(true);
	    	animationView2.a();
	    	titleText.setText(masonTwistsAltName);
	    	bottomImage.c();
	    	descriptionText.setText(getBaseContext().getResources().getString(R.string.mason_twists_disc));
	    	primaryLabel.setText(getBaseContext().getResources().getString(R.string.mason_primary));
	    	primaryText.setText(getBaseContext().getResources().getString(R.string.mason_primary_text));
	    	secondaryLabel.setText(getBaseContext().getResources().getString(R.string.mason_secondary));
	    	secondaryText.setText(getBaseContext().getResources().getString(R.string.mason_secondary_text));
	    	
		} else if (currentStep.equals("21")) {
	    	// The same single resource as step 11, with plankAltName as the title.
	    	animationView2.a(R.mipmap.aplank_a_female);
	    	animationView2.setInterval(1000);
	    	animationView2.setLoop(true);
	    	animationView2.a();
	    	titleText.setText(plankAltName);
	    	bottomImage.c();
	    	descriptionText.setText(getBaseContext().getResources().getString(R.string.plank_disc));
	    	primaryLabel.setText(getBaseContext().getResources().getString(R.string.plank_primary));
	    	primaryText.setText(getBaseContext().getResources().getString(R.string.plank_primary_text));
	    	secondaryLabel.setText(getBaseContext().getResources().getString(R.string.plank_secondary));
	    	secondaryText.setText(getBaseContext().getResources().getString(R.string.plank_secondary_text));
	    	
		} else if (currentStep.equals("22")) {
	    	// The same single resource and s_ texts as step 12, with sidePlankAltName as the
	    	// title.
	    	animationView2.a(R.mipmap.aside_plank_a_female);
	    	animationView2.setInterval(1000);
	    	animationView2.setLoop(true);
	    	animationView2.a();
	    	titleText.setText(sidePlankAltName);
	    	bottomImage.c();
	    	descriptionText.setText(getBaseContext().getResources().getString(R.string.side_plank_disc));
	    	primaryLabel.setText(getBaseContext().getResources().getString(R.string.s_primary));
	    	primaryText.setText(getBaseContext().getResources().getString(R.string.s_primary_text));
	    	secondaryLabel.setText(getBaseContext().getResources().getString(R.string.s_secondary));
	    	secondaryText.setText(getBaseContext().getResources().getString(R.string.s_secondary_text));
	    	
		}
	}
/**
 * Screen that shows one exercise of a numbered routine: its looping animation, its title and its
 * description, primary and secondary texts. Which exercise is shown depends only on currentStep.
 */



    // Shows the animation frames, title and description texts for the exercise of the current step.
    private void showExercise2() {
        // Each branch repeats the same sequence: add the step's frames, set the 1000 interval and
        // looping, call a(), set the title, call bottomImage.c(), then fill the four texts. A step
        // outside "1" to "22" changes nothing on screen. Steps 13 to 22 reuse the frames and texts
        // of steps 3 to 12 one for one, and differ only in their title field. Step 15 is the
        // exception: it uses the toe_touches strings, while step 5 uses toe_reaches. Steps 1 and 2
        // have no later counterpart.
        if (currentStep.equals("1")) {
            // Two frames, _a then _b, in that order. Every two-frame step follows this pattern.
            animationView2.a(R.mipmap.ajumping_jacks_a);
            animationView2.a(R.mipmap.ajumping_jacks_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(jumpingJacksName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_secondary_text));
        } else if (currentStep.equals("2")) {
            animationView2.a(R.mipmap.awindshield_wipers_a);
            animationView2.a(R.mipmap.awindshield_wipers_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(windshieldWipersName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.windshield_wipers_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.windshield_wipers_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.windshield_wipers_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.windshield_wipers_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.windshield_wipers_secondary_text));
        } else if (currentStep.equals("3")) {
            animationView2.a(R.mipmap.areversecrunch_a);
            animationView2.a(R.mipmap.areversecrunch_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(reverseCrunchName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.reverse_crunch_disc));
            // The reverse crunch texts use the short r_ keys. Step 13 reads the same keys.
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.r_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.r_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.r_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.r_secondary_text));
        } else if (currentStep.equals("4")) {
            animationView2.a(R.mipmap.across_body_crunches_a);
            animationView2.a(R.mipmap.across_body_crunches_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(acrossBodyCrunchName);
            bottomImage.c();
            // The across-body step takes its four texts from the cross_body_mountain_climbers
            // keys. Step 14 reads the same keys, so editing those strings changes both steps.
            descriptionText.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));
        } else if (currentStep.equals("5")) {
            animationView2.a(R.mipmap.atoe_touches_a);
            animationView2.a(R.mipmap.atoe_touches_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(toeReachesName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.toe_reaches_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary_text));
        } else if (currentStep.equals("6")) {
            animationView2.a(R.mipmap.aseated_punches_a);
            animationView2.a(R.mipmap.aseated_punches_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(seatedPunchesName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.seated_punches_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.seated_punches_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.seated_punches_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.seated_punches_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.seated_punches_secondary_text));
        } else if (currentStep.equals("7")) {
            animationView2.a(R.mipmap.aflutter_kicks_a);
            animationView2.a(R.mipmap.aflutter_kicks_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(flutterKicksName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_secondary_text));
        } else if (currentStep.equals("8")) {
            animationView2.a(R.mipmap.aleg_pull_in_knee_ups_a);
            animationView2.a(R.mipmap.aleg_pull_in_knee_ups_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(legPullName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.legpull_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.legpull_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.legpull_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.legpull_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.legpull_secondary_text));
        } else if (currentStep.equals("9")) {
            animationView2.a(R.mipmap.adouble_side_jackknifes_a);
            animationView2.a(R.mipmap.adouble_side_jackknifes_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(doubleSideJackknifesName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_secondary_text));
        } else if (currentStep.equals("10")) {
            animationView2.a(R.mipmap.amason_twists_a);
            animationView2.a(R.mipmap.amason_twists_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(masonTwistsName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.mason_twists_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.mason_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.mason_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.mason_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.mason_secondary_text));
        } else if (currentStep.equals("11")) {
            // Plank gets only one frame, so the looped animation shows a single image. The same
            // holds for side plank (12) and for steps 21 and 22.
            animationView2.a(R.mipmap.aplank_a);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(plankName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.plank_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.plank_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.plank_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.plank_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.plank_secondary_text));
        } else if (currentStep.equals("12")) {
            animationView2.a(R.mipmap.aside_plank_a);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(sidePlankName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.side_plank_disc));
            // Side plank texts use the short s_ keys, which step 22 also reads.
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.s_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.s_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.s_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.s_secondary_text));
        } else if (currentStep.equals("13")) {
            // Same frames and texts as step 3. Only the title field differs.
            animationView2.a(R.mipmap.areversecrunch_a);
            animationView2.a(R.mipmap.areversecrunch_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(reverseCrunchAltName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.reverse_crunch_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.r_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.r_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.r_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.r_secondary_text));
        } else if (currentStep.equals("14")) {
            animationView2.a(R.mipmap.across_body_crunches_a);
            animationView2.a(R.mipmap.across_body_crunches_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(acrossBodyAltName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));
        } else if (currentStep.equals("15")) {
            animationView2.a(R.mipmap.atoe_touches_a);
            animationView2.a(R.mipmap.atoe_touches_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(toeTouchesName);
            bottomImage.c();
            // Step 15 reads toe_touches strings, not the toe_reaches strings of step 5, although
            // both steps use the atoe_touches frames.
            descriptionText.setText(getBaseContext().getResources().getString(R.string.toe_touches_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.toe_touches_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.toe_touches_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.toe_touches_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.toe_touches_secondary_text));
        } else if (currentStep.equals("16")) {
            animationView2.a(R.mipmap.aseated_punches_a);
            animationView2.a(R.mipmap.aseated_punches_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(seatedPunchesAltName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.seated_punches_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.seated_punches_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.seated_punches_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.seated_punches_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.seated_punches_secondary_text));
        } else if (currentStep.equals("17")) {
            animationView2.a(R.mipmap.aflutter_kicks_a);
            animationView2.a(R.mipmap.aflutter_kicks_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(flutterKicksAltName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_secondary_text));
        } else if (currentStep.equals("18")) {
            animationView2.a(R.mipmap.aleg_pull_in_knee_ups_a);
            animationView2.a(R.mipmap.aleg_pull_in_knee_ups_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(legPullAltName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.legpull_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.legpull_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.legpull_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.legpull_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.legpull_secondary_text));
        } else if (currentStep.equals("19")) {
            animationView2.a(R.mipmap.adouble_side_jackknifes_a);
            animationView2.a(R.mipmap.adouble_side_jackknifes_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(doubleSideJackknifesTitleAlt);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_secondary_text));
        } else if (currentStep.equals("20")) {
            animationView2.a(R.mipmap.amason_twists_a);
            animationView2.a(R.mipmap.amason_twists_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(masonTwistsAltName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.mason_twists_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.mason_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.mason_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.mason_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.mason_secondary_text));
        } else if (currentStep.equals("21")) {
            animationView2.a(R.mipmap.aplank_a);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            // plankAltName and sidePlankAltName are declared after this method. Java allows a
            // field to be used anywhere in the class, so the order does not matter.
            titleText.setText(plankAltName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.plank_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.plank_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.plank_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.plank_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.plank_secondary_text));
        } else if (currentStep.equals("22")) {
            animationView2.a(R.mipmap.aside_plank_a);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(sidePlankAltName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.side_plank_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.s_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.s_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.s_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.s_secondary_text));
        }
    }



/**
 * This activity runs one workout day step by step. Each completed step is saved per day. At step
 * 23 it closes its timers and sounds and opens the completion screen.
 */
    private LinearLayout firstLayout;
    private LinearLayout restLayout;



    /**
     * This is called once for each finished exercise. It moves to the next step, saves the day's
     * progress, then either finishes the workout or shows the rest screen.
     */
    private void advanceDay() {
        // Music is paused only when a player exists, so the method also works without music.
        if (MusicSettings.player != null) {
            MusicSettings.player.pause();
        }
        // "funs" is read again on every step, so a changed setting takes effect at the next rest
        // screen.
        SharedPreferences financePrefs = getSharedPreferences("funs", 0);
        funsPref = financePrefs.getString("funs", AppSettings.defaultLanguage);
        // completedCount starts at 0, so the first call gives step 1. Each call advances exactly
        // one step, so calling it twice for one exercise skips a step.
        completedCount++;
        currentStep = String.valueOf(completedCount);

        // Update progress text
        int totalSteps = days.length - 1;
        // The total is days.length - 1. For example, if days holds 23 entries and completedCount
        // is 5, this shows "5/22".
        progressText.setText(currentStep + "/" + totalSteps);

        // counter always equals completedCount, because it is parsed back from its own string
        // form. The value 23 marks the final step, no matter how long days is.
        counter = Integer.parseInt(currentStep);

        // If last step reached
        if (counter == 23) {
            // Save progress based on current day
            if (dayName.equals(getResources().getString(R.string.Day1))) {
                // Day1 writes to file "AYOUR_PREF_NAME" under key "ASNOW_DENSITY", while Day2 to
                // Day30 use "ADAYn" as both file and key. Code that reads progress back must use
                // the same pairs. dayName must be non-null here. A dayName that matches none of
                // Day1 to Day30 saves nothing.
                SharedPreferences.Editor editor = getSharedPreferences("AYOUR_PREF_NAME", 0).edit();
                editor.putInt("ASNOW_DENSITY", counter);
                // commit() writes synchronously, so the step count is stored before the activity
                // is closed further down.
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day2))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY2", 0).edit();
                editor.putInt("ADAY2", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day3))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY3", 0).edit();
                editor.putInt("ADAY3", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day4))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY4", 0).edit();
                editor.putInt("ADAY4", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day5))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY5", 0).edit();
                editor.putInt("ADAY5", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day6))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY6", 0).edit();
                editor.putInt("ADAY6", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day7))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY7", 0).edit();
                editor.putInt("ADAY7", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day8))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY8", 0).edit();
                editor.putInt("ADAY8", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day9))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY9", 0).edit();
                editor.putInt("ADAY9", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day10))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY10", 0).edit();
                editor.putInt("ADAY10", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day11))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY11", 0).edit();
                editor.putInt("ADAY11", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day12))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY12", 0).edit();
                editor.putInt("ADAY12", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day13))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY13", 0).edit();
                editor.putInt("ADAY13", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day14))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY14", 0).edit();
                editor.putInt("ADAY14", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day15))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY15", 0).edit();
                editor.putInt("ADAY15", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day16))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY16", 0).edit();
                editor.putInt("ADAY16", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day17))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY17", 0).edit();
                editor.putInt("ADAY17", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day18))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY18", 0).edit();
                editor.putInt("ADAY18", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day19))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY19", 0).edit();
                editor.putInt("ADAY19", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day20))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY20", 0).edit();
                editor.putInt("ADAY20", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day21))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY21", 0).edit();
                editor.putInt("ADAY21", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day22))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY22", 0).edit();
                editor.putInt("ADAY22", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day23))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY23", 0).edit();
                editor.putInt("ADAY23", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day24))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY24", 0).edit();
                editor.putInt("ADAY24", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day25))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY25", 0).edit();
                editor.putInt("ADAY25", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day26))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY26", 0).edit();
                editor.putInt("ADAY26", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day27))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY27", 0).edit();
                editor.putInt("ADAY27", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day28))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY28", 0).edit();
                editor.putInt("ADAY28", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day29))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY29", 0).edit();
                editor.putInt("ADAY29", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day30))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY30", 0).edit();
                editor.putInt("ADAY30", counter);
                editor.commit();
            }

            // On the final step the text is set to the fixed "22/22" and does not use days.length.
            progressText.setText("22/22");

            // If final step
            if (counter == 23) {
                completed = "true";

                // Ads are shown only when "rate_share" holds exactly "true". A missing key falls
                // back to AppConstants.defaultLanguage.
                SharedPreferences adsPrefs = getSharedPreferences("rate_share", 0);
                String adsEnabled = adsPrefs.getString("rate_share", AppSettings.defaultLanguage);

                // The current announcer is silenced before the next screen starts, so its speech
                // does not carry over.
                adManager.mute();
                adManager.stop();

                // The "aday" extra carries the day name, "big" is the fixed "3", and "asend"
                // passes sendValue on unchanged.
                Intent intent = new Intent(AdvancedXinal.this, workoutcomplete3.class);
                intent.putExtra("aday", dayName);
                intent.putExtra("big", "3");
                intent.putExtra("asend", sendValue);
                startActivity(intent);

                // The ad is requested after the completion screen has already been started.
                if (adsEnabled.equals("true")) {
                    adLoder.showAd();
                }

                finish();
                // overridePendingTransition must come right after finish() to apply to this exit
                // animation.
                overridePendingTransition(R.anim.start1, R.anim.end1);
                // finish() only schedules the close, so the rest of this method still runs. The
                // cleanup below therefore happens after the completion screen has been started.
                countdownText.setText("");
                completed = "true";

                // Cancel timers
                if (workTimer != null) {
                    // A cancelled java.util.Timer cannot be scheduled again, so each one is also
                    // set to null. Any later use must create a new Timer.
                    workTimer.cancel();
                    workTimer = null;
                }
                if (animTimer != null) {
                    animTimer.cancel();
                    animTimer = null;
                }
                if (autoTimer != null) {
                    autoTimer.cancel();
                    autoTimer = null;
                }

                activity = AdvancedXinal.this;
                stopWorkout();
                // The "false" flag is announced while the old announcer is still in place. The old
                // announcer is replaced right after applyTtsSetting().
                activeFlag = "false";
                announce(activeFlag);
                adManager.applyTtsSetting();
                // The new announcer is built with the next-exercise text and stopped at once, so
                // it stays silent.
                adManager = new SpeechController();
                adManager.initWith(activity, getApplication(), "Ready to go." + "The next" + nextLabel + jumpingJacksName);
                adManager.stop();

                new MusicSettings();
                // The background player's volume is restored to full only if it exists.
                if (MusicSettings.player != null) {
                    MusicSettings.player.setVolume(1.0f, 1.0f);
                }

                counterValue2 = 10;
                if (countDownTimer != null) {
                    // cancel() stops further ticks. onFinish() is then run directly, once, so its
                    // end-of-countdown work still happens.
                    countDownTimer.cancel();
                    countDownTimer.onFinish();
                    finish();
                }
                if (workerThread != null) {
                    Thread.currentThread().interrupt();
                    workerThread = null;
                }
                if (soundPool != null) {
                    // Only stream ID 1 is paused and stopped before release(). Once released, the
                    // pool cannot play again, and because the field is not cleared it must not be
                    // reused.
                    soundPool.pause(1);
                    soundPool.stop(1);
                    soundPool.release();
                    finish();
                }
            }
        }
        // Not the last step yet
        else {
            // Save progress based on current day
            if (dayName.equals(getResources().getString(R.string.Day1))) {
                // This chain must stay identical to the one in the final-step branch, so that
                // every step, including the last, lands in the same file and key for the day.
                SharedPreferences.Editor editor = getSharedPreferences("AYOUR_PREF_NAME", 0).edit();
                editor.putInt("ASNOW_DENSITY", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day2))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY2", 0).edit();
                editor.putInt("ADAY2", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day3))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY3", 0).edit();
                editor.putInt("ADAY3", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day4))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY4", 0).edit();
                editor.putInt("ADAY4", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day5))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY5", 0).edit();
                editor.putInt("ADAY5", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day6))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY6", 0).edit();
                editor.putInt("ADAY6", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day7))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY7", 0).edit();
                editor.putInt("ADAY7", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day8))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY8", 0).edit();
                editor.putInt("ADAY8", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day9))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY9", 0).edit();
                editor.putInt("ADAY9", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day10))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY10", 0).edit();
                editor.putInt("ADAY10", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day11))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY11", 0).edit();
                editor.putInt("ADAY11", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day12))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY12", 0).edit();
                editor.putInt("ADAY12", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day13))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY13", 0).edit();
                editor.putInt("ADAY13", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day14))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY14", 0).edit();
                editor.putInt("ADAY14", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day15))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY15", 0).edit();
                editor.putInt("ADAY15", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day16))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY16", 0).edit();
                editor.putInt("ADAY16", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day17))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY17", 0).edit();
                editor.putInt("ADAY17", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day18))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY18", 0).edit();
                editor.putInt("ADAY18", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day19))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY19", 0).edit();
                editor.putInt("ADAY19", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day20))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY20", 0).edit();
                editor.putInt("ADAY20", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day21))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY21", 0).edit();
                editor.putInt("ADAY21", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day22))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY22", 0).edit();
                editor.putInt("ADAY22", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day23))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY23", 0).edit();
                editor.putInt("ADAY23", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day24))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY24", 0).edit();
                editor.putInt("ADAY24", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day25))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY25", 0).edit();
                editor.putInt("ADAY25", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day26))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY26", 0).edit();
                editor.putInt("ADAY26", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day27))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY27", 0).edit();
                editor.putInt("ADAY27", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day28))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY28", 0).edit();
                editor.putInt("ADAY28", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day29))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY29", 0).edit();
                editor.putInt("ADAY29", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day30))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY30", 0).edit();
                editor.putInt("ADAY30", counter);
                editor.commit();
            }

            // Switch to rest layout
            firstLayout.setVisibility(View.GONE);
            // Between exercises the exercise layout is hidden and the rest layout is shown.
            restLayout.setVisibility(View.VISIBLE);
            animationView2.c();
            bottomImage.c();

            // Unset or "false" setting takes the else path; only "true" continues otherwise
            if (!funsPref.equals("null") && !funsPref.equals("false") && !funsPref.equals(AppSettings.defaultLanguage)) {
                // If the stored value is not "null", "false", the default, or "true", neither
                // updateExercise nor showExercise3 runs, and the rest layout stays as it is.
                if (funsPref.equals("true")) {
                    showExercise3();
                }
            } else {
                // This path covers an unset preference, which reads as
                // AppConstants.defaultLanguage, as well as the literal strings "null" and "false".
                updateExercise();
            }
        }
    }

/**
 * Screen that walks through one abdominal workout step by step. Each step from "2" to "22" sets a
 * looping top animation, a title, a detail text and a counter, and repeats the same frames in the
 * bottom image. Step 23 opens workoutcomplete3. The field completed holds the strings "false" or
 * "true", not a boolean.
 */

  	private TextView counterLabel;
  	
	// *** show the exercise for the current step *** //
	@SuppressLint("SetTextI18n")
    private void showExercise3() {
        
       // Steps are matched as exact strings, so "02" or " 2" match no branch. A null currentStep
       // throws NullPointerException here. Any step outside "2" to "22" falls to the last branch,
       // where it must parse as an int or Integer.parseInt throws NumberFormatException. That
       // branch only acts on 23; values such as 0, 1 or 24 update counter and change nothing on
       // screen.
       if(currentStep.equals("2")){
        	
        // current step number
        counter = Integer.parseInt(currentStep);
        // set animation view
        animationView.a(R.mipmap.awindshield_wipers_a_female);
    	animationView.a(R.mipmap.awindshield_wipers_b_female);
    	// Step 2 and step 4 give the top animation an interval of 2000, while every other step
    	// uses 1500.
    	animationView.setInterval(2000);
    	animationView.setLoop(true);
    	animationView.a();

    	
    	
    	// detailed label
    	detailLabel.setText(windshieldWipersName+" "+exerciseInfo1);
    	
    	// set name to top label
        titleText.setText(windshieldWipersName);
    	
        // The denominator is days.length - 1, so a days array of 23 entries shows "5/22 ..." on
        // step 5. An empty array would show "/-1", and a null days throws here. The setText calls
        // build text by concatenation, which is why the method suppresses the SetTextI18n lint
        // check.
        counterLabel.setText(counter+"/"+(days.length - 1)+ " " + windshieldWipersName);
    	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    	// TOP / BOTTOM ANIMATIONS
    	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    	
    	// stop bottom animation
    	bottomImage.c();
    	// set images to bottom animation
    	bottomImage.a(R.mipmap.awindshield_wipers_a_female);
    	bottomImage.a(R.mipmap.awindshield_wipers_b_female);
    	bottomImage.setInterval(1500);
    	bottomImage.setLoop(true);
    	bottomImage.a();       	
        	
        }else if(currentStep.equals("3")){
        	
        	// current step number
        	counter = Integer.parseInt(currentStep);
        	// set animation view
            animationView.a(R.mipmap.areversecrunch_a_female);
        	animationView.a(R.mipmap.areversecrunch_b_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(reverseCrunchName);
        	
        	// detailed label
        	detailLabel.setText(reverseCrunchName+" "+exerciseInfo2);
        	
            // Each branch repeats the same sequence: counter, top frames, title, detail, counter
            // label, then bottom frames. A new step needs all of these, or the labels keep the
            // previous step's text.
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + reverseCrunchName);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	
        
        	// set images to bottom animation
        	bottomImage.a(R.mipmap.areversecrunch_a_female);
        	bottomImage.a(R.mipmap.areversecrunch_b_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();  	
        }else if(currentStep.equals("4")){
        	
        	// stop bottom animation
        	bottomImage.c();
            
        	// current step number
            counter = Integer.parseInt(currentStep);
            // set animation view
            animationView.a(R.mipmap.across_body_crunches_a_female);
        	animationView.a(R.mipmap.across_body_crunches_b_female);
        	animationView.setInterval(2000);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(acrossBodyCrunchName);
        	
            // detailed label
        	detailLabel.setText(acrossBodyCrunchName+" "+acrossBodyCrunchTime);
        	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + acrossBodyCrunchName);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	
        	// set images to bottom animation
        	bottomImage.a(R.mipmap.across_body_crunches_a_female);
        	bottomImage.a(R.mipmap.across_body_crunches_b_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("5")){
        	
        	// stop bottom animation
        	bottomImage.c();
            
        	// current step number
        	counter = Integer.parseInt(currentStep);
        	// set animation view
            animationView.a(R.mipmap.atoe_touches_a_female);
        	animationView.a(R.mipmap.atoe_touches_b_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	

        	// set name to top label
            titleText.setText(toeReachesName);
        	
        	// detailed label
        	detailLabel.setText(toeReachesName+" "+exerciseInfo4);
        	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + toeReachesName);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	
        	// set images to bottom animation
        	bottomImage.a(R.mipmap.atoe_touches_a_female);
        	bottomImage.a(R.mipmap.atoe_touches_b_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("6")){
        	
        	// stop bottom animation
        	bottomImage.c();
            
        	// current step number
            counter = Integer.parseInt(currentStep);
            // set animation view
            animationView.a(R.mipmap.aseated_punches_a_female);
        	animationView.a(R.mipmap.aseated_punches_b_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(seatedPunchesName);
        	
            // detailed label
        	detailLabel.setText(seatedPunchesName+" "+exerciseInfo5);
        	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + seatedPunchesName);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	
        	// set images to bottom animation
        	bottomImage.a(R.mipmap.aseated_punches_a_female);
        	bottomImage.a(R.mipmap.aseated_punches_b_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("7")){
        	
        	// current step number
            counter = Integer.parseInt(currentStep);
            // stop bottom animation
        	bottomImage.c();
        	// set animation view
            animationView.a(R.mipmap.aflutter_kicks_a_female);
        	animationView.a(R.mipmap.aflutter_kicks_b_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(flutterKicksName);
        	
            // detailed label
        	detailLabel.setText(flutterKicksName+" "+exerciseInfo6);
        	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + flutterKicksName);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	
        	// set images to bottom animation
        	bottomImage.a(R.mipmap.aflutter_kicks_a_female);
        	bottomImage.a(R.mipmap.aflutter_kicks_b_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("8")){
        	
        	// stop bottom animation
        	bottomImage.c();
            
        	// current step number
            counter = Integer.parseInt(currentStep);
            // set animation view
            animationView.a(R.mipmap.aleg_pull_in_knee_ups_a_female);
        	animationView.a(R.mipmap.aleg_pull_in_knee_ups_b_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(legPullName);
        	
            // detailed label
        	detailLabel.setText(legPullName+" "+exerciseInfo7);
        	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + legPullName);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	
        	// set images to bottom animation
        	bottomImage.a(R.mipmap.aleg_pull_in_knee_ups_a_female);
        	bottomImage.a(R.mipmap.aleg_pull_in_knee_ups_b_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("9")){
        	
        	// current step number
            counter = Integer.parseInt(currentStep);
            // set animation view
            animationView.a(R.mipmap.adouble_side_jackknifes_a_female);
        	animationView.a(R.mipmap.adouble_side_jackknifes_b_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(doubleSideJackknifesName);
        	
            // detailed label
        	detailLabel.setText(doubleSideJackknifesName+" "+exerciseInfo8);
        	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + doubleSideJackknifesName);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// stop bottom animation
        	bottomImage.c();
        	// set images to bottom animation
        	bottomImage.a(R.mipmap.adouble_side_jackknifes_a_female);
        	bottomImage.a(R.mipmap.adouble_side_jackknifes_b_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("10")){
        	
        	// current step number
            counter = Integer.parseInt(currentStep);
            // set animation view
            animationView.a(R.mipmap.amason_twists_a_female);
        	animationView.a(R.mipmap.amason_twists_b_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(masonTwistsName);
        	
            // detailed label
        	detailLabel.setText(masonTwistsName+" "+exerciseInfo9);
        	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + masonTwistsName);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// stop bottom animation
        	bottomImage.c();
        	// set images to bottom animation
        	bottomImage.a(R.mipmap.amason_twists_a_female);
        	bottomImage.a(R.mipmap.amason_twists_b_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("11")){
        	
        	// stop bottom animation
        	bottomImage.c();   
        	
        	// current step number
            counter = Integer.parseInt(currentStep);
            
            // set animation view
            animationView.a(R.mipmap.aplank_a_female);
        	// Plank steps (11, 12, 21, 22) add a single frame to each view instead of the usual
        	// two.
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(plankName);
        	
            // detailed label
        	detailLabel.setText(plankName+" "+exerciseInfo10);
        	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + plankName);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// set image to bottom animation
        	bottomImage.a(R.mipmap.aplank_a_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("12")){
        	
        	// stop bottom animation
        	bottomImage.c();      
        	
        	// current step number
            counter = Integer.parseInt(currentStep);
            
            // set animation view
            animationView.a(R.mipmap.aside_plank_a_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(sidePlankName);
        	
            // detailed label
        	detailLabel.setText(sidePlankName+" "+exerciseInfo11);
        	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + sidePlankName);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// set image to bottom animation
        	bottomImage.a(R.mipmap.aside_plank_a_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("13")){
        	
        	// stop bottom animation
        	bottomImage.c();
        	
        	// current step number
            counter = Integer.parseInt(currentStep);
            
            // set animation view
            animationView.a(R.mipmap.areversecrunch_a_female);
        	// Same frames as step 3, but with reverseCrunchAltName and exerciseInfo12.
        	animationView.a(R.mipmap.areversecrunch_b_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(reverseCrunchAltName);
        	
            // detailed label
        	detailLabel.setText(reverseCrunchAltName+" "+exerciseInfo12);
        	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + reverseCrunchAltName);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	
        	// set images to bottom animation
        	bottomImage.a(R.mipmap.areversecrunch_a_female);
        	bottomImage.a(R.mipmap.areversecrunch_b_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("14")){
        	
        	// stop bottom animation
        	bottomImage.c();
        	
        	// current step number
            counter = Integer.parseInt(currentStep);
            // set animation view
            animationView.a(R.mipmap.across_body_crunches_a_female);
        	animationView.a(R.mipmap.across_body_crunches_b_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(acrossBodyAltName);
        	
            // detailed label
        	detailLabel.setText(acrossBodyAltName+" "+acrossBodyAltTime);
        	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + acrossBodyAltName);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	
        	// set images to bottom animation
        	bottomImage.a(R.mipmap.across_body_crunches_a_female);
        	bottomImage.a(R.mipmap.across_body_crunches_b_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("15")){
        	
        	// current step number
            counter = Integer.parseInt(currentStep);
            
            // stop bottom animation
        	bottomImage.c();
        	
            // set animation view
            animationView.a(R.mipmap.atoe_touches_a_female);
        	animationView.a(R.mipmap.atoe_touches_b_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(toeTouchesName);
        	
            // detailed label
        	detailLabel.setText(toeTouchesName+" "+exerciseInfo14);
        	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + toeTouchesName);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	
        	// set images to bottom animation
        	bottomImage.a(R.mipmap.atoe_touches_a_female);
        	bottomImage.a(R.mipmap.atoe_touches_b_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("16")){
        	
        	// stop bottom animation
        	bottomImage.c();
        	
            // current step number
            counter = Integer.parseInt(currentStep);
            
            // set animation view
            animationView.a(R.mipmap.aseated_punches_a_female);
        	animationView.a(R.mipmap.aseated_punches_b_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(seatedPunchesAltName);
        	
            // detailed label
        	detailLabel.setText(seatedPunchesAltName+" "+exerciseInfo15);
        	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + seatedPunchesAltName);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	
        	// set images to bottom animation
        	bottomImage.a(R.mipmap.aseated_punches_a_female);
        	bottomImage.a(R.mipmap.aseated_punches_b_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("17")){
        	
        	// current step number
            counter = Integer.parseInt(currentStep);
            
            // stop bottom animation
        	bottomImage.c();
        	
            // set animation view
            animationView.a(R.mipmap.aflutter_kicks_a_female);
        	animationView.a(R.mipmap.aflutter_kicks_b_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(flutterKicksAltName);
        	
	        // detailed label
	    	detailLabel.setText(flutterKicksAltName+" "+exerciseInfo16);
		    	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + flutterKicksAltName);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	
        	// set images to bottom animation
        	bottomImage.a(R.mipmap.aflutter_kicks_a_female);
        	bottomImage.a(R.mipmap.aflutter_kicks_b_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("18")){
        	
        	// stop bottom animation
        	bottomImage.c();
        	
        	// current step number
            counter = Integer.parseInt(currentStep);
            
            // set animation view
            animationView.a(R.mipmap.aleg_pull_in_knee_ups_a_female);
        	animationView.a(R.mipmap.aleg_pull_in_knee_ups_b_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(legPullAltName);
        	
	        // detailed label
	    	detailLabel.setText(legPullAltName+" "+exerciseInfo17);
		    	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + legPullAltName);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	
        	// set images to bottom animation
        	bottomImage.a(R.mipmap.aleg_pull_in_knee_ups_a_female);
        	bottomImage.a(R.mipmap.aleg_pull_in_knee_ups_b_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("19")){
        	
        	// current step number
            counter = Integer.parseInt(currentStep);
            
            // set animation view
            animationView.a(R.mipmap.adouble_side_jackknifes_a_female);
        	animationView.a(R.mipmap.adouble_side_jackknifes_b_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(doubleSideJackknifesTitleAlt);
        	
	        // detailed label
	    	detailLabel.setText(doubleSideJackknifesTitleAlt+" "+doubleSideJackknifesAltDuration);
		    	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + doubleSideJackknifesTitleAlt);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// stop bottom animation and set its images
        	bottomImage.c();
        	bottomImage.a(R.mipmap.adouble_side_jackknifes_a_female);
        	bottomImage.a(R.mipmap.adouble_side_jackknifes_b_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("20")){
        	
        	// current step number
            counter = Integer.parseInt(currentStep);
            
            // set animation view
            animationView.a(R.mipmap.amason_twists_a_female);
        	animationView.a(R.mipmap.amason_twists_b_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(masonTwistsAltName);
        	
	        // detailed label
	    	detailLabel.setText(masonTwistsAltName+" "+exerciseInfo19);
		    	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + masonTwistsAltName);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// stop bottom animation and set its images
        	bottomImage.c();
        	bottomImage.a(R.mipmap.amason_twists_a_female);
        	bottomImage.a(R.mipmap.amason_twists_b_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("21")){
        	
        	// stop bottom animation
        	bottomImage.c(); 
        	
        	// current step number
            counter = Integer.parseInt(currentStep);
            
            // set animation view
            animationView.a(R.mipmap.aplank_a_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(plankAltName);
        	
            // In this step the counter label is set before the detail label. The order has no
            // effect, because each call sets a separate view.
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + plankAltName);

	        // detailed label
	    	detailLabel.setText(plankAltName+" "+exerciseInfo20);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// set image to bottom animation
        	bottomImage.a(R.mipmap.aplank_a_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("22")){

        	// stop bottom animation
            bottomImage.c();
            
            // current step number
            counter = Integer.parseInt(currentStep);
            
            // set animation view
            animationView.a(R.mipmap.aside_plank_a_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(sidePlankAltName);
        	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + sidePlankAltName);
        	
            titleText.setText(sidePlankAltName);

	        // detailed label
	    	detailLabel.setText(sidePlankAltName+" "+exerciseInfo21);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// set image to bottom animation
        	bottomImage.a(R.mipmap.aside_plank_a_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            
        }else 
        {
            
            // current step number
        	counter = Integer.parseInt(currentStep);
            
            // go to workout finished screen
        	// if we have reached the end of the workout
        	if(counter == 23){
            	
            	// update progress
            	progressText.setText("22/22");
            	
            	// set the value of completed to true
            	completed = "true";
            	
            	// silence and stop the announcer
            	adManager.mute();
            	// The announcer is muted and stopped before the completion screen starts. In the
            	// code here, this is the only place adManager is used.
            	adManager.stop();
            	
            	// move us to next activity
    			Intent i = new Intent(this, workoutcomplete3.class);
    			// The finished screen receives dayName under "aday" and sendValue under "asend". The
    			// receiving side has to use the same keys.
    			i.putExtra("aday", dayName);
    			i.putExtra("asend", sendValue);
    			startActivity(i);
    			// finish() removes this screen from the back stack, so Back from the completion
    			// screen does not return to the last exercise.
    			finish();
    			// overridePendingTransition applies only to the transition started just before it,
    			// so it must stay directly after startActivity and finish.
    			overridePendingTransition(R.anim.start, R.anim.end);

        	}

        }
        
    }
    
    
    
	
/**
 * Shows one workout day as a sequence of numbered steps, where each step is an exercise with a
 * name, a text and animated drawables. Step 23 hands the day over to workoutcomplete3.
 */
    FAImageView thirdImage;





    /**
     * Chooses what to show by exact string match on currentStep, from "2" to "22". Steps 13 to 22
     * repeat the drawables of steps 3 to 12 under their Alt names and texts. exerciseInfoN is the
     * text for step N + 1, but steps 4, 14 and 19 use acrossBodyCrunchTime, acrossBodyAltTime and
     * doubleSideJackknifesAltDuration instead. A null currentStep throws here, at the first equals
     * call.
     */
    private void updateExercise() {
        if(currentStep.equals("2"))
        {

            counter = Integer.parseInt(currentStep);
            animationView.a(R.mipmap.awindshield_wipers_a);
            animationView.a(R.mipmap.awindshield_wipers_b);
            // Only steps 2 to 4 give animationView an interval of 2000. Every other top and bottom
            // interval is 1500.
            animationView.setInterval(2000);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(windshieldWipersName);
            detailLabel.setText(windshieldWipersName + " " + exerciseInfo1);
            // Reads as step/total plus the name. For example, if days held 23 entries, this step
            // would read "2/22" followed by the name.
            counterLabel.setText(counter + "/" + (days.length - 1) + " " + windshieldWipersName);
            bottomImage.c();
            bottomImage.a(R.mipmap.awindshield_wipers_a);
            bottomImage.a(R.mipmap.awindshield_wipers_b);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        } else if(currentStep.equals("3"))
        {

            counter = Integer.parseInt(currentStep);

            animationView.a(R.mipmap.areversecrunch_a);
            animationView.a(R.mipmap.areversecrunch_b);
            animationView.setInterval(2000);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(reverseCrunchName);
            detailLabel.setText(reverseCrunchName + " " + exerciseInfo2);
            counterLabel.setText(counter + "/" + (days.length - 1) + " " + reverseCrunchName);
            bottomImage.a(R.mipmap.areversecrunch_a);
            bottomImage.a(R.mipmap.areversecrunch_b);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();


        }  else if(currentStep.equals("4"))
        {
            bottomImage.c();
            counter = Integer.parseInt(currentStep);
            animationView.a(R.mipmap.across_body_crunches_a);
            animationView.a(R.mipmap.across_body_crunches_b);
            animationView.setInterval(2000);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(acrossBodyCrunchName);
            // This step has no exerciseInfo3. Its text is acrossBodyCrunchTime.
            detailLabel.setText(acrossBodyCrunchName + " " + acrossBodyCrunchTime);
            counterLabel.setText(counter + "/" + (days.length - 1) + " " + acrossBodyCrunchName);
            bottomImage.a(R.mipmap.across_body_crunches_a);
            bottomImage.a(R.mipmap.across_body_crunches_b);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        }  else if(currentStep.equals("5"))
        {
            bottomImage.c();
            counter = Integer.parseInt(currentStep);
            animationView.a(R.mipmap.atoe_touches_a);
            animationView.a(R.mipmap.atoe_touches_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(toeReachesName);
            detailLabel.setText(toeReachesName + " " + exerciseInfo4);
            counterLabel.setText(counter + "/" + (days.length - 1) + " " + toeReachesName);
            bottomImage.a(R.mipmap.atoe_touches_a);
            bottomImage.a(R.mipmap.atoe_touches_b);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        }   else if(currentStep.equals("6"))
        {
            bottomImage.c();
            counter = Integer.parseInt(currentStep);
            animationView.a(R.mipmap.aseated_punches_a);
            animationView.a(R.mipmap.aseated_punches_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);

            animationView.a();
            titleText.setText(seatedPunchesName);
            detailLabel.setText(seatedPunchesName + " " + exerciseInfo5);
            counterLabel.setText(counter + "/" + (days.length - 1) + " " + seatedPunchesName);
            bottomImage.a(R.mipmap.aseated_punches_a);
            bottomImage.a(R.mipmap.aseated_punches_b);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        }  else if(currentStep.equals("7"))
        {

            counter = Integer.parseInt(currentStep);
            bottomImage.c();
            animationView.a(R.mipmap.aflutter_kicks_a);
            animationView.a(R.mipmap.aflutter_kicks_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(flutterKicksName);
            detailLabel.setText(flutterKicksName + " " + exerciseInfo6);
            counterLabel.setText(counter + "/" + (days.length - 1) + " " + flutterKicksName);
            bottomImage.a(R.mipmap.aflutter_kicks_a);
            bottomImage.a(R.mipmap.aflutter_kicks_b);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        }else if(currentStep.equals("8"))
        {
            bottomImage.c();
            counter = Integer.parseInt(currentStep);
            animationView.a(R.mipmap.aleg_pull_in_knee_ups_a);
            animationView.a(R.mipmap.aleg_pull_in_knee_ups_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(legPullName);
            detailLabel.setText(legPullName + " " + exerciseInfo7);
            counterLabel.setText(counter + "/" + (days.length - 1) + " " + legPullName);
            bottomImage.a(R.mipmap.aleg_pull_in_knee_ups_a);
            bottomImage.a(R.mipmap.aleg_pull_in_knee_ups_b);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        }else if(currentStep.equals("9"))
        {

            counter = Integer.parseInt(currentStep);
            animationView.a(R.mipmap.adouble_side_jackknifes_a);
            animationView.a(R.mipmap.adouble_side_jackknifes_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(doubleSideJackknifesName);
            detailLabel.setText(doubleSideJackknifesName + " " + exerciseInfo8);
            counterLabel.setText(counter + "/" + (days.length - 1) + " " + doubleSideJackknifesName);
            bottomImage.c();
            bottomImage.a(R.mipmap.adouble_side_jackknifes_a);
            bottomImage.a(R.mipmap.adouble_side_jackknifes_b);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        }  else if(currentStep.equals("10"))
        {

            counter = Integer.parseInt(currentStep);
            animationView.a(R.mipmap.amason_twists_a);
            animationView.a(R.mipmap.amason_twists_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(masonTwistsName);
            detailLabel.setText(masonTwistsName + " " + exerciseInfo9);
            counterLabel.setText(counter + "/" + (days.length - 1) + " " + masonTwistsName);
            bottomImage.c();
            bottomImage.a(R.mipmap.amason_twists_a);
            bottomImage.a(R.mipmap.amason_twists_b);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        }
        else if(currentStep.equals("11"))
        {
            bottomImage.c();
            counter = Integer.parseInt(currentStep);
            // Plank steps (11, 12, 21, 22) load a single drawable into each view, unlike the two
            // per view in the other steps.
            animationView.a(R.mipmap.aplank_a);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(plankName);
            detailLabel.setText(plankName + " " + exerciseInfo10);
            counterLabel.setText(counter + "/" + (days.length - 1) + " " + plankName);
            bottomImage.a(R.mipmap.aplank_a);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        }   else if(currentStep.equals("12"))
        {
            bottomImage.c();
            counter = Integer.parseInt(currentStep);
            animationView.a(R.mipmap.aside_plank_a);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(sidePlankName);
            detailLabel.setText(sidePlankName + " " + exerciseInfo11);
            counterLabel.setText(counter + "/" + (days.length - 1) + " " + sidePlankName);
            bottomImage.a(R.mipmap.aside_plank_a);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        } else if(currentStep.equals("13"))
        {
            // Step 13 uses the same drawables as step 3, but shows reverseCrunchAltName and
            // exerciseInfo12.
            bottomImage.c();
            counter = Integer.parseInt(currentStep);
            animationView.a(R.mipmap.areversecrunch_a);
            animationView.a(R.mipmap.areversecrunch_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(reverseCrunchAltName);
            detailLabel.setText(reverseCrunchAltName + " " + exerciseInfo12);
            counterLabel.setText(counter + "/" + (days.length - 1) + " " + reverseCrunchAltName);
            bottomImage.a(R.mipmap.areversecrunch_a);
            bottomImage.a(R.mipmap.areversecrunch_b);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        } else if(currentStep.equals("14"))
        {
            bottomImage.c();
            counter = Integer.parseInt(currentStep);
            animationView.a(R.mipmap.across_body_crunches_a);
            animationView.a(R.mipmap.across_body_crunches_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(acrossBodyAltName);
            // Step 14 takes its text from acrossBodyAltTime, the counterpart of
            // acrossBodyCrunchTime in step 4.
            detailLabel.setText(acrossBodyAltName + " " + acrossBodyAltTime);
            counterLabel.setText(counter + "/" + (days.length - 1) + " " + acrossBodyAltName);
            bottomImage.a(R.mipmap.across_body_crunches_a);
            bottomImage.a(R.mipmap.across_body_crunches_b);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        } else if(currentStep.equals("15"))
        {

            counter = Integer.parseInt(currentStep);
            bottomImage.c();
            animationView.a(R.mipmap.atoe_touches_a);
            animationView.a(R.mipmap.atoe_touches_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(toeTouchesName);
            detailLabel.setText(toeTouchesName + " " + exerciseInfo14);
            counterLabel.setText(counter + "/" + (days.length - 1) + " " + toeTouchesName);
            bottomImage.a(R.mipmap.atoe_touches_a);
            bottomImage.a(R.mipmap.atoe_touches_b);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        } else if(currentStep.equals("16"))
        {
            bottomImage.c();
            counter = Integer.parseInt(currentStep);
            animationView.a(R.mipmap.aseated_punches_a);
            animationView.a(R.mipmap.aseated_punches_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);

            animationView.a();
            titleText.setText(seatedPunchesAltName);
            detailLabel.setText(seatedPunchesAltName + " " + exerciseInfo15);
            counterLabel.setText(counter + "/" + (days.length - 1) + " " + seatedPunchesAltName);
            bottomImage.a(R.mipmap.aseated_punches_a);
            bottomImage.a(R.mipmap.aseated_punches_b);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        } else if(currentStep.equals("17"))
        {

            counter = Integer.parseInt(currentStep);
            bottomImage.c();
            animationView.a(R.mipmap.aflutter_kicks_a);
            animationView.a(R.mipmap.aflutter_kicks_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(flutterKicksAltName);
            detailLabel.setText(flutterKicksAltName + " " + exerciseInfo16);
            counterLabel.setText(counter + "/" + (days.length - 1) + " " + flutterKicksAltName);
            bottomImage.a(R.mipmap.aflutter_kicks_a);
            bottomImage.a(R.mipmap.aflutter_kicks_b);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        }else if(currentStep.equals("18"))
        {
            bottomImage.c();
            counter = Integer.parseInt(currentStep);
            animationView.a(R.mipmap.aleg_pull_in_knee_ups_a);
            animationView.a(R.mipmap.aleg_pull_in_knee_ups_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(legPullAltName);
            detailLabel.setText(legPullAltName + " " + exerciseInfo17);
            counterLabel.setText(counter + "/" + (days.length - 1) + " " + legPullAltName);
            bottomImage.a(R.mipmap.aleg_pull_in_knee_ups_a);
            bottomImage.a(R.mipmap.aleg_pull_in_knee_ups_b);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        }else if(currentStep.equals("19"))
        {

            counter = Integer.parseInt(currentStep);

            animationView.a(R.mipmap.adouble_side_jackknifes_a);
            animationView.a(R.mipmap.adouble_side_jackknifes_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();


            titleText.setText(doubleSideJackknifesTitleAlt);
            // Step 19 takes its text from doubleSideJackknifesAltDuration, not exerciseInfo18.
            detailLabel.setText(doubleSideJackknifesTitleAlt + " " + doubleSideJackknifesAltDuration);
            counterLabel.setText(counter + "/" + (days.length - 1) + " " + doubleSideJackknifesTitleAlt);
            bottomImage.c();
            bottomImage.a(R.mipmap.adouble_side_jackknifes_a);
            bottomImage.a(R.mipmap.adouble_side_jackknifes_b);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();


        }else if(currentStep.equals("20"))
        {

            counter = Integer.parseInt(currentStep);

            animationView.a(R.mipmap.amason_twists_a);
            animationView.a(R.mipmap.amason_twists_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(masonTwistsAltName);
            detailLabel.setText(masonTwistsAltName + " " + exerciseInfo19);
            counterLabel.setText(counter + "/" + (days.length - 1) + " " + masonTwistsAltName);
            bottomImage.c();

            bottomImage.a(R.mipmap.amason_twists_a);
            bottomImage.a(R.mipmap.amason_twists_b);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        }
        else if(currentStep.equals("21"))
        {
            bottomImage.c();
            counter = Integer.parseInt(currentStep);
            animationView.a(R.mipmap.aplank_a);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(plankAltName);
            detailLabel.setText(plankAltName + " " + exerciseInfo20);
            counterLabel.setText(counter + "/" + (days.length - 1) + " " + plankAltName);
            bottomImage.a(R.mipmap.aplank_a);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        }   else if(currentStep.equals("22"))
        {
            bottomImage.c();
            counter = Integer.parseInt(currentStep);
            animationView.a(R.mipmap.aside_plank_a);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(sidePlankAltName);
            detailLabel.setText(sidePlankAltName + " " + exerciseInfo21);
            counterLabel.setText(counter + "/" + (days.length - 1) + " " + sidePlankAltName);
            bottomImage.a(R.mipmap.aside_plank_a);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        }
        else {
            // Any step that did not match above still updates counter, but changes no view unless
            // it is 23. This includes "1", "24" and padded forms like "05", which parses to 5
            // without matching "5". Text that is not an integer, such as " 5", throws
            // NumberFormatException here.
            counter = Integer.parseInt(currentStep);
            // Step 23 means every exercise of the day is done
            if(counter == 23)
            {
                // This is fixed text, not derived from days, so it reads 22/22 whatever
                // days.length is.
                progressText.setText("22/22");

                // Set before leaving, so the flag is already "true" by the time finish runs.
                completed = "true";

                // adManager is muted and stopped before the hand-over, so it is silenced before
                // workoutcomplete3 starts.
                adManager.mute();
                adManager.stop();
                // workoutcomplete3 receives the day under the key "aday" and sendValue under "asend".
                // Both keys must match what that activity reads.
                Intent intent = new Intent(this, workoutcomplete3.class);
                intent.putExtra("aday", dayName);
                intent.putExtra("asend", sendValue);
                startActivity(intent);
                // Finishing after starting the next activity removes this one from the back stack.
                // Going back from the completion screen does not return here.
                finish();
                // Called right after finish so that R.anim.start and R.anim.end animate this
                // transition, not the default one.
                overridePendingTransition(R.anim.start, R.anim.end);

            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item closes the activity, using the start1/end1 animations, which differ
        // from those used on completion.
        if(item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.start1, R.anim.end1);

        }
        // Reached for every item, home included. The return value always comes from the
        // superclass, even after finish.
        return super.onOptionsItemSelected(item);

    }
/**
 * Workout screen. Every way out (confirmed back press, exit button, the listener at the end,
 * onPause and onDestroy) runs the same teardown: speech, music players, timers, threads and the
 * sound pool. The exit paths also return to AdvancedDaysActivity with the "aday" and "asend"
 * extras.
 */
    Thread workThread;
    Dialog winDialog;
    View customTitleView;
    FAImageView fastAnimView;
    FloatingActionButton settingsFAB;
    /**
     * One pool for the whole screen, allowing up to 100 streams on the music stream. Each teardown
     * path releases it and the field keeps pointing at the released pool.
     */
    SoundPool sp = new SoundPool(100, AudioManager.STREAM_MUSIC, 1);
    private int integer = -1;
    private int counterValue = -1;
    /**
     * Counts onResume calls. The first call is the initial display, so only a later one counts as
     * a return to the screen.
     */
    private int repCount = 0;

    @Override
    public void onBackPressed() {
        // Only the OK button tears the workout down; cancel just dismisses the dialog.
        android.support.v7.app.AlertDialog.Builder alertDialog = new android.support.v7.app.AlertDialog.Builder(this, R.style.MyDialogTheme);
        alertDialog.setMessage("Are you sure want to exit the workout?");
        alertDialog.setPositiveButton(getString(android.R.string.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        adManager.mute();
                        adManager.stop();
                        if (helper != null)
                        {
                            helper.mute();
                            helper.stop();
                        }
                        if(MusicPlayerHolder.musicPlayer != null)
                        {
                            MusicPlayerHolder.musicPlayer.stop();
                            MusicPlayerHolder.musicPlayer.reset();
                            MusicPlayerHolder.musicPlayer.release();
                            MusicPlayerHolder.musicPlayer = null;
                        }
                        countdownText.setText("");
                        completed = "true";
                        if(workTimer != null)
                        {
                            workTimer.cancel();
                            workTimer = null;
                        }
                        if (animTimer != null) {
                            animTimer.cancel();
                            animTimer = null;
                        }
                        if (autoTimer != null) {
                            autoTimer.cancel();
                            autoTimer = null;
                        }
                        // activity has to be set before speak below, which receives it.
                        activity = AdvancedXinal.this;
                        stopWorkout();
                        activeFlag = "false";
                        announce(activeFlag);
                        adManager.applyTtsSetting();
                        adManager = new SpeechController();
                        adManager.initWith(activity, getApplication(), getResources().getString(R.string.ready_to_go) + getResources().getString(R.string.the_nexy) + nextLabel + jumpingJacksName);
                        adManager.stop();
                        // Background music goes back to full volume, 1.0 on both the left and
                        // right channels.
                        final MusicSettings musicSettings = new MusicSettings();
                        if(MusicSettings.player != null)
                        {
                            MusicSettings.player.setVolume(1, 1);
                        }
                        integer = 10;
                        final Intent intent = new Intent(AdvancedXinal.this, AdvancedDaysActivity.class);
                        intent.putExtra("aday", dayName);
                        intent.putExtra("asend", sendValue);
                        // If AdvancedDaysActivity is already on the back stack, the activities
                        // above it are cleared, so back cannot return to this finished screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        overridePendingTransition(R.anim.start1, R.anim.end1);
                        // finish() does not end this method; the cleanup below still runs.
                        finish();
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            // onFinish is called by hand after cancel, so its work runs even
                            // though the timer was stopped early.
                            countDownTimer.onFinish();
                            finish();
                        }
                        if (workThread!=null) {
                            Thread.currentThread().interrupt();
                            workThread = null;
                        }
                        if (sp!=null) {
                            sp.pause(1);
                            sp.stop(1);
                            sp.release();
                            finish();
                        }
                    }
                });
        alertDialog.setNegativeButton(getString(android.R.string.cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        // Showing Alert Message
        alertDialog.create().show();
}

    /**
     * Marks the workout finished, silences speech and interrupts the worker thread. A null
     * adManager or workThread is skipped.
     */
    private void stopWorkout() {
        finished = true;
        if (adManager != null) {
            adManager.stop();
        }
        if (workThread!=null) {
            workThread.interrupt();
            workThread = null;
        }
    }



    class ExitClickListener implements View.OnClickListener {
        public void onClick(View v) {
            final MusicSettings musicSettings = new MusicSettings();
            if(MusicSettings.player != null)
            {
                MusicSettings.player.setVolume(1, 1);
            }
            adManager.mute();
            adManager.stop();
            countdownText.setText("");
            completed = "true";
            if(workTimer != null)
            {
                workTimer.cancel();
                workTimer = null;
            }
            if (animTimer != null) {
                animTimer.cancel();
                animTimer = null;
            }
            if (autoTimer != null) {
                autoTimer.cancel();
                autoTimer = null;
            }
            activity = AdvancedXinal.this;
            stopWorkout();
            activeFlag = "false";
            announce(activeFlag);
            adManager.applyTtsSetting();
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), "Ready to go." + "The next" + nextLabel + jumpingJacksName);
            adManager.stop();
            integer = 10;
            Intent intent = new Intent(AdvancedXinal.this, AdvancedDaysActivity.class);
            intent.putExtra("aday", dayName);
            intent.putExtra("asend", sendValue);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            overridePendingTransition(R.anim.start1, R.anim.end1);
            finish();
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer.onFinish();
                finish();
            }
            if (workThread!=null) {
                Thread.currentThread().interrupt();
                workThread = null;
            }
            if (sp!=null) {
                sp.pause(1);
                sp.stop(1);
                sp.release();
                finish();
            }
        }
    }
    /**
     * Ends the rest period: stops the count, silences the tone player and any speech tied to
     * animTimer, then restarts the exercise with a countdown of 20.
     */
    class RestListener implements View.OnClickListener {
        public void onClick(View v) {
            countText = "0";
            stopThread();
            if(TonePlayerHolder.tonePlayer != null)
            {
                TonePlayerHolder.tonePlayer.pause();
            }
            if (animTimer != null) {
                animTimer.cancel();
                animTimer = null;
                adManager.mute();
                adManager.stop();
            }
            progressLabel.setText("");
            counterValue = -1;
            numberText= null;
            // Keeps only digits and dots from the label, e.g. "x 15 reps" becomes "15", and "Hold
            // 1.5" becomes "1.5".
            numberText = detailLabel.getText().toString().replaceAll("[^0-9.]", "");
            countdownValue = 20;
            // Layout swap: the exercise and ok panels show, the rest and count panels hide.
            firstLayout.setVisibility(View.VISIBLE);
            restLayout.setVisibility(View.GONE);
            countLayout.setVisibility(View.GONE);
            okLayout.setVisibility(View.VISIBLE);
            startExercise();
        }
    }

    /**
     * Same teardown as the exit paths, plus interrupting backgroundThread, but with no navigation.
     * adManager is dereferenced without a null check, so it must already be set by the time the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        final MusicSettings musicSettings = new MusicSettings();
        if(MusicSettings.player != null)
        {
            MusicSettings.player.setVolume(1, 1);
        }
        adManager.mute();
        adManager.stop();
        if(MusicPlayerHolder.musicPlayer != null)
        {
            MusicPlayerHolder.musicPlayer.stop();
            MusicPlayerHolder.musicPlayer.reset();
            MusicPlayerHolder.musicPlayer.release();
            MusicPlayerHolder.musicPlayer = null;
        }
        ClickPlayerHolder.release();
        VoicePlayerHolder.release();
        TonePlayerHolder.release();
        soundPoolTwo.release();
        if (backgroundThread != null) {
            backgroundThread.interrupt();
            backgroundThread = null;
        }
        countdownText.setText("");
        completed = "true";
        if(workTimer != null)
        {
            workTimer.cancel();
            workTimer = null;
        }
        if (animTimer != null) {
            animTimer.cancel();
            animTimer = null;
        }
        if (autoTimer != null) {
            autoTimer.cancel();
            autoTimer = null;
        }
        activity = AdvancedXinal.this;
        stopWorkout();
        activeFlag = "false";
        announce(activeFlag);
        adManager.applyTtsSetting();
        adManager = new SpeechController();
        adManager.initWith(activity, getApplication(), "Ready to go." + "The next" + nextLabel + jumpingJacksName);
        adManager.stop();
        integer = 10;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
            finish();
        }
        if (workThread!=null) {
            Thread.currentThread().interrupt();
            workThread = null;
        }
        if (sp!=null) {
            sp.pause(1);
            sp.stop(1);
            sp.release();
            finish();
        }
    }

    /**
     * Teardown runs on every pause, so leaving the screen for any reason ends the workout. Unlike
     * onDestroy, this does not call finish(). The next onResume then sends the user to the day
     * list.
     */
    @Override
    protected void onPause() {
        super.onPause();
        final MusicSettings musicSettings = new MusicSettings();
        if(MusicSettings.player != null)
        {
            MusicSettings.player.setVolume(1, 1);
        }
        adManager.mute();
        adManager.stop();
        if(MusicPlayerHolder.musicPlayer != null)
        {
            MusicPlayerHolder.musicPlayer.stop();
            MusicPlayerHolder.musicPlayer.reset();
            MusicPlayerHolder.musicPlayer.release();
            MusicPlayerHolder.musicPlayer = null;
        }
        if (backgroundThread != null) {
            backgroundThread.interrupt();
            backgroundThread = null;
        }
        countdownText.setText("");
        completed = "true";
        if(workTimer != null)
        {
            workTimer.cancel();
            workTimer = null;
        }
        if (animTimer != null) {
            animTimer.cancel();
            animTimer = null;
        }
        if (autoTimer != null) {
            autoTimer.cancel();
            autoTimer = null;
        }
        activity = AdvancedXinal.this;
        stopWorkout();
        activeFlag = "false";
        announce(activeFlag);
        adManager.applyTtsSetting();
        adManager = new SpeechController();
        adManager.initWith(activity, getApplication(), "Ready to go." + "The next" + nextLabel + jumpingJacksName);
        adManager.stop();
        integer = 10;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
        if (workThread!=null) {
            Thread.currentThread().interrupt();
            workThread = null;
        }
        if (sp!=null) {
            sp.pause(1);
            sp.stop(1);
            sp.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // First resume gives 1 and stays here; a second resume gives 2 and leaves.
        repCount = repCount +1;
        // Returning to this screen a second time goes back to the day list
        if(repCount >= 2)
        {
            Intent intent = new Intent(AdvancedXinal.this, AdvancedDaysActivity.class);
            intent.putExtra("aday", dayName);
            intent.putExtra("asend", sendValue);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            overridePendingTransition(R.anim.start1, R.anim.end1);
            finish();
        }
    }


    /**
     * Click handler that leaves for the day list. Unlike the other exits, its intent has no
     * FLAG_ACTIVITY_CLEAR_TOP. Here finish() runs before the transition override and before the
     * teardown.
     */
    class CountdownTickRunnable implements View.OnClickListener {
        public void onClick(View view) {
            completed = "true";
            adManager.mute();
            adManager.stop();
            Intent intent = new Intent(AdvancedXinal.this, AdvancedDaysActivity.class);
            intent.putExtra("aday", dayName);
            intent.putExtra("asend", sendValue);
            // completed is set to "true" and speech is stopped before leaving; the rest of the
            // teardown follows the navigation.
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.start1, R.anim.end1);
            countdownText.setText("");
            completed = "true";
            if(workTimer != null)
            {
                workTimer.cancel();
                workTimer = null;
            }
            if (animTimer != null) {
                animTimer.cancel();
                animTimer = null;
            }
            if (autoTimer != null) {
                autoTimer.cancel();
                autoTimer = null;
            }
            activity = AdvancedXinal.this;
            stopWorkout();
            activeFlag = "false";
            announce(activeFlag);
            adManager.applyTtsSetting();
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), "Ready to go." + "The next" + nextLabel + jumpingJacksName);
            adManager.stop();
            final MusicSettings musicSettings = new MusicSettings();
            if(MusicSettings.player != null)
            {
                MusicSettings.player.setVolume(1, 1);
            }
            // Same value the other exit paths leave in integer.
            integer = 10;
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer.onFinish();
                finish();
            }
            if (workThread!=null) {
                Thread.currentThread().interrupt();
                workThread = null;
            }
            if (sp!=null) {
                sp.pause(1);
                sp.stop(1);
                sp.release();
                finish();
            }
        }
    }
}
