/*
 * Click handler that blanks the progress text, sets the progress bar to zero, then calls
 * resetExercise.
 */
package com.cytalix.fitness.bodyshaper;

public class Xinal extends Activity {

    class ResetClickListener2 implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            progressText.setText("");
            progressBar.setProgress(0);
            resetExercise();

        }
    }
}
