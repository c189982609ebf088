/*
 * Exercises the chain of get-ready screens for Day 1 of the beginner plan, moving real time and
 * the main looper's clock forward together because the screens count on their own threads and post
 * updates to the main thread. next is the shared stepper: each round sleeps 100 ms and idles the
 * looper 100 ms, returning the first activity the screen starts, or null once the budget is used
 * up. Every test builds DaysActivity for Day 1 before any get-ready screen, and day1 supplies the
 * pos, day_name and send extras those screens read. The media shadow is told each source lasts
 * 1000 ms.
 */
package com.cytalix.fitness.bodyshaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The get-ready countdown FirstPorgress -> SecoundProgress -> Xinal, started with the extras it reads. */
@RunWith(RobolectricTestRunner.class)
public class GetReadyTest {

    /** Runs the screen's counting thread in small steps until the activity starts another one. */
    static Intent next(Activity a, int maxMs) throws InterruptedException {
        // Sleeping lets the counting thread advance in real time while idleFor runs what it
        // posted; the loop returns as soon as a start is recorded, so maxMs is only an upper
        // bound, e.g. 17000 allows at most 170 rounds.
        for (int ms = 0; ms < maxMs; ms += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent started = shadowOf(a).getNextStartedActivity();
            if (started != null) {
                return started;
            }
        }
        // Null means nothing was started within maxMs, which callers use to prove no further
        // hand-off happens.
        return null;
    }

    /** The extras a get-ready screen reads, for a step of Day 1. */
    static Intent day1(Class<?> screen, String pos) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("pos", pos).putExtra("day_name", "Day 1").putExtra("send", "2");
    }

    @Test
    public void countsDownAndOpensTheExerciseScreen() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Robolectric.buildActivity(DaysActivity.class, BeginnerDayTest.day("Day 1")).setup();
        Intent intent = day1(FirstPorgress.class, "1");
        FirstPorgress first = Robolectric.buildActivity(FirstPorgress.class, intent).setup().get();
        // Up to 17 s is allowed for the first countdown to hand off to the next screen.
        Intent second = next(first, 17000);
        // the hand-off leaves its counting thread running; end it here
        first.progressThread.interrupt();
        // The counter reads 1, not 0, at the moment the next screen is started.
        assertEquals("1", BeginnerWorkoutTest.text(first, R.id.counter));
        assertEquals(SecoundProgress.class.getName(), second.getComponent().getClassName());
        // The send, pos and day_name extras must reach SecoundProgress unchanged.
        assertEquals("2", second.getStringExtra("send"));
        assertEquals("1", second.getStringExtra("pos"));
        assertEquals("Day 1", second.getStringExtra("day_name"));

        SecoundProgress progress = Robolectric.buildActivity(SecoundProgress.class, second).setup().get();
        // Position 1 titles the screen as the first of 14 exercises.
        assertEquals("1/14 Jumping jacks", BeginnerWorkoutTest.text(progress, R.id.thrid_page_title));
        // The second countdown gets up to 24 s; when it starts Xinal its progress bar stands at
        // 20, and the same three extras are passed on.
        Intent xinal = next(progress, 24000);
        assertEquals(20, ((ProgressBar) progress.findViewById(R.id.circularProgressbarley)).getProgress());
        assertEquals(Xinal.class.getName(), xinal.getComponent().getClassName());
        assertEquals("1", xinal.getStringExtra("pos"));
        assertEquals("Day 1", xinal.getStringExtra("day_name"));
        assertEquals("2", xinal.getStringExtra("send"));
        // A further 1.5 s must start nothing more, so the screen hands off exactly once.
        next(progress, 1500);
        assertEquals(null, shadowOf(progress).getNextStartedActivity());
    }

    @Test
    public void backDuringTheCountdownStopsIt() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Robolectric.buildActivity(DaysActivity.class, BeginnerDayTest.day("Day 1")).setup();
        Intent intent = day1(SecoundProgress.class, "1");
        ActivityController<SecoundProgress> controller = Robolectric.buildActivity(SecoundProgress.class, intent).setup();
        SecoundProgress progress = controller.get();
        // Three seconds let the countdown run before Back is pressed mid-count.
        next(progress, 3000);
        progress.onBackPressed();
        controller.pause().stop().destroy();
        // The text is snapshotted after destroy; two more seconds must leave it unchanged, showing
        // Back stopped the count rather than only leaving the screen.
        String shown = BeginnerWorkoutTest.text(progress, R.id.third_page_text);
        next(progress, 2000);
        assertEquals(shown, BeginnerWorkoutTest.text(progress, R.id.third_page_text));
    }

    @Test
    public void helpDescribesTheExerciseAtEachPosition() {
        Robolectric.buildActivity(DaysActivity.class, BeginnerDayTest.day("Day 1")).setup();
        // Position 5 must show a string resource and position 9 a literal sentence; each case
        // builds its own FirstPorgress and reads onetext in the help dialog.
        String[][] cases = {
                {"5", RuntimeEnvironment.getApplication().getString(R.string.alternate_heel_touchers_disc)},
                {"9", "Start in a press-up position. Bring one leg forward so your knee reaches your chest."}};
        for (String[] c : cases) {
            Intent intent = day1(FirstPorgress.class, c[0]);
            FirstPorgress first = Robolectric.buildActivity(FirstPorgress.class, intent).setup().get();
            first.findViewById(R.id.help).performClick();
            assertEquals(c[1], ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.onetext)).getText().toString());
        }
    }
}
