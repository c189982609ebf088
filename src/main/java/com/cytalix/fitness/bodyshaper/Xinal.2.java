package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.SoundPool;
import android.net.Uri;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import kr.pe.burt.android.lib.faimageview.FAImageView;

/**
 * Screen for one exercise of a day's plan. setupExercise picks its content by exerciseId "1" to
 * "14". Ids 9 to 14 reuse the frames, spoken item name and video links of ids 3 to 8, but take
 * their own title and count fields.
 */
public class Xinal extends Activity {

    private String jumpingJacksTitle;
    private String highKneesTitle;
    private String crossBodyTitle;
    private String crunchesTitle;
    private String alternateHeelTitle;
    private String toeReachesTitle;
    private String plankTitle;
    private String reverseCrunchTitle;
    private String crossBodyAltTitle;
    private String crunchesAltTitle;
    private String alternateHeelAltTitle;
    private String toeReachesAltTitle;
    private String plankAltTitle;
    private String reverseCrunchAltTitle;

    /**
     * A new instance is created on every setupExercise call, so this always refers to the
     * controller of the exercise shown last.
     */
    SpeechController speechHelper;
    private Activity hostActivity;

    public boolean isPaused = false;
    private FloatingActionButton videoButton;
    Thread worker;

    /**
     * Stays 0 until setupExercise matches an id. A matching branch sets it to the numeric value of
     * exerciseId.
     */
    int exerciseNumber = 0;

    private String dayItem0;
    private String crunchVariantDescription;
    private String alternateHeelAltDetail;
    private String dayItem11;
    private String dayItem12;
    private String dayItem13;
    private String dayItem1;
    private String crossBodyDesc;
    private String crunchesDescMain;
    private String alternateHeelDetail;
    private String dayItem5;
    private String dayItem6;
    private String dayItem7;
    private String crossBodyDescAlt;
    /**
     * Spoken first in every announcement, ahead of the ready text, so it must be set before
     * setupExercise runs.
     */
    String dayName;

    ImageView backButton;

    /**
     * image for the exercise animation
     */
    FAImageView animationView;
    /**
     * Every branch passes its frame resources, interval and loop flag to this view. animationView
     * gets only the c() call, and the branch for id "1" skips even that.
     */
    FAImageView animationView2;

    /**
     * title of exercise
     */
    private TextView titleText;

    /**
     * details of exercise (title and count)
     */
    private TextView detailText;

    /**
     * Number of the exercise, as text
     */
    String exerciseId;

    /**
     * Digits taken from the current exercise's count text
     */
    private String countText;

    // marks the sound pool as loaded
    class SoundLoadListener implements SoundPool.OnLoadCompleteListener {

        /**
         * The sample id and status arguments are ignored, so the first finished load of any sample
         * sets the flag, even when its status reports a failure.
         */
        @Override
        public void onLoadComplete(SoundPool arg0, int arg1, int arg2) {
            soundLoaded = true;

        }
    }

    /**
     * Forwards every click to onActionClick, so one instance can be shared by several views.
     */
    class ActionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            onActionClick();

        }
    }

    /**
     * Sets up the animation, texts, speech and video link for the current exercise.
     */
    private void setupExercise() {

        // exerciseId must not be null here, or equals throws before any branch runs. Only the
        // exact strings "1" to "14" match. Any other value, such as "01" or " 1", changes nothing,
        // and the old title, animation, speech and video listener stay in place.
        if (exerciseId.equals("1")) {

            animationView2.a(R.mipmap.jumping_jacks_a_female);
            animationView2.a(R.mipmap.jumping_jacks_b_female);
            animationView2.setInterval(1500);

            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(jumpingJacksTitle);

            // details
            detailText.setText(jumpingJacksTitle + " " + dayItem0);

            // Cannot throw here, because this branch is reached only when exerciseId is exactly
            // "1".
            exerciseNumber = Integer.parseInt(exerciseId);
            // Keeps only digits and dots from the count text. For example "x 20" gives "20", "1.5
            // min" gives "1.5", and "00:30" gives "0030" because the colon is dropped. A text with
            // no digits gives "", and the announcement then has no number in it.
            countText = dayItem0.replaceAll("[^0-9.]", "");
            speechHelper = new SpeechController();
            // countText must be assigned before this call, because the spoken text is built from
            // it at this point. The order is dayName, the dotted and slashed spacer, ready_to_go,
            // a second run of dots, the_nexy, the count, the item name, then the literal "in".
            speechHelper.initWith(hostActivity, getApplication(), dayName + " .....////////"+getResources().getString(R.string.ready_to_go) +
                    "..............."+ getResources().getString(R.string.the_nexy) + countText + getResources().getString(R.string.jumpingitem) + "in");
            speechHelper.applyTtsSetting();


            // setOnClickListener replaces any earlier listener, so the button only ever opens the
            // video of the exercise set up last.
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both strings are read from resources at click time, not when the listener is
                    // attached.
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubejumpingjacks)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburljumpingjacks)));
                    // The first intent is tried alone. ActivityNotFoundException, thrown when no
                    // activity can handle it, is the only thing that switches to the web link.
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("2")) {


            animationView2.a(R.mipmap.highknees_a_female);
            animationView2.a(R.mipmap.highknees_b_female);
            animationView2.setInterval(1500);

            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(highKneesTitle);
            // From this branch on, animationView gets c() as well. The id "1" branch does not make
            // this call.
            animationView.c();

            exerciseNumber = Integer.parseInt(exerciseId);
            // Same filtering as for id "1". Here dayItem1 supplies the count.
            countText = dayItem1.replaceAll("[^0-9.]", "");
            detailText.setText(highKneesTitle + " " + dayItem1);

            // speech play
            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName + " .....////////"+getResources().getString(R.string.ready_to_go) +
                    "..............."+ getResources().getString(R.string.the_nexy) + countText + getResources().getString(R.string.highkneeitem) + "in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubehighknees)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlhighknees)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("3")) {

            // Four resources go in, with the a frame listed twice between b and c. The id "9"
            // branch passes the same sequence.
            animationView2.a(R.mipmap.crossbodymountain_a_female);
            animationView2.a(R.mipmap.crossbodymountain_b_female);
            animationView2.a(R.mipmap.crossbodymountain_a_female);
            animationView2.a(R.mipmap.crossbodymountain_c_female);
            animationView2.setInterval(1500);

            animationView2.setLoop(true);
            animationView2.a();


            titleText.setText(crossBodyTitle);
            animationView.c();

            exerciseNumber = Integer.parseInt(exerciseId);
            // The count comes from crossBodyDesc. Id "9" uses crossBodyDescAlt instead, so the two
            // can announce different counts for the same movement.
            countText = crossBodyDesc.replaceAll("[^0-9.]", "");
            detailText.setText(crossBodyTitle + " " + crossBodyDesc);

            // speech play
            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName + " .....////////"+getResources().getString(R.string.ready_to_go) +
                    "..............."+ getResources().getString(R.string.the_nexy) + countText + getResources().getString(R.string.mountainitem) + "in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemountainclimber)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlmountainclimber)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("4")) {

            animationView2.a(R.mipmap.crunches_a_female);
            animationView2.a(R.mipmap.crunches_b_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();

            // title
            titleText.setText(crunchesTitle);
            animationView.c();

            exerciseNumber = Integer.parseInt(exerciseId);

            // crunchesDescMain must hold digits for the announcement to state a count. Id "10"
            // reads crunchVariantDescription instead.
            countText = crunchesDescMain.replaceAll("[^0-9.]", "");
            detailText.setText(crunchesTitle + " " + crunchesDescMain);

            // speech play
            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName + " .....////////"+getResources().getString(R.string.ready_to_go) +
                    "..............."+ getResources().getString(R.string.the_nexy) + countText + getResources().getString(R.string.crunchesitem) + "in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubecrunches)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlcrunches)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });


        } else if (exerciseId.equals("5")) {

            animationView2.a(R.mipmap.alternateheeltouches_a_female);
            animationView2.a(R.mipmap.alternateheeltouches_b_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();

            // presentation zone
            titleText.setText(alternateHeelTitle);
            animationView.c();

            exerciseNumber = Integer.parseInt(exerciseId);

            // alternateHeelDetail feeds both the detail line and the spoken count, so a change to
            // its wording changes both.
            countText = alternateHeelDetail.replaceAll("[^0-9.]", "");
            detailText.setText(alternateHeelTitle + " " + alternateHeelDetail);

            // speech play
            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName + " .....////////"+getResources().getString(R.string.ready_to_go) +
                    "..............."+ getResources().getString(R.string.the_nexy) + countText + getResources().getString(R.string.alternateitem) + "in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubealternateheeltouchers)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlalternateheeltouchers)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("6")) {


            animationView2.a(R.mipmap.toereaches_a_female);
            animationView2.a(R.mipmap.toereaches_b_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();

            // exercise title
            titleText.setText(toeReachesTitle);
            animationView.c();

            // exercise details
            detailText.setText(toeReachesTitle + " " + dayItem5);

            // In this branch and the next two, the count is taken after the detail text is set. It
            // is still set before initWith, which is the order that matters.
            countText = dayItem5.replaceAll("[^0-9.]", "");
            exerciseNumber = Integer.parseInt(exerciseId);

            // speech play
            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName + " .....////////"+getResources().getString(R.string.ready_to_go) +
                    "..............."+ getResources().getString(R.string.the_nexy) + countText + getResources().getString(R.string.toereachesitem) + "in");
            speechHelper.applyTtsSetting();




            // Link youtube video
            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubetoetouches)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburltoetouches)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (exerciseId.equals("7")) {


            // Only one frame resource is passed for the plank. Id "13" does the same.
            animationView2.a(R.mipmap.plank_a_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();

            // exercise title
            titleText.setText(plankTitle);
            animationView.c();

            // exercise details
            detailText.setText(plankTitle + " " + dayItem6);

            // A held plank is counted from dayItem6 with the same filter. "30 s" would be spoken
            // as "30".
            countText = dayItem6.replaceAll("[^0-9.]", "");
            exerciseNumber = Integer.parseInt(exerciseId);

            // speech play
            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName + " .....////////"+getResources().getString(R.string.ready_to_go) +
                    "..............."+ getResources().getString(R.string.the_nexy) + countText + getResources().getString(R.string.plankitem) + "in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeplank)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlplank)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("8")) {



            animationView2.a(R.mipmap.reversecrunch_a_female);
            animationView2.a(R.mipmap.reversecrunch_b_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();

            // exercise title
            titleText.setText(reverseCrunchTitle);
            animationView.c();

            // exercise details
            exerciseNumber = Integer.parseInt(exerciseId);
            detailText.setText(reverseCrunchTitle + " " + dayItem7);

            // The count for this branch comes from dayItem7.
            countText = dayItem7.replaceAll("[^0-9.]", "");

            // speech play
            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName + " .....////////"+getResources().getString(R.string.ready_to_go) +
                    "..............."+ getResources().getString(R.string.the_nexy) + countText + getResources().getString(R.string.reversecruchitem) + "in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubereversecrunch)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlreversecrunch)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });


        } else if (exerciseId.equals("9")) {


            // exercise climber
            animationView2.a(R.mipmap.crossbodymountain_a_female);
            // Same four-resource sequence as id "3", with a listed twice.
            animationView2.a(R.mipmap.crossbodymountain_b_female);
            animationView2.a(R.mipmap.crossbodymountain_a_female);
            animationView2.a(R.mipmap.crossbodymountain_c_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();


            // exercise title
            titleText.setText(crossBodyAltTitle);
            // Title and count fields differ from id "3". Frames, spoken item and video links are
            // the same.
            animationView.c();

            // exercise details
            detailText.setText(crossBodyAltTitle + " " + crossBodyDescAlt);
            exerciseNumber = Integer.parseInt(exerciseId);

            // The count for id "9" comes from crossBodyDescAlt.
            countText = crossBodyDescAlt.replaceAll("[^0-9.]", "");

            // speech play
            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName + " .....////////"+getResources().getString(R.string.ready_to_go) +
                    "..............."+ getResources().getString(R.string.the_nexy) + countText + getResources().getString(R.string.mountainitem) + "in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemountainclimber)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlmountainclimber)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("10")) {

            animationView2.a(R.mipmap.crunches_a_female);
            animationView2.a(R.mipmap.crunches_b_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();

            // Mirrors id "4", with crunchesAltTitle and crunchVariantDescription supplying the
            // shown and spoken text.
            titleText.setText(crunchesAltTitle);
            animationView.c();
            detailText.setText(crunchesAltTitle + " " + crunchVariantDescription);
            exerciseNumber = Integer.parseInt(exerciseId);

            // crunchVariantDescription supplies the spoken count for id "10".
            countText = crunchVariantDescription.replaceAll("[^0-9.]", "");

            // speech play
            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName + " .....////////"+getResources().getString(R.string.ready_to_go) +
                    "..............."+ getResources().getString(R.string.the_nexy) + countText + getResources().getString(R.string.crunchesitem) + "in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubecrunches)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlcrunches)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });

        } else if (exerciseId.equals("11")) {

            // Mirrors id "5", with alternateHeelAltTitle and alternateHeelAltDetail.
            animationView2.a(R.mipmap.alternateheeltouches_a_female);
            animationView2.a(R.mipmap.alternateheeltouches_b_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();


            // exercise title
            titleText.setText(alternateHeelAltTitle);
            animationView.c();

            // exercise details
            detailText.setText(alternateHeelAltTitle + " " + alternateHeelAltDetail);
            exerciseNumber = Integer.parseInt(exerciseId);

            // The count for id "11" comes from alternateHeelAltDetail.
            countText = alternateHeelAltDetail.replaceAll("[^0-9.]", "");

            // speech play
            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName + " .....////////"+getResources().getString(R.string.ready_to_go) +
                    "..............."+ getResources().getString(R.string.the_nexy) + countText + getResources().getString(R.string.alternateitem) + "in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubealternateheeltouchers)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlalternateheeltouchers)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });


        } else if (exerciseId.equals("12")) {


            // Mirrors id "6", with toeReachesAltTitle and dayItem11.
            animationView2.a(R.mipmap.toereaches_a_female);
            animationView2.a(R.mipmap.toereaches_b_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();


            // exercise title
            titleText.setText(toeReachesAltTitle);
            animationView.c();

            // exercise detail
            detailText.setText(toeReachesAltTitle + " " + dayItem11);
            exerciseNumber = Integer.parseInt(exerciseId);

            // The count for id "12" comes from dayItem11.
            countText = dayItem11.replaceAll("[^0-9.]", "");

            // speech play
            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName + " .....////////"+getResources().getString(R.string.ready_to_go) +
                    "..............."+ getResources().getString(R.string.the_nexy) + countText + getResources().getString(R.string.toereachesitem) + "in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubetoetouches)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburltoetouches)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (exerciseId.equals("13")) {

            // Mirrors id "7", with plankAltTitle and dayItem12.
            animationView2.a(R.mipmap.plank_a_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();


            // exercise title
            titleText.setText(plankAltTitle);
            animationView.c();

            // exercise detail
            detailText.setText(plankAltTitle + " " + dayItem12);
            exerciseNumber = Integer.parseInt(exerciseId);

            // The count for id "13" comes from dayItem12.
            countText = dayItem12.replaceAll("[^0-9.]", "");

            // speech play
            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName + " .....////////"+getResources().getString(R.string.ready_to_go) +
                    "..............."+ getResources().getString(R.string.the_nexy) + countText + getResources().getString(R.string.plankitem) + "in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeplank)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlplank)));
                    try {
                        startActivity(appIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });
        } else if (exerciseId.equals("14")) {


            // Mirrors id "8", with reverseCrunchAltTitle and dayItem13.
            animationView2.a(R.mipmap.reversecrunch_a_female);
            animationView2.a(R.mipmap.reversecrunch_b_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();

            // exercise title
            titleText.setText(reverseCrunchAltTitle);
            animationView.c();

            // exercise detail
            detailText.setText(reverseCrunchAltTitle + " " + dayItem13);

            // The count for id "14" comes from dayItem13 and is set before the speech text is
            // built.
            countText = dayItem13.replaceAll("[^0-9.]", "");

            // speech play
            speechHelper = new SpeechController();
            speechHelper.initWith(hostActivity, getApplication(), dayName + " .....////////"+getResources().getString(R.string.ready_to_go) +
                    "..............."+ getResources().getString(R.string.the_nexy) + countText + getResources().getString(R.string.reversecruchitem) + "in");
            speechHelper.applyTtsSetting();


            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubereversecrunch)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlreversecrunch)));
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
