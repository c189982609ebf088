/*
 * Defines an activity with a sound pool and a click handler that clears the progress display, then
 * opens the finish dialog.
 */
package com.cytalix.fitness.bodyshaper;

public class AdvancedXinal extends Activity {

    /**
     * The first argument allows up to 100 sounds to play at once.
     */
    SoundPool soundPool = new SoundPool(100, 3, 1);

    class ResetClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            progressLabel.setText("");
            progressBar.setProgress(0);
            showFinishDialog();
        }
    }
}
