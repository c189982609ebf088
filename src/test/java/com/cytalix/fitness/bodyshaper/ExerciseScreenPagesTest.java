package com.cytalix.fitness.bodyshaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The exercise screen of each level, opened from its day's Start: on each page the code switches to (get ready,
 * count, rest with the next exercise) the texts that are shown (View.isShown) are that page's own, top to bottom,
 * under the top line with the day's name.
 */
@RunWith(RobolectricTestRunner.class)
public class ExerciseScreenPagesTest {

    @Before
    public void sounds() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void beginner() throws Exception {
        walk(DaysActivity.class, "", "day", "send", "2");
    }

    @Test
    public void intermediate() throws Exception {
        walk(IntermediateDaysActivity.class, "i", "iday", "isend", "1");
    }

    @Test
    public void advanced() throws Exception {
        walk(AdvancedDaysActivity.class, "a", "aday", "asend", "0");
    }

    /** Day 1's Start, then the get-ready page, Skip to the count page, Next to the rest page. */
    private void walk(Class<? extends Activity> days, String p, String dayKey, String sendKey, String send)
            throws Exception {
        Activity day = Robolectric.buildActivity(days, new Intent(RuntimeEnvironment.getApplication(), days)
                .putExtra(dayKey, "Day 1").putExtra(sendKey, send)).setup().get();
        day.findViewById(id(day, p + "start_button")).performClick();
        Intent start = shadowOf(day).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        ActivityController<Activity> controller = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(start.getComponent().getClassName()), start).setup();
        Activity x = controller.get();

        waitUntilShown(x, "counter");
        assertEquals(ids(p, "days_name", "title_name", "name_title", "counter", "skipprogress"), shown(x));

        x.findViewById(id(x, p + "skipprogress")).performClick();
        waitUntilShown(x, p + "text_runing");
        assertEquals(ids(p, "days_name", "text_title_hello", "text_ok_title", "text_runing",
                "onetext", "twotext", "twosmalltext", "threetext", "threesmalltext"), shown(x));

        x.findViewById(id(x, "nex")).performClick();
        waitUntilShown(x, p + "third_page_text");
        assertEquals(ids(p, "days_name", "thrid_page_title", "third_page_text"), shown(x));

        x.findViewById(id(x, "back_image")).performClick();
        controller.pause().stop().destroy();
    }

    /** Ids all three layouts share; the others take the level's prefix. */
    private static final List<String> SHARED = Arrays.asList("counter", "onetext", "twotext", "twosmalltext",
            "threetext", "threesmalltext");

    private static List<String> ids(String p, String... names) {
        List<String> ids = new ArrayList<>();
        for (String n : names) {
            ids.add(SHARED.contains(n) ? n : p + n);
        }
        return ids;
    }

    /** Id names of the TextViews that are shown and hold text, in layout order (top to bottom). */
    private static List<String> shown(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).length() > 0) {
            out.add(v.getId() == View.NO_ID ? "(no id) " + ((TextView) v).getText()
                    : v.getResources().getResourceEntryName(v.getId()));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The counts tick on the screen's timer threads: lets real time pass until the view shows its text. */
    private static void waitUntilShown(Activity a, String name) throws InterruptedException {
        TextView view = a.findViewById(id(a, name));
        for (int i = 0; i < 60 && !(view.isShown() && view.length() > 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(name + " shown", true, view.isShown() && view.length() > 0);
    }

    private static int id(Activity a, String name) {
        return a.getResources().getIdentifier(name, "id", a.getPackageName());
    }
}
