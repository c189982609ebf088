package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

/**
 * Detail screen for one exercise, chosen by exerciseId. Title, image, texts and the video link all
 * change together for each id.
 */
public class IntermediateXinal extends Activity {

    /**
     * Compared against the literals "1" to "16" by exact string equality, so "01" or " 1" match no
     * branch. It must be non-null before showExerciseDetails runs, because the first comparison
     * calls equals on it.
     */
    String exerciseId;

    /**
     * These views are written on every matching call but never read back here. They must be bound
     * before showExerciseDetails runs.
     */
    TextView titleView;
    ImageView exerciseImage;
     /**
      * Each showExerciseDetails call that matches an id replaces this layout's click listener, so
      * only the last exercise shown opens a video.
      */
     LinearLayout bottomLayout;
    TextView descriptionView, primaryView, primaryTextView, secondaryView, secondaryTextView;

    /**
     * The titles in this group are used only by ids 10 to 16. Ids 3 to 9 and 1 and 2 read the
     * titles further down.
     */
    String jumpingJacksTitle;
    String masonTwistsSecondTitle;
    String mountainClimbersSecondTitle;
    String doubleCrunchesSecondTitle;

    String plankSecondTitle;
    String legPullInSecondTitle;
    String toeReachesSecondTitle;
    String judoPushUpSecondTitle;

    /**
     * The titles in this group are used by ids 2 to 9. Jumping jacks has a single title, used only
     * by id 1. These fields are only read in showExerciseDetails, so they must be assigned before
     * it runs.
     */
    String sitUpsTitle;
    String masonTwistsTitle;
    String mountainClimbersTitle;
    String doubleCrunchesTitle;

    String plankTitle;
    String legPullInTitle;
    String toeReachesTitle;
    String judoPushUpTitle;

    Dialog pauseDialog;

    // Fills the detail views for the selected exercise; a tap on the bottom layout opens its video
    // in the YouTube app, or in the browser when no app can handle the link.
    private void showExerciseDetails() {
        // An id outside "1" to "16" falls through every branch. The views keep their earlier text
        // and image, and no click listener is attached or changed.
        if (exerciseId.equals("1")) {
            titleView.setText(jumpingJacksTitle);
            exerciseImage.setImageResource(R .mipmap.ijumping_jacks_m);
            descriptionView.setText(getBaseContext().getResources().getString(R .string.jumpingjacks_disc));
            primaryView.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_primary_text));
            secondaryView.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.jumpingjacks_secondary_text));
            // A new anonymous listener is built on each call. It reads the link strings at tap
            // time, not when the branch runs.
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // The string action equals Intent.ACTION_VIEW. The first URI is the one meant
                    // for the video app, and the second is a web URL for the same video.
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtubejumping_inter)));
                    Intent Webintent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtube_weburljumping_inter)));
                    // When no installed activity can handle the app link, startActivity throws
                    // ActivityNotFoundException, and only that exception is caught. Any other
                    // failure from startActivity propagates out of onClick.
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        // Runs only after the app link finds no handler, so the browser is the
                        // fallback and never the first choice.
                        startActivity(Webintent);
                    }
                }
            });
        } else if (exerciseId.equals("2")) {
            // Sit-ups appear only under id 2. No second-title id covers them.
            titleView.setText(sitUpsTitle);
            exerciseImage.setImageResource(R .mipmap.isitups_m);
            descriptionView.setText(getBaseContext().getResources().getString(R .string.situps_disc));
            descriptionView.setText("Lie flat with knees bent. Place your hands behind your head, elbows pointing out and bend towards Knees");
            primaryView.setText(getBaseContext().getResources().getString(R.string.situps_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.situps_primary_text));
            secondaryView.setText(getBaseContext().getResources().getString(R.string.situps_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.situps_secondary_text));
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtubesit_inter)));
                    Intent Webintent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtube_weburlsit_inter)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(Webintent);
                    }
                }
            });
        } else if (exerciseId.equals("3")) {
            // Ids 3 and 10 share the image, text resources and both video links. Only the title
            // field differs, so changing a mason resource changes both screens.
            titleView.setText(masonTwistsTitle);
            exerciseImage.setImageResource(R .mipmap.imason_twists_m);
            descriptionView.setText(getBaseContext().getResources().getString(R .string.mason_twists_disc));
            descriptionView.setText("Sit on floor, bend your knees. Lean back in 45 Degree angle. Twist your torso to the right side and left side");
            primaryView.setText(getBaseContext().getResources().getString(R.string.mason_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.mason_primary_text));
            secondaryView.setText(getBaseContext().getResources().getString(R.string.mason_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.mason_secondary_text));
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtubemason_inter)));
                    Intent Webintent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlmason_inter)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(Webintent);
                    }
                }
            });
        } else if (exerciseId.equals("4")) {
            // Ids 4 and 11 share every resource and link. They differ only in the title and in the
            // description text set after the resource lookup.
            titleView.setText(mountainClimbersTitle);
            exerciseImage.setImageResource(R .mipmap.icrossbodymountain_m);
            descriptionView.setText(getBaseContext().getResources().getString(R .string.cross_body_mountain_climbers_disc));
            primaryView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));
            secondaryView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubemountain_inter)));
                    Intent Webintent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlmountain_inter)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(Webintent);
                    }
                }
            });
        } else if (exerciseId.equals("5")) {
            // Ids 5 and 12 share image, texts and links. Only the title field and the description
            // line differ.
            titleView.setText(doubleCrunchesTitle);
            exerciseImage.setImageResource(R .mipmap.idouble_crunches_m);
            descriptionView.setText(getBaseContext().getResources().getString(R.string.double_crunches_disc));
            primaryView.setText(getBaseContext().getResources().getString(R.string.double_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.double_primary_text));
            secondaryView.setText(getBaseContext().getResources().getString(R.string.double_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.double_secondary_text));
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubedouble_inter)));
                    Intent Webintent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburldouble_inter)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(Webintent);
                    }
                }
            });
        } else if (exerciseId.equals("6")) {
            // Ids 6 and 13 share every resource, the same description literal and the same links.
            // Only the title field differs.
            titleView.setText(plankTitle);
            exerciseImage.setImageResource(R .mipmap.iplank_m);
            descriptionView.setText(getBaseContext().getResources().getString(R.string.plank_disc));
            descriptionView.setText("Get into a face down position on your forearms. Extend your legs supporting them on your toes and balls of your feet. Tight your abdominal and oblique muscle for 30Secs.");
            primaryView.setText(getBaseContext().getResources().getString(R.string.plank_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.plank_primary_text));
            secondaryView.setText(getBaseContext().getResources().getString(R.string.plank_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.plank_secondary_text));
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubeplank_inter)));
                    Intent Webintent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlplank_inter)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(Webintent);
                    }
                }
            });
        } else if (exerciseId.equals("7")) {
            // Ids 7 and 14 share every resource, the same description literal and the same links.
            // Only the title field differs.
            titleView.setText(legPullInTitle);
            exerciseImage.setImageResource(R .mipmap.ilegpullin_kneeups_m);
            descriptionView.setText(getBaseContext().getResources().getString(R .string.legpull_disc));
            descriptionView.setText("Lie flat with hands under your buttocks. Keep your knees together and pull them in towards you while moving your torso towards them.");
            primaryView.setText(getBaseContext().getResources().getString(R.string.legpull_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.legpull_primary_text));
            secondaryView.setText(getBaseContext().getResources().getString(R.string.legpull_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.legpull_secondary_text));
            bottomLayout.setOnClickListener(new View.OnClickListener() {

                public void onClick(final View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubeleg_inter)));
                    Intent Webintent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlleg_inter)));

                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(Webintent);
                    }
                }
            });
        } else if (exerciseId.equals("8")) {
            // Ids 8 and 15 share every resource, the same description literal and the same links.
            // Only the title field differs.
            titleView.setText(toeReachesTitle);
            exerciseImage.setImageResource(R .mipmap.itoereaches_m);
            descriptionView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_disc));
            descriptionView.setText("Lay on a exercise mat with your legs straight and feet facing up. Outstretch your arms towards roof. Lift your shoulders touch your toes with your fingertips.");
            primaryView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary_text));
            secondaryView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary_text));
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtubetoe_inter)));
                    Intent Webintent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtube_weburltoe_inter)));

                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(Webintent);
                    }
                }
            });
        } else if (exerciseId.equals("9")) {
            // Ids 9 and 16 share every resource, the same description literal and the same links.
            // Only the title field differs.
            titleView.setText(judoPushUpTitle);
            exerciseImage.setImageResource(R .mipmap.ijudopushup_m);
            descriptionView.setText(getBaseContext().getResources().getString(R .string.judo_disc));
            descriptionView.setText("Place your hands on the floor. Keep your back straight and fully extend your legs behind  move your hands back towards your feet, until your back arches upwards.");
            primaryView.setText(getBaseContext().getResources().getString(R.string.judo_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.judo_primary_text));
            secondaryView.setText(getBaseContext().getResources().getString(R.string.judo_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.judo_secondary_text));
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtubejudo_inter)));
                    Intent Webintent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtube_weburljudo_inter)));

                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(Webintent);
                    }
                }
            });
        } else if (exerciseId.equals("10")) {
            // Ids 10 to 16 mirror ids 3 to 9 in order, 10 with 3 through 16 with 9. Each uses the
            // matching "Second" title field. Adding an exercise to one group without the other
            // leaves that id unmatched.
            titleView.setText(masonTwistsSecondTitle);
            exerciseImage.setImageResource(R .mipmap.imason_twists_m);
            descriptionView.setText(getBaseContext().getResources().getString(R .string.mason_twists_disc));
            descriptionView.setText("Sit on floor, bend your knees. Lean back in 45 Degree angle. Twist your torso to the right side and left side");
            primaryView.setText(getBaseContext().getResources().getString(R.string.mason_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.mason_primary_text));
            secondaryView.setText(getBaseContext().getResources().getString(R.string.mason_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.mason_secondary_text));
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubemason_inter)));
                    Intent Webintent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtube_weburlmason_inter)));

                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(Webintent);
                    }
                }
            });
        } else if (exerciseId.equals("11")) {
            // The description literal here differs from the id 4 branch, even though the resource
            // lookup just before it is the same.
            titleView.setText(mountainClimbersSecondTitle);
            exerciseImage.setImageResource(R .mipmap.icrossbodymountain_m);
            descriptionView.setText(getBaseContext().getResources().getString(R .string.cross_body_mountain_climbers_disc));
            descriptionView.setText("Start in a press-up position. Bring one leg forward so your knee reaches your chest.");
            primaryView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));
            secondaryView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtubemountain_inter)));
                    Intent Webintent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtube_weburlmountain_inter)));

                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(Webintent);
                    }
                }
            });
        } else if (exerciseId.equals("12")) {
            // The description literal here is not set in the id 5 branch, even though both read
            // the same resource first.
            titleView.setText(doubleCrunchesSecondTitle);
            exerciseImage.setImageResource(R .mipmap.idouble_crunches_m);
            descriptionView.setText(getBaseContext().getResources().getString(R.string.double_crunches_disc));
            descriptionView.setText("Lie flat on back with knees bent 90 Degrees angle. Place hands behind head. ring your head towards your knees while moving your knees toward your chest.");
            primaryView.setText(getBaseContext().getResources().getString(R.string.double_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.double_primary_text));
            secondaryView.setText(getBaseContext().getResources().getString(R.string.double_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.double_secondary_text));
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtubedouble_inter)));
                    Intent Webintent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtube_weburldouble_inter)));

                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(Webintent);
                    }
                }
            });
        } else if (exerciseId.equals("13")) {
            titleView.setText(plankSecondTitle);
            exerciseImage.setImageResource(R .mipmap.iplank_m);
            descriptionView.setText(getBaseContext().getResources().getString(R.string.plank_disc));
            descriptionView.setText("Get into a face down position on your forearms. Extend your legs supporting them on your toes and balls of your feet. Tight your abdominal and oblique muscle for 30Secs.");
            primaryView.setText(getBaseContext().getResources().getString(R.string.plank_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.plank_primary_text));
            secondaryView.setText(getBaseContext().getResources().getString(R.string.plank_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.plank_secondary_text));
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtubeplank_inter)));
                    Intent Webintent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtube_weburlplank_inter)));

                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(Webintent);
                    }
                }
            });
        } else if (exerciseId.equals("14")) {
            titleView.setText(legPullInSecondTitle);
            exerciseImage.setImageResource(R .mipmap.ilegpullin_kneeups_m);
            descriptionView.setText(getBaseContext().getResources().getString(R .string.legpull_disc));
            descriptionView.setText("Lie flat with hands under your buttocks. Keep your knees together and pull them in towards you while moving your torso towards them.");
            primaryView.setText(getBaseContext().getResources().getString(R.string.legpull_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.legpull_primary_text));
            secondaryView.setText(getBaseContext().getResources().getString(R.string.legpull_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.legpull_secondary_text));
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                // This listener's parameter is not final, unlike most branches. Nothing inside
                // reads it, so behaviour is the same.
                public void onClick(View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtubeleg_inter)));
                    Intent Webintent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.youtube_weburlleg_inter)));

                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(Webintent);
                    }
                }
            });
        } else if (exerciseId.equals("15")) {
            titleView.setText(toeReachesSecondTitle);
            exerciseImage.setImageResource(R .mipmap.itoereaches_m);
            descriptionView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_disc));
            descriptionView.setText("Lay on a exercise mat with your legs straight and feet facing up. Outstretch your arms towards roof. Lift your shoulders touch your toes with your fingertips.");
            primaryView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_primary_text));
            secondaryView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.toe_reaches_secondary_text));
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {


                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtubetoe_inter)));
                    Intent Webintent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtube_weburltoe_inter)));

                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(Webintent);
                    }
                }
            });
        } else if (exerciseId.equals("16")) {
            // This is the last recognised id. Anything higher falls through and leaves the screen
            // as the last matching call set it.
            titleView.setText(judoPushUpSecondTitle);
            exerciseImage.setImageResource(R .mipmap.ijudopushup_m);
            descriptionView.setText(getBaseContext().getResources().getString(R .string.judo_disc));
            descriptionView.setText("Place your hands on the floor. Keep your back straight and fully extend your legs behind  move your hands back towards your feet, until your back arches upwards.");
            primaryView.setText(getBaseContext().getResources().getString(R.string.judo_primary));
            primaryTextView.setText(getBaseContext().getResources().getString(R.string.judo_primary_text));
            secondaryView.setText(getBaseContext().getResources().getString(R.string.judo_secondary));
            secondaryTextView.setText(getBaseContext().getResources().getString(R.string.judo_secondary_text));
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtubejudo_inter)));
                    Intent Webintent = new Intent("android.intent.action.VIEW", Uri.parse(getString(R .string.youtube_weburljudo_inter)));
                    try {
                        startActivity(localIntent);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(Webintent);
                    }
                }
            });
        }
    }
}
