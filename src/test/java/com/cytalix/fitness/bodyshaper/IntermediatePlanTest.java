/*
 * Walks the intermediate plan's screens under Robolectric: the list of days, a day's exercises,
 * the exercise runner, its completion screen and rest days. Each screen is built from an intent, a
 * view on it is clicked, and the intent that screen records as started is checked and often opened
 * as the next screen. Progress is read back from SharedPreferences files, each named like its key,
 * which the screens write and some tests preset to begin at a later state. The runner's counters
 * tick on timer threads, so waitFor lets real time pass as well as looper time.
 */
package com.cytalix.fitness.bodyshaper;

import static com.cytalix.fitness.bodyshaper.BeginnerWorkoutTest.press;
import static com.cytalix.fitness.bodyshaper.BeginnerWorkoutTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The intermediate plan as HomeAdapter opens it (IntermediateDetailActivity with isend "1"): the 30-day list, a
 * day's exercises, the exercise screen, its completion screen and a rest day.
 */
@RunWith(RobolectricTestRunner.class)
public class IntermediatePlanTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void media() {
        // Every data source the screens hand to a MediaPlayer gets info with a 1000 ms duration
        // and no preparation delay, so players prepare and run instead of failing on an unknown
        // source.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * Builds whichever activity class the intent's component names, so an intent without a
     * component fails with a NullPointerException. setup() runs create, start and resume, and
     * idling the main looper then runs the work those steps posted.
     */
    private static Activity open(Intent intent) {
        Activity a;
        try {
            a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                    intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A missing class becomes an assertion failure, which keeps the helper usable from
            // tests that declare no checked exceptions.
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private Activity open(Class<? extends Activity> c, String... extras) {
        Intent i = new Intent(app, c);
        // Extras come as name and value pairs, all strings; an odd count throws
        // ArrayIndexOutOfBoundsException on the last name.
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return open(i);
    }

    /** Taps the view and returns the activity the screen then starts, which must be of the class given. */
    private static Intent tap(Activity a, int id, Class<?> expected) {
        a.findViewById(id).performClick();
        // Takes the oldest start recorded on this activity. It is null when the click started
        // nothing, and the next line then fails with a NullPointerException.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    private int pref(String name) {
        // Reads an int kept under the same name as its preferences file, or 0 when nothing is
        // stored.
        return app.getSharedPreferences(name, 0).getInt(name, 0);
    }

    /**
     * Day 1's exercise position. It goes from 1 to 2 after one Next, and from a preset 16 to 17
     * when the last exercise ends.
     */
    private int day1() {
        return app.getSharedPreferences("IYOUR_PREF_NAME", 0).getInt("ISNOW_DENSITY", 0);
    }

    @Test
    public void thirtyDayListOpensTheIntermediateDay() {
        Activity list = open(IntermediateDetailActivity.class, "isend", "1");
        RecyclerView days = list.findViewById(R.id.ilist_view);
        // The list holds 34 items, not 30, and position 1 opens "Day 2".
        assertEquals(34, days.getAdapter().getItemCount());
        days.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent day = shadowOf(list).getNextStartedActivity();
        assertEquals(IntermediateDaysActivity.class.getName(), day.getComponent().getClassName());
        assertEquals("Day 2", day.getStringExtra("iday"));
        assertEquals("1", day.getStringExtra("isend"));
    }

    @Test
    public void dayListsSixteenExercisesAndStartsTheFirst() {
        Activity day = open(IntermediateDaysActivity.class, "iday", "Day 1", "isend", "1");
        assertEquals(16, ((RecyclerView) day.findViewById(R.id.iday_detail_list)).getAdapter().getItemCount());
        // Just opening Day 1 stores 1 in ip1.
        assertEquals(1, app.getSharedPreferences("ip1", 0).getInt("ip1", 0));
        Intent run = tap(day, R.id.istart_button, IntermediateXinal.class);
        assertEquals("1", run.getStringExtra("ipos"));
        assertEquals("Day 1", run.getStringExtra("iday_name"));
        assertEquals("1", run.getStringExtra("isend"));
    }

    @Test
    public void exerciseScreenGoesThroughAnExercise() {
        Activity run = open(tap(open(IntermediateDaysActivity.class, "iday", "Day 1", "isend", "1"),
                R.id.istart_button, IntermediateXinal.class));
        // Skips the get-ready count, then waits on real time until the exercise counter reads
        // "1/26".
        run.findViewById(R.id.iskipprogress).performClick();
        waitFor(run, R.id.itext_runing, "1/26");
        run.findViewById(R.id.nex).performClick();
        assertEquals(2, day1());
        String second = app.getResources().getStringArray(R.array.intermediate_workouts)[1];
        // The title joins the next exercise's number out of 16 with its name, taken from index 1
        // of the workouts array.
        assertEquals("2/16 " + second, ((TextView) run.findViewById(R.id.ithrid_page_title)).getText().toString());
        // The rest countdown starts at 20.
        waitFor(run, R.id.ithird_page_text, "20");
        tap(run, R.id.back_image, IntermediateDaysActivity.class);
    }

    /** An intermediate day's 16 exercises, as the screen names them. */
    private static final String[] EXERCISES = {"Jumping jacks", "Sit-ups", "Mason twists",
            "Cross body mountain climbers", "Double crunches", "Plank", "Leg pull-in knee-ups", "Toe reaches",
            "Judo push-ups", "Mason twists", "Cross body mountain climbers", "Double crunches", "Plank",
            "Leg pull-in knee-ups", "Toe reaches", "Judo push-ups"};

    /** Each exercise's pictures, as their resource names begin. */
    private static final String[] PICTURES = {"ijumping_jacks", "isitups", "imason_twists", "icrossbodymountain",
            "idouble_crunches", "iplank", "ilegpullin_kneeups", "itoereaches", "ijudopushup", "imason_twists",
            "icrossbodymountain", "idouble_crunches", "iplank", "ilegpullin_kneeups", "itoereaches", "ijudopushup"};

    /** The resource name of the frame the picture shows. */
    private static String frame(Activity a, int id) {
        ImageView picture = a.findViewById(id);
        // getCreatedFromResId needs a drawable that was loaded from a resource; the id is turned
        // back into its entry name.
        return a.getResources().getResourceEntryName(shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    /** The frame the picture shows without its frame letter: the exercise, then "_female" for the female frames. */
    static String pictured(Activity a, int id) {
        // Removes the frame letter a, b or c that comes before the optional "_female" at the end.
        // For example "iplank_b_female" becomes "iplank_female" and "iplank_c" becomes "iplank".
        return frame(a, id).replaceAll("_[a-c](_female)?$", "$1");
    }

    /**
     * A male user runs Day 1 and a female user Day 2: each exercise's counter and title, the picture shown during the
     * count, then the next-up's name and its pictures of the user's gender; the last Next ends the day.
     */
    @Test
    public void wholeDayCountsNamesAndPicturesEachExerciseForEitherGender() {
        // Runs once as a male user and once as a female one. The "funs" flag is committed
        // synchronously before any screen opens, so both the day and the runner read it.
        for (String female : new String[] {"false", "true"}) {
            app.getSharedPreferences("funs", 0).edit().putString("funs", female).commit();
            String day = "true".equals(female) ? "Day 2" : "Day 1";
            Activity run = open(tap(open(IntermediateDaysActivity.class, "iday", day, "isend", "1"),
                    R.id.istart_button, IntermediateXinal.class));
            press(run, R.id.iskipprogress);
            Map<String, String> described = new HashMap<>();
            // The loop stops at step 16 before pressing Next, so the last Next is tapped below to
            // check that it opens the completion screen.
            for (int step = 1; ; step++) {
                assertEquals(step + "/16", text(run, R.id.itext_title_hello));
                assertEquals(EXERCISES[step - 1], text(run, R.id.iname_title));
                // an exercise done twice in the day is described the same both times
                described.putIfAbsent(EXERCISES[step - 1], text(run, R.id.onetext));
                assertEquals(described.get(EXERCISES[step - 1]), text(run, R.id.onetext));
                // the picture shown holds this exercise's frames of the user's gender, not earlier ones
                assertEquals(View.VISIBLE, run.findViewById(R.id.ifaimageview2).getVisibility());
                assertEquals(PICTURES[step - 1] + ("true".equals(female) ? "_female" : ""),
                        pictured(run, R.id.ifaimageview2));
                if (step == 16) {
                    break;
                }
                press(run, R.id.nex);
                // EXERCISES is zero-based, so EXERCISES[step] is the next exercise. At step 1 the
                // title reads "2/16 Sit-ups".
                assertEquals((step + 1) + "/16 " + EXERCISES[step], text(run, R.id.ithrid_page_title));
                // Only the gender of the next-up picture is checked here; its frames are compared
                // once that exercise is running.
                assertEquals("true".equals(female), frame(run, R.id.inext_anim_image).endsWith("_female"));
                press(run, R.id.ithird_page_skip);
            }
            tap(run, R.id.nex, workoutcomple2.class);
            // the get-ready thread spins on after its count; end it here
            ((IntermediateXinal) run).animThread.interrupt();
        }
    }

    /** The count and the rest countdown tick on timer threads: lets real time pass until the text shows. */
    private static void waitFor(Activity a, int id, String text) {
        TextView view = a.findViewById(id);
        // At most 100 rounds. Each moves the looper's clock 500 ms and sleeps 50 ms so the timer
        // threads can run, which gives up to 50 s of looper time and about 5 s of real time. After
        // that, the assert reports the text actually shown.
        for (int i = 0; i < 100 && !text.contentEquals(view.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertEquals(text, view.getText().toString());
    }

    @Test
    public void pauseThenQuitBackToTheDay() {
        // Starts the runner directly at position 3 of Day 2, without going through the day screen.
        Activity run = open(IntermediateXinal.class, "ipos", "3", "iday_name", "Day 2", "isend", "1");
        run.findViewById(R.id.iskipprogress).performClick();
        run.findViewById(R.id.ipause_buttobn).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Intent day = tap(run, R.id.stop_buttonhello, IntermediateDaysActivity.class);
        assertEquals("Day 2", day.getStringExtra("iday"));
        assertEquals("1", day.getStringExtra("isend"));
        assertTrue(run.isFinishing());
        // Quitting from the pause dialog leaves Day 2's IDAY2 count at 0.
        assertEquals(0, pref("IDAY2"));
    }

    @Test
    public void lastExerciseOpensItsCompletionScreenAndTheDayCountsDone() {
        // Presetting 16 puts the runner on the last exercise, so a single Next finishes the day.
        app.getSharedPreferences("IYOUR_PREF_NAME", 0).edit().putInt("ISNOW_DENSITY", 16).commit();
        Activity run = open(tap(open(IntermediateDaysActivity.class, "iday", "Day 1", "isend", "1"),
                R.id.istart_button, IntermediateXinal.class));
        run.findViewById(R.id.iskipprogress).performClick();
        Intent done = tap(run, R.id.nex, workoutcomple2.class);
        assertEquals(17, day1());
        Activity complete = open(done);
        // After one finished day, 29 days remain and the workout count reads 1.
        assertEquals("29 " + app.getString(R.string.daysremain),
                ((TextView) complete.findViewById(R.id.reamainingdays)).getText().toString());
        assertEquals("1", ((TextView) complete.findViewById(R.id.workoutscount)).getText().toString());
        Activity day = open(tap(complete, R.id.back, IntermediateDaysActivity.class));
        assertEquals(17, app.getSharedPreferences("ip1", 0).getInt("ip1", 0));
        // The start button of a finished day starts nothing.
        day.findViewById(R.id.istart_button).performClick();
        assertEquals(null, shadowOf(day).getNextStartedActivity());
        day.onBackPressed();
        // Back from the day screen opens the list, where Day 1 is entry 0 of dayProgress.
        IntermediateDetailActivity list = (IntermediateDetailActivity) open(shadowOf(day).getNextStartedActivity());
        assertEquals(100f, list.dayProgress[0], 0f);
        // One finished day shows as 3%, and the rest-day test further down expects the same.
        assertEquals("3%", ((TextView) list.findViewById(R.id.itotal_percantageone)).getText().toString());
        assertEquals(1, pref("ISTORE"));
        // Finishing writes only the I-prefixed keys; the unprefixed STORE and SNOW_DENSITY keys
        // stay absent.
        assertFalse(app.getSharedPreferences("STORE", 0).contains("STORE"));
        assertFalse(app.getSharedPreferences("YOUR_PREF_NAME", 0).contains("SNOW_DENSITY"));
    }

    @Test
    public void restDayFinishMarksItDone() {
        Activity day = open(IntermediateDaysActivity.class, "iday", "Day 4", "isend", "1");
        IntermediateDetailActivity list = (IntermediateDetailActivity) open(tap(day, R.id.ifinish,
                IntermediateDetailActivity.class));
        // Finishing rest Day 4 stores the day number 4 in irest4, and the list marks
        // dayProgress[4] as complete, while Day 1 used index 0.
        assertEquals(4, app.getSharedPreferences("irest4", 0).getInt("irest4", 0));
        assertEquals(100f, list.dayProgress[4], 0f);
    }

    @Test
    public void openingAFinishedRestDay28AgainKeepsItCounted() {
        // Marks rest Day 28 as done before its screen opens, so the test checks that reopening it
        // neither clears nor double-counts it.
        app.getSharedPreferences("irest28", 0).edit().putInt("irest28", 28).commit();
        open(IntermediateDaysActivity.class, "iday", "Day 28", "isend", "1");
        assertEquals(28, pref("irest28"));
        // The list opens here without an isend extra.
        Activity list = open(IntermediateDetailActivity.class);
        assertEquals("3%", ((TextView) list.findViewById(R.id.itotal_percantageone)).getText().toString());
    }
}
