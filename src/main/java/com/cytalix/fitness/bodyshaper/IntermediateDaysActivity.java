/*
 * Shows one day of the intermediate 30-day plan, chosen by the day-name string in the "iday"
 * extra. Workout days list the exercises, and days 4, 8, 12, 16, 20, 24 and 28 show a rest screen
 * with a Finish button and a banner ad. onCreate reads each day's stored progress from its own
 * preferences file and turns the opened day's value into currentLevel: 0 becomes 1, and 17 or more
 * becomes 17. On every workout day and on day 20 it writes that level back under an "ipN" key. The
 * start listener hands currentLevel, the day name and the "isend" extra to IntermediateXinal, and
 * the finish listener stores an "irestN" marker before leaving through onBackPressed. Back and the
 * toolbar's up arrow both return to IntermediateDetailActivity, carrying "isend" along.
 */
package com.cytalix.fitness.bodyshaper;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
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
 * All screen state sits in instance fields that onCreate fills once. The two inner listener
 * classes read dayName, currentLevel and endFlag from the enclosing instance at click time, so
 * these must be set before a click can arrive, which onCreate does by attaching the start listener
 * last.
 */
public class IntermediateDaysActivity extends android.support.v7.app.AppCompatActivity {
    /**
     * dayName and dayKey are both read from the same "iday" extra. dayName is compared with the
     * R.string.DayN strings to pick the labels, layout, stored keys and finish action, so it must
     * equal one of those strings exactly to get any day-specific behaviour.
     */
    String dayName, dayKey;
    /**
     * Level handed to the workout screen as "ipos". Each day branch that sets it maps a stored 0
     * to 1 and keeps other values. Branches that write "ipN" also clamp anything of 17 or more
     * down to 17. Days 4, 8 and 12 never assign it, so it stays at its default 0 there.
     */
    int currentLevel;
    ArrayList<Object> items = new ArrayList<>();
    private Button finishButton;
    private Button startButton;
    private LinearLayout startLayout, stopLayout;
    private ImageView headerImage;
    /**
     * progressDayN holds the value read from the preferences file and key "IDAYN", for N from 2 to
     * 30. Only the day 2 branch sets setOffset, to six times the stored value.
     */
    int progressDay2, setOffset ;
    int progressDay3;
    int progressDay4;
    int progressDay5;
    int progressDay6;
    int progressDay7;
    int progressDay8 ;
    int progressDay9 ;
    int progressDay10;
    int progressDay11;
    int progressDay12 ;
    int progressDay13 ;
    int progressDay14 ;
    int progressDay15 ;
    int progressDay16 ;
    int progressDay17 ;
    int progressDay18 ;
    int progressDay19;
    int progressDay20;
    int progressDay21;
    int progressDay22 ;
    int progressDay23 ;
    int progressDay24 ;
    int progressDay25;
    int progressDay26;
    int progressDay27;
    int progressDay28 ;
    int progressDay29 ;
    int progressDay30;
    private RelativeLayout fullImageLayout;
    private RecyclerView dayDetailList;
    private TextView titleText;
    private LinearLayout visibleLayout;
    /**
     * Day 1's stored progress. It is read from a file and key named differently from days 2 to 30
     * and takes the place a progressDay1 field would have.
     */
    int savedDensity;
    /**
     * restSeconds keeps its initial 0 in this class and is read only as the fallback when the day
     * 28 branch reads "irest28".
     */
    private int spareCounter1 = 0, spareCounter2 = 0, spareCounter3 = 0, spareCounter4 = 0, restSeconds = 0, spareCounter5 = 0, spareCounter6 = 0;
    /**
     * Value of the "isend" extra, forwarded unchanged to whichever activity this screen opens
     * next. It is null when the launching intent carried no such extra.
     */
    String endFlag;
    /**
     * Holds the "funs" preference. It decides whether workoutImages is reassigned and is handed to
     * DaysAdapter3 together with the names, images and labels.
     */
    private String funsFlag = null;
    /**
     * Static, so each onCreate replaces it from R.array.intermediate_workouts, and any other class
     * reading it sees the array from the latest launch.
     */
    public static String[] workoutNames;
    /**
     * Labels for the adapter on days 1 to 15. Both label arrays hold 17 entries that end with an
     * empty string, and positions match across them; for example, index 5 is "50 Seconds" here and
     * "60 Seconds" in the week-two array.
     */
    public static String[] weekOneLabels = new String[]{"x26", "x14", "x15", "x18", "x12", "50 Seconds", "x20", "x14", "20 Seconds", "x20", "x22", "x16", "60 Seconds", "24x", "x18", "30 Seconds", ""};
    /**
     * Used for every day name that is not one of Day1 to Day15, which covers days 16 to 30 and any
     * unmatched name. Each entry except the empty last one is higher than the week-one entry at
     * the same position, for example "x26" against "x30".
     */
    public static String[] weekTwoLabels = new String[]{"x30", "x18", "x16", "x22", "x15", "60 Seconds", "x22", "x16", "30 Seconds", "x24", "x24", "x20", "70 Seconds", "x28", "x20", "40 Seconds", ""};
    /**
     * Static, and assigned only when funsFlag is null, "false" or the default. Otherwise the array from
     * an earlier assignment is kept, and it stays null if none ever ran.
     */
    public static int[] workoutImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before any findViewById call below, or those lookups
        // return null and the following setText and setTypeface calls throw.
        setContentView(R.layout.activity_days_acivity1);
        // From API 21 the window is told to draw its own status bar background, and translucent
        // status is cleared, so that setStatusBarColor actually takes effect. Older versions skip
        // this block and keep the theme's status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); //show statusbar
        dayKey = getIntent().getStringExtra("iday");
        // Keeps the display awake for as long as this window is visible, even on rest days.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The names have to be loaded before the adapter is built further down, because the
        // adapter gets this static array as its first argument.
        workoutNames = getResources().getStringArray(R.array.intermediate_workouts);
        endFlag = getIntent().getStringExtra("isend");
        visibleLayout = (LinearLayout) findViewById(R.id.ilinear_visble);
        startLayout = (LinearLayout) findViewById(R.id.istart_visible);
        stopLayout = (LinearLayout) findViewById(R.id.istop_visible);
        headerImage = (ImageView) findViewById(R.id.iimage_view_one);
        titleText = (TextView) findViewById(R.id.itext_id);
        // The font is loaded from assets on every onCreate and applied only to the title text.
        titleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tnigma.ttf"));
        startButton = (Button) findViewById(R.id.istart_button);
        startButton.setText(getBaseContext().getResources().getString(R.string.start));
        fullImageLayout = (RelativeLayout) findViewById(R.id.iimage_full);
        dayDetailList = (RecyclerView) findViewById(R.id.iday_detail_list);
        // setHasFixedSize declares that adapter changes don't resize the RecyclerView. The view
        // cache then keeps up to 20 scrolled-off rows without rebinding them.
        dayDetailList.setHasFixedSize(true);
        dayDetailList.setItemViewCacheSize(20);
        dayDetailList.setDrawingCacheEnabled(true);
        dayDetailList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // A vertical, non-reversed list, so the first exercise appears at the top.
        dayDetailList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        SharedPreferences sharedFunsPre = getSharedPreferences("funs", MODE_PRIVATE);
        // When nothing is stored, AppSettings.defaultLanguage is the fallback. Below, null, the
        // exact string "false" or that default select the image array.
        funsFlag = sharedFunsPre.getString("funs", AppSettings.defaultLanguage);

        if (funsFlag == null || funsFlag.equals("false") || funsFlag.equals(AppSettings.defaultLanguage)) {
            workoutImages = new int[]{R.drawable.ijumpingjacks,R.drawable.isitups,R.drawable.imasontwists,R.drawable.icrossbodynmountain,R.drawable.idoblecrunches,R.mipmap.iplank_a,R.drawable.ilegplank,
                    R.drawable.itoereaches,R.drawable.ijudopush, R.drawable.imasontwists,R.drawable.icrossbodynmountain,R.drawable.idoblecrunches,R.mipmap.iplank_a,R.drawable.ilegplank,
                    R.drawable.itoereaches,R.drawable.ijudopush};

        }
        // The Finish button gets its text here on every day, but the rest-day branches below are
        // the only ones that make it visible.
        finishButton = (Button) findViewById(R.id.ifinish);
        finishButton.setText(getBaseContext().getResources().getString((R.string.finish)));
        Toolbar toolbar = (Toolbar) findViewById(R.id.itoolbar_one);
        setSupportActionBar(toolbar);
        // Reads the same "iday" extra again. The title and the toolbar title both show this raw
        // string.
        dayName = getIntent().getStringExtra("iday");
        titleText.setText(dayName);
        // Day 1 progress comes from the "IYOUR_PREF_NAME" file under "ISNOW_DENSITY" and reads as
        // 0 when the key is absent.
        savedDensity = getSharedPreferences("IYOUR_PREF_NAME", MODE_PRIVATE).getInt("ISNOW_DENSITY", 0);

        // Each day from 2 to 30 has its own preferences file whose name equals its key. All 29 are
        // read on every launch even though only the opened day's value is used, and a missing key
        // reads as 0.
        progressDay2 = getSharedPreferences("IDAY2", MODE_PRIVATE).getInt("IDAY2", 0);
        progressDay3 = getSharedPreferences("IDAY3", MODE_PRIVATE).getInt("IDAY3", 0);
        progressDay4 = getSharedPreferences("IDAY4", MODE_PRIVATE).getInt("IDAY4", 0);
        progressDay5 = getSharedPreferences("IDAY5", MODE_PRIVATE).getInt("IDAY5", 0);
        progressDay6 = getSharedPreferences("IDAY6", MODE_PRIVATE).getInt("IDAY6", 0);
        progressDay7 = getSharedPreferences("IDAY7", MODE_PRIVATE).getInt("IDAY7", 0);
        progressDay8 = getSharedPreferences("IDAY8", MODE_PRIVATE).getInt("IDAY8", 0);
        progressDay9 = getSharedPreferences("IDAY9", MODE_PRIVATE).getInt("IDAY9", 0);
        progressDay10 = getSharedPreferences("IDAY10", MODE_PRIVATE).getInt("IDAY10", 0);
        progressDay11 = getSharedPreferences("IDAY11", MODE_PRIVATE).getInt("IDAY11", 0);
        progressDay12 = getSharedPreferences("IDAY12", MODE_PRIVATE).getInt("IDAY12", 0);
        progressDay13 = getSharedPreferences("IDAY13", MODE_PRIVATE).getInt("IDAY13", 0);
        progressDay14 = getSharedPreferences("IDAY14", MODE_PRIVATE).getInt("IDAY14", 0);
        progressDay15 = getSharedPreferences("IDAY15", MODE_PRIVATE).getInt("IDAY15", 0);
        progressDay16 = getSharedPreferences("IDAY16", MODE_PRIVATE).getInt("IDAY16", 0);
        progressDay17 = getSharedPreferences("IDAY17", MODE_PRIVATE).getInt("IDAY17", 0);
        progressDay18 = getSharedPreferences("IDAY18", MODE_PRIVATE).getInt("IDAY18", 0);
        progressDay19 = getSharedPreferences("IDAY19", MODE_PRIVATE).getInt("IDAY19", 0);
        progressDay20 = getSharedPreferences("IDAY20", MODE_PRIVATE).getInt("IDAY20", 0);
        progressDay21 = getSharedPreferences("IDAY21", MODE_PRIVATE).getInt("IDAY21", 0);
        progressDay22 = getSharedPreferences("IDAY22", MODE_PRIVATE).getInt("IDAY22", 0);
        progressDay23 = getSharedPreferences("IDAY23", MODE_PRIVATE).getInt("IDAY23", 0);
        progressDay24 = getSharedPreferences("IDAY24", MODE_PRIVATE).getInt("IDAY24", 0);
        progressDay25 = getSharedPreferences("IDAY25", MODE_PRIVATE).getInt("IDAY25", 0);
        progressDay26 = getSharedPreferences("IDAY26", MODE_PRIVATE).getInt("IDAY26", 0);
        progressDay27 = getSharedPreferences("IDAY27", MODE_PRIVATE).getInt("IDAY27", 0);
        progressDay28 = getSharedPreferences("IDAY28", MODE_PRIVATE).getInt("IDAY28", 0);
        progressDay29 = getSharedPreferences("IDAY29", MODE_PRIVATE).getInt("IDAY29", 0);
        progressDay30 = getSharedPreferences("IDAY30", MODE_PRIVATE).getInt("IDAY30", 0);

        // One listener serves every day. It acts only for the seven rest-day names, so a tap on
        // another day does nothing.
        finishButton.setOnClickListener(new RestSaveListener());

        // The adapter gets week-one labels when the name equals any of the Day1 to Day15 strings;
        // for example, Day16 or an unexpected name goes to the else branch. A null dayName throws
        // NullPointerException at the first equals here, before any branch runs.
        if (dayName.equals(getBaseContext().getResources().getString(R.string.Day1)) || dayName.equals(getBaseContext().getResources().getString(R.string.Day2)) || dayName.equals(getBaseContext().getResources().getString(R.string.Day3)) || dayName.equals(getBaseContext().getResources().getString(R.string.Day4)) || dayName.equals(getBaseContext().getResources().getString(R.string.Day5)) || dayName.equals(getBaseContext().getResources().getString(R.string.Day6)) || dayName.equals(getBaseContext().getResources().getString(R.string.Day7)) || dayName.equals(getBaseContext().getResources().getString(R.string.Day8)) || dayName.equals(getBaseContext().getResources().getString(R.string.Day9)) || dayName.equals(getBaseContext().getResources().getString(R.string.Day10)) || dayName.equals(getBaseContext().getResources().getString(R.string.Day11)) || dayName.equals(getBaseContext().getResources().getString(R.string.Day12)) || dayName.equals(getBaseContext().getResources().getString(R.string.Day13)) || dayName.equals(getBaseContext().getResources().getString(R.string.Day14)) || dayName.equals(getBaseContext().getResources().getString(R.string.Day15))) {
            // The adapter is set before the day branches, so the list holds its data on every day,
            // including rest days where the branches hide it.
            dayDetailList.setAdapter(new DaysAdapter3(this, workoutNames, workoutImages, weekOneLabels, funsFlag));

        } else {
            dayDetailList.setAdapter(new DaysAdapter3(this, workoutNames, workoutImages, weekTwoLabels, funsFlag));

        }

        // Day 1 takes its level from savedDensity. A stored 0 gives level 1, a stored 9 gives 9,
        // and a stored 23 is clamped to 17, which is the value written to "ip1".
        if (dayName.equals(getBaseContext().getResources().getString(R.string.Day1))) {
            if (savedDensity == 0) {
                currentLevel = savedDensity + 1;
            } else {
                currentLevel = savedDensity;
            }
            // Both branches write the same key, and the only difference is the clamp, so after
            // this block "ip1" always equals currentLevel. A level of 17 leaves the start listener
            // with nothing to do, because it acts only below 17.
            if (currentLevel >= 17) {
                currentLevel = 17;
                SharedPreferences.Editor editor = getSharedPreferences("ip1", MODE_PRIVATE).edit();
                editor.putInt("ip1", currentLevel);
                // commit writes synchronously, so the value is stored before the layout changes
                // below run.
                editor.commit();
            } else {
                SharedPreferences.Editor editor = getSharedPreferences("ip1", MODE_PRIVATE).edit();
                editor.putInt("ip1", currentLevel);
                editor.commit();
            }
            // This is the workout-day layout: the exercise list and the stop and visible
            // containers show, while the start container, the full image, the title and the Finish
            // button hide.
            startLayout.setVisibility(View.GONE);
            stopLayout.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            fullImageLayout.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
        } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day2))) {

            // A stored 0 means no progress yet, so the level starts at 1 with setOffset 0. A
            // stored 3 gives level 3 and setOffset 18.
            if (progressDay2 == 0) {
                currentLevel = progressDay2 + 1;
                setOffset = 0;
            } else {
                currentLevel = progressDay2;
                setOffset = progressDay2 * 6;
            }

            // The clamp runs after setOffset is computed, so a stored 20 gives setOffset 120 but
            // level 17, and "ip2" receives 17.
            if (currentLevel >= 17) {
                currentLevel = 17;
                SharedPreferences.Editor editor = getSharedPreferences("ip2", MODE_PRIVATE).edit();
                editor.putInt("ip2", currentLevel);
                editor.commit();
            } else {
                SharedPreferences.Editor editor = getSharedPreferences("ip2", MODE_PRIVATE).edit();
                editor.putInt("ip2", currentLevel);
                editor.commit();
            }

            startLayout.setVisibility(View.GONE);
            stopLayout.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            fullImageLayout.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);

        } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day3))) {

            // Day 3 uses the same derivation from progressDay3. A stored 17 and a stored 40 both
            // end up as 17 in "ip3".
            if (progressDay3 == 0) {
                currentLevel = progressDay3 + 1;
            } else {
                currentLevel = progressDay3;
            }

            if (currentLevel >= 17) {
                currentLevel = 17;
                SharedPreferences.Editor editor = getSharedPreferences("ip3", MODE_PRIVATE).edit();
                editor.putInt("ip3", currentLevel);
                editor.commit();
            } else {
                SharedPreferences.Editor editor = getSharedPreferences("ip3", MODE_PRIVATE).edit();
                editor.putInt("ip3", currentLevel);
                editor.commit();
            }
            startLayout.setVisibility(View.GONE);
            stopLayout.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);

        } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day4))) {

            // This is the rest-day layout: the full image, the title and the Finish button show,
            // while the start button, the exercise list and the stop container hide. No level is
            // derived or stored on day 4.
            fullImageLayout.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.VISIBLE);
            finishButton.setVisibility(View.VISIBLE);
            startButton.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.GONE);
            startLayout.setVisibility(View.VISIBLE);
            // The banner is requested into the ad container only on rest days; workout days never
            // call this method.
            loadBannerAd();
            stopLayout.setVisibility(View.GONE);
            visibleLayout.setVisibility(View.GONE);
        } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day5))) {
            // From day 5 on, the layout is switched before the clamp. The order makes no
            // difference, because the clamp touches only currentLevel and preferences.
            if (progressDay5 == 0) {
                currentLevel = progressDay5 + 1;
            } else {
                currentLevel = progressDay5;
            }

            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startLayout.setVisibility(View.GONE);
            stopLayout.setVisibility(View.VISIBLE);

            // Only values of 17 or more are clamped, so a stored 16 stays 16 and is written
            // unchanged to "ip5".
            if (currentLevel >= 17) {
                currentLevel = 17;

                SharedPreferences.Editor editor = getSharedPreferences("ip5", MODE_PRIVATE).edit();
                editor.putInt("ip5", currentLevel);
                editor.commit();

            } else {
                SharedPreferences.Editor editor = getSharedPreferences("ip5", MODE_PRIVATE).edit();
                editor.putInt("ip5", currentLevel);
                editor.commit();

            }

        } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day6))) {
            // Day 6 follows the day 5 pattern with progressDay6. A stored 0 becomes 1 before the
            // layout switch.
            if (progressDay6 == 0) {
                currentLevel = progressDay6 + 1;
            } else {
                currentLevel = progressDay6;
            }

            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startLayout.setVisibility(View.GONE);
            stopLayout.setVisibility(View.VISIBLE);

            // A stored 30 becomes 17 in both currentLevel and "ip6", which leaves the start
            // control inactive for this day.
            if (currentLevel >= 17) {
                currentLevel = 17;

                SharedPreferences.Editor editor = getSharedPreferences("ip6", MODE_PRIVATE).edit();
                editor.putInt("ip6", currentLevel);
                editor.commit();

            } else {
                SharedPreferences.Editor editor = getSharedPreferences("ip6", MODE_PRIVATE).edit();
                editor.putInt("ip6", currentLevel);
                editor.commit();

            }

        } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day7))) {
            // Day 7 uses the same 0-to-1 rule on progressDay7. A stored 2 stays 2.
            if (progressDay7 == 0) {
                currentLevel = progressDay7 + 1;
            } else {
                currentLevel = progressDay7;
            }


            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startLayout.setVisibility(View.GONE);
            stopLayout.setVisibility(View.VISIBLE);

            // After this block "ip7" holds currentLevel in every case, for example 2 for a stored
            // 2.
            if (currentLevel >= 17) {
                currentLevel = 17;

                SharedPreferences.Editor editor = getSharedPreferences("ip7", MODE_PRIVATE).edit();
                editor.putInt("ip7", currentLevel);
                editor.commit();

            } else {
                SharedPreferences.Editor editor = getSharedPreferences("ip7", MODE_PRIVATE).edit();
                editor.putInt("ip7", currentLevel);
                editor.commit();

            }

        } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day8))) {
            // Day 8 is a rest day with the same layout as day 4. currentLevel keeps its default 0,
            // and no "ip8" value is written.
            fullImageLayout.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.VISIBLE);
            startButton.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.GONE);
            finishButton.setVisibility(View.VISIBLE);
            startLayout.setVisibility(View.VISIBLE);
            loadBannerAd();
            stopLayout.setVisibility(View.GONE);
            visibleLayout.setVisibility(View.GONE);

        } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day9))) {
            // Day 9 derives its level from progressDay9. A stored 0 gives 1, and that 1 is written
            // to "ip9".
            if (progressDay9 == 0) {
                currentLevel = progressDay9 + 1;
            } else {
                currentLevel = progressDay9;
            }


            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startLayout.setVisibility(View.GONE);
            stopLayout.setVisibility(View.VISIBLE);

            // A stored 18 is clamped to 17 before it is written.
            if (currentLevel >= 17) {
                currentLevel = 17;

                SharedPreferences.Editor editor = getSharedPreferences("ip9", MODE_PRIVATE).edit();
                editor.putInt("ip9", currentLevel);

                editor.commit();

            } else {
                SharedPreferences.Editor editor = getSharedPreferences("ip9", MODE_PRIVATE).edit();
                editor.putInt("ip9", currentLevel);
                editor.commit();

            }

        } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day10))) {
            // Day 10 follows the same pattern with progressDay10. A stored 12 stays 12 through the
            // clamp.
            if (progressDay10 == 0) {
                currentLevel = progressDay10 + 1;
            } else {
                currentLevel = progressDay10;
            }

            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startLayout.setVisibility(View.GONE);
            stopLayout.setVisibility(View.VISIBLE);

            // The clamp writes "ip10" only once, whichever branch runs. Only the value differs:
            // min of the level and 17 for levels of 1 or more.
            if (currentLevel >= 17) {
                currentLevel = 17;

                SharedPreferences.Editor editor = getSharedPreferences("ip10", MODE_PRIVATE).edit();
                editor.putInt("ip10", currentLevel);
                editor.commit();

            } else {
                SharedPreferences.Editor editor = getSharedPreferences("ip10", MODE_PRIVATE).edit();
                editor.putInt("ip10", currentLevel);

                editor.commit();

            }

        } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day11))) {

            // Day 11 uses progressDay11. A stored 0 becomes level 1.
            if (progressDay11 == 0) {
                currentLevel = progressDay11 + 1;
            } else {
                currentLevel = progressDay11;
            }

            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startLayout.setVisibility(View.GONE);
            stopLayout.setVisibility(View.VISIBLE);

            // For example, a stored 25 gives level 17, and "ip11" becomes 17.
            if (currentLevel >= 17) {
                currentLevel = 17;

                SharedPreferences.Editor editor = getSharedPreferences("ip11", MODE_PRIVATE).edit();
                editor.putInt("ip11", currentLevel);
                editor.commit();

            } else {
                SharedPreferences.Editor editor = getSharedPreferences("ip11", MODE_PRIVATE).edit();
                editor.putInt("ip11", currentLevel);
                editor.commit();

            }

        } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day12))) {
            // This is the same rest layout as days 4 and 8 with the calls in a different order.
            // Only the final visibility of each view matters, and none of the views is set twice.
            // No level is derived on day 12.
            fullImageLayout.setVisibility(View.VISIBLE);
            dayDetailList.setVisibility(View.GONE);
            startButton.setVisibility(View.GONE);

            titleText.setVisibility(View.VISIBLE);
            finishButton.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.GONE);
            startLayout.setVisibility(View.VISIBLE);
            loadBannerAd();
            stopLayout.setVisibility(View.GONE);

        } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day13))) {
            // Day 13 derives its level from progressDay13 like the other workout days.
            if (progressDay13 == 0) {
                currentLevel = progressDay13 + 1;
            } else {
                currentLevel = progressDay13;
            }


            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startLayout.setVisibility(View.GONE);
            stopLayout.setVisibility(View.VISIBLE);

            // A stored 17 is already at the cap and is rewritten as 17.
            if (currentLevel >= 17) {
                currentLevel = 17;

                SharedPreferences.Editor editor = getSharedPreferences("ip13", MODE_PRIVATE).edit();
                editor.putInt("ip13", currentLevel);

                editor.commit();

            } else {
                SharedPreferences.Editor editor = getSharedPreferences("ip13", MODE_PRIVATE).edit();
                editor.putInt("ip13", currentLevel);
                editor.commit();

            }

        } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day14))) {
            // Day 14 uses progressDay14. A stored 6 stays 6.
            if (progressDay14 == 0) {
                currentLevel = progressDay14 + 1;
            } else {
                currentLevel = progressDay14;
            }

            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startLayout.setVisibility(View.GONE);
            stopLayout.setVisibility(View.VISIBLE);

            // Writes the clamped level to "ip14". A stored 6 is written back as 6.
            if (currentLevel >= 17) {
                currentLevel = 17;

                SharedPreferences.Editor editor = getSharedPreferences("ip14", MODE_PRIVATE).edit();
                editor.putInt("ip14", currentLevel);
                editor.commit();

            } else {
                SharedPreferences.Editor editor = getSharedPreferences("ip14", MODE_PRIVATE).edit();
                editor.putInt("ip14", currentLevel);
                editor.commit();

            }

        } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day15))) {

            // Day 15 is the last day given week-one labels by the adapter selection above.
            if (progressDay15 == 0) {
                currentLevel = progressDay15 + 1;
            } else {
                currentLevel = progressDay15;
            }

            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startLayout.setVisibility(View.GONE);
            stopLayout.setVisibility(View.VISIBLE);

            // The clamp and write work as on earlier days, using "ip15".
            if (currentLevel >= 17) {
                currentLevel = 17;

                SharedPreferences.Editor editor = getSharedPreferences("ip15", MODE_PRIVATE).edit();
                editor.putInt("ip15", currentLevel);
                editor.commit();

            } else {
                SharedPreferences.Editor editor = getSharedPreferences("ip15", MODE_PRIVATE).edit();
                editor.putInt("ip15", currentLevel);
                editor.commit();

            }

        } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day16))) {
            // Day 16 derives currentLevel like a workout day but shows the rest layout and writes
            // no "ip16" value. The derived level stays only in the field, and the hidden start
            // button never reads it.
            if (progressDay16 == 0) {
                currentLevel = progressDay16 + 1;
            } else {
                currentLevel = progressDay16;
            }

            fullImageLayout.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.VISIBLE);
            finishButton.setVisibility(View.VISIBLE);
            startButton.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.GONE);
            startLayout.setVisibility(View.VISIBLE);
            loadBannerAd();
            stopLayout.setVisibility(View.GONE);
            visibleLayout.setVisibility(View.GONE);
        } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day17))) {

            // Day 17 is a workout day with week-two labels. Its level comes from progressDay17 by
            // the same 0-to-1 rule.
            if (progressDay17 == 0) {
                currentLevel = progressDay17 + 1;
            } else {
                currentLevel = progressDay17;
            }


            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startLayout.setVisibility(View.GONE);
            stopLayout.setVisibility(View.VISIBLE);

            // For example, a stored 19 is clamped to 17 and stored in "ip17".
            if (currentLevel >= 17) {
                currentLevel = 17;

                SharedPreferences.Editor editor = getSharedPreferences("ip17", MODE_PRIVATE).edit();
                editor.putInt("ip17", currentLevel);
                editor.commit();

            } else {
                SharedPreferences.Editor editor = getSharedPreferences("ip17", MODE_PRIVATE).edit();
                editor.putInt("ip17", currentLevel);
                editor.commit();

            }

        } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day18))) {

            // Day 18 uses progressDay18. A stored 0 gives 1.
            if (progressDay18 == 0) {
                currentLevel = progressDay18 + 1;
            } else {
                currentLevel = progressDay18;
            }

            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startLayout.setVisibility(View.GONE);
            stopLayout.setVisibility(View.VISIBLE);


            // The clamped level goes to "ip18".
            if (currentLevel >= 17) {
                currentLevel = 17;

                SharedPreferences.Editor editor = getSharedPreferences("ip18", MODE_PRIVATE).edit();
                editor.putInt("ip18", currentLevel);
                editor.commit();

            } else {
                SharedPreferences.Editor editor = getSharedPreferences("ip18", MODE_PRIVATE).edit();
                editor.putInt("ip18", currentLevel);
                editor.commit();

            }

        } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day19))) {
            // Day 19 takes its level from progressDay19.
            if (progressDay19 == 0) {
                currentLevel = progressDay19 + 1;
            } else {
                currentLevel = progressDay19;
            }

            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startLayout.setVisibility(View.GONE);
            stopLayout.setVisibility(View.VISIBLE);

            // A stored 4 passes through unchanged, so "ip19" receives 4.
            if (currentLevel >= 17) {
                currentLevel = 17;

                SharedPreferences.Editor editor = getSharedPreferences("ip19", MODE_PRIVATE).edit();
                editor.putInt("ip19", currentLevel);

                editor.commit();

            } else {
                SharedPreferences.Editor editor = getSharedPreferences("ip19", MODE_PRIVATE).edit();
                editor.putInt("ip19", currentLevel);
                editor.commit();

            }

        } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day20))) {
            // Day 20 is the one rest day whose level is both clamped and stored, under "ip20",
            // even though its start button is hidden by the rest layout.
            if (progressDay20 == 0) {
                currentLevel = progressDay20 + 1;
            } else {
                currentLevel = progressDay20;
            }

            fullImageLayout.setVisibility(View.VISIBLE);
            dayDetailList.setVisibility(View.GONE);
            titleText.setVisibility(View.VISIBLE);
            startButton.setVisibility(View.GONE);
            finishButton.setVisibility(View.VISIBLE);
            startLayout.setVisibility(View.VISIBLE);
            loadBannerAd();
            stopLayout.setVisibility(View.GONE);
            visibleLayout.setVisibility(View.GONE);

            // For example, a stored 0 gives level 1, and "ip20" is written as 1.
            if (currentLevel >= 17) {
                currentLevel = 17;

                SharedPreferences.Editor editor = getSharedPreferences("ip20", MODE_PRIVATE).edit();
                editor.putInt("ip20", currentLevel);

                editor.commit();

            } else {
                SharedPreferences.Editor editor = getSharedPreferences("ip20", MODE_PRIVATE).edit();
                editor.putInt("ip20", currentLevel);

                editor.commit();

            }

        } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day21))) {
            // Day 21 derives its level from progressDay21 with the workout layout.
            if (progressDay21 == 0) {
                currentLevel = progressDay21 + 1;
            } else {
                currentLevel = progressDay21;
            }

            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startLayout.setVisibility(View.GONE);
            stopLayout.setVisibility(View.VISIBLE);

            // A stored 21 becomes 17 in "ip21".
            if (currentLevel >= 17) {
                currentLevel = 17;

                SharedPreferences.Editor editor = getSharedPreferences("ip21", MODE_PRIVATE).edit();
                editor.putInt("ip21", currentLevel);

                editor.commit();

            } else {
                SharedPreferences.Editor editor = getSharedPreferences("ip21", MODE_PRIVATE).edit();
                editor.putInt("ip21", currentLevel);

                editor.commit();

            }

        } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day22))) {

            // Day 22 uses progressDay22. A stored 0 becomes 1.
            if (progressDay22 == 0) {
                currentLevel = progressDay22 + 1;
            } else {
                currentLevel = progressDay22;
            }

            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startLayout.setVisibility(View.GONE);
            stopLayout.setVisibility(View.VISIBLE);

            // The write to "ip22" holds the clamped level.
            if (currentLevel >= 17) {
                currentLevel = 17;

                SharedPreferences.Editor editor = getSharedPreferences("ip22", MODE_PRIVATE).edit();
                editor.putInt("ip22", currentLevel);

                editor.commit();

            } else {
                SharedPreferences.Editor editor = getSharedPreferences("ip22", MODE_PRIVATE).edit();
                editor.putInt("ip22", currentLevel);
                editor.commit();

            }

        } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day23))) {
            // Day 23 follows the same workout-day pattern with progressDay23.
            if (progressDay23 == 0) {
                currentLevel = progressDay23 + 1;
            } else {
                currentLevel = progressDay23;
            }

            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startLayout.setVisibility(View.GONE);
            stopLayout.setVisibility(View.VISIBLE);

            // A stored 10 stays 10 and is written to "ip23".
            if (currentLevel >= 17) {
                currentLevel = 17;

                SharedPreferences.Editor editor = getSharedPreferences("ip23", MODE_PRIVATE).edit();
                editor.putInt("ip23", currentLevel);
                editor.commit();

            } else {
                SharedPreferences.Editor editor = getSharedPreferences("ip23", MODE_PRIVATE).edit();
                editor.putInt("ip23", currentLevel);
                editor.commit();

            }

        } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day24))) {
            // Like day 16, day 24 derives currentLevel but shows the rest layout, hides the start
            // button and writes no "ip24" value.
            if (progressDay24 == 0) {
                currentLevel = progressDay24 + 1;
            } else {
                currentLevel = progressDay24;
            }
            fullImageLayout.setVisibility(View.VISIBLE);
            dayDetailList.setVisibility(View.GONE);
            titleText.setVisibility(View.VISIBLE);
            startButton.setVisibility(View.GONE);
            finishButton.setVisibility(View.VISIBLE);

            startLayout.setVisibility(View.VISIBLE);
            loadBannerAd();
            stopLayout.setVisibility(View.GONE);
            visibleLayout.setVisibility(View.GONE);


        } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day25))) {
            // Day 25 derives its level from progressDay25.
            if (progressDay25 == 0) {
                currentLevel = progressDay25 + 1;
            } else {
                currentLevel = progressDay25;
            }

            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startLayout.setVisibility(View.GONE);
            stopLayout.setVisibility(View.VISIBLE);

            // A stored 17 stays 17 in "ip25".
            if (currentLevel >= 17) {
                currentLevel = 17;
                SharedPreferences.Editor editor = getSharedPreferences("ip25", MODE_PRIVATE).edit();
                editor.putInt("ip25", currentLevel);
                editor.commit();

            } else {
                SharedPreferences.Editor editor = getSharedPreferences("ip25", MODE_PRIVATE).edit();
                editor.putInt("ip25", currentLevel);
                editor.commit();

            }

        } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day26))) {

            // Day 26 uses progressDay26 with the workout layout.
            if (progressDay26 == 0) {
                currentLevel = progressDay26 + 1;
            } else {
                currentLevel = progressDay26;
            }

            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startLayout.setVisibility(View.GONE);
            stopLayout.setVisibility(View.VISIBLE);

            // The clamp and write use "ip26".
            if (currentLevel >= 17) {
                currentLevel = 17;
                SharedPreferences.Editor editor = getSharedPreferences("ip26", MODE_PRIVATE).edit();
                editor.putInt("ip26", currentLevel);
                editor.commit();

            } else {
                SharedPreferences.Editor editor = getSharedPreferences("ip26", MODE_PRIVATE).edit();
                editor.putInt("ip26", currentLevel);
                editor.commit();

            }

        } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day27))) {

            // Day 27 uses progressDay27. A stored 0 becomes 1.
            if (progressDay27 == 0) {
                currentLevel = progressDay27 + 1;
            } else {
                currentLevel = progressDay27;
            }


            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startLayout.setVisibility(View.GONE);
            stopLayout.setVisibility(View.VISIBLE);
            // Here the clamp follows the layout switch directly; a stored 50 gives 17 in "ip27".
            if (currentLevel >= 17) {
                currentLevel = 17;

                SharedPreferences.Editor editor = getSharedPreferences("ip27", MODE_PRIVATE).edit();
                editor.putInt("ip27", currentLevel);
                editor.commit();

            } else {
                SharedPreferences.Editor editor = getSharedPreferences("ip27", MODE_PRIVATE).edit();
                editor.putInt("ip27", currentLevel);
                editor.commit();

            }

        } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day28))) {
            // Day 28 derives a level and shows the rest layout, and it also seeds "irest28" below.
            if (progressDay28 == 0) {
                currentLevel = progressDay28 + 1;
            } else {
                currentLevel = progressDay28;
            }
            fullImageLayout.setVisibility(View.VISIBLE);
            dayDetailList.setVisibility(View.GONE);
            titleText.setVisibility(View.VISIBLE);
            startButton.setVisibility(View.GONE);
            finishButton.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.GONE);
            startLayout.setVisibility(View.VISIBLE);
            loadBannerAd();
            stopLayout.setVisibility(View.GONE);
            // Opening Day 28 keeps any stored "irest28" value and otherwise writes restSeconds,
            // always 0 here. Only tapping Finish on this screen stores 28.
            SharedPreferences.Editor editor = getSharedPreferences("irest28", MODE_PRIVATE).edit();
            editor.putInt("irest28", getSharedPreferences("irest28", MODE_PRIVATE).getInt("irest28", restSeconds));

            editor.commit();


        } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day29))) {

            // Day 29 derives its level from progressDay29.
            if (progressDay29 == 0) {
                currentLevel = progressDay29 + 1;
            } else {
                currentLevel = progressDay29;
            }


            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startLayout.setVisibility(View.GONE);
            stopLayout.setVisibility(View.VISIBLE);

            // A stored 3 is written unchanged to "ip29".
            if (currentLevel >= 17) {
                currentLevel = 17;
                SharedPreferences.Editor editor = getSharedPreferences("ip29", MODE_PRIVATE).edit();
                editor.putInt("ip29", currentLevel);

                editor.commit();

            } else {
                SharedPreferences.Editor editor = getSharedPreferences("ip29", MODE_PRIVATE).edit();
                editor.putInt("ip29", currentLevel);
                editor.commit();

            }

        } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day30))) {

            // Day 30 is the last branch. A name matching none of the branches skips them all,
            // keeping currentLevel 0 and the layout's default visibilities.
            if (progressDay30 == 0) {
                currentLevel = progressDay30 + 1;
            } else {
                currentLevel = progressDay30;
            }


            fullImageLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startLayout.setVisibility(View.GONE);
            stopLayout.setVisibility(View.VISIBLE);

            // A stored 100 becomes 17 in "ip30".
            if (currentLevel >= 17) {
                currentLevel = 17;

                SharedPreferences.Editor editor = getSharedPreferences("ip30", MODE_PRIVATE).edit();
                editor.putInt("ip30", currentLevel);
                editor.commit();

            } else {
                SharedPreferences.Editor editor = getSharedPreferences("ip30", MODE_PRIVATE).edit();
                editor.putInt("ip30", currentLevel);
                editor.commit();

            }

        }

        // getSupportActionBar returns the toolbar set as the action bar earlier in this method;
        // calling it before setSupportActionBar would give no toolbar to configure.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The navigation icon is set after enabling home-as-up, so the toolbar shows this arrow in
        // place of the default one.
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        getSupportActionBar().setTitle(dayName);
        // The start listener is attached last, so by the time a click arrives currentLevel holds
        // whatever value the day branch gave it.
        startButton.setOnClickListener(new StartWorkoutListener());
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home, and every other item goes straight
        // to super.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // This performs the same navigation as onBackPressed, so the up arrow and the back key
            // lead to the same screen with the same "isend" value.
            Intent a = new Intent(IntermediateDaysActivity.this, IntermediateDetailActivity.class);
            a.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            a.putExtra("isend", endFlag);
            startActivity(a);
            // The start1/end1 pair is used when leaving backward, and the start/end pair when
            // moving forward to the workout.
            overridePendingTransition(R.anim.start1, R.anim.end1);
            // Finishing removes this screen, so it is not left beneath the detail screen.
            finish();
        }
        // Super's result is returned even when the home item was handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back behaviour is replaced by this explicit
        // navigation. RestSaveListener also calls this method after storing its marker.
        Intent a = new Intent(IntermediateDaysActivity.this, IntermediateDetailActivity.class);
        a.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        a.putExtra("isend", endFlag);
        startActivity(a);
        overridePendingTransition(R.anim.start1, R.anim.end1);
        finish();
    }

    /**
     * Launches the workout screen for the opened day with the level computed in onCreate.
     */
    class StartWorkoutListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Only levels below 17 start the workout, so a day whose level was clamped to 17
            // ignores taps. A level of 0, left on days whose branch never sets it, also passes
            // this check.
            if (currentLevel < 17) {
                Intent a = new Intent(IntermediateDaysActivity.this, IntermediateXinal.class);
                // The level travels as a decimal string; for example, 5 becomes "5".
                a.putExtra("ipos", currentLevel + "");
                a.putExtra("iday_name", dayName);
                a.putExtra("isend", endFlag);
                startActivity(a);
                overridePendingTransition(R.anim.start, R.anim.end);
                // This screen finishes after the launch, so backing out of the workout screen does
                // not return here.
                finish();
            }
        }
    }

    // Shows a Facebook banner, falling back to an AdMob banner when it fails to load
    private void loadBannerAd() {
        // The container is cleared first, so calling this method again does not stack a second
        // banner.
        final FrameLayout adContainer = (FrameLayout) findViewById(R.id.fl_adplaceholder);
        adContainer.removeAllViews();
        // Mode 0 is MODE_PRIVATE. These keys come from the file named by MyApplication.prefsName,
        // not from the day files.
        SharedPreferences getPrefs = getSharedPreferences(MyApplication.prefsName, 0);
        // This flag gates the whole block. Any stored value other than "false" in any letter case,
        // including the "true" default, lets the banner load, and "FALSE" disables it just as
        // "false" does.
        String isAdmobBanner = getPrefs.getString("isAdmobBanner2Shown", "true");
        // Falls back to MyApplication.fbNativePlacementId when no placement ID has been stored.
        String isFacebookBannerPlacementId2 = getPrefs.getString("fbPlacementIDBanner", MyApplication.fbNativePlacementId);
        // Fallback unit ID used when none is stored. It is final so the listener below can read
        // it.
        final String admobId = getPrefs.getString("admob_banner_id", "ca-app-pub-3940256099942544/6300978111");
        if (!isAdmobBanner.equalsIgnoreCase("false")) {
            // Built with the stored placement ID. It is final so the listener can add this same
            // instance to the container.
            final com.facebook.ads.j fb_adView = new com.facebook.ads.j(IntermediateDaysActivity.this, isFacebookBannerPlacementId2, com.facebook.ads.i.e);
            com.facebook.ads.h.a(MyApplication.appUuid);
            fb_adView.setAdListener(new com.facebook.ads.g() {
                @Override
                public void a(com.facebook.ads.c ad, com.facebook.ads.e adError) {
                    final AdView admobView = new AdView(IntermediateDaysActivity.this);
                    admobView.setAdUnitId(admobId);
                    admobView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
                    // The AdView is added only once onAdLoaded fires, and the container is cleared
                    // first so that it holds a single banner.
                    admobView.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            adContainer.removeAllViews();
                            adContainer.addView(admobView);
                        }
                    });
                    // The request registers MyApplication.testDeviceHash as a test device.
                    admobView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().addTestDevice(MyApplication.testDeviceHash).build());
                    System.out.println("admob called");
                }

                @Override
                public void a(com.facebook.ads.c ad) {
                    adContainer.removeAllViews();
                    adContainer.addView(fb_adView);
                }

                @Override
                public void b(com.facebook.ads.c ad) {

                }

                @Override
                public void c(com.facebook.ads.c ad) {

                }

            });
            fb_adView.a();

        }
    }

    class RestSaveListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            if (dayName.equals(getBaseContext().getResources().getString(R.string.Day4))) {
                SharedPreferences.Editor editor = getSharedPreferences("irest4", MODE_PRIVATE).edit();
                editor.putInt("irest4", 4);
                editor.commit();
                onBackPressed();
            } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day8))) {

                SharedPreferences.Editor editor = getSharedPreferences("irest8", MODE_PRIVATE).edit();
                editor.putInt("irest8", 8);
                editor.commit();
                onBackPressed();
            } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day12))) {

                SharedPreferences.Editor editor = getSharedPreferences("irest12", MODE_PRIVATE).edit();
                editor.putInt("irest12", 12);
                editor.commit();
                onBackPressed();
            } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day16))) {

                SharedPreferences.Editor editor = getSharedPreferences("irest16", MODE_PRIVATE).edit();
                editor.putInt("irest16", 16);
                editor.commit();
                onBackPressed();
            } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day20))) {

                SharedPreferences.Editor editor = getSharedPreferences("irest20", MODE_PRIVATE).edit();
                editor.putInt("irest20", 20);
                editor.commit();
                onBackPressed();
            } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day24))) {
                SharedPreferences.Editor editor = getSharedPreferences("irest24", MODE_PRIVATE).edit();
                editor.putInt("irest24", 24);
                editor.commit();
                onBackPressed();
            } else if (dayName.equals(getBaseContext().getResources().getString(R.string.Day28))) {
                SharedPreferences.Editor editor = getSharedPreferences("irest28", MODE_PRIVATE).edit();
                editor.putInt("irest28", 28);
                editor.commit();
                onBackPressed();
            }

        }
    }
}
