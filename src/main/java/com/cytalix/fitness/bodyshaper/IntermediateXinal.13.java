package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.Timer;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import kr.pe.burt.android.lib.faimageview.FAImageView;

/**
 * This screen steps through one day's exercise list. It shows progress as "done/total", saves the
 * position for that day after each advance, and after the 17th advance opens workoutcomple2 and
 * shuts down its timers, sounds and announcer.
 */
public class IntermediateXinal extends Activity {

    // ---- fields ----
    int counter = 0;
    /**
     * counter stored as text. It is parsed back into currentIndex on every advance.
     */
    String counterText;
    int currentIndex;
    private String funsSetting = null;
    String dayName;
    /**
     * This field is static, so every instance of this activity shares the same intervals array.
     */
    static int[] intervals;
    private String nextLabel;
    String jumpingJacksTitle;

    FloatingActionButton fab;
    FAImageView animatedImage;
    FAImageView altAnimationView;
    TextView progressText2;
    TextView messageView;
    LinearLayout oneLayout;
    LinearLayout completionLayout;

    /**
     * These flags hold the text "true" or "false" rather than booleans, so they must be compared
     * as strings.
     */
    private String activeFlag = "true";
    private String pausedFlag = "false";
    private String endFlag;

    /**
     * -1 is the value before any countdown has started. Both start and the final advance set it to
     * 10.
     */
    private int countdownValue = -1;

    String[] exercises = {};
    com.cytalix.fitness.bodyshaper.Utility.InterstitialAdLoader adManager;

    // ---- timers and helpers ----
    Timer countdownTimer;
    Timer delayTimer;
    Timer exerciseTimer;
    Announcer countdownHelper;
    Thread workerThread;
    private Activity hostActivity;
    CountDownTimer restCountdown;
    /**
     * Each activity instance makes its own pool, with up to 10 streams at once on the music
     * stream.
     */
    SoundPool soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 1);

    // ============================================================
    // BUTTON: start
    // ============================================================
    class StartClickListener implements View.OnClickListener {
        /**
         * Restarts the current exercise. It resets the countdown and the progress bar, reads the
         * count from infoText, and shows the start layout in place of the count and done layouts.
         */
        @Override
        public void onClick(View v) {
            animationView.c();

            // Puts the countdown back to 10 every time start is pressed, so a repeated press
            // restarts it instead of carrying on.
            countdownValue = 10;
            countText = null;
            // Keeps only digits and dots from the info text. For example "x 20" becomes "20",
            // "12.5 sec" becomes "12.5", and "0:30" becomes "030".
            countText = infoText.getText().toString().replaceAll("[^0-9.]", "");

            startExercise();

            // The announcer may not exist yet on the first press, so it is only muted when
            // present.
            if (countdownHelper != null) {
                countdownHelper.mute();
            }

            // The progress bar starts again from empty for each start.
            progressBar.setProgress(0);

            startLayout.setVisibility(View.VISIBLE);
            countLayout.setVisibility(View.GONE);
            doneLayout.setVisibility(View.GONE);
            mainLayout2.setVisibility(View.VISIBLE);
            // The total shown leaves out one entry of exercises. With 17 entries the label reads
            // "counter/16".
            progressText2.setText("" + counterText + "/" + (exercises.length - 1));
        }
    }

    // ============================================================
    // Advance one exercise and save the day's progress; after the
    // last exercise open the completion screen and shut everything down
    // ============================================================
    private void advanceProgress() {
        // The "funs" setting is read again on every advance, so a change made during the workout
        // takes effect at the next exercise.
        funsSetting = getSharedPreferences("funs", MODE_PRIVATE).getString("funs", AppConstants.defaultLanguage);
        // Pauses the voice clip still playing before the next exercise starts.
        if (ClickSoundHolder.voicePlayer != null) {
            ClickSoundHolder.voicePlayer.pause();
        }
        // counter is raised before it is saved, so the stored value is the number of advances so
        // far. The first call stores 1.
        counter++;
        counterText = String.valueOf(counter);
        progressText2.setText("" + counterText + "/" + (exercises.length - 1));
        // counterText is always counter as text, so currentIndex equals counter after this line.
        currentIndex = Integer.parseInt(counterText);

        // The 17th advance ends the day. The value 17 is stored as that day's progress, and the
        // label is fixed at "16/16" whatever the length of exercises.
        if (currentIndex == 17) {
            if (dayName.equals(getResources().getString(R.string.Day1))) {
                // commit() writes to disk before it returns, so the saved progress is already
                // stored when the completion screen starts below.
                SharedPreferences.Editor editor = getSharedPreferences("IYOUR_PREF_NAME", MODE_PRIVATE).edit();
                editor.putInt("ISNOW_DENSITY", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day2))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY2", MODE_PRIVATE).edit();
                editor.putInt("IDAY2", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day3))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY3", MODE_PRIVATE).edit();
                editor.putInt("IDAY3", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day4))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY4", MODE_PRIVATE).edit();
                editor.putInt("IDAY4", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day5))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY5", MODE_PRIVATE).edit();
                editor.putInt("IDAY5", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day6))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY6", MODE_PRIVATE).edit();
                editor.putInt("IDAY6", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day7))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY7", MODE_PRIVATE).edit();
                editor.putInt("IDAY7", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day8))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY8", MODE_PRIVATE).edit();
                editor.putInt("IDAY8", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day9))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY9", MODE_PRIVATE).edit();
                editor.putInt("IDAY9", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day10))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY10", MODE_PRIVATE).edit();
                editor.putInt("IDAY10", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day11))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY11", MODE_PRIVATE).edit();
                editor.putInt("IDAY11", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day12))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY12", MODE_PRIVATE).edit();
                editor.putInt("IDAY12", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day13))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY13", MODE_PRIVATE).edit();
                editor.putInt("IDAY13", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day14))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY14", MODE_PRIVATE).edit();
                editor.putInt("IDAY14", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day15))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY15", MODE_PRIVATE).edit();
                editor.putInt("IDAY15", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day16))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY16", MODE_PRIVATE).edit();
                editor.putInt("IDAY16", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day17))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY17", MODE_PRIVATE).edit();
                editor.putInt("IDAY17", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day18))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY18", MODE_PRIVATE).edit();
                editor.putInt("IDAY18", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day19))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY19", MODE_PRIVATE).edit();
                editor.putInt("IDAY19", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day20))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY20", MODE_PRIVATE).edit();
                editor.putInt("IDAY20", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day21))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY21", MODE_PRIVATE).edit();
                editor.putInt("IDAY21", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day22))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY22", MODE_PRIVATE).edit();
                editor.putInt("IDAY22", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day23))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY23", MODE_PRIVATE).edit();
                editor.putInt("IDAY23", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day24))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY24", MODE_PRIVATE).edit();
                editor.putInt("IDAY24", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day25))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY25", MODE_PRIVATE).edit();
                editor.putInt("IDAY25", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day26))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY26", MODE_PRIVATE).edit();
                editor.putInt("IDAY26", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day27))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY27", MODE_PRIVATE).edit();
                editor.putInt("IDAY27", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day28))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY28", MODE_PRIVATE).edit();
                editor.putInt("IDAY28", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day29))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY29", MODE_PRIVATE).edit();
                editor.putInt("IDAY29", currentIndex);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day30))) {
                SharedPreferences.Editor editor = getSharedPreferences("IDAY30", MODE_PRIVATE).edit();
                editor.putInt("IDAY30", currentIndex);
                editor.commit();
            }
            progressText2.setText("16/16");
            if (currentIndex == 17) {
                String rateShare = getSharedPreferences("rate_share", MODE_PRIVATE).getString("rate_share", AppConstants.defaultLanguage);

                // Unlike the start listener, this path calls countdownHelper with no null check,
                // so it must already exist by the 17th advance.
                countdownHelper.mute();
                countdownHelper.stop();
                Intent intent = new Intent(IntermediateXinal.this, workoutcomple2.class);
                intent.putExtra("iday", dayName);
                intent.putExtra("big", "");
                // endFlag is passed through unchanged, so the completion screen receives null if
                // it was never set.
                intent.putExtra("isend", endFlag);
                startActivity(intent);

                // The ad only shows when the stored "rate_share" value is exactly "true". It is
                // requested after the completion screen has been started.
                if (rateShare.equals("true")) {
                    adManager.showAd();
                }

                // finish() only marks the activity to close once this call returns, so every
                // cleanup step below still runs, and the later finish() calls land on an activity
                // that is already finishing.
                IntermediateXinal.this.finish();
                // Sets the transition animation for the switch that startActivity and finish just
                // requested.
                overridePendingTransition(R.anim.start1, R.anim.end1);

                messageView.setText("");
                pausedFlag = "true";
                if (countdownTimer != null) {
                    // A cancelled Timer rejects any new schedule, so the field is cleared and any
                    // later start has to create a new Timer.
                    countdownTimer.cancel();
                    countdownTimer = null;
                }
                if (delayTimer != null) {
                    delayTimer.cancel();
                    delayTimer = null;
                }

                if (exerciseTimer != null) {
                    exerciseTimer.cancel();
                    exerciseTimer = null;
                }

                // The new Announcer is built with this activity as its host, then stopped right
                // after it is set up.
                hostActivity = this;
                stopWorkout();
                activeFlag = "false";
                announce(activeFlag);
                countdownHelper.applyTtsSetting();
                countdownHelper = new Announcer();
                countdownHelper.initWith(hostActivity, getApplication(), "Ready to go.The next" + nextLabel + jumpingJacksTitle);
                countdownHelper.stop();
                new MusicPlayer();
                if (MusicPlayer.player != null) {
                    // 1.0F is full volume on both the left and right channels, which restores
                    // music playback level after the workout.
                    MusicPlayer.player.setVolume(1.0F, 1.0F);
                }

                countdownValue = 10;
                if (restCountdown != null) {
                    restCountdown.cancel();
                    // A cancelled CountDownTimer never fires onFinish on its own, so it is called
                    // here directly to run its end-of-rest handling.
                    restCountdown.onFinish();
                    IntermediateXinal.this.finish();
                }
                if (workerThread != null) {
                    Thread.currentThread().interrupt();
                    workerThread = null;
                }

                if (soundPool != null) {
                    soundPool.pause(1);
                    soundPool.stop(1);
                    // After release() this SoundPool cannot load or play again, so it is only
                    // released on the path that ends the activity.
                    soundPool.release();
                    IntermediateXinal.this.finish();
                }
                return;
            }
            return;
        }

        // Every advance before the 17th saves the new index under the current day, so leaving in
        // the middle keeps the last finished position. Day1 uses the file "IYOUR_PREF_NAME" and
        // the key "ISNOW_DENSITY". Every other day uses "IDAYn" as both file and key, so anything
        // that reads progress back must use the same names. If dayName matches none of Day1 to
        // Day30, nothing is saved. dayName must not be null, or this first equals() throws.
        if (dayName.equals(getResources().getString(R.string.Day1))) {
            SharedPreferences.Editor editor = getSharedPreferences("IYOUR_PREF_NAME", MODE_PRIVATE).edit();
            editor.putInt("ISNOW_DENSITY", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day2))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY2", MODE_PRIVATE).edit();
            editor.putInt("IDAY2", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day3))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY3", MODE_PRIVATE).edit();
            editor.putInt("IDAY3", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day4))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY4", MODE_PRIVATE).edit();
            editor.putInt("IDAY4", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day5))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY5", MODE_PRIVATE).edit();
            editor.putInt("IDAY5", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day6))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY6", MODE_PRIVATE).edit();
            editor.putInt("IDAY6", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day7))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY7", MODE_PRIVATE).edit();
            editor.putInt("IDAY7", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day8))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY8", MODE_PRIVATE).edit();
            editor.putInt("IDAY8", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day9))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY9", MODE_PRIVATE).edit();
            editor.putInt("IDAY9", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day10))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY10", MODE_PRIVATE).edit();
            editor.putInt("IDAY10", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day11))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY11", MODE_PRIVATE).edit();
            editor.putInt("IDAY11", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day12))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY12", MODE_PRIVATE).edit();
            editor.putInt("IDAY12", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day13))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY13", MODE_PRIVATE).edit();
            editor.putInt("IDAY13", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day14))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY14", MODE_PRIVATE).edit();
            editor.putInt("IDAY14", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day15))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY15", MODE_PRIVATE).edit();
            editor.putInt("IDAY15", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day16))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY16", MODE_PRIVATE).edit();
            editor.putInt("IDAY16", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day17))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY17", MODE_PRIVATE).edit();
            editor.putInt("IDAY17", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day18))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY18", MODE_PRIVATE).edit();
            editor.putInt("IDAY18", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day19))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY19", MODE_PRIVATE).edit();
            editor.putInt("IDAY19", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day20))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY20", MODE_PRIVATE).edit();
            editor.putInt("IDAY20", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day21))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY21", MODE_PRIVATE).edit();
            editor.putInt("IDAY21", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day22))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY22", MODE_PRIVATE).edit();
            editor.putInt("IDAY22", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day23))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY23", MODE_PRIVATE).edit();
            editor.putInt("IDAY23", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day24))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY24", MODE_PRIVATE).edit();
            editor.putInt("IDAY24", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day25))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY25", MODE_PRIVATE).edit();
            editor.putInt("IDAY25", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day26))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY26", MODE_PRIVATE).edit();
            editor.putInt("IDAY26", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day27))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY27", MODE_PRIVATE).edit();
            editor.putInt("IDAY27", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day28))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY28", MODE_PRIVATE).edit();
            editor.putInt("IDAY28", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day29))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY29", MODE_PRIVATE).edit();
            editor.putInt("IDAY29", currentIndex);
            editor.commit();
        } else if (dayName.equals(getResources().getString(R.string.Day30))) {
            SharedPreferences.Editor editor = getSharedPreferences("IDAY30", MODE_PRIVATE).edit();
            editor.putInt("IDAY30", currentIndex);
            editor.commit();
        }
        // Hides oneLayout and shows completionLayout before the next exercise is chosen.
        oneLayout.setVisibility(View.GONE);
        completionLayout.setVisibility(View.VISIBLE);

        animatedImage.c();
        altAnimationView.c();

        // "null" here is the literal text, not a null reference. It is treated the same as "false"
        // and the default. Only "true" picks showCurrentExercise(). Any other value runs neither
        // branch, which leaves completionLayout shown with no new exercise loaded.
        if (funsSetting.equals("null") || funsSetting.equals("false") || funsSetting.equals(AppConstants.defaultLanguage)) {
            showExerciseForDay();
        } else if (funsSetting.equals("true")) {
            showCurrentExercise();
        }
    }
}
