/*
 * Click handlers for the workout screen: one restarts the exercise and resets its views, one opens
 * the settings dialog, and one stops the timer and sound, advances the day and reads the label's
 * number.
 */
package com.cytalix.fitness.bodyshaper;

public class AdvancedXinal extends Activity {

    class NextStepListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            animationView.c();
            counterValue2 = 10;
            numberText = null;
            // Keeps only digits and dots, so "Day 5" gives "5" and "1.5 min" gives "1.5".
            numberText = detailLabel.getText().toString().replaceAll("[^0-9.]", "");
            startExercise();
            if (adManager != null) adManager.c();
            progressBar.setProgress(0);
            okLayout.setVisibility(View.VISIBLE);
            countLayout.setVisibility(View.GONE);
            breakLayout.setVisibility(View.GONE);
            controlsLayout.setVisibility(View.VISIBLE);
            // With currentStep 3 and eight days, this shows "3/7".
            progressText.setText(currentStep + "/" + (days.length - 1));
        }
    }

    class ContinueListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            showSettingsDialog();
        }
    }

    class NextButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            countdownProgress.setVisibility(View.INVISIBLE);
            if (ClickPlayerHolder.clickPlayer != null) ClickPlayerHolder.clickPlayer.pause();
            // Nulling the timer after cancelling it makes the next click skip this block.
            if (workTimer != null) {
                workTimer.cancel();
                workTimer = null;
                adManager.b();
                adManager.c();
            }
            advanceDay();
            loadPreferences();
            numberText = detailLabel.getText().toString();
            numberText = numberText.replaceAll("[^0-9.]", "");
            // The stripped text must be plain digits: "12 reps" gives 12, while an empty or dotted
            // result makes parseInt throw.
            pendingAction = Integer.parseInt(numberText);
            countdownValue = -1;
        }
    }
}
