package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.util.Timer;

import kr.pe.burt.android.lib.faimageview.FAImageView;

public class IntermediateXinal extends Activity {
    static int[] intervals;
    String currentStep;
    Announcer countdownHelper;
    TextView titleView;
    TextView progressText2;
    TextView spareText;
    Thread workerThread;
    Thread animThread;
    TextView secondaryTextView;
    TextView secondaryView;
    Timer countdownTimer;
    boolean stopped;
    LinearLayout startLayout;
    LinearLayout countLayout;
    LinearLayout doneLayout;
    TextView descriptionView;
    ProgressBar circularProgress;
    private ProgressBar progressBar;
    LinearLayout mainLayout2;
    TextView primaryTextView;
    TextView primaryView;
    LinearLayout bottomLayout;
    ImageView coverImage;
    Dialog dialog;
    Dialog pauseDialog;
    View dialogView;
    ImageView exerciseImage;
    FAImageView animationView;
    FAImageView animatedImage;
    public boolean stateFlag = false;
    int countdownStart2 = 11;
    String[] exercises = new String[0];
    private String funsSetting = null;
    private int countdownValue = -1;

    /**
     * Pauses the workout and shows the exercise dialog. The timer and announcer are stopped first
     * so no countdown tick or voice cue runs while the dialog is up. Requires dialogView and
     * dialog to be set.
     */
    private void showFinishDialog() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            // Nulling the timer means a second call skips the cancel.
            countdownTimer = null;
            countdownHelper.mute();
            countdownHelper.stop();
        }
        countdownHelper.mute();
        countdownHelper.stop();
        stopped = true;
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Sets this window's brightness to half while the dialog is shown.
        layoutParams.screenBrightness = 0.5f;
        getWindow().setAttributes(layoutParams);
        showDialogBannerAd();
        coverImage = (ImageView) dialogView.findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.back);
        exerciseImage = (ImageView) dialogView.findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.dialogimage);
        bottomLayout = (LinearLayout) dialogView.findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.video_link_dg);
        Typeface.createFromAsset(getAssets(), "fonts/seg_semi.ttf");
        descriptionView = (TextView) dialogView.findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.onetext);
        primaryView = (TextView) dialogView.findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.twotext);
        secondaryView = (TextView) dialogView.findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.threetext);
        primaryTextView = (TextView) dialogView.findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.twosmalltext);
        secondaryTextView = (TextView) dialogView.findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.threesmalltext);
        spareText = (TextView) dialogView.findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.text_title_hello1);
        spareText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bisonbold.ttf"));
        // Shows the step over the last index, so with six entries in exercises step 3 reads "3/5".
        spareText.setText(currentStep + "/" + (exercises.length - 1));
        titleView = (TextView) dialogView.findViewById(com.bodyfitness.bodyshaper.sixpackworkout.R.id.name_title1);
        dialog.show();
        // The layout that is visible decides which animation and worker thread to stop. Each
        // thread is interrupted and then nulled so it is not interrupted twice.
        if (countLayout.getVisibility() == View.VISIBLE) {
            circularProgress.setVisibility(View.GONE);
            if (animationView != null) animationView.b();
            if (animThread != null) {
                animThread.interrupt();
                animThread = null;
            }
        }
        if (startLayout.getVisibility() == View.VISIBLE) {
            animatedImage.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            if (animatedImage != null) animatedImage.b();
            if (workerThread != null) {
                workerThread.interrupt();
                workerThread = null;
            }
        }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                exerciseImage.setImageResource(0);
                // Dismissal is handled here only while coverImage is not pressed. Its click
                // handler does its own reset.
                if (!coverImage.isPressed()) {
                    // In the count phase the activity is restarted with its own intent, not reset
                    // in place.
                    if (countLayout.isShown()) {
                        dialog.dismiss();
                        startActivity(getIntent());
                    } else {
                        stopped = false;
                        dialog.dismiss();
                        progressBar.setVisibility(View.VISIBLE);
                        animationView.c();
                        // Set before startExercise is called, and after stopped is cleared.
                        countdownValue = 10;
                        startExercise();
                        progressBar.setProgress(0);
                        startLayout.setVisibility(View.VISIBLE);
                        countLayout.setVisibility(View.GONE);
                        doneLayout.setVisibility(View.GONE);
                        mainLayout2.setVisibility(View.VISIBLE);
                        progressText2.setText(currentStep + "/" + (exercises.length - 1));
                    }
                }
            }
        });
        coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countLayout.getVisibility() == View.VISIBLE) {
                    dialog.dismiss();
                    startActivity(getIntent());
                } else {
                    stopped = false;
                    dialog.dismiss();
                    progressBar.setVisibility(View.VISIBLE);
                    animationView.c();
                    // Only one click sound is paused: voicePlayer when present, otherwise
                    // clickPlayer, and only if it is playing.
                    if (ClickSoundHolder.voicePlayer != null) {
                        ClickSoundHolder.voicePlayer.pause();
                    } else {
                        if (ClickSoundPlayer.clickPlayer.isPlaying()) {
                            ClickSoundPlayer.clickPlayer.pause();
                        }
                    }
                    countdownValue = 10;
                    progressBar.setProgress(0);
                    startLayout.setVisibility(View.VISIBLE);
                    countLayout.setVisibility(View.GONE);
                    doneLayout.setVisibility(View.GONE);
                    mainLayout2.setVisibility(View.VISIBLE);
                    progressText2.setText(currentStep + "/" + (exercises.length - 1));
                }

            }
        });
        // funsSetting must be non-null here because equals is called on it. Any value other than
        // "null", "false", "true" or AppConstants.defaultLanguage fills nothing.
        if (funsSetting.equals("null") || funsSetting.equals("false") || funsSetting.equals(AppConstants.defaultLanguage)) {
            populateExercise();
        } else if (funsSetting.equals("true")) {
            bindExercise();
        }

    }

}
