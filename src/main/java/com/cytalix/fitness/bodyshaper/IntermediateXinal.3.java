package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import kr.pe.burt.android.lib.faimageview.FAImageView;

/**
 * Activity that shows one exercise at a time, chosen by exerciseId ("1" to "16"). For that
 * exercise it sets the animation frames, title and info text, the spoken announcement, and the
 * link behind the video button.
 */
public class IntermediateXinal extends Activity {

    static int[] values;
    FAImageView animationView, altAnimationView;
    TextView titleText;

    ImageView coverImage;
    /**
     * The name fields are shown and spoken as they are. The label fields are appended after the
     * name in infoText, and their digits are taken out for the announcement, so a label is
     * expected to contain its count or duration as digits.
     */
    String dayName, exerciseName13,
            sitUpsName,
            masonTwistsName,
            masonTwistsAltName,
            jumpingJacksTitle,
            legPullTitle,
            legPullInName,
            doubleCrunchesName,
            doubleCrunchesAltName,
            plankName,
            judoPushupName,
            crossBodyClimbersTitle,
            crossbodyMountainAltName,
            crossbodyMountainAltDetail,
            crossBodyMountainDuration,
            toeReachesTitle,
            reverseCrunchName,
            judoPushupName2,


    dayLabel0, dayLabel1,
            dayLabel2, dayLabel4,
            dayLabel5, dayLabel6, dayLabel7,
            dayLabel8, dayLabel9,
            dayLabel11, dayLabel12, dayLabel13,
            dayLabel14, dayLabel15;
    TextView infoText;
    int currentIndex;
    private Activity hostActivity;
    private FloatingActionButton videoFab;
    /**
     * Replaced by a new Announcer every time setupExercise matches an id. It stays null until the
     * first match, so callers have to check for null.
     */
    Announcer countdownHelper;
    /**
     * Numeric copy of exerciseId, set inside the branches. It stays 0 until a branch assigns it.
     */
    int counter = 0;

    /**
     * Holds only digits and dots, taken from the current exercise's label.
     */
    private String nextLabel;
    /**
     * Compared as text against "1" to "16". A null value throws a NullPointerException in
     * setupExercise, and text such as "01" or " 1" matches no branch.
     */
    String exerciseId;

    /**
     * Restarts the current exercise. The countdown values are reset, the UI is set back to the
     * start layout, and the progress text is refreshed.
     */
    class StartClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            animationView.c();

            // countdownValue and countText are set before startExercise is called, so that call
            // already sees the values for this exercise.
            countdownValue = 10;
            countText = null;
            countText = infoText.getText().toString();
            // The whole of infoText is filtered, name included, so digits in the exercise name are
            // kept as well. For example, "Plank 30 sec" gives "30", and "Sit Ups 3 x 12" gives
            // "312".
            countText = countText.replaceAll("[^0-9.]", "");
            startExercise();

            // countdownHelper is null if setupExercise never matched an id. This call comes after
            // startExercise, so it acts on whichever announcer is held once that call returns.
            if (countdownHelper != null)
                countdownHelper.mute();
            // Progress is reset and the layouts are switched so that only the start and main
            // panels show, with the count and done panels hidden.
            progressBar.setProgress(0);
            startLayout.setVisibility(View.VISIBLE);
            countLayout.setVisibility(View.GONE);
            doneLayout.setVisibility(View.GONE);
            mainLayout2.setVisibility(View.VISIBLE);


            // shows the current exercise number out of the total
            progressText2.setText(exerciseId + "/" + (exercises.length - 1));
        }
    }


    // Sets up animation, texts, spoken announcement and video link for the current exercise.
    private void setupExercise() {


        // Branches are picked by exact string equality. If no branch matches, nothing is changed:
        // the previous texts, announcer and video-button listener all stay in place. Every branch
        // repeats the same steps, so a change to one step usually has to be made in all sixteen.
        if (exerciseId.equals("1")) {

            animationView.a(R.mipmap.ijumping_jacks_a_female);
            animationView.a(R.mipmap.ijumping_jacks_b_female);

            // Every animated branch uses the same interval of 1500 and turns looping on, so
            // exercises pace alike.
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(jumpingJacksTitle);
            infoText.setText(jumpingJacksTitle + " " + dayLabel0);
            // parseInt cannot fail here, because exerciseId has just been matched against a
            // numeric literal.
            counter = Integer.parseInt(exerciseId);
            // Everything except digits and dots is removed. For example, "x 20" gives "20", and
            // "00:30" gives "0030" because the colon is dropped.
            nextLabel = dayLabel0.replaceAll("[^0-9.]", "");
            // A fresh Announcer is created for each exercise, and the old reference is dropped
            // without being muted here.
            countdownHelper = new Announcer();
            // The announcement is joined with no separators between nextLabel, the exercise name
            // and the trailing "in". For example, "20" followed by "Sit Ups" reads "20Sit Upsin",
            // so any spacing has to come from the strings themselves.
            countdownHelper.initWith(hostActivity, getApplication(), dayName
                    + " .....////////" + getResources().getString(R.string.ready_to_go) + "..............." + (getResources().getString(R.string.the_nexy) + nextLabel + jumpingJacksTitle) + "in");
            // Called after initWith, so the setting is applied to the announcer that was just set
            // up.
            countdownHelper.applyTtsSetting();

            // setOnClickListener keeps only one listener, so each call replaces the link from the
            // previously shown exercise.
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // open the video in the YouTube app, fall back to the web page
                    Intent appIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubejumping_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburljumping_inter)));
                    // ACTION_VIEW on the app link throws ActivityNotFoundException when no
                    // installed activity can handle it, and only in that case is the web link
                    // opened.
                    try {

                        startActivity(appIntent);

                    } catch (ActivityNotFoundException ex) {

                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("2")) {

            animationView.a(R.mipmap.isitups_a_female);
            animationView.a(R.mipmap.isitups_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(sitUpsName);
            altAnimationView.c();
            counter = Integer.parseInt(exerciseId);
            // The digit-only label feeds the announcement, while infoText keeps the full label.
            nextLabel = dayLabel1.replaceAll("[^0-9.]", "");
            infoText.setText(sitUpsName + " " + dayLabel1);

            countdownHelper = new Announcer();
            countdownHelper.initWith(hostActivity, getApplication(), dayName
                    + " .....////////" + getResources().getString(R.string.ready_to_go) + "..............." + (getResources().getString(R.string.the_nexy) + nextLabel + sitUpsName) + "in");
            countdownHelper.applyTtsSetting();

            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubesit_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlsit_inter)));
                    try {

                        startActivity(appIntent);

                    } catch (ActivityNotFoundException ex) {

                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("3")) {

            animationView.a(R.mipmap.imason_twists_a_female);
            animationView.a(R.mipmap.imason_twists_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(masonTwistsName);
            altAnimationView.c();
            counter = Integer.parseInt(exerciseId);
            nextLabel = dayLabel2.replaceAll("[^0-9.]", "");
            infoText.setText(masonTwistsName + " " + dayLabel2);

            countdownHelper = new Announcer();
            countdownHelper.initWith(hostActivity, getApplication(), dayName
                    + " .....////////" + getResources().getString(R.string.ready_to_go) + "..............." + (getResources().getString(R.string.the_nexy) + nextLabel + masonTwistsName) + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubemason_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlmason_inter)));
                    try {

                        startActivity(appIntent);

                    } catch (ActivityNotFoundException ex) {

                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("4")) {
            // The _a_ image is given twice, once before _b_ and once before _c_, so the order runs
            // a, b, a, c. Keep this order when editing.
            animationView.a(R.mipmap.icrossbodymountain_a_female);
            animationView.a(R.mipmap.icrossbodymountain_b_female);
            animationView.a(R.mipmap.icrossbodymountain_a_female);
            animationView.a(R.mipmap.icrossbodymountain_c_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(crossBodyClimbersTitle);
            altAnimationView.c();
            counter = Integer.parseInt(exerciseId);
            // This branch takes its count from crossBodyMountainDuration instead of a dayLabel
            // field, and uses the same value for infoText and the announcement.
            nextLabel = crossBodyMountainDuration.replaceAll("[^0-9.]", "");
            infoText.setText(crossBodyClimbersTitle + " " + crossBodyMountainDuration);

            countdownHelper = new Announcer();
            countdownHelper.initWith(hostActivity, getApplication(), dayName
                    + " .....////////" + getResources().getString(R.string.ready_to_go) + "..............." + (getResources().getString(R.string.the_nexy) + nextLabel + crossBodyClimbersTitle) + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubemountain_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlmountain_inter)));
                    try {

                        startActivity(appIntent);

                    } catch (ActivityNotFoundException ex) {

                        startActivity(webIntent);
                    }
                }
            });
        } else if (exerciseId.equals("5")) {
            animationView.a(R.mipmap.idouble_crunches_a_female);
            animationView.a(R.mipmap.idouble_crunches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(doubleCrunchesName);
            altAnimationView.c();
            counter = Integer.parseInt(exerciseId);
            nextLabel = dayLabel4.replaceAll("[^0-9.]", "");
            infoText.setText(doubleCrunchesName + " " + dayLabel4);

            countdownHelper = new Announcer();
            countdownHelper.initWith(hostActivity, getApplication(), dayName
                    + " .....////////" + getResources().getString(R.string.ready_to_go) + "..............." + (getResources().getString(R.string.the_nexy) + nextLabel + doubleCrunchesName) + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubedouble_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburldouble_inter)));
                    try {

                        startActivity(appIntent);

                    } catch (ActivityNotFoundException ex) {

                        startActivity(webIntent);
                    }
                }
            });
        } else if (exerciseId.equals("6")) {
            // Only one image id is given in this branch, and no interval or loop is set.
            animationView.a(R.mipmap.iplank_a_female);
            altAnimationView.c();
            infoText.setText(plankName + " " + dayLabel5);
            nextLabel = dayLabel5.replaceAll("[^0-9.]", "");
            counter = Integer.parseInt(exerciseId);

            countdownHelper = new Announcer();
            countdownHelper.initWith(hostActivity, getApplication(), dayName
                    + " .....////////" + getResources().getString(R.string.ready_to_go) + "..............." + (getResources().getString(R.string.the_nexy) + nextLabel + plankName) + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubeplank_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlplank_inter)));
                    try {

                        startActivity(appIntent);

                    } catch (ActivityNotFoundException ex) {

                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("7")) {
            animationView.a(R.mipmap.ilegpullin_kneeups_a_female);
            animationView.a(R.mipmap.ilegpullin_kneeups_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(legPullTitle);
            altAnimationView.c();
            infoText.setText(legPullTitle + " " + dayLabel6);
            nextLabel = dayLabel6.replaceAll("[^0-9.]", "");

            countdownHelper = new Announcer();
            countdownHelper.initWith(hostActivity, getApplication(), dayName
                    + " .....////////" + getResources().getString(R.string.ready_to_go) + "..............." + (getResources().getString(R.string.the_nexy) + nextLabel + legPullTitle) + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubeleg_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlleg_inter)));
                    try {

                        startActivity(appIntent);

                    } catch (ActivityNotFoundException ex) {

                        startActivity(webIntent);
                    }
                }
            });
        } else if (exerciseId.equals("8")) {
            animationView.a(R.mipmap.itoereaches_a_female);
            animationView.a(R.mipmap.itoereaches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(toeReachesTitle);
            altAnimationView.c();
            counter = Integer.parseInt(exerciseId);
            infoText.setText(toeReachesTitle + " " + dayLabel7);
            nextLabel = dayLabel7.replaceAll("[^0-9.]", "");
            countdownHelper = new Announcer();
            countdownHelper.initWith(hostActivity, getApplication(), dayName
                    + " .....////////" + getResources().getString(R.string.ready_to_go) + "..............." + (getResources().getString(R.string.the_nexy) + nextLabel + toeReachesTitle) + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubetoe_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburltoe_inter)));
                    try {

                        startActivity(appIntent);

                    } catch (ActivityNotFoundException ex) {

                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("9")) {
            // Four ids are given with _b_ repeated after _c_, so the order runs a, b, c, b. Keep
            // this order when editing.
            animationView.a(R.mipmap.ijudopushup_a_female);
            animationView.a(R.mipmap.ijudopushup_b_female);
            animationView.a(R.mipmap.ijudopushup_c_female);
            animationView.a(R.mipmap.ijudopushup_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(judoPushupName2);
            infoText.setText(judoPushupName2 + " " + dayLabel8);
            counter = Integer.parseInt(exerciseId);
            nextLabel = dayLabel8.replaceAll("[^0-9.]", "");

            countdownHelper = new Announcer();
            countdownHelper.initWith(hostActivity, getApplication(), dayName
                    + " .....////////" + getResources().getString(R.string.ready_to_go) + "..............." + (getResources().getString(R.string.the_nexy) + nextLabel + judoPushupName2) + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubejudo_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburljudo_inter)));
                    try {

                        startActivity(appIntent);

                    } catch (ActivityNotFoundException ex) {

                        startActivity(webIntent);
                    }
                }
            });
        } else if (exerciseId.equals("10")) {
            // Same frame order as branch "4": a, b, a, c with _a_ repeated.
            animationView.a(R.mipmap.icrossbodymountain_a_female);
            animationView.a(R.mipmap.icrossbodymountain_b_female);
            animationView.a(R.mipmap.icrossbodymountain_a_female);
            animationView.a(R.mipmap.icrossbodymountain_c_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(masonTwistsAltName);
            altAnimationView.c();
            counter = Integer.parseInt(exerciseId);
            infoText.setText(masonTwistsAltName + " " + dayLabel9);

            nextLabel = dayLabel9.replaceAll("[^0-9.]", "");

            countdownHelper = new Announcer();
            countdownHelper.initWith(hostActivity, getApplication(), dayName
                    + " .....////////" + getResources().getString(R.string.ready_to_go) + "..............." + (getResources().getString(R.string.the_nexy) + nextLabel + masonTwistsAltName) + "in");
            countdownHelper.applyTtsSetting();

            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubemason_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlmason_inter)));
                    try {

                        startActivity(appIntent);

                    } catch (ActivityNotFoundException ex) {

                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("11")) {
            animationView.a(R.mipmap.idouble_crunches_a_female);
            animationView.a(R.mipmap.idouble_crunches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(crossbodyMountainAltName);
            altAnimationView.c();
            // Both the info text and the announced digits come from crossbodyMountainAltDetail.
            infoText.setText(crossbodyMountainAltName + " " + crossbodyMountainAltDetail);
            counter = Integer.parseInt(exerciseId);

            // Digits are taken from crossbodyMountainAltDetail, the same string shown in infoText
            // just above.
            nextLabel = crossbodyMountainAltDetail.replaceAll("[^0-9.]", "");

            countdownHelper = new Announcer();
            countdownHelper.initWith(hostActivity, getApplication(), dayName
                    + " .....////////" + getResources().getString(R.string.ready_to_go) + "..............." + (getResources().getString(R.string.the_nexy) + nextLabel + crossbodyMountainAltName) + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubemountain_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlmountain_inter)));
                    try {

                        startActivity(appIntent);

                    } catch (ActivityNotFoundException ex) {

                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("12")) {
            // As in branch "6", a single image id is given with no interval or loop.
            animationView.a(R.mipmap.iplank_a_female);
            altAnimationView.c();
            infoText.setText(doubleCrunchesAltName + " " + dayLabel11);
            counter = Integer.parseInt(exerciseId);
            nextLabel = dayLabel11.replaceAll("[^0-9.]", "");

            countdownHelper = new Announcer();
            countdownHelper.initWith(hostActivity, getApplication(), dayName
                    + " .....////////" + getResources().getString(R.string.ready_to_go) + "..............." + (getResources().getString(R.string.the_nexy) + nextLabel + doubleCrunchesAltName) + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubedouble_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburldouble_inter)));
                    try {

                        startActivity(appIntent);

                    } catch (ActivityNotFoundException ex) {

                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("13")) {
            animationView.a(R.mipmap.ilegpullin_kneeups_a_female);
            animationView.a(R.mipmap.ilegpullin_kneeups_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(legPullInName);
            altAnimationView.c();
            infoText.setText(legPullInName + " " + dayLabel12);
            // counter receives 13, matching the literal just compared.
            counter = Integer.parseInt(exerciseId);

            nextLabel = dayLabel12.replaceAll("[^0-9.]", "");


            countdownHelper = new Announcer();
            countdownHelper.initWith(hostActivity, getApplication(), dayName
                    + " .....////////" + getResources().getString(R.string.ready_to_go) + "..............." + (getResources().getString(R.string.the_nexy) + nextLabel + legPullInName) + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubeplank_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlplank_inter)));
                    try {

                        startActivity(appIntent);

                    } catch (ActivityNotFoundException ex) {

                        startActivity(webIntent);
                    }
                }
            });
        } else if (exerciseId.equals("14")) {
            animationView.a(R.mipmap.itoereaches_a_female);
            animationView.a(R.mipmap.itoereaches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(exerciseName13);
            altAnimationView.c();
            infoText.setText(exerciseName13 + " " + dayLabel13);
            counter = Integer.parseInt(exerciseId);
            nextLabel = dayLabel13.replaceAll("[^0-9.]", "");


            countdownHelper = new Announcer();
            countdownHelper.initWith(hostActivity, getApplication(), dayName
                    + " .....////////" + getResources().getString(R.string.ready_to_go) + "..............." + (getResources().getString(R.string.the_nexy) + nextLabel + exerciseName13) + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubeleg_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlleg_inter)));
                    try {

                        startActivity(appIntent);

                    } catch (ActivityNotFoundException ex) {

                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("15")) {
            // Same a, b, c, b frame order as branch "9".
            animationView.a(R.mipmap.ijudopushup_a_female);
            animationView.a(R.mipmap.ijudopushup_b_female);
            animationView.a(R.mipmap.ijudopushup_c_female);
            animationView.a(R.mipmap.ijudopushup_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(judoPushupName);
            altAnimationView.c();
            infoText.setText(judoPushupName + " " + dayLabel14);
            counter = Integer.parseInt(exerciseId);
            nextLabel = dayLabel14.replaceAll("[^0-9.]", "");
            countdownHelper = new Announcer();
            countdownHelper.initWith(hostActivity, getApplication(), dayName
                    + " .....////////" + getResources().getString(R.string.ready_to_go) + "..............." + (getResources().getString(R.string.the_nexy) + nextLabel + judoPushupName) + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubetoe_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburltoe_inter)));
                    try {

                        startActivity(appIntent);

                    } catch (ActivityNotFoundException ex) {

                        startActivity(webIntent);
                    }
                }
            });
        } else if (exerciseId.equals("16")) {
            // This branch covers the highest id. No id above "16" changes anything in
            // setupExercise.
            animationView.a(R.mipmap.reversecrunch_a_female);
            animationView.a(R.mipmap.reversecrunch_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(reverseCrunchName);
            altAnimationView.c();
            infoText.setText(reverseCrunchName + " " + dayLabel15);
            nextLabel = dayLabel15.replaceAll("[^0-9.]", "");

            countdownHelper = new Announcer();
            countdownHelper.initWith(hostActivity, getApplication(), dayName
                    + " .....////////" + getResources().getString(R.string.ready_to_go) + "..............." + (getResources().getString(R.string.the_nexy) + nextLabel + reverseCrunchName) + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtubejudo_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburljudo_inter)));
                    try {

                        startActivity(appIntent);

                    } catch (ActivityNotFoundException ex) {

                        startActivity(webIntent);
                    }
                }
            });
        }
    }

}
