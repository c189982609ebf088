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
 * Activity that shows one exercise at a time, picked by currentStep from the keys "1" to "22".
 * Each step fills the same views with a title, an image, a description, primary and secondary
 * texts, and a video link.
 */
public class AdvancedXinal extends Activity {

    /**
     * Every matched step overwrites all four of these views, so no step's text is left over from
     * the step shown before it.
     */
    TextView primaryLabel,  secondaryLabel, primaryText,secondaryText;

    /**
     * Step titles are read from these fields when updateExerciseView runs, so they must be
     * assigned before it is called. Steps 3 to 12 and 13 to 22 read separate fields, such as
     * reverseCrunchName and reverseCrunchAltName, while sharing every other resource.
     */
    private String jumpingJacksName;
    private String windshieldWipersName;
    private String reverseCrunchName;
    private String reverseCrunchAltName;
    private String acrossBodyCrunchName;
    private String acrossBodyAltName;
    private String toeReachesName;
    private String toeTouchesName;
    private String seatedPunchesName;
    private String seatedPunchesAltName;
    private String flutterKicksName;
    private String flutterKicksAltName;
    private String legPullName;
    private String legPullAltName;
    private String doubleSideJackknifesName;
    private String doubleSideJackknifesTitleAlt;

    /**
     * Titles for steps 10 to 12 and for their counterparts 20 to 22.
     */
    private String masonTwistsName;
    private String masonTwistsAltName;
    private String plankName;
    private String plankAltName;
    private String sidePlankName;
    private String sidePlankAltName;
    /**
     * Clickable area that opens the video. Each matched step replaces its click listener, so a
     * click always opens the video of the step shown last.
     */
    LinearLayout  videoLayout;


    /**
     * Step key, compared as an exact string, so "01" or " 1" matches no branch. It must not be
     * null when updateExerciseView runs, because every branch calls equals on it.
     */
    String currentStep;
    /**
     * Gets the long description of the step, while descriptionText2 gets the step title from the
     * name fields.
     */
    TextView descriptionText;
    private TextView descriptionText2;
    /**
     * Image resources are shared between paired steps. Steps 5 and 15 also both use
     * atoe_touches_m, even though their texts differ.
     */
    ImageView exerciseImage;

    Thread timerThread;
    int completedCount = 0;
    /**
     * Clears the progress text and sets the bar to 0 before calling showFinishDialog, so the
     * progress display is already reset while the dialog is open.
     */
    class ResetClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            progressLabel.setText("");
            progressBar.setProgress(0);
            showFinishDialog();
        }
    }

    // Fills the exercise details for the current step; the video button opens the
    // YouTube app link and falls back to the web link when no app can handle it.
    private void updateExerciseView(){
        // The branches form one else-if chain with no final else. A key outside "1" to "22" leaves
        // every view unchanged, and the video listener from the last matched step stays in place.
        if(currentStep.equals("1")){
            descriptionText2.setText(jumpingJacksName);
            exerciseImage.setImageResource(R.mipmap.ajumping_jacks_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.jumpingjacks_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.jumpingjacks_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.jumpingjacks_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.jumpingjacks_secondary_text)));

            // A new anonymous listener replaces the previous one on each call. Nothing from
            // earlier steps stays attached.
            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    // Both intents are built on every click from string resources. The web intent
                    // is used only if the app link has no handler.
                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubejumping_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburljumping_advanced)));



                    // Only the first startActivity is guarded. It throws ActivityNotFoundException
                    // when no installed app can handle the app link.
                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        // This call is outside any try. If no app handles the web link either, its
                        // ActivityNotFoundException propagates out of onClick.
                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("2")){

            // Step 2 has no counterpart among steps 13 to 22, and neither does step 1.
            descriptionText2.setText(windshieldWipersName);
            exerciseImage.setImageResource(R.mipmap.awindshield_wipers_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.windshield_wipers_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.windshield_wipers_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.windshield_wipers_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.windshield_wipers_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.windshield_wipers_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubewindshield_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlwindshield_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("3")){

            // Step 3 uses the same image, texts and video strings as step 13. Only the title field
            // differs: reverseCrunchName here, reverseCrunchAltName there.
            descriptionText2.setText(reverseCrunchName);
            exerciseImage.setImageResource(R.mipmap.areversecrunch_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.reverse_crunch_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.r_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.r_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.r_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.r_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubereverse_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlreverse_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("4")){

            // Step 4 shares its image, primary and secondary texts, and video links with step 14,
            // but not its description.
            descriptionText2.setText(acrossBodyCrunchName);
            exerciseImage.setImageResource(R.mipmap.across_body_crunches_m);
            // The description here is cross_body_mountain_climbers_disc, while step 14 uses
            // cross_body_crunches_disc. Changing one does not change the other.
            descriptionText.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.cross_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.cross_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.cross_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.cross_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubecross_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlcross_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("5")){

            // Step 5 shows the toe_reaches texts with the atoe_touches_m image. It shares the toe
            // video links with step 15, which shows the toe_touches texts.
            descriptionText2.setText(toeReachesName);
            exerciseImage.setImageResource(R.mipmap.atoe_touches_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.toe_reaches_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.toe_reaches_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.toe_reaches_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.toe_reaches_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.toe_reaches_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubetoe_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburltoe_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("6")){

            // Steps 6 and 16 share every resource except the title field.
            descriptionText2.setText(seatedPunchesName);
            exerciseImage.setImageResource(R.mipmap.aseated_punches_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.seated_punches_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.seated_punches_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.seated_punches_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.seated_punches_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.seated_punches_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubesitting_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlsitting_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("7")){

            // Steps 7 and 17 share every resource except the title field.
            descriptionText2.setText(flutterKicksName);
            exerciseImage.setImageResource(R.mipmap.aflutter_kicks_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.flutter_kicks_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.flutter_kicks_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.flutter_kicks_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.flutter_kicks_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeflutter_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlflutter_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("8")){

            // Steps 8 and 18 share every resource except the title field.
            descriptionText2.setText(legPullName);
            exerciseImage.setImageResource(R.mipmap.aleg_pull_in_knee_ups_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.legpull_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.legpull_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.legpull_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.legpull_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.legpull_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeleg_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlleg_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("9")){

            // Steps 9 and 19 share every resource except the title field, which is
            // doubleSideJackknifesTitleAlt for step 19.
            descriptionText2.setText(doubleSideJackknifesName);
            exerciseImage.setImageResource(R.mipmap.adouble_side_jackknifes_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.double_side_jackknifes_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.double_side_jackknifes_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.double_side_jackknifes_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.double_side_jackknifes_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubedouble_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburldouble_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("10")){

            descriptionText2.setText(masonTwistsName);
            exerciseImage.setImageResource(R.mipmap.amason_twists_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.mason_twists_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.mason_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.mason_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.mason_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.mason_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemason_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlmason_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("11")){

            // Steps 11 and 21 share every resource except the title field.
            descriptionText2.setText(plankName);
            exerciseImage.setImageResource(R.mipmap.aplank_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.plank_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.plank_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.plank_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.plank_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.plank_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeplank_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlplank_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("12")){

            // Steps 12 and 22 share every resource except the title field.
            descriptionText2.setText(sidePlankName);
            exerciseImage.setImageResource(R.mipmap.aside_plank_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.side_plank_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.s_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.s_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.s_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.s_secondary_text)));


            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeside_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlside_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });


        }else if(currentStep.equals("13")){

            // Steps 13 to 22 repeat steps 3 to 12 in order: step n uses the resources of step n
            // minus 10. For example, 13 reuses 3 (reverse crunch) and 17 reuses 7 (flutter kicks).
            // Keep both halves in sync when changing a resource.
            descriptionText2.setText(reverseCrunchAltName);
            exerciseImage.setImageResource(R.mipmap.areversecrunch_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.reverse_crunch_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.r_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.r_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.r_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.r_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubereverse_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlreverse_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("14")){

            // Step 14 takes its title from acrossBodyAltName and reuses step 4's image, texts and
            // video links, apart from the description below.
            descriptionText2.setText(acrossBodyAltName);
            exerciseImage.setImageResource(R.mipmap.across_body_crunches_m);
            // This description string differs from the one used by step 4.
            descriptionText.setText(getBaseContext().getResources().getString(R.string.cross_body_crunches_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.cross_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.cross_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.cross_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.cross_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubecross_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlcross_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("15")){

            // Step 15 uses the toe_touches texts rather than step 5's toe_reaches texts, but it
            // shows the same image and opens the same videos.
            descriptionText2.setText(toeTouchesName);
            exerciseImage.setImageResource(R.mipmap.atoe_touches_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.toe_touches_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.toe_touches_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.toe_touches_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.toe_touches_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.toe_touches_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubetoe_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburltoe_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("16")){

            // Same resources as step 6, with the title taken from seatedPunchesAltName.
            descriptionText2.setText(seatedPunchesAltName);
            exerciseImage.setImageResource(R.mipmap.aseated_punches_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.seated_punches_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.seated_punches_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.seated_punches_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.seated_punches_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.seated_punches_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubesitting_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlsitting_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("17")){

            // Same resources as step 7, with the title taken from flutterKicksAltName.
            descriptionText2.setText(flutterKicksAltName);
            exerciseImage.setImageResource(R.mipmap.aflutter_kicks_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.flutter_kicks_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.flutter_kicks_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.flutter_kicks_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.flutter_kicks_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.flutter_kicks_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeflutter_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlflutter_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("18")){

            // Same resources as step 8, with the title taken from legPullAltName.
            descriptionText2.setText(legPullAltName);
            exerciseImage.setImageResource(R.mipmap.aleg_pull_in_knee_ups_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.legpull_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.legpull_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.legpull_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.legpull_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.legpull_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeleg_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlleg_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("19")){

            // Same resources as step 9, with the title taken from doubleSideJackknifesTitleAlt.
            descriptionText2.setText(doubleSideJackknifesTitleAlt);
            exerciseImage.setImageResource(R.mipmap.adouble_side_jackknifes_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.double_side_jackknifes_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.double_side_jackknifes_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.double_side_jackknifes_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.double_side_jackknifes_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.double_side_jackknifes_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubedouble_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburldouble_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("20")){

            // Same resources as step 10, with the title taken from masonTwistsAltName.
            descriptionText2.setText(masonTwistsAltName);
            exerciseImage.setImageResource(R.mipmap.amason_twists_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.mason_twists_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.mason_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.mason_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.mason_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.mason_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemason_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlmason_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("21")){

            // Same resources as step 11, with the title taken from plankAltName.
            descriptionText2.setText(plankAltName);
            exerciseImage.setImageResource(R.mipmap.aplank_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.plank_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.plank_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.plank_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.plank_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.plank_secondary_text)));

            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeplank_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlplank_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }else if(currentStep.equals("22")){

            // Last branch of the chain. No branch handles keys above "22", so the views keep
            // whatever the previous matched step set.
            descriptionText2.setText(sidePlankAltName);
            exerciseImage.setImageResource(R.mipmap.aside_plank_m);
            descriptionText.setText(getBaseContext().getResources().getString(R.string.side_plank_disc));
            primaryLabel.setText((getBaseContext().getResources().getString(R.string.s_primary)));
            primaryText.setText((getBaseContext().getResources().getString(R.string.s_primary_text)));
            secondaryLabel.setText((getBaseContext().getResources().getString(R.string.s_secondary)));
            secondaryText.setText((getBaseContext().getResources().getString(R.string.s_secondary_text)));
            // As in every branch, the listener is replaced after the texts are set. A step that
            // matched always rebinds the video link as well.
            videoLayout.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    Intent ydint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeside_advanced)));

                    Intent wbint = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_weburlside_advanced)));


                    try {

                        startActivity(ydint);
                    } catch (ActivityNotFoundException ex) {

                        startActivity(wbint);
                    }

                }

            });

        }
    }

}
