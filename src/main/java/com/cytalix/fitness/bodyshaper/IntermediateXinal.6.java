package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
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

public class IntermediateXinal extends Activity {
private FloatingActionButton videoFab;
    private ProgressBar progressBar;
    public boolean exitRequested = false;

    int counter = 0;
    int countdownStart2 = 11;

 LinearLayout startLayout, countLayout;

    LinearLayout mainLayout2;


    TextView progressText2;

    ImageView nextButton;
    Dialog pauseDialog;
    ImageView coverImage;
    View rootView;
    FloatingActionButton fabTwo;
    FloatingActionButton fabOne;
    TextView daysNameText;
    String[] exercises = {};
    SpeechController countdownHelper;

    FAImageView animationView;
    FAImageView animatedImage;

    String exerciseId;

    LinearLayout doneLayout;



    /**
     * Static, so the array is shared by every instance of this activity.
     */
    static int[] intervals = null;

    Timer countdownTimer;
    Thread auxThread;
    boolean stopped;

    private Handler handler = new Handler();
    /**
     * Pause state marker: "false" at start, "1" after the pause dialog's next button, "2" after
     * its resume button, "true" once finishWorkout has resumed.
     */
    private String endFlag2 = "false";
    private String funsSetting = null;

    private boolean isTimerRunning = false;
    private boolean isCounting = false;

    /**
     * Both counters hold -1 until set: countdownValue by finishWorkout, exerciseTicks from the
     * displayed count.
     */
    private int countdownValue = -1;
    private int exerciseTicks = -1;





    /**
     * Skips to the next exercise: silences and cancels whatever is running, advances progress,
     * loads the next exercise and reloads its count.
     */
    class NextClickListener2 implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            beginCountdown.setVisibility(View.INVISIBLE);

            if (ClickPlayerHolder.clickPlayer != null) {


                ClickPlayerHolder.clickPlayer.pause();
            }

            // Cancels the timer and drops the reference so later null checks see no countdown. The
            // speech helper is muted and stopped only when a timer existed.
            if (countdownTimer != null) {
                countdownTimer.cancel();
                countdownTimer= null;
                countdownHelper.mute();
                countdownHelper.stop();
            }



            advanceProgress();

            // Runs before the count is read so infoText already shows the new exercise's value.
            setupExercise2();
            // Keep only the numeric part of the displayed count
            countText = infoText.getText().toString().replaceAll("[^0-9.]", "");
            // The displayed count must reduce to a plain integer: "x 30" becomes "30", but text
            // with no digits leaves an empty string and parseInt throws NumberFormatException.
            exerciseTicks = Integer.parseInt(countText);
            lastSelection = -1;

                   }
    }

    /**
     * Binds the video button for exerciseId "1" to "16". Any other id adds no listener here, and a
     * null exerciseId throws NullPointerException.
     */
    private void bindYoutubeLink() {


        if (exerciseId.equals("1")) {
            videoFab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intentOne = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubejumping_inter)));

                    Intent intentTwo = new Intent(Intent.ACTION_VIEW,
                            Uri.parse
                                    (getString(R.string.youtube_weburljumping_inter)));


                    // The first link is tried first. The web link is used only when no activity
                    // can handle the first one.
                    try {
                        startActivity(intentOne);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intentTwo);
                    }

                }

            });


        } else if (exerciseId.equals("2")) {
            videoFab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intentOne = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubesit_inter)));

                    Intent intentTwo = new Intent(Intent.ACTION_VIEW,
                            Uri.parse
                                    (getString(R.string.youtube_weburlsit_inter)));


                    try {
                        startActivity(intentOne);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intentTwo);
                    }

                }

            });


        } else if (exerciseId.equals("3")) {
            videoFab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intentOne = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubemason_inter)));

                    Intent intentTwo = new Intent(Intent.ACTION_VIEW,
                            Uri.parse
                                    (getString(R.string.youtube_weburlmason_inter)));


                    try {
                        startActivity(intentOne);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intentTwo);
                    }

                }

            });


        } else if (exerciseId.equals("4")) {
            videoFab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intentOne = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubemountain_inter)));

                    Intent intentTwo = new Intent(Intent.ACTION_VIEW,
                            Uri.parse
                                    (getString(R.string.youtube_weburlmountain_inter)));


                    try {
                        startActivity(intentOne);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intentTwo);
                    }

                }

            });


        } else if (exerciseId.equals("5")) {
            videoFab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intentOne = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubedouble_inter)));

                    Intent intentTwo = new Intent(Intent.ACTION_VIEW,
                            Uri.parse
                                    (getString(R.string.youtube_weburldouble_inter)));


                    try {
                        startActivity(intentOne);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intentTwo);
                    }

                }

            });


        } else if (exerciseId.equals("6")) {
            videoFab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intentOne = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubeplank_inter)));

                    Intent intentTwo = new Intent(Intent.ACTION_VIEW,
                            Uri.parse
                                    (getString(R.string.youtube_weburlplank_inter)));


                    try {
                        startActivity(intentOne);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intentTwo);
                    }

                }

            });


        } else if (exerciseId.equals("7")) {
            videoFab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intentOne = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubeleg_inter)));

                    Intent intentTwo = new Intent(Intent.ACTION_VIEW,
                            Uri.parse
                                    (getString(R.string.youtube_weburlleg_inter)));


                    try {
                        startActivity(intentOne);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intentTwo);
                    }

                }

            });


        }else if (exerciseId.equals("8")) {
            videoFab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intentOne = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubetoe_inter)));

                    Intent intentTwo = new Intent(Intent.ACTION_VIEW,
                            Uri.parse
                                    (getString(R.string.youtube_weburltoe_inter)));


                    try {
                        startActivity(intentOne);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intentTwo);
                    }

                }

            });


        } else if (exerciseId.equals("9")) {
            videoFab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intentOne = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubejudo_inter)));

                    Intent intentTwo = new Intent(Intent.ACTION_VIEW,
                            Uri.parse
                                    (getString(R.string.youtube_weburljudo_inter)));


                    try {
                        startActivity(intentOne);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intentTwo);
                    }

                }

            });


        }else if (exerciseId.equals("10")) {
            // Ids "10" to "16" reuse the links of ids "3" to "9" in the same order.
            videoFab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intentOne = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubemason_inter)));

                    Intent intentTwo = new Intent(Intent.ACTION_VIEW,
                            Uri.parse
                                    (getString(R.string.youtube_weburlmason_inter)));


                    try {
                        startActivity(intentOne);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intentTwo);
                    }

                }

            });


        }
        else if (exerciseId.equals("11")) {
            videoFab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intentOne = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubemountain_inter)));

                    Intent intentTwo = new Intent(Intent.ACTION_VIEW,
                            Uri.parse
                                    (getString(R.string.youtube_weburlmountain_inter)));


                    try {
                        startActivity(intentOne);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intentTwo);
                    }

                }

            });


        } else if (exerciseId.equals("12")) {
            videoFab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intentOne = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubedouble_inter)));

                    Intent intentTwo = new Intent(Intent.ACTION_VIEW,
                            Uri.parse
                                    (getString(R.string.youtube_weburldouble_inter)));


                    try {
                        startActivity(intentOne);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intentTwo);
                    }

                }

            });


        } else if (exerciseId.equals("13")) {
            videoFab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intentOne = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubeplank_inter)));

                    Intent intentTwo = new Intent(Intent.ACTION_VIEW,
                            Uri.parse
                                    (getString(R.string.youtube_weburlplank_inter)));


                    try {
                        startActivity(intentOne);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intentTwo);
                    }

                }

            });


        } else if (exerciseId.equals("14")) {
            videoFab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intentOne = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubeleg_inter)));

                    Intent intentTwo = new Intent(Intent.ACTION_VIEW,
                            Uri.parse
                                    (getString(R.string.youtube_weburlleg_inter)));


                    try {
                        startActivity(intentOne);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intentTwo);
                    }

                }

            });


        }else if (exerciseId.equals("15")) {
            videoFab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intentOne = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubetoe_inter)));

                    Intent intentTwo = new Intent(Intent.ACTION_VIEW,
                            Uri.parse
                                    (getString(R.string.youtube_weburltoe_inter)));


                    try {
                        startActivity(intentOne);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intentTwo);
                    }

                }

            });




        } else if (exerciseId.equals("16")) {
            videoFab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intentOne = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubejudo_inter)));

                    Intent intentTwo = new Intent(Intent.ACTION_VIEW,
                            Uri.parse
                                    (getString(R.string.youtube_weburljudo_inter)));


                    try {
                        startActivity(intentOne);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(intentTwo);
                    }

                }

            });


        }

    }


    /**
     * Interrupts the helper thread and drops the reference. Does nothing when no thread is held,
     * so repeated calls are harmless.
     */
    private void stopThread()  {
        if (auxThread != null) {
            auxThread.interrupt();
            auxThread = null;
        }
    }


    /**
     * Pauses the workout: stops the countdown, dims the screen, shows the pause dialog and wires
     * its next and resume buttons.
     */
    private void showPauseDialog() {

        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
            // The helper is only muted here, not stopped, unlike the skip path.
            countdownHelper.mute();
        }

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Window brightness runs from 0 to 1, so 0.5f sets half brightness while paused.
        lp.screenBrightness = 0.5f;
        getWindow().setAttributes(lp);

        stopped = true;

        // The 500 ms delay lets a button handler set endFlag2 before the poller first checks it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // While a dialog button has just set endFlag2 to "1" (next) or "2" (resume), this
                // re-checks every 200 ms and holds off installing the dismiss listener.
                if (endFlag2 == "1" || endFlag2 == "2") {
                    handler.postDelayed(this, 200);
                } else {

                    pauseDialog
                            .setOnDismissListener(new DialogDismissListener());
                }
            }


            class DialogDismissListener implements
                    DialogInterface.OnDismissListener {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // A dismiss with neither flag set, for example by back or an outside touch,
                    // resumes through fabTwo's click. A dismiss after a button press only clears
                    // the flags.
                    if (isCounting == false && isTimerRunning == false) {
                        if (isCounting && isCounting == true) {
                            fabTwo.setPressed(true);
                            fabTwo.performClick();

                        } else {

                            fabTwo.setPressed(true);
                            fabTwo.performClick();

                        }
                    } else {

                        isCounting = false;
                        isTimerRunning = false;
                    }

                }
            }
        }, 500);

        pauseDialog.show();

        fabTwo = (FloatingActionButton) rootView
                .findViewById(R.id.play);
        fabOne = (FloatingActionButton) rootView
                .findViewById(R.id.next);


        LinearLayout layoutone = (LinearLayout) rootView.
                findViewById(R.id.linear_secound_back);


        // Mode 0 is MODE_PRIVATE.
        SharedPreferences preferencess = getSharedPreferences("funs",
                0);
        funsSetting = preferencess.getString("funs", AppSettings.defaultLanguage);
        // "true" selects the female background. "null", "false" or the default language selects
        // the default one. Any other value leaves the background unchanged.
        if (!funsSetting.equals("null") && !funsSetting.equals("false") && !funsSetting.equals(AppSettings.defaultLanguage)) {
            if (funsSetting.equals("true")) {
                layoutone.setBackground(getResources().getDrawable(R.mipmap.pausebody_1_female));
            }
        } else {
            layoutone.setBackground(getResources().getDrawable(R.mipmap.pausebody));
        }


        fabOne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Setting isTimerRunning before the dismiss below keeps the dismiss listener from
                // treating this as a plain dismiss and resuming.
                isTimerRunning = true;

                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTimer = null;
                }

                // Progress and tick count are zeroed before the skip click so the next exercise
                // starts from an empty bar.
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(0);
                exerciseTicks = 0;
                nextButton.setPressed(true);
                nextButton.performClick();
                if (pauseDialog.isShowing()) {
                    pauseDialog.dismiss();
                }
                // Setting "1" before finishWorkout makes that call return without restarting the
                // exercise, so next does not also resume.
                endFlag2 = "1";
                finishWorkout();
            }


        });

        animatedImage.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);

        if (animatedImage != null) {
            animatedImage.b();
        }

            fabTwo.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    pauseDialog.dismiss();
                    endFlag2 = "2";
                    finishWorkout();
                    // isCounting must already be true when the dismiss listener runs, or that
                    // listener would click fabTwo again.
                    isCounting = true;
                }


            });


    }


    /**
     * Resumes the current exercise unless endFlag2 is "1", the value set by the pause dialog's
     * next button.
     */
    private void finishWorkout() {
        if (endFlag2 != "1") {
            stopped = false;
            pauseDialog.dismiss();
            progressBar.setVisibility(View.VISIBLE);
            animationView.c();

            // Starting value for the countdown before startExercise runs.
            countdownValue = 10;
            startExercise();


           progressBar.setProgress(0);
            startLayout.setVisibility(View.VISIBLE);
            countLayout.setVisibility(View.GONE);
            doneLayout.setVisibility(View.GONE);
            mainLayout2.setVisibility(View.VISIBLE);
            // Shows the position as id over the last index: exerciseId "3" with 17 entries gives
            // "3/16". With the empty default array the total reads -1.
            progressText2.setText(exerciseId + "/" + (exercises.length - 1));
            // "true" is neither "1" nor "2", so the pause poller installs its dismiss listener and
            // a later call here runs again.
            endFlag2 = "true";
        }
    }

}
