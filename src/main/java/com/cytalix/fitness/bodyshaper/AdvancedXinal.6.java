package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

/**
 * Workout screen for the advanced routine. Each step gets a video link, and buttons handle next,
 * pause and reset.
 */
public class AdvancedXinal extends Activity {

    /**
     * Step number as a decimal string from "1" to "22". It is matched with equals, so a value like
     * "01" or " 1" matches no branch in setupVideoButton, and a null value throws there.
     */
    String currentStep;

    /**
     * stopThread interrupts and clears only workerThread. Nothing in this file stops
     * runningThread.
     */
    Thread runningThread, workerThread;

    private FloatingActionButton videoButton;


    // Opens the video for the current exercise in the app, falling back to the web page.
    private void setupVideoButton() {


        // The listener fixes its video links when it is created and never rereads currentStep on a
        // click. Call this method again after every step change. For a step outside "1" to "22",
        // no branch runs, so the button keeps whatever listener it had before.
        if (currentStep.equals("1")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // The first intent is tried first. If no activity handles it,
                    // ActivityNotFoundException switches to the web URL. Only that exception is
                    // caught, and only around the first startActivity.
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubejumping_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburljumping_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("2")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubewindshield_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlwindshield_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("3")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubereverse_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlreverse_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("4")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubecross_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlcross_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("5")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubetoe_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburltoe_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("6")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubesitting_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlsitting_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("7")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeflutter_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlflutter_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("8")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeleg_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlleg_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("9")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubedouble_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburldouble_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("10")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemason_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlmason_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("11")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeplank_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlplank_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("12")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeside_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlside_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("13")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    // Steps 13 to 22 reuse the videos of steps 3 to 12 in order, so step 13
                    // matches step 3 and step 22 matches step 12. Steps 1 and 2 appear only once.
                    // Changing one of those resources changes both steps that use it.
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubereverse_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlreverse_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("14")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubecross_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlcross_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("15")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubetoe_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburltoe_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("16")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubesitting_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlsitting_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("17")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeflutter_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlflutter_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("18")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeleg_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlleg_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("19")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubedouble_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburldouble_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("20")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemason_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlmason_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("21")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeplank_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlplank_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if(currentStep.equals("22")) {
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeside_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlside_advanced)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        }

    }


    /**
     * Stops the current step's timer and sound, moves on one day, and reads the number shown in
     * detailLabel into pendingAction.
     */
    class NextButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View btnNext) {
            countdownProgress.setVisibility(View.INVISIBLE);

            // The click player may never have been created, so it is null-checked before pausing.
            if (ClickPlayerHolder.clickPlayer != null)
                ClickPlayerHolder.clickPlayer.pause();

            // workTimer is set to null after cancel so a second tap skips this block. adManager is
            // muted and stopped only when a timer was actually running.
            if (workTimer != null) {
                workTimer.cancel();
                workTimer = null;
                adManager.mute();
                adManager.stop();
            }

            // advanceDay runs before loadPreferences, and both run before detailLabel is read
            // below.
            advanceDay();
            loadPreferences();

            numberText = detailLabel.getText().toString();
            // Drops every character except digits and dots. For example, "Day 12" becomes "12".
            numberText = numberText.replaceAll("[^0-9.]", "");
             // Integer.parseInt throws NumberFormatException if the stripped text is empty or
             // still has a dot, as with "1.5". The label must therefore hold at least one digit
             // and no '.'.
             pendingAction = Integer.parseInt(numberText);
            countdownValue = -1;
        }
    }

    /**
     * Clears the progress display and the finished and resting flags before the pause dialog
     * appears.
     */
    class PauseButtonListener implements View.OnClickListener{
        @Override
        public void onClick(View btnPause) {

            loadDialogBanner();
            progressLabel.setText("");
            progressBar.setProgress(0);
            isFinished = false;
            isResting = false;


            // Only one player is paused. The voice player takes priority, and the click player is
            // paused only when no voice player exists.
            if (VoicePlayerHolder.voicePlayer != null)
                VoicePlayerHolder.voicePlayer.pause();


            else if (ClickPlayerHolder.clickPlayer != null && VoicePlayerHolder.voicePlayer == null)
                ClickPlayerHolder.clickPlayer.pause();


            // The dialog is shown after the flags are reset and the sound is paused.
            showPauseDialog();
        }
    }

    /**
     * Clears the progress label and bar, then shows the finish dialog. Timers and players are left
     * as they are.
     */
    class ResetClickListener implements View.OnClickListener {
        @Override
        public void onClick(View btnReset) {

            progressLabel.setText("");
            progressBar.setProgress(0);
            showFinishDialog();
        }
    }

    /**
     * Does nothing if workerThread is already null.
     */
    private void stopThread() {
        if (workerThread != null) {
            // interrupt only sets the flag or wakes a blocking call. The thread stops only if its
            // own code reacts to the interruption. The field is cleared so a later call does not
            // interrupt the same thread again.
            workerThread.interrupt();
            workerThread = null;
        }
    }

}
