package com.cytalix.fitness.bodyshaper;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import kr.pe.burt.android.lib.faimageview.FAImageView;

/**
 * Screen that shows one exercise of a numbered routine: its looping animation, its title and its
 * description, primary and secondary texts. Which exercise is shown depends only on currentStep.
 */
public class AdvancedXinal extends Activity {

    /**
     * animationView2 is given the frames for each step. bottomImage gets the same call, c(), in
     * every branch.
     */
    FAImageView bottomImage, animationView2;
    TextView descriptionText, primaryLabel, primaryText, secondaryLabel, secondaryText;
    /**
     * Step number kept as a decimal string. Only "1" to "22" are matched, with exact string
     * equality, so "01" or " 1" would match nothing. It must be set before showExercise2 runs,
     * because calling equals on a null here throws.
     */
    String currentStep;
    private TextView titleText;
    ImageView exerciseImage;
    /**
     * Title texts for steps 1 to 12. The fields ending in Alt (and doubleSideJackknifesTitleAlt)
     * are the titles for steps 13 to 22.
     */
    private String jumpingJacksName;
    private String masonTwistsName;
    private String plankName;
    private String sidePlankName;
    private String reverseCrunchAltName;
    private String acrossBodyAltName;
    private String toeTouchesName;
    private String seatedPunchesAltName;
    private String flutterKicksAltName;
    private String legPullAltName;
    private String doubleSideJackknifesTitleAlt;
    private String masonTwistsAltName;

    /**
     * Steps 2 to 10 set their title from these fields. Steps 1, 11 and 12 use jumpingJacksName,
     * masonTwistsName's neighbours plankName and sidePlankName declared above. Whatever a field
     * holds when showExercise2 runs is what appears.
     */
    private String windshieldWipersName;
    private String reverseCrunchName;
    private String acrossBodyCrunchName;
    private String toeReachesName;
    private String seatedPunchesName;
    private String flutterKicksName;
    private String legPullName;
    private String doubleSideJackknifesName;

    // Shows the animation frames, title and description texts for the exercise of the current step.
    private void showExercise2() {
        // Each branch repeats the same sequence: add the step's frames, set the 1000 interval and
        // looping, call a(), set the title, call bottomImage.c(), then fill the four texts. A step
        // outside "1" to "22" changes nothing on screen. Steps 13 to 22 reuse the frames and texts
        // of steps 3 to 12 one for one, and differ only in their title field. Step 15 is the
        // exception: it uses the toe_touches strings, while step 5 uses toe_reaches. Steps 1 and 2
        // have no later counterpart.
        if (currentStep.equals("1")) {
            // Two frames, _a then _b, in that order. Every two-frame step follows this pattern.
            animationView2.a(R.mipmap.ajumping_jacks_a);
            animationView2.a(R.mipmap.ajumping_jacks_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(jumpingJacksName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_secondary_text));
        } else if (currentStep.equals("2")) {
            animationView2.a(R.mipmap.awindshield_wipers_a);
            animationView2.a(R.mipmap.awindshield_wipers_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(windshieldWipersName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.windshield_wipers_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.windshield_wipers_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.windshield_wipers_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.windshield_wipers_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.windshield_wipers_secondary_text));
        } else if (currentStep.equals("3")) {
            animationView2.a(R.mipmap.areversecrunch_a);
            animationView2.a(R.mipmap.areversecrunch_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(reverseCrunchName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.reverse_crunch_disc));
            // The reverse crunch texts use the short r_ keys. Step 13 reads the same keys.
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.r_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.r_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.r_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.r_secondary_text));
        } else if (currentStep.equals("4")) {
            animationView2.a(R.mipmap.across_body_crunches_a);
            animationView2.a(R.mipmap.across_body_crunches_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(acrossBodyCrunchName);
            bottomImage.c();
            // The across-body step takes its four texts from the cross_body_mountain_climbers
            // keys. Step 14 reads the same keys, so editing those strings changes both steps.
            descriptionText.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));
        } else if (currentStep.equals("5")) {
            animationView2.a(R.mipmap.atoe_touches_a);
            animationView2.a(R.mipmap.atoe_touches_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(toeReachesName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.toe_reaches_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary_text));
        } else if (currentStep.equals("6")) {
            animationView2.a(R.mipmap.aseated_punches_a);
            animationView2.a(R.mipmap.aseated_punches_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(seatedPunchesName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.seated_punches_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.seated_punches_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.seated_punches_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.seated_punches_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.seated_punches_secondary_text));
        } else if (currentStep.equals("7")) {
            animationView2.a(R.mipmap.aflutter_kicks_a);
            animationView2.a(R.mipmap.aflutter_kicks_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(flutterKicksName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_secondary_text));
        } else if (currentStep.equals("8")) {
            animationView2.a(R.mipmap.aleg_pull_in_knee_ups_a);
            animationView2.a(R.mipmap.aleg_pull_in_knee_ups_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(legPullName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.legpull_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.legpull_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.legpull_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.legpull_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.legpull_secondary_text));
        } else if (currentStep.equals("9")) {
            animationView2.a(R.mipmap.adouble_side_jackknifes_a);
            animationView2.a(R.mipmap.adouble_side_jackknifes_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(doubleSideJackknifesName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_secondary_text));
        } else if (currentStep.equals("10")) {
            animationView2.a(R.mipmap.amason_twists_a);
            animationView2.a(R.mipmap.amason_twists_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(masonTwistsName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.mason_twists_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.mason_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.mason_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.mason_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.mason_secondary_text));
        } else if (currentStep.equals("11")) {
            // Plank gets only one frame, so the looped animation shows a single image. The same
            // holds for side plank (12) and for steps 21 and 22.
            animationView2.a(R.mipmap.aplank_a);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(plankName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.plank_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.plank_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.plank_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.plank_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.plank_secondary_text));
        } else if (currentStep.equals("12")) {
            animationView2.a(R.mipmap.aside_plank_a);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(sidePlankName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.side_plank_disc));
            // Side plank texts use the short s_ keys, which step 22 also reads.
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.s_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.s_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.s_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.s_secondary_text));
        } else if (currentStep.equals("13")) {
            // Same frames and texts as step 3. Only the title field differs.
            animationView2.a(R.mipmap.areversecrunch_a);
            animationView2.a(R.mipmap.areversecrunch_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(reverseCrunchAltName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.reverse_crunch_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.r_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.r_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.r_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.r_secondary_text));
        } else if (currentStep.equals("14")) {
            animationView2.a(R.mipmap.across_body_crunches_a);
            animationView2.a(R.mipmap.across_body_crunches_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(acrossBodyAltName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));
        } else if (currentStep.equals("15")) {
            animationView2.a(R.mipmap.atoe_touches_a);
            animationView2.a(R.mipmap.atoe_touches_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(toeTouchesName);
            bottomImage.c();
            // Step 15 reads toe_touches strings, not the toe_reaches strings of step 5, although
            // both steps use the atoe_touches frames.
            descriptionText.setText(getBaseContext().getResources().getString(R.string.toe_touches_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.toe_touches_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.toe_touches_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.toe_touches_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.toe_touches_secondary_text));
        } else if (currentStep.equals("16")) {
            animationView2.a(R.mipmap.aseated_punches_a);
            animationView2.a(R.mipmap.aseated_punches_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(seatedPunchesAltName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.seated_punches_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.seated_punches_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.seated_punches_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.seated_punches_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.seated_punches_secondary_text));
        } else if (currentStep.equals("17")) {
            animationView2.a(R.mipmap.aflutter_kicks_a);
            animationView2.a(R.mipmap.aflutter_kicks_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(flutterKicksAltName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_secondary_text));
        } else if (currentStep.equals("18")) {
            animationView2.a(R.mipmap.aleg_pull_in_knee_ups_a);
            animationView2.a(R.mipmap.aleg_pull_in_knee_ups_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(legPullAltName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.legpull_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.legpull_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.legpull_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.legpull_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.legpull_secondary_text));
        } else if (currentStep.equals("19")) {
            animationView2.a(R.mipmap.adouble_side_jackknifes_a);
            animationView2.a(R.mipmap.adouble_side_jackknifes_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(doubleSideJackknifesTitleAlt);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_secondary_text));
        } else if (currentStep.equals("20")) {
            animationView2.a(R.mipmap.amason_twists_a);
            animationView2.a(R.mipmap.amason_twists_b);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(masonTwistsAltName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.mason_twists_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.mason_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.mason_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.mason_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.mason_secondary_text));
        } else if (currentStep.equals("21")) {
            animationView2.a(R.mipmap.aplank_a);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            // plankAltName and sidePlankAltName are declared after this method. Java allows a
            // field to be used anywhere in the class, so the order does not matter.
            titleText.setText(plankAltName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.plank_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.plank_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.plank_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.plank_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.plank_secondary_text));
        } else if (currentStep.equals("22")) {
            animationView2.a(R.mipmap.aside_plank_a);
            animationView2.setInterval(1000);
            animationView2.setLoop(true);
            animationView2.a();

            titleText.setText(sidePlankAltName);
            bottomImage.c();
            descriptionText.setText(getBaseContext().getResources().getString(R.string.side_plank_disc));
            primaryLabel.setText(getBaseContext().getResources().getString(R.string.s_primary));
            primaryText.setText(getBaseContext().getResources().getString(R.string.s_primary_text));
            secondaryLabel.setText(getBaseContext().getResources().getString(R.string.s_secondary));
            secondaryText.setText(getBaseContext().getResources().getString(R.string.s_secondary_text));
        }
    }

    /**
     * Titles for steps 21 and 22. They pair with plankName and sidePlankName for steps 11 and 12.
     */
    private String plankAltName;
    private String sidePlankAltName;

    /**
     * Click handler that empties the progress text and sets the bar back to 0, and only then calls
     * showFinishDialog. This way the dialog opens over a cleared progress display.
     */
    class ResetClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // An empty string rather than null, so the label is left blank.
            progressLabel.setText("");
            progressBar.setProgress(0);
            showFinishDialog();
        }
    }

}
