package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.Timer;
import java.util.TimerTask;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import kr.pe.burt.android.lib.faimageview.FAImageView;

/**
 * Runs one exercise step: a rest countdown, a pre-start count from 10 to 1, then timed rep
 * counting with speech and whistle sounds.
 */
public class AdvancedXinal extends Activity {

	private Activity activity;
	LinearLayout backgroundLayout;
	private TextView detailLabel;
	private ProgressBar progressBar;
	String dayName;

	Dialog alertDialog;
	Dialog pauseDialog;
	ImageView exerciseImage;
	FAImageView animationView;
	FAImageView animationView2;
	FloatingActionButton fab;
	private FloatingActionButton nextFab;


	private TextView progressText, counterText;
	boolean finished;
	private TextView pauseButton;
	private TextView skipButton;

	private RelativeLayout counterContainer;
	private ProgressBar circularProgress;
	private TextView countdownText;
	private ProgressBar countdownProgress;
	private LinearLayout okLayout;

	private LinearLayout countLayout;
	private LinearLayout controlsLayout;
	String currentStep;
	Timer workTimer;
	Timer animTimer;

	SpeechController adManager;
	String numberText;
	TextView progressLabel;
	ImageView finishButton;
	int currentSet = 1;

	private LinearLayout breakLayout;
	int countdownStart = 11;
	private Handler handler = new Handler();
	private int maxCycles = 10;
	private int stepDelayMs = 2000;
	private int counterValue2 = -1;
	private int countdownValue = -1;

	private TextToSpeechManager helper = null;

	Thread backgroundThread;
	Thread spareThread;
	View dialogView;
	View dialogView2;
	public boolean running = false;
	String[] days;

	private String musicEnabled;
	private String ttsEnabled = "false";
	private String phase = "0";
	private String funsPref = null;
	private String completedFlag = "false";
	private String completed = "false";
	private String announceFlag = "false";
	private String halfTimeFlag = null;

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
		String TTS = prefs3.getString("TTS", null);
		pendingTextA = prefs3.getString("TTS", null);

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
									counterContainer.setVisibility(View.VISIBLE);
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
															skipButton.setPressed(true);
															skipButton.performClick();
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

	private int pendingAction = -1;
	private String pendingTextA = null;
	private String pendingTextB = null;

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
		String TTS = prefs3.getString("TTS", null);
		pendingTextA = prefs3.getString("TTS", null);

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
			if (beep == null || beep == "false") {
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
										pendingTextA = getSharedPreferences("TTS", Context.MODE_PRIVATE).getString("TTS", null);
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
																					if (musicEnabled == null || musicEnabled == "false") {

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
												if (beep == null || beep == "false") {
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


	class SettingsClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			AdvancedXinal.this.showSettingsDialog();
		}
	}

	class SettingsButtonClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			AdvancedXinal.this.showSettingsDialog();
		}
	}
}
