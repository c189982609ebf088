/*
 * Handles the reset button in the workout activity by stopping any tone and pause timer, clearing
 * progress, re-reading the numeric detail input, showing the ready layout and restarting the
 * workout.
 */
package com.cytalix.fitness.bodyshaper;

public class Xinal extends Activity {

    int currentCount;

    class ResetClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            pauseState = "0";
            updatePauseState();

            if (MusicPlayer2.tonePlayer != null) {
                MusicPlayer2.tonePlayer.pause();
            }

            // Speech is muted and stopped only when a pause timer was running.
            if (pauseTimer != null) {
                pauseTimer.cancel();
                pauseTimer = null;
                speechHelper.mute();
                speechHelper.stop();
            }

            progressText.setText("");
            currentRepeat = -1;
            inputValue = null;
            // Keeps only digits and dots, so "12 reps" becomes "12".
            inputValue = detailText.getText().toString().replaceAll("[^0-9.]", "");
            nextState = 20;
            oneLayout.setVisibility(View.VISIBLE);
            doneLayout.setVisibility(View.GONE);
            countLayout.setVisibility(View.GONE);
            layoutReady.setVisibility(View.VISIBLE);
            // Runs after the layouts are switched back to the ready view.
            startWorkout();
        }
    }
}
