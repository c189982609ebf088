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
 * Screen for one step of the advanced workout. The step is chosen by currentStep ("1" to "22").
 * Each step sets an animation, a title, a detail label, a spoken intro and a video link.
 */
public class AdvancedXinal extends Activity {

    FAImageView animationView;
    String dayName,currentStep;
    private Activity activity;
    private FloatingActionButton videoButton;
    public boolean running = false;
    /**
     * Starts at 0. Most step branches overwrite it with Integer.parseInt(currentStep), so after
     * configureExercise it usually holds the step number, from 1 to 22.
     */
    int completedCount=0;
    Thread thread;

    private TextView titleText;
    private TextView detailLabel;
    private String nextLabel;

    /**
     * Replaced with a fresh instance every time configureExercise matches a step. Any earlier
     * instance is no longer referenced from this field.
     */
    SpeechController speechController;
    String[] defaultInfo;

    /**
     * Each exerciseInfoN belongs to step N+1, so exerciseInfo0 is step 1 and exerciseInfo11 is
     * step 12. Steps 4, 14 and 19 read their own named time fields instead, which is why
     * exerciseInfo3, exerciseInfo13 and exerciseInfo18 do not exist. Each info string is both
     * shown after the name and stripped down to the spoken count.
     */
    private String jumpingJacksName, exerciseInfo0, exerciseInfo8,doubleSideJackknifesName,windshieldWipersName,exerciseInfo1;
    private String reverseCrunchName, exerciseInfo2, acrossBodyCrunchName, acrossBodyCrunchTime, toeReachesName, exerciseInfo4, seatedPunchesName, exerciseInfo5, flutterKicksName, exerciseInfo6, legPullName, exerciseInfo7;
    /**
     * The "Alt" and second-round fields serve steps 13 to 22. The un-suffixed fields serve steps 1
     * to 12.
     */
    private String masonTwistsName, exerciseInfo9, plankName, exerciseInfo10, sidePlankName, exerciseInfo11, reverseCrunchAltName, exerciseInfo12, acrossBodyAltName, acrossBodyAltTime, toeTouchesName, exerciseInfo14, seatedPunchesAltName, exerciseInfo15, flutterKicksAltName, exerciseInfo16, legPullAltName, exerciseInfo17, doubleSideJackknifesTitleAlt, doubleSideJackknifesAltDuration, masonTwistsAltName, exerciseInfo19, plankAltName, exerciseInfo20, sidePlankAltName, exerciseInfo21;

    // Sets up the animation, labels, spoken intro and video link for the current step.
    private void configureExercise(){
        // currentStep is compared with String.equals, so a null currentStep throws before any
        // branch runs. A value outside "1" to "22", including "01" or " 1", matches no branch. In
        // that case the animation, labels, click listener and speech controller from any earlier
        // call are left as they were.
        if (currentStep.equals("1"))
        {
            animationView.a(R.mipmap.ajumping_jacks_a_female);
            animationView.a(R.mipmap.ajumping_jacks_b_female);
            // All two-frame steps pass the same interval of 1500 and turn looping on. Change them
            // together, or the steps will animate at different speeds.
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(jumpingJacksName);
            detailLabel.setText(jumpingJacksName + " " + exerciseInfo0);
            // Cannot throw here, because this branch is only reached when currentStep is exactly
            // "1", so completedCount becomes 1.
            completedCount=Integer.parseInt(currentStep);
            // Keeps only digits and dots from the info string. For example, "x 20" gives "20",
            // "1.5 min" gives "1.5" and "00:30" gives "0030". An info string with no digits gives
            // "", and the spoken intro then has no count.
            nextLabel = exerciseInfo0.replaceAll("[^0-9.]", "");
            speechController = new SpeechController();
            // Spoken text is dayName, the ready_to_go string, the_nexy string, the count from
            // nextLabel, the exercise name, then "in". The dot runs between the parts are passed
            // into the text exactly as written. The count is spoken before the name, so nextLabel
            // must be computed before this call.
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + jumpingJacksName + "in");
            // Called only after initWith, on the same new controller, in every step.
            speechController.applyTtsSetting();
            // setOnClickListener replaces the button's previous listener. After this call, only
            // the video for the current step opens.
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Two intents are built: the first from the app-specific video string, the
                    // second from the web URL string. The web one is used only when nothing on the
                    // device handles the first.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubejumping_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburljumping_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        }

        else if (currentStep.equals("2"))
        {
            animationView.a(R.mipmap.awindshield_wipers_a_female);
            animationView.a(R.mipmap.awindshield_wipers_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(windshieldWipersName);
            // Steps 1, 9 and 19 do not make this bottomImage.c() call, while every other step
            // does. Keep it per branch when editing a single step.
            bottomImage.c();
            completedCount=Integer.parseInt(currentStep);
            // nextLabel and the detail label both come from exerciseInfo1, so the spoken count and
            // the displayed text stay in step.
            nextLabel = exerciseInfo1.replaceAll("[^0-9.]", "");
            detailLabel.setText(windshieldWipersName + " " + exerciseInfo1);
            speechController = new SpeechController();
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + windshieldWipersName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubewindshield_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlwindshield_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("3"))
        {
            animationView.a(R.mipmap.areversecrunch_a_female);
            animationView.a(R.mipmap.areversecrunch_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(reverseCrunchName);
            bottomImage.c();
            completedCount=Integer.parseInt(currentStep);
            nextLabel = exerciseInfo2.replaceAll("[^0-9.]", "");
            detailLabel.setText(reverseCrunchName + " " + exerciseInfo2);
            speechController = new SpeechController();
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + reverseCrunchName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubereverse_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlreverse_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("4"))
        {
            animationView.a(R.mipmap.across_body_crunches_a_female);
            animationView.a(R.mipmap.across_body_crunches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(acrossBodyCrunchName);
            bottomImage.c();
            completedCount=Integer.parseInt(currentStep);
            // Step 4 takes its count from acrossBodyCrunchTime rather than an exerciseInfo field.
            // For example, a value of "30 sec" is spoken as "30".
            nextLabel = acrossBodyCrunchTime.replaceAll("[^0-9.]", "");
            detailLabel.setText(acrossBodyCrunchName + " " + acrossBodyCrunchTime);
            speechController = new SpeechController();
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + acrossBodyCrunchName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubecross_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlcross_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("5"))
        {
            animationView.a(R.mipmap.atoe_touches_a_female);
            animationView.a(R.mipmap.atoe_touches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(toeReachesName);
            bottomImage.c();
            completedCount=Integer.parseInt(currentStep);
            nextLabel = exerciseInfo4.replaceAll("[^0-9.]", "");
            detailLabel.setText(toeReachesName + " " + exerciseInfo4);
            speechController = new SpeechController();
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + toeReachesName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubetoe_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburltoe_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("6"))
        {
            animationView.a(R.mipmap.aseated_punches_a_female);
            animationView.a(R.mipmap.aseated_punches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(seatedPunchesName);
            bottomImage.c();
            detailLabel.setText(seatedPunchesName + " " + exerciseInfo5);
            nextLabel = exerciseInfo5.replaceAll("[^0-9.]", "");
            completedCount=Integer.parseInt(currentStep);
            speechController = new SpeechController();
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + seatedPunchesName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubesitting_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlsitting_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("7"))
        {
            animationView.a(R.mipmap.aflutter_kicks_a_female);
            animationView.a(R.mipmap.aflutter_kicks_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(flutterKicksName);
            bottomImage.c();
            detailLabel.setText(flutterKicksName + " " + exerciseInfo6);
            nextLabel = exerciseInfo6.replaceAll("[^0-9.]", "");
            completedCount=Integer.parseInt(currentStep);
            speechController = new SpeechController();
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + flutterKicksName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeflutter_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlflutter_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("8"))
        {
            animationView.a(R.mipmap.aleg_pull_in_knee_ups_a_female);
            animationView.a(R.mipmap.aleg_pull_in_knee_ups_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(legPullName);
            bottomImage.c();
            completedCount=Integer.parseInt(currentStep);
            detailLabel.setText(legPullName + " " + exerciseInfo7);
            nextLabel = exerciseInfo7.replaceAll("[^0-9.]", "");
            speechController = new SpeechController();
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + legPullName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeleg_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlleg_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("9"))
        {
            animationView.a(R.mipmap.adouble_side_jackknifes_a_female);
            animationView.a(R.mipmap.adouble_side_jackknifes_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(doubleSideJackknifesName);
            detailLabel.setText(doubleSideJackknifesName + " " + exerciseInfo8);
            completedCount=Integer.parseInt(currentStep);
            nextLabel = exerciseInfo8.replaceAll("[^0-9.]", "");
            speechController = new SpeechController();
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + doubleSideJackknifesName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubedouble_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburldouble_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("10"))
        {
            animationView.a(R.mipmap.amason_twists_a_female);
            animationView.a(R.mipmap.amason_twists_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(masonTwistsName);
            bottomImage.c();
            completedCount=Integer.parseInt(currentStep);
            detailLabel.setText(masonTwistsName + " " + exerciseInfo9);
            nextLabel = exerciseInfo9.replaceAll("[^0-9.]", "");
            speechController = new SpeechController();
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + masonTwistsName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemason_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlmason_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("11"))
        {
            // Only one frame id is passed here. No setInterval, setLoop or a() call follows,
            // unlike the two-frame steps. Steps 12, 21 and 22 follow the same pattern.
            animationView.a(R.mipmap.aplank_a_female);
            titleText.setText(plankName);
            bottomImage.c();
            detailLabel.setText(plankName + " " + exerciseInfo10);
            completedCount=Integer.parseInt(currentStep);
            // For a plank the info string is typically a duration. Its digits and dots, such as
            // "30" from "30 s", become the spoken count the same way as for repetitions.
            nextLabel = exerciseInfo10.replaceAll("[^0-9.]", "");
            speechController = new SpeechController();
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + plankName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeplank_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlplank_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("12"))
        {
            // Single-frame step like step 11. Only the side plank frame is set.
            animationView.a(R.mipmap.aside_plank_a_female);
            titleText.setText(sidePlankName);
            bottomImage.c();
            detailLabel.setText(sidePlankName + " " + exerciseInfo11);
            completedCount=Integer.parseInt(currentStep);
            nextLabel = exerciseInfo11.replaceAll("[^0-9.]", "");
            speechController = new SpeechController();
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + sidePlankName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeside_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlside_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("13"))
        {
            // Steps 13 to 22 reuse, in order, the frames and video strings of steps 3 to 12. Step
            // 13 matches step 3, step 14 matches step 4, and so on up to step 22 matching step 12.
            // Changing one of those resources changes both steps.
            animationView.a(R.mipmap.areversecrunch_a_female);
            animationView.a(R.mipmap.areversecrunch_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(reverseCrunchAltName);
            bottomImage.c();
            detailLabel.setText(reverseCrunchAltName + " " + exerciseInfo12);
            completedCount=Integer.parseInt(currentStep);
            nextLabel = exerciseInfo12.replaceAll("[^0-9.]", "");
            speechController = new SpeechController();
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + reverseCrunchAltName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same video strings as step 3, so both steps open the same video.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubereverse_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlreverse_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("14"))
        {
            animationView.a(R.mipmap.across_body_crunches_a_female);
            animationView.a(R.mipmap.across_body_crunches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(acrossBodyAltName);
            bottomImage.c();
            detailLabel.setText(acrossBodyAltName + " " + acrossBodyAltTime);
            completedCount=Integer.parseInt(currentStep);
            // Like step 4, step 14 takes its count from its own time field, acrossBodyAltTime.
            nextLabel = acrossBodyAltTime.replaceAll("[^0-9.]", "");
            speechController = new SpeechController();
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + acrossBodyAltName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubecross_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlcross_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("15"))
        {
            animationView.a(R.mipmap.atoe_touches_a_female);
            animationView.a(R.mipmap.atoe_touches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(toeTouchesName);
            bottomImage.c();
            detailLabel.setText(toeTouchesName + " " + exerciseInfo14);
            completedCount=Integer.parseInt(currentStep);
            nextLabel = exerciseInfo14.replaceAll("[^0-9.]", "");
            speechController = new SpeechController();
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + toeTouchesName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubetoe_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburltoe_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("16"))
        {
            animationView.a(R.mipmap.aseated_punches_a_female);
            animationView.a(R.mipmap.aseated_punches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(seatedPunchesAltName);
            bottomImage.c();
            detailLabel.setText(seatedPunchesAltName + " " + exerciseInfo15);
            // nextLabel is derived from exerciseInfo15 before initWith, so the spoken count
            // matches the detail label set just above.
            nextLabel = exerciseInfo15.replaceAll("[^0-9.]", "");
            speechController = new SpeechController();
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + seatedPunchesAltName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubesitting_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlsitting_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("17"))
        {
            animationView.a(R.mipmap.aflutter_kicks_a_female);
            animationView.a(R.mipmap.aflutter_kicks_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(flutterKicksAltName);
            bottomImage.c();
            detailLabel.setText(flutterKicksAltName + " " + exerciseInfo16);
            nextLabel = exerciseInfo16.replaceAll("[^0-9.]", "");
            completedCount=Integer.parseInt(currentStep);
            speechController = new SpeechController();
            // The title and detail use flutterKicksAltName, while the spoken text is built from
            // flutterKicksName.
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + flutterKicksName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeflutter_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlflutter_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("18"))
        {
            animationView.a(R.mipmap.aleg_pull_in_knee_ups_a_female);
            animationView.a(R.mipmap.aleg_pull_in_knee_ups_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(legPullAltName);
            bottomImage.c();
            completedCount=Integer.parseInt(currentStep);
            detailLabel.setText(legPullAltName + " " + exerciseInfo17);
            nextLabel = exerciseInfo17.replaceAll("[^0-9.]", "");
            speechController = new SpeechController();
            // The title and detail use legPullAltName, while the spoken text is built from
            // legPullName.
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + legPullName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeleg_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlleg_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("19"))
        {
            animationView.a(R.mipmap.adouble_side_jackknifes_a_female);
            animationView.a(R.mipmap.adouble_side_jackknifes_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(doubleSideJackknifesTitleAlt);
            detailLabel.setText(doubleSideJackknifesTitleAlt + " " + doubleSideJackknifesAltDuration);
            completedCount=Integer.parseInt(currentStep);
            // Step 19 takes its count from doubleSideJackknifesAltDuration, in the same way as
            // steps 4 and 14 use their time fields.
            nextLabel = doubleSideJackknifesAltDuration.replaceAll("[^0-9.]", "");
            speechController = new SpeechController();
            // The title and detail use doubleSideJackknifesTitleAlt, while the spoken text is
            // built from doubleSideJackknifesName.
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + doubleSideJackknifesName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubedouble_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburldouble_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("20"))
        {
            animationView.a(R.mipmap.amason_twists_a_female);
            animationView.a(R.mipmap.amason_twists_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(masonTwistsAltName);
            bottomImage.c();
            completedCount=Integer.parseInt(currentStep);
            detailLabel.setText(masonTwistsAltName + " " + exerciseInfo19);
            nextLabel = exerciseInfo19.replaceAll("[^0-9.]", "");
            speechController = new SpeechController();
            // The title and detail use masonTwistsAltName, while the spoken text is built from
            // masonTwistsName.
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + masonTwistsName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemason_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlmason_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("21"))
        {
            // Single-frame step like step 11, with the same plank frame and video strings.
            animationView.a(R.mipmap.aplank_a_female);
            titleText.setText(plankAltName);
            bottomImage.c();
            detailLabel.setText(plankAltName + " " + exerciseInfo20);
            completedCount=Integer.parseInt(currentStep);
            nextLabel = exerciseInfo20.replaceAll("[^0-9.]", "");
            speechController = new SpeechController();
            // The title and detail use plankAltName, while the spoken text is built from
            // plankName.
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + plankName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeplank_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlplank_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

        else if (currentStep.equals("22"))
        {
            // Single-frame step like step 12, with the same side plank frame and video strings.
            animationView.a(R.mipmap.aside_plank_a_female);
            titleText.setText(sidePlankAltName);
            bottomImage.c();
            detailLabel.setText(sidePlankAltName + " " + exerciseInfo21);
            completedCount=Integer.parseInt(currentStep);
            nextLabel = exerciseInfo21.replaceAll("[^0-9.]", "");
            speechController = new SpeechController();
            // The title and detail use sidePlankAltName, while the spoken text is built from
            // sidePlankName.
            speechController.initWith(
                    activity,
                    getApplication(),
                    dayName + "......?" + getResources().getString(R.string.ready_to_go) + "..............." + getResources().getString(R.string.the_nexy) + nextLabel + sidePlankName + "in");
            speechController.applyTtsSetting();
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeside_advanced)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlside_advanced)));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        }

    }

    /**
     * Click handler that clears the progress text and bar, then opens the finish dialog. The
     * clearing comes first, so the dialog opens over an already reset label and a bar at 0.
     */
    class ResetClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            progressLabel.setText("");
            // Progress goes back to 0 before showFinishDialog runs. The bar is therefore already
            // reset while the dialog is showing.
            progressBar.setProgress(0);
            showFinishDialog();
        }
    }

    /**
     * Used by most step branches through bottomImage.c(). Steps 1, 9 and 19 leave it untouched.
     */
    FAImageView bottomImage;


}
