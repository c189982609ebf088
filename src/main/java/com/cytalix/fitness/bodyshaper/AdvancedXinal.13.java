package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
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
 * This activity runs one workout day step by step. Each completed step is saved per day. At step
 * 23 it closes its timers and sounds and opens the completion screen.
 */
public class AdvancedXinal extends Activity {
    FloatingActionButton fab;
    public boolean running = false;
    int completedCount = 0;
    int countdownStart = 11;
    /**
     * This allows at most 100 streams on stream type 3, the music stream.
     */
    SoundPool soundPool = new SoundPool(100, 3, 1);
    Timer autoTimer, workTimer, animTimer;
    Thread workerThread;
    FAImageView bottomImage, animationView, animationView2;
    private String sendValue;
    private String nextLabel;
    private String jumpingJacksName;
    private TextView countdownText;
    private TextView progressText;
    /**
     * Flags are kept as the strings "true" and "false" rather than booleans. Comparisons elsewhere
     * must use equals.
     */
    private String activeFlag = "true";
    String dayName;
    CountDownTimer countDownTimer;
    String currentStep;
    private String completed = "false";
    com.cytalix.fitness.bodyshaper.Utility.InterstitialAdLoader activityTracker;
    Announcer adManager;
    int counter;
    private String funsPref = null;
    String[] days;
    private Activity activity;
    private LinearLayout firstLayout;
    private LinearLayout restLayout;
    private int counterValue2 = -1;


    // Clears the progress display and shows the finish dialog
    class ResetClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            progressLabel.setText("");
            progressBar.setProgress(0);
            showFinishDialog();
        }
    }

    /**
     * This is called once for each finished exercise. It moves to the next step, saves the day's
     * progress, then either finishes the workout or shows the rest screen.
     */
    private void advanceDay() {
        // Music is paused only when a player exists, so the method also works without music.
        if (MusicPlayer.player != null) {
            MusicPlayer.player.pause();
        }
        // "funs" is read again on every step, so a changed setting takes effect at the next rest
        // screen.
        SharedPreferences financePrefs = getSharedPreferences("funs", 0);
        funsPref = financePrefs.getString("funs", AppConstants.defaultLanguage);
        // completedCount starts at 0, so the first call gives step 1. Each call advances exactly
        // one step, so calling it twice for one exercise skips a step.
        completedCount++;
        currentStep = String.valueOf(completedCount);

        // Update progress text
        int totalSteps = days.length - 1;
        // The total is days.length - 1. For example, if days holds 23 entries and completedCount
        // is 5, this shows "5/22".
        progressText.setText(currentStep + "/" + totalSteps);

        // counter always equals completedCount, because it is parsed back from its own string
        // form. The value 23 marks the final step, no matter how long days is.
        counter = Integer.parseInt(currentStep);

        // If last step reached
        if (counter == 23) {
            // Save progress based on current day
            if (dayName.equals(getResources().getString(R.string.Day1))) {
                // Day1 writes to file "AYOUR_PREF_NAME" under key "ASNOW_DENSITY", while Day2 to
                // Day30 use "ADAYn" as both file and key. Code that reads progress back must use
                // the same pairs. dayName must be non-null here. A dayName that matches none of
                // Day1 to Day30 saves nothing.
                SharedPreferences.Editor editor = getSharedPreferences("AYOUR_PREF_NAME", 0).edit();
                editor.putInt("ASNOW_DENSITY", counter);
                // commit() writes synchronously, so the step count is stored before the activity
                // is closed further down.
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day2))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY2", 0).edit();
                editor.putInt("ADAY2", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day3))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY3", 0).edit();
                editor.putInt("ADAY3", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day4))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY4", 0).edit();
                editor.putInt("ADAY4", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day5))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY5", 0).edit();
                editor.putInt("ADAY5", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day6))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY6", 0).edit();
                editor.putInt("ADAY6", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day7))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY7", 0).edit();
                editor.putInt("ADAY7", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day8))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY8", 0).edit();
                editor.putInt("ADAY8", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day9))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY9", 0).edit();
                editor.putInt("ADAY9", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day10))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY10", 0).edit();
                editor.putInt("ADAY10", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day11))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY11", 0).edit();
                editor.putInt("ADAY11", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day12))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY12", 0).edit();
                editor.putInt("ADAY12", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day13))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY13", 0).edit();
                editor.putInt("ADAY13", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day14))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY14", 0).edit();
                editor.putInt("ADAY14", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day15))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY15", 0).edit();
                editor.putInt("ADAY15", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day16))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY16", 0).edit();
                editor.putInt("ADAY16", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day17))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY17", 0).edit();
                editor.putInt("ADAY17", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day18))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY18", 0).edit();
                editor.putInt("ADAY18", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day19))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY19", 0).edit();
                editor.putInt("ADAY19", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day20))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY20", 0).edit();
                editor.putInt("ADAY20", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day21))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY21", 0).edit();
                editor.putInt("ADAY21", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day22))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY22", 0).edit();
                editor.putInt("ADAY22", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day23))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY23", 0).edit();
                editor.putInt("ADAY23", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day24))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY24", 0).edit();
                editor.putInt("ADAY24", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day25))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY25", 0).edit();
                editor.putInt("ADAY25", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day26))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY26", 0).edit();
                editor.putInt("ADAY26", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day27))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY27", 0).edit();
                editor.putInt("ADAY27", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day28))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY28", 0).edit();
                editor.putInt("ADAY28", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day29))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY29", 0).edit();
                editor.putInt("ADAY29", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day30))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY30", 0).edit();
                editor.putInt("ADAY30", counter);
                editor.commit();
            }

            // On the final step the text is set to the fixed "22/22" and does not use days.length.
            progressText.setText("22/22");

            // If final step
            if (counter == 23) {
                completed = "true";

                // Ads are shown only when "rate_share" holds exactly "true". A missing key falls
                // back to AppConstants.defaultLanguage.
                SharedPreferences adsPrefs = getSharedPreferences("rate_share", 0);
                String adsEnabled = adsPrefs.getString("rate_share", AppConstants.defaultLanguage);

                // The current announcer is silenced before the next screen starts, so its speech
                // does not carry over.
                adManager.mute();
                adManager.stop();

                // The "aday" extra carries the day name, "big" is the fixed "3", and "asend"
                // passes sendValue on unchanged.
                Intent intent = new Intent(AdvancedXinal.this, workoutcomplete3.class);
                intent.putExtra("aday", dayName);
                intent.putExtra("big", "3");
                intent.putExtra("asend", sendValue);
                startActivity(intent);

                // The ad is requested after the completion screen has already been started.
                if (adsEnabled.equals("true")) {
                    activityTracker.showAd();
                }

                finish();
                // overridePendingTransition must come right after finish() to apply to this exit
                // animation.
                overridePendingTransition(R.anim.start1, R.anim.end1);
                // finish() only schedules the close, so the rest of this method still runs. The
                // cleanup below therefore happens after the completion screen has been started.
                countdownText.setText("");
                completed = "true";

                // Cancel timers
                if (workTimer != null) {
                    // A cancelled java.util.Timer cannot be scheduled again, so each one is also
                    // set to null. Any later use must create a new Timer.
                    workTimer.cancel();
                    workTimer = null;
                }
                if (animTimer != null) {
                    animTimer.cancel();
                    animTimer = null;
                }
                if (autoTimer != null) {
                    autoTimer.cancel();
                    autoTimer = null;
                }

                activity = AdvancedXinal.this;
                stopWorkout();
                // The "false" flag is announced while the old announcer is still in place. The old
                // announcer is replaced right after applyTtsSetting().
                activeFlag = "false";
                announce(activeFlag);
                adManager.applyTtsSetting();
                // The new announcer is built with the next-exercise text and stopped at once, so
                // it stays silent.
                adManager = new Announcer();
                adManager.initWith(activity, getApplication(), "Ready to go." + "The next" + nextLabel + jumpingJacksName);
                adManager.stop();

                new BackgroundSound();
                // The background player's volume is restored to full only if it exists.
                if (BackgroundSound.player != null) {
                    BackgroundSound.player.setVolume(1.0f, 1.0f);
                }

                counterValue2 = 10;
                if (countDownTimer != null) {
                    // cancel() stops further ticks. onFinish() is then run directly, once, so its
                    // end-of-countdown work still happens.
                    countDownTimer.cancel();
                    countDownTimer.onFinish();
                    finish();
                }
                if (workerThread != null) {
                    Thread.currentThread().interrupt();
                    workerThread = null;
                }
                if (soundPool != null) {
                    // Only stream ID 1 is paused and stopped before release(). Once released, the
                    // pool cannot play again, and because the field is not cleared it must not be
                    // reused.
                    soundPool.pause(1);
                    soundPool.stop(1);
                    soundPool.release();
                    finish();
                }
            }
        }
        // Not the last step yet
        else {
            // Save progress based on current day
            if (dayName.equals(getResources().getString(R.string.Day1))) {
                // This chain must stay identical to the one in the final-step branch, so that
                // every step, including the last, lands in the same file and key for the day.
                SharedPreferences.Editor editor = getSharedPreferences("AYOUR_PREF_NAME", 0).edit();
                editor.putInt("ASNOW_DENSITY", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day2))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY2", 0).edit();
                editor.putInt("ADAY2", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day3))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY3", 0).edit();
                editor.putInt("ADAY3", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day4))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY4", 0).edit();
                editor.putInt("ADAY4", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day5))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY5", 0).edit();
                editor.putInt("ADAY5", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day6))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY6", 0).edit();
                editor.putInt("ADAY6", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day7))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY7", 0).edit();
                editor.putInt("ADAY7", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day8))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY8", 0).edit();
                editor.putInt("ADAY8", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day9))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY9", 0).edit();
                editor.putInt("ADAY9", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day10))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY10", 0).edit();
                editor.putInt("ADAY10", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day11))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY11", 0).edit();
                editor.putInt("ADAY11", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day12))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY12", 0).edit();
                editor.putInt("ADAY12", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day13))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY13", 0).edit();
                editor.putInt("ADAY13", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day14))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY14", 0).edit();
                editor.putInt("ADAY14", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day15))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY15", 0).edit();
                editor.putInt("ADAY15", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day16))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY16", 0).edit();
                editor.putInt("ADAY16", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day17))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY17", 0).edit();
                editor.putInt("ADAY17", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day18))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY18", 0).edit();
                editor.putInt("ADAY18", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day19))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY19", 0).edit();
                editor.putInt("ADAY19", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day20))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY20", 0).edit();
                editor.putInt("ADAY20", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day21))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY21", 0).edit();
                editor.putInt("ADAY21", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day22))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY22", 0).edit();
                editor.putInt("ADAY22", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day23))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY23", 0).edit();
                editor.putInt("ADAY23", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day24))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY24", 0).edit();
                editor.putInt("ADAY24", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day25))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY25", 0).edit();
                editor.putInt("ADAY25", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day26))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY26", 0).edit();
                editor.putInt("ADAY26", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day27))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY27", 0).edit();
                editor.putInt("ADAY27", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day28))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY28", 0).edit();
                editor.putInt("ADAY28", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day29))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY29", 0).edit();
                editor.putInt("ADAY29", counter);
                editor.commit();
            } else if (dayName.equals(getResources().getString(R.string.Day30))) {
                SharedPreferences.Editor editor = getSharedPreferences("ADAY30", 0).edit();
                editor.putInt("ADAY30", counter);
                editor.commit();
            }

            // Switch to rest layout
            firstLayout.setVisibility(View.GONE);
            // Between exercises the exercise layout is hidden and the rest layout is shown.
            restLayout.setVisibility(View.VISIBLE);
            animationView2.c();
            bottomImage.c();

            // Unset or "false" setting takes the else path; only "true" continues otherwise
            if (!funsPref.equals("null") && !funsPref.equals("false") && !funsPref.equals(AppConstants.defaultLanguage)) {
                // If the stored value is not "null", "false", the default, or "true", neither
                // updateExercise nor showExercise3 runs, and the rest layout stays as it is.
                if (funsPref.equals("true")) {
                    updateExercise();
                }
            } else {
                // This path covers an unset preference, which reads as
                // AppConstants.defaultLanguage, as well as the literal strings "null" and "false".
                showExercise3();
            }
        }
    }

}
