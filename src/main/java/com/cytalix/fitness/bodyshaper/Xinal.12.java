package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import kr.pe.burt.android.lib.faimageview.FAImageView;

/**
 * Screen for one exercise step. updateExercise fills both frame views and the texts from
 * exerciseId, and id 15 hands over to Workoutcomplete.
 */
public class Xinal extends Activity {


    /**
     * Both views receive the same exercise frames in updateExercise, each with its own interval
     * value.
     */
    FAImageView animationView, animationView2;

    private TextView counterText, detailText,
                titleText, counterView;

    ImageView imageRight;


    int currentCount;

    Announcer speechHelper;

    /**
     * exerciseId must be non-null and numeric. Null fails at the first equals call in
     * updateExercise, and text outside "2" to "14" that is not an integer fails in
     * Integer.parseInt.
     */
    String dayName, exerciseId;

    private String sendValue;
    /**
     * Kept as the text "false" or "true", not a boolean. updateExercise sets "true" only when id
     * 15 opens the completion screen.
     */
    private String doneFlag = "false";

    String[] exerciseNames;

    /**
     * These titles serve ids 2 to 8. The Alt titles below serve ids 9 to 14 with the same frames.
     */
    private String highKneesTitle;
    private String crossBodyTitle;
    private String crunchesTitle;
    private String alternateHeelTitle;
    private String toeReachesTitle;
    private String plankTitle;
    private String reverseCrunchTitle;

    /**
     * Detail strings pair with titles by the branch in updateExercise that uses them, not by the
     * number in their names; dayItem11, for example, goes with id 14.
     */
    private String dayItem1;
    private String crossBodyDesc;
    private String crunchesDescMain;
    private String alternateHeelDetail;
    private String dayItem5;
    private String dayItem6;
    private String dayItem7;

    private String crossBodyAltTitle;
    private String crunchesAltTitle;
    private String alternateHeelAltTitle;
    private String toeReachesAltTitle;
    private String plankAltTitle;
    private String reverseCrunchAltTitle;
    private String crossBodyDescAlt;
    private String crunchVariantDescription;
    private String alternateHeelAltDetail;
    private String dayItem11;
    private String dayItem12;
    private String dayItem13;

    Utility.InterstitialAdManager intentLauncher;







    /**
     * Restarts the current exercise from its ready layout. The timer and speech are stopped first
     * so the old run does not keep ticking or talking over the new one.
     */
    class ResetClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            pauseState = "0";
            updatePauseState();

            if (MusicPlayer2.tonePlayer != null) {
                MusicPlayer2.tonePlayer.pause();
            }

            // Speech is muted and stopped only when a timer was running. Clearing the reference
            // after cancel keeps this block from cancelling the same timer twice.
            if (pauseTimer != null) {
                pauseTimer.cancel();
                pauseTimer = null;
                speechHelper.mute();
                speechHelper.stop();
            }

            progressText.setText("");
            currentRepeat = -1;
            inputValue = null;
            // Keeps only digits and dots from the detail text, so "Plank 30 sec" gives "30" and
            // "1.5 min" gives "1.5". Text with no digits gives an empty string, and digits in the
            // title are kept too.
            inputValue = detailText.getText().toString().replaceAll("[^0-9.]", "");
            // Set before startWorkout() so the restart begins from this state.
            nextState = 20;
            // The ready views are shown and the done and count views hidden before startWorkout()
            // runs.
            oneLayout.setVisibility(View.VISIBLE);
            doneLayout.setVisibility(View.GONE);
            countLayout.setVisibility(View.GONE);
            layoutReady.setVisibility(View.VISIBLE);
            startWorkout();
        }
    }

    /**
     * Matches exerciseId against "2" to "14". Any other integer only sets currentCount, and 15
     * ends the workout.
     */
    private void updateExercise() {
        if (exerciseId.equals("2")) {
            currentCount = Integer.parseInt(exerciseId);
            animationView2.a(R.mipmap.highknees_a_female);
            animationView2.a(R.mipmap.highknees_b_female);
            // animationView2 uses 2000 for ids 2 to 4 and 1500 for the rest, while animationView
            // uses 1500 throughout.
            animationView2.setInterval(2000);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(highKneesTitle);
            detailText.setText(highKneesTitle + " " + dayItem1);
            // The counter shows the id over the array length minus one, so id 4 with 15 names
            // reads "4/14" followed by the title.
            counterText.setText(currentCount + "/" + (exerciseNames.length - 1) + " " + highKneesTitle);

            animationView.c();
            animationView.a(R.mipmap.highknees_a_female);
            animationView.a(R.mipmap.highknees_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();

        } else if (exerciseId.equals("3")) {
            currentCount = Integer.parseInt(exerciseId);
            animationView2.a(R.mipmap.crossbodymountain_a_female);
            animationView2.a(R.mipmap.crossbodymountain_b_female);
            // Frame a is passed again between b and c so the looped order runs a, b, a, c.
            animationView2.a(R.mipmap.crossbodymountain_a_female);
            animationView2.a(R.mipmap.crossbodymountain_c_female);
            animationView2.setInterval(2000);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(crossBodyTitle);
            detailText.setText(crossBodyTitle + " " + crossBodyDesc);
            counterText.setText(currentCount + "/" + (exerciseNames.length - 1) + " " + crossBodyTitle);

            animationView.a(R.mipmap.crossbodymountain_a_female);
            animationView.a(R.mipmap.crossbodymountain_b_female);
            animationView.a(R.mipmap.crossbodymountain_a_female);
            animationView.a(R.mipmap.crossbodymountain_c_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();

        } else if (exerciseId.equals("4")) {
            animationView.c();
            currentCount = Integer.parseInt(exerciseId);
            animationView2.a(R.mipmap.crunches_a_female);
            animationView2.a(R.mipmap.crunches_b_female);
            animationView2.setInterval(2000);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(crunchesTitle);
            detailText.setText(crunchesTitle + " " + crunchesDescMain);
            counterText.setText(currentCount + "/" + (exerciseNames.length - 1) + " " + crunchesTitle);

            animationView.a(R.mipmap.crunches_a_female);
            animationView.a(R.mipmap.crunches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
        } else if (exerciseId.equals("5")) {
            animationView.c();
            currentCount = Integer.parseInt(exerciseId);
            animationView2.a(R.mipmap.alternateheeltouches_a_female);
            animationView2.a(R.mipmap.alternateheeltouches_b_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(alternateHeelTitle);
            detailText.setText(alternateHeelTitle + " " + alternateHeelDetail);
            counterText.setText(currentCount + "/" + (exerciseNames.length - 1) + " " + alternateHeelTitle);
            animationView.a(R.mipmap.alternateheeltouches_a_female);
            animationView.a(R.mipmap.alternateheeltouches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
        } else if (exerciseId.equals("6")) {
            animationView.c();
            currentCount = Integer.parseInt(exerciseId);
            animationView2.a(R.mipmap.toereaches_a_female);
            animationView2.a(R.mipmap.toereaches_b_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(toeReachesTitle);
            detailText.setText(toeReachesTitle + " " + dayItem5);
            counterText.setText(currentCount + "/" + (exerciseNames.length - 1) + " " + toeReachesTitle);
            animationView.a(R.mipmap.toereaches_a_female);
            animationView.a(R.mipmap.toereaches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();

        } else if (exerciseId.equals("7")) {
            currentCount = Integer.parseInt(exerciseId);
            animationView.c();
            animationView2.a(R.mipmap.plank_a_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(plankTitle);
            detailText.setText(plankTitle + " " + dayItem6);
            counterText.setText(currentCount + "/" + (exerciseNames.length - 1) + " " + plankTitle);
            animationView.a(R.mipmap.plank_a_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
        } else if (exerciseId.equals("8")) {
            animationView.c();
            currentCount = Integer.parseInt(exerciseId);
            animationView2.a(R.mipmap.reversecrunch_a_female);
            animationView2.a(R.mipmap.reversecrunch_b_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(reverseCrunchTitle);
            detailText.setText(reverseCrunchTitle + " " + dayItem7);
            counterText.setText(currentCount + "/" + (exerciseNames.length - 1) + " " + reverseCrunchTitle);
            animationView.a(R.mipmap.reversecrunch_a_female);
            animationView.a(R.mipmap.reversecrunch_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();

        } else if (exerciseId.equals("9")) {
            // Ids 9 to 14 repeat the frames of ids 3 to 8 with the Alt titles and texts.
            animationView.c();
            currentCount = Integer.parseInt(exerciseId);
            animationView2.a(R.mipmap.crossbodymountain_a_female);
            animationView2.a(R.mipmap.crossbodymountain_b_female);
            animationView2.a(R.mipmap.crossbodymountain_a_female);
            animationView2.a(R.mipmap.crossbodymountain_c_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(crossBodyAltTitle);
            detailText.setText(crossBodyAltTitle + " " + crossBodyDescAlt);
            counterText.setText(currentCount + "/" + (exerciseNames.length - 1) + " " + crossBodyAltTitle);
            animationView.a(R.mipmap.crossbodymountain_a_female);
            animationView.a(R.mipmap.crossbodymountain_b_female);
            animationView.a(R.mipmap.crossbodymountain_a_female);
            animationView.a(R.mipmap.crossbodymountain_c_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
        } else if (exerciseId.equals("10")) {
            animationView.c();
            currentCount = Integer.parseInt(exerciseId);
            animationView2.a(R.mipmap.crunches_a_female);
            animationView2.a(R.mipmap.crunches_b_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(crunchesAltTitle);
            detailText.setText(crunchesAltTitle + " " + crunchVariantDescription);
            counterText.setText(currentCount + "/" + (exerciseNames.length - 1) + " " + crunchesAltTitle);
            animationView.a(R.mipmap.crunches_a_female);
            animationView.a(R.mipmap.crunches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
        } else if (exerciseId.equals("11")) {
            animationView.c();
            currentCount = Integer.parseInt(exerciseId);
            animationView2.a(R.mipmap.alternateheeltouches_a_female);
            animationView2.a(R.mipmap.alternateheeltouches_b_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(alternateHeelAltTitle);
            detailText.setText(alternateHeelAltTitle + " " + alternateHeelAltDetail);
            counterText.setText(currentCount + "/" + (exerciseNames.length - 1) + " " + alternateHeelAltTitle);
            animationView.a(R.mipmap.alternateheeltouches_a_female);
            animationView.a(R.mipmap.alternateheeltouches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();

        } else if (exerciseId.equals("12")) {
            animationView.c();
            currentCount = Integer.parseInt(exerciseId);
            animationView2.a(R.mipmap.toereaches_a);
            animationView2.a(R.mipmap.toereaches_b);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(toeReachesAltTitle);
            detailText.setText(toeReachesAltTitle + " " + dayItem12);
            counterText.setText(currentCount + "/" + (exerciseNames.length - 1) + " " + toeReachesAltTitle);
            animationView.a(R.mipmap.toereaches_a_female);
            animationView.a(R.mipmap.toereaches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();
        } else if (exerciseId.equals("13")) {
            currentCount = Integer.parseInt(exerciseId);
            animationView.c();
            animationView2.a(R.mipmap.plank_a_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(plankAltTitle);
            detailText.setText(plankAltTitle + " " + dayItem13);
            counterText.setText(currentCount + "/" + (exerciseNames.length - 1) + " " + plankAltTitle);
            animationView.a(R.mipmap.plank_a_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();

        } else if (exerciseId.equals("14")) {
            animationView.c();
            currentCount = Integer.parseInt(exerciseId);
            animationView2.a(R.mipmap.reversecrunch_a_female);
            animationView2.a(R.mipmap.reversecrunch_b_female);
            animationView2.setInterval(1500);
            animationView2.setLoop(true);
            animationView2.a();
            titleText.setText(reverseCrunchAltTitle);
            detailText.setText(reverseCrunchAltTitle + " " + dayItem11);
            counterText.setText(currentCount + "/" + (exerciseNames.length - 1) + " " + reverseCrunchAltTitle);
            animationView.a(R.mipmap.reversecrunch_a_female);
            animationView.a(R.mipmap.reversecrunch_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();

        } else {
            // Throws NumberFormatException when exerciseId is not an integer.
            currentCount = Integer.parseInt(exerciseId);
            // Past the last exercise: open the completion screen.
            if (currentCount == 15) {
                // This is fixed text, not derived from exerciseNames.length.
                counterView.setText("14/14");
                doneFlag = "true";
                // Speech is silenced before leaving so it does not continue after the screen
                // closes.
                speechHelper.mute();
                speechHelper.stop();

                Intent intent = new Intent(this, Workoutcomplete.class);
                intent.putExtra("day", dayName);
                // The completion screen gets dayName as "day" and sendValue as "send".
                intent.putExtra("send", sendValue);
                intentLauncher.showInterstitial(intent);
                // finish() closes this screen, so going back from the completion screen does not
                // return here.
                finish();
                // Called right after finish() so the system uses these animations for the exit
                // instead of the default ones.
                overridePendingTransition(R.anim.start, R.anim.end);
            }
        }
    }
}
