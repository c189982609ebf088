/*
 * A click listener clears the progress label, sets the bar to zero, then calls restartProgress.
 */
package com.cytalix.fitness.bodyshaper;

public class AdvancedXinal extends Activity {

 class ResetClickListener implements View.OnClickListener {
     @Override
     public void onClick(View view) {
         progressLabel.setText("");
         progressBar.setProgress(0);
         restartProgress();
     }
}
}
