package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.media.SoundPool;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import java.util.Timer;

import kr.pe.burt.android.lib.faimageview.FAImageView;

/**
 * Workout screen that runs the ready/exercise phases and hosts the pause, exercise-info and
 * sound-settings dialogs.
 */
public class Xinal extends Activity {
    public boolean isPaused = false;
    private String lastTitle = null;
    private LinearLayout layoutReady;
    private AlertDialog alertDialog;
    private Handler handler = new Handler();
    private String fullscreenFlag = "false";
    private Thread timerThread;
    Thread readyThread;
    Thread workerThread;
    private TextView counterView;
    private ProgressBar progressBar;
    View contentView;
    private ImageView backImageView;
    FAImageView animationView2;
    FAImageView animationView3;
    private String stateValue;
    private String labelValue;
    private AlertDialog.Builder dialogBuilder;
    Dialog dialog;
    Dialog mainDialog;
    private TextView secondaryText;
    private LinearLayout counterContainer;
    private TextView subtitleText;
    private LinearLayout donePanel;
    private LinearLayout countLayout;
    private ProgressBar circularProgressBar;
    View pauseDialogView;
    Timer mainTimer;
    TextView descriptionText;
    LinearLayout videoButtonLayout;
    TextView primaryTitleView;
    TextView secondaryTitleView;
    TextView primaryTextView;
    TextView secondaryTextView;
    FloatingActionButton startFab;
    FloatingActionButton secondFab;
    SpeechController speechHelper;
    ImageView backButton;
    private Activity hostActivity;
    ImageView imageLeft;
    private View rootView;
    boolean finished;
    private String funsSetting = null;
    private String lastExerciseName = null;
    private String lastRestName = null;

    private boolean exerciseRunning = false;
    private boolean userPaused = false;
    private int countdownValue = -1;
    String[] exerciseNames;
    private int currentRepeat = -1;
    String exerciseId;
    String dayName;
    ImageView helpImage;
    SwitchCompat musicSwitch;
    SwitchCompat voiceSwitch;

    class ActionClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            showSettingsDialog();

        }
    }

    class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
        @Override
        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
            soundLoaded = true;
        }
    }

    /**
     * Builds a new settings dialog on each call, with one switch for voice and one for music, both
     * read from preferences.
     */
    private void showSettingsDialog(){

        lastTitle = getSharedPreferences("TTS",MODE_PRIVATE).getString("TTS",null);
        lastRestName = getSharedPreferences("MUSICONE",MODE_PRIVATE).getString("MUSICONE", null);
        dialogBuilder = new AlertDialog.Builder(this);
        rootView = this.getLayoutInflater().inflate(R.layout.updateactivity, null);
        dialogBuilder.setView(rootView);
        alertDialog = dialogBuilder.create();

        musicSwitch = (SwitchCompat) rootView.findViewById(R.id.swich_one);
        voiceSwitch = (SwitchCompat)  rootView.findViewById(R.id.swich_two);

        // The stored "TTS" value is inverted: null or "false" means voice is on, so the switch is
        // checked.
        if(lastTitle==null || lastTitle.equals("false")){
            voiceSwitch.setChecked(true);
        }else{
            voiceSwitch.setChecked(false);
        }
        if (lastRestName==null || lastExerciseName=="false"){
            musicSwitch.setChecked(true);
        }else {
            musicSwitch.setChecked(false);
        }
        // Listeners are attached after setChecked, so setting the initial state saves nothing.
        alertDialog.show();
        voiceSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked stores "false" and unchecked stores "true", the same inverted sense that
                // is read above.
                if (voiceSwitch.isChecked()) {
                    labelValue = "false";
                    speechHelper.saveTtsSetting(labelValue);
                    stateValue = "false";
                    speechHelper.applyTtsSetting();
                }else{
                    labelValue = "true";
                    speechHelper.saveTtsSetting(labelValue);
                    stateValue = "true";
                    speechHelper.applyTtsSetting();
                }
            }
        });
        musicSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MusicSettings music = new MusicSettings();
                hostActivity = Xinal.this;
                // Checked clears the saved music state. Unchecked pauses the shared player if it
                // is playing and saves "true".
                if (musicSwitch.isChecked()) {
                    MusicSettings music1 = new MusicSettings(null, hostActivity);
                    music1.saveMusicState(hostActivity,null);
                    alertDialog.dismiss();
                }else{
                    alertDialog.dismiss();
                    if (MusicSettings.player != null ) {
                        if(MusicSettings.player.isPlaying()) {
                            alertDialog.dismiss();
                            MusicSettings.player.pause();
                        }
                    }
                    MusicSettings music2 = new MusicSettings("true", hostActivity);
                    music2.saveMusicState(hostActivity, "true");
                }
            }
        });

    }
/**
 * Clearing the reference makes repeated calls no-ops.
 */
private void stopTimerThread() {

        if (timerThread != null) {
            timerThread.interrupt();
            timerThread = null;
        }
    }

    private void showPauseDialog() {

        // A cancelled Timer cannot be rescheduled, so it is dropped and speech is muted only if
        // one was running.
        if (mainTimer != null) {
            mainTimer.cancel();
            mainTimer = null;
            speechHelper.mute();
        }
        // Marks the workout as halted. resumeWorkout and the info dialog's restart set it back to
        // false.
        finished = true;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Brightness is a 0–1 fraction. The screen is dimmed to half while the dialog is up.
        lp.screenBrightness = 0.5f;
        getWindow().setAttributes(lp);
        secondFab = (FloatingActionButton) pauseDialogView.findViewById(R.id.play);
        startFab = (FloatingActionButton) pauseDialogView.findViewById(R.id.next);
        LinearLayout secondaryLayout = (LinearLayout) pauseDialogView.findViewById(R.id.linear_secound_back);
        // With no saved value the default language is used, which picks the first background.
        // "true" picks the female image. Any other value leaves the background unchanged.
        funsSetting = getSharedPreferences("funs",MODE_PRIVATE).getString("funs",AppSettings.defaultLanguage);

        if(funsSetting.equals("null")||funsSetting.equals("false")||funsSetting.equals(AppSettings.defaultLanguage)){
            secondaryLayout.setBackground(getResources().getDrawable(R.mipmap.pausebody));
        }else if (funsSetting.equals("true")) {
            secondaryLayout.setBackground(getResources().getDrawable(R.mipmap.pausebody_1_female));
        }
        // Attach the dismiss listener only once no resume action is pending
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Both resume buttons set this flag to "1" or "2", so re-check every 200 ms until
                // resumeWorkout sets it back to "true". The identity comparison holds only because
                // every value assigned to this field here is a string literal, and Java interns
                // literals.
                if (fullscreenFlag != "1" && fullscreenFlag != "2"){
                    dialog.setOnDismissListener(new PauseDismissListener());
                } else {
                    handler.postDelayed(this, 200);
                }
            }

            class PauseDismissListener implements DialogInterface.OnDismissListener {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // A dismiss with neither button pressed counts as pressing play. Otherwise
                    // both flags are cleared so the next pause starts fresh.
                    if (!userPaused && !exerciseRunning) {
                        if (userPaused && !userPaused) {
                            secondFab.setPressed(true);
                            secondFab.performClick();
                        } else {
                            secondFab.setPressed(true);
                            secondFab.performClick();
                        }

                    } else {
                        userPaused = false;
                        exerciseRunning = false;
                    }

                }
            }
        }, 500);
        dialog.show();
        startFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Makes the dismiss listener take the reset branch instead of replaying play.
                exerciseRunning = true;
                if (mainTimer != null){

                    mainTimer.cancel();
                    mainTimer = null;

                }

                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(0);
                // Resets the repeat count before imageLeft's click handler runs, and that handler
                // runs before this dialog closes.
                currentRepeat = 0;
                imageLeft.setPressed(true);
                imageLeft.performClick();
                if(dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Must be set before resumeWorkout so that call returns without restarting the
                // countdown.
                fullscreenFlag = "1";
                resumeWorkout();

            }
        });
        animationView3.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        if (animationView3!= null){
            animationView3.b();

        }
        secondFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                fullscreenFlag = "2";
                resumeWorkout();
                // Set after the restart. The dismiss callback is delivered later through a
                // message, so it sees this and resets the flags.
                userPaused = true;

            }
        });
    }

    private void resumeWorkout() {
        // With "1" (next) the restart is skipped and only the imageLeft click advances. Any other
        // value restarts the ready countdown.
        if (fullscreenFlag != "1"){

            finished = false;

            dialog.dismiss();
            progressBar.setVisibility(View.VISIBLE);
            animationView2.c();

            // The countdown restarts at 10 before startWorkout is called.
            countdownValue = 10;
            startWorkout();

            progressBar.setProgress(0);
            layoutReady.setVisibility(View.VISIBLE);
            countLayout.setVisibility(View.GONE);
            donePanel.setVisibility(View.GONE);
            counterContainer.setVisibility(View.VISIBLE);
            // The total is the array length minus one, e.g. exerciseId "3" with 11 names shows
            // "3/10".
            counterView.setText(String.valueOf(exerciseId) + "/" + (exerciseNames.length-1));
            // Any value other than "1" or "2" lets the next pause dialog attach its dismiss
            // listener.
            fullscreenFlag = "true";

        }
    }

    /**
     * Halts timers, speech and whichever phase thread is active, then shows the exercise-info
     * dialog.
     */
    private void showMainDialog() {
        if (mainTimer != null) {
            mainTimer.cancel();
            mainTimer = null;
            speechHelper.mute();
            speechHelper.stop();
        }


        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.screenBrightness = 0.5f;
        getWindow().setAttributes(lp);

        setupAds();


        speechHelper.mute();
        speechHelper.stop();
        finished = true;
        helpImage = (ImageView) contentView.findViewById(R.id.back);
        backImageView = (ImageView) contentView.findViewById(R.id.dialogimage);
        videoButtonLayout = (LinearLayout)contentView.findViewById(R.id.video_link_dg);
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/seg_semi.ttf");
        descriptionText = (TextView) contentView.findViewById(R.id.onetext);
        primaryTitleView = (TextView) contentView.findViewById(R.id.twotext);
        secondaryTitleView = (TextView) contentView.findViewById(R.id.threetext);
        primaryTextView = (TextView) contentView.findViewById(R.id.twosmalltext);
        secondaryTextView = (TextView) contentView.findViewById(R.id.threesmalltext);
        subtitleText = (TextView) contentView.findViewById(R.id.text_title_hello1);
        subtitleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bisonbold.ttf"));
        subtitleText.setText(String.valueOf(exerciseId) + "/" + (exerciseNames.length -1));
        secondaryText = (TextView) contentView.findViewById(R.id.name_title1);
        mainDialog.show();

        // A visible count layout means the exercise phase is running, so its animation and worker
        // thread are stopped.
        if (countLayout.getVisibility() == View.VISIBLE) {
            circularProgressBar.setVisibility(View.GONE);
            if (animationView2!= null){
                animationView2.b();

            }

            if (workerThread != null) {
                workerThread.interrupt();
                workerThread = null;
            }
        }

        // A visible ready layout means the ready countdown is running, so its thread is stopped.
        if (layoutReady.getVisibility() == View.VISIBLE) {
            animationView3.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            if (animationView3!= null){
                animationView3.b();

            }
            if (readyThread != null) {
                readyThread.interrupt();
                readyThread = null;
            }
        }


        mainDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Dismissal via helpImage is handled by its own listener. Otherwise an exercise in
                // progress relaunches this activity, and a ready phase restarts its countdown at
                // 10.
                if (!helpImage.isPressed()) {
                    if (countLayout.isShown()) {

                        dialogInterface.dismiss();
                        startActivity(getIntent());
                    } else {

                        finished = false;
                        dialogInterface.dismiss();
                        progressBar.setVisibility(View.VISIBLE);
                        animationView2.c();
                        countdownValue = 10;
                        startWorkout();

                        progressBar.setProgress(0);
                        layoutReady.setVisibility(View.VISIBLE);
                        countLayout.setVisibility(View.GONE);
                        donePanel.setVisibility(View.GONE);
                        counterContainer.setVisibility(View.VISIBLE);
                        counterView.setText(String.valueOf(exerciseId) + "/" + (exerciseNames.length-1));

                    }
                }
            }
        });

        helpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (countLayout.getVisibility() == View.VISIBLE) {
                    mainDialog.dismiss();
                    startActivity(getIntent());
                } else {

                    finished = false;
                    mainDialog.dismiss();
                    progressBar.setVisibility(View.VISIBLE);
                    animationView2.c();
                    // Only one player is paused, and the voice player takes priority.
                    if(VoicePlayerHolder.voicePlayer != null){
                        VoicePlayerHolder.voicePlayer.pause();
                    }else if(ClickPlayerHolder.clickPlayer != null){
                        ClickPlayerHolder.clickPlayer.pause();
                    }

                    countdownValue = 10;
                    progressBar.setProgress(0);
                    layoutReady.setVisibility(View.VISIBLE);
                    countLayout.setVisibility(View.GONE);
                    donePanel.setVisibility(View.GONE);
                    counterContainer.setVisibility(View.VISIBLE);
                    counterView.setText(String.valueOf(exerciseId) + "/" + (exerciseNames.length-1));

                }
            }
        });
        funsSetting = getSharedPreferences("funs",MODE_PRIVATE).getString("funs",AppSettings.defaultLanguage);

        // Uses the same preference test as the pause background. Values outside these four strings
        // show neither exercise view.
        if(funsSetting.equals("null")||funsSetting.equals("false")||funsSetting.equals(AppSettings.defaultLanguage)){
            showExercise2();
        } else if (funsSetting.equals("true")){
            showExercise();
        }
    }

}
