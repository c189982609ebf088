/*
 * Inner click listeners for an Activity that turn button taps into dialogs, progress resets and
 * moves to the next step. The pause listener clears the progress label and bar and both flags,
 * pauses a voice player or else a click player, then opens the pause dialog. The two "next"
 * listeners read the digits from detailLabel's text; one starts the exercise and shows the
 * exercise controls, the other stops any running timer and parses the count.
 */
package com.cytalix.fitness.bodyshaper;

import android.support.v7.app.AlertDialog;

public class AdvancedXinal extends Activity {

    int total = 11;

    class RestartClickListener implements View.OnClickListener {
        public void onClick(View v) {
            showSettingsDialog();
        }
    }

    class ResetClickListener implements View.OnClickListener {
        public void onClick(View v) {
            progressLabel.setText("");
            progressBar.setProgress(0);
            showFinishDialog(); }
    }

    class PauseButtonListener implements View.OnClickListener {
        public void onClick(View v) {
            loadDialogBanner();
            progressLabel.setText("");
            progressBar.setProgress(0);
            isFinished = false;
            isResting = false;
            // Because of the else-if, the click player is paused only when there is no voice
            // player.
            if(VoicePlayerHolder.player != null)
            {
                VoicePlayerHolder.player.pause();
            }
            else if(ClickPlayerHolder.player != null)
            {
                ClickPlayerHolder.player.pause();
            }
            showPauseDialog();
        }
    }

    class ContinueListener implements View.OnClickListener {
        public void onClick(View v) {
            showSettingsDialog();
        }
    }

    class NextStepListener implements View.OnClickListener {
        public void onClick(View v) {
            fastAnimView.c();
            integer = 10;
            numberText= null;
            // Keeps only digits and dots, so "Reps: 12" becomes "12".
            numberText = detailLabel.getText().toString().replaceAll("[^0-9.]", "");
            startExercise();
            if (adManager != null){ adManager.stopSpeech(); }
            progressBar.setProgress(0);
            okLayout.setVisibility(View.VISIBLE);
            countLayout.setVisibility(View.GONE);
            breakLayout.setVisibility(View.GONE);
            controlsLayout.setVisibility(View.VISIBLE);
            // Shows the current step over days.length-1; step 3 with 8 entries reads "3/7".
            progressText.setText(currentStep + "/" + (days.length-1));
        }
    }

    class NextButtonListener implements View.OnClickListener {
        public void onClick(View v) {
            countdownProgress.setVisibility(View.INVISIBLE);
            if(ClickPlayerHolder.player != null)
            {
                ClickPlayerHolder.player.pause();
            }
            // The timer is cancelled and nulled, and speech is stopped, only when a timer exists.
            if(workTimer != null)
            {
                workTimer.cancel();
                workTimer = null;
                adManager.pauseSpeech();
                adManager.stopSpeech();
            }
            advanceDay();
            loadPreferences();
            numberText = detailLabel.getText().toString().replaceAll("[^0-9.]", "");
            // parseInt throws NumberFormatException if the stripped text is empty or holds a dot,
            // such as "2.5".
            counterValue = Integer.parseInt(numberText);
            countdownValue = -1;
        }
    }
}
