package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.SoundPool;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

public class Xinal extends Activity {
    String exerciseId;

    TextView descriptionText;
    TextView primaryTitleView;
    TextView primaryTextView;
    TextView secondaryTitleView;
    TextView secondaryTextView;

    private TextView secondaryText;

    LinearLayout videoButtonLayout;

    View contentView;

    SpeechController speechHelper;

    /**
     * Titles shown in secondaryText. The Alt variants serve ids 9 to 14, which reuse the texts,
     * images and links of ids 3 to 8.
     */
    private String jumpingJacksTitle;
    private String highKneesTitle;
    private String crossBodyTitle;
    private String crossBodyAltTitle;
    private String crunchesTitle;
    private String crunchesAltTitle;
    private String alternateHeelTitle;
    private String alternateHeelAltTitle;
    private String toeReachesTitle;
    private String toeReachesAltTitle;
    private String plankTitle;
    private String plankAltTitle;
    private String reverseCrunchTitle;
    private String reverseCrunchAltTitle;
    private ImageView backImageView;

    Thread workerThread;
    public boolean flag = false;

    /**
     * Sets soundLoaded on every callback, whatever sampleId or status SoundPool passes in.
     */
    class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
        @Override
        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
            Xinal.this.soundLoaded = true;
        }
    }

    // Fills the detail views for the selected exercise; the video button opens the app link,
    // falling back to the web URL when nothing handles it.
    private void showExercise() {
        // exerciseId must be non-null, or equals throws NullPointerException. Matching is exact
        // string equality, so " 1" or "01" match nothing. An id outside "1" to "14" leaves every
        // view and the click listener as they were.
        if (exerciseId.equals("1")) {

            // secondaryText gets the title field. secondaryTitleView and secondaryTextView get the
            // resource strings.
            secondaryText.setText(jumpingJacksTitle);
            descriptionText.setText(getResources().getString(R.string.jumpingjacks_disc));
            primaryTitleView.setText(getResources().getString(R.string.jumpingjacks_primary));
            primaryTextView.setText(getResources().getString(R.string.jumpingjacks_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.jumpingjacks_secondary));
            secondaryTextView.setText(getResources().getString(R.string.jumpingjacks_secondary_text));
            backImageView.setImageResource(R.mipmap.jumping_jacks_c);

            // A View keeps one OnClickListener, so this replaces the one set by any earlier call.
            // Calling again with another id retargets the button.
            videoButtonLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            // Both intents are built on each click, before the attempt. The
                            // literal action string is Intent.ACTION_VIEW.
                            Intent viewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtubejumpingjacks)));
                            Intent webViewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtube_weburljumpingjacks)));
                            // The first link is tried first. The web URL is started only when no
                            // activity resolves it and startActivity throws
                            // ActivityNotFoundException.
                            try {
                                startActivity(viewIntent);
                            } catch (ActivityNotFoundException ex) {
                                startActivity(webViewIntent);
                            }
                        }
                    });
        } else if (exerciseId.equals("2")) {

            secondaryText.setText(highKneesTitle);
            descriptionText.setText(getResources().getString(R.string.highknees_disc));
            primaryTitleView.setText(getResources().getString(R.string.h_primary));
            primaryTextView.setText(getResources().getString(R.string.h_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.h_secondary));
            secondaryTextView.setText(getResources().getString(R.string.h_secondary_text));
            backImageView.setImageResource(R.mipmap.highknees_m);

            videoButtonLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            Intent viewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtubehighknees)));
                            Intent webViewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtube_weburlhighknees)));
                            try {
                                startActivity(viewIntent);
                            } catch (ActivityNotFoundException ex) {
                                startActivity(webViewIntent);
                            }
                        }
                    });
        } else if (exerciseId.equals("3")) {

            // Ids 3 and 9 share these texts, this image and the mountain climber links. Only the
            // title field differs.
            secondaryText.setText(crossBodyTitle);
            descriptionText.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc));
            primaryTitleView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_primary));
            primaryTextView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
            secondaryTextView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));
            backImageView.setImageResource(R.mipmap.crossbodymountain_m);

            videoButtonLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            Intent viewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtubemountainclimber)));
                            Intent webViewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtube_weburlmountainclimber)));
                            try {
                                startActivity(viewIntent);
                            } catch (ActivityNotFoundException ex) {
                                startActivity(webViewIntent);
                            }
                        }
                    });
        } else if (exerciseId.equals("4")) {
            // Ids 4 and 10 share these texts, this image and the crunches links. Only the title
            // field differs.
            secondaryText.setText(crunchesTitle);
            descriptionText.setText(getResources().getString(R.string.crunches_disc));
            primaryTitleView.setText(getResources().getString(R.string.crunches_primary));
            primaryTextView.setText(getResources().getString(R.string.crunches_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.crunches_secondary));
            secondaryTextView.setText(getResources().getString(R.string.crunches_secondary_text));
            backImageView.setImageResource(R.mipmap.crunches_m);

            videoButtonLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            Intent viewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtubecrunches)));
                            Intent webViewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtube_weburlcrunches)));
                            try {
                                startActivity(viewIntent);
                            } catch (ActivityNotFoundException ex) {
                                startActivity(webViewIntent);
                            }
                        }
                    });
        } else if (exerciseId.equals("5")) {

            // Ids 5 and 11 share these texts, this image and the heel toucher links. Only the
            // title field differs.
            secondaryText.setText(alternateHeelTitle);
            descriptionText.setText(getResources().getString(R.string.alternate_heel_touchers_disc));
            primaryTitleView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_primary));
            primaryTextView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_secondary));
            secondaryTextView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_secondary_text));
            backImageView.setImageResource(R.mipmap.alternateheeltouches_m);

            videoButtonLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            Intent viewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtubealternateheeltouchers)));
                            Intent webViewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtube_weburlalternateheeltouchers)));
                            try {
                                startActivity(viewIntent);
                            } catch (ActivityNotFoundException ex) {
                                startActivity(webViewIntent);
                            }
                        }
                    });
        } else if (exerciseId.equals("6")) {

            // Ids 6 and 12 share these texts, this image and the toe touch links. Only the title
            // field differs.
            secondaryText.setText(toeReachesTitle);
            descriptionText.setText(getResources().getString(R.string.toe_reaches_disc));
            primaryTitleView.setText(getResources().getString(R.string.toe_reaches_primary));
            primaryTextView.setText(getResources().getString(R.string.toe_reaches_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.toe_reaches_secondary));
            secondaryTextView.setText(getResources().getString(R.string.toe_reaches_secondary_text));
            backImageView.setImageResource(R.mipmap.toereaches_m);

            // Only ids 6 to 12 call applyTtsSetting, each after its views are filled. Ids 1 to 5,
            // 13 and 14 do not touch speechHelper here, so speechHelper may be null for those ids
            // but not for these.
            speechHelper.applyTtsSetting();

            videoButtonLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            Intent viewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtubetoetouches)));
                            Intent webViewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtube_weburltoetouches)));
                            try {
                                startActivity(viewIntent);
                            } catch (ActivityNotFoundException ex) {
                                startActivity(webViewIntent);
                            }
                        }
                    });
        } else if (exerciseId.equals("7")) {

            // Ids 7 and 13 share these texts, this image and the plank links. Only the title field
            // differs.
            secondaryText.setText(plankTitle);
            descriptionText.setText(getResources().getString(R.string.plank_disc));
            primaryTitleView.setText(getResources().getString(R.string.plank_primary));
            primaryTextView.setText(getResources().getString(R.string.plank_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.plank_secondary));
            secondaryTextView.setText(getResources().getString(R.string.plank_secondary_text));
            backImageView.setImageResource(R.mipmap.plank_m);

            speechHelper.applyTtsSetting();

            videoButtonLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            Intent viewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtubeplank)));
                            Intent webViewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtube_weburlplank)));
                            try {
                                startActivity(viewIntent);
                            } catch (ActivityNotFoundException ex) {
                                startActivity(webViewIntent);
                            }
                        }
                    });
        } else if (exerciseId.equals("8")) {

            // Ids 8 and 14 share these texts, this image and the reverse crunch links. Only the
            // title field differs.
            secondaryText.setText(reverseCrunchTitle);
            descriptionText.setText(getResources().getString(R.string.reverse_crunch_disc));
            primaryTitleView.setText(getResources().getString(R.string.r_primary));
            primaryTextView.setText(getResources().getString(R.string.r_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.r_secondary));
            secondaryTextView.setText(getResources().getString(R.string.r_secondary_text));
            backImageView.setImageResource(R.mipmap.reversecrunch_m);

            speechHelper.applyTtsSetting();

            videoButtonLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            Intent viewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtubereversecrunch)));
                            Intent webViewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtube_weburlreversecrunch)));
                            try {
                                startActivity(viewIntent);
                            } catch (ActivityNotFoundException ex) {
                                startActivity(webViewIntent);
                            }
                        }
                    });
        } else if (exerciseId.equals("9")) {

            // Same content as id 3 apart from crossBodyAltTitle. A change to id 3's resources must
            // be mirrored here to keep the pair aligned.
            secondaryText.setText(crossBodyAltTitle);
            descriptionText.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc));
            primaryTitleView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_primary));
            primaryTextView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
            secondaryTextView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));
            backImageView.setImageResource(R.mipmap.crossbodymountain_m);

            speechHelper.applyTtsSetting();

            videoButtonLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            Intent viewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtubemountainclimber)));
                            Intent webViewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtube_weburlmountainclimber)));
                            try {
                                startActivity(viewIntent);
                            } catch (ActivityNotFoundException ex) {
                                startActivity(webViewIntent);
                            }
                        }
                    });
        } else if (exerciseId.equals("10")) {

            // Same content as id 4 apart from crunchesAltTitle. Edits to one branch need the same
            // edit in the other.
            secondaryText.setText(crunchesAltTitle);
            descriptionText.setText(getResources().getString(R.string.crunches_disc));
            primaryTitleView.setText(getResources().getString(R.string.crunches_primary));
            primaryTextView.setText(getResources().getString(R.string.crunches_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.crunches_secondary));
            secondaryTextView.setText(getResources().getString(R.string.crunches_secondary_text));
            backImageView.setImageResource(R.mipmap.crunches_m);

            speechHelper.applyTtsSetting();

            videoButtonLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            Intent viewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtubecrunches)));
                            Intent webViewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtube_weburlcrunches)));
                            try {
                                startActivity(viewIntent);
                            } catch (ActivityNotFoundException ex) {
                                startActivity(webViewIntent);
                            }
                        }
                    });
        } else if (exerciseId.equals("11")) {

            // Same content as id 5 apart from alternateHeelAltTitle. Edits to one branch need the
            // same edit in the other.
            secondaryText.setText(alternateHeelAltTitle);
            descriptionText.setText(getResources().getString(R.string.alternate_heel_touchers_disc));
            primaryTitleView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_primary));
            primaryTextView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_secondary));
            secondaryTextView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_secondary_text));
            backImageView.setImageResource(R.mipmap.alternateheeltouches_m);

            speechHelper.applyTtsSetting();

            videoButtonLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            Intent viewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtubealternateheeltouchers)));
                            Intent webViewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtube_weburlalternateheeltouchers)));
                            try {
                                startActivity(viewIntent);
                            } catch (ActivityNotFoundException ex) {
                                startActivity(webViewIntent);
                            }
                        }
                    });
        } else if (exerciseId.equals("12")) {

            // Same content as id 6 apart from toeReachesAltTitle. Edits to one branch need the
            // same edit in the other.
            secondaryText.setText(toeReachesAltTitle);
            descriptionText.setText(getResources().getString(R.string.toe_reaches_disc));
            primaryTitleView.setText(getResources().getString(R.string.toe_reaches_primary));
            primaryTextView.setText(getResources().getString(R.string.toe_reaches_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.toe_reaches_secondary));
            secondaryTextView.setText(getResources().getString(R.string.toe_reaches_secondary_text));
            backImageView.setImageResource(R.mipmap.toereaches_m);

            speechHelper.applyTtsSetting();

            videoButtonLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            Intent viewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtubetoetouches)));
                            Intent webViewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtube_weburltoetouches)));
                            try {
                                startActivity(viewIntent);
                            } catch (ActivityNotFoundException ex) {
                                startActivity(webViewIntent);
                            }
                        }
                    });
        } else if (exerciseId.equals("13")) {

            // Same content as id 7 apart from plankAltTitle. Unlike id 7, this branch does not
            // call applyTtsSetting.
            secondaryText.setText(plankAltTitle);
            descriptionText.setText(getResources().getString(R.string.plank_disc));
            primaryTitleView.setText(getResources().getString(R.string.plank_primary));
            primaryTextView.setText(getResources().getString(R.string.plank_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.plank_secondary));
            secondaryTextView.setText(getResources().getString(R.string.plank_secondary_text));
            backImageView.setImageResource(R.mipmap.plank_m);

            videoButtonLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            Intent viewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtubeplank)));
                            Intent webViewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtube_weburlplank)));
                            try {
                                startActivity(viewIntent);
                            } catch (ActivityNotFoundException ex) {
                                startActivity(webViewIntent);
                            }
                        }
                    });
        } else if (exerciseId.equals("14")) {

            // Same content as id 8 apart from reverseCrunchAltTitle. Unlike id 8, this branch does
            // not call applyTtsSetting.
            secondaryText.setText(reverseCrunchAltTitle);
            descriptionText.setText(getResources().getString(R.string.reverse_crunch_disc));
            primaryTitleView.setText(getResources().getString(R.string.r_primary));
            primaryTextView.setText(getResources().getString(R.string.r_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.r_secondary));
            secondaryTextView.setText(getResources().getString(R.string.r_secondary_text));
            backImageView.setImageResource(R.mipmap.reversecrunch_m);

            videoButtonLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            Intent viewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtubereversecrunch)));
                            Intent webViewIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse(getString(R.string.youtube_weburlreversecrunch)));
                            try {
                                startActivity(viewIntent);
                            } catch (ActivityNotFoundException ex) {
                                startActivity(webViewIntent);
                            }
                        }
                    });
        }
    }
}
