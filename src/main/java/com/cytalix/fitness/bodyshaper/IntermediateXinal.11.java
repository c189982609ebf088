package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import kr.pe.burt.android.lib.faimageview.FAImageView;

/**
 * Shows one intermediate exercise at a time. The exerciseId picks a looping image sequence for
 * animatedImage, a title, a description, and primary and secondary texts.
 */
public class IntermediateXinal extends Activity {
    /**
     * These title strings are read once per branch as they stand when showExercise runs, so each
     * must be assigned first or null is passed to setText.
     */
    String legPullInName;
    String exerciseName13;
    String judoPushupName;
    String reverseCrunchName;
    String sitUpsName;
    String masonTwistsName;
    String crossBodyClimbersTitle;
    String doubleCrunchesName;
    String plankName;
    String legPullTitle;
    String toeReachesTitle;
    String judoPushupName2;
    /**
     * Compared by exact string equality against "1" through "16". It must be non-null before
     * showExercise runs, or the first equals call throws a NullPointerException.
     */
    String exerciseId;
    TextView titleText;
    TextView secondaryTextView;
    TextView secondaryView;
    FAImageView altAnimationView;
    TextView descriptionView;
    TextView primaryTextView;
    TextView primaryView;
    String exerciseName;
    FAImageView animatedImage;
    String jumpingJacksTitle;
    String masonTwistsAltName;
    String crossbodyMountainAltName;
    String doubleCrunchesAltName;

    // Loads the animation frames and the texts for the exercise selected by exerciseId.
    private void showExercise() {
        // Matching is exact, so "01" or " 1" matches nothing, and "10" reaches its own branch
        // rather than the one for "1". An id outside "1" to "16" falls through every branch and
        // leaves all views unchanged.
        if (this.exerciseId.equals("1")) {
            this.animatedImage.a(R.mipmap.ijumping_jacks_a_female);
            this.animatedImage.a(R.mipmap.ijumping_jacks_b_female);
            // Every branch uses the same interval of 1000 with looping on. A two-image sequence
            // therefore repeats every 2000 and a four-image one every 4000, in the same units.
            this.animatedImage.setInterval(1000);
            this.animatedImage.setLoop(true);
            // In every branch the images, the interval and the loop flag are all passed before
            // this call, and the texts follow it; keep that order when adding a branch.
            this.animatedImage.a();
            this.titleText.setText(this.jumpingJacksTitle);
            this.altAnimationView.c();
            this.descriptionView.setText(getResources().getString(R.string.jumpingjacks_disc));
            this.primaryView.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_primary));
            this.primaryTextView.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_primary_text));
            this.secondaryView.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_secondary));
            this.secondaryTextView.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_secondary_text));
        } else if (this.exerciseId.equals("2")) {
            this.animatedImage.a(R.mipmap.isitups_a_female);
            this.animatedImage.a(R.mipmap.isitups_b_female);
            this.animatedImage.setInterval(1000);
            this.animatedImage.setLoop(true);
            this.animatedImage.a();
            this.titleText.setText(this.sitUpsName);
            this.altAnimationView.c();
            this.descriptionView.setText(getBaseContext().getResources().getString(R.string.situps_disc));
            this.primaryView.setText(getBaseContext().getResources().getString(R.string.situps_primary));
            this.primaryTextView.setText(getBaseContext().getResources().getString(R.string.situps_primary_text));
            this.secondaryView.setText(getBaseContext().getResources().getString(R.string.situps_secondary));
            this.secondaryTextView.setText(getBaseContext().getResources().getString(R.string.situps_secondary_text));
        } else if (this.exerciseId.equals("3")) {
            this.animatedImage.a(R.mipmap.imason_twists_a_female);
            this.animatedImage.a(R.mipmap.imason_twists_b_female);
            this.animatedImage.setInterval(1000);
            this.animatedImage.setLoop(true);
            this.animatedImage.a();
            this.titleText.setText(this.masonTwistsName);
            this.altAnimationView.c();
            this.descriptionView.setText(getBaseContext().getResources().getString(R.string.mason_twists_disc));
            this.primaryView.setText(getBaseContext().getResources().getString(R.string.mason_primary));
            this.primaryTextView.setText(getBaseContext().getResources().getString(R.string.mason_primary_text));
            this.secondaryView.setText(getBaseContext().getResources().getString(R.string.mason_secondary));
            this.secondaryTextView.setText(getBaseContext().getResources().getString(R.string.mason_secondary_text));
        } else if (this.exerciseId.equals("4")) {
            this.animatedImage.a(R.mipmap.icrossbodymountain_a_female);
            this.animatedImage.a(R.mipmap.icrossbodymountain_b_female);
            // The a image is passed twice, so the sequence runs a, b, a, c and the first image
            // shows once before b and once before c in each cycle.
            this.animatedImage.a(R.mipmap.icrossbodymountain_a_female);
            this.animatedImage.a(R.mipmap.icrossbodymountain_c_female);
            this.animatedImage.setInterval(1000);
            this.animatedImage.setLoop(true);
            this.animatedImage.a();
            this.titleText.setText(this.crossBodyClimbersTitle);
            this.altAnimationView.c();
            this.descriptionView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc));
            this.primaryView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary));
            this.primaryTextView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));
            this.secondaryView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
            this.secondaryTextView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));
        } else if (this.exerciseId.equals("5")) {
            this.animatedImage.a(R.mipmap.idouble_crunches_a_female);
            this.animatedImage.a(R.mipmap.idouble_crunches_b_female);
            this.animatedImage.setInterval(1000);
            this.animatedImage.setLoop(true);
            this.animatedImage.a();
            this.titleText.setText(this.doubleCrunchesName);
            this.altAnimationView.c();
            this.descriptionView.setText(getBaseContext().getResources().getString(R.string.double_crunches_disc));
            this.primaryView.setText(getBaseContext().getResources().getString(R.string.double_primary));
            this.primaryTextView.setText(getBaseContext().getResources().getString(R.string.double_primary_text));
            this.secondaryView.setText(getBaseContext().getResources().getString(R.string.double_secondary));
            this.secondaryTextView.setText(getBaseContext().getResources().getString(R.string.double_secondary_text));
        } else if (this.exerciseId.equals("6")) {
            // Plank passes a single image, so the loop keeps repeating one picture.
            this.animatedImage.a(R.mipmap.iplank_a_female);
            this.animatedImage.setInterval(1000);
            this.animatedImage.setLoop(true);
            this.animatedImage.a();
            this.titleText.setText(this.plankName);
            this.altAnimationView.c();
            this.descriptionView.setText(getBaseContext().getResources().getString(R.string.plank_disc));
            this.primaryView.setText(getBaseContext().getResources().getString(R.string.plank_primary));
            this.primaryTextView.setText(getBaseContext().getResources().getString(R.string.plank_primary_text));
            this.secondaryView.setText(getBaseContext().getResources().getString(R.string.plank_secondary));
            this.secondaryTextView.setText(getBaseContext().getResources().getString(R.string.plank_secondary_text));
        } else if (this.exerciseId.equals("7")) {
            this.animatedImage.a(R.mipmap.ilegpullin_kneeups_a_female);
            this.animatedImage.a(R.mipmap.ilegpullin_kneeups_b_female);
            this.animatedImage.setInterval(1000);
            this.animatedImage.setLoop(true);
            this.animatedImage.a();
            this.titleText.setText(this.legPullTitle);
            this.altAnimationView.c();
            this.descriptionView.setText(getBaseContext().getResources().getString(R.string.legpull_disc));
            this.primaryView.setText(getBaseContext().getResources().getString(R.string.legpull_primary));
            this.primaryTextView.setText(getBaseContext().getResources().getString(R.string.legpull_primary_text));
            this.secondaryView.setText(getBaseContext().getResources().getString(R.string.legpull_secondary));
            this.secondaryTextView.setText(getBaseContext().getResources().getString(R.string.legpull_secondary_text));
        } else if (this.exerciseId.equals("8")) {
            this.animatedImage.a(R.mipmap.itoereaches_a_female);
            this.animatedImage.a(R.mipmap.itoereaches_b_female);
            this.animatedImage.setInterval(1000);
            this.animatedImage.setLoop(true);
            this.animatedImage.a();
            this.titleText.setText(this.toeReachesTitle);
            this.altAnimationView.c();
            this.descriptionView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_disc));
            this.primaryView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary));
            this.primaryTextView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary_text));
            this.secondaryView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary));
            this.secondaryTextView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary_text));
        } else if (this.exerciseId.equals("9")) {
            this.animatedImage.a(R.mipmap.ijudopushup_a_female);
            this.animatedImage.a(R.mipmap.ijudopushup_b_female);
            this.animatedImage.a(R.mipmap.ijudopushup_c_female);
            // The b image is passed again after c, giving a, b, c, b, so the sequence goes back
            // through b before starting over at a.
            this.animatedImage.a(R.mipmap.ijudopushup_b_female);
            this.animatedImage.setInterval(1000);
            this.animatedImage.setLoop(true);
            this.animatedImage.a();
            this.titleText.setText(this.judoPushupName2);
            this.altAnimationView.c();
            this.descriptionView.setText(getBaseContext().getResources().getString(R.string.judo_disc));
            this.primaryView.setText(getBaseContext().getResources().getString(R.string.judo_primary));
            this.primaryTextView.setText(getBaseContext().getResources().getString(R.string.judo_primary_text));
            this.secondaryView.setText(getBaseContext().getResources().getString(R.string.judo_secondary));
            this.secondaryTextView.setText(getBaseContext().getResources().getString(R.string.judo_secondary_text));
        } else if (this.exerciseId.equals("10")) {
            // Ids "10" to "15" reuse the images and texts of "4" to "9" in the same order; only
            // the title field differs. Changing a resource id in one branch of such a pair leaves
            // the other branch as it was.
            this.animatedImage.a(R.mipmap.icrossbodymountain_a_female);
            this.animatedImage.a(R.mipmap.icrossbodymountain_b_female);
            this.animatedImage.a(R.mipmap.icrossbodymountain_a_female);
            this.animatedImage.a(R.mipmap.icrossbodymountain_c_female);
            this.animatedImage.setInterval(1000);
            this.animatedImage.setLoop(true);
            this.animatedImage.a();
            this.titleText.setText(this.masonTwistsAltName);
            this.altAnimationView.c();
            this.descriptionView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc));
            this.primaryView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary));
            this.primaryTextView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));
            this.secondaryView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
            this.secondaryTextView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));
        } else if (this.exerciseId.equals("11")) {
            this.animatedImage.a(R.mipmap.idouble_crunches_a_female);
            this.animatedImage.a(R.mipmap.idouble_crunches_b_female);
            this.animatedImage.setInterval(1000);
            this.animatedImage.setLoop(true);
            this.animatedImage.a();
            this.titleText.setText(this.crossbodyMountainAltName);
            this.altAnimationView.c();
            this.descriptionView.setText(getBaseContext().getResources().getString(R.string.double_crunches_disc));
            this.primaryView.setText(getBaseContext().getResources().getString(R.string.double_primary));
            this.primaryTextView.setText(getBaseContext().getResources().getString(R.string.double_primary_text));
            this.secondaryView.setText(getBaseContext().getResources().getString(R.string.double_secondary));
            this.secondaryTextView.setText(getBaseContext().getResources().getString(R.string.double_secondary_text));
        } else if (this.exerciseId.equals("12")) {
            this.animatedImage.a(R.mipmap.iplank_a_female);
            this.animatedImage.setInterval(1000);
            this.animatedImage.setLoop(true);
            this.animatedImage.a();
            this.titleText.setText(this.doubleCrunchesAltName);
            this.altAnimationView.c();
            this.descriptionView.setText(getBaseContext().getResources().getString(R.string.plank_disc));
            this.primaryView.setText(getBaseContext().getResources().getString(R.string.plank_primary));
            this.primaryTextView.setText(getBaseContext().getResources().getString(R.string.plank_primary_text));
            this.secondaryView.setText(getBaseContext().getResources().getString(R.string.plank_secondary));
            this.secondaryTextView.setText(getBaseContext().getResources().getString(R.string.plank_secondary_text));
        } else if (this.exerciseId.equals("13")) {
            this.animatedImage.a(R.mipmap.ilegpullin_kneeups_a_female);
            this.animatedImage.a(R.mipmap.ilegpullin_kneeups_b_female);
            this.animatedImage.setInterval(1000);
            this.animatedImage.setLoop(true);
            this.animatedImage.a();
            this.titleText.setText(this.legPullInName);
            this.altAnimationView.c();
            this.descriptionView.setText(getBaseContext().getResources().getString(R.string.legpull_disc));
            this.primaryView.setText(getBaseContext().getResources().getString(R.string.legpull_primary));
            this.primaryTextView.setText(getBaseContext().getResources().getString(R.string.legpull_primary_text));
            this.secondaryView.setText(getBaseContext().getResources().getString(R.string.legpull_secondary));
            this.secondaryTextView.setText(getBaseContext().getResources().getString(R.string.legpull_secondary_text));
        } else if (this.exerciseId.equals("14")) {
            this.animatedImage.a(R.mipmap.itoereaches_a_female);
            this.animatedImage.a(R.mipmap.itoereaches_b_female);
            this.animatedImage.setInterval(1000);
            this.animatedImage.setLoop(true);
            this.animatedImage.a();
            this.titleText.setText(this.exerciseName13);
            this.altAnimationView.c();
            this.descriptionView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_disc));
            this.primaryView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary));
            this.primaryTextView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary_text));
            this.secondaryView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary));
            this.secondaryTextView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary_text));
        } else if (this.exerciseId.equals("15")) {
            this.animatedImage.a(R.mipmap.ijudopushup_a_female);
            this.animatedImage.a(R.mipmap.ijudopushup_b_female);
            this.animatedImage.a(R.mipmap.ijudopushup_c_female);
            this.animatedImage.a(R.mipmap.ijudopushup_b_female);
            this.animatedImage.setInterval(1000);
            this.animatedImage.setLoop(true);
            this.animatedImage.a();
            this.titleText.setText(this.judoPushupName);
            this.altAnimationView.c();
            this.descriptionView.setText(getBaseContext().getResources().getString(R.string.judo_disc));
            this.primaryView.setText(getBaseContext().getResources().getString(R.string.judo_primary));
            this.primaryTextView.setText(getBaseContext().getResources().getString(R.string.judo_primary_text));
            this.secondaryView.setText(getBaseContext().getResources().getString(R.string.judo_secondary));
            this.secondaryTextView.setText(getBaseContext().getResources().getString(R.string.judo_secondary_text));
        } else if (this.exerciseId.equals("16")) {
            // Id "16" is the only one above "9" with its own images and texts, and its strings use
            // the r_ prefix.
            this.animatedImage.a(R.mipmap.reversecrunch_a_female);
            this.animatedImage.a(R.mipmap.reversecrunch_b_female);
            this.animatedImage.setInterval(1000);
            this.animatedImage.setLoop(true);
            this.animatedImage.a();
            this.titleText.setText(this.reverseCrunchName);
            this.altAnimationView.c();
            this.descriptionView.setText(getBaseContext().getResources().getString(R.string.reverse_crunch_disc));
            this.primaryView.setText(getBaseContext().getResources().getString(R.string.r_primary));
            this.primaryTextView.setText(getBaseContext().getResources().getString(R.string.r_primary_text));
            this.secondaryView.setText(getBaseContext().getResources().getString(R.string.r_secondary));
            this.secondaryTextView.setText(getBaseContext().getResources().getString(R.string.r_secondary_text));
        }
    }
}
