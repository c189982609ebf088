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
 * Activity screen for one exercise picked by dayNumber, showing its looping frames, title and
 * amount text, a spoken prompt and a button that opens a video.
 */
public class IntermediateXinal extends Activity {

    /**
     * Static, so one array is shared by every instance of this activity.
     */
    static int[] sharedIds;
    /**
     * Handed to Announcer.initWith together with the application in every branch.
     */
    private Activity hostActivity;
    /**
     * Set from dayNumber in most branches. In the day 7 and day 16 branches it keeps whatever
     * value it already had, 0 when the field is still at its initial value.
     */
    int counter = 0;
    FAImageView animationView,altAnimationView;
    ImageView coverImage;
    /**
     * Label fields are not numbered by day. Day 4 reads crossBodyMountainDuration, day 5 reads
     * dayLabel4, day 6 reads dayLabel5 and day 11 reads crossbodyMountainAltDetail. Check this
     * mapping before renumbering.
     */
    String dayNumber, label, dayName, dayLabel0, dayLabel1, dayLabel2, dayLabel4, dayLabel5, dayLabel6, dayLabel7, dayLabel8, doubleCrunchesName, sitUpsName, masonTwistsName, jumpingJacksTitle, doubleCrunchesAltName, crossBodyClimbersTitle, plankName, dayLabel9, crossbodyMountainAltName, dayLabel11, dayLabel12, crossBodyMountainDuration, exerciseName13, dayLabel13, legPullInName, dayLabel14, judoPushupName, dayLabel15, reverseCrunchName, crossbodyMountainAltDetail, masonTwistsAltName, legPullTitle, toeReachesTitle, judoPushupName2;
    /**
     * Digits-and-dots part of the current exercise's label, rebuilt on each call and spoken inside
     * the prompt.
     */
    private String nextLabel;
    private FloatingActionButton videoFab;
    /**
     * Rebuilt on every configureExercise call; the previous instance is dropped, not reused.
     */
    Announcer countdownHelper;
    TextView titleText, infoText;

    // Sets up animation frames, texts, the spoken prompt and the video link for the current exercise.
    private void configureExercise() {
        // Branches match dayNumber as exact strings "1" to "16". A value outside that set matches
        // nothing and leaves every view, counter, announcer and listener as it was. A null
        // dayNumber throws NullPointerException here.
        if (dayNumber.equals("1")) {
            animationView.a(R.mipmap.ijumping_jacks_a);
            animationView.a(R.mipmap.ijumping_jacks_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(jumpingJacksTitle);
            infoText.setText(jumpingJacksTitle + " " + dayLabel0);
            // parseInt cannot fail here, because this branch is reached only when dayNumber equals
            // "1"; the same holds for each branch's literal, so "14" gives 14.
            counter = Integer.parseInt(dayNumber);
            // Keeps only digits and dots from the label, so "30 sec" becomes "30" and "x12"
            // becomes "12". A label with no digit gives an empty string, and the prompt then holds
            // no number.
            nextLabel = dayLabel0.replaceAll("[^0-9.]", "");
            // Every call builds a new Announcer and replaces the one held in countdownHelper.
            // initWith gets the prompt before applyTtsSetting is called on it.
            countdownHelper = new Announcer();
            // The pieces are joined with no separator added. Any spacing between the number, the
            // exercise name and "in" must come from the strings themselves. The dot runs and "?"
            // are part of the text handed to the announcer.
            countdownHelper.initWith(hostActivity, getApplication(), dayName + "......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy)+ nextLabel + jumpingJacksTitle + "in");
            countdownHelper.applyTtsSetting();
            // setOnClickListener replaces any earlier listener, so the button only ever opens the
            // links of the most recently configured exercise.
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubejumping_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburljumping_inter)));
                    // The app link is tried first. Android's startActivity throws
                    // ActivityNotFoundException when no activity handles the intent, and the web
                    // URL is then used instead. If that intent also has no handler, the exception
                    // leaves onClick uncaught.
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (dayNumber.equals("2")) {
            animationView.a(R.mipmap.isitups_a);
            animationView.a(R.mipmap.isitups_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(sitUpsName);
            altAnimationView.c();
            counter = Integer.parseInt(dayNumber);
            nextLabel = dayLabel1.replaceAll("[^0-9.]", "");
            infoText.setText(sitUpsName + " " + dayLabel1);
            countdownHelper = new Announcer();
            countdownHelper.initWith(hostActivity, getApplication(), dayName + "......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy)+ nextLabel + sitUpsName + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubesit_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlsit_inter)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (dayNumber.equals("3")) {
            animationView.a(R.mipmap.imason_twists_a);
            animationView.a(R.mipmap.imason_twists_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(masonTwistsName);
            altAnimationView.c();
            counter = Integer.parseInt(dayNumber);
            nextLabel = dayLabel2.replaceAll("[^0-9.]", "");
            infoText.setText(masonTwistsName + " " + dayLabel2);
            countdownHelper = new Announcer();
            countdownHelper.initWith(hostActivity, getApplication(), dayName + "......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy)+ nextLabel + masonTwistsName + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemason_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlmason_inter)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (dayNumber.equals("4")) {
            animationView.a(R.mipmap.icrossbodymountain_a);
            animationView.a(R.mipmap.icrossbodymountain_b);
            // Frame a is added twice, giving the four-step sequence a, b, a, c rather than three
            // distinct frames.
            animationView.a(R.mipmap.icrossbodymountain_a);
            animationView.a(R.mipmap.icrossbodymountain_c);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(crossBodyClimbersTitle);
            altAnimationView.c();
            counter = Integer.parseInt(dayNumber);
            nextLabel = crossBodyMountainDuration.replaceAll("[^0-9.]", "");
            infoText.setText(crossBodyClimbersTitle + " " + crossBodyMountainDuration);
            countdownHelper = new Announcer();
            countdownHelper.initWith(hostActivity, getApplication(), dayName + "......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy)+ nextLabel + crossBodyClimbersTitle + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemountain_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlmountain_inter)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (dayNumber.equals("5")) {
            animationView.a(R.mipmap.idouble_crunches_a);
            animationView.a(R.mipmap.idouble_crunches_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(doubleCrunchesName);
            altAnimationView.c();
            counter = Integer.parseInt(dayNumber);
            nextLabel = dayLabel4.replaceAll("[^0-9.]", "");
            infoText.setText(doubleCrunchesName + " " + dayLabel4);
            countdownHelper = new Announcer();
            countdownHelper.initWith(hostActivity, getApplication(), dayName + "......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy)+ nextLabel + doubleCrunchesName + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubedouble_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburldouble_inter)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (dayNumber.equals("6")) {
            // Only one frame is added for this exercise, so no interval or looping is set in this
            // branch.
            animationView.a(R.mipmap.iplank_a);
            altAnimationView.c();
            infoText.setText(plankName + " " + dayLabel5);
            nextLabel = dayLabel5.replaceAll("[^0-9.]", "");
            counter = Integer.parseInt(dayNumber);
            countdownHelper = new Announcer();
            countdownHelper.initWith(hostActivity, getApplication(), dayName + "......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy)+ nextLabel + plankName + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeplank_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlplank_inter)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (dayNumber.equals("7")) {
            animationView.a(R.mipmap.ilegpullin_kneeups_a);
            animationView.a(R.mipmap.ilegpullin_kneeups_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(legPullTitle);
            altAnimationView.c();
            infoText.setText(legPullTitle + " " + dayLabel6);
            nextLabel = dayLabel6.replaceAll("[^0-9.]", "");
            countdownHelper = new Announcer();
            countdownHelper.initWith(hostActivity, getApplication(), dayName + "......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy)+ nextLabel + legPullTitle + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeleg_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlleg_inter)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (dayNumber.equals("8")) {
            animationView.a(R.mipmap.itoereaches_a);
            animationView.a(R.mipmap.itoereaches_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(toeReachesTitle);
            altAnimationView.c();
            counter = Integer.parseInt(dayNumber);
            infoText.setText(toeReachesTitle + " " + dayLabel7);
            nextLabel = dayLabel7.replaceAll("[^0-9.]", "");
            countdownHelper = new Announcer();
            countdownHelper.initWith(hostActivity, getApplication(), dayName + "......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy)+ nextLabel + toeReachesTitle + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubetoe_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburltoe_inter)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (dayNumber.equals("9")) {
            animationView.a(R.mipmap.ijudopushup_a);
            animationView.a(R.mipmap.ijudopushup_b);
            // Frame b is added twice, giving the sequence a, b, c, b.
            animationView.a(R.mipmap.ijudopushup_c);
            animationView.a(R.mipmap.ijudopushup_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(judoPushupName2);
            infoText.setText(judoPushupName2 + " " + dayLabel8);
            counter = Integer.parseInt(dayNumber);
            nextLabel = dayLabel8.replaceAll("[^0-9.]", "");
            countdownHelper = new Announcer();
            countdownHelper.initWith(hostActivity, getApplication(), dayName + "......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy)+ nextLabel + judoPushupName2 + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubejudo_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburljudo_inter)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (dayNumber.equals("10")) {
            // Uses the same four-frame sequence as day 4, a, b, a, c.
            animationView.a(R.mipmap.icrossbodymountain_a);
            animationView.a(R.mipmap.icrossbodymountain_b);
            animationView.a(R.mipmap.icrossbodymountain_a);
            animationView.a(R.mipmap.icrossbodymountain_c);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(masonTwistsAltName);
            altAnimationView.c();
            counter = Integer.parseInt(dayNumber);
            infoText.setText(masonTwistsAltName + " " + dayLabel9);
            nextLabel = dayLabel9.replaceAll("[^0-9.]", "");
            countdownHelper = new Announcer();
            countdownHelper.initWith(hostActivity, getApplication(), dayName + "......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy)+ nextLabel + masonTwistsAltName + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the same pair of links as day 3.
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemason_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlmason_inter)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (dayNumber.equals("11")) {
            animationView.a(R.mipmap.idouble_crunches_a);
            animationView.a(R.mipmap.idouble_crunches_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(crossbodyMountainAltName);
            altAnimationView.c();
            infoText.setText(crossbodyMountainAltName + " " + crossbodyMountainAltDetail);
            counter = Integer.parseInt(dayNumber);
            nextLabel = crossbodyMountainAltDetail.replaceAll("[^0-9.]", "");
            countdownHelper = new Announcer();
            countdownHelper.initWith(hostActivity, getApplication(), dayName + "......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy)+ nextLabel + crossbodyMountainAltName + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the same pair of links as day 4.
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemountain_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlmountain_inter)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (dayNumber.equals("12")) {
            // Like day 6, a single frame is added with no interval or looping.
            animationView.a(R.mipmap.iplank_a);
            altAnimationView.c();
            infoText.setText(doubleCrunchesAltName + " " + dayLabel11);
            counter = Integer.parseInt(dayNumber);
            nextLabel = dayLabel11.replaceAll("[^0-9.]", "");
            countdownHelper = new Announcer();
            countdownHelper.initWith(hostActivity, getApplication(), dayName + "......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy)+ nextLabel + doubleCrunchesAltName + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubedouble_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburldouble_inter)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (dayNumber.equals("13")) {
            animationView.a(R.mipmap.ilegpullin_kneeups_a);
            animationView.a(R.mipmap.ilegpullin_kneeups_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(legPullInName);
            altAnimationView.c();
            infoText.setText(legPullInName + " " + dayLabel12);
            counter = Integer.parseInt(dayNumber);
            nextLabel = dayLabel12.replaceAll("[^0-9.]", "");
            countdownHelper = new Announcer();
            countdownHelper.initWith(hostActivity, getApplication(), dayName + "......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy)+ nextLabel + legPullInName + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeplank_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlplank_inter)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        } else if (dayNumber.equals("14")) {
            animationView.a(R.mipmap.itoereaches_a);
            animationView.a(R.mipmap.itoereaches_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(exerciseName13);
            altAnimationView.c();
            infoText.setText(exerciseName13 + " " + dayLabel13);
            counter = Integer.parseInt(dayNumber);
            nextLabel = dayLabel13.replaceAll("[^0-9.]", "");
            countdownHelper = new Announcer();
            countdownHelper.initWith(hostActivity, getApplication(), dayName + "......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy)+ nextLabel + exerciseName13 + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeleg_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlleg_inter)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (dayNumber.equals("15")) {
            animationView.a(R.mipmap.ijudopushup_a);
            animationView.a(R.mipmap.ijudopushup_b);
            animationView.a(R.mipmap.ijudopushup_c);
            animationView.a(R.mipmap.ijudopushup_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(judoPushupName);
            altAnimationView.c();
            infoText.setText(judoPushupName + " " + dayLabel14);
            counter = Integer.parseInt(dayNumber);
            nextLabel = dayLabel14.replaceAll("[^0-9.]", "");
            countdownHelper = new Announcer();
            countdownHelper.initWith(hostActivity, getApplication(), dayName + "......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy)+ nextLabel + judoPushupName + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubetoe_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburltoe_inter)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (dayNumber.equals("16")) {
            animationView.a(R.mipmap.reversecrunch_a);
            animationView.a(R.mipmap.reversecrunch_b);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(reverseCrunchName);
            altAnimationView.c();
            infoText.setText(reverseCrunchName + " " + dayLabel15);
            nextLabel = dayLabel15.replaceAll("[^0-9.]", "");
            countdownHelper = new Announcer();
            countdownHelper.initWith(hostActivity, getApplication(), dayName + "......?"+getResources().getString(R.string.ready_to_go)+"..............."+getResources().getString(R.string.the_nexy)+ nextLabel + reverseCrunchName + "in");
            countdownHelper.applyTtsSetting();
            videoFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubejudo_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburljudo_inter)));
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
     * Empties the progress text and sets the progress bar to 0, then opens the finish dialog, so
     * the dialog appears over a reset display.
     */
    class HelpClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            progressText.setText("");
            progressBar.setProgress(0);
            showFinishDialog();
        }

    }
}
