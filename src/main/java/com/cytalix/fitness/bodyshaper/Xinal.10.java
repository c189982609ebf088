package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.support.design.widget.FloatingActionButton;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import kr.pe.burt.android.lib.faimageview.FAImageView;

/**
 * Activity that fills one exercise screen from the exerciseId string. The shown code only reads
 * the title fields and views; it never assigns them.
 */
public class Xinal extends Activity {

    /**
     * Titles for ids 1 to 8. Any of them still null when showExercise3 runs is passed to setText
     * as null.
     */
    private String jumpingJacksTitle;
    private String highKneesTitle;
    private String crossBodyTitle;
    private String crunchesTitle;
    private String alternateHeelTitle;
    private String toeReachesTitle;
    private String plankTitle;
    private String reverseCrunchTitle;

    /**
     * Titles for ids 9 to 13. Those ids reuse the frames and string resources of ids 3 to 7 and
     * differ only in the title shown.
     */
    private String crossBodyAltTitle;
    private String crunchesAltTitle;
    private String alternateHeelAltTitle;
    private String toeReachesAltTitle;
    private String plankAltTitle;

    FAImageView animationView;
    TextView descriptionText;
    FAImageView animationView3;

    TextView primaryTitleView;
    TextView primaryTextView;
    TextView secondaryTitleView;
    TextView secondaryTextView;
    FloatingActionButton fab;

    /**
     * Compared with equals against the decimal strings "1" to "14". The match is exact, so "01", "
     * 1" or "1 " selects nothing.
     */
    String exerciseId;

    private TextView titleText;

    /*
     * Picks the animation frames, title and description texts for the exercise
     * identified by exerciseId.
     */
    private void showExercise3(){

        // exerciseId must not be null, or this first equals call throws a NullPointerException. No
        // branch covers an id outside "1" to "14", so such an id leaves the animation, title and
        // all texts as they were.
        if (exerciseId.equals("1")) {
            // Each branch queues its frames with the same calls in the same order. Only the frame
            // resources, the title field and the string resources differ, so a new exercise should
            // copy a whole branch.
            animationView3.a(R.mipmap.jumping_jacks_b);
            animationView3.a(R.mipmap.jumping_jacks_a);
            // Every branch uses the same interval of 1000 and loops, so all exercises animate at
            // the same pace.
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();
            titleText.setText(jumpingJacksTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.jumpingjacks_disc));
            primaryTitleView.setText(getResources().getString(R.string.jumpingjacks_primary));
            primaryTextView.setText(getResources().getString(R.string.jumpingjacks_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.jumpingjacks_secondary));
            secondaryTextView.setText(getResources().getString(R.string.jumpingjacks_secondary_text));
        } else if (exerciseId.equals("2")) {
            animationView3.a(R.mipmap.highknees_a);
            animationView3.a(R.mipmap.highknees_b);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();
            titleText.setText(highKneesTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.highknees_disc));
            primaryTitleView.setText(getResources().getString(R.string.h_primary));
            primaryTextView.setText(getResources().getString(R.string.h_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.h_secondary));
            secondaryTextView.setText(getResources().getString(R.string.h_secondary_text));
        } else if (exerciseId.equals("3")) {
            // Four entries with frame a twice: a, b, a, c. Frame a shows between the two other
            // poses, so one pass of the loop is four intervals long, not three.
            animationView3.a(R.mipmap.crossbodymountain_a);
            animationView3.a(R.mipmap.crossbodymountain_b);
            animationView3.a(R.mipmap.crossbodymountain_a);
            animationView3.a(R.mipmap.crossbodymountain_c);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();
            titleText.setText(crossBodyTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc));
            primaryTitleView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_primary));
            primaryTextView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
            secondaryTextView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));
        } else if (exerciseId.equals("4")) {
            animationView3.a(R.mipmap.crunches_b);
            animationView3.a(R.mipmap.crunches_a);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();
            titleText.setText(crunchesTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.crunches_disc));
            primaryTitleView.setText(getResources().getString(R.string.crunches_primary));
            primaryTextView.setText(getResources().getString(R.string.crunches_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.crunches_secondary));
            secondaryTextView.setText(getResources().getString(R.string.crunches_secondary_text));
        } else if (exerciseId.equals("5")) {
            animationView3.a(R.mipmap.alternateheeltouches_a);
            animationView3.a(R.mipmap.alternateheeltouches_b);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();
            titleText.setText(alternateHeelTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.alternate_heel_touchers_disc));
            primaryTitleView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_primary));
            primaryTextView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
            secondaryTextView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));
        } else if (exerciseId.equals("6")) {
            animationView3.a(R.mipmap.toereaches_b);
            animationView3.a(R.mipmap.toereaches_a);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();
            titleText.setText(toeReachesTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.toe_reaches_disc));
            primaryTitleView.setText(getResources().getString(R.string.toe_reaches_primary));
            primaryTextView.setText(getResources().getString(R.string.toe_reaches_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.toe_touches_secondary));
            secondaryTextView.setText(getResources().getString(R.string.toe_reaches_secondary_text));
        } else if (exerciseId.equals("7")) {
            // Only one frame is queued here. The loop repeats that single image, so the plank
            // shows a still picture.
            animationView3.a(R.mipmap.plank_a);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();
            titleText.setText(plankTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.plank_disc));
            primaryTitleView.setText(getResources().getString(R.string.plank_primary));
            primaryTextView.setText(getResources().getString(R.string.plank_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.plank_secondary));
            secondaryTextView.setText(getResources().getString(R.string.plank_secondary_text));
        } else if (exerciseId.equals("8")) {
            animationView3.a(R.mipmap.reversecrunch_b);
            animationView3.a(R.mipmap.reversecrunch_a);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();
            titleText.setText(reverseCrunchTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.reverse_crunch_disc));
            primaryTitleView.setText(getResources().getString(R.string.r_primary));
            primaryTextView.setText(getResources().getString(R.string.r_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.r_secondary));
            secondaryTextView.setText(getResources().getString(R.string.r_secondary_text));
        } else if (exerciseId.equals("9")) {
            // Same four-entry sequence as id 3 (a, b, a, c). Frame a must stay listed twice here
            // as well to keep the same timing.
            animationView3.a(R.mipmap.crossbodymountain_a);
            animationView3.a(R.mipmap.crossbodymountain_b);
            animationView3.a(R.mipmap.crossbodymountain_a);
            animationView3.a(R.mipmap.crossbodymountain_c);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();
            titleText.setText(crossBodyAltTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc));
            primaryTitleView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_primary));
            primaryTextView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
            secondaryTextView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));
        } else if (exerciseId.equals("10")) {
            // Same frames and strings as id 4; only crunchesAltTitle differs.
            animationView3.a(R.mipmap.crunches_b);
            animationView3.a(R.mipmap.crunches_a);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();
            titleText.setText(crunchesAltTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.crunches_disc));
            primaryTitleView.setText(getResources().getString(R.string.crunches_primary));
            primaryTextView.setText(getResources().getString(R.string.crunches_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.crunches_secondary));
            secondaryTextView.setText(getResources().getString(R.string.crunches_secondary_text));
        } else if (exerciseId.equals("11")) {
            // Same frames as id 5.
            animationView3.a(R.mipmap.alternateheeltouches_a);
            animationView3.a(R.mipmap.alternateheeltouches_b);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();
            titleText.setText(alternateHeelAltTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.alternate_heel_touchers_disc));
            primaryTitleView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_primary));
            primaryTextView.setText(getResources().getString(R.string.alternate_heel_touchers_disc_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary));
            secondaryTextView.setText(getResources().getString(R.string.cross_body_mountain_climbers_disc_secondary_text));
        } else if (exerciseId.equals("12")) {
            // Same frames as id 6.
            animationView3.a(R.mipmap.toereaches_b);
            animationView3.a(R.mipmap.toereaches_a);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();
            titleText.setText(toeReachesAltTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.toe_reaches_disc));
            primaryTitleView.setText(getResources().getString(R.string.toe_reaches_primary));
            primaryTextView.setText(getResources().getString(R.string.toe_reaches_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.toe_reaches_secondary));
            secondaryTextView.setText(getResources().getString(R.string.toe_reaches_secondary_text));
        } else if (exerciseId.equals("13")) {
            // Single-frame loop, as for id 7; only plankAltTitle differs.
            animationView3.a(R.mipmap.plank_a);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();
            titleText.setText(plankAltTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.plank_disc));
            primaryTitleView.setText(getResources().getString(R.string.plank_primary));
            primaryTextView.setText(getResources().getString(R.string.plank_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.plank_secondary));
            secondaryTextView.setText(getResources().getString(R.string.plank_secondary_text));
        } else if (exerciseId.equals("14")) {
            // Frame order is a then b, the reverse of id 8. Both ids share the same description
            // and primary and secondary strings.
            animationView3.a(R.mipmap.reversecrunch_a);
            animationView3.a(R.mipmap.reversecrunch_b);
            animationView3.setInterval(1000);
            animationView3.setLoop(true);
            animationView3.a();
            titleText.setText(plankAltTitle);
            animationView.c();
            descriptionText.setText(getResources().getString(R.string.reverse_crunch_disc));
            primaryTitleView.setText(getResources().getString(R.string.r_primary));
            primaryTextView.setText(getResources().getString(R.string.r_primary_text));
            secondaryTitleView.setText(getResources().getString(R.string.r_secondary));
            secondaryTextView.setText(getResources().getString(R.string.r_secondary_text));
        }
    }

}
