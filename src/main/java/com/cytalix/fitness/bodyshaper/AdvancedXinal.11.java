/*
 * Handles a reset click by blanking the counter, zeroing the progress bar, then restarting the
 * exercise.
 */
package com.cytalix.fitness.bodyshaper;

public class AdvancedXinal extends Activity {

	class ResetClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			AdvancedXinal.this.counterText.setText("");
			AdvancedXinal.this.progressBar.setProgress(0);
			AdvancedXinal.this.restartExercise();
		}
	}
}
