package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import kr.pe.burt.android.lib.faimageview.FAImageView;

/**
 * Intermediate Workout
 */
public class IntermediateXinal extends Activity {

    /**
     * Kept as the string "false" or "true" rather than a boolean. Here it is only ever set to
     * "true", when the workout completes.
     */
    private String pausedFlag = "false";
    FloatingActionButton fab;
    FAImageView animationView, altAnimationView;
    TextView counterView;
    TextView infoText;
    TextView titleText;
    TextView progressText2;

    String exerciseName13,reverseCrunchName, judoPushupName2,    judoPushupName,legPullInName,legPullTitle,toeReachesTitle;
    String dayLabel2,dayLabel1;
    String dayLabel4,dayLabel5,dayLabel6,dayLabel7,dayLabel8;
    String crossBodyClimbersTitle,crossBodyMountainDuration;
    String doubleCrunchesName,sitUpsName,masonTwistsName,plankName;

    String crossbodyMountainAltName,crossbodyMountainAltDetail;
    String masonTwistsAltName,    dayLabel9,dayLabel11;
    String doubleCrunchesAltName,    dayLabel12,    dayLabel13,    dayLabel14,    dayLabel15;

    String dayNumber,dayName;
    private String endFlag;
    /**
     * Numeric copy of dayNumber, updated by every branch of showCurrentExercise.
     */
    int currentIndex;

    /**
     * Its length minus one is used as the total in every counter text.
     */
    String[] exercises = new String[]{};

    Announcer countdownHelper;


    /**
     * Restarts the current exercise. It resets the countdown to 10, re-reads the count from the
     * info text, starts the exercise, then puts the layouts back to their start state.
     */
    class StartClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {


            animationView.c();
            countdownValue = 10;
            countText = null;
            // Keeps only digits and dots from the whole info line, name included, so "Plank 30"
            // gives "30" and "1.5 min" gives "1.5". Digits in the exercise name would be merged
            // into the result.
            countText = infoText.getText().toString().replaceAll("[^0-9.]", "");
            startExercise();
            // countdownHelper may still be unset on the first start, so it is muted only when
            // present.
            if (countdownHelper != null) {
                countdownHelper.mute();
            }
            progressBar.setProgress(0);


            // Leaves the start and main layouts visible and hides the count and done layouts,
            // whatever state the previous exercise left.
            startLayout.setVisibility(View.VISIBLE);
            countLayout.setVisibility(View.GONE);
            doneLayout.setVisibility(View.GONE);
            mainLayout2.setVisibility(View.VISIBLE);
            // The total is exercises.length - 1. With the empty initial array this reads -1, so
            // exercises must be filled before a start click.
            progressText2.setText(dayNumber + "/" + (exercises.length - 1));

        }
    }


    /**
     * Shows the exercise for the current dayNumber on both animation views and sets the title,
     * info and counter texts. At 17 it ends the workout and opens the completion screen instead.
     */
    private void showCurrentExercise() {

        // Dispatch compares exact strings, so "02" misses every branch and reaches the else, where
        // it parses to 2 and nothing is shown, while " 2" makes parseInt throw. A null dayNumber
        // throws here.
        if (dayNumber.equals("2")) {

            // Each branch parses only after dayNumber has matched a numeric literal, so parseInt
            // cannot fail inside these branches. currentIndex always equals the numeric day after
            // any matched branch.
            currentIndex = Integer.parseInt(dayNumber);
            animationView.a(R.mipmap.isitups_a_female);
            animationView.a(R.mipmap.isitups_b_female);

            // The main view uses interval 2000 for days 2 to 4 and 1500 from day 5 on. The second
            // view always uses 1500.
            animationView.setInterval(2000);
            animationView.setLoop(true);
            animationView.a();
            titleText.setText(sitUpsName);
            infoText.setText(sitUpsName + " " + dayLabel1);
            // With 17 entries in exercises the total reads 16, so dayNumber "2" shows "2/16"
            // before the name.
            counterView.setText(currentIndex + "/" + (exercises.length - 1) + " " + sitUpsName);

            altAnimationView.c();
            altAnimationView.a(R.mipmap.isitups_a_female);
            altAnimationView.a(R.mipmap.isitups_b_female);
            altAnimationView.setInterval(1500);
            altAnimationView.setLoop(true);
            altAnimationView.a();

        } else if (dayNumber.equals("3")) {

            currentIndex = Integer.parseInt(dayNumber);
            animationView.a(R.mipmap.imason_twists_a_female);
            animationView.a(R.mipmap.imason_twists_b_female);


            animationView.setInterval(2000);
            animationView.setLoop(true);
            animationView.a();

            titleText.setText(masonTwistsName);
            infoText.setText(masonTwistsName + " " + dayLabel2);
            counterView.setText(currentIndex + "/" + (exercises.length - 1) + " " + masonTwistsName);

            altAnimationView.a(R.mipmap.imason_twists_a);
            altAnimationView.a(R.mipmap.imason_twists_b);
            altAnimationView.setInterval(1500);
            altAnimationView.setLoop(true);
            altAnimationView.a();

        } else if (dayNumber.equals("4")) {
            altAnimationView.c();
            currentIndex = Integer.parseInt(dayNumber);

            // Frame a appears twice so the loop runs a, b, a, c and passes through a between b and
            // c.
            animationView.a(R.mipmap.icrossbodymountain_a_female);
            animationView.a(R.mipmap.icrossbodymountain_b_female);
            animationView.a(R.mipmap.icrossbodymountain_a_female);
            animationView.a(R.mipmap.icrossbodymountain_c_female);

            animationView.setInterval(2000);
            animationView.setLoop(true);
            animationView.a();

            titleText.setText(crossBodyClimbersTitle);
            infoText.setText(crossBodyClimbersTitle + " " + crossBodyMountainDuration);
            counterView.setText(currentIndex + "/" + (exercises.length - 1) + " " + crossBodyClimbersTitle);

            altAnimationView.a(R.mipmap.icrossbodymountain_a_female);
            altAnimationView.a(R.mipmap.icrossbodymountain_b_female);
            altAnimationView.a(R.mipmap.icrossbodymountain_a_female);
            altAnimationView.a(R.mipmap.icrossbodymountain_c_female);
            altAnimationView.setInterval(1500);
            altAnimationView.setLoop(true);
            altAnimationView.a();

        } else if (dayNumber.equals("5")) {
            altAnimationView.c();

            currentIndex = Integer.parseInt(dayNumber);
            animationView.a(R.mipmap.idouble_crunches_a_female);
            animationView.a(R.mipmap.idouble_crunches_b_female);

            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();


            titleText.setText(doubleCrunchesName);
            infoText.setText(doubleCrunchesName + " " + dayLabel4);
            counterView.setText(currentIndex + "/" + (exercises.length - 1) + " " + doubleCrunchesName);


            altAnimationView.a(R.mipmap.idouble_crunches_a_female);
            altAnimationView.a(R.mipmap.idouble_crunches_b_female);
            altAnimationView.setInterval(1500);
            altAnimationView.setLoop(true);
            altAnimationView.a();

        } else if (dayNumber.equals("6")) {

            altAnimationView.c();

            currentIndex = Integer.parseInt(dayNumber);
            animationView.a(R.mipmap.iplank_a_female);

            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();


            titleText.setText(plankName);
            infoText.setText(plankName + " " + dayLabel5);
            counterView.setText(currentIndex + "/" + (exercises.length - 1) + " " + plankName);

            altAnimationView.a(R.mipmap.iiplank_a_female);
            altAnimationView.setInterval(1500);
            altAnimationView.setLoop(true);
            altAnimationView.a();


        } else if (dayNumber.equals("7")) {

            currentIndex = Integer.parseInt(dayNumber);

            altAnimationView.c();
            animationView.a(R.mipmap.ilegpullin_kneeups_a_female);
            animationView.a(R.mipmap.ilegpullin_kneeups_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();


            titleText.setText(legPullTitle);
            infoText.setText(legPullTitle + " " + dayLabel6);
            counterView.setText(currentIndex + "/" + (exercises.length - 1) + " " + legPullTitle);

            altAnimationView.a(R.mipmap.ilegpullin_kneeups_a_female);
            altAnimationView.a(R.mipmap.ilegpullin_kneeups_b_female);
            altAnimationView.setInterval(1500);
            altAnimationView.setLoop(true);
            altAnimationView.a();

        } else if (dayNumber.equals("8")) {
            altAnimationView.c();

            currentIndex = Integer.parseInt(dayNumber);
            animationView.a(R.mipmap.itoereaches_a_female);
            animationView.a(R.mipmap.itoereaches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();


            titleText.setText(toeReachesTitle);
            infoText.setText(toeReachesTitle + " " + dayLabel7);
            counterView.setText(currentIndex + "/" + (exercises.length - 1) + " " + toeReachesTitle);

            altAnimationView.a(R.mipmap.iitoereaches_a_female);
            altAnimationView.a(R.mipmap.iitoereaches_b_female);
            altAnimationView.setInterval(1500);
            altAnimationView.setLoop(true);
            altAnimationView.a();

        } else if (dayNumber.equals("9")) {

            currentIndex = Integer.parseInt(dayNumber);
            // Frames run a, b, c, b, so the loop swings back through b before restarting at a.
            animationView.a(R.mipmap.ijudopushup_a_female);
            animationView.a(R.mipmap.ijudopushup_b_female);
            animationView.a(R.mipmap.ijudopushup_c_female);
            animationView.a(R.mipmap.ijudopushup_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();


            titleText.setText(judoPushupName2);
            infoText.setText(judoPushupName2 + " " + dayLabel8);
            counterView.setText(currentIndex + "/" + (exercises.length - 1) + " " + judoPushupName2);

            altAnimationView.c();
            altAnimationView.a(R.mipmap.iijudopushup_a_female);
            altAnimationView.a(R.mipmap.iijudopushup_b_female);
            altAnimationView.a(R.mipmap.iijudopushup_c_female);
            altAnimationView.a(R.mipmap.iijudopushup_b_female);
            altAnimationView.setInterval(1500);
            altAnimationView.setLoop(true);
            altAnimationView.a();

        } else if (dayNumber.equals("10")) {

            currentIndex = Integer.parseInt(dayNumber);
            animationView.a(R.mipmap.imason_twists_a_female);
            animationView.a(R.mipmap.imason_twists_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();


            titleText.setText(masonTwistsAltName);
            infoText.setText(masonTwistsAltName + " " + dayLabel9);
            counterView.setText(currentIndex + "/" + (exercises.length - 1) + " " + masonTwistsAltName);

            altAnimationView.c();
            altAnimationView.a(R.mipmap.iimason_twists_a_female);
            altAnimationView.a(R.mipmap.iimason_twists_b_female);
            altAnimationView.setInterval(1500);
            altAnimationView.setLoop(true);
            altAnimationView.a();

        } else if (dayNumber.equals("11")) {
            altAnimationView.c();

            currentIndex = Integer.parseInt(dayNumber);
            animationView.a(R.mipmap.icrossbodymountain_a_female);
            animationView.a(R.mipmap.icrossbodymountain_b_female);
            animationView.a(R.mipmap.icrossbodymountain_a_female);
            animationView.a(R.mipmap.icrossbodymountain_c_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();


            titleText.setText(crossbodyMountainAltName);
            infoText.setText(crossbodyMountainAltName + " " + crossbodyMountainAltDetail);
            counterView.setText(currentIndex + "/" + (exercises.length - 1) + " " + crossbodyMountainAltName);

            altAnimationView.a(R.mipmap.icrossbodymountain_a_female);
            altAnimationView.a(R.mipmap.icrossbodymountain_b_female);
            altAnimationView.a(R.mipmap.icrossbodymountain_a_female);
            altAnimationView.a(R.mipmap.icrossbodymountain_c_female);
            altAnimationView.setInterval(1500);
            altAnimationView.setLoop(true);
            altAnimationView.a();

        } else if (dayNumber.equals("12")) {

            altAnimationView.c();

            currentIndex = Integer.parseInt(dayNumber);
            animationView.a(R.mipmap.idouble_crunches_a_female);
            animationView.a(R.mipmap.idouble_crunches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();


            titleText.setText(doubleCrunchesAltName);
            infoText.setText(doubleCrunchesAltName + " " + dayLabel11);
            counterView.setText(currentIndex + "/" + (exercises.length - 1) + " " + doubleCrunchesAltName);

            altAnimationView.a(R.mipmap.iidouble_crunches_a_female);
            altAnimationView.a(R.mipmap.iidouble_crunches_b_female);
            altAnimationView.setInterval(1500);
            altAnimationView.setLoop(true);
            altAnimationView.a();


        } else if (dayNumber.equals("13")) {

            altAnimationView.c();

            currentIndex = Integer.parseInt(dayNumber);
            animationView.a(R.mipmap.iplank_a_female);

            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();


            titleText.setText(exerciseName13);
            infoText.setText(exerciseName13 + " " + dayLabel12);
            counterView.setText(currentIndex + "/" + (exercises.length - 1) + " " + exerciseName13);

            altAnimationView.a(R.mipmap.iiplank_a_female);
            altAnimationView.setInterval(1500);
            altAnimationView.setLoop(true);
            altAnimationView.a();

        } else if (dayNumber.equals("14")) {

            altAnimationView.c();
            currentIndex = Integer.parseInt(dayNumber);

            animationView.a(R.mipmap.ilegpullin_kneeups_a_female);
            animationView.a(R.mipmap.ilegpullin_kneeups_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();

            titleText.setText(legPullInName);
            infoText.setText(legPullInName + " " + dayLabel13);
            counterView.setText(currentIndex + "/" + (exercises.length - 1) + " " + legPullInName);

            altAnimationView.a(R.mipmap.iilegpullin_kneeups_a_female);
            altAnimationView.a(R.mipmap.iilegpullin_kneeups_b_female);
            altAnimationView.setInterval(1500);
            altAnimationView.setLoop(true);
            altAnimationView.a();

        } else if (dayNumber.equals("15")) {
            currentIndex = Integer.parseInt(dayNumber);

            altAnimationView.c();
            animationView.a(R.mipmap.itoereaches_a_female);
            animationView.a(R.mipmap.itoereaches_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();


            titleText.setText(judoPushupName);
            infoText.setText(judoPushupName + " " + dayLabel14);
            counterView.setText(currentIndex + "/" + (exercises.length - 1) + " " + judoPushupName);

            altAnimationView.a(R.mipmap.iitoereaches_a_female);
            altAnimationView.a(R.mipmap.iitoereaches_b_female);
            altAnimationView.setInterval(1500);
            altAnimationView.setLoop(true);
            altAnimationView.a();



        } else if (dayNumber.equals("16")) {
            altAnimationView.c();

            currentIndex = Integer.parseInt(dayNumber);
            animationView.a(R.mipmap.ijudopushup_a_female);
            animationView.a(R.mipmap.ijudopushup_b_female);
            animationView.a(R.mipmap.ijudopushup_c_female);
            animationView.a(R.mipmap.ijudopushup_b_female);
            animationView.setInterval(1500);
            animationView.setLoop(true);
            animationView.a();


            titleText.setText(reverseCrunchName);
            infoText.setText(reverseCrunchName + " " + dayLabel15);
            counterView.setText(currentIndex + "/" + (exercises.length - 1) + " " + reverseCrunchName);

            altAnimationView.a(R.mipmap.iijudopushup_a_female);
            altAnimationView.a(R.mipmap.iijudopushup_b_female);
            altAnimationView.a(R.mipmap.iijudopushup_c_female);
            altAnimationView.a(R.mipmap.iijudopushup_b_female);
            altAnimationView.setInterval(1500);
            altAnimationView.setLoop(true);
            altAnimationView.a();

        } else {
            // Only values matching none of the literals "2" to "16" get here, so this parse can
            // throw NumberFormatException. Any number other than 17, such as 1 or 18, leaves the
            // screen unchanged.
            currentIndex = Integer.parseInt(dayNumber);

            // all exercises done: open the completion screen
            if (currentIndex == 17) {

                // This is fixed text, not built from exercises.length like the other counters, so
                // it will not follow a change in the number of exercises.
                progressText2.setText("16/16");

                pausedFlag = "true";
                // countdownHelper is used here without the null check the click listener makes, so
                // it must be set before dayNumber reaches 17.
                countdownHelper.mute();

                countdownHelper.stop();
                // The "day" and "send" keys must match the extras read by Workoutcomplete.
                Intent intent = new Intent(IntermediateXinal.this, Workoutcomplete.class);
                intent.putExtra("day", dayName);
                intent.putExtra("send", endFlag);
                startActivity(intent);
                // finish() removes this screen from the back stack, so Back from the completion
                // screen does not return here. overridePendingTransition must follow startActivity
                // or finish to apply to that switch.
                finish();
                overridePendingTransition(R.anim.start, R.anim.end);
            }

        }
    }

}
