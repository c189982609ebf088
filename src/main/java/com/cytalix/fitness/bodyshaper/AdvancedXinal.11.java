package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import kr.pe.burt.android.lib.faimageview.FAImageView;

/**
 * Activity that shows one exercise at a time, chosen by currentStep. Steps 13 to 22 repeat the
 * images and texts of steps 3 to 12 in the same order, each with its own title field.
 */
public class AdvancedXinal extends Activity {
	
	/**
	 * This is the only view filled from a String field rather than a string resource, and every
	 * branch of updateExerciseView2 overwrites it.
	 */
	private TextView titleText;
	/**
	 * These five views are refilled from string resources on every step, so none of them keeps
	 * text from the step before.
	 */
	TextView primaryText, secondaryText, descriptionText, primaryLabel, secondaryLabel;
	FAImageView animationView2;
	FAImageView bottomImage;
	/**
	 * Title fields read by updateExerciseView2. Steps 1 to 12 use the plain names and steps 13 to
	 * 22 the Alt names, except step 15, which uses toeTouchesName.
	 */
	private String toeTouchesName;
	private String seatedPunchesName;
	private String flutterKicksName;
	private String legPullName;
	private String doubleSideJackknifesName;
	private String masonTwistsName;
	private String plankName;
	private String sidePlankName;
	private String reverseCrunchAltName;
	private String acrossBodyAltName;
	private String seatedPunchesAltName;
	private String flutterKicksAltName;
	private String legPullAltName;
	private String doubleSideJackknifesTitleAlt;
	private String windshieldWipersName;
	private String jumpingJacksName;
	private String masonTwistsAltName;
	private String plankAltName;
	private String sidePlankAltName;
	private String reverseCrunchName;
	private String acrossBodyCrunchName;
	private String toeReachesName;
	/**
	 * Step number held as a decimal string, "1" to "22". It is matched with equals, so "01" or "
	 * 1" match no branch, and a null value throws NullPointerException at the first comparison.
	 */
	String currentStep;
	View dialogView2;

	// Clears the counter and progress bar, then starts the exercise again.
	class ResetClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			AdvancedXinal.this.counterText.setText("");
			AdvancedXinal.this.progressBar.setProgress(0);
			AdvancedXinal.this.restartExercise();
		}
	}
	
	/**
	 * Switches the views to the exercise for currentStep; currentStep must be non-null. A value
	 * outside "1" to "22" matches no branch and leaves every view as it was, with no error. Each
	 * branch sets the title, the description and both label/text pairs. A new branch must set all
	 * six, or text from the previous step stays on screen.
	 */
	private void updateExerciseView2() {
		// The order of the branches does not matter, since equals compares whole strings and "1"
		// never matches "10" to "19".
		if (currentStep.equals("1")) {
	    	animationView2.a(R.mipmap.ajumping_jacks_a_female);
	    	animationView2.a(R.mipmap.ajumping_jacks_b_female);
	    	// Every step uses the same interval of 1000 and looping, so a change of pace has to be
	    	// made in all 22 branches.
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
	    	animationView2.a(R.mipmap.awindshield_wipers_a_female);
	    	animationView2.a(R.mipmap.awindshield_wipers_b_female);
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
	    	// Steps 3 and 13 share the same images and text resources and differ only in the title
	    	// field. The same pairing holds for 4/14 up to 12/22, so a resource change must be
	    	// made in both branches of a pair.
	    	animationView2.a(R.mipmap.areversecrunch_a_female);
	    	animationView2.a(R.mipmap.areversecrunch_b_female);
	    	animationView2.setInterval(1000);
	    	animationView2.setLoop(true);
	    	animationView2.a();
	    	titleText.setText(reverseCrunchName);
	    	bottomImage.c();
	    	descriptionText.setText(getBaseContext().getResources().getString(R.string.reverse_crunch_disc));
	    	// Reverse crunch texts come from the r_ resources; step 13 reads the same ones.
	    	primaryLabel.setText(getBaseContext().getResources().getString(R.string.r_primary));
	    	primaryText.setText(getBaseContext().getResources().getString(R.string.r_primary_text));
	    	secondaryLabel.setText(getBaseContext().getResources().getString(R.string.r_secondary));
	    	secondaryText.setText(getBaseContext().getResources().getString(R.string.r_secondary_text));
	    	
		} else if (currentStep.equals("4")) {
	    	animationView2.a(R.mipmap.across_body_crunches_a_female);
	    	animationView2.a(R.mipmap.across_body_crunches_b_female);
	    	animationView2.setInterval(1000);
	    	animationView2.setLoop(true);
	    	animationView2.a();
	    	titleText.setText(acrossBodyCrunchName);
	    	bottomImage.c();
	    	descriptionText.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc));
	    	primaryLabel.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary));
	    	primaryText.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));
	    	secondaryLabel.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
	    	secondaryText.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));
	    	
		} else if (currentStep.equals("5")) {
	    	animationView2.a(R.mipmap.atoe_touches_a_female);
	    	animationView2.a(R.mipmap.atoe_touches_b_female);
	    	animationView2.setInterval(1000);
	    	animationView2.setLoop(true);
	    	animationView2.a();
	    	// This step shows the toe touches images with toeReachesName and the toe_reaches
	    	// texts. Step 15 shows the same images with toeTouchesName and the toe_touches texts,
	    	// so 5 and 15 are the one pair whose texts differ.
	    	titleText.setText(toeReachesName);
	    	bottomImage.c();
	    	descriptionText.setText(getBaseContext().getResources().getString(R.string.toe_reaches_disc));
	    	primaryLabel.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary));
	    	primaryText.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary_text));
	    	secondaryLabel.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary));
	    	secondaryText.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary_text));
	    	
		} else if (currentStep.equals("6")) {
	    	animationView2.a(R.mipmap.aseated_punches_a_female);
	    	animationView2.a(R.mipmap.aseated_punches_b_female);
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
	    	animationView2.a(R.mipmap.aflutter_kicks_a_female);
	    	animationView2.a(R.mipmap.aflutter_kicks_b_female);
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
	    	animationView2.a(R.mipmap.aleg_pull_in_knee_ups_a_female);
	    	animationView2.a(R.mipmap.aleg_pull_in_knee_ups_b_female);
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
	    	animationView2.a(R.mipmap.adouble_side_jackknifes_a_female);
	    	animationView2.a(R.mipmap.adouble_side_jackknifes_b_female);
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
	    	animationView2.a(R.mipmap.amason_twists_a_female);
	    	animationView2.a(R.mipmap.amason_twists_b_female);
	    	animationView2.setInterval(1000);
	    	animationView2.setLoop(true);
	    	animationView2.a();
	    	titleText.setText(masonTwistsName);
	    	bottomImage.c();
	    	descriptionText.setText(getBaseContext().getResources().getString(R.string.mason_twists_disc));
	    	// The mason twists labels read the mason_ resources, while the description reads
	    	// mason_twists_disc; step 20 reads the same four.
	    	primaryLabel.setText(getBaseContext().getResources().getString(R.string.mason_primary));
	    	primaryText.setText(getBaseContext().getResources().getString(R.string.mason_primary_text));
	    	secondaryLabel.setText(getBaseContext().getResources().getString(R.string.mason_secondary));
	    	secondaryText.setText(getBaseContext().getResources().getString(R.string.mason_secondary_text));
	    	
		} else if (currentStep.equals("11")) {
	    	// Plank passes a single mipmap resource where the other exercises pass two.
	    	// setInterval and setLoop are still called as in every other branch.
	    	animationView2.a(R.mipmap.aplank_a_female);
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
	    	// Side plank also passes a single mipmap resource, and its texts come from the s_
	    	// resources, not resources named after the exercise.
	    	animationView2.a(R.mipmap.aside_plank_a_female);
	    	animationView2.setInterval(1000);
	    	animationView2.setLoop(true);
	    	animationView2.a();
	    	titleText.setText(sidePlankName);
	    	bottomImage.c();
	    	descriptionText.setText(getBaseContext().getResources().getString(R.string.side_plank_disc));
	    	primaryLabel.setText(getBaseContext().getResources().getString(R.string.s_primary));
	    	primaryText.setText(getBaseContext().getResources().getString(R.string.s_primary_text));
	    	secondaryLabel.setText(getBaseContext().getResources().getString(R.string.s_secondary));
	    	secondaryText.setText(getBaseContext().getResources().getString(R.string.s_secondary_text));
	    	
		} else if (currentStep.equals("13")) {
	    	animationView2.a(R.mipmap.areversecrunch_a_female);
	    	animationView2.a(R.mipmap.areversecrunch_b_female);
	    	animationView2.setInterval(1000);
	    	animationView2.setLoop(true);
	    	animationView2.a();
	    	// Same images and texts as step 3; only the title field differs.
	    	titleText.setText(reverseCrunchAltName);
	    	bottomImage.c();
	    	descriptionText.setText(getBaseContext().getResources().getString(R.string.reverse_crunch_disc));
	    	primaryLabel.setText(getBaseContext().getResources().getString(R.string.r_primary));
	    	primaryText.setText(getBaseContext().getResources().getString(R.string.r_primary_text));
	    	secondaryLabel.setText(getBaseContext().getResources().getString(R.string.r_secondary));
	    	secondaryText.setText(getBaseContext().getResources().getString(R.string.r_secondary_text));
	    	
		} else if (currentStep.equals("14")) {
	    	animationView2.a(R.mipmap.across_body_crunches_a_female);
	    	animationView2.a(R.mipmap.across_body_crunches_b_female);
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
	    	animationView2.a(R.mipmap.atoe_touches_a_female);
	    	animationView2.a(R.mipmap.atoe_touches_b_female);
	    	animationView2.setInterval(1000);
	    	animationView2.setLoop(true);
	    	animationView2.a();
	    	// Unlike the other steps from 13 to 22, this one does not copy its twin. Only the
	    	// images are shared with step 5, and the title and texts are the toe_touches ones.
	    	titleText.setText(toeTouchesName);
	    	bottomImage.c();
	    	descriptionText.setText(getBaseContext().getResources().getString(R.string.toe_touches_disc));
	    	primaryLabel.setText(getBaseContext().getResources().getString(R.string.toe_touches_primary));
	    	primaryText.setText(getBaseContext().getResources().getString(R.string.toe_touches_primary_text));
	    	secondaryLabel.setText(getBaseContext().getResources().getString(R.string.toe_touches_secondary));
	    	secondaryText.setText(getBaseContext().getResources().getString(R.string.toe_touches_secondary_text));
	    	
		} else if (currentStep.equals("16")) {
	    	animationView2.a(R.mipmap.aseated_punches_a_female);
	    	animationView2.a(R.mipmap.aseated_punches_b_female);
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
	    	animationView2.a(R.mipmap.aflutter_kicks_a_female);
	    	animationView2.a(R.mipmap.aflutter_kicks_b_female);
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
	    	animationView2.a(R.mipmap.aleg_pull_in_knee_ups_a_female);
	    	animationView2.a(R.mipmap.aleg_pull_in_knee_ups_b_female);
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
	    	animationView2.a(R.mipmap.adouble_side_jackknifes_a_female);
	    	animationView2.a(R.mipmap.adouble_side_jackknifes_b_female);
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
	    	animationView2.a(R.mipmap.amason_twists_a_female);
	    	animationView2.a(R.mipmap.amason_twists_b_female);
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
	    	// The same single resource as step 11, with plankAltName as the title.
	    	animationView2.a(R.mipmap.aplank_a_female);
	    	animationView2.setInterval(1000);
	    	animationView2.setLoop(true);
	    	animationView2.a();
	    	titleText.setText(plankAltName);
	    	bottomImage.c();
	    	descriptionText.setText(getBaseContext().getResources().getString(R.string.plank_disc));
	    	primaryLabel.setText(getBaseContext().getResources().getString(R.string.plank_primary));
	    	primaryText.setText(getBaseContext().getResources().getString(R.string.plank_primary_text));
	    	secondaryLabel.setText(getBaseContext().getResources().getString(R.string.plank_secondary));
	    	secondaryText.setText(getBaseContext().getResources().getString(R.string.plank_secondary_text));
	    	
		} else if (currentStep.equals("22")) {
	    	// The same single resource and s_ texts as step 12, with sidePlankAltName as the
	    	// title.
	    	animationView2.a(R.mipmap.aside_plank_a_female);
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
}
