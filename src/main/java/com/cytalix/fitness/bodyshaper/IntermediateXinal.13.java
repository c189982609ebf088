/*
 * Activity screen whose start-button listener resets the countdown and progress bar, pulls a
 * number from the info text, starts the exercise and switches the layouts back to the start view.
 */
package com.cytalix.fitness.bodyshaper;

public class IntermediateXinal extends Activity {

    String[] exercises = {};

    class StartClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            animationView.c();

            countdownValue = 10;
            countText = null;
            // Keeps only digits and dots, so "Reps: 12" becomes "12".
            countText = infoText.getText().toString().replaceAll("[^0-9.]", "");

            startExercise();

            // Mutes only when the helper exists.
            if (countdownHelper != null) {
                countdownHelper.mute();
            }

            progressBar.setProgress(0);

            startLayout.setVisibility(View.VISIBLE);
            countLayout.setVisibility(View.GONE);
            doneLayout.setVisibility(View.GONE);
            mainLayout2.setVisibility(View.VISIBLE);
            // Shows counterText over the last index of exercises.
            progressText2.setText("" + counterText + "/" + (exercises.length - 1));
        }
    }

}
