/*
 * Activity whose inner listeners turn button clicks and sound-pool loading into changes of shared
 * outer-class state. Starting resets the countdown, reads the number from a text view, launches
 * the workout and swaps panels; resetting clears the progress display and restarts the exercise.
 */
package com.cytalix.fitness.bodyshaper;

public class Xinal extends Activity {

    class StartClickListener implements View.OnClickListener {
        public void onClick(View v) {
            animationView2.c();
            // Reset counter to default
            countdownValue = 10;
            inputValue = null;
            // Keeps only digits and dots, so "45 sec" becomes "45"; this happens before
            // startWorkout runs.
            inputValue = detailText.getText().toString().replaceAll("[^0-9.]", "");
            // Start the workout routine
            startWorkout();
            // Stop any current speech
            if (speechHelper != null) {
                speechHelper.stop();
            }
            // Update UI for the next workout
            progressBar.setProgress(0);
            layoutReady.setVisibility(View.VISIBLE);
            countLayout.setVisibility(View.GONE);
            donePanel.setVisibility(View.GONE);
            counterContainer.setVisibility(View.VISIBLE);
            // With 11 exercise names and exerciseId 3, this shows "3/10".
            counterView.setText(exerciseId + "/" + (exerciseNames.length - 1));
        }
    }

    class ResetClickListener2 implements View.OnClickListener {
        public void onClick(View v) {
            progressText.setText("");
            progressBar.setProgress(0);
            restartExercise();
        }
    }

    class ActionClickListener implements View.OnClickListener {
        public void onClick(View v) {
            handleActionClick();
        }
    }

    class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
            // Sets the shared flag whenever any sample finishes loading, whatever the status
            // value.
            soundLoaded = true;
        }
    }
}
