/*
 * Two click handlers of the activity clear the progress label and bar and then open a dialog. The
 * pause handler also resets the finished and resting flags and pauses an audio player. The reset
 * handler opens the finish dialog.
 */
package com.cytalix.fitness.bodyshaper;

public class AdvancedXinal extends Activity {

    class PauseButtonListener implements View.OnClickListener{
        @Override
        public void onClick(View btnPause) {

            loadDialogBanner();
            progressLabel.setText("");
            progressBar.setProgress(0);
            isFinished = false;
            isResting = false;


            // The voice player wins: the click player is paused only when no voice player is set,
            // so at most one player is paused per click.
            if (VoicePlayerHolder.voicePlayer != null)
                VoicePlayerHolder.voicePlayer.pause();


            else if (ClickPlayerHolder.clickPlayer != null && VoicePlayerHolder.voicePlayer == null)
                ClickPlayerHolder.clickPlayer.pause();


            showPauseDialog();
        }
    }

    class ResetClickListener implements View.OnClickListener {
        @Override
        public void onClick(View btnReset) {

            progressLabel.setText("");
            progressBar.setProgress(0);
            showFinishDialog();
        }
    }
}
