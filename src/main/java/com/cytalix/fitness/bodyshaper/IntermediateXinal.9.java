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

// Activity for an intermediate exercise screen. It fills the screen with the title,
// image, description and video link for the selected exercise.
public class IntermediateXinal extends Activity {
    TextView titleView;
    ImageView exerciseImage;

    TextView descriptionView;

    TextView primaryView;
    TextView primaryTextView;

    TextView secondaryView;
    TextView secondaryTextView;

    /**
     * Selects the branch in populateExercise by exact string match on "1" to "16". It is a string,
     * not a number, so "01" or " 1" matches nothing.
     */
    String exerciseId;
    LinearLayout bottomLayout;


    /**
     * Each branch puts one of these into titleView as it stands, without a resource lookup. The
     * ids from "10" on have their own title field even where the image and texts repeat an earlier
     * id.
     */
    String jumpingJacksTitle, crossBodyClimbersTitle, doubleCrunchesName, sitUpsName,
            crossbodyMountainAltName, plankName, legPullTitle, toeReachesTitle, masonTwistsName, legPullInName,
            exerciseName13, judoPushupName2, masonTwistsAltName, toeReachesAltName, reverseCrunchName,
    doubleCrunchesAltName;

    View dialogView;

    // Shows the exercise chosen by exerciseId; the video link opens the app intent first
    // and falls back to the web address when no app can handle it.
    private void populateExercise(){

        // exerciseId must be set before this runs, because calling equals on a null id throws. The
        // match is exact, so "10" never falls into the "1" branch. An id outside "1" to "16" hits
        // no branch, so the views keep whatever they held before and bottomLayout gets no new
        // listener.
        if(exerciseId.equals("1")){

            titleView.setText(jumpingJacksTitle);
            exerciseImage.setImageResource(R.mipmap.ijumping_jacks_m);

            // For ids "1", "4" and "5" the description comes only from resources, so it follows
            // the device's resource configuration.
            descriptionView.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_disc));

            primaryView.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_primary_text));

            secondaryView.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_secondary_text));


            // setOnClickListener replaces any earlier listener, so after repeated calls only the
            // link of the last matched id opens.
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both intents are built at click time, so the two URIs are read from
                    // resources when the user taps, not when the screen is filled.
                    Intent intentKiss = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubejumping_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburljumping_inter)));

                    // The app URI is tried first. startActivity throws ActivityNotFoundException
                    // when nothing can handle it, and only then is the web URI opened.
                    try {
                        startActivity(intentKiss);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });


        }else if(exerciseId.equals("2")){

            titleView.setText(sitUpsName);
            exerciseImage.setImageResource(R.mipmap.isitups_m);

            descriptionView.setText(getBaseContext().getResources().getString(R.string.situps_disc));
            // This second setText replaces the resource text set just above, so this English
            // literal is what shows, whatever the locale. The same order holds in every branch
            // that sets a literal after the resource string.
            descriptionView.setText("Lie flat with knees bent. Place your hands behind your head, elbows pointing out and bend towards Knees");


            primaryView.setText(getBaseContext().getResources().getString(R.string.situps_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.situps_primary_text));

            secondaryView.setText(getBaseContext().getResources().getString(R.string.situps_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.situps_secondary_text));

            // Same app-then-web order as id "1", with the sit-up links.
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intentKiss = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubesit_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlsit_inter)));

                    try {
                        startActivity(intentKiss);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });


        }else if(exerciseId.equals("3")) {

            titleView.setText(masonTwistsName);
            exerciseImage.setImageResource(R.mipmap.imason_twists_m);

            descriptionView.setText(getBaseContext().getResources().getString(R.string.mason_twists_disc));
            // As in "2", the literal set here is what the description shows.
            descriptionView.setText("Sit on floor, bend your knees. Lean back in 45 Degree angle. Twist your torso to the right side and left side");


            primaryView.setText(getBaseContext().getResources().getString(R.string.mason_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.mason_primary_text));

            secondaryView.setText(getBaseContext().getResources().getString(R.string.mason_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.mason_secondary_text));

            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ids "3" and "10" open the same pair of mason links.
                    Intent intentKiss = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemason_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlmason_inter)));

                    try {
                        startActivity(intentKiss);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });



        }else if(exerciseId.equals("4")){

            titleView.setText(crossBodyClimbersTitle);
            exerciseImage.setImageResource(R.mipmap.icrossbodymountain_m);

            descriptionView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc));


            primaryView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));

            secondaryView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));

            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ids "4" and "11" open the same pair of mountain links.
                    Intent intentKiss = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemountain_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlmountain_inter)));

                    try {
                        startActivity(intentKiss);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });



        }else if(exerciseId.equals("5")){

            titleView.setText(doubleCrunchesName);
            exerciseImage.setImageResource(R.mipmap.idouble_crunches_m);

            descriptionView.setText(getBaseContext().getResources().getString(R.string.double_crunches_disc));


            primaryView.setText(getBaseContext().getResources().getString(R.string.double_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.double_primary_text));

            secondaryView.setText(getBaseContext().getResources().getString(R.string.double_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.double_secondary_text));

            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ids "5" and "12" open the same pair of double links.
                    Intent intentKiss = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubedouble_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburldouble_inter)));

                    try {
                        startActivity(intentKiss);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });


        }else if(exerciseId.equals("6")) {

            titleView.setText(plankName);
            exerciseImage.setImageResource(R.mipmap.iplank_m);

            descriptionView.setText(getBaseContext().getResources().getString(R.string.plank_disc));
            // The literal replaces plank_disc, so the 30-second hold is only stated in this text.
            descriptionView.setText("Get into a face down position on your forearms. Extend your legs supporting them on your toes and balls of your feet. Tight your abdominal and oblique muscle for 30Secs.");

            primaryView.setText(getBaseContext().getResources().getString(R.string.plank_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.plank_primary_text));

            secondaryView.setText(getBaseContext().getResources().getString(R.string.plank_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.plank_secondary_text));

            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ids "6" and "13" open the same pair of plank links.
                    Intent intentKiss = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeplank_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlplank_inter)));

                    try {
                        startActivity(intentKiss);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });


        }else if(exerciseId.equals("7")) {

            titleView.setText(legPullTitle);
            exerciseImage.setImageResource(R.mipmap.ilegpullin_kneeups_m);

            descriptionView.setText(getBaseContext().getResources().getString(R.string.legpull_disc));
            // The literal replaces legpull_disc as the visible description.
            descriptionView.setText("Lie flat with hands under your buttocks. Keep your knees together and pull them in towards you while moving your torso towards them.");

            primaryView.setText(getBaseContext().getResources().getString(R.string.legpull_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.legpull_primary_text));

            secondaryView.setText(getBaseContext().getResources().getString(R.string.legpull_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.legpull_secondary_text));

            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ids "7" and "14" open the same pair of leg links.
                    Intent intentKiss = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeleg_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlleg_inter)));

                    try {
                        startActivity(intentKiss);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });


        }else if(exerciseId.equals("8")) {

            titleView.setText(toeReachesTitle);
            exerciseImage.setImageResource(R.mipmap.itoereaches_m);

            descriptionView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_disc));
            // The literal replaces toe_reaches_disc as the visible description.
            descriptionView.setText("Lay on a exercise mat with your legs straight and feet facing up. Outstretch your arms towards roof. Lift your shoulders touch your toes with your fingertips.");

            primaryView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary_text));

            secondaryView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary_text));

            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ids "8" and "15" open the same pair of toe links.
                    Intent intentKiss = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubetoe_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburltoe_inter)));

                    try {
                        startActivity(intentKiss);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });


        }else if(exerciseId.equals("9")) {

            titleView.setText(judoPushupName2);
            exerciseImage.setImageResource(R.mipmap.ijudopushup_m);

            descriptionView.setText(getBaseContext().getResources().getString(R.string.judo_disc));
            // The literal replaces judo_disc as the visible description.
            descriptionView.setText("Place your hands on the floor. Keep your back straight and fully extend your legs behind  move your hands back towards your feet, until your back arches upwards.");


            primaryView.setText(getBaseContext().getResources().getString(R.string.judo_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.judo_primary_text));

            secondaryView.setText(getBaseContext().getResources().getString(R.string.judo_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.judo_secondary_text));

            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ids "9" and "16" open the same pair of judo links.
                    Intent intentKiss = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubejudo_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburljudo_inter)));

                    try {
                        startActivity(intentKiss);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });


        }else if(exerciseId.equals("10")) {

            // Id "10" shows the same image, resource texts, description literal and video links as
            // "3". Only the title field differs.
            titleView.setText(masonTwistsAltName);
            exerciseImage.setImageResource(R.mipmap.imason_twists_m);

            descriptionView.setText(getBaseContext().getResources().getString(R.string.mason_twists_disc));
            descriptionView.setText("Sit on floor, bend your knees. Lean back in 45 Degree angle. Twist your torso to the right side and left side");


            primaryView.setText(getBaseContext().getResources().getString(R.string.mason_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.mason_primary_text));

            secondaryView.setText(getBaseContext().getResources().getString(R.string.mason_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.mason_secondary_text));

            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intentKiss = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemason_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlmason_inter)));

                    try {
                        startActivity(intentKiss);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });



        }else if(exerciseId.equals("11")) {

            // Id "11" uses the image, primary and secondary texts and video links of "4", but sets
            // its own shorter description literal after the resource text.
            titleView.setText(crossbodyMountainAltName);
            exerciseImage.setImageResource(R.mipmap.icrossbodymountain_m);

            descriptionView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc));
            descriptionView.setText("Start in a press-up position. Bring one leg forward so your knee reaches your chest.");


            primaryView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));

            secondaryView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));

            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intentKiss = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubemountain_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlmountain_inter)));

                    try {
                        startActivity(intentKiss);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });



        }else if(exerciseId.equals("12")) {

            // Id "12" uses the image, texts and video links of "5". Unlike "5", it ends with a
            // literal description that replaces double_crunches_disc.
            titleView.setText(doubleCrunchesAltName);
            exerciseImage.setImageResource(R.mipmap.idouble_crunches_m);

            descriptionView.setText(getBaseContext().getResources().getString(R.string.double_crunches_disc));
            descriptionView.setText("Lie flat on back with knees bent 90 Degrees angle. Place hands behind head. ring your head towards your knees while moving your knees toward your chest.");


            primaryView.setText(getBaseContext().getResources().getString(R.string.double_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.double_primary_text));

            secondaryView.setText(getBaseContext().getResources().getString(R.string.double_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.double_secondary_text));

            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intentKiss = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubedouble_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburldouble_inter)));

                    try {
                        startActivity(intentKiss);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });



        }else if(exerciseId.equals("13")) {

            // Id "13" shows the plank image, texts and video links of "6" under the legPullInName
            // title. Changing the plank resources changes both screens.
            titleView.setText(legPullInName);
            exerciseImage.setImageResource(R.mipmap.iplank_m);

            descriptionView.setText(getBaseContext().getResources().getString(R.string.plank_disc));
            descriptionView.setText("Get into a face down position on your forearms. Extend your legs supporting them on your toes and balls of your feet. Tight your abdominal and oblique muscle for 30Secs.");

            primaryView.setText(getBaseContext().getResources().getString(R.string.plank_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.plank_primary_text));

            secondaryView.setText(getBaseContext().getResources().getString(R.string.plank_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.plank_secondary_text));

            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intentKiss = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeplank_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlplank_inter)));

                    try {
                        startActivity(intentKiss);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });


        }else if(exerciseId.equals("14")) {

            // Id "14" shows the leg pull image, texts and video links of "7" under the
            // exerciseName13 title.
            titleView.setText(exerciseName13);
            exerciseImage.setImageResource(R.mipmap.ilegpullin_kneeups_m);

            descriptionView.setText(getBaseContext().getResources().getString(R.string.legpull_disc));
            descriptionView.setText("Lie flat with hands under your buttocks. Keep your knees together and pull them in towards you while moving your torso towards them.");

            primaryView.setText(getBaseContext().getResources().getString(R.string.legpull_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.legpull_primary_text));

            secondaryView.setText(getBaseContext().getResources().getString(R.string.legpull_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.legpull_secondary_text));

            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intentKiss = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubeleg_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburlleg_inter)));

                    try {
                        startActivity(intentKiss);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });


        }else if(exerciseId.equals("15")) {

            // Id "15" shows the image, texts and video links of "8" under its own title field.
            titleView.setText(toeReachesAltName);
            exerciseImage.setImageResource(R.mipmap.itoereaches_m);

            descriptionView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_disc));
            descriptionView.setText("Lay on a exercise mat with your legs straight and feet facing up. Outstretch your arms towards roof. Lift your shoulders touch your toes with your fingertips.");

            primaryView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary_text));

            secondaryView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary_text));

            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intentKiss = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubetoe_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburltoe_inter)));

                    try {
                        startActivity(intentKiss);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });


        }else if(exerciseId.equals("16")) {

            // Id "16" shows the judo image, texts and video links of "9" under the
            // reverseCrunchName title. Changing the judo resources changes both screens.
            titleView.setText(reverseCrunchName);
            exerciseImage.setImageResource(R.mipmap.ijudopushup_m);

            descriptionView.setText(getBaseContext().getResources().getString(R.string.judo_disc));
            descriptionView.setText("Place your hands on the floor. Keep your back straight and fully extend your legs behind  move your hands back towards your feet, until your back arches upwards.");


            primaryView.setText(getBaseContext().getResources().getString(R.string.judo_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.judo_primary_text));

            secondaryView.setText(getBaseContext().getResources().getString(R.string.judo_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.judo_secondary_text));

            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intentKiss = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtubejudo_inter)));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.youtube_weburljudo_inter)));

                    try {
                        startActivity(intentKiss);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(webIntent);
                    }
                }
            });


        }
    }
}
