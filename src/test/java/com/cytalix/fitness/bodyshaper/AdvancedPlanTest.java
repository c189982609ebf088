/*
 * Robolectric tests that walk the advanced 30-day plan screen by screen: the day list, a day, the
 * exercise runner AdvancedXinal and its completion screen. Each screen is built from the intent
 * the previous one started, and open() checks that intent's target, so the tests follow the same
 * path as the user. Progress lives in SharedPreferences (ADAYn, arestn, ASTORE, ASNOW_DENSITY in
 * AYOUR_PREF_NAME). Tests seed these before opening a screen and read them back afterwards. Time
 * is moved with run() and press() from BeginnerWorkoutTest.
 */
package com.cytalix.fitness.bodyshaper;

import static com.cytalix.fitness.bodyshaper.BeginnerDaysTest.layOut;
import static com.cytalix.fitness.bodyshaper.BeginnerDaysTest.row;
import static com.cytalix.fitness.bodyshaper.BeginnerWorkoutTest.press;
import static com.cytalix.fitness.bodyshaper.BeginnerWorkoutTest.run;
import static com.cytalix.fitness.bodyshaper.BeginnerWorkoutTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The advanced plan: 30-day list, a day, the exercise screen, its completion screen and a rest day. */
@RunWith(RobolectricTestRunner.class)
public class AdvancedPlanTest {
    /**
     * Robolectric resets application state for each test, so preferences seeded in one test are
     * gone in the next.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void sounds() {
        // Gives every sound a 1000 ms length and no preparation delay. Without media info, the
        // shadow player cannot prepare the sounds the exercise screen plays.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Fails before building when the intent targets some other screen. setup() then takes the
        // activity through create, start and resume.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent day(String day) {
        // Builds the intent the list screen sends. The asend value "0" is carried through to the
        // day, as the Back checks in the first test show.
        return new Intent(RuntimeEnvironment.getApplication(), AdvancedDaysActivity.class).putExtra("aday", day).putExtra("asend", "0");
    }

    @Test
    public void listDayAndExerciseScreenThroughPauseNextAndQuit() throws Exception {
        AdvancedDetailActivity detail = open(AdvancedDetailActivity.class,
                new Intent(app, AdvancedDetailActivity.class).putExtra("asend", "0"));
        RecyclerView days = layOut((RecyclerView) detail.findViewById(R.id.alist_view));
        // 34 rows for 30 days, because the list also holds rows that are not days, such as the ad
        // slot BeginnerDaysTest finds at row 3.
        assertEquals(34, days.getAdapter().getItemCount());
        row(days, 0).performClick();
        Intent dayIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals("Day 1", dayIntent.getStringExtra("aday"));
        assertEquals("0", dayIntent.getStringExtra("asend"));

        AdvancedDaysActivity day = open(AdvancedDaysActivity.class, dayIntent);
        RecyclerView exercises = layOut((RecyclerView) day.findViewById(R.id.aday_detail_list));
        // 22 exercise rows. Row 1 is the second exercise, shown with its rep count x8.
        assertEquals(22, exercises.getAdapter().getItemCount());
        assertEquals("Windshield wipers", BeginnerDayTest.text(row(exercises, 1), R.id.exercise_name));
        assertEquals("x8", BeginnerDayTest.text(row(exercises, 1), R.id.exercise_reps));
        day.findViewById(R.id.astart_button).performClick();
        Intent start = shadowOf(day).getNextStartedActivity();
        // With no progress stored for Day 1, Start begins at step 1.
        assertEquals("1", start.getStringExtra("apos"));
        assertEquals("Day 1", start.getStringExtra("aday_name"));

        // The controller is kept so the screen can be paused, stopped and destroyed at the end.
        ActivityController<AdvancedXinal> controller = Robolectric.buildActivity(AdvancedXinal.class, start).setup();
        AdvancedXinal xinal = controller.get();
        assertEquals("Jumping jacks", text(xinal, R.id.aname_title));
        // Skipping the get-ready countdown starts counting at once, so 1.2 s later the counter
        // reads one rep of twenty.
        xinal.findViewById(R.id.askipprogress).performClick();
        run(1200);
        assertEquals("1/20", text(xinal, R.id.atext_runing));

        xinal.findViewById(R.id.apause_buttobn).performClick();
        Dialog pause = ShadowDialog.getLatestDialog();
        assertTrue(pause.isShowing());
        pause.findViewById(R.id.play).performClick();
        assertFalse(pause.isShowing());
        // After Play on the pause dialog, another 1.2 s still shows 1/20, so the count resumes
        // where it stood.
        run(1200);
        assertEquals("1/20", text(xinal, R.id.atext_runing));

        xinal.findViewById(R.id.nex).performClick();
        // Next moves the stored step for Day 1 from 1 to 2 before the second exercise is shown.
        assertEquals(2, app.getSharedPreferences("AYOUR_PREF_NAME", 0).getInt("ASNOW_DENSITY", 0));
        assertEquals("Windshield wipers", text(xinal, R.id.aname_title));
        // The next-up page is shown between exercises. After 2 s its text reads 20.
        assertEquals(View.VISIBLE, xinal.findViewById(R.id.alinear_secound).getVisibility());
        run(2000);
        assertEquals("20", text(xinal, R.id.athird_page_text));
        xinal.findViewById(R.id.athird_page_skip).performClick();
        run(1200);
        // 1/8 matches the x8 the day list showed for Windshield wipers.
        assertEquals("1/8", text(xinal, R.id.atext_runing));

        xinal.findViewById(R.id.back_image).performClick();
        // Back reopens the same day with aday and asend carried over, and finishes the exercise
        // screen.
        Intent back = shadowOf(xinal).getNextStartedActivity();
        assertEquals(AdvancedDaysActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("Day 1", back.getStringExtra("aday"));
        assertEquals("0", back.getStringExtra("asend"));
        assertTrue(xinal.isFinishing());
        controller.pause().stop().destroy();
    }

    /** Presses Start on the day and opens the exercise screen it starts. */
    static ActivityController<AdvancedXinal> start(String dayName) {
        // Goes through the day screen's Start button rather than building the exercise intent by
        // hand, so its extras are the ones the app sets.
        AdvancedDaysActivity day = open(AdvancedDaysActivity.class, day(dayName));
        day.findViewById(R.id.astart_button).performClick();
        return Robolectric.buildActivity(AdvancedXinal.class, shadowOf(day).getNextStartedActivity()).setup();
    }

    /** An advanced day's 22 exercises, as the screen names them. */
    private static final String[] EXERCISES = {"Jumping jacks", "Windshield wipers", "Reverse crunch",
            "Cross body crunches", "Toe reaches", "Seated punches", "Flutter kicks", "Leg pull-in knee-ups",
            "Double side jackknifes", "Mason twists", "Plank", "Side plank", "Reverse crunch", "Cross body crunches",
            "Toe touches", "Seated punches", "Flutter kicks", "Leg pull-in knee-ups", "Double side jackknifes",
            "Mason twists", "Plank", "Side plank"};

    /** Each exercise's counter and title, then the next-up. */
    @Test
    public void wholeDayCountsAndNamesEachExercise() {
        ActivityController<AdvancedXinal> controller = start("Day 1");
        AdvancedXinal xinal = controller.get();
        // press() also moves the main looper one second, so the work a tap delays has run before
        // the asserts.
        press(xinal, R.id.askipprogress);
        for (int step = 1; ; step++) {
            assertEquals(step + "/22", text(xinal, R.id.atext_title_hello));
            assertEquals(EXERCISES[step - 1], text(xinal, R.id.aname_title));
            // Stops on exercise 22 without pressing Next, because Next there opens the completion
            // screen instead of a next-up page.
            if (step == 22) {
                break;
            }
            press(xinal, R.id.nex);
            // After Next, the next-up title names the coming step. For example, from step 1 it
            // reads "2/22 Windshield wipers".
            assertEquals((step + 1) + "/22 " + EXERCISES[step], text(xinal, R.id.athrid_page_title));
            press(xinal, R.id.athird_page_skip);
        }
        controller.pause().stop().destroy();
    }

    /** Skip on the get-ready page ends its countdown: past the time it would have run, the count goes on alone. */
    @Test
    public void skipOnTheGetReadyPageEndsItsCountdown() throws Exception {
        ActivityController<AdvancedXinal> controller = start("Day 1");
        AdvancedXinal xinal = controller.get();
        // The 100 ms lets the get-ready countdown begin before Skip is pressed.
        run(100);
        xinal.findViewById(R.id.askipprogress).performClick();
        run(1200);
        int reps = 1;
        // the countdown's 10 ticks take 15 s, and 1.5 s after them it would press Skip itself
        for (int second = 0; second < 18; second++) {
            run(1000);
            int now = Integer.parseInt(text(xinal, R.id.atext_runing).split("/")[0]);
            // The count may stay or rise but never fall. If the exercise restarted, the count
            // would jump back to 1, for example 5 followed by 1, and this assert would fail.
            assertTrue(now + " reps after " + reps, now >= reps);
            reps = now;
        }
        // Eighteen seconds later the same first exercise is still shown, so no late automatic Skip
        // moved on.
        assertEquals("Jumping jacks", text(xinal, R.id.aname_title));
        controller.pause().stop().destroy();
    }

    /** A day quit at step 16 (the step it saved) resumes there for either gender: Next goes on to 17 and saves it. */
    @Test
    public void aDayQuitAtStep16ResumesThere() {
        // Runs the same check with the male ("false") and female ("true") gender choice stored
        // under funs.
        for (String female : new String[] {"false", "true"}) {
            app.getSharedPreferences("funs", 0).edit().putString("funs", female).commit();
            // A stored step of 16 makes Day 2 open on its 16th exercise, Seated punches
            // (EXERCISES[15]).
            app.getSharedPreferences("ADAY2", 0).edit().putInt("ADAY2", 16).commit();
            ActivityController<AdvancedXinal> controller = start("Day 2");
            AdvancedXinal xinal = controller.get();
            assertEquals("Seated punches", text(xinal, R.id.aname_title));
            xinal.findViewById(R.id.nex).performClick();
            assertEquals("17/22", text(xinal, R.id.atext_title_hello));
            assertEquals("17/22 Flutter kicks", text(xinal, R.id.athrid_page_title));
            // Day 2's step lives in ADAY2, and Next raises it from 16 to 17.
            assertEquals(17, app.getSharedPreferences("ADAY2", 0).getInt("ADAY2", 0));
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void lastExerciseOpensItsCompletionScreenAndTheListCountsTheDay() throws Exception {
        // A stored step of 22 opens Day 1 on its last exercise, Side plank.
        app.getSharedPreferences("AYOUR_PREF_NAME", 0).edit().putInt("ASNOW_DENSITY", 22).commit();
        ActivityController<AdvancedXinal> controller = start("Day 1");
        AdvancedXinal xinal = controller.get();
        assertEquals("Side plank", text(xinal, R.id.aname_title));
        xinal.findViewById(R.id.nex).performClick();
        // Next on the last exercise starts the completion screen after a delay. The 600 ms lets
        // that delay pass.
        run(600);
        controller.pause().stop().destroy();
        // The step is now 23, one past the 22 exercises, which marks Day 1 as finished.
        assertEquals(23, app.getSharedPreferences("AYOUR_PREF_NAME", 0).getInt("ASNOW_DENSITY", 0));

        // The shadow still records the started intent after the screen is destroyed, so it can be
        // read here.
        workoutcomplete3 complete = open(workoutcomplete3.class, shadowOf(xinal).getNextStartedActivity());
        // 30 days less the one just finished gives 29 days remaining, and this is the first
        // completed workout.
        assertEquals("29 days remaining", text(complete, R.id.reamainingdays));
        assertEquals("1", text(complete, R.id.workoutscount));
        assertEquals("Day 1", text(complete, R.id.day));
        complete.findViewById(R.id.back).performClick();
        AdvancedDaysActivity day = open(AdvancedDaysActivity.class, shadowOf(complete).getNextStartedActivity());
        assertEquals("Day 1", day.getIntent().getStringExtra("aday"));
        day.onBackPressed();
        // Back from the day opens the list, with asend still "0".
        AdvancedDetailActivity detail = open(AdvancedDetailActivity.class, shadowOf(day).getNextStartedActivity());
        assertEquals("0", detail.getIntent().getStringExtra("asend"));
        assertEquals("29 days remaining", text(detail, R.id.atext_home));
        // ASTORE holds the count of finished days the list worked out: 1 here.
        assertEquals(1, app.getSharedPreferences("ASTORE", 0).getInt("ASTORE", 0));
    }

    @Test
    public void restDayFinishMarksItDone() {
        AdvancedDaysActivity day = open(AdvancedDaysActivity.class, day("Day 4"));
        // Day 4 is a rest day, so it has no exercise list.
        assertEquals(View.GONE, day.findViewById(R.id.aday_detail_list).getVisibility());
        day.findViewById(R.id.afinish).performClick();
        // Finish stores the day number itself, 4, under arest4.
        assertEquals(4, app.getSharedPreferences("arest4", 0).getInt("arest4", 0));
        AdvancedDetailActivity detail = open(AdvancedDetailActivity.class, shadowOf(day).getNextStartedActivity());
        assertEquals("29 days remaining", text(detail, R.id.atext_home));
        // One finished day of thirty is 1/30, about 3.3, shown as 3%.
        assertEquals("3%", text(detail, R.id.atotal_percantageone));
        assertEquals(app.getString(R.string.Advanced), text(detail, R.id.atext_hi));
        // Row 4 holds Day 4, because row 3 is the ad slot. It now shows the rest-day mark.
        assertEquals(View.VISIBLE, row(layOut((RecyclerView) detail.findViewById(R.id.alist_view)), 4)
                .findViewById(R.id.break_image).getVisibility());
    }

    @Test
    public void daysTwentyEightToThirtyCountAndReopeningDay28KeepsItDone() {
        // Marks rest Day 28 done and Day 30 finished, with step 23 past its 22 exercises.
        app.getSharedPreferences("arest28", 0).edit().putInt("arest28", 28).commit();
        app.getSharedPreferences("ADAY30", 0).edit().putInt("ADAY30", 23).commit();
        // Opening Day 28 again must leave its stored mark at 28.
        open(AdvancedDaysActivity.class, day("Day 28"));
        assertEquals(28, app.getSharedPreferences("arest28", 0).getInt("arest28", 0));
        AdvancedDetailActivity detail = open(AdvancedDetailActivity.class,
                new Intent(app, AdvancedDetailActivity.class).putExtra("asend", "0"));
        // Two finished days, Day 28 and Day 30, leave 28 days remaining.
        assertEquals("28 days remaining", text(detail, R.id.atext_home));
    }
}
