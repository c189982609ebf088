package com.cytalix.fitness.bodyshaper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

/**
 * First-launch choice of gender: the plans and the diet show male pictures for "false" and female ones for "true"
 * in "funs"/"funs", as Settings stores it. Then the main screen opens.
 */
public class SelectScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_screen);
        findViewById(R.id.select_male).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose("false");
            }
        });
        findViewById(R.id.select_female).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose("true");
            }
        });
    }

    private void choose(String female) {
        getSharedPreferences("funs", Context.MODE_PRIVATE).edit().putString("funs", female).commit();
        startActivity(new Intent(this, MainScreenActivity.class));
        finish();
        overridePendingTransition(R.anim.start, R.anim.end);
    }
}
