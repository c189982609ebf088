package com.cytalix.fitness.bodyshaper;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import kr.pe.burt.android.lib.faimageview.FAImageView;

/**
 * Shows an advanced workout one exercise at a time. currentStep holds the step number as a string
 * from "1" to "22", and setupLevel loads the matching animation frames, texts, speech and video
 * link.
 */
public class AdvancedXinal extends Activity {
    FAImageView animationView;
    FAImageView bottomImage;
    Thread worker;
    SpeechController adManager;
    String currentStep;
    private String nextLabel;
    String dayName;
    String[] dayInfo;
    private TextView detailLabel, titleText;

    private FloatingActionButton videoButton;

    private Activity activity;

    public boolean running = false;
    /**
     * Starts at 0. Branches that set it store the step number parsed from currentStep.
     */
    int completedCount = 0;

    private String jumpingJacksName;
    private String exerciseInfo0;
    private String windshieldWipersName;
    private String exerciseInfo1;
    private String reverseCrunchName;
    private String exerciseInfo2;
    private String acrossBodyCrunchName;
    /**
     * Steps 4, 14 and 19 read their numbers from the ...Time and ...Duration fields instead of an
     * exerciseInfo field. That is why the exerciseInfo numbering has no 3, 13 or 18.
     */
    private String acrossBodyCrunchTime;
    private String toeReachesName;
    private String exerciseInfo4;
    private String seatedPunchesName;
    private String exerciseInfo5;
    private String flutterKicksName;
    private String exerciseInfo6;
    private String legPullName;
    private String exerciseInfo7;
    private String doubleSideJackknifesName;
    private String exerciseInfo8;
    private String masonTwistsName;
    private String exerciseInfo9;
    private String plankName;
    private String exerciseInfo10;
    private String sidePlankName;
    private String exerciseInfo11;
    private String reverseCrunchAltName;
    private String exerciseInfo12;
    private String acrossBodyAltName;
    private String acrossBodyAltTime;
    private String toeTouchesName;
    private String exerciseInfo14;
    private String seatedPunchesAltName;
    private String exerciseInfo15;
    private String flutterKicksAltName;
    private String exerciseInfo16;
    private String legPullAltName;
    private String exerciseInfo17;
    private String doubleSideJackknifesTitleAlt;
    private String doubleSideJackknifesAltDuration;
    private String masonTwistsAltName;
    private String exerciseInfo19;
    private String plankAltName;
    private String exerciseInfo20;
    private String sidePlankAltName;
    private String exerciseInfo21;
/**
 * Handles the move to the next step: sets counterValue2 to 10, reads the numbers again from the
 * detail label, calls startExercise(), stops the current speech controller, zeroes the progress
 * bar and switches which layouts are visible.
 */
class NextStepListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // animationView.c() runs before the detail label is read and before startExercise(), so
        // the next step begins after this call.
        animationView.c();
        counterValue2 = 10;
        numberText = null;
        // keep only the digits of the shown exercise detail
        numberText = detailLabel.getText().toString().replaceAll("[^0-9.]", "");
        // startExercise() is called only after counterValue2 and numberText hold the new values.
        // Keep that order if those fields are read there.
        startExercise();
        // adManager stays null until setupLevel has matched a step, so this guard prevents a
        // NullPointerException when no step has been set up yet.
        if (adManager != null) {
            adManager.stop();
        }
        // The progress bar is zeroed before the layouts change. Afterwards only the ok and
        // controls layouts are visible, and the count and break layouts are gone.
        progressBar.setProgress(0);
        okLayout.setVisibility(View.VISIBLE);
        countLayout.setVisibility(View.GONE);
        breakLayout.setVisibility(View.GONE);
        controlsLayout.setVisibility(View.VISIBLE);
        // The current step is shown against days.length - 1, e.g. "5/22" when days holds 23
        // entries. currentStep is shown exactly as stored, not as a parsed number.
        progressText.setText(currentStep + "/" + (days.length - 1));
    }
}
 /**
  * The label is cleared and the bar zeroed before restartProgress() runs, so a restart always
  * starts from an empty label and zero progress.
  */
 class ResetClickListener implements View.OnClickListener {
     @Override
     public void onClick(View view) {
         progressLabel.setText("");
         progressBar.setProgress(0);
         restartProgress();
     }
}

    // Shows the exercise of the current step, announces it by speech and links its video.
    private void setupLevel() {
        // Steps are matched as exact strings "1" to "22". Any other value, such as "01" or " 1",
        // matches no branch and leaves the animation, texts, speech controller and video listener
        // as the previous step left them. A null currentStep throws NullPointerException here.
        if (currentStep.equals("1")) {
            animationView.a(R.mipmap.ajumping_jacks_a);
            animationView.a(R.mipmap.ajumping_jacks_b);
            // All animated steps share the same 1500 interval and looping setting. Change them in
            // every branch together to keep the steps consistent.
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(jumpingJacksName);
            detailLabel.setText(jumpingJacksName + " " + exerciseInfo0);
            // Inside a branch, currentStep equals that branch's literal, so parseInt cannot throw
            // here and the stored value is the step number, e.g. 7 for "7".
            completedCount = Integer.parseInt(currentStep);
            // Only digits and dots of the exercise info are kept, and they become part of the
            // spoken text. For example, "x 20" gives "20", "1.5 min" gives "1.5", and "0:30" gives
            // "030" because the colon is dropped. Info with no digits gives an empty string, and
            // the exercise name then follows the next phrase directly.
            nextLabel = exerciseInfo0.replaceAll("[^0-9.]", "");
            // A new SpeechController is created for every step set up, and the field then refers
            // only to this instance. NextStepListener stops whichever instance the field holds
            // when it runs.
            adManager = new SpeechController();
            // The spoken text is, in order: the day name, "......?", the ready phrase, a run of
            // dots, the next phrase, the digits from nextLabel, the exercise name, then "in". No
            // spaces are inserted between the parts, so any spacing must come from the string
            // resources and the field values.
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + jumpingJacksName + "in");

            // This is called after initWith on the instance just created, so the setting applies
            // to this step's controller and not to an earlier one.
            adManager.applyTtsSetting();

            // setOnClickListener replaces the listener set for the previous step, so after each
            // setup the button opens only the video of the step just shown.
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The first resource URI is tried first, and the web URL is used only when no
                    // installed activity accepts it. The fallback call has no catch of its own, so
                    // if nothing handles the web URL either, the ActivityNotFoundException
                    // propagates out of onClick.
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubejumping_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburljumping_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("2")) {
            animationView.a(R.mipmap.awindshield_wipers_a);
            animationView.a(R.mipmap.awindshield_wipers_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(windshieldWipersName);
            // bottomImage.c() is called in every branch except those for steps 1, 9 and 19.
            bottomImage.c();
            completedCount = Integer.parseInt(currentStep);
            nextLabel = exerciseInfo1.replaceAll("[^0-9.]", "");
            detailLabel.setText(windshieldWipersName + " " + exerciseInfo1);
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + windshieldWipersName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubewindshield_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlwindshield_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("3")) {
            animationView.a(R.mipmap.areversecrunch_a);
            animationView.a(R.mipmap.areversecrunch_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(reverseCrunchName);
            bottomImage.c();
            completedCount = Integer.parseInt(currentStep);
            nextLabel = exerciseInfo2.replaceAll("[^0-9.]", "");
            detailLabel.setText(reverseCrunchName + " " + exerciseInfo2);
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + reverseCrunchName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubereverse_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlreverse_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("4")) {
            animationView.a(R.mipmap.across_body_crunches_a);
            animationView.a(R.mipmap.across_body_crunches_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(acrossBodyCrunchName);
            bottomImage.c();
            completedCount = Integer.parseInt(currentStep);
            nextLabel = acrossBodyCrunchTime.replaceAll("[^0-9.]", "");
            detailLabel.setText(acrossBodyCrunchName + " " + acrossBodyCrunchTime);
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + acrossBodyCrunchName + "in");

            adManager.applyTtsSetting();

            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubecross_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlcross_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("5")) {
            animationView.a(R.mipmap.atoe_touches_a);
            animationView.a(R.mipmap.atoe_touches_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(toeReachesName);
            bottomImage.c();
            completedCount = Integer.parseInt(currentStep);
            nextLabel = exerciseInfo4.replaceAll("[^0-9.]", "");
            detailLabel.setText(toeReachesName + " " + exerciseInfo4);
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + toeReachesName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubetoe_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburltoe_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("6")) {
            animationView.a(R.mipmap.aseated_punches_a);
            animationView.a(R.mipmap.aseated_punches_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(seatedPunchesName);
            bottomImage.c();
            detailLabel.setText(seatedPunchesName + " " + exerciseInfo5);
            nextLabel = exerciseInfo5.replaceAll("[^0-9.]", "");
            completedCount = Integer.parseInt(currentStep);
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + seatedPunchesName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubesitting_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlsitting_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("7")) {
            animationView.a(R.mipmap.aflutter_kicks_a);
            animationView.a(R.mipmap.aflutter_kicks_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(flutterKicksName);
            bottomImage.c();
            detailLabel.setText(flutterKicksName + " " + exerciseInfo6);
            nextLabel = exerciseInfo6.replaceAll("[^0-9.]", "");
            completedCount = Integer.parseInt(currentStep);
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + flutterKicksName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubeflutter_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlflutter_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("8")) {
            animationView.a(R.mipmap.aleg_pull_in_knee_ups_a);
            animationView.a(R.mipmap.aleg_pull_in_knee_ups_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(legPullName);
            bottomImage.c();
            completedCount = Integer.parseInt(currentStep);
            detailLabel.setText(legPullName + " " + exerciseInfo7);
            nextLabel = exerciseInfo7.replaceAll("[^0-9.]", "");
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + legPullName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubeleg_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlleg_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("9")) {
            animationView.a(R.mipmap.adouble_side_jackknifes_a);
            animationView.a(R.mipmap.adouble_side_jackknifes_b);
            animationView.setInterval(1500);

            animationView.setLoop(true);
            animationView.a();
            titleText.setText(doubleSideJackknifesName);
            detailLabel.setText(doubleSideJackknifesName + " " + exerciseInfo8);
            completedCount = Integer.parseInt(currentStep);
            nextLabel = exerciseInfo8.replaceAll("[^0-9.]", "");
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + doubleSideJackknifesName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubedouble_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburldouble_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("10")) {
            animationView.a(R.mipmap.amason_twists_a);
            animationView.a(R.mipmap.amason_twists_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(masonTwistsName);
            bottomImage.c();
            completedCount = Integer.parseInt(currentStep);
            detailLabel.setText(masonTwistsName + " " + exerciseInfo9);
            nextLabel = exerciseInfo9.replaceAll("[^0-9.]", "");
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + masonTwistsName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubemason_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlmason_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("11")) {
            // The plank steps add a single frame only. Unlike the other steps, they set no
            // interval or loop and make no call to a().
            animationView.a(R.mipmap.aplank_a);
            titleText.setText(plankName);
            bottomImage.c();
            detailLabel.setText(plankName + " " + exerciseInfo10);
            completedCount = Integer.parseInt(currentStep);
            nextLabel = exerciseInfo10.replaceAll("[^0-9.]", "");
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + plankName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubeplank_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlplank_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("12")) {
            animationView.a(R.mipmap.aside_plank_a);
            titleText.setText(sidePlankName);
            bottomImage.c();
            detailLabel.setText(sidePlankName + " " + exerciseInfo11);
            completedCount = Integer.parseInt(currentStep);
            nextLabel = exerciseInfo11.replaceAll("[^0-9.]", "");
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + sidePlankName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubeside_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlside_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("13")) {
            // Steps 13 to 22 use the same image frames and video resources as steps 3 to 12, in
            // the same order. Only the title and info fields differ, so a change to one of these
            // steps usually belongs in its twin too.
            animationView.a(R.mipmap.areversecrunch_a);
            animationView.a(R.mipmap.areversecrunch_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(reverseCrunchAltName);
            bottomImage.c();
            detailLabel.setText(reverseCrunchAltName + " " + exerciseInfo12);
            completedCount = Integer.parseInt(currentStep);
            nextLabel = exerciseInfo12.replaceAll("[^0-9.]", "");
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + reverseCrunchAltName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubereverse_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlreverse_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("14")) {
            animationView.a(R.mipmap.across_body_crunches_a);
            animationView.a(R.mipmap.across_body_crunches_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(acrossBodyAltName);
            bottomImage.c();
            detailLabel.setText(acrossBodyAltName + " " + acrossBodyAltTime);
            completedCount = Integer.parseInt(currentStep);
            nextLabel = acrossBodyAltTime.replaceAll("[^0-9.]", "");
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + acrossBodyAltName + "in");

            adManager.applyTtsSetting();

            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubecross_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlcross_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("15")) {
            animationView.a(R.mipmap.atoe_touches_a);
            animationView.a(R.mipmap.atoe_touches_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(toeTouchesName);
            bottomImage.c();
            detailLabel.setText(toeTouchesName + " " + exerciseInfo14);
            completedCount = Integer.parseInt(currentStep);
            nextLabel = exerciseInfo14.replaceAll("[^0-9.]", "");
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + toeTouchesName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubetoe_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburltoe_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("16")) {
            animationView.a(R.mipmap.aseated_punches_a);
            animationView.a(R.mipmap.aseated_punches_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(seatedPunchesAltName);
            bottomImage.c();
            detailLabel.setText(seatedPunchesAltName + " " + exerciseInfo15);
            nextLabel = exerciseInfo15.replaceAll("[^0-9.]", "");
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + seatedPunchesAltName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubesitting_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlsitting_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("17")) {
            animationView.a(R.mipmap.aflutter_kicks_a);
            animationView.a(R.mipmap.aflutter_kicks_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(flutterKicksAltName);
            bottomImage.c();
            detailLabel.setText(flutterKicksAltName + " " + exerciseInfo16);
            nextLabel = exerciseInfo16.replaceAll("[^0-9.]", "");
            completedCount = Integer.parseInt(currentStep);
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + flutterKicksName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubeflutter_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlflutter_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("18")) {
            animationView.a(R.mipmap.aleg_pull_in_knee_ups_a);
            animationView.a(R.mipmap.aleg_pull_in_knee_ups_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(legPullAltName);
            bottomImage.c();
            completedCount = Integer.parseInt(currentStep);
            detailLabel.setText(legPullAltName + " " + exerciseInfo17);
            nextLabel = exerciseInfo17.replaceAll("[^0-9.]", "");
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + legPullName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubeleg_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlleg_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("19")) {
            animationView.a(R.mipmap.adouble_side_jackknifes_a);
            animationView.a(R.mipmap.adouble_side_jackknifes_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(doubleSideJackknifesTitleAlt);
            detailLabel.setText(doubleSideJackknifesTitleAlt + " " + doubleSideJackknifesAltDuration);
            completedCount = Integer.parseInt(currentStep);
            nextLabel = doubleSideJackknifesAltDuration.replaceAll("[^0-9.]", "");
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + doubleSideJackknifesName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubedouble_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburldouble_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if (currentStep.equals("20")) {
            animationView.a(R.mipmap.amason_twists_a);
            animationView.a(R.mipmap.amason_twists_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(masonTwistsAltName);
            bottomImage.c();
            completedCount = Integer.parseInt(currentStep);
            detailLabel.setText(masonTwistsAltName + " " + exerciseInfo19);
            nextLabel = exerciseInfo19.replaceAll("[^0-9.]", "");
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + masonTwistsName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubemason_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlmason_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }

                }
            });
        } else if (currentStep.equals("21")) {
            animationView.a(R.mipmap.aplank_a);
            titleText.setText(plankAltName);
            bottomImage.c();
            detailLabel.setText(plankAltName + " " + exerciseInfo20);
            completedCount = Integer.parseInt(currentStep);
            nextLabel = exerciseInfo20.replaceAll("[^0-9.]", "");
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + plankName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubeplank_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlplank_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (currentStep.equals("22")) {
            animationView.a(R.mipmap.aside_plank_a);
            titleText.setText(sidePlankAltName);
            bottomImage.c();
            detailLabel.setText(sidePlankAltName + " " + exerciseInfo21);
            completedCount = Integer.parseInt(currentStep);
            nextLabel = exerciseInfo21.replaceAll("[^0-9.]", "");
            adManager = new SpeechController();
            adManager.initWith(activity, getApplication(), dayName + "......?"
                    + getResources().getString(R.string.ready_to_go)
                    + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + sidePlankName + "in");

            adManager.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubeside_advanced)));
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlside_advanced)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }
    }
}
