/*
 * Robolectric tests for the beginner day screen, DaysActivity, built from the same intent the list
 * sends. They check the exercise rows, their rep counts and their pictures for each gender, and
 * what Start hands to the exercise screen. They also check how the stored DAYn step turns into the
 * day's pn value, and how a rest day's Finish writes restn and returns to the list.
 */
package com.cytalix.fitness.bodyshaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One beginner day, opened from the 30-day list: its exercises, Start, and a rest day's Finish. */
@RunWith(RobolectricTestRunner.class)
public class BeginnerDayTest {

    static Intent day(String day) {
        Application app = RuntimeEnvironment.getApplication();
        // send "2" is the value the beginner list passes on. The test checks that Start, Finish
        // and Back all carry it through unchanged.
        return new Intent(app, DaysActivity.class).putExtra("day", day).putExtra("send", "2");
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static int image(View row) {
        // Compares pictures by the resource id the drawable was loaded from, which Robolectric's
        // drawable shadow records.
        return shadowOf(((ImageView) row.findViewById(R.id.exercise_image)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsExercisesAndStartOpensTheExerciseScreen() {
        DaysActivity days = Robolectric.buildActivity(DaysActivity.class, day("Day 1")).setup().get();
        RecyclerView list = BeginnerDaysTest.layOut((RecyclerView) days.findViewById(R.id.day_detail_list));
        // 15 rows for Day 1, although the exercise screen counts 14 steps.
        assertEquals(15, list.getAdapter().getItemCount());
        View first = BeginnerDaysTest.row(list, 0);
        assertEquals("Jumping jacks", text(first, R.id.exercise_name));
        assertEquals("x30", text(first, R.id.exercise_reps));
        assertEquals(R.drawable.jumpingjacks, image(first));
        View ninth = BeginnerDaysTest.row(list, 8);
        assertEquals("Cross body mountain climbers", text(ninth, R.id.exercise_name));
        assertEquals(R.drawable.crossbodymountain, image(ninth));
        // The last row repeats the Jumping jacks picture.
        assertEquals(R.drawable.jumpingjacks, image(BeginnerDaysTest.row(list, 14)));
        // With no stored progress, opening Day 1 sets p1 to 1, the step Start begins at.
        assertEquals(1, days.getSharedPreferences("p1", 0).getInt("p1", 0));

        days.findViewById(R.id.start_button).performClick();
        Intent start = shadowOf(days).getNextStartedActivity();
        assertEquals(Xinal.class.getName(), start.getComponent().getClassName());
        // pos "1" is the starting step, and day_name and send are passed along for the way back.
        assertEquals("1", start.getStringExtra("pos"));
        assertEquals("Day 1", start.getStringExtra("day_name"));
        assertEquals("2", start.getStringExtra("send"));
    }

    @Test
    public void aFinishedDayResumesAtTheCapAndStartsNothing() {
        // A stored DAY9 step of 16 is past the end of the day.
        RuntimeEnvironment.getApplication().getSharedPreferences("DAY9", 0).edit().putInt("DAY9", 16).commit();
        DaysActivity days = Robolectric.buildActivity(DaysActivity.class, day("Day 9")).setup().get();
        // That step is capped at 15 in p9, and Start then launches nothing, since the day is
        // already done.
        assertEquals(15, days.getSharedPreferences("p9", 0).getInt("p9", 0));
        days.findViewById(R.id.start_button).performClick();
        assertEquals(null, shadowOf(days).getNextStartedActivity());
    }

    @Test
    public void femaleUserSeesFemalePictures() {
        // "true" under funs selects the female pictures, which come from mipmap resources instead
        // of drawables.
        RuntimeEnvironment.getApplication().getSharedPreferences("funs", 0).edit().putString("funs", "true").commit();
        DaysActivity days = Robolectric.buildActivity(DaysActivity.class, day("Day 16")).setup().get();
        RecyclerView list = BeginnerDaysTest.layOut((RecyclerView) days.findViewById(R.id.day_detail_list));
        assertEquals(R.mipmap.jumping_jacks_a_female, image(BeginnerDaysTest.row(list, 0)));
        // Day 16 shows its own rep counts, here x18 on row 8.
        assertEquals("x18", text(BeginnerDaysTest.row(list, 8), R.id.exercise_reps));
        assertEquals(R.mipmap.crossbodymountain_a_female, image(BeginnerDaysTest.row(list, 8)));
        assertEquals(R.mipmap.jumping_jacks_a_female, image(BeginnerDaysTest.row(list, 14)));
    }

    @Test
    public void restDayFinishMarksItDoneInTheList() {
        DaysActivity days = Robolectric.buildActivity(DaysActivity.class, day("Day 4")).setup().get();
        // A rest day hides the exercise list.
        assertEquals(View.GONE, days.findViewById(R.id.day_detail_list).getVisibility());
        days.findViewById(R.id.finish).performClick();
        // Finish stores the day number, 4, under rest4.
        assertEquals(4, days.getSharedPreferences("rest4", 0).getInt("rest4", 0));
        Intent back = shadowOf(days).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), back.getComponent().getClassName());
        // Finish returns to the list with send unchanged.
        assertEquals("2", back.getStringExtra("send"));

        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, back).setup().get();
        assertEquals("29 days remaining", ((TextView) detail.findViewById(R.id.text_home)).getText().toString());
        // One finished day of thirty is shown as 3%.
        assertEquals("3%", detail.percentText.getText().toString());
    }

    @Test
    public void openingAFinishedRestDayAgainKeepsItDone() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("rest28", 0).edit().putInt("rest28", 28).commit();
        // Reopening a rest day that was already finished must keep its mark at 28 instead of
        // clearing it.
        Robolectric.buildActivity(DaysActivity.class, day("Day 28")).setup();
        assertEquals(28, app.getSharedPreferences("rest28", 0).getInt("rest28", 0));
    }
}
