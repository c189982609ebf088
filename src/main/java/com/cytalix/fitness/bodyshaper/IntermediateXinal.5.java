package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

public class IntermediateXinal extends Activity {
	String workoutId;
	private FloatingActionButton videoFab;
	/**
	 * Chooses the video button's click handler once, from workoutId. It must run after workoutId
	 * and videoFab are set, and again if workoutId changes, because the handler it installs stays
	 * in place.
	 */
	private void setVideoClickListener() {
			// workoutId is compared as a string, so "01" or " 1" match nothing. A null workoutId
			// throws here before any handler is set. An id outside "1" to "16" leaves any earlier
			// handler unchanged.
			if (workoutId.equals("1")) {
				videoFab.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						// The video strings are read on each click, not when the handler is
						// installed. Every branch builds a pair of intents from two resources: one
						// for the app and one for the web.
						Intent youTubeAppIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(getString(R.string.youtubejumping_inter)));
						Intent youTubeWebIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(getString(R.string.youtube_weburljumping_inter)));
						// The app intent is always tried first. The web intent is only started if
						// no installed activity handles the app one.
						try {
							startActivity(youTubeAppIntent);
						} catch (ActivityNotFoundException ex) {
							// This start is not guarded. If nothing handles the web URL either,
							// the exception leaves onClick.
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
				// Ids "10" to "16" use the same resource pairs as "3" to "9" in order: "10"
				// matches "3", "11" matches "4", and so on up to "16" matching "9". Editing one
				// resource changes both workouts that share it.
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

	int countdownStart = 10;

	/**
	 * Puts the countdown screen back into its paused, empty state. It clears the text, empties the
	 * bar, drops both running flags and then shows the pause dialog.
	 */
	class ResetClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			// The banner ad is reloaded before the state is cleared, so it runs even if a later
			// step throws.
			loadBannerAd();
			progressText.setText("");
			// The progress is set to 0, the bar's lower bound, so no progress is left from the run
			// that was stopped.
			progressBar.setProgress(0);
			// Both flags are cleared before the dialog opens, so code run from the dialog sees a
			// stopped timer.
			isCounting = false;
			isTimerRunning = false;
			showPauseDialog();

			//pause the player
			if (VoicePlayerHolder.voicePlayer != null) {
				VoicePlayerHolder.voicePlayer.pause();
			} else if (ClickPlayerHolder.clickPlayer != null) {
				ClickPlayerHolder.clickPlayer.pause();
			}
		}
	}
}
