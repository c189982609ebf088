/*
 * Robolectric tests for the beginner exercise screen, Xinal, started through a day's Start button.
 * They cover the get-ready countdown, rep counting, the pause and help dialogs, Next and the
 * next-up page, pictures for each gender, and Back. They then go on to the Workoutcomplete screen
 * and back to the list. run() and press() move the main looper clock and are reused by the
 * advanced-plan tests.
 */
package com.cytalix.fitness.bodyshaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The exercise screen (Xinal), started from a day's Start, and the completion screen after it. */
@RunWith(RobolectricTestRunner.class)
public class BeginnerWorkoutTest {

    @Before
    public void sounds() {
        // Gives every sound a 1000 ms length and no preparation delay, so the shadow player can
        // prepare the sounds the screen plays.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Lets due tasks run, then the screen's timer threads for ms, then what they posted. */
    static void run(long ms) throws InterruptedException {
        // Runs the main-looper tasks due within ms first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        // Then a real sleep gives the screen's timer threads the same span of wall-clock time,
        // which idleFor does not move.
        Thread.sleep(ms);
        // Finally runs whatever those threads posted back to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the view, then lets a second pass on the screen's clock (what it delays after a tap happens). */
    static void press(Activity a, int id) {
        a.findViewById(id).performClick();
        // One second of looper time passes with no real sleep, so threads do not advance here,
        // only posted tasks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Opens the day and presses Start, as the user does. */
    static ActivityController<Xinal> start(String day) {
        DaysActivity days = Robolectric.buildActivity(DaysActivity.class, BeginnerDayTest.day(day)).setup().get();
        days.findViewById(R.id.start_button).performClick();
        // The intent comes from Start itself, so its pos, day_name and send extras are the app's
        // own.
        return Robolectric.buildActivity(Xinal.class, shadowOf(days).getNextStartedActivity()).setup();
    }

    @Test
    public void runsAnExerciseThroughReadyCountPauseInfoNextAndQuit() throws Exception {
        ActivityController<Xinal> controller = start("Day 1");
        Xinal xinal = controller.get();
        assertEquals("Jumping jacks", text(xinal, R.id.name_title));
        run(100);
        int ready = Integer.parseInt(text(xinal, R.id.counter));
        run(1600);
        // The get-ready counter must have gone down after 1.6 s.
        assertTrue(Integer.parseInt(text(xinal, R.id.counter)) < ready);

        xinal.findViewById(R.id.skipprogress).performClick();
        run(1200);
        // After Skip, counting starts, and 1.2 s later the counter reads one rep of Day 1's
        // thirty.
        assertEquals("1/30", text(xinal, R.id.text_runing));

        xinal.findViewById(R.id.pause_buttobn).performClick();
        Dialog pause = ShadowDialog.getLatestDialog();
        assertTrue(pause.isShowing());
        pause.findViewById(R.id.play).performClick();
        assertFalse(pause.isShowing());
        run(1200);
        // After Play on the pause dialog, the count resumes where it stood: still 1/30.
        assertEquals("1/30", text(xinal, R.id.text_runing));

        xinal.findViewById(R.id.help).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.video_link_dg).performClick();
        Intent video = shadowOf(xinal).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        // The help dialog's link opens a view intent for this exercise's video address from the
        // string resources.
        assertEquals(xinal.getString(R.string.youtubejumpingjacks), video.getDataString());

        xinal.findViewById(R.id.pause_buttobn).performClick();
        // Next on the pause dialog moves on just as the screen's own Next does.
        ShadowDialog.getLatestDialog().findViewById(R.id.next).performClick();
        // It raises the stored step SNOW_DENSITY to 2.
        assertEquals(2, xinal.getSharedPreferences("YOUR_PREF_NAME", 0).getInt("SNOW_DENSITY", 0));
        assertEquals("High knees", text(xinal, R.id.name_title));
        assertEquals(View.VISIBLE, xinal.findViewById(R.id.linear_secound).getVisibility());
        run(2000);
        // After 2 s the next-up page's text reads 20.
        assertEquals("20", text(xinal, R.id.third_page_text));

        xinal.findViewById(R.id.third_page_skip).performClick();
        run(1200);
        // 1/25 is the first of High knees' 25 reps.
        assertEquals("1/25", text(xinal, R.id.text_runing));

        xinal.findViewById(R.id.back_image).performClick();
        Intent back = shadowOf(xinal).getNextStartedActivity();
        assertEquals(DaysActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("Day 1", back.getStringExtra("day"));
        assertEquals("2", back.getStringExtra("send"));
        // Back reopens the same day with day and send carried over, and finishes the screen.
        assertTrue(xinal.isFinishing());
        controller.pause().stop().destroy();
    }

    /** A beginner day's 14 exercises, as the screen names them. */
    private static final String[] EXERCISES = {"Jumping jacks", "High knees", "Cross body mountain climbers",
            "Crunches", "Alternate heel touchers", "Toe reaches", "Plank", "Reverse crunch",
            "Cross body mountain climbers", "Crunches", "Alternate heel touchers", "Toe reaches", "Plank",
            "Reverse crunch"};

    /** Each exercise's pictures, as their resource names begin. */
    private static final String[] PICTURES = {"jumping_jacks", "highknees", "crossbodymountain", "crunches",
            "alternateheeltouches", "toereaches", "plank", "reversecrunch", "crossbodymountain", "crunches",
            "alternateheeltouches", "toereaches", "plank", "reversecrunch"};

    /**
     * A male user runs Day 1 and a female user Day 2: each exercise's counter, title and the picture shown during the
     * count, then the next-up.
     */
    @Test
    public void wholeDayCountsAndNamesEachExerciseForEitherGender() {
        // Stores each gender choice in turn: "false" is male and runs Day 1, "true" is female and
        // runs Day 2.
        for (String female : new String[] {"false", "true"}) {
            SharedPreferences funs = RuntimeEnvironment.getApplication().getSharedPreferences("funs", 0);
            funs.edit().putString("funs", female).commit();
            ActivityController<Xinal> controller = start("true".equals(female) ? "Day 2" : "Day 1");
            Xinal xinal = controller.get();
            press(xinal, R.id.skipprogress);
            for (int step = 1; ; step++) {
                assertEquals(step + "/14", text(xinal, R.id.text_title_hello));
                assertEquals(EXERCISES[step - 1], text(xinal, R.id.name_title));
                // faimageview2 holds the picture shown while reps are counted.
                assertEquals(View.VISIBLE, xinal.findViewById(R.id.faimageview2).getVisibility());
                // The picture must be this exercise's resource name, with _female added for a
                // female user, for example highknees_female at step 2.
                assertEquals(PICTURES[step - 1] + ("true".equals(female) ? "_female" : ""),
                        IntermediatePlanTest.pictured(xinal, R.id.faimageview2));
                // Stops at 14 because Next on the last step leaves for the completion screen.
                if (step == 14) {
                    break;
                }
                press(xinal, R.id.nex);
                // The next-up title names the coming step, for example "2/14 High knees" after
                // step 1.
                assertEquals((step + 1) + "/14 " + EXERCISES[step], text(xinal, R.id.thrid_page_title));
                press(xinal, R.id.third_page_skip);
            }
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void lastExerciseOpensTheCompletionScreenWhichLeadsBackToTheList() throws Exception {
        // A stored step of 14 opens Day 1 on its last exercise.
        RuntimeEnvironment.getApplication().getSharedPreferences("YOUR_PREF_NAME", 0).edit()
                .putInt("SNOW_DENSITY", 14).commit();
        ActivityController<Xinal> controller = start("Day 1");
        Xinal xinal = controller.get();
        xinal.findViewById(R.id.nex).performClick();
        // Next there starts the completion screen after a delay. The 600 ms lets that delay pass.
        run(600);
        controller.pause().stop().destroy();
        // The step goes to 15, one past 14, which marks the day finished.
        assertEquals(15, xinal.getSharedPreferences("YOUR_PREF_NAME", 0).getInt("SNOW_DENSITY", 0));
        Intent done = shadowOf(xinal).getNextStartedActivity();
        assertEquals(Workoutcomplete.class.getName(), done.getComponent().getClassName());

        Workoutcomplete complete = Robolectric.buildActivity(Workoutcomplete.class, done).setup().get();
        // The completion screen counts the day: 29 days remain, and this is workout number 1.
        assertEquals("29 days remaining", text(complete, R.id.reamainingdays));
        assertEquals("Day 1", text(complete, R.id.day));
        assertEquals("1", text(complete, R.id.workoutscount));
        Dialog rate = ShadowDialog.getLatestDialog();
        // The completion screen shows a rating dialog that Cancel closes.
        rate.findViewById(R.id.cancel_latest).performClick();
        assertFalse(rate.isShowing());
        // With storage permission granted, Share goes straight to a chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        complete.findViewById(R.id.share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(complete).getNextStartedActivity().getAction());
        complete.findViewById(R.id.back).performClick();
        Intent day = shadowOf(complete).getNextStartedActivity();
        // Back reopens the finished day with the same day name and send value.
        assertEquals("Day 1", day.getStringExtra("day"));
        assertEquals("2", day.getStringExtra("send"));

        DaysActivity days = Robolectric.buildActivity(DaysActivity.class, day).setup().get();
        days.onBackPressed();
        DetailActivity list = Robolectric.buildActivity(DetailActivity.class,
                shadowOf(days).getNextStartedActivity()).setup().get();
        RecyclerView rows = BeginnerDaysTest.layOut((RecyclerView) list.findViewById(R.id.list_view));
        // Step 15 shows Day 1's ring full in the list.
        assertEquals(100, ((DonutProgress) BeginnerDaysTest.row(rows, 0).findViewById(R.id.donut_progress)).getProgress());
        assertEquals("29 days remaining", text(list, R.id.text_home));
        // the next completion adds one to the stored total
        assertEquals("2", text(Robolectric.buildActivity(Workoutcomplete.class, done).setup().get(), R.id.workoutscount));
    }
}
