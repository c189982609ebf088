/*
 * Walks the diet flow from the main screen's diet tab through the level spinner and day grid into
 * FoodDiet2, then reads rows of its RecyclerViews after forcing a layout at a fixed 1080 by 20000
 * pixel size. row lays the list out before asking the layout manager for a view, because an unlaid
 * list has no row views to return. The test checks which screen and level name the day click
 * passes on, that the vegetarian toggle changes both the dish text and the badge, that the
 * calories list replaces the menu, and that the vegetarian choice still holds when the screen is
 * rebuilt from the same intent.
 */
package com.cytalix.fitness.bodyshaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DietTest {

    /** Lays the list out and returns the row at the position. */
    private static View row(RecyclerView list, int position) {
        // The large exact height lets layout bind many rows at once; findViewByPosition only
        // returns rows that were laid out, so a row past the measured height would come back null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The first dish of the menu's breakfast row. */
    private static String breakfast(Activity diet) {
        // Row position 1 is the breakfast row that both helpers read.
        View row = row((RecyclerView) diet.findViewById(R.id.recycler_view_food_diet), 1);
        return ((TextView) row.findViewById(R.id.first_title)).getText().toString();
    }

    /** The picture beside the breakfast row's title: the vegetarian badge or an empty one. */
    private static int badge(Activity diet) {
        View row = row((RecyclerView) diet.findViewById(R.id.recycler_view_food_diet), 1);
        // getCreatedFromResId reports which drawable resource the image was loaded from, so the
        // badge can be compared with mipmap ids.
        return shadowOf(((ImageView) row.findViewById(R.id.title_image)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void intermediateDayShowsStandardVegetarianAndCalories_choiceKept() {
        Activity main = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        main.findViewById(R.id.tab_diet).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the drop-down lists the levels not chosen yet: Intermediate, Advanced
        ((MaterialSpinner) main.findViewById(R.id.spinner)).getListView().performItemClick(null, 0, 0);
        // Grid position 2 is day 3; the started intent must target FoodDiet2 and carry the
        // Intermediate name in "nameone".
        row((RecyclerView) main.findViewById(R.id.gridview_android_example), 2).performClick();
        Intent day3 = shadowOf(main).getNextStartedActivity();
        Resources res = main.getResources();
        assertEquals(FoodDiet2.class.getName(), day3.getComponent().getClassName());
        assertEquals(res.getString(R.string.food_Intermediate), day3.getStringExtra("nameone"));

        Activity diet = Robolectric.buildActivity(FoodDiet2.class, day3).setup().get();
        // Standard menu: breakfast is element 1 of the intermediate standard array with the empty
        // badge; after the vegetarian click it becomes element 1 of the vegetarian array with the
        // veg badge.
        assertEquals(res.getStringArray(R.array.interstandoptionone)[1], breakfast(diet));
        assertEquals(R.mipmap.empty, badge(diet));
        diet.findViewById(R.id.vegetarian_diet).performClick();
        assertEquals(res.getStringArray(R.array.intervegoptionone)[1], breakfast(diet));
        assertEquals(R.mipmap.veg, badge(diet));

        diet.findViewById(R.id.callories_diet).performClick();
        RecyclerView calories = diet.findViewById(R.id.recycler_view_food_caleries);
        // The calories list takes the menu's place rather than stacking under it; its row 1 is the
        // 0-150 band with first_cal visible.
        assertEquals(View.GONE, diet.findViewById(R.id.recycler_view_food_diet).getVisibility());
        assertEquals(View.VISIBLE, calories.getVisibility());
        View low = row(calories, 1);
        assertEquals("0-150 Calories", ((TextView) low.findViewById(R.id.title_name_food_diet)).getText().toString());
        assertEquals(View.VISIBLE, low.findViewById(R.id.first_cal).getVisibility());

        diet.onBackPressed();
        // A fresh FoodDiet2 built from the same intent still shows the vegetarian dish, so the
        // choice outlives back press and recreation.
        Activity again = Robolectric.buildActivity(FoodDiet2.class, day3).setup().get();
        assertEquals(res.getStringArray(R.array.intervegoptionone)[1], breakfast(again));
    }
}
