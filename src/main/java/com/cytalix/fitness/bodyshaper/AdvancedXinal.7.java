package com.cytalix.fitness.bodyshaper;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.util.Timer;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import kr.pe.burt.android.lib.faimageview.FAImageView;

/**
 * Workout screen that runs the exercise and countdown phases, with a pause dialog and an
 * exercise-detail dialog; the window is dimmed while either dialog is up.
 */
public class AdvancedXinal extends Activity {
    ImageView backImage, exerciseImage, finishButton;
    Dialog alertDialog, pauseDialog;
    View dialogView, dialogView2;
    FloatingActionButton fab, fabPlay, fabSkip;
    FAImageView animationView, animationView2;
    Thread backgroundThread, playThread;
    Timer workTimer, animTimer, autoTimer;
    boolean finished;
    public boolean running = false;
    int counter, currentSet = 1, countdownSeconds = 10, count = 0;
    String countText = "0", currentStep, dayName;
    private String jumpingJacksName, nextLabel;
    int completedCount = 0;
    String[] days;
    LinearLayout videoLayout;
    private LinearLayout controlsLayout, okLayout, countLayout, breakLayout;
    private ProgressBar progressBar, circularProgress;
    private TextView progressText, counterText, countdownText, descriptionText2;
    TextView descriptionText, primaryText, secondaryText;
    TextView primaryLabel, secondaryLabel;
    CountDownTimer countDownTimer;
    /**
     * Up to 100 simultaneous streams; type 3 is the music stream.
     */
    SoundPool soundPool = new SoundPool(100, 3, 1);
    /**
     * String flags hold "true"/"false"; announceFlag also takes "1" after a skip and "2" after a
     * play.
     */
    private String completed = "false";
    private String announceFlag = "false";
    private String funsPref = null;
    private Handler handler = new Handler();
    private boolean isResting = false;
    private boolean isFinished = false;
    private int counterValue2 = -1;
    private int pendingAction = -1;
    private String activeFlag = "true";
    Announcer adManager;
    private Activity activity;

    /**
     * Clears the progress display before the exercise dialog is shown.
     */
    class ResetClickListener implements View.OnClickListener {
        public void onClick(View v) {
            progressLabel.setText("");
            progressBar.setProgress(0);
            AdvancedXinal.this.showFinishDialog();
        }
    }

    class ContinueListener implements View.OnClickListener {
        public void onClick(View v) {
            AdvancedXinal.this.showSettingsDialog();
        }
    }

    /**
     * Stops the work timer, marks the workout as halted, dims the screen and shows the pause
     * dialog with its play and skip actions.
     */
    private void showPauseDialog() {
        if (workTimer != null) {
            workTimer.cancel();
            workTimer = null;
            adManager.mute();
        }
        finished = true;

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Window brightness ranges from 0 to 1, so 0.5f is half brightness while the dialog is
        // visible.
        layoutParams.screenBrightness = 0.5f;
        getWindow().setAttributes(layoutParams);
        this.handler.postDelayed(new Runnable() {
            public void run() {

                // A skip ("1") or play ("2") may still be in progress, so this check repeats every
                // 200 ms. The dismiss listener is attached only once the flag holds any other
                // value.
                if (AdvancedXinal.this.announceFlag == "1" || AdvancedXinal.this.announceFlag == "2") {
                    AdvancedXinal.this.handler.postDelayed(this, 200);
                } else {
                    pauseDialog.setOnDismissListener(new PauseDismissListener());
                }

            }

            // Skip sets isResting and play sets isFinished, so those dismissals only clear the
            // flags. Any other dismissal resumes the workout by simulating a press on the play
            // button; every remaining branch does the same thing.
            class PauseDismissListener implements DialogInterface.OnDismissListener {
                public void onDismiss(DialogInterface dialog) {

                    if (AdvancedXinal.this.isFinished || AdvancedXinal.this.isResting) {
                        AdvancedXinal.this.isFinished = false;
                        AdvancedXinal.this.isResting = false;
                    } else if (!AdvancedXinal.this.isFinished) {
                        fabPlay.setPressed(true);
                        fabPlay.performClick();
                    } else if (AdvancedXinal.this.isFinished) {
                        fabPlay.setPressed(true);
                        fabPlay.performClick();
                    } else {
                        fabPlay.setPressed(true);
                        fabPlay.performClick();
                    }
                }
            }
        }, 500);
        this.pauseDialog.show();

        this.fabPlay = (FloatingActionButton) this.dialogView2.findViewById(R.id.play);
        this.fabSkip = (FloatingActionButton) this.dialogView2.findViewById(R.id.next);
        LinearLayout backLayout = (LinearLayout) dialogView2.findViewById(R.id.linear_secound_back);

        funsPref = getSharedPreferences("funs", 0).getString("funs", AppConstants.defaultLanguage);

        // A value of "true" selects the female background. "null", "false" or the default language
        // selects the standard one, and any other value leaves the background unchanged.
        if (!funsPref.equals("null") && !funsPref.equals("false") && !funsPref.equals(AppConstants.defaultLanguage)) {
            if (funsPref.equals("true")) {
                backLayout.setBackground(getResources().getDrawable(R.mipmap.pausebody_1_female));
            }
        } else {
            backLayout.setBackground(getResources().getDrawable(R.mipmap.pausebody));
        }

        this.fabSkip.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // isResting stops the pause dialog's dismiss listener from resuming the workout
                // automatically.
                AdvancedXinal.this.isResting = true;
                if (AdvancedXinal.this.workTimer != null) {
                    AdvancedXinal.this.workTimer.cancel();
                    AdvancedXinal.this.workTimer = null;
                }


                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(0);

                AdvancedXinal.this.pendingAction = 0;
                finishButton.setPressed(true);
                AdvancedXinal.this.finishButton.performClick();


                if (pauseDialog.isShowing()) {
                    pauseDialog.dismiss();
                }
                // With the flag at "1", resumeWorkout returns without restarting the exercise.
                AdvancedXinal.this.announceFlag = "1";
                AdvancedXinal.this.resumeWorkout();

            }
        });
        animationView2.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);

        if (animationView2 != null) {
            animationView2.b();
        }

        // The dialog's dismiss listener is delivered through a message after this handler returns,
        // so isFinished is already true when it runs even though it is set last.
        this.fabPlay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pauseDialog.dismiss();
                AdvancedXinal.this.announceFlag = "2";
                AdvancedXinal.this.resumeWorkout();
                AdvancedXinal.this.isFinished = true;
            }
        });
    }

    /**
     * Does nothing after a skip. Otherwise it restarts the exercise phase with the counter reset
     * to 10 and the step label refreshed.
     */
    private void resumeWorkout() {
        if (this.announceFlag != "1") {
            this.finished = false;
            this.pauseDialog.dismiss();
            progressBar.setVisibility(View.VISIBLE);
            this.animationView.c();
            this.counterValue2 = 10;


            startExercise();
            this.progressBar.setProgress(0);
            this.okLayout.setVisibility(View.VISIBLE);
            this.countLayout.setVisibility(View.GONE);
            this.breakLayout.setVisibility(View.GONE);
            this.controlsLayout.setVisibility(View.VISIBLE);
            // The total excludes one entry of days; with 11 entries on step 3, the label reads
            // "3/10".
            this.progressText.setText(this.currentStep + "/" + (this.days.length - 1));
            this.announceFlag = "true";
        }
    }

    /**
     * Silences the announcer and stops the work timer before showing the exercise dialog, then
     * halts whichever phase is on screen.
     */
    private void showFinishDialog() {
        adManager.mute();
        adManager.stop();
        if (workTimer != null) {
            workTimer.cancel();
            workTimer = null;
            adManager.mute();
            adManager.stop();
        }
        finished = true;

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.screenBrightness = 0.5f;
        getWindow().setAttributes(layoutParams);
        loadPanelBanner();
        this.backImage = (ImageView) this.dialogView.findViewById(R.id.back);
        this.exerciseImage = (ImageView) this.dialogView.findViewById(R.id.dialogimage);
        this.videoLayout = (LinearLayout) this.dialogView.findViewById(R.id.video_link_dg);
        Typeface.createFromAsset(getAssets(), "fonts/seg_semi.ttf");

        this.descriptionText = (TextView) this.dialogView.findViewById(R.id.onetext);
        this.primaryLabel = (TextView) this.dialogView.findViewById(R.id.twotext);
        this.secondaryLabel = (TextView) this.dialogView.findViewById(R.id.threetext);
        this.primaryText = (TextView) this.dialogView.findViewById(R.id.twosmalltext);
        this.secondaryText = (TextView) this.dialogView.findViewById(R.id.threesmalltext);

        TextView titleText = (TextView) this.dialogView.findViewById(R.id.text_title_hello1);
        titleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bisonbold.ttf"));
        titleText.setText(this.currentStep + "/" + (this.days.length - 1));


        this.descriptionText2 = (TextView) this.dialogView.findViewById(R.id.name_title1);
        alertDialog.show();
        // A visible count layout means the countdown phase, so its animation and thread are
        // stopped.
        if (this.countLayout.getVisibility() == View.VISIBLE) {
            this.circularProgress.setVisibility(View.GONE);
            if (this.animationView != null) {
                this.animationView.b();
            }

            if (this.backgroundThread != null) {
                this.backgroundThread.interrupt();
                this.backgroundThread = null;
            }
        }
        // A visible ok layout means the exercise phase, so its animation and thread are stopped.
        if (this.okLayout.getVisibility() == View.VISIBLE) {
            this.animationView2.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            if (this.animationView2 != null) {
                this.animationView2.b();
            }

            if (this.playThread != null) {
                this.playThread.interrupt();
                this.playThread = null;
            }
        }
        // A dismissal from the back button is handled by its own click listener, so nothing
        // happens here while backImage is pressed.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(final DialogInterface dialog) {
                exerciseImage.setImageResource(0);
                if (!backImage.isPressed()) {
                    // During the countdown phase, dismissing stops every timer, sound and
                    // announcement and then relaunches this activity. Otherwise the exercise phase
                    // resumes in place.
                    if (countLayout.isShown()) {
                        AdvancedXinal.this.adManager.mute();
                        AdvancedXinal.this.adManager.stop();
                        AdvancedXinal.this.countdownText.setText("");
                        AdvancedXinal.this.completed = "true";
                        if (workTimer != null) {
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
                        AdvancedXinal.this.stopWorkout();
                        activeFlag = "false";
                        AdvancedXinal.this.announce(activeFlag);

                        AdvancedXinal.this.adManager.applyTtsSetting();
                        // A new announcer is created, preloaded with the prompt for the next
                        // exercise.
                        AdvancedXinal.this.adManager = new Announcer();
                        AdvancedXinal.this.adManager.initWith(AdvancedXinal.this.activity, AdvancedXinal.this.getApplication(),
                                "Ready to go.The next" + AdvancedXinal.this.nextLabel + AdvancedXinal.this.jumpingJacksName);
                        AdvancedXinal.this.adManager.stop();
                        counterValue2 = 10;

                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer.onFinish();

                            AdvancedXinal.this.finish();
                        }

                        if (playThread != null) {
                            Thread.currentThread().interrupt();
                            playThread = null;
                        }

                        // A released SoundPool cannot play again, so the activity finishes and is
                        // started afresh below.
                        if (soundPool != null) {
                            soundPool.pause(1);
                            soundPool.stop(1);
                            soundPool.release();
                            AdvancedXinal.this.finish();
                        }
                        dialog.dismiss();
                        // Relaunching with the same intent rebuilds the screen from the extras it
                        // was opened with.
                        startActivity(getIntent());
                        return;
                    }
                    finished = false;
                    dialog.dismiss();
                    progressBar.setVisibility(View.VISIBLE);
                    animationView.c();
                    counterValue2 = 10;

                    startExercise();
                    AdvancedXinal.this.progressBar.setProgress(0);
                    AdvancedXinal.this.okLayout.setVisibility(View.VISIBLE);
                    AdvancedXinal.this.countLayout.setVisibility(View.GONE);
                    AdvancedXinal.this.breakLayout.setVisibility(View.GONE);
                    AdvancedXinal.this.controlsLayout.setVisibility(View.VISIBLE);
                    AdvancedXinal.this.progressText.setText(AdvancedXinal.this.currentStep + "/" + (AdvancedXinal.this.days.length - 1));

                }
            }
        });

        // During the countdown this restarts the activity. In any other phase it resumes the
        // current views without calling startExercise.
        backImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (AdvancedXinal.this.countLayout.getVisibility() == View.VISIBLE) {
                    AdvancedXinal.this.counterText.setText("");
                    alertDialog.dismiss();

                    startActivity(getIntent());

                    adManager.mute();
                    adManager.stop();
                    return;
                }
                AdvancedXinal.this.finished = false;
                AdvancedXinal.this.alertDialog.dismiss();
                AdvancedXinal.this.progressBar.setVisibility(View.VISIBLE);
                AdvancedXinal.this.animationView.c();

                // Only one player is paused, and voicePlayer takes precedence when both exist.
                if (ClickSoundHolder.voicePlayer != null) {
                    ClickSoundHolder.voicePlayer.pause();
                } else if (ClickSoundPlayer.clickPlayer != null) {
                    ClickSoundPlayer.clickPlayer.pause();
                }
                AdvancedXinal.this.counterValue2 = 10;

                AdvancedXinal.this.progressBar.setProgress(0);
                AdvancedXinal.this.okLayout.setVisibility(View.VISIBLE);
                AdvancedXinal.this.countLayout.setVisibility(View.GONE);
                AdvancedXinal.this.breakLayout.setVisibility(View.GONE);
                AdvancedXinal.this.controlsLayout.setVisibility(View.VISIBLE);
                AdvancedXinal.this.progressText.setText(AdvancedXinal.this.currentStep + "/" + (AdvancedXinal.this.days.length - 1));
            }
        });
        // Only the value "false" leads to updateExerciseView; every other value shows the
        // exercise.
        this.funsPref = getSharedPreferences("funs", 0).getString("funs", AppConstants.defaultLanguage);

        if (!(this.funsPref.equals(null) || this.funsPref.equals("false") || this.funsPref.equals("false"))) {
            showExercise();
        } else {
            updateExerciseView();
        }
    }
}
