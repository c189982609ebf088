package com.cytalix.fitness.bodyshaper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import kr.pe.burt.android.lib.faimageview.FAImageView;

/**
 * Screen that walks through one abdominal workout step by step. Each step from "2" to "22" sets a
 * looping top animation, a title, a detail text and a counter, and repeats the same frames in the
 * bottom image. Step 23 opens Workoutcomplete. The field completed holds the strings "false" or
 * "true", not a boolean.
 */
public class AdvancedXinal extends Activity {

	// completed field
  	private String completed = "false";
  	// declaring variables at instance level
  	private String windshieldWipersName;
  	private String reverseCrunchName;
  	private String acrossBodyCrunchName;
  	private String toeTouchesName;
  	private String seatedPunchesName;
  	private String flutterKicksName;
  	private String legPullName;
  	private String doubleSideJackknifesName;
  	private String masonTwistsName;
  	private String plankName;
  	private String sidePlankName;
  	/**
  	 * The Alt names and texts serve steps 13 to 22. Each of those steps reuses the images of the
  	 * step ten places earlier (13 uses step 3's frames, 22 uses step 12's), so changing one step's
  	 * images does not change its twin.
  	 */
  	private String reverseCrunchAltName;
  	private String acrossBodyAltName;
  	private String toeReachesName;
  	private String seatedPunchesAltName;
  	private String flutterKicksAltName;
  	private String legPullAltName;
  	private String doubleSideJackknifesTitleAlt;
  	private String masonTwistsAltName;
  	private String plankAltName;
  	private String sidePlankAltName;
  	private String exerciseInfo1;
  	private String exerciseInfo2;
  	/**
  	 * Detail text for step 4. It sits where the numbering would put exerciseInfo3, since
  	 * exerciseInfoN belongs to step N+1 (exerciseInfo1 is step 2, exerciseInfo21 is step 22).
  	 */
  	private String acrossBodyCrunchTime;
   	private String exerciseInfo4;
  	private String exerciseInfo5;
  	private String exerciseInfo6;
  	private String exerciseInfo7;
  	private String exerciseInfo8;
  	private String exerciseInfo9;
  	private String exerciseInfo10;
  	private String exerciseInfo11;
  	private String exerciseInfo12;
  	/**
  	 * Detail text for step 14, in the slot exerciseInfo13 would take.
  	 */
  	private String acrossBodyAltTime;
   	private String exerciseInfo14;
  	private String exerciseInfo15;
  	private String exerciseInfo16;
  	private String exerciseInfo17;
  	/**
  	 * Detail text for step 19, in the slot exerciseInfo18 would take.
  	 */
  	private String doubleSideJackknifesAltDuration;
  	private String exerciseInfo19;
  	private String exerciseInfo20;
  	private String exerciseInfo21;
  	/**
  	 * Passed on unchanged as the "send" extra when the workout finishes. It is not read anywhere
  	 * else here.
  	 */
  	private String sendValue;
  	FAImageView animationView;
  	private TextView detailLabel;
  	private TextView titleText;
  	private TextView progressText;
  	private TextView counterLabel;
  	
  	FAImageView bottomImage;
	// *** show the exercise for the current step *** //
	@SuppressLint("SetTextI18n")
    private void showExercise3() {
        
       // Steps are matched as exact strings, so "02" or " 2" match no branch. A null currentStep
       // throws NullPointerException here. Any step outside "2" to "22" falls to the last branch,
       // where it must parse as an int or Integer.parseInt throws NumberFormatException. That
       // branch only acts on 23; values such as 0, 1 or 24 update counter and change nothing on
       // screen.
       if(currentStep.equals("2")){
        	
        // current step number
        counter = Integer.parseInt(currentStep);
        // set animation view
        animationView.a(R.mipmap.awindshield_wipers_a_female);
    	animationView.a(R.mipmap.awindshield_wipers_b_female);
    	// Step 2 and step 4 give the top animation an interval of 2000, while every other step
    	// uses 1500.
    	animationView.setInterval(2000);
    	animationView.setLoop(true);
    	animationView.a();

    	
    	
    	// detailed label
    	detailLabel.setText(windshieldWipersName+" "+exerciseInfo1);
    	
    	// set name to top label
        titleText.setText(windshieldWipersName);
    	
        // The denominator is days.length - 1, so a days array of 23 entries shows "5/22 ..." on
        // step 5. An empty array would show "/-1", and a null days throws here. The setText calls
        // build text by concatenation, which is why the method suppresses the SetTextI18n lint
        // check.
        counterLabel.setText(counter+"/"+(days.length - 1)+ " " + windshieldWipersName);
    	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    	// TOP / BOTTOM ANIMATIONS
    	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    	
    	// stop bottom animation
    	bottomImage.c();
    	// set images to bottom animation
    	bottomImage.a(R.mipmap.awindshield_wipers_a_female);
    	bottomImage.a(R.mipmap.awindshield_wipers_b_female);
    	bottomImage.setInterval(1500);
    	bottomImage.setLoop(true);
    	bottomImage.a();       	
        	
        }else if(currentStep.equals("3")){
        	
        	// current step number
        	counter = Integer.parseInt(currentStep);
        	// set animation view
            animationView.a(R.mipmap.areversecrunch_a_female);
        	animationView.a(R.mipmap.areversecrunch_b_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(reverseCrunchName);
        	
        	// detailed label
        	detailLabel.setText(reverseCrunchName+" "+exerciseInfo2);
        	
            // Each branch repeats the same sequence: counter, top frames, title, detail, counter
            // label, then bottom frames. A new step needs all of these, or the labels keep the
            // previous step's text.
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + reverseCrunchName);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	
        
        	// set images to bottom animation
        	bottomImage.a(R.mipmap.areversecrunch_a_female);
        	bottomImage.a(R.mipmap.areversecrunch_b_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();  	
        }else if(currentStep.equals("4")){
        	
        	// stop bottom animation
        	bottomImage.c();
            
        	// current step number
            counter = Integer.parseInt(currentStep);
            // set animation view
            animationView.a(R.mipmap.across_body_crunches_a_female);
        	animationView.a(R.mipmap.across_body_crunches_b_female);
        	animationView.setInterval(2000);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(acrossBodyCrunchName);
        	
            // detailed label
        	detailLabel.setText(acrossBodyCrunchName+" "+acrossBodyCrunchTime);
        	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + acrossBodyCrunchName);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	
        	// set images to bottom animation
        	bottomImage.a(R.mipmap.across_body_crunches_a_female);
        	bottomImage.a(R.mipmap.across_body_crunches_b_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("5")){
        	
        	// stop bottom animation
        	bottomImage.c();
            
        	// current step number
        	counter = Integer.parseInt(currentStep);
        	// set animation view
            animationView.a(R.mipmap.atoe_touches_a_female);
        	animationView.a(R.mipmap.atoe_touches_b_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	

        	// set name to top label
            titleText.setText(toeReachesName);
        	
        	// detailed label
        	detailLabel.setText(toeReachesName+" "+exerciseInfo4);
        	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + toeReachesName);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	
        	// set images to bottom animation
        	bottomImage.a(R.mipmap.atoe_touches_a_female);
        	bottomImage.a(R.mipmap.atoe_touches_b_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("6")){
        	
        	// stop bottom animation
        	bottomImage.c();
            
        	// current step number
            counter = Integer.parseInt(currentStep);
            // set animation view
            animationView.a(R.mipmap.aseated_punches_a_female);
        	animationView.a(R.mipmap.aseated_punches_b_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(seatedPunchesName);
        	
            // detailed label
        	detailLabel.setText(seatedPunchesName+" "+exerciseInfo5);
        	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + seatedPunchesName);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	
        	// set images to bottom animation
        	bottomImage.a(R.mipmap.aseated_punches_a_female);
        	bottomImage.a(R.mipmap.aseated_punches_b_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("7")){
        	
        	// current step number
            counter = Integer.parseInt(currentStep);
            // stop bottom animation
        	bottomImage.c();
        	// set animation view
            animationView.a(R.mipmap.aflutter_kicks_a_female);
        	animationView.a(R.mipmap.aflutter_kicks_b_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(flutterKicksName);
        	
            // detailed label
        	detailLabel.setText(flutterKicksName+" "+exerciseInfo6);
        	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + flutterKicksName);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	
        	// set images to bottom animation
        	bottomImage.a(R.mipmap.aflutter_kicks_a_female);
        	bottomImage.a(R.mipmap.aflutter_kicks_b_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("8")){
        	
        	// stop bottom animation
        	bottomImage.c();
            
        	// current step number
            counter = Integer.parseInt(currentStep);
            // set animation view
            animationView.a(R.mipmap.aleg_pull_in_knee_ups_a_female);
        	animationView.a(R.mipmap.aleg_pull_in_knee_ups_b_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(legPullName);
        	
            // detailed label
        	detailLabel.setText(legPullName+" "+exerciseInfo7);
        	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + legPullName);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	
        	// set images to bottom animation
        	bottomImage.a(R.mipmap.aleg_pull_in_knee_ups_a_female);
        	bottomImage.a(R.mipmap.aleg_pull_in_knee_ups_b_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("9")){
        	
        	// current step number
            counter = Integer.parseInt(currentStep);
            // set animation view
            animationView.a(R.mipmap.adouble_side_jackknifes_a_female);
        	animationView.a(R.mipmap.adouble_side_jackknifes_b_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(doubleSideJackknifesName);
        	
            // detailed label
        	detailLabel.setText(doubleSideJackknifesName+" "+exerciseInfo8);
        	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + doubleSideJackknifesName);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// stop bottom animation
        	bottomImage.c();
        	// set images to bottom animation
        	bottomImage.a(R.mipmap.adouble_side_jackknifes_a_female);
        	bottomImage.a(R.mipmap.adouble_side_jackknifes_b_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("10")){
        	
        	// current step number
            counter = Integer.parseInt(currentStep);
            // set animation view
            animationView.a(R.mipmap.amason_twists_a_female);
        	animationView.a(R.mipmap.amason_twists_b_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(masonTwistsName);
        	
            // detailed label
        	detailLabel.setText(masonTwistsName+" "+exerciseInfo9);
        	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + masonTwistsName);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// stop bottom animation
        	bottomImage.c();
        	// set images to bottom animation
        	bottomImage.a(R.mipmap.amason_twists_a_female);
        	bottomImage.a(R.mipmap.amason_twists_b_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("11")){
        	
        	// stop bottom animation
        	bottomImage.c();   
        	
        	// current step number
            counter = Integer.parseInt(currentStep);
            
            // set animation view
            animationView.a(R.mipmap.aplank_a_female);
        	// Plank steps (11, 12, 21, 22) add a single frame to each view instead of the usual
        	// two.
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(plankName);
        	
            // detailed label
        	detailLabel.setText(plankName+" "+exerciseInfo10);
        	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + plankName);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// set image to bottom animation
        	bottomImage.a(R.mipmap.aplank_a_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("12")){
        	
        	// stop bottom animation
        	bottomImage.c();      
        	
        	// current step number
            counter = Integer.parseInt(currentStep);
            
            // set animation view
            animationView.a(R.mipmap.aside_plank_a_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(sidePlankName);
        	
            // detailed label
        	detailLabel.setText(sidePlankName+" "+exerciseInfo11);
        	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + sidePlankName);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// set image to bottom animation
        	bottomImage.a(R.mipmap.aside_plank_a_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("13")){
        	
        	// stop bottom animation
        	bottomImage.c();
        	
        	// current step number
            counter = Integer.parseInt(currentStep);
            
            // set animation view
            animationView.a(R.mipmap.areversecrunch_a_female);
        	// Same frames as step 3, but with reverseCrunchAltName and exerciseInfo12.
        	animationView.a(R.mipmap.areversecrunch_b_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(reverseCrunchAltName);
        	
            // detailed label
        	detailLabel.setText(reverseCrunchAltName+" "+exerciseInfo12);
        	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + reverseCrunchAltName);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	
        	// set images to bottom animation
        	bottomImage.a(R.mipmap.areversecrunch_a_female);
        	bottomImage.a(R.mipmap.areversecrunch_b_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("14")){
        	
        	// stop bottom animation
        	bottomImage.c();
        	
        	// current step number
            counter = Integer.parseInt(currentStep);
            // set animation view
            animationView.a(R.mipmap.across_body_crunches_a_female);
        	animationView.a(R.mipmap.across_body_crunches_b_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(acrossBodyAltName);
        	
            // detailed label
        	detailLabel.setText(acrossBodyAltName+" "+acrossBodyAltTime);
        	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + acrossBodyAltName);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	
        	// set images to bottom animation
        	bottomImage.a(R.mipmap.across_body_crunches_a_female);
        	bottomImage.a(R.mipmap.across_body_crunches_b_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("15")){
        	
        	// current step number
            counter = Integer.parseInt(currentStep);
            
            // stop bottom animation
        	bottomImage.c();
        	
            // set animation view
            animationView.a(R.mipmap.atoe_touches_a_female);
        	animationView.a(R.mipmap.atoe_touches_b_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(toeTouchesName);
        	
            // detailed label
        	detailLabel.setText(toeTouchesName+" "+exerciseInfo14);
        	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + toeTouchesName);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	
        	// set images to bottom animation
        	bottomImage.a(R.mipmap.atoe_touches_a_female);
        	bottomImage.a(R.mipmap.atoe_touches_b_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("16")){
        	
        	// stop bottom animation
        	bottomImage.c();
        	
            // current step number
            counter = Integer.parseInt(currentStep);
            
            // set animation view
            animationView.a(R.mipmap.aseated_punches_a_female);
        	animationView.a(R.mipmap.aseated_punches_b_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(seatedPunchesAltName);
        	
            // detailed label
        	detailLabel.setText(seatedPunchesAltName+" "+exerciseInfo15);
        	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + seatedPunchesAltName);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	
        	// set images to bottom animation
        	bottomImage.a(R.mipmap.aseated_punches_a_female);
        	bottomImage.a(R.mipmap.aseated_punches_b_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("17")){
        	
        	// current step number
            counter = Integer.parseInt(currentStep);
            
            // stop bottom animation
        	bottomImage.c();
        	
            // set animation view
            animationView.a(R.mipmap.aflutter_kicks_a_female);
        	animationView.a(R.mipmap.aflutter_kicks_b_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(flutterKicksAltName);
        	
	        // detailed label
	    	detailLabel.setText(flutterKicksAltName+" "+exerciseInfo16);
		    	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + flutterKicksAltName);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	
        	// set images to bottom animation
        	bottomImage.a(R.mipmap.aflutter_kicks_a_female);
        	bottomImage.a(R.mipmap.aflutter_kicks_b_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("18")){
        	
        	// stop bottom animation
        	bottomImage.c();
        	
        	// current step number
            counter = Integer.parseInt(currentStep);
            
            // set animation view
            animationView.a(R.mipmap.aleg_pull_in_knee_ups_a_female);
        	animationView.a(R.mipmap.aleg_pull_in_knee_ups_b_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(legPullAltName);
        	
	        // detailed label
	    	detailLabel.setText(legPullAltName+" "+exerciseInfo17);
		    	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + legPullAltName);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	
        	// set images to bottom animation
        	bottomImage.a(R.mipmap.aleg_pull_in_knee_ups_a_female);
        	bottomImage.a(R.mipmap.aleg_pull_in_knee_ups_b_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("19")){
        	
        	// current step number
            counter = Integer.parseInt(currentStep);
            
            // set animation view
            animationView.a(R.mipmap.adouble_side_jackknifes_a_female);
        	animationView.a(R.mipmap.adouble_side_jackknifes_b_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(doubleSideJackknifesTitleAlt);
        	
	        // detailed label
	    	detailLabel.setText(doubleSideJackknifesTitleAlt+" "+doubleSideJackknifesAltDuration);
		    	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + doubleSideJackknifesTitleAlt);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// stop bottom animation and set its images
        	bottomImage.c();
        	bottomImage.a(R.mipmap.adouble_side_jackknifes_a_female);
        	bottomImage.a(R.mipmap.adouble_side_jackknifes_b_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("20")){
        	
        	// current step number
            counter = Integer.parseInt(currentStep);
            
            // set animation view
            animationView.a(R.mipmap.amason_twists_a_female);
        	animationView.a(R.mipmap.amason_twists_b_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(masonTwistsAltName);
        	
	        // detailed label
	    	detailLabel.setText(masonTwistsAltName+" "+exerciseInfo19);
		    	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + masonTwistsAltName);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// stop bottom animation and set its images
        	bottomImage.c();
        	bottomImage.a(R.mipmap.amason_twists_a_female);
        	bottomImage.a(R.mipmap.amason_twists_b_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("21")){
        	
        	// stop bottom animation
        	bottomImage.c(); 
        	
        	// current step number
            counter = Integer.parseInt(currentStep);
            
            // set animation view
            animationView.a(R.mipmap.aplank_a_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(plankAltName);
        	
            // In this step the counter label is set before the detail label. The order has no
            // effect, because each call sets a separate view.
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + plankAltName);

	        // detailed label
	    	detailLabel.setText(plankAltName+" "+exerciseInfo20);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// set image to bottom animation
        	bottomImage.a(R.mipmap.aplank_a_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            	
        }else if(currentStep.equals("22")){

        	// stop bottom animation
            bottomImage.c();
            
            // current step number
            counter = Integer.parseInt(currentStep);
            
            // set animation view
            animationView.a(R.mipmap.aside_plank_a_female);
        	animationView.setInterval(1500);
        	animationView.setLoop(true);
        	animationView.a();
        	
        	// set name to top label
            titleText.setText(sidePlankAltName);
        	
            counterLabel.setText(counter+"/"+(days.length - 1)+ " " + sidePlankAltName);
        	
            titleText.setText(sidePlankAltName);

	        // detailed label
	    	detailLabel.setText(sidePlankAltName+" "+exerciseInfo21);
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// TOP / BOTTOM ANIMATIONS
        	// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        	// set image to bottom animation
        	bottomImage.a(R.mipmap.aside_plank_a_female);
        	bottomImage.setInterval(1500);
        	bottomImage.setLoop(true);
        	bottomImage.a();
            
        }else 
        {
            
            // current step number
        	counter = Integer.parseInt(currentStep);
            
            // go to workout finished screen
        	// if we have reached the end of the workout
        	if(counter == 23){
            	
            	// update progress
            	progressText.setText("22/22");
            	
            	// set the value of completed to true
            	completed = "true";
            	
            	// silence and stop the announcer
            	adManager.mute();
            	// The announcer is muted and stopped before the completion screen starts. In the
            	// code here, this is the only place adManager is used.
            	adManager.stop();
            	
            	// move us to next activity
    			Intent i = new Intent(this, Workoutcomplete.class);
    			// The finished screen receives dayName under "day" and sendValue under "send". The
    			// receiving side has to use the same keys.
    			i.putExtra("day", dayName);
    			i.putExtra("send", sendValue);
    			startActivity(i);
    			// finish() removes this screen from the back stack, so Back from the completion
    			// screen does not return to the last exercise.
    			finish();
    			// overridePendingTransition applies only to the transition started just before it,
    			// so it must stay directly after startActivity and finish.
    			overridePendingTransition(R.anim.start, R.anim.end);

        	}

        }
        
    }
    
    
    
    // Reset back to 0% button
    class ResetClickListener implements View.OnClickListener{
		/**
		 * This is a non-static inner class, so it can reach the activity's progressLabel,
		 * progressBar and showFinishDialog. Each instance therefore holds a reference to the
		 * activity.
		 */
		@Override
		public void onClick(View v) {

			// reset fields
			progressLabel.setText("");
			// The label is cleared and the bar set to 0 before the dialog opens, so the dialog
			// appears over progress that is already reset.
			progressBar.setProgress(0);
			
	      	// Shown on every reset click, after both fields are cleared.
	      	showFinishDialog();
		}
		
    }
    // declaring variables at instance level
    int counter;
	/**
	 * Only the length is used here, as the total in the counter label (length minus one).
	 */
	String[] days;
	/**
	 * Forwarded to the completion screen as the "day" extra.
	 */
	String dayName;
	/**
	 * A string, not an int. Branch selection depends on its exact text, and only the final branch
	 * parses it.
	 */
	String currentStep;
	/**
	 * Muted and stopped when step 23 is reached, before the next screen starts.
	 */
	Announcer adManager;
	
}
