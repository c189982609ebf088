/*
 * A nested click listener blanks the progress text, resets the progress bar to zero, then opens
 * the finish dialog.
 */
package com.cytalix.fitness.bodyshaper;

public class IntermediateXinal extends Activity {

    class HelpClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            progressText.setText("");
            progressBar.setProgress(0);
            showFinishDialog();
        }

    }

}
