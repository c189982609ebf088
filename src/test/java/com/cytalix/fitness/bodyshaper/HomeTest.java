/*
 * Checks the Home tab of MainScreenActivity, reached by following the app's launch intent through
 * AppStart.follow, with done-day counts seeded in SharedPreferences first. Each level row shows
 * its days remaining, clicking a row starts that level's detail screen with the row index in the
 * level's send extra, and finishing an advanced day then backing out of its detail reopens Home
 * with the advanced row one day lower. Layout and row lookup come from BeginnerDaysTest.
 */
package com.cytalix.fitness.bodyshaper;

import static com.cytalix.fitness.bodyshaper.BeginnerDaysTest.layOut;
import static com.cytalix.fitness.bodyshaper.BeginnerDaysTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MainScreenActivity's Home tab: the three levels with their done days, each opening its plan. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * One Application instance serves the helper and the test, so seeded preferences and recorded
     * activity starts live on the same shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private RecyclerView home() {
        // The launch intent is followed through the screens the app opens first; the last one
        // reached must be MainScreenActivity.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<Activity> screens = AppStart.follow(launcher);
        Activity main = screens.get(screens.size() - 1);
        assertEquals(MainScreenActivity.class, main.getClass());
        return layOut((RecyclerView) main.findViewById(R.id.recycler_view_home));
    }

    private static String days(RecyclerView home, int position) {
        return BeginnerDayTest.text(row(home, position), R.id.text_home);
    }

    @Test
    public void showsEachLevelsDaysOpensItsPlanAndCountsADoneDay() {
        // Counts are written before home() builds the screen so the rows can reflect them.
        app.getSharedPreferences("cntSP", 0).edit().putInt("cntKey", 1).commit();
        app.getSharedPreferences("STORE", 0).edit().putInt("STORE", 3).commit();
        app.getSharedPreferences("ISTORE", 0).edit().putInt("ISTORE", 2).commit();
        RecyclerView home = home();
        assertEquals(3, home.getAdapter().getItemCount());
        // Row 2 reads 27 with STORE at 3 and row 1 reads 28 with ISTORE at 2; row 2's 10% is 3 of
        // 30 days.
        assertEquals("30 days remaining", days(home, 0));
        assertEquals("28 days remaining", days(home, 1));
        assertEquals("27 days remaining", days(home, 2));
        assertEquals("10%", BeginnerDayTest.text(row(home, 2), R.id.total_percantage));

        Class<?>[] plans = {AdvancedDetailActivity.class, IntermediateDetailActivity.class, DetailActivity.class};
        String[] keys = {"asend", "isend", "send"};
        Activity[] opened = new Activity[3];
        // Rows run from 2 down to 0; each must put its own index in its level's key and open the
        // matching detail class.
        for (int i = 2; i >= 0; i--) {
            row(home, i).performClick();
            Intent plan = shadowOf(app).getNextStartedActivity();
            assertEquals("" + i, plan.getStringExtra(keys[i]));
            opened[i] = AppStart.follow(plan).get(0);
            assertEquals(plans[i], opened[i].getClass());
        }

        // Row 4 of the advanced plan list opens an AdvancedDaysActivity, whose finish button
        // starts the advanced detail screen.
        row(layOut((RecyclerView) opened[0].findViewById(R.id.alist_view)), 4).performClick();
        AdvancedDaysActivity day = Robolectric.buildActivity(AdvancedDaysActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        day.findViewById(R.id.afinish).performClick();
        AdvancedDetailActivity detail = Robolectric.buildActivity(AdvancedDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Back from the detail starts MainScreenActivity again; the rebuilt Home shows the
        // advanced row at 29, one day fewer, with the other rows unchanged.
        detail.onBackPressed();
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(MainScreenActivity.class.getName(), back.getComponent().getClassName());
        home = layOut((RecyclerView) AppStart.follow(back).get(0).findViewById(R.id.recycler_view_home));
        assertEquals("29 days remaining", days(home, 0));
        assertEquals("28 days remaining", days(home, 1));
        assertEquals("27 days remaining", days(home, 2));
    }
}
