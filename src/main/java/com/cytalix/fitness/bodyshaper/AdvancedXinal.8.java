package com.cytalix.fitness.bodyshaper;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

/**
 * Activity that fills one detail screen for a single exercise of the advanced routine, chosen by
 * currentStep. Each step sets the name, image, description, primary and secondary texts, and
 * points the video panel at that exercise's clip.
 */
public class AdvancedXinal extends Activity {
	/**
	 * Display names for steps 1 to 12, shown in descriptionText2. They are assigned elsewhere. A
	 * field still null shows as empty text, because TextView treats a null text as "".
	 */
	private String plankName;
	private String sidePlankName;
	private String jumpingJacksName;
	private String reverseCrunchName;
	private String acrossBodyCrunchName;
	private String toeReachesName;
	private String seatedPunchesName;
	private String flutterKicksName;
	private String legPullName;
	private String doubleSideJackknifesName;
	private String masonTwistsName;
	private String windshieldWipersName;
	/**
	 * Names for the repeated exercises in steps 13 to 22. toeTouchesName (step 15) and
	 * doubleSideJackknifesTitleAlt (step 19) also belong to this group. They let the second pass
	 * label an exercise on its own while reusing the first pass's image, texts and video.
	 */
	private String plankAltName;
	private String sidePlankAltName;
	private String reverseCrunchAltName;
	private String acrossBodyAltName;
	private String toeTouchesName;
	private String seatedPunchesAltName;
	private String flutterKicksAltName;
	private String legPullAltName;
	private String doubleSideJackknifesTitleAlt;
	private String masonTwistsAltName;
	/**
	 * Receives the per-step name, while descriptionText gets the longer description resource.
	 */
	private TextView descriptionText2;

	/**
	 * Tapping this layout opens the video for the step shown last, because showExercise swaps its
	 * click listener on every matched step.
	 */
	LinearLayout videoLayout;
	TextView primaryText,secondaryText,descriptionText;
	TextView primaryLabel, secondaryLabel;
	/**
	 * Step key as a decimal string from "1" to "22". It is matched with exact equals, so "01" or "
	 * 1" match no branch. It must be non-null before showExercise runs, since equals is called on
	 * it.
	 */
	String currentStep;
	ImageView exerciseImage;
	
	Thread myThread;

	/**
	 * Applies currentStep to every detail view and rebinds the video panel. For an unmatched value
	 * nothing changes: the texts, image and click listener from the previous call stay. It touches
	 * views, so it has to run on the UI thread.
	 */
	private void showExercise(){
		// Steps 1 to 12 are distinct exercises. Steps 13 to 22 repeat steps 3 to 12 in the same
		// order (13 maps to 3, and so on up to 22 mapping to 12). Jumping jacks (1) and windshield
		// wipers (2) appear only once. When editing resources for one step, keep its partner ten
		// steps away in sync.
		if(currentStep.equals("1")){
			descriptionText2.setText(jumpingJacksName);
			exerciseImage.setImageResource(R.mipmap.ajumping_jacks_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_secondary_text));
			
			// setOnClickListener replaces any earlier listener, so after this call the panel holds
			// only this step's handler.
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			// The URIs are read with getString at click time, not when the listener is attached,
			// so they follow the configuration current at the tap.
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubejumping_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburljumping_advanced)));
			// The app link is tried first. ActivityNotFoundException means no installed activity
			// handles it, and then the web URL is opened instead.
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
		
		}	else if(currentStep.equals("2")){
			// Step 2 has no repeat in the second pass.
			descriptionText2.setText(windshieldWipersName);
			exerciseImage.setImageResource(R.mipmap.awindshield_wipers_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.windshield_wipers_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.windshield_wipers_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.windshield_wipers_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.windshield_wipers_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.windshield_wipers_secondary_text));
		
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubewindshield_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburlwindshield_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
			
		} else if(currentStep.equals("3")){
			descriptionText2.setText(reverseCrunchName);
			exerciseImage.setImageResource(R.mipmap.areversecrunch_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.reverse_crunch_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.r_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.r_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.r_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.r_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubereverse_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburlreverse_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
					
		} else if(currentStep.equals("4")){
			descriptionText2.setText(acrossBodyCrunchName);
			exerciseImage.setImageResource(R.mipmap.across_body_crunches_m);
			// The description here comes from cross_body_mountain_climbers_disc, while step 14
			// uses cross_body_crunches_disc. The labels, image and video are shared between the
			// two steps.
			descriptionText.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.cross_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.cross_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.cross_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.cross_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubecross_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburlcross_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
			
		} else if(currentStep.equals("5")){
			descriptionText2.setText(toeReachesName);
			exerciseImage.setImageResource(R.mipmap.atoe_touches_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.toe_reaches_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubetoe_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburltoe_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
			
		} else if(currentStep.equals("6")){
			descriptionText2.setText(seatedPunchesName);
			exerciseImage.setImageResource(R.mipmap.aseated_punches_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.seated_punches_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.seated_punches_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.seated_punches_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.seated_punches_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.seated_punches_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubesitting_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburlsitting_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
			
		} else if(currentStep.equals("7")){
			descriptionText2.setText(flutterKicksName);
			exerciseImage.setImageResource(R.mipmap.aflutter_kicks_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubeflutter_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburlflutter_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
				
		} else if(currentStep.equals("8")){
			descriptionText2.setText(legPullName);
			exerciseImage.setImageResource(R.mipmap.aleg_pull_in_knee_ups_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.legpull_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.legpull_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.legpull_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.legpull_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.legpull_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubeleg_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburlleg_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
			
		} else if(currentStep.equals("9")){
			descriptionText2.setText(doubleSideJackknifesName);
			exerciseImage.setImageResource(R.mipmap.adouble_side_jackknifes_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubedouble_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburldouble_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
			
		} else if(currentStep.equals("10")){
			descriptionText2.setText(masonTwistsName);
			exerciseImage.setImageResource(R.mipmap.amason_twists_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.mason_twists_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.mason_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.mason_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.mason_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.mason_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubemason_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburlmason_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
			
		} else if(currentStep.equals("11")){
			// Plank and side plank close the first pass (11, 12) and the second pass (21, 22).
			descriptionText2.setText(plankName);
			exerciseImage.setImageResource(R.mipmap.aplank_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.plank_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.plank_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.plank_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.plank_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.plank_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubeplank_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburlplank_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
			
		} else if(currentStep.equals("12")){
			descriptionText2.setText(sidePlankName);
			exerciseImage.setImageResource(R.mipmap.aside_plank_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.side_plank_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.s_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.s_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.s_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.s_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubeside_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburlside_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
			
		} else if(currentStep.equals("13")){
			// From here on, each step reuses the image, texts and video of the step ten lower.
			// Only the name field differs, unless a comment below says otherwise.
			descriptionText2.setText(reverseCrunchAltName);
			exerciseImage.setImageResource(R.mipmap.areversecrunch_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.reverse_crunch_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.r_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.r_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.r_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.r_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubereverse_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburlreverse_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
					
		} else if(currentStep.equals("14")){
			descriptionText2.setText(acrossBodyAltName);
			exerciseImage.setImageResource(R.mipmap.across_body_crunches_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.cross_body_crunches_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.cross_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.cross_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.cross_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.cross_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubecross_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburlcross_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
			
		} else if(currentStep.equals("15")){
			// This repeat differs more than the others: its description and labels come from the
			// toe_touches resources, while the image and video stay those of step 5.
			descriptionText2.setText(toeTouchesName);
			exerciseImage.setImageResource(R.mipmap.atoe_touches_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.toe_touches_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.toe_touches_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.toe_touches_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.toe_touches_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.toe_touches_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubetoe_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburltoe_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
				
		} else if(currentStep.equals("16")){
			descriptionText2.setText(seatedPunchesAltName);
			exerciseImage.setImageResource(R.mipmap.aseated_punches_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.seated_punches_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.seated_punches_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.seated_punches_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.seated_punches_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.seated_punches_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubesitting_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburlsitting_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
		
	    } else if(currentStep.equals("17")){
			descriptionText2.setText(flutterKicksAltName);
			exerciseImage.setImageResource(R.mipmap.aflutter_kicks_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubeflutter_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburlflutter_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
						
		} else if(currentStep.equals("18")){
			descriptionText2.setText(legPullAltName);
			exerciseImage.setImageResource(R.mipmap.aleg_pull_in_knee_ups_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.legpull_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.legpull_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.legpull_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.legpull_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.legpull_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubeleg_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburlleg_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
					
		} else if(currentStep.equals("19")){
			// The name field for this step is doubleSideJackknifesTitleAlt, not a field ending in
			// AltName.
			descriptionText2.setText(doubleSideJackknifesTitleAlt);
			exerciseImage.setImageResource(R.mipmap.adouble_side_jackknifes_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubedouble_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburldouble_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
					
		} else if(currentStep.equals("20")){
			descriptionText2.setText(masonTwistsAltName);
			exerciseImage.setImageResource(R.mipmap.amason_twists_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.mason_twists_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.mason_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.mason_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.mason_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.mason_secondary_text));
			
			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubemason_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburlmason_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
			
		} else if(currentStep.equals("21")){
			descriptionText2.setText(plankAltName);
			exerciseImage.setImageResource(R.mipmap.aplank_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.plank_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.plank_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.plank_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.plank_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.plank_secondary_text));

			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubeplank_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburlplank_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});
			
		} else if(currentStep.equals("22")){
			descriptionText2.setText(sidePlankAltName);
			exerciseImage.setImageResource(R.mipmap.aside_plank_m);
			descriptionText.setText(getBaseContext().getResources().getString(R.string.side_plank_disc));
			primaryLabel.setText(getBaseContext().getResources().getString(R.string.s_primary));
			primaryText.setText(getBaseContext().getResources().getString(R.string.s_primary_text));
			secondaryLabel.setText(getBaseContext().getResources().getString(R.string.s_secondary));
			secondaryText.setText(getBaseContext().getResources().getString(R.string.s_secondary_text));

			videoLayout.setOnClickListener(new View.OnClickListener()
			{public void onClick(View view) {/** call an intent to see the youtube video */ 
			Intent youtubeAppIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtubeside_advanced)));
			Intent youtubeWebIntent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(getString(R.string.youtube_weburlside_advanced)));
			try{startActivity(youtubeAppIntent);}
			catch (ActivityNotFoundException e){startActivity(youtubeWebIntent);}
			}});

		} 
	}

	String countText = "0";

	/**
	 * Reset handler. It clears progressLabel and sets progressBar to 0 before showFinishDialog is
	 * called, so the dialog opens over an already reset display.
	 */
	class ResetClickListener implements View.OnClickListener {
		@Override
		public void onClick(View arg0) {
			progressLabel.setText("");
			progressBar.setProgress(0);
			showFinishDialog();
		}}

}
