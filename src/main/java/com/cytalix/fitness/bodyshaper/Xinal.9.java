package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import kr.pe.burt.android.lib.faimageview.FAImageView;

/**
 * Shows one exercise screen at a time, chosen by exerciseId: an image sequence on animationView3,
 * a title, a description, and primary and secondary text blocks.
 */
public class Xinal extends Activity {
    /**
     * setupExercise3 uses these views and both FAImageView fields without null checks, so they
     * must be bound before it runs.
     */
    TextView primaryTextView, secondaryTextView, descriptionText, primaryTitleView, secondaryTitleView;
    private TextView titleText;
    FAImageView animationView3, animationView;

    // exercise selection
    String exerciseId;
    /**
     * There is one title per exercise id. Ids 9 to 13 read the "Alt" fields but reuse the images
     * and body strings of ids 3 to 7. These fields are only read here, so they must be filled
     * before setupExercise3 runs.
     */
    private String jumpingJacksTitle, highKneesTitle, crossBodyTitle, crunchesTitle,
            alternateHeelTitle, toeReachesTitle, plankTitle, reverseCrunchTitle,
            crossBodyAltTitle, crunchesAltTitle, alternateHeelAltTitle, toeReachesAltTitle, plankAltTitle;

    /**
     * Fills the screen for the current exerciseId. Ids match only as the exact strings "1" to
     * "14", so "01" or " 1" match nothing. An unmatched id leaves every view as it was. A null
     * exerciseId throws NullPointerException at the first equals.
     */
    private void setupExercise3() {
        // The chain stops at the first match, so each id runs exactly one block and later branches
        // never see it.
        if (exerciseId.equals("1")) {
            // jumping jacks
            animationView3.a(R.mipmap.jumping_jacks_b_female);
            // In every branch the calls that pass a mipmap id come first, then setInterval,
            // setLoop and the no-argument call. Keep added images inside that leading group so the
            // order holds.
            animationView3.a(R.mipmap.jumping_jacks_a_female);
            // Every branch passes the same interval of 1000 and turns looping on. Change them
            // together or exercises will run at different speeds.
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();

            // Only the title comes from a field. The other four texts are looked up from string
            // resources on each call.
            titleText.setText(jumpingJacksTitle);
            // Every branch makes this same call on animationView, which is a different view from
            // animationView3.
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.jumpingjacks_disc));
            primaryTitleView.setText(getResources().getString(R.string.jumpingjacks_primary));
            primaryTextView.setText(getResources().getString(R.string.jumpingjacks_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.jumpingjacks_secondary));
            secondaryTextView.setText(getResources().getString(R.string.jumpingjacks_secondary_text));
        } else if (exerciseId.equals("2")) {
            // high knees
            animationView3.a(R.mipmap.highknees_a_female);
            animationView3.a(R.mipmap.highknees_b_female);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();

            titleText.setText(highKneesTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.highknees_disc));
            primaryTitleView.setText(getResources().getString(R.string.h_primary));
            primaryTextView.setText(getResources().getString(R.string.h_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.h_secondary));
            secondaryTextView.setText(getResources().getString(R.string.h_secondary_text));
        } else if (exerciseId.equals("3")) {
            // cross-body mountain climbers
            animationView3.a(R.mipmap.crossbodymountain_a_female);
            // This branch passes four images, where most exercises pass two and plank passes one.
            // The a-pose is given again between b and c, so the list handed over is a, b, a, c.
            animationView3.a(R.mipmap.crossbodymountain_b_female);
            animationView3.a(R.mipmap.crossbodymountain_a_female);
            animationView3.a(R.mipmap.crossbodymountain_c_female);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();

            titleText.setText(crossBodyTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc));
            primaryTitleView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_primary));
            primaryTextView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
            secondaryTextView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));
        } else if (exerciseId.equals("4")) {
            // crunches
            animationView3.a(R.mipmap.crunches_b_female);
            animationView3.a(R.mipmap.crunches_a_female);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();

            titleText.setText(crunchesTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.crunches_disc));
            primaryTitleView.setText(getResources().getString(R.string.crunches_primary));
            primaryTextView.setText(getResources().getString(R.string.crunches_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.crunches_secondary));
            secondaryTextView.setText(getResources().getString(R.string.crunches_secondary_text));
        } else if (exerciseId.equals("5")) {
            // alternate heel touchers
            animationView3.a(R.mipmap.alternateheeltouches_a_female);
            animationView3.a(R.mipmap.alternateheeltouches_b_female);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();

            titleText.setText(alternateHeelTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.alternate_heel_touchers_disc));
            primaryTitleView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_primary));
            primaryTextView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
            secondaryTextView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));
        } else if (exerciseId.equals("6")) {
            // toe reaches
            animationView3.a(R.mipmap.toereaches_b_female);
            animationView3.a(R.mipmap.toereaches_a_female);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();

            titleText.setText(toeReachesTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.toe_reaches_disc));
            primaryTitleView.setText(getResources().getString(R.string.toe_reaches_primary));
            primaryTextView.setText(getResources().getString(R.string.toe_reaches_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.toe_touches_secondary));
            secondaryTextView.setText(getResources().getString(R.string.toe_reaches_secondary_text));
        } else if (exerciseId.equals("7")) {
            // plank
            animationView3.a(R.mipmap.plank_a_female);
            // Plank passes a single image, so its sequence has one entry that repeats.
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();

            titleText.setText(plankTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.plank_disc));
            primaryTitleView.setText(getResources().getString(R.string.plank_primary));
            primaryTextView.setText(getResources().getString(R.string.plank_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.plank_secondary));
            secondaryTextView.setText(getResources().getString(R.string.plank_secondary_text));
        } else if (exerciseId.equals("8")) {
            // reverse crunch
            animationView3.a(R.mipmap.reversecrunch_b_female);
            animationView3.a(R.mipmap.reversecrunch_a_female);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();

            titleText.setText(reverseCrunchTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.reverse_crunch_disc));
            primaryTitleView.setText(getResources().getString(R.string.r_primary));
            primaryTextView.setText(getResources().getString(R.string.r_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.r_secondary));
            secondaryTextView.setText(getResources().getString(R.string.r_secondary_text));
        } else if (exerciseId.equals("9")) {
            // cross-body mountain climbers
            animationView3.a(R.mipmap.crossbodymountain_a_female);
            // This is the same four-image list as id 3, so edit both branches together.
            animationView3.a(R.mipmap.crossbodymountain_b_female);
            animationView3.a(R.mipmap.crossbodymountain_a_female);
            animationView3.a(R.mipmap.crossbodymountain_c_female);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();

            // This branch differs from id 3 only in which title field it reads.
            titleText.setText(crossBodyAltTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc));
            primaryTitleView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_primary));
            primaryTextView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
            secondaryTextView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));
        } else if (exerciseId.equals("10")) {
            // crunches
            animationView3.a(R.mipmap.crunches_b_female);
            animationView3.a(R.mipmap.crunches_a_female);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();

            // This branch differs from id 4 only in which title field it reads. The image order
            // and strings match, so keep them in step.
            titleText.setText(crunchesAltTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.crunches_disc));
            primaryTitleView.setText(getResources().getString(R.string.crunches_primary));
            primaryTextView.setText(getResources().getString(R.string.crunches_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.crunches_secondary));
            secondaryTextView.setText(getResources().getString(R.string.crunches_secondary_text));
        } else if (exerciseId.equals("11")) {
            // alternate heel touchers
            animationView3.a(R.mipmap.alternateheeltouches_a_female);
            animationView3.a(R.mipmap.alternateheeltouches_b_female);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();

            titleText.setText(alternateHeelAltTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.alternate_heel_touchers_disc));
            primaryTitleView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_primary));
            primaryTextView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
            secondaryTextView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));
        } else if (exerciseId.equals("12")) {
            // toe reaches
            animationView3.a(R.mipmap.toereaches_b_female);
            animationView3.a(R.mipmap.toereaches_a_female);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();

            titleText.setText(toeReachesAltTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.toe_reaches_disc));
            primaryTitleView.setText(getResources().getString(R.string.toe_reaches_primary));
            primaryTextView.setText(getResources().getString(R.string.toe_reaches_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.toe_reaches_secondary));
            secondaryTextView.setText(getResources().getString(R.string.toe_reaches_secondary_text));
        } else if (exerciseId.equals("13")) {
            // plank
            animationView3.a(R.mipmap.plank_a_female);
            // As with id 7, a single plank image is passed here, so interval and looping have one
            // entry to act on.
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();

            titleText.setText(plankAltTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.plank_disc));
            primaryTitleView.setText(getResources().getString(R.string.plank_primary));
            primaryTextView.setText(getResources().getString(R.string.plank_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.plank_secondary));
            secondaryTextView.setText(getResources().getString(R.string.plank_secondary_text));
        } else if (exerciseId.equals("14")) {
            // reverse crunch
            animationView3.a(R.mipmap.reversecrunch_a_female);
            animationView3.a(R.mipmap.reversecrunch_b_female);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();

            titleText.setText(plankAltTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.reverse_crunch_disc));
            primaryTitleView.setText(getResources().getString(R.string.r_primary));
            primaryTextView.setText(getResources().getString(R.string.r_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.r_secondary));
            secondaryTextView.setText(getResources().getString(R.string.r_secondary_text));
        }
    }
}
