package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import kr.pe.burt.android.lib.faimageview.FAImageView;

/**
 * The activity shows a single exercise chosen by exerciseId. The chosen exercise sets the
 * animation frames in animatedImage, the title in titleText, and the description and
 * primary/secondary text views.
 */
public class IntermediateXinal extends Activity {

    TextView descriptionView, primaryView, primaryTextView, secondaryView, secondaryTextView;
    FAImageView animationView, altAnimationView;
    /**
     * These title fields are set with setText as they stand. Several ids share frames with another
     * id but read a different title field.
     */
    String sitUpsName,masonTwistsName,legPullInName,crossBodyClimbersTitle,crossbodyMountainAltName,masonTwistsAltName,judoPushupName,judoPushupName2,plankName,legPullTitle,jumpingJacksTitle,toeReachesTitle,reverseCrunchName,doubleCrunchesName,doubleCrunchesAltName,exerciseName13;
    String exerciseId;

    TextView titleText;
    FAImageView animatedImage;

    // Fills the animation frames, title and muscle descriptions for the selected exercise id.
    private void showExercise2(){

            // exerciseId must be non-null here, since equals is called on it. Matching is exact
            // and case-sensitive, so values like "01" or " 1" fall through every branch. An id
            // outside "1" to "16" leaves all views as they were.
            if (exerciseId.equals("1")) {
                animatedImage.a(R.mipmap.ijumping_jacks_a);
                animatedImage.a(R.mipmap.ijumping_jacks_b);
                // Every branch uses the same interval of 1000 and turns looping on. A two-frame
                // branch like this one repeats every 2 × 1000 = 2000.
                animatedImage.setInterval(1000);
                animatedImage.setLoop(true);
                // In every branch the frames, interval and loop flag are set before this call. A
                // new branch should keep that order so it behaves like the others.
                animatedImage.a();

                // The title comes from a String field, not a string resource. Whatever that field
                // holds when this runs is what the title shows.
                titleText.setText(jumpingJacksTitle);

                // Every branch makes this call on altAnimationView, whichever exercise is chosen.
                // A new branch should make it too so all ids leave that view in the same state.
                altAnimationView.c();
                // Only this branch reads strings through getResources(). The other branches go
                // through getBaseContext().getResources(), with the same string names built from
                // the exercise.
                descriptionView.setText(getResources().getString(R.string.jumpingjacks_disc));
                primaryView.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_primary));
                primaryTextView.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_primary_text));
                secondaryView.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_secondary));
                secondaryTextView.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_secondary_text));
            } else if (exerciseId.equals("2")) {
                animatedImage.a(R.mipmap.isitups_a);
                animatedImage.a(R.mipmap.isitups_b);
                animatedImage.setInterval(1000);
                animatedImage.setLoop(true);
                animatedImage.a();

                titleText.setText(sitUpsName);

                altAnimationView.c();
                descriptionView.setText(getBaseContext().getResources().getString(R.string.situps_disc));
                primaryView.setText(getBaseContext().getResources().getString(R.string.situps_primary));
                primaryTextView.setText(getBaseContext().getResources().getString(R.string.situps_primary_text));
                secondaryView.setText(getBaseContext().getResources().getString(R.string.situps_secondary));
                secondaryTextView.setText(getBaseContext().getResources().getString(R.string.situps_secondary_text));
            } else if (exerciseId.equals("3")) {
                animatedImage.a(R.mipmap.imason_twists_a);
                animatedImage.a(R.mipmap.imason_twists_b);
                animatedImage.setInterval(1000);
                animatedImage.setLoop(true);
                animatedImage.a();

                titleText.setText(masonTwistsName);

                altAnimationView.c();
                descriptionView.setText(getBaseContext().getResources().getString(R.string.mason_twists_disc));
                primaryView.setText(getBaseContext().getResources().getString(R.string.mason_primary));
                primaryTextView.setText(getBaseContext().getResources().getString(R.string.mason_primary_text));
                secondaryView.setText(getBaseContext().getResources().getString(R.string.mason_secondary));
                secondaryTextView.setText(getBaseContext().getResources().getString(R.string.mason_secondary_text));
            } else if (exerciseId.equals("4")) {
                // The frames are added in the order a, b, a, c, so the first frame is shown again
                // between the other two. Adding a third distinct frame here changes the sequence,
                // not just its length.
                animatedImage.a(R.mipmap.icrossbodymountain_a);
                animatedImage.a(R.mipmap.icrossbodymountain_b);
                animatedImage.a(R.mipmap.icrossbodymountain_a);
                animatedImage.a(R.mipmap.icrossbodymountain_c);
                // Four frames at an interval of 1000 make one loop last 4 × 1000 = 4000 in the
                // same unit. Removing the repeated frame a shortens the loop to 3000.
                animatedImage.setInterval(1000);
                animatedImage.setLoop(true);
                animatedImage.a();

                titleText.setText(crossBodyClimbersTitle);

                altAnimationView.c();
                descriptionView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc));
                primaryView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary));
                primaryTextView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));
                secondaryView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
                secondaryTextView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));
            } else if (exerciseId.equals("5")) {
                animatedImage.a(R.mipmap.idouble_crunches_a);
                animatedImage.a(R.mipmap.idouble_crunches_b);
                animatedImage.setInterval(1000);
                animatedImage.setLoop(true);
                animatedImage.a();

                titleText.setText(doubleCrunchesName);

                altAnimationView.c();
                descriptionView.setText(getBaseContext().getResources().getString(R.string.double_crunches_disc));
                primaryView.setText(getBaseContext().getResources().getString(R.string.double_primary));
                primaryTextView.setText(getBaseContext().getResources().getString(R.string.double_primary_text));
                secondaryView.setText(getBaseContext().getResources().getString(R.string.double_secondary));
                secondaryTextView.setText(getBaseContext().getResources().getString(R.string.double_secondary_text));
            } else if (exerciseId.equals("6")) {
                // The plank branches add a single frame. Looping therefore shows the same image at
                // each interval of 1000.
                animatedImage.a(R.mipmap.iplank_a);
                animatedImage.setInterval(1000);
                animatedImage.setLoop(true);
                animatedImage.a();

                titleText.setText(plankName);

                altAnimationView.c();
                descriptionView.setText(getBaseContext().getResources().getString(R.string.plank_disc));
                primaryView.setText(getBaseContext().getResources().getString(R.string.plank_primary));
                primaryTextView.setText(getBaseContext().getResources().getString(R.string.plank_primary_text));
                secondaryView.setText(getBaseContext().getResources().getString(R.string.plank_secondary));
                secondaryTextView.setText(getBaseContext().getResources().getString(R.string.plank_secondary_text));
            } else if (exerciseId.equals("7")) {
                animatedImage.a(R.mipmap.ilegpullin_kneeups_a);
                animatedImage.a(R.mipmap.ilegpullin_kneeups_b);
                animatedImage.setInterval(1000);
                animatedImage.setLoop(true);
                animatedImage.a();
                titleText.setText(legPullTitle);

                altAnimationView.c();
                descriptionView.setText(getBaseContext().getResources().getString(R.string.legpull_disc));
                primaryView.setText(getBaseContext().getResources().getString(R.string.legpull_primary));
                primaryTextView.setText(getBaseContext().getResources().getString(R.string.legpull_primary_text));
                secondaryView.setText(getBaseContext().getResources().getString(R.string.legpull_secondary));
                secondaryTextView.setText(getBaseContext().getResources().getString(R.string.legpull_secondary_text));
            } else if (exerciseId.equals("8")) {
                animatedImage.a(R.mipmap.itoereaches_a);
                animatedImage.a(R.mipmap.itoereaches_b);
                animatedImage.setInterval(1000);
                animatedImage.setLoop(true);
                animatedImage.a();

                titleText.setText(toeReachesTitle);
                altAnimationView.c();
                descriptionView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_disc));
                primaryView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary));
                primaryTextView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary_text));
                secondaryView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary));
                secondaryTextView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary_text));
            } else if (exerciseId.equals("9")) {
                // The sequence is a, b, c, b. The repeated b sits between c and the next a when
                // the animation loops back to the start.
                animatedImage.a(R.mipmap.ijudopushup_a);
                animatedImage.a(R.mipmap.ijudopushup_b);
                animatedImage.a(R.mipmap.ijudopushup_c);
                animatedImage.a(R.mipmap.ijudopushup_b);
                // This is the same four-frame arrangement as the cross-body branch, so one loop
                // spans 4 × 1000 = 4000.
                animatedImage.setInterval(1000);
                animatedImage.setLoop(true);
                animatedImage.a();

                titleText.setText(judoPushupName2);
                altAnimationView.c();
                descriptionView.setText(getBaseContext().getResources().getString(R.string.judo_disc));
                primaryView.setText(getBaseContext().getResources().getString(R.string.judo_primary));
                primaryTextView.setText(getBaseContext().getResources().getString(R.string.judo_primary_text));
                secondaryView.setText(getBaseContext().getResources().getString(R.string.judo_secondary));
                secondaryTextView.setText(getBaseContext().getResources().getString(R.string.judo_secondary_text));
            } else if (exerciseId.equals("10")) {
                // This branch shows the same two frames as id "3" but takes its title from
                // masonTwistsAltName. Its text views are filled from the cross-body string
                // resources.
                animatedImage.a(R.mipmap.imason_twists_a);
                animatedImage.a(R.mipmap.imason_twists_b);
                animatedImage.setInterval(1000);
                animatedImage.setLoop(true);
                animatedImage.a();

                titleText.setText(masonTwistsAltName);

                altAnimationView.c();
                descriptionView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc));
                primaryView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary));
                primaryTextView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));
                secondaryView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
                secondaryTextView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));
            } else if (exerciseId.equals("11")) {
                // This branch repeats the id "4" frame sequence with the title from
                // crossbodyMountainAltName. Its text views come from the double-crunch string
                // resources.
                animatedImage.a(R.mipmap.icrossbodymountain_a);
                animatedImage.a(R.mipmap.icrossbodymountain_b);
                animatedImage.a(R.mipmap.icrossbodymountain_a);
                animatedImage.a(R.mipmap.icrossbodymountain_c);
                animatedImage.setInterval(1000);
                animatedImage.setLoop(true);
                animatedImage.a();

                titleText.setText(crossbodyMountainAltName);
                altAnimationView.c();
                descriptionView.setText(getBaseContext().getResources().getString(R.string.double_crunches_disc));
                primaryView.setText(getBaseContext().getResources().getString(R.string.double_primary));
                primaryTextView.setText(getBaseContext().getResources().getString(R.string.double_primary_text));
                secondaryView.setText(getBaseContext().getResources().getString(R.string.double_secondary));
                secondaryTextView.setText(getBaseContext().getResources().getString(R.string.double_secondary_text));
            } else if (exerciseId.equals("12")) {
                // This branch uses the id "5" frames with the title from doubleCrunchesAltName and
                // the plank string resources. Each id pairs frames, title field and strings
                // independently.
                animatedImage.a(R.mipmap.idouble_crunches_a);
                animatedImage.a(R.mipmap.idouble_crunches_b);
                animatedImage.setInterval(1000);
                animatedImage.setLoop(true);
                animatedImage.a();

                titleText.setText(doubleCrunchesAltName);
                altAnimationView.c();
                descriptionView.setText(getBaseContext().getResources().getString(R.string.plank_disc));
                primaryView.setText(getBaseContext().getResources().getString(R.string.plank_primary));
                primaryTextView.setText(getBaseContext().getResources().getString(R.string.plank_primary_text));
                secondaryView.setText(getBaseContext().getResources().getString(R.string.plank_secondary));
                secondaryTextView.setText(getBaseContext().getResources().getString(R.string.plank_secondary_text));
            } else if (exerciseId.equals("13")) {
                // Only this branch and id "6" add one frame. The title comes from legPullInName
                // and the text views from the leg-pull strings.
                animatedImage.a(R.mipmap.iplank_a);
                animatedImage.setInterval(1000);
                animatedImage.setLoop(true);
                animatedImage.a();

                titleText.setText(legPullInName);
                altAnimationView.c();
                descriptionView.setText(getBaseContext().getResources().getString(R.string.legpull_disc));
                primaryView.setText(getBaseContext().getResources().getString(R.string.legpull_primary));
                primaryTextView.setText(getBaseContext().getResources().getString(R.string.legpull_primary_text));
                secondaryView.setText(getBaseContext().getResources().getString(R.string.legpull_secondary));
                secondaryTextView.setText(getBaseContext().getResources().getString(R.string.legpull_secondary_text));
            } else if (exerciseId.equals("14")) {
                // This branch uses the leg-pull frames with the title from exerciseName13 and the
                // toe-reach strings.
                animatedImage.a(R.mipmap.ilegpullin_kneeups_a);
                animatedImage.a(R.mipmap.ilegpullin_kneeups_b);
                animatedImage.setInterval(1000);
                animatedImage.setLoop(true);
                animatedImage.a();

                titleText.setText(exerciseName13);
                altAnimationView.c();
                descriptionView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_disc));
                primaryView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary));
                primaryTextView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary_text));
                secondaryView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary));
                secondaryTextView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary_text));
            } else if (exerciseId.equals("15")) {
                // This branch uses the toe-reach frames with the title from judoPushupName and the
                // judo strings.
                animatedImage.a(R.mipmap.itoereaches_a);
                animatedImage.a(R.mipmap.itoereaches_b);
                animatedImage.setInterval(1000);
                animatedImage.setLoop(true);
                animatedImage.a();

                titleText.setText(judoPushupName);
                altAnimationView.c();
                descriptionView.setText(getBaseContext().getResources().getString(R.string.judo_disc));
                primaryView.setText(getBaseContext().getResources().getString(R.string.judo_primary));
                primaryTextView.setText(getBaseContext().getResources().getString(R.string.judo_primary_text));
                secondaryView.setText(getBaseContext().getResources().getString(R.string.judo_secondary));
                secondaryTextView.setText(getBaseContext().getResources().getString(R.string.judo_secondary_text));
            } else if (exerciseId.equals("16")) {
                // This branch uses the four-frame judo sequence, so one loop spans 4 × 1000 =
                // 4000. The title comes from reverseCrunchName and the text views from the strings
                // prefixed "r_".
                animatedImage.a(R.mipmap.ijudopushup_a);
                animatedImage.a(R.mipmap.ijudopushup_b);
                animatedImage.a(R.mipmap.ijudopushup_c);
                animatedImage.a(R.mipmap.ijudopushup_b);
                animatedImage.setInterval(1000);
                animatedImage.setLoop(true);
                animatedImage.a();

                titleText.setText(reverseCrunchName);

                altAnimationView.c();
                descriptionView.setText(getBaseContext().getResources().getString(R.string.reverse_crunch_disc));
                primaryView.setText(getBaseContext().getResources().getString(R.string.r_primary));
                primaryTextView.setText(getBaseContext().getResources().getString(R.string.r_primary_text));
                secondaryView.setText(getBaseContext().getResources().getString(R.string.r_secondary));
                secondaryTextView.setText(getBaseContext().getResources().getString(R.string.r_secondary_text));
            }

    }

}
