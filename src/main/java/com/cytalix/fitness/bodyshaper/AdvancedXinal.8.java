/*
 * Activity whose click listener blanks the progress label, zeroes the progress bar, then shows the
 * finish dialog.
 */
package com.cytalix.fitness.bodyshaper;

public class AdvancedXinal extends Activity {

	LinearLayout videoLayout;

	class ResetClickListener implements View.OnClickListener {
		@Override
		public void onClick(View arg0) {
			progressLabel.setText("");
			progressBar.setProgress(0);
			showFinishDialog();
		}}
}
