/*
 * Activity whose nested click listeners drive an exercise session by changing shared fields:
 * progress views, countdown state, timers and the static sound players. Help clears progress and
 * shows a finish dialog, reset restarts the exercise and halts counting, start re-reads the count
 * and shows the start layout, and the two next listeners open settings or advance to the next
 * exercise.
 */
package com.cytalix.fitness.bodyshaper;

public class IntermediateXinal extends Activity {

	String[] exercises = new String[] {};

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

			// Because of the else-if, the click player is paused only when no voice player exists.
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

			// Every character except digits and dots is stripped, so "Reps: 12" becomes "12".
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
			// The helper is muted and stopped only when a timer existed, and nulling the timer
			// lets later null checks treat the countdown as stopped.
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
			// The stripped text must be a plain integer; a dot or an empty result makes parseInt
			// throw NumberFormatException.
			exerciseTicks = Integer.parseInt(countText);
			lastSelection = -1;

		}
	}

}
