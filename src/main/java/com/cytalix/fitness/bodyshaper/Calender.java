/*
 * Shows the calendar layout with its toolbar set as the action bar.
 */
package com.cytalix.fitness.bodyshaper;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

public class Calender extends android.support.v7.app.AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calender);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items, so the options menu has no entries.
        return true;
    }
}
