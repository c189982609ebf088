package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.util.Timer;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import kr.pe.burt.android.lib.faimageview.FAImageView;

/**
 * Workout screen. Every way out (confirmed back press, exit button, the listener at the end,
 * onPause and onDestroy) runs the same teardown: speech, music players, timers, threads and the
 * sound pool. The exit paths also return to AdvancedDaysActivity with the "aday" and "asend"
 * extras.
 */
public class AdvancedXinal extends Activity {
    SpeechController adManager;
    String numberText;
    TextView progressLabel;
    Thread workThread;
    Thread backgroundThread;
    Timer workTimer;
    Timer animTimer;
    Timer autoTimer;
    private String sendValue;
    CountDownTimer countDownTimer;
    private Activity activity;
    private String jumpingJacksName;
    private TextView detailLabel;
    private TextView progressText;
    private TextView countdownText;
    private String nextLabel;
    private LinearLayout controlsLayout;
    private LinearLayout okLayout;
    private LinearLayout firstLayout;
    private LinearLayout countLayout;
    private LinearLayout breakLayout;
    private LinearLayout restLayout;
    private ProgressBar progressBar;
    private ProgressBar countdownProgress;
    String dayName;
    String[] days;
    String[] dayInfo;
    String[] defaultInfo;
    String currentStep;
    int counter;
    Dialog winDialog;
    View customTitleView;
    FAImageView fastAnimView;
    FloatingActionButton settingsFAB;
    boolean finished;
    public boolean running = false;
    int currentSet = 1;
    int count = 0;
    String countText = "0";
    int total = 11;
    /**
     * One pool for the whole screen, allowing up to 100 streams on the music stream. Each teardown
     * path releases it and the field keeps pointing at the released pool.
     */
    SoundPool sp = new SoundPool(100, AudioManager.STREAM_MUSIC, 1);
    private String completed = "false";
    private boolean isResting = false;
    private boolean isFinished = false;
    private int integer = -1;
    private int countdownValue = -1;
    private int counterValue = -1;
    /**
     * Counts onResume calls. The first call is the initial display, so only a later one counts as
     * a return to the screen.
     */
    private int repCount = 0;
    private TextToSpeechManager helper = null;
    private String activeFlag = "true";

    @Override
    public void onBackPressed() {
        // Only the OK button tears the workout down; cancel just dismisses the dialog.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        alertDialog.b("Are you sure want to exit the workout?");
        alertDialog.a(getString(android.R.string.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        adManager.pauseSpeech();
                        adManager.stopSpeech();
                        if (helper != null)
                        {
                            helper.stop();
                            helper.shutdown();
                        }
                        if(MusicPlayerHolder.player != null)
                        {
                            MusicPlayerHolder.player.stop();
                            MusicPlayerHolder.player.reset();
                            MusicPlayerHolder.player.release();
                            MusicPlayerHolder.player = null;
                        }
                        countdownText.setText("");
                        completed = "true";
                        if(workTimer != null)
                        {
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
                        // activity has to be set before speak below, which receives it.
                        activity = AdvancedXinal.this;
                        stopWorkout();
                        activeFlag = "false";
                        announce(activeFlag);
                        adManager.shutdown();
                        adManager = new SpeechController();
                        adManager.speak(activity, getApplication(), getResources().getString(R.string.ready_to_go) + getResources().getString(R.string.the_nexy) + nextLabel + jumpingJacksName);
                        adManager.stopSpeech();
                        // Background music goes back to full volume, 1.0 on both the left and
                        // right channels.
                        final MusicSettings musicSettings = new MusicSettings();
                        if(MusicSettings.player != null)
                        {
                            MusicSettings.player.setVolume(1, 1);
                        }
                        integer = 10;
                        final Intent intent = new Intent(AdvancedXinal.this, AdvancedDaysActivity.class);
                        intent.putExtra("aday", dayName);
                        intent.putExtra("asend", sendValue);
                        // If AdvancedDaysActivity is already on the back stack, the activities
                        // above it are cleared, so back cannot return to this finished screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        overridePendingTransition(R.anim.start1, R.anim.end1);
                        // finish() does not end this method; the cleanup below still runs.
                        finish();
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            // onFinish is called by hand after cancel, so its work runs even
                            // though the timer was stopped early.
                            countDownTimer.onFinish();
                            finish();
                        }
                        if (workThread!=null) {
                            Thread.currentThread().interrupt();
                            workThread = null;
                        }
                        if (sp!=null) {
                            sp.pause(1);
                            sp.stop(1);
                            sp.release();
                            finish();
                        }
                    }
                });
        alertDialog.b(getString(android.R.string.cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        // Showing Alert Message
        alertDialog.b().show();
}

    /**
     * Marks the workout finished, silences speech and interrupts the worker thread. A null
     * adManager or workThread is skipped.
     */
    private void stopWorkout() {
        finished = true;
        if (adManager != null) {
            adManager.stopSpeech();
        }
        if (workThread!=null) {
            workThread.interrupt();
            workThread = null;
        }
    }

    class RestartClickListener implements View.OnClickListener {
        public void onClick(View v) {
            showSettingsDialog();
        }
    }

    /**
     * Clears the progress label and bar before the finish dialog appears.
     */
    class ResetClickListener implements View.OnClickListener {
        public void onClick(View v) {
            progressLabel.setText("");
            progressBar.setProgress(0);
            showFinishDialog(); }
    }
    /**
     * Clears progress and both the rest and finished flags before showing the pause dialog.
     */
    class PauseButtonListener implements View.OnClickListener {
        public void onClick(View v) {
            loadDialogBanner();
            progressLabel.setText("");
            progressBar.setProgress(0);
            isFinished = false;
            isResting = false;
            // Because of the else, only one player is paused: the voice player if it exists,
            // otherwise the click player.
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
    class ExitClickListener implements View.OnClickListener {
        public void onClick(View v) {
            final MusicSettings musicSettings = new MusicSettings();
            if(MusicSettings.player != null)
            {
                MusicSettings.player.setVolume(1, 1);
            }
            adManager.pauseSpeech();
            adManager.stopSpeech();
            countdownText.setText("");
            completed = "true";
            if(workTimer != null)
            {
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
            activeFlag = "false";
            announce(activeFlag);
            adManager.shutdown();
            adManager = new SpeechController();
            adManager.speak(activity, getApplication(), "Ready to go." + "The next" + nextLabel + jumpingJacksName);
            adManager.stopSpeech();
            integer = 10;
            Intent intent = new Intent(AdvancedXinal.this, AdvancedDaysActivity.class);
            intent.putExtra("aday", dayName);
            intent.putExtra("asend", sendValue);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            overridePendingTransition(R.anim.start1, R.anim.end1);
            finish();
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer.onFinish();
                finish();
            }
            if (workThread!=null) {
                Thread.currentThread().interrupt();
                workThread = null;
            }
            if (sp!=null) {
                sp.pause(1);
                sp.stop(1);
                sp.release();
                finish();
            }
        }
    }
    /**
     * Ends the rest period: stops the count, silences the tone player and any speech tied to
     * animTimer, then restarts the exercise with a countdown of 20.
     */
    class RestListener implements View.OnClickListener {
        public void onClick(View v) {
            countText = "0";
            stopThread();
            if(TonePlayerHolder.player != null)
            {
                TonePlayerHolder.player.pause();
            }
            if (animTimer != null) {
                animTimer.cancel();
                animTimer = null;
                adManager.pauseSpeech();
                adManager.stopSpeech();
            }
            progressLabel.setText("");
            counterValue = -1;
            numberText= null;
            // Keeps only digits and dots from the label, e.g. "x 15 reps" becomes "15", and "Hold
            // 1.5" becomes "1.5".
            numberText = detailLabel.getText().toString().replaceAll("[^0-9.]", "");
            countdownValue = 20;
            // Layout swap: the exercise and ok panels show, the rest and count panels hide.
            firstLayout.setVisibility(View.VISIBLE);
            restLayout.setVisibility(View.GONE);
            countLayout.setVisibility(View.GONE);
            okLayout.setVisibility(View.VISIBLE);
            startExercise();
        }
    }

    /**
     * Same teardown as the exit paths, plus interrupting backgroundThread, but with no navigation.
     * adManager is dereferenced without a null check, so it must already be set by the time the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        final MusicSettings musicSettings = new MusicSettings();
        if(MusicSettings.player != null)
        {
            MusicSettings.player.setVolume(1, 1);
        }
        adManager.pauseSpeech();
        adManager.stopSpeech();
        if(MusicPlayerHolder.player != null)
        {
            MusicPlayerHolder.player.stop();
            MusicPlayerHolder.player.reset();
            MusicPlayerHolder.player.release();
            MusicPlayerHolder.player = null;
        }
        if (backgroundThread != null) {
            backgroundThread.interrupt();
            backgroundThread = null;
        }
        countdownText.setText("");
        completed = "true";
        if(workTimer != null)
        {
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
        activeFlag = "false";
        announce(activeFlag);
        adManager.shutdown();
        adManager = new SpeechController();
        adManager.speak(activity, getApplication(), "Ready to go." + "The next" + nextLabel + jumpingJacksName);
        adManager.stopSpeech();
        integer = 10;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
            finish();
        }
        if (workThread!=null) {
            Thread.currentThread().interrupt();
            workThread = null;
        }
        if (sp!=null) {
            sp.pause(1);
            sp.stop(1);
            sp.release();
            finish();
        }
    }

    /**
     * Teardown runs on every pause, so leaving the screen for any reason ends the workout. Unlike
     * onDestroy, this does not call finish(). The next onResume then sends the user to the day
     * list.
     */
    @Override
    protected void onPause() {
        super.onPause();
        final MusicSettings musicSettings = new MusicSettings();
        if(MusicSettings.player != null)
        {
            MusicSettings.player.setVolume(1, 1);
        }
        adManager.pauseSpeech();
        adManager.stopSpeech();
        if(MusicPlayerHolder.player != null)
        {
            MusicPlayerHolder.player.stop();
            MusicPlayerHolder.player.reset();
            MusicPlayerHolder.player.release();
            MusicPlayerHolder.player = null;
        }
        if (backgroundThread != null) {
            backgroundThread.interrupt();
            backgroundThread = null;
        }
        countdownText.setText("");
        completed = "true";
        if(workTimer != null)
        {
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
        activeFlag = "false";
        announce(activeFlag);
        adManager.shutdown();
        adManager = new SpeechController();
        adManager.speak(activity, getApplication(), "Ready to go." + "The next" + nextLabel + jumpingJacksName);
        adManager.stopSpeech();
        integer = 10;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
        if (workThread!=null) {
            Thread.currentThread().interrupt();
            workThread = null;
        }
        if (sp!=null) {
            sp.pause(1);
            sp.stop(1);
            sp.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // First resume gives 1 and stays here; a second resume gives 2 and leaves.
        repCount = repCount +1;
        // Returning to this screen a second time goes back to the day list
        if(repCount >= 2)
        {
            Intent intent = new Intent(AdvancedXinal.this, AdvancedDaysActivity.class);
            intent.putExtra("aday", dayName);
            intent.putExtra("asend", sendValue);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            overridePendingTransition(R.anim.start1, R.anim.end1);
            finish();
        }
    }

    /**
     * Starts the next exercise after a break and resets its progress display.
     */
    class NextStepListener implements View.OnClickListener {
        public void onClick(View v) {
            fastAnimView.c();
            integer = 10;
            numberText= null;
            // Reads the exercise number from the label the same way RestListener does.
            numberText = detailLabel.getText().toString().replaceAll("[^0-9.]", "");
            startExercise();
            if (adManager != null){ adManager.stopSpeech(); }
            progressBar.setProgress(0);
            okLayout.setVisibility(View.VISIBLE);
            countLayout.setVisibility(View.GONE);
            breakLayout.setVisibility(View.GONE);
            controlsLayout.setVisibility(View.VISIBLE);
            // Shows the step against days.length - 1, e.g. step 3 of a 12-entry array reads
            // "3/11".
            progressText.setText(currentStep + "/" + (days.length-1));
        }
    }
    /**
     * Skips ahead: hides the countdown, pauses the click player, cancels the work timer and its
     * speech, then moves to the next day entry.
     */
    class NextButtonListener implements View.OnClickListener {
        public void onClick(View v) {
            countdownProgress.setVisibility(View.INVISIBLE);
            if(ClickPlayerHolder.player != null)
            {
                ClickPlayerHolder.player.pause();
            }
            if(workTimer != null)
            {
                workTimer.cancel();
                workTimer = null;
                adManager.pauseSpeech();
                adManager.stopSpeech();
            }
            advanceDay();
            loadPreferences();
            // The regex keeps dots, so parseInt below throws NumberFormatException for a label
            // like "1.5". It also throws when the label has no digits at all.
            numberText = detailLabel.getText().toString().replaceAll("[^0-9.]", "");
            counterValue = Integer.parseInt(numberText);
            // -1 marks the countdown as inactive while the counter is in use.
            countdownValue = -1;
        }
    }

    /**
     * Click handler that leaves for the day list. Unlike the other exits, its intent has no
     * FLAG_ACTIVITY_CLEAR_TOP. Here finish() runs before the transition override and before the
     * teardown.
     */
    class CountdownTickRunnable implements View.OnClickListener {
        public void onClick(View view) {
            completed = "true";
            adManager.pauseSpeech();
            adManager.stopSpeech();
            Intent intent = new Intent(AdvancedXinal.this, AdvancedDaysActivity.class);
            intent.putExtra("aday", dayName);
            intent.putExtra("asend", sendValue);
            // completed is set to "true" and speech is stopped before leaving; the rest of the
            // teardown follows the navigation.
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.start1, R.anim.end1);
            countdownText.setText("");
            completed = "true";
            if(workTimer != null)
            {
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
            activeFlag = "false";
            announce(activeFlag);
            adManager.shutdown();
            adManager = new SpeechController();
            adManager.speak(activity, getApplication(), "Ready to go." + "The next" + nextLabel + jumpingJacksName);
            adManager.stopSpeech();
            final MusicSettings musicSettings = new MusicSettings();
            if(MusicSettings.player != null)
            {
                MusicSettings.player.setVolume(1, 1);
            }
            // Same value the other exit paths leave in integer.
            integer = 10;
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer.onFinish();
                finish();
            }
            if (workThread!=null) {
                Thread.currentThread().interrupt();
                workThread = null;
            }
            if (sp!=null) {
                sp.pause(1);
                sp.stop(1);
                sp.release();
                finish();
            }
        }
    }
}
