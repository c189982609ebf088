package com.cytalix.fitness.bodyshaper;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.bodyfitness.bodyshaper.sixpackworkout.R;
import com.cytalix.fitness.bodyshaper.Utility.InterstitialAdManager;

/**
 * The hub every screen returns to: the Home, Diet and Photos tabs and the way to Settings. The extra "pa" opens the
 * Photos tab, anything else the Home tab; "msg" carries a push message, shown as a toast.
 */
public class MainScreenActivity extends AppCompatActivity {
    /**
     * Static so the tabs' adapters can start screens through it; appHelper and activityLauncher are the same object.
     * onRestart replaces it with a new one.
     */
    public static InterstitialAdManager appHelper;
    public static InterstitialAdManager activityLauncher;

    static final int TAB_HOME = 0;
    static final int TAB_DIET = 1;
    static final int TAB_PHOTOS = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newLauncher();
        setContentView(R.layout.activity_main_screen);
        findViewById(R.id.tab_home).setOnClickListener(new TabClickListener(TAB_HOME));
        findViewById(R.id.tab_diet).setOnClickListener(new TabClickListener(TAB_DIET));
        findViewById(R.id.tab_photos).setOnClickListener(new TabClickListener(TAB_PHOTOS));
        findViewById(R.id.open_settings).setOnClickListener(new SettingsClickListener());

        String message = getIntent().getStringExtra("msg");
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
        if (savedInstanceState == null) {
            showTab(getIntent().hasExtra("pa") ? TAB_PHOTOS : TAB_HOME);
        }
    }

    private void newLauncher() {
        appHelper = new InterstitialAdManager(this);
        activityLauncher = appHelper;
    }

    void showTab(int tab) {
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, tabFragment(tab)).commit();
    }

    /**
     * The fragment of each tab: Home, Diet or Photos.
     */
    Fragment tabFragment(int tab) {
        switch (tab) {
            case TAB_DIET:
                return new DietFragment();
            case TAB_PHOTOS:
                return new CameraFragment();
            default:
                return new HomeFragment();
        }
    }

    @Override
    protected void onRestart() {
        newLauncher();
        super.onRestart();
    }

    class TabClickListener implements View.OnClickListener {
        private final int tab;

        TabClickListener(int tab) {
            this.tab = tab;
        }

        @Override
        public void onClick(View v) {
            showTab(tab);
        }
    }

    class SettingsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new android.content.Intent(MainScreenActivity.this, Settings.class));
        }
    }
}
