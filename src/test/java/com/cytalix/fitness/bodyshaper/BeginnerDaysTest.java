/*
 * Robolectric tests for the beginner 30-day list, DetailActivity, opened with send "2". Seeded pn
 * steps and restn marks must come out as the remaining-days text, the percentage, the stored STORE
 * count and each row's progress ring. The helpers layOut() and row() are shared with the other
 * plan tests.
 */
package com.cytalix.fitness.bodyshaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The 30-day beginner list, started as HomeAdapter starts it. */
@RunWith(RobolectricTestRunner.class)
public class BeginnerDaysTest {

    static RecyclerView layOut(RecyclerView list) {
        // Exact 1080 × 20000 measure specs make the list tall enough to bind every row. Otherwise
        // findViewHolderForAdapterPosition returns null for rows that were never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    static View row(RecyclerView list, int position) {
        // Throws NullPointerException if the position has no bound view holder, so call layOut()
        // first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void showsDaysProgressAndRestDaysAndOpensADay() {
        Application app = RuntimeEnvironment.getApplication();
        // Day 1 at step 15 counts as finished, and Day 2 at step 8 is halfway.
        app.getSharedPreferences("p1", 0).edit().putInt("p1", 15).commit();
        app.getSharedPreferences("p2", 0).edit().putInt("p2", 8).commit();
        app.getSharedPreferences("rest4", 0).edit().putInt("rest4", 4).commit();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                new Intent(app, DetailActivity.class).putExtra("send", "2")).setup().get();

        // Day 1 and rest Day 4 are done, leaving 28 of 30.
        assertEquals("28 days remaining", ((TextView) detail.findViewById(R.id.text_home)).getText().toString());
        // Two done days of thirty is about 6.7, shown as 6%.
        assertEquals("6%", detail.percentText.getText().toString());
        // STORE receives the count of done days, 2.
        assertEquals(2, app.getSharedPreferences("STORE", 0).getInt("STORE", 0));
        RecyclerView list = layOut((RecyclerView) detail.findViewById(R.id.list_view));
        assertEquals(34, list.getAdapter().getItemCount());
        assertEquals("Day 1", ((TextView) row(list, 0).findViewById(R.id.text_one)).getText().toString());
        assertEquals(100, ((DonutProgress) row(list, 0).findViewById(R.id.donut_progress)).getProgress());
        // The ring values fit the stored step minus one out of 14 exercises: 14 of 14 gives 100
        // for Day 1, and 7 of 14 gives 50 for Day 2.
        assertEquals(50, ((DonutProgress) row(list, 1).findViewById(R.id.donut_progress)).getProgress());
        // row 3 is an ad slot, row 4 the rest day 4
        assertEquals(View.VISIBLE, row(list, 3).findViewById(R.id.linear_native).getVisibility());
        assertEquals("Day 4", ((TextView) row(list, 4).findViewById(R.id.text_one)).getText().toString());
        assertEquals(View.VISIBLE, row(list, 4).findViewById(R.id.break_image).getVisibility());
        // A rest day shows the break image instead of a progress ring.
        assertEquals(View.GONE, row(list, 4).findViewById(R.id.donut_progress).getVisibility());

        // Clicking the ad slot first checks that it starts nothing.
        row(list, 3).performClick();
        row(list, 0).performClick();
        Intent day = shadowOf(detail).getNextStartedActivity();
        assertEquals(DaysActivity.class.getName(), day.getComponent().getClassName());
        assertEquals("Day 1", day.getStringExtra("day"));
        assertEquals("2", day.getStringExtra("send"));
        // The queue is empty after the one intent from row 0.
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }
}
