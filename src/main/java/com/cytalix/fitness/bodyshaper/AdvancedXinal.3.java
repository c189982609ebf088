/*
 * An activity's click listener empties the progress label, sets the progress bar to zero, then
 * shows the finish dialog.
 */
package com.cytalix.fitness.bodyshaper;

public class AdvancedXinal extends Activity {

    class ResetClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            progressLabel.setText("");
            progressBar.setProgress(0);
            showFinishDialog();
        }
    }
}
