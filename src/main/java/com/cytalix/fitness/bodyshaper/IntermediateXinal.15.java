/*
 * Two click listeners drive an exercise screen: one resets the countdown state and restarts the
 * exercise view, the other opens a settings dialog.
 */
package com.cytalix.fitness.bodyshaper;

import android.support.v7.app.AlertDialog;

public class IntermediateXinal extends Activity{

	String[] exercises = {};

	class StartClickListener implements View.OnClickListener {

		@Override
		public void onClick(View arg0) {
			animationView.c();
			countTime = 10;
			countText = null;
			// Keeps only digits and dots, so text such as "Reps: 12" becomes "12".
			countText = infoText.getText().toString()
					.replaceAll("[^0-9.]", "");

			startExercise();

			// Muting is skipped when no countdown helper exists.
			if (countdownHelper != null) {
				countdownHelper.mute();
			}
			progressBar.setProgress(0);
			startLayout.setVisibility(View.VISIBLE);
			countLayout.setVisibility(View.GONE);
			doneLayout.setVisibility(View.GONE);
			mainLayout2.setVisibility(View.VISIBLE);
			// The total shown is one less than the length of the exercises array.
			progressText2.setText(dayNumber + "/"
					+ (exercises.length - 1));
		}
	}

	class NextClickListener implements View.OnClickListener {

		@Override
		public void onClick(View arg0) {
			showSettingsDialog();
		}
	}

}
