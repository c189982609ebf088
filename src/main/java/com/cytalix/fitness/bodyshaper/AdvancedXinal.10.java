/*
 * Activity subclass holding a millisecond step delay and a click handler for its settings dialog.
 */
package com.cytalix.fitness.bodyshaper;

public class AdvancedXinal extends Activity {

	private int stepDelayMs = 2000;

	class SettingsClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// The qualified this calls the method on the enclosing activity instance.
			AdvancedXinal.this.showSettingsDialog();
		}
	}
}
