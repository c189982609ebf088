/*
 * Activity whose reset click handler empties the progress display and then opens the finish
 * dialog.
 */
package com.cytalix.fitness.bodyshaper;

public class AdvancedXinal extends Activity {

    FloatingActionButton fab, fabPlay, fabSkip;

    LinearLayout videoLayout;

    SoundPool soundPool = new SoundPool(100, 3, 1);

    class ResetClickListener implements View.OnClickListener {
        public void onClick(View v) {
            // The label and bar are cleared before the dialog is shown.
            progressLabel.setText("");
            progressBar.setProgress(0);
            AdvancedXinal.this.showFinishDialog();
        }
    }
}
