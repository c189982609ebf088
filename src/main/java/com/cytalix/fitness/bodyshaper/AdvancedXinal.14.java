/*
 * Click listener that clears the progress label, zeroes the progress bar, then shows the finish
 * dialog.
 */
package com.cytalix.fitness.bodyshaper;

public class AdvancedXinal extends Activity {

    class ResetClickListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {

			// reset fields
			progressLabel.setText("");
			progressBar.setProgress(0);
			
	      	// Called only after both fields are cleared.
	      	showFinishDialog();
		}
		
    }
}
