package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.util.Timer;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import kr.pe.burt.android.lib.faimageview.FAImageView;

public class IntermediateXinal extends Activity {
	View rootView;

	private String nextLabel;

	Dialog dialog;

	/**
	 * These flags hold the text "true" or "false", not booleans, and activeFlag is passed to
	 * announce as that text.
	 */
	private String activeFlag = "true";

	private String endFlag;

	TextView progressText2;

	private String pausedFlag = "false";

	public boolean exitRequested = false;
	String jumpingJacksTitle;

	/**
	 * Static, so the array is shared by all instances and outlives a single activity.
	 */
	static int[] intervals;
	Timer delayTimer;
	Timer countdownTimer;

	TextView infoText;

	private ProgressBar progressBar;

	ProgressBar countdownBar;

	LinearLayout oneLayout;

	int countdownStart = 10;

	Announcer countdownHelper;

	Thread animThread;

	String countText;

	LinearLayout startLayout, countLayout, mainLayout2, doneLayout,
			completionLayout;

	private boolean isTimerRunning = false;
	TextView messageView;

	CountDownTimer restCountdown;
	String[] exercises = new String[] {};

	String countString = "0";

	SoundPool soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 1);

	private boolean isCounting = false;

	private int countdownValue = -1;

	private Activity hostActivity;

	Thread workerThread;

	private int lastSelection = -1;

	TextView progressText;

	private int exerciseTicks = -1;

	private int counterStart = 0;
	Timer exerciseTimer;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		MusicPlayer music = new MusicPlayer();
		if (music.player != null) {
			music.player.setVolume(1, 1);
		}
		// countdownHelper is used here with no null check, so it must already be set whenever the
		// activity pauses or is destroyed.
		countdownHelper.mute();
		countdownHelper.stop();
		if (MediaHolder.musicPlayer != null) {
			MediaHolder.musicPlayer.stop();
			MediaHolder.musicPlayer.reset();
			MediaHolder.musicPlayer.release();
			// Nulling the shared player after release makes the next null check skip it, so a
			// released player is not touched again.
			MediaHolder.musicPlayer = null;
		}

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
		// hostActivity must be set before initWith below, which takes it as the context.
		hostActivity = IntermediateXinal.this;
		this.stopWorkout();
		activeFlag = "false";
		this.announce(activeFlag);
		countdownHelper.applyTtsSetting();
		// The old announcer gets its TTS setting applied before it is replaced. The replacement is
		// built with the ready text and stopped at once, so countdownHelper is never null
		// afterwards.
		countdownHelper = new Announcer();
		countdownHelper.initWith(
				hostActivity,
				this.getApplication(),
				"Ready to go."
						+ "The next" + nextLabel
						+ jumpingJacksTitle);
		countdownHelper.stop();
		// This matches the default of countdownStart, so the next countdown starts from 10.
		this.countdownValue = 10;

		if (restCountdown != null) {
			restCountdown.cancel();
			// cancel() stops the ticks and also keeps CountDownTimer from calling onFinish, so
			// onFinish is called directly to run its end step once.
			restCountdown.onFinish();
			this.finish();
		}

		if (workerThread != null) {
			Thread.currentThread().interrupt();
			workerThread = null;
		}
		if (soundPool != null) {
			// Stream 1 is paused and stopped before release(). After release() this SoundPool can
			// no longer play.
			soundPool.pause(1);
			soundPool.stop(1);
			soundPool.release();
			this.finish();

		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		MusicPlayer music = new MusicPlayer();
		if (music.player != null) {
			music.player.setVolume(1, 1);
		}
		countdownHelper.mute();
		countdownHelper.stop();
		if (MediaHolder.musicPlayer != null) {
			MediaHolder.musicPlayer.stop();
			MediaHolder.musicPlayer.reset();
			MediaHolder.musicPlayer.release();
			MediaHolder.musicPlayer = null;
		}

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
		hostActivity = IntermediateXinal.this;
		this.stopWorkout();
		activeFlag = "false";
		this.announce(activeFlag);
		countdownHelper.applyTtsSetting();
		countdownHelper = new Announcer();
		countdownHelper.initWith(
				hostActivity,
				this.getApplication(),
				getResources().getString(R.string.ready_to_go)
						+ getResources().getString(R.string.the_nexy) + nextLabel
						+ jumpingJacksTitle);
		countdownHelper.stop();
		this.countdownValue = 10;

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
	 * Progress is cleared before the finish dialog opens, so the dialog is shown over an empty
	 * bar.
	 */
	class HelpClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			progressText.setText("");
			progressBar.setProgress(0);
			showFinishDialog();
		}
	}

	class ResetClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			startExercise();
			progressText.setText("");
			progressBar.setProgress(0);
			isCounting = false;
			isTimerRunning = false;

			stopThread();

			// Only one player is paused: voicePlayer when it is set, otherwise clickPlayer.
			if (ClickSoundHolder.voicePlayer != null) {

				ClickSoundHolder.voicePlayer.pause();

			} else if (ClickSoundPlayer.clickPlayer != null) {

				ClickSoundPlayer.clickPlayer.pause();

			}

		}
	}

	class StartClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {

			animationView.c();

			countdownValue = 10;
			countText = null;

			// Only digits and dots are kept, so "x 15" becomes "15" and "1.5 min" becomes "1.5".
			countText = infoText.getText().toString()
					.replaceAll("[^0-9.]", "");
			showExercise2();

			if (countdownHelper != null) {
				countdownHelper.mute();
			}
			progressBar.setProgress(0);

			startLayout.setVisibility(View.VISIBLE);
			countLayout.setVisibility(View.GONE);
			doneLayout.setVisibility(View.GONE);
			mainLayout2.setVisibility(View.VISIBLE);
			// The total shown is one less than the array length, e.g. 12 entries show "/11".
			progressText2.setText(currentPage + "/"
					+ (exercises.length - 1));

		}
	}

	class NextClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {

			showSettingsDialog();

		}
	}

	class NextClickListener2 implements View.OnClickListener {
		@Override
		public void onClick(View v) {

			countdownBar.setVisibility(View.INVISIBLE);
			if (ClickSoundPlayer.clickPlayer != null) {
				ClickSoundPlayer.clickPlayer.pause();
			}
			// The announcer is silenced only when a countdown was running. The timer is then
			// nulled so a later check sees it as stopped.
			if (countdownTimer != null) {
				countdownTimer.cancel();
				countdownTimer = null;
				countdownHelper.mute();
				countdownHelper.stop();

			}
			advanceProgress();
			setupExercise2();
			countText = infoText.getText().toString();
			countText = countText.replaceAll("[^0-9.]", "");
			// parseInt needs the stripped text to be whole digits only: "x 20" gives 20, while a
			// dot or no digits at all throws NumberFormatException.
			exerciseTicks = Integer.parseInt(countText);
			lastSelection = -1;

		}
	}

	class CountdownTick implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			MusicPlayer music = new MusicPlayer();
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
			countdownHelper = new Announcer();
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
			// CLEAR_TOP removes the activities above an existing IntermediateDaysActivity instead
			// of stacking a second day list. The "iday" and "isend" extras carry dayName and
			// endFlag back.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			IntermediateXinal.this.startActivity(intent);
			IntermediateXinal.this.overridePendingTransition(R.anim.start1,
					R.anim.end1);
			// finish() does not return, so the cleanup below still runs after the day list has
			// been started.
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

	class FinishToDaysClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			MusicPlayer music = new MusicPlayer();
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
			countdownHelper = new Announcer();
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

	class SpeechDoneSetter implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			countString = "0";
			stopSpeech();
			if (SpeechSoundHolder.speechPlayer != null) {
				SpeechSoundHolder.speechPlayer.pause();

			}

			if (delayTimer != null) {
				delayTimer.cancel();
				delayTimer = null;
				countdownHelper.mute();
				countdownHelper.stop();

			}

			progressText.setText("");
			// exerciseTicks goes back to its starting value of -1 before the count is read again.
			exerciseTicks = -1;

			countText = null;
			countText = infoText.getText().toString();
			countText = countText.replaceAll("[^0-9.]", "");
			lastSelection = 20;
			oneLayout.setVisibility(View.VISIBLE);
			completionLayout.setVisibility(View.GONE);
			countLayout.setVisibility(View.GONE);
			startLayout.setVisibility(View.VISIBLE);

			showExercise2();

		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Coming back to this screen after leaving it returns to the day list.
		counterStart += 1;
		// counterStart is 1 after the first resume that follows creation, so only a later resume,
		// such as after onPause has released the players, reaches 2 and leaves.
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

	int currentIndex;
	int countdownStart2 = 11;
	String dayName;
	String currentPage;
	String label;
	FAImageView animationView;
	int counter = 0;
	FAImageView animatedImage;
	ImageView coverImage;
}
