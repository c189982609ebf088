/*
 * Shows one day of the advanced plan, picked by the "aday" intent extra. Exercise days show an
 * exercise list and a start button; days 4, 8, 12, 16, 20, 24 and 28 show a rest screen with a
 * finish button and a banner ad. onCreate reads every day's saved progress and chooses the
 * adapter's detail strings by day. One if/else chain then sets currentPosition for the chosen day,
 * stores it under that day's "apN" preference on most days, and sets which layouts are visible.
 * StartClickListener passes currentPosition, the day name and "asend" on to AdvancedXinal.
 * FinishClickListener records a finished rest day and leaves through onBackPressed, which, like
 * the toolbar's up arrow, returns to AdvancedDetailActivity.
 */
package com.cytalix.fitness.bodyshaper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytalix.fitness.bodyshaper.Utility.MyApplication;
import com.bodyfitness.bodyshaper.sixpackworkout.R;

import java.util.ArrayList;

/**
 * Keeps the chosen day's name and exercise position in fields, because the click listeners built
 * in onCreate read them later, when the user taps. The static arrays below are handed to
 * AdvancedDaysAdapter through its constructor.
 */
public class AdvancedDaysActivity extends AppCompatActivity {
   /**
    * visibleLayout and stopVisibleLayout are shown on exercise days and hidden on rest days;
    * startVisibleLayout is the reverse. Every day branch in onCreate sets all three, so their XML
    * defaults only show when dayName matches no day string.
    */
   private LinearLayout visibleLayout, startVisibleLayout, stopVisibleLayout;
   /**
    * Container that loadBannerAd empties before each load and then fills with whichever banner
    * finishes loading.
    */
   private FrameLayout adPlaceholder;
    /**
     * Set in onCreate from the day's stored progress: a stored 0 becomes 1 and any other value is
     * kept. Most exercise-day branches cap it at 23. Days 4, 8 and 12, and a name that matches no
     * day, never assign it, so it stays at the int default 0.
     */
    int currentPosition;
    private ImageView imageView;
    ArrayList<Object> items = new ArrayList<>();
    private RecyclerView detailList;
    /**
     * Full image area, made visible only by the rest-day branches.
     */
    private RelativeLayout fullImageLayout;
    /**
     * Carries the day name in the custom font and is visible only on rest days; the toolbar title
     * shows the same name on every day.
     */
    private TextView titleText;
    /**
     * Hidden by every rest-day branch, so only exercise days offer StartClickListener a visible
     * button.
     */
    private Button startButton;
    /**
     * Taken from the "aday" extra and compared with the R.string.Day1 to Day30 texts to choose a
     * branch. It must not be null, because equals is called on it directly.
     */
    String dayName;

    private int warmupCount = 0;
    private int repCount = 0;
    private int pauseCount = 0;
    private int setCount = 0;
    private int restSeconds = 0;
    private int roundCount = 0;
    private int cycleCount = 0;
    /**
     * Visible only on rest days; its listener records completion for those days alone.
     */
    private Button finishButton;

    private String funsSetting = null;
    /**
     * Holds 22 image ids for the exercise rows; entries 12 to 21 repeat entries 2 to 11 in the
     * same order. It is static, so any assignment to it also changes what other code reading
     * AdvancedDaysActivity.workoutImages sees.
     */
    public static int[] workoutImages = {
            R.drawable.ajumpingjacks,
            R.drawable.awindshield,
            R.drawable.areversecrush,
            R.drawable.acrossbodycrunches,
            R.drawable.atoetouches,
            R.drawable.aseatedpunches,
            R.drawable.aflutterclickes,
            R.drawable.alegpullinknees,
            R.drawable.adoublesidejackknife,
            R.drawable.amasontwist,
            R.mipmap.aplank_a,
            R.mipmap.aside_plank_a,
            R.drawable.areversecrush,
            R.drawable.acrossbodycrunches,
            R.drawable.atoetouches,
            R.drawable.aseatedpunches,
            R.drawable.aflutterclickes,
            R.drawable.alegpullinknees,
            R.drawable.adoublesidejackknife,
            R.drawable.amasontwist,
            R.mipmap.aplank_a,
            R.mipmap.aside_plank_a
    };



    /**
     * Stays null until onCreate loads R.array.Advanced_workouts, and it is reloaded on every
     * onCreate because it is static.
     */
    public static String[] workoutTitles;


    /**
     * Amount strings used for days 1 to 15, either counts such as "x20" or durations such as "60
     * Seconds". Index i pairs with workoutImages[i]. It holds 23 entries against 22 images, and
     * the last entry is an empty string.
     */
    public static String[] workoutDetailsAlt = {"x20", "x8", "x15", "x18", "x10", "x12", "x16", "x20", "x15", "x16",
            "60 Seconds", "40 Seconds", "x20", "x15", "x12", "x15", "x16", "x20", "x15", "x15", "70 Seconds", "50 Seconds",
            ""
    };
    /**
     * Amount strings for days 16 to 30, and also for any name that matches no day in the check
     * below. They sit at the same positions as workoutDetailsAlt but with different values; for
     * example, index 0 is "x30" here and "x20" there.
     */
    public static String[] workoutDetails = {"x30", "x8", "x16", "x18", "x12", "x12", "x15", "x20", "x16", "x14",
            "60 Seconds", "40 Seconds", "x20", "x22", "x15", "x16", "x18", "x20", "x18", "x16", "70 Seconds", "50 Seconds",
            ""
    };
    /**
     * Each dayNProgress is read once in onCreate, and only the branch for day N uses it. A missing
     * preference key yields 0.
     */
    int day1Progress;
    int day2Progress;
    int day3Progress;
    int day4Progress;
    int day5Progress;
    int day6Progress;
    int day7Progress;
    int day8Progress;
    int day9Progress;
    int day10Progress;
    int day11Progress;
    int day12Progress;
    int day13Progress;
    int day14Progress;
    int day15Progress;
    int day16Progress;
    int day17Progress;
    int day18Progress;
    int day19Progress;
    int day20Progress;
    int day21Progress;
    int day22Progress;
    int day23Progress;
    int day24Progress;
    int day25Progress;
    int day26Progress;
    int day27Progress;
    int day28Progress;
    int day29Progress;
    int day30Progress;
    int startOffset;
    String dayExtra;
    /**
     * Comes from the "asend" extra and is passed on unchanged in every intent this activity
     * starts, so the screens it opens get the same value back.
     */
    private String sendSource;

    /**
     * Does all setup in one pass: window flags, view lookups, list and toolbar setup, progress
     * reads, adapter, the day branch, and finally the action bar and start listener.
     * setSupportActionBar must run before the getSupportActionBar calls at the end, or those calls
     * would get null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before every findViewById below, which look up views in this layout.
        setContentView(R.layout.activity_days_acivity2);
        // On API 21 and later, setStatusBarColor only takes effect with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and FLAG_TRANSLUCENT_STATUS cleared. Older
        // releases skip this and keep their default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));

        }
        // Clearing fullscreen keeps the status bar shown, and the flag added just after keeps the
        // display awake while this activity is in front.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
         dayExtra = getIntent().getStringExtra("aday");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        sendSource = getIntent().getStringExtra("asend");
        visibleLayout = (LinearLayout) findViewById(R.id.alinear_visble);
        startVisibleLayout = (LinearLayout) findViewById(R.id.astart_visible);
        adPlaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
        stopVisibleLayout = (LinearLayout) findViewById(R.id.astop_visible);
        imageView = (ImageView) findViewById(R.id.aimage_view_one);
        titleText = (TextView) findViewById(R.id.atext_id);
        // createFromAsset loads fonts/tnigma.ttf from the APK assets each time the activity is
        // created, and throws a RuntimeException if that asset is absent.
        titleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" + "tnigma.ttf"));
        startButton = (Button) findViewById(R.id.astart_button);
        fullImageLayout = (RelativeLayout) findViewById(R.id.aimage_full);
        detailList = (RecyclerView) findViewById(R.id.aday_detail_list);

        // Fixed size lets RecyclerView skip re-measuring itself when adapter contents change. The
        // cache keeps up to 20 off-screen rows bound, so scrolling back does not rebind them.
        detailList.setHasFixedSize(true);
        detailList.setItemViewCacheSize(20);
        detailList.setDrawingCacheEnabled(true);
        detailList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // The list scrolls vertically and is not reversed, so row 0 is at the top.
        detailList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        finishButton = (Button) findViewById(R.id.afinish);

        Toolbar toolbar =   findViewById(R.id.atoolbar_one);
        // Installs the toolbar as the action bar; the setup at the end of onCreate relies on this
        // having happened.
        setSupportActionBar(toolbar);

        // Reads the same "aday" extra that dayExtra holds; this copy drives the title and every
        // day comparison.
        dayName = getIntent().getStringExtra("aday");
        titleText.setText(dayName);
        // Day 1 reads its progress from file "AYOUR_PREF_NAME", key "ASNOW_DENSITY", while days 2
        // to 30 each use a file and key both named "ADAYn". Mode 0 is MODE_PRIVATE.
        day1Progress = getSharedPreferences("AYOUR_PREF_NAME", 0).getInt("ASNOW_DENSITY", 0);
        day2Progress = getSharedPreferences("ADAY2", 0).getInt("ADAY2", 0);
        day3Progress = getSharedPreferences("ADAY3", 0).getInt("ADAY3", 0);
        day4Progress = getSharedPreferences("ADAY4", 0).getInt("ADAY4", 0);
        day5Progress = getSharedPreferences("ADAY5", 0).getInt("ADAY5", 0);
        day6Progress = getSharedPreferences("ADAY6", 0).getInt("ADAY6", 0);
        day7Progress = getSharedPreferences("ADAY7", 0).getInt("ADAY7", 0);
        day8Progress = getSharedPreferences("ADAY8", 0).getInt("ADAY8", 0);
        day9Progress = getSharedPreferences("ADAY9", 0).getInt("ADAY9", 0);
        day10Progress = getSharedPreferences("ADAY10", 0).getInt("ADAY10", 0);
        day11Progress = getSharedPreferences("ADAY11", 0).getInt("ADAY11", 0);
        day12Progress = getSharedPreferences("ADAY12", 0).getInt("ADAY12", 0);
        day13Progress = getSharedPreferences("ADAY13", 0).getInt("ADAY13", 0);
        day14Progress = getSharedPreferences("ADAY14", 0).getInt("ADAY14", 0);
        day15Progress = getSharedPreferences("ADAY15", 0).getInt("ADAY15", 0);
        day16Progress = getSharedPreferences("ADAY16", 0).getInt("ADAY16", 0);
        day17Progress = getSharedPreferences("ADAY17", 0).getInt("ADAY17", 0);
        day18Progress = getSharedPreferences("ADAY18", 0).getInt("ADAY18", 0);
        day19Progress = getSharedPreferences("ADAY19", 0).getInt("ADAY19", 0);
        day20Progress = getSharedPreferences("ADAY20", 0).getInt("ADAY20", 0);
        day21Progress = getSharedPreferences("ADAY21", 0).getInt("ADAY21", 0);
        day22Progress = getSharedPreferences("ADAY22", 0).getInt("ADAY22", 0);
        day23Progress = getSharedPreferences("ADAY23", 0).getInt("ADAY23", 0);
        day24Progress = getSharedPreferences("ADAY24", 0).getInt("ADAY24", 0);
        day25Progress = getSharedPreferences("ADAY25", 0).getInt("ADAY25", 0);
        day26Progress = getSharedPreferences("ADAY26", 0).getInt("ADAY26", 0);
        day27Progress = getSharedPreferences("ADAY27", 0).getInt("ADAY27", 0);
        day28Progress = getSharedPreferences("ADAY28", 0).getInt("ADAY28", 0);
        day29Progress = getSharedPreferences("ADAY29", 0).getInt("ADAY29", 0);
        day30Progress = getSharedPreferences("ADAY30", 0).getInt("ADAY30", 0);
        // Button labels come from string resources, so they follow the device language.
        startButton.setText(R.string.start);
        finishButton.setText(R.string.finish);


        // Defaults to AppSettings.defaultLanguage when unset. Only the exact string "false"
        // replaces workoutImages below, and that replacement lists the same 22 entries as the
        // field initializer. The value is also passed to the adapter.
        funsSetting = getSharedPreferences("funs", 0).getString("funs", AppSettings.defaultLanguage);
        if (funsSetting.equals("false")) {

            // Because workoutImages is static, this assignment swaps the array object seen by
            // every later reader of the field, including the adapter built below.
            workoutImages = new int[]{
                    R.drawable.ajumpingjacks,
                    R.drawable.awindshield,
                    R.drawable.areversecrush,
                    R.drawable.acrossbodycrunches,
                    R.drawable.atoetouches,
                    R.drawable.aseatedpunches,
                    R.drawable.aflutterclickes,
                    R.drawable.alegpullinknees,
                    R.drawable.adoublesidejackknife,
                    R.drawable.amasontwist,
                    R.mipmap.aplank_a,
                    R.mipmap.aside_plank_a,
                    R.drawable.areversecrush,
                    R.drawable.acrossbodycrunches,
                    R.drawable.atoetouches,
                    R.drawable.aseatedpunches,
                    R.drawable.aflutterclickes,
                    R.drawable.alegpullinknees,
                    R.drawable.adoublesidejackknife,
                    R.drawable.amasontwist,
                    R.mipmap.aplank_a,
                    R.mipmap.aside_plank_a
            };
        }


        // Loaded before the adapter is created, since the adapter receives this array in its
        // constructor.
        workoutTitles = getResources().getStringArray(R.array.Advanced_workouts);
        // Set on every day, but the button is visible only on rest days, and the listener acts
        // only for those day names.
        finishButton.setOnClickListener(new FinishClickListener());

        // Days 1 to 15 get workoutDetailsAlt, and every other name, including days 16 to 30 and a
        // name that matches none, gets workoutDetails. For example, "Day 15" takes the first
        // branch and "Day 16" the second. The comparison uses the current locale's resource text,
        // so the extra must carry that same text.
        if (dayName.equals(getBaseContext().getResources().getString(R.string.Day1)) ||
                dayName.equals(getBaseContext().getResources().getString(R.string.Day2)) ||
                dayName.equals(getBaseContext().getResources().getString(R.string.Day3)) ||
                dayName.equals(getBaseContext().getResources().getString(R.string.Day4)) ||
                dayName.equals(getBaseContext().getResources().getString(R.string.Day5)) ||
                dayName.equals(getBaseContext().getResources().getString(R.string.Day6)) ||
                dayName.equals(getBaseContext().getResources().getString(R.string.Day7)) ||
                dayName.equals(getBaseContext().getResources().getString(R.string.Day8)) ||
                dayName.equals(getBaseContext().getResources().getString(R.string.Day9)) ||
                dayName.equals(getBaseContext().getResources().getString(R.string.Day10)) ||
                dayName.equals(getBaseContext().getResources().getString(R.string.Day11)) ||
                dayName.equals(getBaseContext().getResources().getString(R.string.Day12)) ||
                dayName.equals(getBaseContext().getResources().getString(R.string.Day13)) ||
                dayName.equals(getBaseContext().getResources().getString(R.string.Day14)) ||
                dayName.equals(getBaseContext().getResources().getString(R.string.Day15))
                ) {
            // The same titles, images and funsSetting go to both adapters; only the amount strings
            // differ.
            detailList.setAdapter(new AdvancedDaysAdapter(this, workoutTitles, workoutImages, workoutDetailsAlt,funsSetting));
        } else{
            detailList.setAdapter(new AdvancedDaysAdapter(this, workoutTitles, workoutImages, workoutDetails,funsSetting));
        }



        //Day 1
        if (dayName.equals(getBaseContext().getResources().getString(R.string.Day1))) {
            // A stored 0, which is also what a missing key gives, becomes position 1; any other
            // value is used as is. Example: a stored 7 gives position 7.
            if (day1Progress == 0) {
                currentPosition = day1Progress + 1;
            } else {
                currentPosition = day1Progress;
            }

            // Caps the position at 23 and records it under "ap1" either way. Example: a stored 30
            // is saved as 23. The capped path uses apply(), which queues the disk write, and the
            // other path uses commit(), which writes before returning; both update the in-memory
            // value at once.
            if (currentPosition >= 23) {
                currentPosition = 23;
                SharedPreferences.Editor prefs = getSharedPreferences("ap1", 0).edit();
                prefs.putInt("ap1", currentPosition);
                prefs.apply();
            } else {
                SharedPreferences.Editor prefs = getSharedPreferences("ap1", 0).edit();
                prefs.putInt("ap1", currentPosition);
                prefs.commit();
            }
            // Exercise-day layout: list, visibleLayout and stopVisibleLayout are shown;
            // startVisibleLayout, the full image, the title and the finish button are hidden.
            startVisibleLayout.setVisibility(View.GONE);
            stopVisibleLayout.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            fullImageLayout.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            detailList.setVisibility(View.VISIBLE);

        }
        //Day 2
        else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day2))) {
            // Day 2 derives its position from day2Progress the same way as day 1: 0 becomes 1,
            // otherwise the stored value.
            if (day2Progress == 0) {
                currentPosition = day2Progress + 1;
                startOffset = 0;
            } else {
                currentPosition = day2Progress;
                startOffset = day2Progress * 4;
            }

            // Both paths commit the result to "ap2", so the value is on disk before onCreate
            // continues; only the capped path changes it, down to 23.
            if (currentPosition >= 23) {
                currentPosition = 23;
                SharedPreferences.Editor prefs = getSharedPreferences("ap2", 0).edit();
                prefs.putInt("ap2", currentPosition);
                prefs.commit();
            } else {
                SharedPreferences.Editor prefs = getSharedPreferences("ap2", 0).edit();
                prefs.putInt("ap2", currentPosition);
                prefs.commit();
            }

            // The same exercise-day visibility set as day 1.
            startVisibleLayout.setVisibility(View.GONE);
            stopVisibleLayout.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            fullImageLayout.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            detailList.setVisibility(View.VISIBLE);

        }
        //Day 3
        else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day3))) {
            // Day 3 follows the same rule: a stored 0 gives position 1, and a stored 12 gives 12.
            if (day3Progress == 0) {
                currentPosition = day3Progress + 1;
            } else {
                currentPosition = day3Progress;
            }

            // Capped at 23 and written to "ap3" with commit() on both paths.
            if (currentPosition >= 23) {
                currentPosition = 23;
                SharedPreferences.Editor prefs = getSharedPreferences("ap3", 0).edit();
                prefs.putInt("ap3", currentPosition);
                prefs.commit();
            } else {
                SharedPreferences.Editor prefs = getSharedPreferences("ap3", 0).edit();
                prefs.putInt("ap3", currentPosition);
                prefs.commit();
            }
            // Exercise-day layout, with the list shown and the rest-day views hidden.
            startVisibleLayout.setVisibility(View.GONE);
            stopVisibleLayout.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            detailList.setVisibility(View.VISIBLE);

        }
        //Day 4
        else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day4))) {

            // Day 4 is a rest day. No position is computed, so currentPosition stays 0, and the
            // start button is hidden while the finish button shows.
            fullImageLayout.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.VISIBLE);
            finishButton.setVisibility(View.VISIBLE);
            startButton.setVisibility(View.GONE);
            detailList.setVisibility(View.GONE);
            startVisibleLayout.setVisibility(View.VISIBLE);
            // Starts an asynchronous banner load; the placeholder is filled later from the ad
            // callbacks, not during onCreate.
            loadBannerAd();
            stopVisibleLayout.setVisibility(View.GONE);
            visibleLayout.setVisibility(View.GONE);

        }
        //Day 5

        else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day5))) {
            // Day 5 sets the views before capping, which is harmless because visibility does not
            // depend on currentPosition.
            if (day5Progress == 0) {
                currentPosition = day5Progress + 1;
            } else {
                currentPosition = day5Progress;

            }
            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            detailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startVisibleLayout.setVisibility(View.GONE);
            stopVisibleLayout.setVisibility(View.VISIBLE);

            // Capped at 23 and written to "ap5" with commit() on both paths.
            if (currentPosition >= 23) {
                currentPosition = 23;
                SharedPreferences.Editor prefs = getSharedPreferences("ap5", 0).edit();
                prefs.putInt("ap5", currentPosition);
                prefs.commit();
            } else {
                SharedPreferences.Editor prefs = getSharedPreferences("ap5", 0).edit();
                prefs.putInt("ap5", currentPosition);
                prefs.commit();
            }
        }

        //Day 6

        else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day6))) {
            // Day 6: a stored 0 becomes 1, otherwise the stored progress is used.
            if (day6Progress == 0) {
                currentPosition = day6Progress + 1;
            } else {
                currentPosition = day6Progress;

            }
            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            detailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startVisibleLayout.setVisibility(View.GONE);
            stopVisibleLayout.setVisibility(View.VISIBLE);
            // Capped at 23 and written to "ap6" with commit() on both paths.
            if (currentPosition >= 23) {
                currentPosition = 23;
                SharedPreferences.Editor prefs = getSharedPreferences("ap6", 0).edit();
                prefs.putInt("ap6", currentPosition);
                prefs.commit();
            } else {
                SharedPreferences.Editor prefs = getSharedPreferences("ap6", 0).edit();
                prefs.putInt("ap6", currentPosition);
                prefs.commit();
            }
        }

        //Day 7
        else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day7))) {
            // Day 7 uses the same position rule and exercise-day layout as days 5 and 6.
            if (day7Progress == 0) {
                currentPosition = day7Progress + 1;
            } else {
                currentPosition = day7Progress;

            }
            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            detailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startVisibleLayout.setVisibility(View.GONE);
            stopVisibleLayout.setVisibility(View.VISIBLE);
            // Capped at 23 and written to "ap7" with commit() on both paths.
            if (currentPosition >= 23) {
                currentPosition = 23;
                SharedPreferences.Editor prefs = getSharedPreferences("ap7", 0).edit();
                prefs.putInt("ap7", currentPosition);
                prefs.commit();
            } else {
                SharedPreferences.Editor prefs = getSharedPreferences("ap7", 0).edit();
                prefs.putInt("ap7", currentPosition);
                prefs.commit();
            }
        }
        //Day 8
        else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day8))) {

            // Day 8 is a rest day handled like day 4: no position, start button hidden, finish
            // button shown, and a banner requested.
            fullImageLayout.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.VISIBLE);
            startButton.setVisibility(View.GONE);
            detailList.setVisibility(View.GONE);
            finishButton.setVisibility(View.VISIBLE);
            startVisibleLayout.setVisibility(View.VISIBLE);
            loadBannerAd();
            stopVisibleLayout.setVisibility(View.GONE);
            visibleLayout.setVisibility(View.GONE);
        }
        //Day 9
        else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day9))) {
            // Day 9: a stored 0 becomes 1, otherwise the stored progress is used.
            if (day9Progress == 0) {
                currentPosition = day9Progress + 1;
            } else {
                currentPosition = day9Progress;

            }
            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            detailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startVisibleLayout.setVisibility(View.GONE);
            stopVisibleLayout.setVisibility(View.VISIBLE);
            // Capped at 23 and written to "ap9" with commit() on both paths.
            if (currentPosition >= 23) {
                currentPosition = 23;
                SharedPreferences.Editor prefs = getSharedPreferences("ap9", 0).edit();
                prefs.putInt("ap9", currentPosition);
                prefs.commit();
            } else {
                SharedPreferences.Editor prefs = getSharedPreferences("ap9", 0).edit();
                prefs.putInt("ap9", currentPosition);
                prefs.commit();
            }
        }
        //Day 10
        else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day10))) {
            // Day 10 uses the same rule; for example, a stored 23 stays 23, and the start button
            // then does nothing.
            if (day10Progress == 0) {
                currentPosition = day10Progress + 1;
            } else {
                currentPosition = day10Progress;

            }
            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            detailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startVisibleLayout.setVisibility(View.GONE);
            stopVisibleLayout.setVisibility(View.VISIBLE);
            // Capped at 23 and written to "ap10" with commit() on both paths.
            if (currentPosition >= 23) {
                currentPosition = 23;
                SharedPreferences.Editor prefs = getSharedPreferences("ap10", 0).edit();
                prefs.putInt("ap10", currentPosition);
                prefs.commit();
            } else {
                SharedPreferences.Editor prefs = getSharedPreferences("ap10", 0).edit();
                prefs.putInt("ap10", currentPosition);
                prefs.commit();
            }
        }
        //Day 11

        else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day11))) {
            // Day 11: a stored 0 becomes 1, otherwise the stored progress is used.
            if (day11Progress == 0) {
                currentPosition = day11Progress + 1;
            } else {
                currentPosition = day11Progress;

            }
            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            detailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startVisibleLayout.setVisibility(View.GONE);
            stopVisibleLayout.setVisibility(View.VISIBLE);
            // Capped at 23 and written to "ap11" with commit() on both paths.
            if (currentPosition >= 23) {
                currentPosition = 23;
                SharedPreferences.Editor prefs = getSharedPreferences("ap11", 0).edit();
                prefs.putInt("ap11", currentPosition);
                prefs.commit();
            } else {
                SharedPreferences.Editor prefs = getSharedPreferences("ap11", 0).edit();
                prefs.putInt("ap11", currentPosition);
                prefs.commit();
            }
        }
        //Day 12
        else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day12))) {
            // Day 12 is a rest day like days 4 and 8, with no position computed and the finish
            // button shown.
            fullImageLayout.setVisibility(View.VISIBLE);
            detailList.setVisibility(View.GONE);
            startButton.setVisibility(View.GONE);
            titleText.setVisibility(View.VISIBLE);
            finishButton.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.GONE);
            startVisibleLayout.setVisibility(View.VISIBLE);
            loadBannerAd();
            stopVisibleLayout.setVisibility(View.GONE);

        }
        //Day 13

        else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day13))) {
            // Day 13: a stored 0 becomes 1, otherwise the stored progress is used.
            if (day13Progress == 0) {
                currentPosition = day13Progress + 1;
            } else {
                currentPosition = day13Progress;

            }
            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            detailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startVisibleLayout.setVisibility(View.GONE);
            stopVisibleLayout.setVisibility(View.VISIBLE);
            // Capped at 23 and written to "ap13" with commit() on both paths.
            if (currentPosition >= 23) {
                currentPosition = 23;
                SharedPreferences.Editor prefs = getSharedPreferences("ap13", 0).edit();
                prefs.putInt("ap13", currentPosition);
                prefs.commit();
            } else {
                SharedPreferences.Editor prefs = getSharedPreferences("ap13", 0).edit();
                prefs.putInt("ap13", currentPosition);
                prefs.commit();
            }
        }
        //Day 14
        else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day14))) {
            // Day 14 uses the same position rule and exercise-day layout.
            if (day14Progress == 0) {
                currentPosition = day14Progress + 1;
            } else {
                currentPosition = day14Progress;

            }
            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            detailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startVisibleLayout.setVisibility(View.GONE);
            stopVisibleLayout.setVisibility(View.VISIBLE);
            // Capped at 23 and written to "ap14" with commit() on both paths.
            if (currentPosition >= 23) {
                currentPosition = 23;
                SharedPreferences.Editor prefs = getSharedPreferences("ap14", 0).edit();
                prefs.putInt("ap14", currentPosition);
                prefs.commit();
            } else {
                SharedPreferences.Editor prefs = getSharedPreferences("ap14", 0).edit();
                prefs.putInt("ap14", currentPosition);
                prefs.commit();
            }
        }
        //Day 15
        else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day15))) {
            // Day 15, the last day given workoutDetailsAlt by the adapter check above, uses the
            // same position rule.
            if (day15Progress == 0) {
                currentPosition = day15Progress + 1;
            } else {
                currentPosition = day15Progress;

            }
            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            detailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startVisibleLayout.setVisibility(View.GONE);
            stopVisibleLayout.setVisibility(View.VISIBLE);
            // Capped at 23 and written to "ap15" with commit() on both paths.
            if (currentPosition >= 23) {
                currentPosition = 23;
                SharedPreferences.Editor prefs = getSharedPreferences("ap15", 0).edit();
                prefs.putInt("ap15", currentPosition);
                prefs.commit();
            } else {
                SharedPreferences.Editor prefs = getSharedPreferences("ap15", 0).edit();
                prefs.putInt("ap15", currentPosition);
                prefs.commit();
            }
        }

        //Day 16
        else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day16))) {

            // Day 16 computes currentPosition like an exercise day but neither caps nor stores it,
            // and then shows the rest layout.
            if (day16Progress == 0) {
                currentPosition = day16Progress + 1;
            } else {
                currentPosition = day16Progress;

            }
            // Rest layout: full image, title and finish button shown; start button and list
            // hidden; banner requested.
            fullImageLayout.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.VISIBLE);
            finishButton.setVisibility(View.VISIBLE);
            startButton.setVisibility(View.GONE);
            detailList.setVisibility(View.GONE);
            startVisibleLayout.setVisibility(View.VISIBLE);
            loadBannerAd();
            stopVisibleLayout.setVisibility(View.GONE);
            visibleLayout.setVisibility(View.GONE);


        }
        //Day 17
        else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day17))) {
            if (day17Progress == 0) {
                currentPosition = day17Progress + 1;
            } else {
                currentPosition = day17Progress;

            }
            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            detailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startVisibleLayout.setVisibility(View.GONE);
            stopVisibleLayout.setVisibility(View.VISIBLE);
            if (currentPosition >= 23) {
                currentPosition = 23;
                SharedPreferences.Editor prefs = getSharedPreferences("ap17", 0).edit();
                prefs.putInt("ap17", currentPosition);
                prefs.commit();
            } else {
                SharedPreferences.Editor prefs = getSharedPreferences("ap17", 0).edit();
                prefs.putInt("ap17", currentPosition);
                prefs.commit();
            }
        }
        //Day 18
        else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day18))) {
            if (day18Progress == 0) {
                currentPosition = day18Progress + 1;
            } else {
                currentPosition = day18Progress;

            }
            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            detailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startVisibleLayout.setVisibility(View.GONE);
            stopVisibleLayout.setVisibility(View.VISIBLE);
            if (currentPosition >= 23) {
                currentPosition = 23;
                SharedPreferences.Editor prefs = getSharedPreferences("ap18", 0).edit();
                prefs.putInt("ap18", currentPosition);
                prefs.commit();
            } else {
                SharedPreferences.Editor prefs = getSharedPreferences("ap18", 0).edit();
                prefs.putInt("ap18", currentPosition);
                prefs.commit();
            }
        }
        //Day 19

        else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day19))) {
            if (day19Progress == 0) {
                currentPosition = day19Progress + 1;
            } else {
                currentPosition = day19Progress;

            }
            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            detailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startVisibleLayout.setVisibility(View.GONE);
            stopVisibleLayout.setVisibility(View.VISIBLE);
            if (currentPosition >= 23) {
                currentPosition = 23;
                SharedPreferences.Editor prefs = getSharedPreferences("ap19", 0).edit();
                prefs.putInt("ap19", currentPosition);
                prefs.commit();
            } else {
                SharedPreferences.Editor prefs = getSharedPreferences("ap19", 0).edit();
                prefs.putInt("ap19", currentPosition);
                prefs.commit();
            }
        }

        //Day 20
        else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day20))) {
            // Day 20 computes the position like day 16, but unlike the other rest days it also
            // caps and stores it below.
            if (day20Progress == 0) {
                currentPosition = day20Progress + 1;
            } else {
                currentPosition = day20Progress;

            }
            // Rest layout, the same as days 4, 8, 12 and 16.
            fullImageLayout.setVisibility(View.VISIBLE);
            detailList.setVisibility(View.GONE);
            titleText.setVisibility(View.VISIBLE);
            startButton.setVisibility(View.GONE);
            finishButton.setVisibility(View.VISIBLE);
            startVisibleLayout.setVisibility(View.VISIBLE);
            loadBannerAd();
            stopVisibleLayout.setVisibility(View.GONE);
            visibleLayout.setVisibility(View.GONE);
            // Capped at 23 and written to "ap20" with commit(), even though this day shows the
            // rest screen.
            if (currentPosition >= 23) {
                currentPosition = 23;
                SharedPreferences.Editor prefs = getSharedPreferences("ap20", 0).edit();
                prefs.putInt("ap20", currentPosition);
                prefs.commit();
            } else {
                SharedPreferences.Editor prefs = getSharedPreferences("ap20", 0).edit();
                prefs.putInt("ap20", currentPosition);
                prefs.commit();
            }

        }
        //Day 21
        else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day21))) {
            // Day 21: a stored 0 becomes 1, otherwise the stored progress is used.
            if (day21Progress == 0) {
                currentPosition = day21Progress + 1;
            } else {
                currentPosition = day21Progress;

            }
            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            detailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startVisibleLayout.setVisibility(View.GONE);
            stopVisibleLayout.setVisibility(View.VISIBLE);
            // Capped at 23 and written to "ap21" with commit() on both paths.
            if (currentPosition >= 23) {
                currentPosition = 23;
                SharedPreferences.Editor prefs = getSharedPreferences("ap21", 0).edit();
                prefs.putInt("ap21", currentPosition);
                prefs.commit();
            } else {
                SharedPreferences.Editor prefs = getSharedPreferences("ap21", 0).edit();
                prefs.putInt("ap21", currentPosition);
                prefs.commit();
            }

        }
        //Day 22
        else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day22))) {
            // Day 22 uses the same position rule and exercise-day layout.
            if (day22Progress == 0) {
                currentPosition = day22Progress + 1;
            } else {
                currentPosition = day22Progress;

            }
            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            detailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startVisibleLayout.setVisibility(View.GONE);
            stopVisibleLayout.setVisibility(View.VISIBLE);
            // Capped at 23 and written to "ap22" with commit() on both paths.
            if (currentPosition >= 23) {
                currentPosition = 23;
                SharedPreferences.Editor prefs = getSharedPreferences("ap22", 0).edit();
                prefs.putInt("ap22", currentPosition);
                prefs.commit();
            } else {
                SharedPreferences.Editor prefs = getSharedPreferences("ap22", 0).edit();
                prefs.putInt("ap22", currentPosition);
                prefs.commit();
            }
        }
        //Day 23

        else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day23))) {
            // Day 23: a stored 0 becomes 1, otherwise the stored progress is used.
            if (day23Progress == 0) {
                currentPosition = day23Progress + 1;
            } else {
                currentPosition = day23Progress;

            }
            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            detailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startVisibleLayout.setVisibility(View.GONE);
            stopVisibleLayout.setVisibility(View.VISIBLE);
            // Capped at 23 and written to "ap23" with commit() on both paths.
            if (currentPosition >= 23) {
                currentPosition = 23;
                SharedPreferences.Editor prefs = getSharedPreferences("ap23", 0).edit();
                prefs.putInt("ap23", currentPosition);
                prefs.commit();
            } else {
                SharedPreferences.Editor prefs = getSharedPreferences("ap23", 0).edit();
                prefs.putInt("ap23", currentPosition);
                prefs.commit();
            }
        }
        //Day 24

        else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day24))) {
            // Day 24 computes the position like day 16, with no cap and no write, and then shows
            // the rest layout.
            if (day24Progress == 0) {
                currentPosition = day24Progress + 1;
            } else {
                currentPosition = day24Progress;

            }
            // Rest layout with the finish button shown and a banner requested.
            fullImageLayout.setVisibility(View.VISIBLE);
            detailList.setVisibility(View.GONE);
            titleText.setVisibility(View.VISIBLE);
            startButton.setVisibility(View.GONE);
            finishButton.setVisibility(View.VISIBLE);
            startVisibleLayout.setVisibility(View.VISIBLE);
            loadBannerAd();
            stopVisibleLayout.setVisibility(View.GONE);
            visibleLayout.setVisibility(View.GONE);

        }
        //Day 25
        else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day25))) {
            // Day 25: a stored 0 becomes 1, otherwise the stored progress is used.
            if (day25Progress == 0) {
                currentPosition = day25Progress + 1;
            } else {
                currentPosition = day25Progress;

            }
            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            detailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startVisibleLayout.setVisibility(View.GONE);
            stopVisibleLayout.setVisibility(View.VISIBLE);
            // Capped at 23 and written to "ap25" with commit() on both paths.
            if (currentPosition >= 23) {
                currentPosition = 23;
                SharedPreferences.Editor prefs = getSharedPreferences("ap25", 0).edit();
                prefs.putInt("ap25", currentPosition);
                prefs.commit();
            } else {
                SharedPreferences.Editor prefs = getSharedPreferences("ap25", 0).edit();
                prefs.putInt("ap25", currentPosition);
                prefs.commit();
            }
        }
        //Day 26
        else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day26))) {
            // Day 26 uses the same position rule and exercise-day layout.
            if (day26Progress == 0) {
                currentPosition = day26Progress + 1;
            } else {
                currentPosition = day26Progress;

            }
            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            detailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startVisibleLayout.setVisibility(View.GONE);
            stopVisibleLayout.setVisibility(View.VISIBLE);
            // Capped at 23 and written to "ap26" with commit() on both paths.
            if (currentPosition >= 23) {
                currentPosition = 23;
                SharedPreferences.Editor prefs = getSharedPreferences("ap26", 0).edit();
                prefs.putInt("ap26", currentPosition);
                prefs.commit();
            } else {
                SharedPreferences.Editor prefs = getSharedPreferences("ap26", 0).edit();
                prefs.putInt("ap26", currentPosition);
                prefs.commit();
            }
        }

        //Day 27
        else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day27))) {
            // Day 27: a stored 0 becomes 1, otherwise the stored progress is used.
            if (day27Progress == 0) {
                currentPosition = day27Progress + 1;
            } else {
                currentPosition = day27Progress;

            }
            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            detailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startVisibleLayout.setVisibility(View.GONE);
            stopVisibleLayout.setVisibility(View.VISIBLE);
            // Capped at 23 and written to "ap27" with commit() on both paths.
            if (currentPosition >= 23) {
                currentPosition = 23;
                SharedPreferences.Editor prefs = getSharedPreferences("ap27", 0).edit();
                prefs.putInt("ap27", currentPosition);
                prefs.commit();
            } else {
                SharedPreferences.Editor prefs = getSharedPreferences("ap27", 0).edit();
                prefs.putInt("ap27", currentPosition);
                prefs.commit();
            }
        }


        //Day 28
        else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day28))) {
            // Day 28 computes the position without capping or storing it, and shows the rest
            // layout.
            if (day28Progress == 0) {
                currentPosition = day28Progress + 1;
            } else {
                currentPosition = day28Progress;

            }
            // Rest layout, the same as the other rest days.
            fullImageLayout.setVisibility(View.VISIBLE);
            detailList.setVisibility(View.GONE);
            titleText.setVisibility(View.VISIBLE);
            startButton.setVisibility(View.GONE);
            finishButton.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.GONE);
            startVisibleLayout.setVisibility(View.VISIBLE);
            loadBannerAd();
            stopVisibleLayout.setVisibility(View.GONE);

            // Opening day 28 keeps any stored arest28 value; when none is stored it writes
            // restSeconds, which nothing in this class changes from 0.
            SharedPreferences.Editor prefs = getSharedPreferences("arest28", 0).edit();
            prefs.putInt("arest28", getSharedPreferences("arest28", 0).getInt("arest28", restSeconds));
            prefs.commit();
        }
        //Day 29
        else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day29))) {
            // Day 29: a stored 0 becomes 1, otherwise the stored progress is used.
            if (day29Progress == 0) {
                currentPosition = day29Progress + 1;
            } else {
                currentPosition = day29Progress;

            }
            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            detailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startVisibleLayout.setVisibility(View.GONE);
            stopVisibleLayout.setVisibility(View.VISIBLE);
            // Capped at 23 and written to "ap29" with commit() on both paths.
            if (currentPosition >= 23) {
                currentPosition = 23;
                SharedPreferences.Editor prefs = getSharedPreferences("ap29", 0).edit();
                prefs.putInt("ap29", currentPosition);
                prefs.commit();
            } else {
                SharedPreferences.Editor prefs = getSharedPreferences("ap29", 0).edit();
                prefs.putInt("ap29", currentPosition);
                prefs.commit();
            }
        }
        //Day 30

        else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day30))) {
            // Day 30, the last branch. A name matching none of the 30 day strings falls past the
            // chain with no visibility changes and currentPosition 0.
            if (day30Progress == 0) {
                currentPosition = day30Progress + 1;
            } else {
                currentPosition = day30Progress;

            }
            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            detailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startVisibleLayout.setVisibility(View.GONE);
            stopVisibleLayout.setVisibility(View.VISIBLE);
            // Capped at 23 and written to "ap30" with commit() on both paths.
            if (currentPosition >= 23) {
                currentPosition = 23;
                SharedPreferences.Editor prefs = getSharedPreferences("ap30", 0).edit();
                prefs.putInt("ap30", currentPosition);
                prefs.commit();
            } else {
                SharedPreferences.Editor prefs = getSharedPreferences("ap30", 0).edit();
                prefs.putInt("ap30", currentPosition);
                prefs.commit();
            }
        }
        // Runs after the chain for every day, so each screen gets the up arrow; its clicks arrive
        // in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // The action bar title shows dayName on every day, while titleText shows it only on rest
        // days.
        getSupportActionBar().setTitle(dayName);

        // The listener reads currentPosition when tapped, so it sees the value set by the branch
        // above.
        startButton.setOnClickListener(new StartClickListener());

    }




    /**
     * Handles the toolbar's up arrow with the same navigation as onBackPressed; other items, and
     * the home item after navigating, still go through super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(this, AdvancedDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Passes back the "asend" value this activity received, so the detail screen gets the
            // same value it sent.
            intent.putExtra("asend",sendSource);
            startActivity(intent);
            // Called right after startActivity, so the custom start1/end1 animations apply to this
            // switch.
            overridePendingTransition(R.anim.start1, R.anim.end1);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Launches the exercise run for the current day. It only acts while currentPosition is below
     * 23, so a capped position of 23 makes the tap do nothing.
     */
    class StartClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (currentPosition < 23) {
                Intent intent = new Intent(AdvancedDaysActivity.this, AdvancedXinal.class);
                // The position goes as a String built by concatenation. Example: currentPosition 5
                // sends "5" under "apos", together with the day name under "aday_name".
                intent.putExtra("apos", "" + currentPosition);
                intent.putExtra("aday_name", dayName);
                intent.putExtra("asend",sendSource);
                startActivity(intent);
                // Finishes this screen so it is not left underneath; the start/end transition
                // still applies to the pending switch.
                finish();
                overridePendingTransition(R.anim.start, R.anim.end);

            }
        }
    }

    /**
     * Replaces the default back behaviour: instead of calling super, it opens
     * AdvancedDetailActivity with the "asend" value and finishes this activity.
     * FinishClickListener also leaves through here.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, AdvancedDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("asend",sendSource);
        startActivity(intent);
        overridePendingTransition(R.anim.start1, R.anim.end1);
        finish();
    }

    /**
     * Records a finished rest day by storing the day's own number under "arestN", then leaves
     * through onBackPressed. Example: Day 12 writes 12 to "arest12". Names other than days 4, 8,
     * 12, 16, 20, 24 and 28 do nothing, and those days hide the button anyway.
     */
    class FinishClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (dayName.equals(getBaseContext().getResources().getString(R.string.Day4))) {
                SharedPreferences.Editor prefs = getSharedPreferences("arest4", 0).edit();
                // commit() writes before onBackPressed starts the next screen, so that screen can
                // read the stored value.
                prefs.putInt("arest4", 4);
                prefs.commit();
                onBackPressed();
            } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day8))) {
                SharedPreferences.Editor prefs = getSharedPreferences("arest8", 0).edit();
                prefs.putInt("arest8", 8);
                prefs.commit();
                onBackPressed();

            } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day12))) {
                // Day 12 follows the same pattern as days 4 and 8, with key and value tied to the
                // day number.
                SharedPreferences.Editor prefs = getSharedPreferences("arest12", 0).edit();
                prefs.putInt("arest12", 12);
                prefs.commit();
                onBackPressed();

            } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day16))) {
                SharedPreferences.Editor prefs = getSharedPreferences("arest16", 0).edit();
                prefs.putInt("arest16", 16);
                prefs.commit();
                onBackPressed();

            } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day20))) {
                SharedPreferences.Editor prefs = getSharedPreferences("arest20", 0).edit();
                prefs.putInt("arest20", 20);
                prefs.commit();
                onBackPressed();

            } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day24))) {
                SharedPreferences.Editor prefs = getSharedPreferences("arest24", 0).edit();
                prefs.putInt("arest24", 24);
                prefs.commit();
                onBackPressed();

            } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day28))) {
                SharedPreferences.Editor prefs = getSharedPreferences("arest28", 0).edit();
                prefs.putInt("arest28", 28);
                prefs.commit();
                onBackPressed();

            }
        }
    }
    /**
     * Requests a banner for the rest-day screens. Nothing is shown unless the
     * "isAdmobBanner2Shown" setting allows it, and the placeholder is filled later from callbacks
     * rather than inside this method.
     */
    private void loadBannerAd() {

        // Clearing first keeps a single banner in the placeholder even if this method runs more
        // than once.
        adPlaceholder.removeAllViews();
        SharedPreferences prefs = getSharedPreferences(MyApplication.prefsName, Context.MODE_PRIVATE);

        // Any stored value other than "false", in any letter case, lets the load go ahead; a
        // missing key gives "true".
        String isGoogleAdShown = prefs.getString("isAdmobBanner2Shown", "true");
        // Uses the stored placement id, or MyApplication.fbNativePlacementId when none is stored.
        String fbPlacementId = prefs.getString("fbPlacementIDBanner", MyApplication.fbNativePlacementId);
        // Declared final because the anonymous listeners below capture it; if no id is stored, the
        // literal default string is used.
        final String googleBannerId = prefs.getString("admob_banner_id", "YOUR_ADMOB_BANNER_ID");
        if (!isGoogleAdShown.equalsIgnoreCase("false")) {



            com.facebook.ads.j fb_bannr = new com.facebook.ads.j(this, fbPlacementId, com.facebook.ads.i.e);
            com.facebook.ads.h.a(MyApplication.appUuid);
            // The listener's one-argument a puts fb_bannr into the placeholder; b and c have empty
            // bodies.
            fb_bannr.setAdListener(new com.facebook.ads.g() {
                // Falls back to an AdMob banner when the Audience Network banner fails
                @Override
                public void a(com.facebook.ads.c ad, com.facebook.ads.e adError) {
                    // The fallback AdView is built only inside this callback, so no AdMob request
                    // is made unless the two-argument a runs.
                    final AdView admob_banner = new AdView(AdvancedDaysActivity.this);
                    admob_banner.setAdUnitId(googleBannerId);
                    // MEDIUM_RECTANGLE sets a fixed-size 300 by 250 dp banner for the placeholder.
                    admob_banner.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);

                    // The AdView is added to the placeholder only in onAdLoaded, so a failed AdMob
                    // request leaves the placeholder empty.
                    admob_banner.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            // Clears before adding so the AdMob view does not stack with an
                            // earlier banner.
                            adPlaceholder.removeAllViews();
                            adPlaceholder.addView(admob_banner);
                        }
                    });
                    // Builds the request with MyApplication.testDeviceHash registered as a test
                    // device.
                    admob_banner.loadAd(new com.google.android.gms.ads.AdRequest.Builder().addTestDevice(MyApplication.testDeviceHash).build());
                    System.out.println("admob called");

                }

                @Override
                public void a(com.facebook.ads.c ad) {
                    // Clears the placeholder and adds fb_bannr, so only this banner is shown.
                    adPlaceholder.removeAllViews();
                    adPlaceholder.addView(fb_bannr);
                }

                @Override
                public void b(com.facebook.ads.c ad) {

                }

                @Override
                public void c(com.facebook.ads.c ad) {

                }
            });
            fb_bannr.a();

        }


    }




}
