package com.cytalix.fitness.bodyshaper;
import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import kr.pe.burt.android.lib.faimageview.FAImageView;

/**
 * Shows one workout day as a sequence of numbered steps, where each step is an exercise with a
 * name, a text and animated drawables. Step 23 hands the day over to Workoutcomplete.
 */
public class AdvancedXinal extends Activity {
    FAImageView bottomImage;
    Announcer adManager;
    private String seatedPunchesName ;
    private String flutterKicksName ;
    private String legPullName;
    private String exerciseInfo9;
    private String exerciseInfo10;
    private String exerciseInfo11;
    private String exerciseInfo12;
    private String acrossBodyAltTime;
    private String doubleSideJackknifesName ;
    private String sendValue;
    private String  exerciseInfo14;
    private String exerciseInfo15;
    private String exerciseInfo16;
    private String exerciseInfo17;
    private String doubleSideJackknifesAltDuration ;
    private String exerciseInfo1;
    private String exerciseInfo19;
    private String exerciseInfo20;
    private String exerciseInfo21;
    private String exerciseInfo2;
    private String acrossBodyCrunchTime;
    private String exerciseInfo4;
    private String exerciseInfo5;
    private String exerciseInfo6;
    private String exerciseInfo7;
    private String masonTwistsName;
    private String plankName;
    private String sidePlankName;
    private String reverseCrunchAltName;
    private String acrossBodyAltName;
    private String toeTouchesName;
    private String seatedPunchesAltName ;
    private String flutterKicksAltName;
    private String legPullAltName;
    private String doubleSideJackknifesTitleAlt;
    private String windshieldWipersName;
    private String masonTwistsAltName;
    private String plankAltName;
    private String sidePlankAltName;
    private String reverseCrunchName ;
    private String acrossBodyCrunchName ;
    private String toeReachesName ;
    /**
     * Shows the exercise name followed by its text, which comes from one of the exerciseInfo or
     * time fields.
     */
    private TextView exerciseDetails;
    private TextView headerText;
    private TextView progressText;
    private TextView timerText;
    private String exerciseInfo8;
    String dayName;
    /**
     * Only the length of days is read in this file. days.length - 1 is the step total shown on
     * timerText.
     */
    String[] days;
    String currentStep;
    /**
     * Set from currentStep at the start of every branch of updateExercise, so it always matches
     * the step last shown.
     */
    int counter;
    FAImageView topImage;
    FAImageView thirdImage;
    /**
     * Kept as the string "false" or "true" rather than a boolean. The only assignment here sets
     * "true", at step 23.
     */
    private String completed = "false";



    /**
     * Clears the running text and zeroes the progress bar before showing the finish dialog, so the
     * dialog opens over a reset display.
     */
    class ResetClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View view) {
            runningText.setText("");


            progressbar.setProgress(0);

            showFinishDialog();
        }

    }


    /**
     * Chooses what to show by exact string match on currentStep, from "2" to "22". Steps 13 to 22
     * repeat the drawables of steps 3 to 12 under their Alt names and texts. exerciseInfoN is the
     * text for step N + 1, but steps 4, 14 and 19 use acrossBodyCrunchTime, acrossBodyAltTime and
     * doubleSideJackknifesAltDuration instead. A null currentStep throws here, at the first equals
     * call.
     */
    private void updateExercise() {
        if(currentStep.equals("2"))
        {

            counter = Integer.parseInt(currentStep);
            topImage.a(R.mipmap.awindshield_wipers_a);
            topImage.a(R.mipmap.awindshield_wipers_b);
            // Only steps 2 to 4 give topImage an interval of 2000. Every other top and bottom
            // interval is 1500.
            topImage.setInterval(2000);
            topImage.setLoop(true);
            topImage.a();
            headerText.setText(windshieldWipersName);
            exerciseDetails.setText(windshieldWipersName + " " + exerciseInfo1);
            // Reads as step/total plus the name. For example, if days held 23 entries, this step
            // would read "2/22" followed by the name.
            timerText.setText(counter + "/" + (days.length - 1) + " " + windshieldWipersName);
            bottomImage.c();
            bottomImage.a(R.mipmap.awindshield_wipers_a);
            bottomImage.a(R.mipmap.awindshield_wipers_b);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        } else if(currentStep.equals("3"))
        {

            counter = Integer.parseInt(currentStep);

            topImage.a(R.mipmap.areversecrunch_a);
            topImage.a(R.mipmap.areversecrunch_b);
            topImage.setInterval(2000);
            topImage.setLoop(true);
            topImage.a();
            headerText.setText(reverseCrunchName);
            exerciseDetails.setText(reverseCrunchName + " " + exerciseInfo2);
            timerText.setText(counter + "/" + (days.length - 1) + " " + reverseCrunchName);
            bottomImage.a(R.mipmap.areversecrunch_a);
            bottomImage.a(R.mipmap.areversecrunch_b);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();


        }  else if(currentStep.equals("4"))
        {
            bottomImage.c();
            counter = Integer.parseInt(currentStep);
            topImage.a(R.mipmap.across_body_crunches_a);
            topImage.a(R.mipmap.across_body_crunches_b);
            topImage.setInterval(2000);
            topImage.setLoop(true);
            topImage.a();
            headerText.setText(acrossBodyCrunchName);
            // This step has no exerciseInfo3. Its text is acrossBodyCrunchTime.
            exerciseDetails.setText(acrossBodyCrunchName + " " + acrossBodyCrunchTime);
            timerText.setText(counter + "/" + (days.length - 1) + " " + acrossBodyCrunchName);
            bottomImage.a(R.mipmap.across_body_crunches_a);
            bottomImage.a(R.mipmap.across_body_crunches_b);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        }  else if(currentStep.equals("5"))
        {
            bottomImage.c();
            counter = Integer.parseInt(currentStep);
            topImage.a(R.mipmap.atoe_touches_a);
            topImage.a(R.mipmap.atoe_touches_b);
            topImage.setInterval(1500);
            topImage.setLoop(true);
            topImage.a();
            headerText.setText(toeReachesName);
            exerciseDetails.setText(toeReachesName + " " + exerciseInfo4);
            timerText.setText(counter + "/" + (days.length - 1) + " " + toeReachesName);
            bottomImage.a(R.mipmap.atoe_touches_a);
            bottomImage.a(R.mipmap.atoe_touches_b);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        }   else if(currentStep.equals("6"))
        {
            bottomImage.c();
            counter = Integer.parseInt(currentStep);
            topImage.a(R.mipmap.aseated_punches_a);
            topImage.a(R.mipmap.aseated_punches_b);
            topImage.setInterval(1500);
            topImage.setLoop(true);

            topImage.a();
            headerText.setText(seatedPunchesName);
            exerciseDetails.setText(seatedPunchesName + " " + exerciseInfo5);
            timerText.setText(counter + "/" + (days.length - 1) + " " + seatedPunchesName);
            bottomImage.a(R.mipmap.aseated_punches_a);
            bottomImage.a(R.mipmap.aseated_punches_b);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        }  else if(currentStep.equals("7"))
        {

            counter = Integer.parseInt(currentStep);
            bottomImage.c();
            topImage.a(R.mipmap.aflutter_kicks_a);
            topImage.a(R.mipmap.aflutter_kicks_b);
            topImage.setInterval(1500);
            topImage.setLoop(true);
            topImage.a();
            headerText.setText(flutterKicksName);
            exerciseDetails.setText(flutterKicksName + " " + exerciseInfo6);
            timerText.setText(counter + "/" + (days.length - 1) + " " + flutterKicksName);
            bottomImage.a(R.mipmap.aflutter_kicks_a);
            bottomImage.a(R.mipmap.aflutter_kicks_b);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        }else if(currentStep.equals("8"))
        {
            bottomImage.c();
            counter = Integer.parseInt(currentStep);
            topImage.a(R.mipmap.aleg_pull_in_knee_ups_a);
            topImage.a(R.mipmap.aleg_pull_in_knee_ups_b);
            topImage.setInterval(1500);
            topImage.setLoop(true);
            topImage.a();
            headerText.setText(legPullName);
            exerciseDetails.setText(legPullName + " " + exerciseInfo7);
            timerText.setText(counter + "/" + (days.length - 1) + " " + legPullName);
            bottomImage.a(R.mipmap.aleg_pull_in_knee_ups_a);
            bottomImage.a(R.mipmap.aleg_pull_in_knee_ups_b);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        }else if(currentStep.equals("9"))
        {

            counter = Integer.parseInt(currentStep);
            topImage.a(R.mipmap.adouble_side_jackknifes_a);
            topImage.a(R.mipmap.adouble_side_jackknifes_b);
            topImage.setInterval(1500);
            topImage.setLoop(true);
            topImage.a();
            headerText.setText(doubleSideJackknifesName);
            exerciseDetails.setText(doubleSideJackknifesName + " " + exerciseInfo8);
            timerText.setText(counter + "/" + (days.length - 1) + " " + doubleSideJackknifesName);
            bottomImage.c();
            bottomImage.a(R.mipmap.adouble_side_jackknifes_a);
            bottomImage.a(R.mipmap.adouble_side_jackknifes_b);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        }  else if(currentStep.equals("10"))
        {

            counter = Integer.parseInt(currentStep);
            topImage.a(R.mipmap.amason_twists_a);
            topImage.a(R.mipmap.amason_twists_b);
            topImage.setInterval(1500);
            topImage.setLoop(true);
            topImage.a();
            headerText.setText(masonTwistsName);
            exerciseDetails.setText(masonTwistsName + " " + exerciseInfo9);
            timerText.setText(counter + "/" + (days.length - 1) + " " + masonTwistsName);
            bottomImage.c();
            bottomImage.a(R.mipmap.amason_twists_a);
            bottomImage.a(R.mipmap.amason_twists_b);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        }
        else if(currentStep.equals("11"))
        {
            bottomImage.c();
            counter = Integer.parseInt(currentStep);
            // Plank steps (11, 12, 21, 22) load a single drawable into each view, unlike the two
            // per view in the other steps.
            topImage.a(R.mipmap.aplank_a);
            topImage.setInterval(1500);
            topImage.setLoop(true);
            topImage.a();
            headerText.setText(plankName);
            exerciseDetails.setText(plankName + " " + exerciseInfo10);
            timerText.setText(counter + "/" + (days.length - 1) + " " + plankName);
            bottomImage.a(R.mipmap.aplank_a);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        }   else if(currentStep.equals("12"))
        {
            bottomImage.c();
            counter = Integer.parseInt(currentStep);
            topImage.a(R.mipmap.aside_plank_a);
            topImage.setInterval(1500);
            topImage.setLoop(true);
            topImage.a();
            headerText.setText(sidePlankName);
            exerciseDetails.setText(sidePlankName + " " + exerciseInfo11);
            timerText.setText(counter + "/" + (days.length - 1) + " " + sidePlankName);
            bottomImage.a(R.mipmap.aside_plank_a);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        } else if(currentStep.equals("13"))
        {
            // Step 13 uses the same drawables as step 3, but shows reverseCrunchAltName and
            // exerciseInfo12.
            bottomImage.c();
            counter = Integer.parseInt(currentStep);
            topImage.a(R.mipmap.areversecrunch_a);
            topImage.a(R.mipmap.areversecrunch_b);
            topImage.setInterval(1500);
            topImage.setLoop(true);
            topImage.a();
            headerText.setText(reverseCrunchAltName);
            exerciseDetails.setText(reverseCrunchAltName + " " + exerciseInfo12);
            timerText.setText(counter + "/" + (days.length - 1) + " " + reverseCrunchAltName);
            bottomImage.a(R.mipmap.areversecrunch_a);
            bottomImage.a(R.mipmap.areversecrunch_b);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        } else if(currentStep.equals("14"))
        {
            bottomImage.c();
            counter = Integer.parseInt(currentStep);
            topImage.a(R.mipmap.across_body_crunches_a);
            topImage.a(R.mipmap.across_body_crunches_b);
            topImage.setInterval(1500);
            topImage.setLoop(true);
            topImage.a();
            headerText.setText(acrossBodyAltName);
            // Step 14 takes its text from acrossBodyAltTime, the counterpart of
            // acrossBodyCrunchTime in step 4.
            exerciseDetails.setText(acrossBodyAltName + " " + acrossBodyAltTime);
            timerText.setText(counter + "/" + (days.length - 1) + " " + acrossBodyAltName);
            bottomImage.a(R.mipmap.across_body_crunches_a);
            bottomImage.a(R.mipmap.across_body_crunches_b);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        } else if(currentStep.equals("15"))
        {

            counter = Integer.parseInt(currentStep);
            bottomImage.c();
            topImage.a(R.mipmap.atoe_touches_a);
            topImage.a(R.mipmap.atoe_touches_b);
            topImage.setInterval(1500);
            topImage.setLoop(true);
            topImage.a();
            headerText.setText(toeTouchesName);
            exerciseDetails.setText(toeTouchesName + " " + exerciseInfo14);
            timerText.setText(counter + "/" + (days.length - 1) + " " + toeTouchesName);
            bottomImage.a(R.mipmap.atoe_touches_a);
            bottomImage.a(R.mipmap.atoe_touches_b);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        } else if(currentStep.equals("16"))
        {
            bottomImage.c();
            counter = Integer.parseInt(currentStep);
            topImage.a(R.mipmap.aseated_punches_a);
            topImage.a(R.mipmap.aseated_punches_b);
            topImage.setInterval(1500);
            topImage.setLoop(true);

            topImage.a();
            headerText.setText(seatedPunchesAltName);
            exerciseDetails.setText(seatedPunchesAltName + " " + exerciseInfo15);
            timerText.setText(counter + "/" + (days.length - 1) + " " + seatedPunchesAltName);
            bottomImage.a(R.mipmap.aseated_punches_a);
            bottomImage.a(R.mipmap.aseated_punches_b);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        } else if(currentStep.equals("17"))
        {

            counter = Integer.parseInt(currentStep);
            bottomImage.c();
            topImage.a(R.mipmap.aflutter_kicks_a);
            topImage.a(R.mipmap.aflutter_kicks_b);
            topImage.setInterval(1500);
            topImage.setLoop(true);
            topImage.a();
            headerText.setText(flutterKicksAltName);
            exerciseDetails.setText(flutterKicksAltName + " " + exerciseInfo16);
            timerText.setText(counter + "/" + (days.length - 1) + " " + flutterKicksAltName);
            bottomImage.a(R.mipmap.aflutter_kicks_a);
            bottomImage.a(R.mipmap.aflutter_kicks_b);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        }else if(currentStep.equals("18"))
        {
            bottomImage.c();
            counter = Integer.parseInt(currentStep);
            topImage.a(R.mipmap.aleg_pull_in_knee_ups_a);
            topImage.a(R.mipmap.aleg_pull_in_knee_ups_b);
            topImage.setInterval(1500);
            topImage.setLoop(true);
            topImage.a();
            headerText.setText(legPullAltName);
            exerciseDetails.setText(legPullAltName + " " + exerciseInfo17);
            timerText.setText(counter + "/" + (days.length - 1) + " " + legPullAltName);
            bottomImage.a(R.mipmap.aleg_pull_in_knee_ups_a);
            bottomImage.a(R.mipmap.aleg_pull_in_knee_ups_b);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        }else if(currentStep.equals("19"))
        {

            counter = Integer.parseInt(currentStep);

            topImage.a(R.mipmap.adouble_side_jackknifes_a);
            topImage.a(R.mipmap.adouble_side_jackknifes_b);
            topImage.setInterval(1500);
            topImage.setLoop(true);
            topImage.a();


            headerText.setText(doubleSideJackknifesTitleAlt);
            // Step 19 takes its text from doubleSideJackknifesAltDuration, not exerciseInfo18.
            exerciseDetails.setText(doubleSideJackknifesTitleAlt + " " + doubleSideJackknifesAltDuration);
            timerText.setText(counter + "/" + (days.length - 1) + " " + doubleSideJackknifesTitleAlt);
            bottomImage.c();
            bottomImage.a(R.mipmap.adouble_side_jackknifes_a);
            bottomImage.a(R.mipmap.adouble_side_jackknifes_b);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();


        }else if(currentStep.equals("20"))
        {

            counter = Integer.parseInt(currentStep);

            topImage.a(R.mipmap.amason_twists_a);
            topImage.a(R.mipmap.amason_twists_b);
            topImage.setInterval(1500);
            topImage.setLoop(true);
            topImage.a();
            headerText.setText(masonTwistsAltName);
            exerciseDetails.setText(masonTwistsAltName + " " + exerciseInfo19);
            timerText.setText(counter + "/" + (days.length - 1) + " " + masonTwistsAltName);
            bottomImage.c();

            bottomImage.a(R.mipmap.amason_twists_a);
            bottomImage.a(R.mipmap.amason_twists_b);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        }
        else if(currentStep.equals("21"))
        {
            bottomImage.c();
            counter = Integer.parseInt(currentStep);
            topImage.a(R.mipmap.aplank_a);
            topImage.setInterval(1500);
            topImage.setLoop(true);
            topImage.a();
            headerText.setText(plankAltName);
            exerciseDetails.setText(plankAltName + " " + exerciseInfo20);
            timerText.setText(counter + "/" + (days.length - 1) + " " + plankAltName);
            bottomImage.a(R.mipmap.aplank_a);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        }   else if(currentStep.equals("22"))
        {
            bottomImage.c();
            counter = Integer.parseInt(currentStep);
            topImage.a(R.mipmap.aside_plank_a);
            topImage.setInterval(1500);
            topImage.setLoop(true);
            topImage.a();
            headerText.setText(sidePlankAltName);
            exerciseDetails.setText(sidePlankAltName + " " + exerciseInfo21);
            timerText.setText(counter + "/" + (days.length - 1) + " " + sidePlankAltName);
            bottomImage.a(R.mipmap.aside_plank_a);
            bottomImage.setInterval(1500);
            bottomImage.setLoop(true);
            bottomImage.a();

        }
        else {
            // Any step that did not match above still updates counter, but changes no view unless
            // it is 23. This includes "1", "24" and padded forms like "05", which parses to 5
            // without matching "5". Text that is not an integer, such as " 5", throws
            // NumberFormatException here.
            counter = Integer.parseInt(currentStep);
            // Step 23 means every exercise of the day is done
            if(counter == 23)
            {
                // This is fixed text, not derived from days, so it reads 22/22 whatever
                // days.length is.
                progressText.setText("22/22");

                // Set before leaving, so the flag is already "true" by the time finish runs.
                completed = "true";

                // adManager is muted and stopped before the hand-over, so it is silenced before
                // Workoutcomplete starts.
                adManager.mute();
                adManager.stop();
                // Workoutcomplete receives the day under the key "day" and sendValue under "send".
                // Both keys must match what that activity reads.
                Intent intent = new Intent(this, Workoutcomplete.class);
                intent.putExtra("day", dayName);
                intent.putExtra("send", sendValue);
                startActivity(intent);
                // Finishing after starting the next activity removes this one from the back stack.
                // Going back from the completion screen does not return here.
                finish();
                // Called right after finish so that R.anim.start and R.anim.end animate this
                // transition, not the default one.
                overridePendingTransition(R.anim.start, R.anim.end);

            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item closes the activity, using the start1/end1 animations, which differ
        // from those used on completion.
        if(item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.start1, R.anim.end1);

        }
        // Reached for every item, home included. The return value always comes from the
        // superclass, even after finish.
        return super.onOptionsItemSelected(item);

    }
}
