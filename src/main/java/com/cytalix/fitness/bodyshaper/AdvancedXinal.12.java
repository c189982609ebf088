/*
 * A nested click listener blanks the outer activity's progress label, zeroes its progress bar,
 * then calls showFinishDialog.
 */
package com.cytalix.fitness.bodyshaper;

public class AdvancedXinal extends Activity {

    class ResetClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            progressLabel.setText("");
            progressBar.setProgress(0);
            // Runs only after both progress widgets have been reset.
            showFinishDialog();
        }
    }
}
