/*
 * Shows the screen reached after a plan day is finished. It plays a confetti burst, works out how
 * many of the 30 plan days are marked done in shared preferences, raises and shows the stored
 * total of completed workouts, and may show a rate prompt and a banner ad. onCreate drives it all
 * in a fixed order: it binds views, reads intent extras, then loadDayProgress fills dayProgress
 * before updateRemainingDays turns that array into the remaining-days text. The "workout"
 * preferences file carries the running total between launches, and "rate_share" records whether
 * the rate button was tapped. Both the back button and the system back key go to
 * IntermediateDaysActivity and close this screen.
 */
package com.cytalix.fitness.bodyshaper;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytalix.fitness.bodyshaper.Utility.MyApplication;
import com.bodyfitness.bodyshaper.sixpackworkout.R;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.ByteArrayOutputStream;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

/**
 * Every piece of state lives in instance fields filled during onCreate. Each call to onCreate adds
 * one to the stored workout total.
 */
public class workoutcomple2 extends AppCompatActivity {
    /**
     * showRatePrompt assigns this before it shows the dialog. Both rate-prompt click listeners
     * cancel the dialog through this field, so it must be set before either button can be tapped.
     */
    private AlertDialog ratingDialog;
    private AlertDialog.Builder dialogBuilder;
    private View dialogView;
    ImageView backButton;
    ImageView shareButton;
    TextView dayText;
    /**
     * isEnd and currentDay are the raw "isend" and "iday" intent extras. Each is null when the
     * launching intent lacks it, and goToIntermediateDays passes both on unchanged.
     */
    String isEnd;
    String currentDay;


    /**
     * These hold the raw integers read from the per-day preference files. loadDayProgress lowers
     * each workout-day value by one and clamps a result of -1 back to 0. The rest-day fields are
     * replaced by the irestN values.
     */
    int day1Count,day2Count,day3Count,rest4Count,day5Count,day6Count,day7Count,rest8Count,day9Count,day10Count;
    int day11Count,rest12Count,day13Count,day14Count,day15Count,rest16Count,day17Count,day18Count,day19Count,rest20Count;
    int day21Count,day22Count,day23Count,rest24Count,day25Count,day26Count,day27Count,rest28Count,day29Count,day30Count;

    private KonfettiView konfettiView;
    /**
     * loadDayProgress sets this to count times 6.25 for each completed workout day, in day order,
     * so afterwards it holds the figure for the last completed day. For example, a stored 9 gives
     * 8 * 6.25 = 50.
     */
    float progressValue;
    public Float[] templateProgress = new Float[]
            { 0F, 0F, 40F, 20F, 30F, 2F, 2F, 2F, 2.5F,
                    2F,2F,2F,2F,2F,2F,2F,
                    2F,2F,2F,2F,2F,2F,2F,
                    2F,2F,2F,2F,2F,2F,2F };

    public Float[] initialProgress = new Float[]
            { 0F, 0F, 40F, 20F, 30F, 2F, 2F, 2F, 2.5F,
                    2F,2F,2F,2F,2F,2F,2F,
                    2F,2F,2F,2F,2F,2F,2F,
                    2F,2F,2F,2F,2F,2F,2F };

    /**
     * Holds one entry per plan day, from index 0 for day 1 to index 29 for day 30. loadDayProgress
     * overwrites every entry with 0 or 100, so the starting values never reach
     * updateRemainingDays.
     */
    public Float[] dayProgress = new Float[]
            { 0F, 0F, 40F, 20F, 30F, 2F, 2F, 2F, 2.5F,
                    2F,2F,2F,2F,2F,2F,2F,
                    2F,2F,2F,2F,2F,2F,2F,
                    2F,2F,2F,2F,2F,2F,2F };

    TextView remainingDaysText;
    /**
     * Only updateRemainingDays adds to this, and nothing resets it, so the count is right only
     * when that method runs once per instance.
     */
    int completedDays = 0;


    TextView workoutsCountText, caloriesText, durationText;
    private int unusedCount = 0;
    /**
     * Holds the running total of completed workouts. onCreate loads it from the "workout"
     * preference, adds one, stores it back and displays it.
     */
    private int workoutCount = 0;
    private int unusedFlag = 0;

    private String bigFlag;
    private String rateShared = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below; otherwise those calls
        // return null.
        setContentView(R.layout.activity_workoutcomple2);
        konfettiView = findViewById(R.id.viewKonfetti);
        // konfettiView has to be bound on the line above before the emitter can be built on it.
        setupConfetti();
        remainingDaysText = (TextView) findViewById(R.id.reamainingdays);
        backButton = (ImageView) findViewById(R.id.back);
        shareButton = (ImageView) findViewById(R.id.share);
        dayText = (TextView) findViewById(R.id.day);
        workoutsCountText = (TextView) findViewById(R.id.workoutscount);
        caloriesText = (TextView) findViewById(R.id.caloriescount);
        durationText = (TextView) findViewById(R.id.durationcount);
        bigFlag = getIntent().getStringExtra("big");
        isEnd = getIntent().getStringExtra("isend");
        currentDay = getIntent().getStringExtra("iday");

        // Order matters here. updateRemainingDays counts only entries at or above 100, and every
        // starting value in dayProgress is below that, so calling it before loadDayProgress would
        // report all 30 days as remaining.
        loadDayProgress();
        updateRemainingDays();

        // When no "iday" extra was passed, the day label keeps the text set by the layout.
        if (currentDay != null) {
            dayText.setText(currentDay);
        }

        // workoutCount starts from the count stored by earlier completions, so the value stored
        // just below is one more than before.
        String storedWorkout = getSharedPreferences("workout", MODE_PRIVATE).getString("workout", AppSettings.defaultLanguage);
        // Integer.parseInt throws NumberFormatException if the stored text is not a whole number,
        // and that would stop onCreate here. For example, a stored "4" becomes 4 here and then 5
        // after the increment.
        if (!storedWorkout.equals(AppSettings.defaultLanguage)) {
            workoutCount = Integer.parseInt(storedWorkout);
        }
        workoutCount++;

        // The window is switched to fullscreen after the content view has been set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        SharedPreferences appSharedPrefs = getSharedPreferences("workout", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = appSharedPrefs.edit();
        // The total is stored as a string, which the parse above expects on the next run. Passing
        // a null currentDay to putString removes the "DAYNOT" key instead of storing a value.
        prefsEditor.putString("workout", "" + workoutCount);
        prefsEditor.putString("DAYNOT", currentDay);
        // commit writes synchronously, so the value is already saved when the read below runs.
        prefsEditor.commit();

        SharedPreferences appSharedPrefs1 = getSharedPreferences("rate_share", MODE_PRIVATE);
        // The prompt stays enabled until RateUsClickListener stores "true". The default,
        // AppSettings.defaultLanguage, never equals "true" here, so the prompt shows on first
        // use.
        rateShared = appSharedPrefs1.getString("rate_share", AppSettings.defaultLanguage);

        // The banner is requested before the rate prompt appears, so the ad loads behind the
        // dialog.
        loadAds();

        // Tapping cancel only closes the dialog and stores nothing, so the prompt comes back on
        // the next completion until the rate button is used.
        if (!rateShared.equals("true"))
            showRatePrompt();

        // This reads back the total that was just committed. The else branch then takes that same
        // number (5 in the example above), so the displayed count matches what is stored.
        appSharedPrefs = getSharedPreferences("workout", MODE_PRIVATE);
        String workout = appSharedPrefs.getString("workout", AppSettings.defaultLanguage);

        if (workout.equals(AppSettings.defaultLanguage)) {
            workoutCount++;
        } else {
            int newWorkoutCount = Integer.parseInt(workout);
            workoutCount = newWorkoutCount;
        }

        workoutsCountText.setText(Integer.toString(workoutCount));

        // Both listeners are inner classes, so they reach this activity's fields and
        // goToIntermediateDays directly.
        backButton.setOnClickListener(new BackClickListener());
        shareButton.setOnClickListener(new ShareClickListener());
    }

    private void setupConfetti() {
        try {
            // Particles start along a line just above the top edge that runs 50 pixels past each
            // side; on a 1080-pixel-wide screen that is x from -50 to 1130 at y = -50. They head
            // in any direction from 0 to 359 degrees at speeds of 1 to 5, fade out, and live for
            // 1000 ms.
            konfettiView.build()
                    .addColors(Color.parseColor("#ffe602"), Color.parseColor("#ff5f02"), Color.parseColor("#30f8ff"), Color.parseColor("#ff0000"), Color.parseColor("#fb02ff"), Color.parseColor("#11ff00"))
                    .setDirection(0.0, 359.0)
                    .setSpeed(1f, 5f)
                    .setFadeOutEnabled(true)
                    .setTimeToLive(1000L)
                    .addShapes(Shape.RECT, Shape.CIRCLE)
                    .addSizes(new Size(12, 5f))
                    .setPosition(-50f, getResources().getDisplayMetrics().widthPixels + 50f, -50f, -50f)
                    .streamMaxParticles(50, 500);
        } catch (NoClassDefFoundError exc) {
            // Both catches only print the stack trace, so a missing confetti class or a build
            // failure leaves the screen working without the effect.
            exc.printStackTrace();
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }


    // to update the text of remaining days
    private void updateRemainingDays() {
        // Each index holds either 0 or 100 after loadDayProgress, so every check adds one per
        // completed day. For example, days 1 to 3 done plus rest day 4 stored as 4 gives
        // completedDays = 4, and the text reads 26 followed by the daysremain string.
        if (dayProgress[0] >= 100F) completedDays++;
        if (dayProgress[1] >= 100F) completedDays++;
        if (dayProgress[2] >= 100F) completedDays++;
        if (dayProgress[3] >= 100F) completedDays++;
        if (dayProgress[4] >= 100F) completedDays++;
        if (dayProgress[5] >= 100F) completedDays++;
        if (dayProgress[6] >= 100F) completedDays++;
        if (dayProgress[7] >= 100F) completedDays++;
        if (dayProgress[8] >= 100F) completedDays++;
        if (dayProgress[9] >= 100F) completedDays++;
        if (dayProgress[10] >= 100F) completedDays++;
        if (dayProgress[11] >= 100F) completedDays++;
        if (dayProgress[12] >= 100F) completedDays++;
        if (dayProgress[13] >= 100F) completedDays++;
        if (dayProgress[14] >= 100F) completedDays++;
        if (dayProgress[15] >= 100F) completedDays++;
        if (dayProgress[16] >= 100F) completedDays++;
        if (dayProgress[17] >= 100F) completedDays++;
        if (dayProgress[18] >= 100F) completedDays++;
        if (dayProgress[19] >= 100F) completedDays++;
        if (dayProgress[20] >= 100F) completedDays++;
        if (dayProgress[21] >= 100F) completedDays++;
        if (dayProgress[22] >= 100F) completedDays++;
        if (dayProgress[23] >= 100F) completedDays++;
        if (dayProgress[24] >= 100F) completedDays++;
        if (dayProgress[25] >= 100F) completedDays++;
        if (dayProgress[26] >= 100F) completedDays++;
        if (dayProgress[27] >= 100F) completedDays++;
        if (dayProgress[28] >= 100F) completedDays++;
        if (dayProgress[29] >= 100F) completedDays++;
        // The number and the daysremain resource string are joined with a single space.
        remainingDaysText.setText((30 - completedDays) + " " + getResources().getString(R.string.daysremain));
    }

    //to fetch the progress from shared preferencess
    private void loadDayProgress() {
        // Day 1 is the only day read from a differently named file and key. Every other day uses a
        // file and key both named IDAYn. A missing key reads as 0.
        day1Count = getSharedPreferences("IYOUR_PREF_NAME", Context.MODE_PRIVATE).getInt("ISNOW_DENSITY", 0);
        day2Count = getSharedPreferences("IDAY2", Context.MODE_PRIVATE).getInt("IDAY2", 0);
        day3Count = getSharedPreferences("IDAY3", Context.MODE_PRIVATE).getInt("IDAY3", 0);
        rest4Count = getSharedPreferences("IDAY4", Context.MODE_PRIVATE).getInt("IDAY4", 0);
        day5Count = getSharedPreferences("IDAY5", Context.MODE_PRIVATE).getInt("IDAY5", 0);
        day6Count = getSharedPreferences("IDAY6", Context.MODE_PRIVATE).getInt("IDAY6", 0);
        day7Count = getSharedPreferences("IDAY7", Context.MODE_PRIVATE).getInt("IDAY7", 0);
        rest8Count = getSharedPreferences("IDAY8", Context.MODE_PRIVATE).getInt("IDAY8", 0);
        day9Count = getSharedPreferences("IDAY9", Context.MODE_PRIVATE).getInt("IDAY9", 0);
        day10Count = getSharedPreferences("IDAY10", Context.MODE_PRIVATE).getInt("IDAY10", 0);
        day11Count = getSharedPreferences("IDAY11", Context.MODE_PRIVATE).getInt("IDAY11", 0);
        rest12Count = getSharedPreferences("IDAY12", Context.MODE_PRIVATE).getInt("IDAY12", 0);
        day13Count = getSharedPreferences("IDAY13", Context.MODE_PRIVATE).getInt("IDAY13", 0);
        day14Count = getSharedPreferences("IDAY14", Context.MODE_PRIVATE).getInt("IDAY14", 0);
        day15Count = getSharedPreferences("IDAY15", Context.MODE_PRIVATE).getInt("IDAY15", 0);
        rest16Count = getSharedPreferences("IDAY16", Context.MODE_PRIVATE).getInt("IDAY16", 0);
        day17Count = getSharedPreferences("IDAY17", Context.MODE_PRIVATE).getInt("IDAY17", 0);
        day18Count = getSharedPreferences("IDAY18", Context.MODE_PRIVATE).getInt("IDAY18", 0);
        day19Count = getSharedPreferences("IDAY19", Context.MODE_PRIVATE).getInt("IDAY19", 0);
        rest20Count = getSharedPreferences("IDAY20", Context.MODE_PRIVATE).getInt("IDAY20", 0);
        day21Count = getSharedPreferences("IDAY21", Context.MODE_PRIVATE).getInt("IDAY21", 0);
        day22Count = getSharedPreferences("IDAY22", Context.MODE_PRIVATE).getInt("IDAY22", 0);
        day23Count = getSharedPreferences("IDAY23", Context.MODE_PRIVATE).getInt("IDAY23", 0);
        rest24Count = getSharedPreferences("IDAY24", Context.MODE_PRIVATE).getInt("IDAY24", 0);
        day25Count = getSharedPreferences("IDAY25", Context.MODE_PRIVATE).getInt("IDAY25", 0);
        day26Count = getSharedPreferences("IDAY26", Context.MODE_PRIVATE).getInt("IDAY26", 0);
        day27Count = getSharedPreferences("IDAY27", Context.MODE_PRIVATE).getInt("IDAY27", 0);
        rest28Count = getSharedPreferences("IDAY28", Context.MODE_PRIVATE).getInt("IDAY28", 0);
        day29Count = getSharedPreferences("IDAY29", Context.MODE_PRIVATE).getInt("IDAY29", 0);
        day30Count = getSharedPreferences("IDAY30", Context.MODE_PRIVATE).getInt("IDAY30", 0);

        // Only a stored 0, including a missing key, leaves the day at 0 percent. Any other stored
        // value marks it 100. For example, a stored 1 becomes 0 here and takes the else branch,
        // while a stored 0 becomes -1 and is clamped back to 0.
        day1Count = day1Count - 1;
        if (day1Count == -1) {
            day1Count = 0;
            dayProgress[0] = 0.00F;
        } else {
            progressValue = 0F;
            // Only the full 100 in dayProgress decides completion. The 6.25-per-step figure goes
            // into progressValue alone and is overwritten by each later completed day.
            progressValue = day1Count * 6.25F;
            dayProgress[0] = 100.00F;
        }


        day2Count = day2Count - 1;
        if (day2Count == -1) {
            day2Count = 0;
            dayProgress[1] = 0.00F;
        } else {
            progressValue = 0F;
            progressValue = day2Count * 6.25F;
            dayProgress[1] = 100.00F;
        }


        day3Count = day3Count - 1;
        if (day3Count == -1) {
            day3Count = 0;

            dayProgress[2] = 0.00F;
        } else {
            progressValue = 0F;
            progressValue = day3Count * 6.25F;
            dayProgress[2] = 100.00F;
        }

        // a rest day counts as done when its stored value equals its day number
        rest4Count = getSharedPreferences("irest4", Context.MODE_PRIVATE).getInt("irest4", 0);
        // Only an exact match counts: 0 from a missing key or any other number leaves the rest day
        // at 0. This read replaces the IDAY4 value loaded at the top of the method.
        if (rest4Count == 4) {
            dayProgress[3] = 100.00F;
        } else {
            dayProgress[3] = 0.00F;
        }

        day5Count = day5Count - 1;
        if (day5Count == -1) {
            day5Count = 0;

            dayProgress[4] = 0.00F;
        } else {
            progressValue = 0F;
            progressValue = day5Count * 6.25F;
            dayProgress[4] = 100.00F;
        }

        day6Count = day6Count - 1;
        if (day6Count == -1) {
            day6Count = 0;

            dayProgress[5] = 0.00F;
        } else {
            progressValue = 0F;
            progressValue = day6Count * 6.25F;
            dayProgress[5] = 100.00F;
        }

        day7Count = day7Count - 1;
        if (day7Count == -1) {
            day7Count = 0;


            dayProgress[6] = 0.00F;
        } else {
            progressValue = 0F;
            progressValue = day7Count * 6.25F;
            dayProgress[6] = 100.00F;
        }

        // Rest days 8, 12, 16, 20, 24 and 28 follow the same rule: each is complete only when its
        // irestN value equals N, and its IDAYn read above is discarded.
        rest8Count = getSharedPreferences("irest8", Context.MODE_PRIVATE).getInt("irest8", 0);
        if (rest8Count == 8) {
            dayProgress[7] = 100.00F;
        } else {
            dayProgress[7] = 0.00F;
        }

        day9Count = day9Count - 1;
        if (day9Count == -1) {
            day9Count = 0;

            dayProgress[8] = 0.00F;
        } else {
            progressValue = 0F;
            progressValue = day9Count * 6.25F;
            dayProgress[8] = 100.00F;
        }

        day10Count= day10Count- 1;
        if (day10Count== -1) {
            day10Count= 0;

            dayProgress[9] = 0.00F;
        } else {
            progressValue = 0F;
            progressValue = day10Count* 6.25F;
            dayProgress[9] = 100.00F;
        }

        day11Count= day11Count- 1;
        if (day11Count== -1) {
            day11Count= 0;

            dayProgress[10] = 0.00F;
        } else {
            progressValue = 0F;
            progressValue = day11Count* 6.25F;
            dayProgress[10] = 100.00F;
        }

        rest12Count = getSharedPreferences("irest12", Context.MODE_PRIVATE).getInt("irest12", 0);
        if (rest12Count== 12) {
            dayProgress[11] = 100.00F;
        } else {
            dayProgress[11] = 0.00F;
        }
        day13Count= day13Count- 1;
        if (day13Count== -1) {
            day13Count= 0;

            dayProgress[12] = 0.00F;
        } else {
            progressValue = 0F;
            progressValue = day13Count* 6.25F;
            dayProgress[12] = 100.00F;
        }
        day14Count= day14Count- 1;
        if (day14Count== -1) {
            day14Count= 0;

            dayProgress[13] = 0.00F;
        } else {
            progressValue = 0F;
            progressValue = day14Count* 6.25F;
            dayProgress[13] = 100.00F;
        }
        day15Count= day15Count- 1;
        if (day15Count== -1) {
            day15Count= 0;

            dayProgress[14] = 0.00F;
        } else {
            progressValue = 0F;
            progressValue = day15Count* 6.25F;
            dayProgress[14] = 100.00F;
        }
        rest16Count = getSharedPreferences("irest16", Context.MODE_PRIVATE).getInt("irest16", 0);
        if (rest16Count== 16) {
            dayProgress[15] = 100.00F;
        } else {
            dayProgress[15] = 0.00F;
        }
        day17Count= day17Count- 1;
        if (day17Count== -1) {
            day17Count= 0;

            dayProgress[16] = 0.00F;
        } else {
            progressValue = 0F;
            progressValue = day17Count* 6.25F;
            dayProgress[16] = 100.00F;
        }
        day18Count= day18Count- 1;
        if (day18Count== -1) {
            day18Count= 0;

            dayProgress[17] = 0.00F;
        } else {
            progressValue = 0F;
            progressValue = day18Count* 6.25F;
            dayProgress[17] = 100.00F;
        }
        day19Count= day19Count- 1;
        if (day19Count== -1) {
            day19Count= 0;

            dayProgress[18] = 0.00F;
        } else {
            progressValue = 0F;
            progressValue = day19Count* 6.25F;
            dayProgress[18] = 100.00F;
        }
        rest20Count = getSharedPreferences("irest20", Context.MODE_PRIVATE).getInt("irest20", 0);
        if (rest20Count== 20) {
            dayProgress[19] = 100.00F;
        } else {
            dayProgress[19] = 0.00F;
        }
        day21Count= day21Count- 1;
        if (day21Count== -1) {
            day21Count= 0;

            dayProgress[20] = 0.00F;
        } else {
            progressValue = 0F;
            progressValue = day21Count* 6.25F;
            dayProgress[20] = 100.00F;
        }
        day22Count= day22Count- 1;
        if (day22Count== -1) {
            day22Count= 0;

            dayProgress[21] = 0.00F;
        } else {
            progressValue = 0F;
            progressValue = day22Count* 6.25F;
            dayProgress[21] = 100.00F;
        }
        day23Count= day23Count- 1;
        if (day23Count== -1) {
            day23Count= 0;

            dayProgress[22] = 0.00F;
        } else {
            progressValue = 0F;
            progressValue = day23Count* 6.25F;
            dayProgress[22] = 100.00F;
        }
        rest24Count = getSharedPreferences("irest24", Context.MODE_PRIVATE).getInt("irest24", 0);
        if (rest24Count== 24) {
            dayProgress[23] = 100.00F;
        } else {
            dayProgress[23] = 0.00F;
        }
        day25Count= day25Count- 1;
        if (day25Count== -1) {
            day25Count= 0;

            dayProgress[24] = 0.00F;
        } else {
            progressValue = 0F;
            progressValue = day25Count* 6.25F;
            dayProgress[24] = 100.00F;
        }
        day26Count= day26Count- 1;
        if (day26Count== -1) {
            day26Count= 0;

            dayProgress[25] = 0.00F;
        } else {
            progressValue = 0F;
            progressValue = day26Count* 6.25F;
            dayProgress[25] = 100.00F;
        }
        day27Count= day27Count- 1;
        if (day27Count== -1) {
            day27Count= 0;

            dayProgress[26] = 0.00F;
        } else {
            progressValue = 0F;
            progressValue = day27Count* 6.25F;
            dayProgress[26] = 100.00F;
        }
        rest28Count = getSharedPreferences("irest28", Context.MODE_PRIVATE).getInt("irest28", 0);
        if (rest28Count== 28) {
            dayProgress[27] = 100.00F;
        } else {
            dayProgress[27] = 0.00F;
        }
        day29Count= day29Count- 1;
        if (day29Count== -1) {
            day29Count= 0;

            dayProgress[28] = 0.00F;
        } else {
            progressValue = 0F;
            progressValue = day29Count* 6.25F;
            dayProgress[28] = 100.00F;
        }
        day30Count= day30Count- 1;
        if (day30Count== -1) {
            day30Count= 0;

            dayProgress[29] = 0.00F;
        } else {
            progressValue = 0F;
            progressValue = day30Count* 6.25F;
            dayProgress[29] = 100.00F;
        }
    }

    /**
     * Builds a new dialog on every call from the updateactivity1 layout, inflated with no parent.
     * The dialog is created and stored in ratingDialog before the listeners are attached, so their
     * cancel calls act on this same dialog.
     */
    private void showRatePrompt() {
        dialogBuilder = new AlertDialog.Builder(this);
        dialogView = getLayoutInflater().inflate(R.layout.updateactivity1, null);
        dialogBuilder.setView(dialogView);
        ratingDialog = dialogBuilder.create();

        ImageView cancelBtn = (ImageView) dialogView.findViewById(R.id.cancel_latest);
        View rateUsBtn = dialogView.findViewById(R.id.rate_us_latest);
        // The rate button only stores the "true" flag and closes the dialog; RateUsClickListener
        // does nothing else.
        rateUsBtn.setOnClickListener(new RateUsClickListener());

        cancelBtn.setOnClickListener(new CancelRateClickListener());

        ratingDialog.show();
    }



    /**
     * Fills the ad placeholder with at most one banner. The Facebook banner goes in first, and an
     * AdMob banner is requested only through the listener's two-argument callback.
     */
    private void loadAds() {
        final FrameLayout placeholder = findViewById(R.id.fl_adplaceholder);
        // Clearing first means nothing left in the placeholder from the layout stays beside a
        // banner.
        placeholder.removeAllViews();

        SharedPreferences prefs = getSharedPreferences(MyApplication.prefsName, MODE_PRIVATE);
        // A missing flag defaults to "true", so ads load unless the stored value is "false" in any
        // letter case.
        String bannerShownFlag = prefs.getString("isAdmobBanner2Shown", "true");
        String fbPlacementId = prefs.getString("fbPlacementIDBanner", MyApplication.fbBannerPlacementId);
        // Both ids come from MyApplication's preferences file when present; otherwise the defaults
        // written here are used.
        final String admobBannerId = prefs.getString("admob_banner_id", "ca-app-pub-3940256099942544/6300978111");

        if (!bannerShownFlag.equalsIgnoreCase("false")) {
            final com.facebook.ads.j fbBannerAd = new com.facebook.ads.j(workoutcomple2.this, fbPlacementId, com.facebook.ads.i.c);
            // This is called with MyApplication.appUuid before the listener is attached and before
            // fbBannerAd.a() is called below.
            com.facebook.ads.h.a(MyApplication.appUuid);
            fbBannerAd.setAdListener(new com.facebook.ads.g() {
                @Override
                public void a(com.facebook.ads.c arg0) {
                    // The one-argument a callback swaps the placeholder's content for the Facebook
                    // banner view.
                    placeholder.removeAllViews();
                    placeholder.addView(fbBannerAd);
                }

                @Override
                public void a(com.facebook.ads.c ad, com.facebook.ads.e adError) {
                    // fall back to an AdMob banner when the Facebook banner fails
                    final AdView adView = new AdView(workoutcomple2.this);
                    adView.setAdUnitId(admobBannerId);
                    adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                    adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            // The placeholder is cleared again so the AdMob view replaces anything
                            // added earlier rather than stacking under it.
                            placeholder.removeAllViews();
                            placeholder.addView(adView);
                        }
                    });
                    com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                            .addTestDevice(MyApplication.testDeviceHash)
                            .build();
                    adView.loadAd(adRequest);
                    System.out.println("admob called");
                }

                // The b and c callbacks are left empty.
                @Override
                public void b(com.facebook.ads.c arg0) {
                }

                @Override
                public void c(com.facebook.ads.c arg0) {
                }
            });
            // This runs only after the listener has been set, so none of the callbacks above can
            // be missed.
            fbBannerAd.a();
        }
    }

    /**
     * This is the only code shown that writes "rate_share", so it alone stops the prompt in later
     * onCreate calls.
     */
    class RateUsClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            SharedPreferences rateshare = getSharedPreferences("rate_share", MODE_PRIVATE);
            SharedPreferences.Editor share = rateshare.edit();
            share.putString("rate_share", "true");
            // commit saves the flag before the dialog closes, so the next onCreate reads "true"
            // and skips the prompt.
            share.commit();

            ratingDialog.cancel();
        }
    }

    /**
     * Only closes the dialog; the stored flag is left unchanged.
     */
    class CancelRateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            ratingDialog.cancel();
        }
    }

    /**
     * Forwards the day and end extras unchanged to IntermediateDaysActivity, sets the transition
     * animation, then finishes this activity so it is not left on the back stack.
     */
    public void goToIntermediateDays() {
        Intent intent = new Intent(workoutcomple2.this, IntermediateDaysActivity.class);
        intent.putExtra("iday", currentDay);
        intent.putExtra("isend", isEnd);
        startActivity(intent);
        // overridePendingTransition has to follow startActivity to apply to that transition.
        overridePendingTransition(R.anim.start1, R.anim.end1);
        finish();
    }

    /**
     * Sends a tap on the back icon down the same path as the system back key.
     */
    class BackClickListener implements View.OnClickListener {


        @Override
        public void onClick(View view) {
            goToIntermediateDays();
        }
    }

    class ShareClickListener implements View.OnClickListener {
        public ShareClickListener() {

        }

        @Override
        public void onClick(final View v) {
            // requestEach emits one Permission per requested name. Only WRITE_EXTERNAL_STORAGE is
            // asked for here, so onNext runs once per tap.
            RxPermissions.getInstance(workoutcomple2.this).requestEach(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}).subscribe(new ContextObserver<Permission>() {
                @Override
                public void onNext(Permission response) {
                    if (response.granted) {
                        // The share text is the shareustext resource followed directly by this
                        // app's package name, with no separator between them.
                        String shareBody = getPackageName();
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_good);
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("image/jpeg");

                        String shareSub = getResources().getString(R.string.shareustext);
                        shareBody = shareSub + shareBody;

                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        // The bitmap is compressed as JPEG at full quality into an in-memory
                        // stream.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

                        // insertImage saves the bitmap into the device image store under the title
                        // "Title" and returns the new item's content URI as a string. That string
                        // is parsed and attached as EXTRA_STREAM.
                        String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Title", null);

                        Uri screenshotUri = Uri.parse(path);

                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                        // The chooser lets the user pick which app receives the image and text.
                        startActivity(Intent.createChooser(shareIntent, "Select"));
                    } else {
                        // When permission is refused, the dialog offers to open this app's
                        // settings page or to dismiss.
                        AlertDialog.Builder builder = new AlertDialog.Builder(workoutcomple2.this);
                        builder.setMessage("\nYou do not authorize the camera and you will not be able to take pictures. Please turn on the camera permission in the right management").setTitle("prompt").setPositiveButton("confirm", new SettingsOpenListener()).setNegativeButton("cancel", new DismissDialogListener());
                        builder.create().show();
                    }
                }

                // Keeps a reference to the activity so the settings intent is built with its
                // package name and started from it.
                class SettingsOpenListener implements DialogInterface.OnClickListener {
                    workoutcomple2 activity = workoutcomple2.this;


                    private SettingsOpenListener() {

                    }

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The "package:" URI aims the system app-details settings screen at this
                        // app.
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + activity.getPackageName()));
                        activity.startActivity(intent);
                    }
                }

                class DismissDialogListener implements DialogInterface.OnClickListener {
                    private DismissDialogListener() {
                    }

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Closes only the permission dialog; no share is sent.
                        dialogInterface.dismiss();
                    }
                }
            });

        }
    }

    /**
     * The system back key takes the same route as the back icon, so it opens
     * IntermediateDaysActivity instead of returning to whatever screen started this one.
     */
    @Override
    public void onBackPressed() {
        goToIntermediateDays();
    }

}
