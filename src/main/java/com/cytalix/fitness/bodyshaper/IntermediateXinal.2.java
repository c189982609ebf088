/*
 * The activity's inner click listeners drive an exercise screen by reading and writing the
 * activity's shared fields, such as progressText, progressBar, countText, countdownTimer and the
 * isCounting and isTimerRunning flags. Two listeners clear the progress display before opening the
 * finish dialog or the pause dialog, and one opens the settings dialog. The next listener cancels
 * any running countdown, then moves to the next exercise and reads its count. The start listener
 * resets the countdown to 10 and switches the visible layouts.
 */
package com.cytalix.fitness.bodyshaper;

public class IntermediateXinal extends Activity {

    class HelpClickListener implements View.OnClickListener {
        @Override
        public void onClick(View p1) {

            progressText.setText("");
            progressBar.setProgress(0);

            showFinishDialog();

        }
    }

    class NextClickListener implements View.OnClickListener {
        @Override
        public void onClick(View p1) {
            showSettingsDialog();
        }
    }

    class ResetClickListener implements View.OnClickListener {

        @Override
        public void onClick(View p1) {


            loadBannerAd();


            progressText.setText("");
            progressBar.setProgress(0);
            isCounting = false;

            isTimerRunning = false;
            showPauseDialog();



            // Only one player is paused: the click player is touched only when the voice player is
            // null.
            if (null != VoicePlayerHolder.voicePlayer) {
                VoicePlayerHolder.voicePlayer.pause();
            } else {
                if (null != ClickPlayerHolder.clickPlayer) {
                    ClickPlayerHolder.clickPlayer.pause();

                }
            }





        }
    }

    class NextClickListener2 implements View.OnClickListener {

        @Override
        public void onClick(View p1) {
            countdownBar.setVisibility(View.INVISIBLE);
            if (null != ClickPlayerHolder.clickPlayer) {
                ClickPlayerHolder.clickPlayer.pause();

            }
            if (countdownTimer != null) {
                countdownTimer.cancel();
                // Nulling the timer after cancelling means a repeat click skips this block.
                countdownTimer = null;
                countdownHelper.mute();
                countdownHelper.stop();
            }

            advanceProgress();
            setupExercise2();
            // keep only the digits of the displayed count
            countText = infoText.getText().toString().replaceAll("[^0-9.]", "");
            // The regex keeps dots, so text such as "1.5" or text with no digits makes parseInt
            // throw; "12 reps" yields 12.
            exerciseTicks = Integer.parseInt(countText);
            lastSelection = -1;

        }
    }

    class StartClickListener implements View.OnClickListener {
        @Override
        public void onClick(View p1) {
            animationView.c();

            countdownValue = 10;

            countText = null;
            countText = infoText.getText().toString().replaceAll("[^0-9.]", "");
            startExercise();
            if (null != countdownHelper) {
                countdownHelper.mute();
            }
            progressBar.setProgress(0);
            startLayout.setVisibility(View.VISIBLE);
            countLayout.setVisibility(View.GONE);

            doneLayout.setVisibility(View.GONE);

            mainLayout2.setVisibility(View.VISIBLE);
            // The total shown excludes one entry, so 11 exercises with exerciseNumber 3 display
            // "3/10".
            progressText2.setText(exerciseNumber + "/" + (exercises.length - 1));
        }
    }

}
