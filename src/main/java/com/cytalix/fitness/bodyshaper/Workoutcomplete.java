/*
 * Shows the screen reached after a workout day. It counts finished days of a 30-day plan from
 * stored preferences, raises and shows a running workout total, fires a confetti burst, and offers
 * rate, share and banner-ad extras. onCreate does everything in one pass: it reads the intent
 * extras, has loadDayProgress turn each day's stored preference into 0 or 100 in dayProgress, has
 * updateRemainingDays count the 100s, and then writes the new total back to the "workout"
 * preferences. The back icon and the back key both go through openDays, which forwards the day and
 * send extras to DaysActivity and finishes this screen.
 */
package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytalix.fitness.bodyshaper.Utility.MyApplication;
import com.bodyfitness.bodyshaper.sixpackworkout.R;

import java.io.ByteArrayOutputStream;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class Workoutcomplete extends Activity {
    /**
     * Starts at 0 and is only raised by updateRemainingDays, so after onCreate it holds the number
     * of days whose slot reached 100.
     */
    int completedDays;
    ImageView shareView;
    /**
     * Raw "day" extra, which may be null. In that case the day label keeps its layout text, and
     * null is what gets stored under DAYNOT and forwarded to DaysActivity.
     */
    String dayText;
    String sendText;
    TextView dayView;
    TextView workoutsCountView;
    TextView remainingDaysView;
    TextView caloriesView;
    TextView durationView;
    private KonfettiView konfettiView;
    private android.support.v7.app.AlertDialog.Builder rateDialogBuilder;
    /**
     * Kept in a field so both dialog button listeners can cancel the same instance.
     */
    private android.support.v7.app.AlertDialog rateDialog;
    private String bigText;
    /**
     * Holds the stored rate_share string. Only the exact value "true" suppresses the rate dialog.
     */
    private String rateShared = null;
    /**
     * Total of completed workouts: the stored value plus one for this visit.
     */
    private int workoutsCount;
    private View rateDialogView;
    ImageView backView;
    public Float[] defaultProgressA = new Float[]{Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(40F), Float.valueOf(20F), Float.valueOf(30F), 2F, 2F, 2F, 2.5F, 2F, 2F,
            2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F};
    public Float[] defaultProgressB = new Float[]{Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(40f), Float.valueOf(20F), Float.valueOf(30F), 2F, 2F, 2F, 2.5F, 2F, 2F,
            2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F};
    /**
     * One slot per plan day, from index 0 for day 1 to index 29 for day 30. loadDayProgress
     * overwrites every slot with 0 or 100 before anything reads it, so these starting values never
     * reach the remaining-days count.
     */
    public Float[] dayProgress = new Float[]{Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(40f), Float.valueOf(20F), Float.valueOf(30F), 2F, 2F, 2F, 2.5F, 2F, 2F,
            2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F, 2F};

    float progressTemp;
    /**
     * Stored count for day 1, read from the YOUR_PREF_NAME file under SNOW_DENSITY. Each dayNCount
     * field below holds the same kind of value for day N.
     */
    int snowDensity;
    int day2Count;
    int day3Count;
    /**
     * Ends up holding the rest4 preference rather than DAY4, because loadDayProgress reads both
     * and the rest4 read comes last. rest8Count works the same way with rest8.
     */
    int rest4Count;
    int day5Count;
    int day6Count;
    int day7Count;
    int rest8Count;
    int day9Count;

    int day10Count;
    int day11Count;
    /**
     * day12Count, like day16, day20, day24 and day28 below, is likewise overwritten by its
     * matching restN preference.
     */
    int day12Count;

    int day13Count;
    int day14Count;
    int day15Count;
    int day16Count;
    int day17Count;
    int day18Count;
    int day19Count;
    int day20Count;
    int day21Count;
    int day22Count;
    int day23Count;
    int day24Count;
    int day25Count;
    int day26Count;
    int day27Count;
    int day28Count;
    int day29Count;
    int day30Count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(R.layout.workoutcomplete);
        konfettiView = (KonfettiView) findViewById(R.id.viewKonfetti);
        remainingDaysView = (TextView) findViewById(R.id.reamainingdays);
        backView = (ImageView) findViewById(R.id.back);
        shareView = (ImageView) findViewById(R.id.share);

        dayView = (TextView) findViewById(R.id.day);
        workoutsCountView = (TextView) findViewById(R.id.workoutscount);
        caloriesView = (TextView) findViewById(R.id.caloriescount);
        durationView = (TextView) findViewById(R.id.durationcount);


        // Hides the status bar for this window only.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Each extra is null when the launching intent did not supply it. bigText is read but not
        // forwarded by openDays.
        bigText = getIntent().getStringExtra("big");
        sendText = getIntent().getStringExtra("send");
        dayText = getIntent().getStringExtra("day");
        // loadDayProgress must run first, because updateRemainingDays only reads dayProgress. With
        // the starting array values (0, 0, 40, 20, 30, 2, ...), no slot reaches 100, so the screen
        // would show 30 days remaining.
        loadDayProgress();
        updateRemainingDays();

        if (dayText != null) {

            dayView.setText(dayText);
        }
        // A missing key returns AppSettings.defaultLanguage, which is treated as no total yet, so
        // the count becomes 1. Otherwise the stored number is incremented, so "4" becomes 5.
        String storedWorkouts = getSharedPreferences("workout", 0).getString("workout", AppSettings.defaultLanguage);
        workoutsCount = storedWorkouts.equals(AppSettings.defaultLanguage) ? 1 : Integer.parseInt(storedWorkouts) + 1;

        // Store it
        SharedPreferences pref1 = getSharedPreferences("workout", 0); // 0 - for private mode
        SharedPreferences.Editor editor1 = pref1.edit();
        // Saved as a string because every read of this key uses getString.
        editor1.putString("workout", workoutsCount + "");
        // DAYNOT receives the day extra as is, null included.
        editor1.putString("DAYNOT", dayText);
        // apply() writes to disk in the background but updates the in-memory values at once, which
        // the read below relies on.
        editor1.apply();
        SharedPreferences prefRate = this.getSharedPreferences("rate_share", 0);
        this.rateShared = prefRate.getString("rate_share", AppSettings.defaultLanguage);
       // Runs before the rate dialog is shown, so the banner request starts even while the dialog
       // covers the screen.
       loadAds();
        // The dialog appears on every visit until its rate button stores "true". Closing it with
        // cancel leaves the flag unset.
        if (!rateShared.equals("true")) {
            showRateDialog();
        }

        // Re-reads the key just written. Because apply() already updated the in-memory
        // preferences, the else branch parses back the same number computed above.
        SharedPreferences workoutPrefs = this.getSharedPreferences("workout", 0);
        String workOut = workoutPrefs.getString("workout", AppSettings.defaultLanguage);
        if (workOut.equals(AppSettings.defaultLanguage)) {
            workoutsCount = workoutsCount++;
        } else {
            // Stored text that is not digits throws NumberFormatException here.
            workoutsCount = Integer.parseInt(workOut);
        }

        workoutsCountView.setText("" + Integer.toString(workoutsCount));

        // The back icon leads to the same place as the back key, through openDays.
        backView.setOnClickListener(new StartDaysClickListener());
        konfettiView.performClick();
        konfettiView.setPressed(true);
        // setPressed(true) just above makes isPressed() return true, so the confetti block runs
        // every time the screen is created.
        if (konfettiView.isPressed()) {

            // Six colours, any direction from 0 to 359 degrees, speed 1 to 5, each piece fading
            // out within 1000 ms. stream(50, 500) emits 50 pieces per second for 500 ms, about 25
            // pieces. The view is not laid out yet during onCreate, so the display width is used
            // and the emitter line runs from x -50 to 50 px past the right edge, 50 px above the top.
            konfettiView.build()
                    .addColors(Color.parseColor("#ffe602"), Color.parseColor("#ff5f02"), Color.parseColor("#30f8ff"), Color.parseColor("#ff0000"), Color.parseColor("#fb02ff"), Color.parseColor("#11ff00"))
                    .setDirection(0.0, 359.0)
                    .setSpeed(1f, 5f)
                    .setFadeOutEnabled(true)
                    .setTimeToLive(1000L)
                    .addShapes(Shape.RECT, Shape.CIRCLE)
                    .addSizes(new Size(12, 5f))
                    .setPosition(-50f, getResources().getDisplayMetrics().widthPixels + 50f, -50f, -50f)
                    .stream(50, 500);
        }

        // Tapping share starts a storage permission request. The share itself happens only in the
        // permission callback.
        shareView.setOnClickListener(new ShareClickListener());
    }

    class StartDaysClickListener implements View.OnClickListener {
        /**
         * Leaves for DaysActivity and finishes this screen.
         */
        public void onClick(View v) {
            openDays();
        }
    }

    /**
     * Counts dayProgress slots at 100 or more and shows 30 minus that count. completedDays is
     * added to, not reset, so this expects to run once per instance, as onCreate does.
     */
    private void updateRemainingDays() {


        if (dayProgress[0] >= 100) {
            completedDays++;
        }
        if (dayProgress[1] >= 100) {
            completedDays++;
        }
        if (dayProgress[2] >= 100) {
            completedDays++;
        }
        if (dayProgress[3] >= 100) {
            completedDays++;
        }
        if (dayProgress[4] >= 100) {
            completedDays++;
        }
        if (dayProgress[5] >= 100) {
            completedDays++;
        }
        if (dayProgress[6] >= 100) {
            completedDays++;
        }
        if (dayProgress[7] >= 100) {
            completedDays++;
        }

        if (dayProgress[8] >= 100) {
            completedDays++;
        }
        if (dayProgress[9] >= 100) {
            completedDays++;
        }
        if (dayProgress[10] >= 100) {
            completedDays++;
        }
        if (dayProgress[11] >= 100) {
            completedDays++;
        }
        if (dayProgress[12] >= 100) {
            completedDays++;
        }
        if (dayProgress[13] >= 100) {
            completedDays++;
        }
        if (dayProgress[14] >= 100) {
            completedDays++;
        }
        if (dayProgress[15] >= 100) {
            completedDays++;
        }
        if (dayProgress[16] >= 100) {
            completedDays++;
        }
        if (dayProgress[17] >= 100) {
            completedDays++;
        }
        if (dayProgress[18] >= 100) {
            completedDays++;
        }
        if (dayProgress[19] >= 100) {
            completedDays++;
        }
        if (dayProgress[20] >= 100) {
            completedDays++;
        }
        if (dayProgress[21] >= 100) {
            completedDays++;
        }
        if (dayProgress[22] >= 100) {
            completedDays++;
        }
        if (dayProgress[23] >= 100) {
            completedDays++;
        }
        if (dayProgress[24] >= 100) {
            completedDays++;
        }
        if (dayProgress[25] >= 100) {
            completedDays++;
        }
        if (dayProgress[26] >= 100) {
            completedDays++;
        }
        if (dayProgress[27] >= 100) {
            completedDays++;
        }
        if (dayProgress[28] >= 100) {
            completedDays++;
        }
        if (dayProgress[29] >= 100) {
            completedDays++;
        }


        // For example, 3 finished days give "27 " followed by the daysremain string. If no day is
        // finished, it reads 30.
        remainingDaysView.setText((30 - completedDays) + " " + getResources().getString(R.string.daysremain));
    }

    /**
     * Turns one stored preference per plan day into 0 or 100 in dayProgress. Workout days count as
     * done when their stored count is not 0. Rest days 4, 8, 12, 16, 20, 24 and 28 count only when
     * their restN preference equals the day number exactly. Each day lives in its own preferences
     * file, named DAYn with key DAYn, except day 1.
     */
    private void loadDayProgress() {

        // Day 1 uses a differently named file and key from the DAYn pattern used below.
        SharedPreferences snowDensity1 = getSharedPreferences("YOUR_PREF_NAME", 0);
        snowDensity = snowDensity1.getInt("SNOW_DENSITY", 0);

        SharedPreferences pref2 = getSharedPreferences("DAY2", 0);
        day2Count = pref2.getInt("DAY2", 0);

        SharedPreferences pref3 = getSharedPreferences("DAY3", 0);
        day3Count = pref3.getInt("DAY3", 0);

        SharedPreferences pref4 = getSharedPreferences("DAY4", 0);
        rest4Count = pref4.getInt("DAY4", 0);

        SharedPreferences pref5 = getSharedPreferences("DAY5", 0);
        day5Count = pref5.getInt("DAY5", 0);

        SharedPreferences pref6 = getSharedPreferences("DAY6", 0);
        day6Count = pref6.getInt("DAY6", 0);

        SharedPreferences pref7 = getSharedPreferences("DAY7", 0);
        day7Count = pref7.getInt("DAY7", 0);

        SharedPreferences pref8 = getSharedPreferences("DAY8", 0);
        rest8Count = pref8.getInt("DAY8", 0);

        SharedPreferences pref9 = getSharedPreferences("DAY9", 0);
        day9Count = pref9.getInt("DAY9", 0);

        SharedPreferences pref10 = getSharedPreferences("DAY10", 0);
        day10Count = pref10.getInt("DAY10", 0);

        SharedPreferences pref11 = getSharedPreferences("DAY11", 0);
        day11Count = pref11.getInt("DAY11", 0);

        SharedPreferences pref12 = getSharedPreferences("DAY12", 0);
        day12Count = pref12.getInt("DAY12", 0);

        SharedPreferences pref13 = getSharedPreferences("DAY13", 0);
        day13Count = pref13.getInt("DAY13", 0);

        SharedPreferences pref14 = getSharedPreferences("DAY14", 0);
        day14Count = pref14.getInt("DAY14", 0);

        SharedPreferences pref15 = getSharedPreferences("DAY15", 0);
        day15Count = pref15.getInt("DAY15", 0);

        SharedPreferences pref16 = getSharedPreferences("DAY16", 0);
        day16Count = pref16.getInt("DAY16", 0);

        SharedPreferences pref17 = getSharedPreferences("DAY17", 0);
        day17Count = pref17.getInt("DAY17", 0);

        SharedPreferences pref18 = getSharedPreferences("DAY18", 0);
        day18Count = pref18.getInt("DAY18", 0);

        SharedPreferences pref19 = getSharedPreferences("DAY19", 0);
        day19Count = pref19.getInt("DAY19", 0);

        SharedPreferences pref20 = getSharedPreferences("DAY20", 0);
        day20Count = pref20.getInt("DAY20", 0);

        SharedPreferences pref21 = getSharedPreferences("DAY21", 0);
        day21Count = pref21.getInt("DAY21", 0);

        SharedPreferences pref22 = getSharedPreferences("DAY22", 0);
        day22Count = pref22.getInt("DAY22", 0);

        SharedPreferences pref23 = getSharedPreferences("DAY23", 0);
        day23Count = pref23.getInt("DAY23", 0);

        SharedPreferences pref24 = getSharedPreferences("DAY24", 0);
        day24Count = pref24.getInt("DAY24", 0);

        SharedPreferences pref25 = getSharedPreferences("DAY25", 0);
        day25Count = pref25.getInt("DAY25", 0);

        SharedPreferences pref26 = getSharedPreferences("DAY26", 0);
        day26Count = pref26.getInt("DAY26", 0);

        SharedPreferences pref27 = getSharedPreferences("DAY27", 0);
        day27Count = pref27.getInt("DAY27", 0);

        SharedPreferences pref28 = getSharedPreferences("DAY28", 0);
        day28Count = pref28.getInt("DAY28", 0);

        SharedPreferences pref29 = getSharedPreferences("DAY29", 0);
        day29Count = pref29.getInt("DAY29", 0);

        SharedPreferences pref30 = getSharedPreferences("DAY30", 0);
        day30Count = pref30.getInt("DAY30", 0);

        // Decrementing and then comparing with -1 is the same as testing the stored value for 0, a
        // missing key included. Stored 0 gives -1, so the field goes back to 0 and the slot to 0.
        // Stored 3 gives 2, so the slot becomes 100. Any other stored value, negative ones too,
        // also gives 100.
        snowDensity--;
        if (snowDensity == -1) {
            snowDensity = 0;
            dayProgress[0] = 0.0f;
        } else {
            progressTemp = 0.0f;
            progressTemp = (float) snowDensity * 7.15f;
            dayProgress[0] = 100.0f;
        }

        // Same test for day 2 in slot 1. Every later workout day repeats it with slot = day - 1.
        day2Count--;
        if (day2Count == -1) {
            day2Count = 0;
            dayProgress[1] = 0.0f;
        } else {
            progressTemp = 0.0f;
            progressTemp = (float) day2Count * 7.15f;
            dayProgress[1] = 100.0f;
        }

        day3Count--;
        if (day3Count == -1) {
            day3Count = 0;
            dayProgress[2] = 0.0f;
        } else {
            progressTemp = 0.0f;
            progressTemp = (float) day3Count * 7.15f;
            dayProgress[2] = 100.0f;
        }

        // Rest day 4 is judged from the rest4 file instead of DAY4, and only the exact value 4
        // counts. For example, 3 leaves slot 3 at 0. This read replaces the DAY4 value loaded into
        // rest4Count above.
        SharedPreferences prefRest4 = this.getSharedPreferences("rest4", 0);
        rest4Count = prefRest4.getInt("rest4", 0);
        if (rest4Count == 4) {
            dayProgress[3] = 100.0f;
        } else {
            dayProgress[3] = 0.0f;
        }

        // Day 5 goes back to the workout-day test, in slot 4.
        day5Count--;
        if (day5Count == -1) {
            day5Count = 0;
            dayProgress[4] = 0.0f;
        } else {
            progressTemp = 0.0f;
            progressTemp = (float) day5Count * 7.15f;
            dayProgress[4] = 100.0f;
        }

        day6Count--;
        if (day6Count == -1) {
            day6Count = 0;
            dayProgress[5] = 0.0f;
        } else {
            progressTemp = 0.0f;
            progressTemp = (float) day6Count * 7.15f;
            dayProgress[5] = 100.0f;
        }

        day7Count--;
        if (day7Count == -1) {
            day7Count = 0;
            dayProgress[6] = 0.0f;
        } else {
            progressTemp = 0.0f;
            progressTemp = (float) day7Count * 7.15f;
            dayProgress[6] = 100.0f;
        }

        // Rest day 8 fills slot 7 only when rest8 holds exactly 8.
        SharedPreferences prefRest8 = this.getSharedPreferences("rest8", 0);
        rest8Count = prefRest8.getInt("rest8", 0);
        if (rest8Count == 8) {
            dayProgress[7] = 100.0f;
        } else {
            dayProgress[7] = 0.0f;
        }


        day9Count--;
        if (day9Count == -1) {
            day9Count = 0;
            dayProgress[8] = 0.0f;
        } else {
            progressTemp = 0.0f;
            progressTemp = (float) day9Count * 7.15f;
            dayProgress[8] = 100.0f;
        }


        day10Count--;
        if (day10Count == -1) {
            day10Count = 0;
            dayProgress[9] = 0.0f;
        } else {
            progressTemp = 0.0f;
            progressTemp = (float) day10Count * 7.15f;
            dayProgress[9] = 100.0f;
        }

        day11Count--;
        if (day11Count == -1) {
            day11Count = 0;
            dayProgress[10] = 0.0f;
        } else {
            progressTemp = 0.0f;
            progressTemp = (float) day11Count * 7.15f;
            dayProgress[10] = 100.0f;
        }


        // The rest12 value replaces the DAY12 count in day12Count. Only exactly 12 fills slot 11.
        SharedPreferences prefRest12 = this.getSharedPreferences("rest12", 0);
        day12Count = prefRest12.getInt("rest12", 0);
        if (day12Count == 12) {
            dayProgress[11] = 100.0f;
        } else {
            dayProgress[11] = 0.0f;
        }

        day13Count--;
        if (day13Count == -1) {
            day13Count = 0;
            dayProgress[12] = 0.0f;
        } else {
            progressTemp = 0.0f;
            progressTemp = (float) day13Count * 7.15f;
            dayProgress[12] = 100.0f;
        }

        day14Count--;
        if (day14Count == -1) {
            day14Count = 0;
            dayProgress[13] = 0.0f;
        } else {
            progressTemp = 0.0f;
            progressTemp = (float) day14Count * 7.15f;
            dayProgress[13] = 100.0f;
        }


        day15Count--;
        if (day15Count == -1) {
            day15Count = 0;
            dayProgress[14] = 0.0f;
        } else {
            progressTemp = 0.0f;
            progressTemp = (float) day15Count * 7.15f;
            dayProgress[14] = 100.0f;
        }

        // Same exact-match rule for rest day 16, in slot 15.
        SharedPreferences prefRest16 = this.getSharedPreferences("rest16", 0);
        day16Count = prefRest16.getInt("rest16", 0);
        if (day16Count == 16) {
            dayProgress[15] = 100.0f;
        } else {
            dayProgress[15] = 0.0f;
        }

        day17Count--;
        if (day17Count == -1) {
            day17Count = 0;
            dayProgress[16] = 0.0f;
        } else {
            progressTemp = 0.0f;
            progressTemp = (float) day17Count * 7.15f;
            dayProgress[16] = 100.0f;
        }

        day18Count--;
        if (day18Count == -1) {
            day18Count = 0;
            dayProgress[17] = 0.0f;
        } else {
            progressTemp = 0.0f;
            progressTemp = (float) day18Count * 7.15f;
            dayProgress[17] = 100.0f;
        }

        day19Count--;
        if (day19Count == -1) {
            day19Count = 0;
            dayProgress[18] = 0.0f;
        } else {
            progressTemp = 0.0f;
            progressTemp = (float) day19Count * 7.15f;
            dayProgress[18] = 100.0f;
        }

        // Same exact-match rule for rest day 20, in slot 19.
        SharedPreferences prefRest20 = this.getSharedPreferences("rest20", 0);
        day20Count = prefRest20.getInt("rest20", 0);
        if (day20Count == 20) {
            dayProgress[19] = 100.0f;
        } else {
            dayProgress[19] = 0.0f;
        }

        day21Count--;
        if (day21Count == -1) {
            day21Count = 0;
            dayProgress[20] = 0.0f;
        } else {
            progressTemp = 0.0f;
            progressTemp = (float) day21Count * 7.15f;
            dayProgress[20] = 100.0f;
        }

        day22Count--;
        if (day22Count == -1) {
            day22Count = 0;
            dayProgress[21] = 0.0f;
        } else {
            progressTemp = 0.0f;
            progressTemp = (float) day22Count * 7.15f;
            dayProgress[21] = 100.0f;
        }

        day23Count--;
        if (day23Count == -1) {
            day23Count = 0;
            dayProgress[22] = 0.0f;
        } else {
            progressTemp = 0.0f;
            progressTemp = (float) day23Count * 7.15f;
            dayProgress[22] = 100.0f;
        }


        // Same exact-match rule for rest day 24, in slot 23.
        SharedPreferences prefRest24 = this.getSharedPreferences("rest24", 0);
        day24Count = prefRest24.getInt("rest24", 0);
        if (day24Count == 24) {
            dayProgress[23] = 100.0f;
        } else {
            dayProgress[23] = 0.0f;
        }

        day25Count--;
        if (day25Count == -1) {
            day25Count = 0;
            dayProgress[24] = 0.0f;
        } else {
            progressTemp = 0.0f;
            progressTemp = (float) day25Count * 7.15f;
            dayProgress[24] = 100.0f;
        }

        day26Count--;
        if (day26Count == -1) {
            day26Count = 0;
            dayProgress[25] = 0.0f;
        } else {
            progressTemp = 0.0f;
            progressTemp = (float) day26Count * 7.15f;
            dayProgress[25] = 100.0f;
        }

        day27Count--;
        if (day27Count == -1) {
            day27Count = 0;
            dayProgress[26] = 0.0f;
        } else {
            progressTemp = 0.0f;
            progressTemp = (float) day27Count * 7.15f;
            dayProgress[26] = 100.0f;
        }


        // Same exact-match rule for rest day 28, in slot 27.
        SharedPreferences prefRest28 = this.getSharedPreferences("rest28", 0);
        day28Count = prefRest28.getInt("rest28", 0);
        if (day28Count == 28) {
            dayProgress[27] = 100.0f;
        } else {
            dayProgress[27] = 0.0f;
        }

        day29Count--;
        if (day29Count == -1) {
            day29Count = 0;
            dayProgress[28] = 0.0f;
        } else {
            progressTemp = 0.0f;
            progressTemp = (float) day29Count * 7.15f;
            dayProgress[28] = 100.0f;
        }

        // Day 30 fills the last slot. By this point all 30 slots have been set.
        day30Count--;
        if (day30Count == -1) {
            day30Count = 0;
            dayProgress[29] = 0.0f;
        } else {
            progressTemp = 0.0f;
            progressTemp = (float) day30Count * 7.15f;
            dayProgress[29] = 100.0f;
        }
    }

    /**
     * Builds a new dialog from the updateactivity1 layout on each call and wires its two buttons.
     * The builder, view and dialog are kept in fields so the listeners can reach the dialog.
     */
    private void showRateDialog() {

        rateDialogBuilder = new android.support.v7.app.AlertDialog.Builder(this);
        LayoutInflater factory = getLayoutInflater();
        rateDialogView = factory.inflate(R.layout.updateactivity1, null);
        rateDialogBuilder.setView(rateDialogView);
        rateDialog = rateDialogBuilder.create();

        final ImageView cancel_latest = (ImageView) rateDialogView.findViewById(R.id.cancel_latest);
        final View rate_us_latest = rateDialogView.findViewById(R.id.rate_us_latest);
        rate_us_latest.setOnClickListener(new RateUsClickListener());
        cancel_latest.setOnClickListener(new CancelDialogListener());
        // Shown only after both listeners are attached, so a tap can never reach an unwired
        // button.
        rateDialog.show();
    }

    class RateUsClickListener implements View.OnClickListener {
        /**
         * Only the flag is written and the dialog closed. commit() finishes the write before
         * cancel runs.
         */
        public void onClick(View v) {
            SharedPreferences pref = Workoutcomplete.this.getSharedPreferences("rate_share", 0);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("rate_share", "true");
            editor.commit();
            Workoutcomplete.this.rateDialog.cancel();
        }
    }

    class CancelDialogListener implements View.OnClickListener {
        /**
         * Closes without touching rate_share, so the dialog returns on the next completed workout.
         */
        public void onClick(View v) {
            Workoutcomplete.this.rateDialog.cancel();
        }
    }

    /**
     * Forwards the day and send extras, which may be null, to DaysActivity.
     */
    public void openDays() {

        Intent intent = new Intent(this, DaysActivity.class);
        intent.putExtra("day", dayText);
        intent.putExtra("send", sendText);
        startActivity(intent);


        // Called right after startActivity so the start1/end1 animations apply to this switch.
        overridePendingTransition(R.anim.start1, R.anim.end1);
        // Removes this screen from the back stack, so backing out of DaysActivity does not return
        // here.
        finish();
    }

    /**
     * Fills fl_adplaceholder with at most one banner. The isAdmobBanner2Shown preference, default
     * "true", gates the attempt: only "false", in any letter case, skips it and leaves the
     * placeholder empty. Placement and unit ids come from the MyApplication.prefsName preferences,
     * with fallbacks when they are absent.
     */
    private void loadAds() {


        final FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
        // Starts from an empty placeholder. Each load callback below clears it again before adding
        // its view, so it never holds two banners.
        frameLayout.removeAllViews();

        SharedPreferences sharedPrefsId= getSharedPreferences(MyApplication.prefsName,
                getApplicationContext().MODE_PRIVATE);

        String isFbBanner2ShownStr = sharedPrefsId.getString("isAdmobBanner2Shown", "true");
        String fbPlacementIdBanner = sharedPrefsId.getString("fbPlacementIDBanner", MyApplication.fbNativePlacementId);
        // Read here and declared final so the anonymous listener below can use it. It matters only
        // if the second banner is built.
        final String adMobUnitID = sharedPrefsId.getString("admob_banner_id", "ca-app-pub-3940256099942544/6300978111");

        if(!isFbBanner2ShownStr.equalsIgnoreCase("false")){
            final com.facebook.ads.j banner = new com.facebook.ads.j(Workoutcomplete.this, fbPlacementIdBanner, com.facebook.ads.i.c);
            com.facebook.ads.h.a(MyApplication.appUuid);
            banner.setAdListener(new com.facebook.ads.g() {
                @Override
                public void a(com.facebook.ads.c ad) {
                    // Swaps whatever the placeholder holds for this banner.
                    frameLayout.removeAllViews();
                    frameLayout.addView(banner);
                }

                // Facebook banner failed, fall back to an AdMob banner
                @Override
                public void a(com.facebook.ads.c ad, com.facebook.ads.e adError) {
                    // A second banner is built only in this two-argument callback, from
                    // adMobUnitID at SMART_BANNER size. It becomes visible only when its own
                    // onAdLoaded fires.
                    final AdView admobBanner = new AdView( Workoutcomplete.this);
                    admobBanner.setAdUnitId(adMobUnitID);
                    admobBanner.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                    admobBanner.setAdListener( new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();

                            // Same clear-then-add step, so this banner replaces rather than joins
                            // earlier content.
                            frameLayout.removeAllViews();
                            frameLayout.addView(admobBanner);
                        }
                    });
                    // Marks the device identified by MyApplication.testDeviceHash as a test device
                    // for this request.
                    com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().addTestDevice(MyApplication.testDeviceHash).build();
                    admobBanner.loadAd(adRequest);
                    System.out.println("admob called");


                }

                @Override
                public void b(com.facebook.ads.c ad) {

                }

                @Override
                public void c(com.facebook.ads.c ad) {

                }
            });
            banner.a();
        }



    }

    @Override
    public void onBackPressed() {

        // Replaces the default finish, so the back key always lands on DaysActivity with the same
        // extras.
        openDays();
    }
    class ShareClickListener implements View.OnClickListener {
        public void onClick(View v) {
            // requestEach emits one Permission per requested name, so onNext runs once for this
            // single request.
            com.tbruyelle.rxpermissions.RxPermissions.getInstance(Workoutcomplete.this).requestEach(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})
                    .subscribe(new PermissionResultCallback());
        }

        class PermissionResultCallback extends ContextObserver<com.tbruyelle.rxpermissions.Permission> {
            @Override
            public void onNext(com.tbruyelle.rxpermissions.Permission permission) {
                // With storage write access granted, the ic_good image is shared together with a
                // text message.
                if (permission.granted) {
                    String packageName = getPackageName();
                    Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_good);
                    Intent sendIntent = new Intent("android.intent.action.SEND");
                    sendIntent.setType("image/jpeg");
                    // The text is the shareustext string, a space, and a store link built from
                    // this app's own package name.
                    String shareBody = getResources().getString(R.string.shareustext) + " https://play.google.com/store/apps/details?id=" + packageName;

                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    largeIcon.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                    // Copies the bitmap into the MediaStore image collection and returns its
                    // content URI as a string. This step is the reason for the storage permission.
                    String path = MediaStore.Images.Media.insertImage(getContentResolver(),
                            largeIcon, "Title", null);
                    // EXTRA_STREAM carries this URI, so the receiving app reads the image through
                    // the content resolver.
                    Uri imageUri = Uri.parse(path);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    sendIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    // The chooser titled "Select" lets the user pick the target app for the text
                    // and image.
                    startActivity(Intent.createChooser(sendIntent, "Select"));
                } else {
                    // When access is denied, a prompt offers a route to the app's settings or a
                    // plain dismissal.
                    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(Workoutcomplete.this);
                    builder.setMessage("\nYou do not authorize the camera and you will not be able to take pictures. Please turn on the camera permission in the right management")
                            .setTitle("prompt").setPositiveButton("confirm", new SettingsDialogListener())
                            .setNegativeButton("cancel", new DismissDialogListener());
                    builder.create().show();
                }
            }

            class DismissDialogListener implements DialogInterface.OnClickListener {
                public void onClick(DialogInterface dialog, int which) {
                    // Only closes the prompt. The share does not happen until the next tap is
                    // granted.
                    dialog.dismiss();
                }
            }

            class SettingsDialogListener implements DialogInterface.OnClickListener {
                public void onClick(DialogInterface dialog, int which) {
                    // Opens this app's details page in system settings, where the permission can
                    // be turned on by hand.
                    final Intent intent = new Intent(
                            "android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                }
            }
        }
    }

}
