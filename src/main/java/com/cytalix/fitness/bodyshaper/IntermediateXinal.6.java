/*
 * The click handler hides the countdown view, pauses the shared click player and cancels any
 * running timer, then calls advanceProgress and setupExercise2 and reads the tick count from
 * infoText.
 */
package com.cytalix.fitness.bodyshaper;

public class IntermediateXinal extends Activity {

    String[] exercises = {};

    static int[] intervals = null;

    class NextClickListener2 implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            beginCountdown.setVisibility(View.INVISIBLE);

            if (ClickPlayerHolder.clickPlayer != null) {


                ClickPlayerHolder.clickPlayer.pause();
            }

            // Nulling the timer after cancel makes a repeat click skip this block.
            if (countdownTimer != null) {
                countdownTimer.cancel();
                countdownTimer= null;
                countdownHelper.mute();
                countdownHelper.stop();
            }



            advanceProgress();

            setupExercise2();
            // Keep only the numeric part of the displayed count
            countText = infoText.getText().toString().replaceAll("[^0-9.]", "");
            // Throws NumberFormatException if the stripped text is empty or still holds a dot, as
            // in "12.5".
            exerciseTicks = Integer.parseInt(countText);
            lastSelection = -1;

                   }
    }

}
