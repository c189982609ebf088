/*
 * Start-button handler that resets countdown and progress, reads a number from the info text,
 * starts the exercise and swaps the visible layouts.
 */
package com.cytalix.fitness.bodyshaper;

public class IntermediateXinal extends Activity {

    String[] exercises = new String[]{};

    class StartClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {


            animationView.c();
            countdownValue = 10;
            countText = null;
            // Keeps only digits and dots, so "Reps: 12" becomes "12".
            countText = infoText.getText().toString().replaceAll("[^0-9.]", "");
            startExercise();
            if (countdownHelper != null) {
                countdownHelper.mute();
            }
            progressBar.setProgress(0);


            startLayout.setVisibility(View.VISIBLE);
            countLayout.setVisibility(View.GONE);
            doneLayout.setVisibility(View.GONE);
            mainLayout2.setVisibility(View.VISIBLE);
            // The denominator is one less than the exercises array length.
            progressText2.setText(dayNumber + "/" + (exercises.length - 1));

        }
    }

}
