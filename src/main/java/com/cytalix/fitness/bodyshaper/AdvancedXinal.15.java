/*
 * On a reset click, clears the running text and zeroes the progress bar, then shows the finish
 * dialog.
 */
package com.cytalix.fitness.bodyshaper;

public class AdvancedXinal extends Activity {

    class ResetClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View view) {
            runningText.setText("");


            progressbar.setProgress(0);

            showFinishDialog();
        }

    }
}
