package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.Timer;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import kr.pe.burt.android.lib.faimageview.FAImageView;

public class IntermediateXinal extends Activity{

	static int[] intervals;

	String[] exercises = {};

	int currentIndex;

	FAImageView animationView, altAnimationView;
	TextView titleText, infoText, counterView, progressText2, messageView;
	String judoPushupName, crossBodyClimbersTitle, crossbodyMountainAltName,
			crossbodyMountainAltDetail;
	String masonTwistsName, doubleCrunchesName, plankName, sitUpsName,
			legPullTitle;
	String toeReachesTitle, crossBodyMountainDuration, reverseCrunchName;
	String jumpingJacksTitle, judoPushupName2, masonTwistsAltName,
			doubleCrunchesAltName;
	String legPullInName, exerciseName13;
	String dayLabel1, dayLabel2, dayLabel4, dayLabel5, dayLabel6, dayLabel7,
			dayLabel8, dayLabel9, dayLabel11, dayLabel12, dayLabel13,
			dayLabel14, dayLabel15;
	String dayNumber;
	/**
	 * Up to 10 simultaneous streams on the music stream. Built when the activity object is
	 * created, before onCreate.
	 */
	SoundPool soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 1);

	ImageView coverImage;

	String dayName;

	private String endFlag;

	private String nextLabel;

	private Activity context;

	boolean stopped;

	Announcer countdownHelper;

	Thread workerThread;

	Timer countdownTimer, delayTimer, exerciseTimer;

	CountDownTimer restCountdown;

	/**
	 * Kept as the strings "true" and "false", not booleans. onBackPressed passes activeFlag on to
	 * announce as a string.
	 */
	private String pausedFlag = "false";

	private String activeFlag = "true";

	private LocaleUpdater localeUpdater = null;

	/**
	 * Starts at -1. Both starting an exercise and leaving the workout set it to 10.
	 */
	private int countTime = -1;

	/**
	 * Starts the current exercise: it resets the count to 10, reads the rep or time value from
	 * infoText, and switches the layouts to the start view with an empty progress bar.
	 */
	class StartClickListener implements View.OnClickListener {

		@Override
		public void onClick(View arg0) {
			animationView.c();
			countTime = 10;
			countText = null;
			// Keeps only digits and dots from the info text, so "Sit Ups x16" gives "16". Any
			// digit in the exercise name would be kept too.
			countText = infoText.getText().toString()
					.replaceAll("[^0-9.]", "");

			startExercise();

			// The helper may not exist yet on the first start, so it is only muted when present.
			if (countdownHelper != null) {
				countdownHelper.mute();
			}
			progressBar.setProgress(0);
			startLayout.setVisibility(View.VISIBLE);
			countLayout.setVisibility(View.GONE);
			doneLayout.setVisibility(View.GONE);
			mainLayout2.setVisibility(View.VISIBLE);
			// Shows the position as dayNumber over exercises.length - 1, the same denominator the
			// exercise counters use.
			progressText2.setText(dayNumber + "/"
					+ (exercises.length - 1));
		}
	}

	/**
	 * Opens the settings dialog and does not advance the exercise.
	 */
	class NextClickListener implements View.OnClickListener {

		@Override
		public void onClick(View arg0) {
			showSettingsDialog();
		}
	}

	// Sets up the animations and texts for the exercise given by dayNumber;
	// after the last one it returns to the day list.
	private void showExerciseForDay() {

		if (dayNumber.equals("2")) {
			currentIndex = Integer.parseInt(dayNumber);
			animationView.a(R.mipmap.isitups_a);
			animationView.a(R.mipmap.isitups_b);
			// The main view uses 2000 here and for days "3" and "4", and 1500 from "5" on. The
			// second view always uses 1500.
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
			// Frame a is repeated between b and c, so the loop returns to the start pose before
			// each side.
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
			// Frame b appears twice so the loop plays a, b, c, then back through b.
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
			// Values other than "2".."16" only parse here. Only 17 leaves the workout; "1" or
			// anything above 17 changes nothing on screen.
			currentIndex = Integer.parseInt(dayNumber);
			if (currentIndex == 17) {
				// Hard-coded to the last counter value. If exercises has 17 entries, the branches
				// show "2/16" up to "16/16", so this stays in line with them.
				progressText2.setText("16" + "/" + "16");
				// countdownHelper is used without a null check here, so it must already be set
				// once the last exercise is passed.
				countdownHelper.mute();
				countdownHelper.stop();
				Intent intent = new Intent(IntermediateXinal.this,
						IntermediateDaysActivity.class);
				intent.putExtra("iday", dayName);
				intent.putExtra("isend", endFlag);
				startActivity(intent);
				finish();
				// Called after startActivity and finish so the same enter and exit animations are
				// used as on every other way back to the day list.
				overridePendingTransition(R.anim.start1, R.anim.end1);
			}
		}
	}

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

	public boolean exitRequested = false;

	/**
	 * Back does not leave at once. It asks for confirmation, and only the OK button tears down
	 * audio, timers and threads.
	 */
	@Override
	public void onBackPressed() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
		builder.b("Are you sure want to exit the workout?");
		builder.a(getString(android.R.string.ok),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {

						countdownHelper.mute();
						countdownHelper.stop();

						if (localeUpdater != null) {
							localeUpdater.mute();
							localeUpdater.stop();
						}

						// The player is a shared static. Setting it to null after release means
						// other code that checks for null will not touch a released MediaPlayer.
						if (MusicHolder.mediaPlayer != null) {

							MusicHolder.mediaPlayer.stop();
							MusicHolder.mediaPlayer.reset();
							MusicHolder.mediaPlayer.release();
							MusicHolder.mediaPlayer = null;
						}

						messageView.setText("");

						// Timers are cancelled and nulled so the null checks elsewhere treat them
						// as stopped. A cancelled java.util.Timer cannot take new tasks.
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
						// Stops the workout before activeFlag is set to "false" and passed to
						// announce.
						stopWorkout();
						activeFlag = "false";
						announce(activeFlag);

						countdownHelper.applyTtsSetting();

						// A new announcer replaces the old one after its TTS setting is applied.
						// It is stopped right after creation, so its spoken text is prepared but
						// not kept playing.
						countdownHelper = new Announcer();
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

						new MusicPlayer();
						if (MusicPlayer.player != null) {
							// Only sets full volume on both channels when a MusicPlayer.player
							// instance exists.
							MusicPlayer.player.setVolume(1.0F, 1.0F);
						}
						countTime = 10;

						Intent intent = new Intent(IntermediateXinal.this,
								IntermediateDaysActivity.class);
						intent.putExtra("iday", dayName);
						intent.putExtra("isend", endFlag);
						// If IntermediateDaysActivity is already in the task, the activities above
						// it are removed instead of a second copy being stacked.
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						overridePendingTransition(R.anim.start1, R.anim.end1);
						finish();

						// cancel stops the ticks, then onFinish is called by hand so the rest
						// timer's finishing code still runs once.
						if (restCountdown != null) {
							restCountdown.cancel();
							restCountdown.onFinish();
							finish();
						}

						if (workerThread != null) {
							Thread.currentThread().interrupt();
							workerThread = null;
						}

						// Stream ID 1 is paused and stopped before the pool is released. After
						// release this SoundPool cannot play again.
						if (soundPool != null) {
							soundPool.pause(1);
							soundPool.stop(1);
							soundPool.release();
							finish();
						}

					}
				});
		builder.b(getString(android.R.string.cancel),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {

						// Cancel only closes the dialog. The workout state, timers and audio are
						// left as they were.
						dialog.cancel();

					}
				});
		AlertDialog alert11 = builder.b();
		alert11.show();
	}

	/**
	 * Marks the workout stopped and interrupts the worker thread once. Both steps check for null,
	 * so calling it again only stops the helper again.
	 */
	private void stopWorkout() {
		stopped = true;

		if (countdownHelper != null) {
			countdownHelper.stop();
		}
		if (workerThread != null) {
			workerThread.interrupt();
			workerThread = null;
		}
	}

}
