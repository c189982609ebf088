package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytalix.fitness.bodyshaper.Utility.InterstitialAdManager;
import com.bodyfitness.bodyshaper.sixpackworkout.R;

import java.util.Timer;

import kr.pe.burt.android.lib.faimageview.FAImageView;

/**
 * Runs one workout day. Exercise ids "2" to "14" choose the animations and texts, and id 15 leads
 * to the completion screen. The teardown of timers, speech, music and sounds is repeated in the
 * exit dialog, in onPause and in onDestroy.
 */
public class Xinal extends Activity {
	private TextView titleText, detailText, messageView, counterText;
	CountDownTimer countDownTimer;
	public boolean isPaused = false;
	String[] exerciseNames;

	private TextView counterView;
	int currentCount;
	private String jumpingJacksTitle;
	private String crunchesAltTitle;
	private String sendValue;
	String exerciseId;
	FAImageView animationView, animationView2;
	ImageView backButton, helpImage;
	/**
	 * Allows up to 100 simultaneous streams on the music stream. The teardown's pause(1) and
	 * stop(1) address stream id 1.
	 */
	SoundPool soundPool = new SoundPool(100, AudioManager.STREAM_MUSIC, 1);
	/**
	 * These flags hold the text "true" or "false", not booleans. Every teardown sets doneFlag to
	 * "true".
	 */
	private String doneFlag = "false";
	private String alternateHeelAltTitle;
	private String autoAdvance = "true";
	private String toeReachesAltTitle;
	private String plankAltTitle;
	private String reverseCrunchAltTitle;
	Timer mainTimer, pauseTimer, countTimer;
	private String highKneesTitle;
	private String crossBodyTitle;
	private String crunchesTitle;
	private String alternateHeelTitle;
	private String toeReachesTitle;
	private String plankTitle;
	private String reverseCrunchTitle;
	/**
	 * Stays -1 until a teardown sets it to 10.
	 */
	private int countdownValue = -1;
	private String crossBodyAltTitle;
	Thread workerThread;
	Thread secondThread;
	boolean finished;
	private String dayItem5;
	private String dayItem11;
	private String dayItem13;
	private String dayItem12;
	Announcer speechHelper;
	private String crossBodyDesc;
	private String crunchesDescMain;
	private String dayItem1;
	private String alternateHeelDetail;
	private String crossBodyDescAlt;
	private String crunchVariantDescription;
	private String alternateHeelAltDetail;
	private String dayItem6;
	private String dayItem7;
	String dayName;
	private String countText;
	InterstitialAdManager intentLauncher;
 	private Activity hostActivity;
	LocaleUpdater appManager = null;

	private void stopWorkoutThreads() {
		// This is set before the interrupt, so a loop that checks finished stops even if it misses
		// the interrupt.
		finished = true;
		if (speechHelper != null) {
			speechHelper.stop();
		}
		if (workerThread != null) {
			workerThread.interrupt();
			// Nulling the field makes a second call skip the interrupt.
			workerThread = null;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			overridePendingTransition(R.anim.start1, R.anim.end1);
		}
		return super.onOptionsItemSelected(item);
	}


	@Override
	public void onBackPressed() {
		// A confirmation dialog comes before leaving, and only OK tears the workout down.
		android.support.v7.app.d.a builder = new android.support.v7.app.d.a(this,R.style.MyDialogTheme);
		builder.b("Are you sure want to exit the workout?");
		builder.a(getString(android.R.string.ok),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						doneFlag="true";
						speechHelper.mute();
		                speechHelper.stop();
						Intent intent = new Intent(Xinal.this,
								DaysActivity.class);
						// DaysActivity receives the same "day" and "send" values this screen
						// holds.
						intent.putExtra("day",dayName);
						intent.putExtra("send", sendValue);
						startActivity(intent);
						finish();
						overridePendingTransition(R.anim.start1, R.anim.end1);
						messageView.setText("");
						doneFlag = "true";
						// Each Timer is cancelled and then nulled, so a repeated teardown skips
						// it.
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
						// autoAdvance is switched to "false" before speakMessage receives it.
						autoAdvance = "false";
						speakMessage(autoAdvance);
						speechHelper.applyTtsSetting();
						// A fresh Announcer replaces the old one and is stopped at once, so later
						// mute() and stop() calls in onPause and onDestroy still find a non-null
						// helper.
						speechHelper = new Announcer();
						speechHelper.initWith(hostActivity,
								getApplication(),
								getResources().getString(
										R.string.ready_to_go)
										+ getResources().getString(
												R.string.the_nexy)
										+ countText + jumpingJacksTitle);
						speechHelper.stop();
						MusicPlayer mpi = new MusicPlayer();
						if (mpi.player != null) {
							mpi.player.setVolume(1, 1);
						}
						countdownValue = 10;
						if (countDownTimer != null) {
							countDownTimer.cancel();
							// cancel() stops further ticks, and onFinish() is then called
							// directly, so the timer's completion steps still run now, during the
							// exit.
							countDownTimer.onFinish();
							finish();
						}
						if (workerThread != null) {
							Thread.currentThread().interrupt();
							workerThread = null;
						}
						// release() frees the whole pool, so pause(1) and stop(1) have to come
						// before it.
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
					public void onClick(DialogInterface dialog, int which) {
						// Cancel only closes the dialog; the workout keeps its timers and state.
						dialog.cancel();
					}
				});
		android.support.v7.app.d alertDialog = builder.b();
		alertDialog.show();
	}








	class ActionClickListener implements View.OnClickListener {
		@Override
		public void onClick(View arg0) {
			performAction();
		}
	}

	class ResetClickListener implements View.OnClickListener {
		@Override
		public void onClick(View arg0) {
			// Reset puts the pause state back to "0" and clears the progress text before the
			// workout restarts.
			pauseState = "0";
			prepareReset();
			if (MusicPlayer2.tonePlayer != null
					) {
				MusicPlayer2.tonePlayer.pause();
			}
			if (pauseTimer != null) {
				pauseTimer.cancel();
				pauseTimer = null;
				speechHelper.mute();
				speechHelper.stop();
			}
			progressText.setText("");
			currentRepeat = -1;
			inputValue = null;
			// Only digits and dots are kept from the detail text, so "Crunches x 16" becomes "16";
			// a period in the text is kept as well.
			inputValue = detailText.getText().toString()
					.replaceAll("[^0-9.]", "");
			nextState = 20;
			// The ready layout is shown and the done and count layouts are hidden before
			// startWorkout() runs.
			oneLayout.setVisibility(View.VISIBLE);
			doneLayout.setVisibility(View.GONE);
			countLayout.setVisibility(View.GONE);
			layoutReady.setVisibility(View.VISIBLE);
			startWorkout();
		}
	}

	// Sets up the animations and texts for the exercise with the current id;
	// past the last one it opens the completion screen.
	private void showExercise4() {
		switch (exerciseId) {
		case "2":		
			currentCount = Integer.parseInt(exerciseId);
			animationView2
					.a(R.mipmap.highknees_a);
			animationView2
					.a(R.mipmap.highknees_b);
			animationView2.setInterval(2000);
			animationView2.setLoop(true);
			animationView2.a();
			titleText.setText(highKneesTitle);
			detailText.setText(highKneesTitle+" "+dayItem1);
			// This shows the position over the total, leaving out one array entry: with 15 names,
			// id "4" shows "4/14 " followed by the title.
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
			// Frame a is repeated between b and c, so the loop plays a, b, a, c.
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
			// Id 15 is the step past the last exercise. Any other unlisted id is only parsed here
			// and changes nothing on screen. A non-numeric id makes parseInt throw
			// NumberFormatException.
			if (currentCount == 15) {
				// The counter is fixed to the last step, matching the "14" case.
				counterView.setText(14+"/"+14);
				doneFlag="true";
				speechHelper.mute();
				speechHelper.stop();
				Intent intent = new Intent(this, Workoutcomplete.class);
				intent.putExtra("day",dayName);
				intent.putExtra("send", sendValue);
				// The completion screen is started through the interstitial manager, and this
				// activity finishes right after.
				intentLauncher.showInterstitial(intent);
				finish();
				overridePendingTransition(R.anim.start, R.anim.end);
			}
			break;
		}
	}
	class SoundLoadListener implements SoundPool.OnLoadCompleteListener {

		@Override
		public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
			// This is set on any completed load; status is not checked.
			soundLoaded = true;
		}
	}
	
	
	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Both channels of the music player go back to full volume when the screen goes away.
		MusicPlayer mp1 = new MusicPlayer();
		if (mp1.player != null) {
			mp1.player.setVolume(1, 1);
		}		
		speechHelper.mute();
		speechHelper.stop();
		if (appManager != null) {
			appManager.mute();
			appManager.stop();
		}		
		// The shared player is stopped, reset and released, then nulled so later checks see it as
		// gone.
		if (MusicPlayerHolder.musicPlayer != null) {
			MusicPlayerHolder.musicPlayer.stop();
			MusicPlayerHolder.musicPlayer.reset();
			MusicPlayerHolder.musicPlayer.release();
			MusicPlayerHolder.musicPlayer = null;
		}
		// secondThread is interrupted only here and in onPause, not in stopWorkoutThreads.
		if (secondThread != null) {
			secondThread.interrupt();
			secondThread = null;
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
		hostActivity=Xinal.this;
		hostActivity.finish();
		stopWorkoutThreads();
		autoAdvance = "false";
		speakMessage(autoAdvance);
		speechHelper.applyTtsSetting();
		speechHelper = new Announcer();
		speechHelper.initWith(hostActivity, getApplication(),
				getResources().getString(R.string.ready_to_go)
						+ getResources().getString(R.string.the_nexy)
						+ countText + jumpingJacksTitle);
		speechHelper.stop();
	
		countdownValue = 10;
		if (countDownTimer != null) {
			countDownTimer.cancel();
			// cancel() stops the ticks, and the direct onFinish() call runs the completion steps
			// at once.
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
		
		
	}

	@Override
	protected void onPause() {
		// Pausing runs the same teardown as onDestroy, except that the activity is not finished
		// and appManager is left alone.
		super.onPause();
		MusicPlayer mp1 = new MusicPlayer();
		if (mp1.player != null) {
			mp1.player.setVolume(1, 1);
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
		speechHelper = new Announcer();
		speechHelper.initWith(hostActivity, getApplication(),
				getResources().getString(R.string.ready_to_go)
						+ getResources().getString(R.string.the_nexy)
						+ countText + jumpingJacksTitle);
		speechHelper.stop();
		countdownValue = 10;
		if (countDownTimer != null) {
			countDownTimer.cancel();
			// As in onDestroy, the countdown is cancelled and its onFinish() is run directly, so
			// its completion work happens at pause time.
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
}
