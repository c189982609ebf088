/*
 * Drives one 30-day plan screen. onCreate picks the header image from the "funs" preference and
 * fills dayProgress from per-day SharedPreferences files through loadDayProgress. It then totals
 * finished days once in updateProgress and hands the same array to DayAdapter2 for the
 * RecyclerView. onStart, onResume and onPause reload the array in place and only notify the
 * adapter, so the list follows saved progress while the header total keeps its onCreate value. The
 * static navigator holds the interstitial manager that back and up navigation call; onRestart
 * replaces it, and onDestroy clears it only if it is still this instance's own.
 */
package com.cytalix.fitness.bodyshaper;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;

/**
 * Shows the 30-day intermediate plan. It reads each day's saved progress into dayProgress, sums
 * completed days in the header and lists the days through DayAdapter2.
 */
public class IntermediateDetailActivity extends AppCompatActivity implements AbsListView.OnScrollListener {

    /**
     * Static and reassigned in every onCreate, so it holds the names loaded by the most recently
     * created instance.
     */
    public static String[] dayNames;
    /**
     * Shared static slot for the manager that back and up navigation call. Each onCreate and
     * onRestart points it at a new manager owned by this instance, and ownNavigator remembers
     * which one that was so onDestroy can tell whether a newer instance has taken the slot over.
     */
    public static com.cytalix.fitness.bodyshaper.Utility.InterstitialAdManager navigator;
    private com.cytalix.fitness.bodyshaper.Utility.InterstitialAdManager ownNavigator;
    /**
     * Each dayNCount keeps the saved count for that day minus one, held at 0 when nothing was
     * saved, and each restNFlag keeps the raw saved flag, both as set by loadDayProgress.
     */
    int day15Count;
    int rest16Flag;
    int day17Count;
    int day18Count;
    int day19Count;
    int day2Count;
    int rest20Flag;
    int day21Count;
    int day22Count;
    int day23Count;
    int rest24Flag;
    int day25Count;
    int day26Count;
    int day27Count;
    int rest28Flag;
    int day29Count;
    int day30Count;
    int day3Count;
    int rest4Flag;
    int day5Count;
    int day6Count;
    int day7Count;
    int rest8Flag;
    int day9Count;
    int day1Count;
    int day10Count;
    int day11Count;
    int rest12Flag;
    int day13Count;
    int day14Count;
    String savedDay;
    /**
     * Scratch value shared by every day block in loadDayProgress; each block overwrites it before
     * use, so afterwards it holds the last day computed.
     */
    float progressValue;
    int savedHello;
    /**
     * Starts at 0 and is only ever increased, by updateProgress.
     */
    int completedDays;
    RecyclerView listView;
    TextView percentText;
    /**
     * Slot layout: 0-2 hold days 1-3, and 3, 12, 21 and 30 are always 0. Slots 4, 8, 13, 17, 22,
     * 26 and 31 hold the rest days saved under irest4 to irest28, and the other slots follow days
     * 5-30, with the offset growing by one after each always-zero slot (IDAY13 goes to 14, IDAY21
     * to 23, IDAY29 to 32). loadDayProgress overwrites every slot from 0 to 33 before DayAdapter2
     * or updateProgress reads it, so these literal starting values are never shown.
     */
    public Float[] dayProgress = {0.0f, 0.0f, 40f, 20f, 30f, 2f, 2f, 2f, 2.5f, 2f, 2f, 2f, 2f, 2f, 2f, 2f, 2f, 2f, 2f, 2f, 2f, 2f, 2f, 2f, 2f, 2f, 2f, 2f, 2f, 2f, 2f, 2f, 2f, 2f};
    private TextView homeText;
    private TextView hiText;
    private DayAdapter2 dayAdapter;
    private ImageView detailImage;
    private String funsPref = null;
    private String toolbarTitle;
    CollapsingToolbarLayout collapsingToolbar;
    /**
     * Read from the "isend" intent extra and passed to DayAdapter2 unchanged; getStringExtra gives
     * null when the extra is absent.
     */
    private String endFlag;
    private ProgressBar progressBar;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail1);
        // Assigning both fields from one new manager is what lets onDestroy compare them later.
        navigator = ownNavigator = new com.cytalix.fitness.bodyshaper.Utility.InterstitialAdManager(this);
        Typeface keepFont = Typeface.createFromAsset(getAssets(), "fonts/keep.ttf");
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.icollapsing_toolbar);

        // Keeps the display on for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        dayNames = getBaseContext().getResources().getStringArray(R.array.de_days);
        Typeface bisonFont = Typeface.createFromAsset(getAssets(), "fonts/bisonbold.ttf");
        final Typeface segFont = Typeface.createFromAsset(getAssets(), "fonts/seg.ttf");

        homeText = (TextView) findViewById(R.id.itext_home);
        homeText.setTypeface(segFont);

        percentText = (TextView) findViewById(R.id.itotal_percantageone);
        percentText.setTypeface(segFont);


        hiText = (TextView) findViewById(R.id.itext_hi);
        progressBar = (ProgressBar) findViewById(R.id.iprogress_detail_one);
        // A maximum of 30 matches the 30 days, so updateProgress can set the bar directly to the
        // completed count.
        progressBar.setMax(30);
        hiText.setTypeface(bisonFont);


        ActivityHelper ah = new ActivityHelper(this);
        ah.init(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.itoolbar);
        setSupportActionBar(toolbar);

        // Mode 0 is MODE_PRIVATE.
        SharedPreferences share = getSharedPreferences("funs", 0);

        // A missing value falls back to AppSettings.defaultLanguage, which picks the same image
        // as "false" and "null".
        funsPref = share.getString("funs", AppSettings.defaultLanguage);

        detailImage = (ImageView) findViewById(R.id.idetail_image);
        endFlag = getIntent().getStringExtra("isend");
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.iapp_bar);
        // A value other than these four matches neither branch and leaves the image, hiText and
        // toolbarTitle as they were.
        if (funsPref.equals(AppSettings.defaultLanguage) || funsPref.equals("false") || funsPref.equals("null")) {
            detailImage.setImageResource(R.mipmap.interbg);
            toolbarTitle = getResources().getString(R.string.intermediate);
            collapsingToolbar.setTitle(toolbarTitle);
            hiText.setText(R.string.intermediate);
        } else if (funsPref.equals("true")) {
            detailImage.setImageResource(R.mipmap.interbg_1_female);
            toolbarTitle = getResources().getString(R.string.intermediate);
            collapsingToolbar.setTitle(toolbarTitle);
            hiText.setText(R.string.intermediate);
        }
        // Registered after toolbarTitle is set, because the listener reuses that field each time
        // the bar fully collapses.
        appBarLayout.addOnOffsetChangedListener(new ToolbarOffsetListener());


        // Must run before updateProgress and before the adapter is built, since both read
        // dayProgress and its starting literals are not real progress.
        loadDayProgress();

        // Writes the remaining days and, once a day is complete, the percentage, bar and ISTORE.
        updateProgress();
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorPrimary));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        listView = (RecyclerView) findViewById(R.id.ilist_view);
        // The adapter gets the same array object that loadDayProgress later rewrites in onStart,
        // onResume and onPause. Those callbacks dereference dayAdapter, so it has to be assigned
        // here in onCreate, which always runs before them.
        dayAdapter = new DayAdapter2(this, dayNames, dayProgress, endFlag);
        dayAdapter.notifyDataSetChanged();
        listView.setAdapter(dayAdapter);
        listView.setHasFixedSize(true);
        listView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        if (Build.VERSION.SDK_INT >= 21) {
            listView.setNestedScrollingEnabled(true);
        }


    }

    /**
     * Counts entries at 100 or more among indices 0 to 33 into completedDays, then updates the
     * header, bar and saved total. It runs once from onCreate, where completedDays starts at 0; a
     * second call would add onto the earlier total.
     */
    private void updateProgress() {
        // An entry counts as done at 100 or above. For a counted day that means a saved count of
        // at least 17, since (17 - 1) * 6.25 = 100; for a rest day it means a saved flag equal to
        // its day number.
        if (dayProgress[0] >= 100) {
            completedDays = completedDays + 1;
        }
        if (dayProgress[1] >= 100) {
            completedDays = completedDays + 1;
        }
        if (dayProgress[2] >= 100) {
            completedDays = completedDays + 1;
        }
        if (dayProgress[3] >= 100) {
            completedDays = completedDays + 1;
        }
        if (dayProgress[4] >= 100) {
            completedDays = completedDays + 1;
        }
        if (dayProgress[5] >= 100) {
            completedDays = completedDays + 1;
        }
        if (dayProgress[6] >= 100) {
            completedDays = completedDays + 1;
        }
        if (dayProgress[7] >= 100) {
            completedDays = completedDays + 1;
        }
        if (dayProgress[8] >= 100) {
            completedDays = completedDays + 1;
        }
        if (dayProgress[9] >= 100) {
            completedDays = completedDays + 1;
        }
        if (dayProgress[10] >= 100) {
            completedDays = completedDays + 1;
        }
        if (dayProgress[11] >= 100) {
            completedDays = completedDays + 1;
        }
        if (dayProgress[12] >= 100) {
            completedDays = completedDays + 1;
        }

        if (dayProgress[13] >= 100) {
            completedDays = completedDays + 1;
        }
        if (dayProgress[14] >= 100) {
            completedDays = completedDays + 1;
        }
        if (dayProgress[15] >= 100) {
            completedDays = completedDays + 1;
        }
        if (dayProgress[16] >= 100) {
            completedDays = completedDays + 1;
        }
        if (dayProgress[17] >= 100) {
            completedDays = completedDays + 1;
        }
        if (dayProgress[18] >= 100) {
            completedDays = completedDays + 1;
        }
        if (dayProgress[19] >= 100) {
            completedDays = completedDays + 1;
        }

        if (dayProgress[20] >= 100) {
            completedDays = completedDays + 1;
        }
        if (dayProgress[21] >= 100) {
            completedDays = completedDays + 1;
        }
        if (dayProgress[22] >= 100) {
            completedDays = completedDays + 1;
        }
        if (dayProgress[23] >= 100) {
            completedDays = completedDays + 1;
        }
        if (dayProgress[24] >= 100) {
            completedDays = completedDays + 1;
        }
        if (dayProgress[25] >= 100) {
            completedDays = completedDays + 1;
        }
        if (dayProgress[26] >= 100) {
            completedDays = completedDays + 1;
        }
        if (dayProgress[27] >= 100) {
            completedDays = completedDays + 1;
        }
        if (dayProgress[28] >= 100) {
            completedDays = completedDays + 1;
        }
        if (dayProgress[29] >= 100) {
            completedDays = completedDays + 1;
        }
        // Slot 30 is not checked; loadDayProgress always sets it to 0, so the total comes out the
        // same.
        if (dayProgress[31] >= 100) {
            completedDays = completedDays + 1;
        }
        if (dayProgress[32] >= 100) {
            completedDays = completedDays + 1;
        }
        if (dayProgress[33] >= 100) {
            completedDays = completedDays + 1;
        }
        // At most 30: of the 33 slots checked, 3, 12 and 21 are always 0.
        int currentProgr = completedDays;

        // Java evaluates 30 - currentProgr before concatenating. With no completed day this
        // daysremain line is what stays, and the percentage and bar are left untouched.
        homeText.setText(30 - currentProgr + " " + getResources().getString(R.string.daysremain));
        if (currentProgr > 0) {

            // Integer division truncates: 7 days gives 700 / 30 = 23%, and 30 days gives exactly
            // 100%.
            percentText.setText((currentProgr * 100) / 30 + "%");

            progressBar.setProgress(currentProgr);
            // Overwrites the text set above, using the days_remaining resource instead of
            // daysremain.
            homeText.setText(30 - currentProgr + " " + getResources().getString(R.string.days_remaining));
            // Saved only when at least one day is complete, so a count of zero leaves any earlier
            // ISTORE value unchanged. commit writes synchronously.
            SharedPreferences storePrefs = getSharedPreferences("ISTORE", MODE_PRIVATE);
            SharedPreferences.Editor storeEditor = storePrefs.edit();
            // The bar's value equals currentProgr here, because that count never exceeds the bar's
            // maximum of 30.
            storeEditor.putInt("ISTORE", progressBar.getProgress());
            storeEditor.commit();

        }

    }

    @Override
    protected void onRestart() {
        // Points the static slot back at a fresh manager owned by this instance, even if another
        // instance took the slot while this one was stopped.
        navigator = ownNavigator = new com.cytalix.fitness.bodyshaper.Utility.InterstitialAdManager(this);
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        // Clears the slot only while it still holds this instance's manager, so destroying an
        // older instance does not null out one set by a newer instance.
        if (navigator == ownNavigator) {
            navigator = null;
        }
        super.onDestroy();
    }

    /**
     * Rebuilds every slot of dayProgress from SharedPreferences, one file per entry, each holding
     * a key with the file's own name. A counted day's saved value n becomes (n - 1) * 6.25: 0
     * (nothing saved) and 1 both give 0, 9 gives 50 and 17 gives 100. A rest day becomes 100 only
     * when its flag equals its day number, otherwise 0.
     */
    private void loadDayProgress() {
        SharedPreferences hellosave = getSharedPreferences("IHELLO", MODE_PRIVATE);
        savedHello = hellosave.getInt("IHELLO", 0);
        savedDay = hellosave.getString("IDAY", "idefaultValue");


        /*DAY 1 */
        SharedPreferences countSave1 = getSharedPreferences("ip1", MODE_PRIVATE);
        day1Count = countSave1.getInt("ip1", 0);
        day1Count--;
        // -1 means the stored value was 0, which includes the key being absent.
        if (day1Count == -1) {
            day1Count = 0;
            dayProgress[0] = 0f;
        } else {
            progressValue = 0f;
            progressValue = progressValue + 6.25f * day1Count;
            dayProgress[0] = progressValue;
        }


        /*DAY 2*/
        SharedPreferences countSave2 = getSharedPreferences("ip2", MODE_PRIVATE);
        day2Count = countSave2.getInt("ip2", 0);
        day2Count--;
        if (day2Count == -1) {
            day2Count = 0;
            dayProgress[1] = 0f;

        } else {
            progressValue = 0f;
            progressValue = progressValue + 6.25f * day2Count;
            dayProgress[1] = progressValue;

        }

        /*DAY 3 */
        SharedPreferences countSave3 = getSharedPreferences("ip3", MODE_PRIVATE);
        day3Count = countSave3.getInt("ip3", 0);
        day3Count--;
        if (day3Count == -1) {
            day3Count = 0;
            dayProgress[2] = 0f;
        } else {
            progressValue = 6.25f * day3Count;
            dayProgress[2] = progressValue;
        }


        // Slot 3 has no saved source and is always 0; slots 12, 21 and 30 below are handled the
        // same way.
        dayProgress[3] = 0f;


        SharedPreferences restSave4 = getSharedPreferences("irest4", MODE_PRIVATE);
        rest4Flag = restSave4.getInt("irest4", 0);
        // Any flag other than 4, including the default 0, leaves this rest day at 0.
        if (rest4Flag == 4) {
            dayProgress[4] = 100f;
        } else {
            dayProgress[4] = 0f;
        }


        /*DAY 5*/
        SharedPreferences countSave5 = getSharedPreferences("ip5", MODE_PRIVATE);
        day5Count = countSave5.getInt("ip5", 0);
        day5Count--;
        if (day5Count == -1) {
            day5Count = 0;
            dayProgress[5] = 0f;

        } else {
            progressValue = 6.25f * day5Count;
            dayProgress[5] = progressValue;
        }
        /*DAY 6 */
        SharedPreferences countSave6 = getSharedPreferences("ip6", MODE_PRIVATE);
        day6Count = countSave6.getInt("ip6", 0);
        day6Count--;
        if (day6Count == -1) {
            day6Count = 0;
            dayProgress[6] = 0f;
        } else {
            progressValue = 6.25f * day6Count;
            dayProgress[6] = progressValue;
        }

        /*DAY 7*/
        SharedPreferences countSave7 = getSharedPreferences("ip7", MODE_PRIVATE);
        day7Count = countSave7.getInt("ip7", 0);
        day7Count--;
        if (day7Count == -1) {
            day7Count = 0;
            dayProgress[7] = 0f;
        } else {
            progressValue = 6.25f * day7Count;
            dayProgress[7] = progressValue;
        }
        SharedPreferences restSave8 = getSharedPreferences("irest8", MODE_PRIVATE);
        rest8Flag = restSave8.getInt("irest8", 0);
        if (rest8Flag == 8) {
            dayProgress[8] = 100f;
        } else {
            dayProgress[8] = 0f;
        }


        // Day keys use the IDAY prefix from day 9 on.
        SharedPreferences AaCount9 = getSharedPreferences("IDAY9", MODE_PRIVATE);
        day9Count = AaCount9.getInt("IDAY9", 0);
        day9Count--;
        if (day9Count == -1) {
            day9Count = 0;
            dayProgress[9] = 0f;
        } else {
            progressValue = 6.25f * day9Count;
            dayProgress[9] = progressValue;
        }

        SharedPreferences AaCount10 = getSharedPreferences("IDAY10", MODE_PRIVATE);
        day10Count = AaCount10.getInt("IDAY10", 0);
        day10Count--;
        if (day10Count == -1) {
            day10Count = 0;
            dayProgress[10] = 0f;
        } else {
            progressValue = 6.25f * day10Count;
            dayProgress[10] = progressValue;
        }

        SharedPreferences AaCount11 = getSharedPreferences("IDAY11", MODE_PRIVATE);
        day11Count = AaCount11.getInt("IDAY11", 0);
        day11Count--;
        if (day11Count == -1) {
            day11Count = 0;
            dayProgress[11] = 0f;
        } else {
            progressValue = 6.25f * day11Count;
            dayProgress[11] = progressValue;
        }

        dayProgress[12] = 0f;


        SharedPreferences restSave12 = getSharedPreferences("irest12", MODE_PRIVATE);
        rest12Flag = restSave12.getInt("irest12", 0);
        if (rest12Flag == 12) {
            // From here on, slots run one ahead of the day number: irest12 fills slot 13 and
            // IDAY13 fills slot 14.
            dayProgress[13] = 100f;
        } else {
            dayProgress[13] = 0f;
        }

        SharedPreferences AaCount13 = getSharedPreferences("IDAY13", MODE_PRIVATE);
        day13Count = AaCount13.getInt("IDAY13", 0);
        day13Count--;
        if (day13Count == -1) {
            day13Count = 0;
            dayProgress[14] = 0f;
        } else {
            progressValue = 6.25f * day13Count;
            dayProgress[14] = progressValue;
        }

        SharedPreferences AaCount14 = getSharedPreferences("IDAY14", MODE_PRIVATE);
        day14Count = AaCount14.getInt("IDAY14", 0);
        day14Count--;
        if (day14Count == -1) {
            day14Count = 0;
            dayProgress[15] = 0f;
        } else {
            progressValue = 6.25f * day14Count;
            dayProgress[15] = progressValue;
        }

        SharedPreferences AaCount15 = getSharedPreferences("IDAY15", MODE_PRIVATE);
        day15Count = AaCount15.getInt("IDAY15", 0);
        day15Count--;
        if (day15Count == -1) {
            day15Count = 0;
            dayProgress[16] = 0f;
        } else {
            progressValue = 6.25f * day15Count;
            dayProgress[16] = progressValue;
        }

        SharedPreferences restSave16 = getSharedPreferences("irest16", MODE_PRIVATE);
        rest16Flag = restSave16.getInt("irest16", 0);
        if (rest16Flag == 16) {
            dayProgress[17] = 100f;
        } else {
            dayProgress[17] = 0f;
        }

        SharedPreferences AaCount17 = getSharedPreferences("IDAY17", MODE_PRIVATE);
        day17Count = AaCount17.getInt("IDAY17", 0);
        day17Count--;
        if (day17Count == -1) {
            day17Count = 0;
            dayProgress[18] = 0f;
        } else {
            progressValue = 6.25f * day17Count;
            dayProgress[18] = progressValue;
        }

        SharedPreferences AaCount18 = getSharedPreferences("IDAY18", MODE_PRIVATE);
        day18Count = AaCount18.getInt("IDAY18", 0);
        day18Count--;
        if (day18Count == -1) {
            day18Count = 0;
            dayProgress[19] = 0f;
        } else {
            progressValue = 6.25f * day18Count;
            dayProgress[19] = progressValue;
        }

        SharedPreferences AaCount19 = getSharedPreferences("IDAY19", MODE_PRIVATE);
        day19Count = AaCount19.getInt("IDAY19", 0);
        day19Count--;
        if (day19Count == -1) {
            day19Count = 0;
            dayProgress[20] = 0f;
        } else {
            progressValue = 6.25f * day19Count;
            dayProgress[20] = progressValue;
        }

        dayProgress[21] = 0f;


        SharedPreferences restSave20 = getSharedPreferences("irest20", MODE_PRIVATE);
        rest20Flag = restSave20.getInt("irest20", 0);
        if (rest20Flag == 20) {
            // The offset is now two: irest20 fills slot 22.
            dayProgress[22] = 100f;
        } else {
            dayProgress[22] = 0f;
        }

        SharedPreferences AaCount21 = getSharedPreferences("IDAY21", MODE_PRIVATE);
        day21Count = AaCount21.getInt("IDAY21", 0);
        day21Count--;
        if (day21Count == -1) {
            day21Count = 0;
            dayProgress[23] = 0f;
        } else {
            progressValue = 6.25f * day21Count;
            dayProgress[23] = progressValue;
        }


        SharedPreferences AaCount22 = getSharedPreferences("IDAY22", MODE_PRIVATE);
        day22Count = AaCount22.getInt("IDAY22", 0);
        day22Count--;
        if (day22Count == -1) {
            day22Count = 0;
            dayProgress[24] = 0f;
        } else {
            progressValue = 6.25f * day22Count;
            dayProgress[24] = progressValue;
        }


        SharedPreferences AaCount23 = getSharedPreferences("IDAY23", MODE_PRIVATE);
        day23Count = AaCount23.getInt("IDAY23", 0);
        day23Count--;
        if (day23Count == -1) {
            day23Count = 0;
            dayProgress[25] = 0f;
        } else {
            progressValue = 6.25f * day23Count;
            dayProgress[25] = progressValue;
        }

        SharedPreferences restSave24 = getSharedPreferences("irest24", MODE_PRIVATE);
        rest24Flag = restSave24.getInt("irest24", 0);
        if (rest24Flag == 24) {
            dayProgress[26] = 100f;
        } else {
            dayProgress[26] = 0f;
        }


        SharedPreferences AaCount25 = getSharedPreferences("IDAY25", MODE_PRIVATE);
        day25Count = AaCount25.getInt("IDAY25", 0);
        day25Count--;
        if (day25Count == -1) {
            day25Count = 0;
            dayProgress[27] = 0f;
        } else {
            progressValue = 6.25f * day25Count;
            dayProgress[27] = progressValue;
        }


        SharedPreferences AaCount26 = getSharedPreferences("IDAY26", MODE_PRIVATE);
        day26Count = AaCount26.getInt("IDAY26", 0);
        day26Count--;
        if (day26Count == -1) {
            day26Count = 0;
            dayProgress[28] = 0f;
        } else {
            progressValue = 6.25f * day26Count;
            dayProgress[28] = progressValue;
        }


        SharedPreferences AaCount27 = getSharedPreferences("IDAY27", MODE_PRIVATE);
        day27Count = AaCount27.getInt("IDAY27", 0);
        day27Count--;
        if (day27Count == -1) {
            day27Count = 0;
            dayProgress[29] = 0f;
        } else {
            progressValue = 6.25f * day27Count;
            dayProgress[29] = progressValue;
        }

        dayProgress[30] = 0f;


        SharedPreferences restSave28 = getSharedPreferences("irest28", MODE_PRIVATE);
        rest28Flag = restSave28.getInt("irest28", 0);
        if (rest28Flag == 28) {
            // The offset is now three: irest28 fills slot 31, and IDAY29 and IDAY30 fill 32 and
            // 33, the last slot written.
            dayProgress[31] = 100f;
        } else {
            dayProgress[31] = 0f;
        }

        SharedPreferences AaCount29 = getSharedPreferences("IDAY29", MODE_PRIVATE);
        day29Count = AaCount29.getInt("IDAY29", 0);
        day29Count--;
        if (day29Count == -1) {
            day29Count = 0;
            dayProgress[32] = 0f;
        } else {
            progressValue = 6.25f * day29Count;
            dayProgress[32] = progressValue;
        }


        SharedPreferences AaCount30 = getSharedPreferences("IDAY30", MODE_PRIVATE);
        day30Count = AaCount30.getInt("IDAY30", 0);
        day30Count--;
        if (day30Count == -1) {
            day30Count = 0;
            dayProgress[33] = 0f;
        } else {
            progressValue = 6.25f * day30Count;
            dayProgress[33] = progressValue;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up goes to MainScreenActivity with the same "none" extra as onBackPressed, then
            // finishes this screen; the method still returns the superclass result afterwards.
            case android.R.id.home:
                final Intent upIntent = new Intent(this, MainScreenActivity.class);
                upIntent.putExtra("none", "none");
                // Relies on navigator being non-null; it is set in onCreate and onRestart and
                // cleared only in onDestroy.
                navigator.showInterstitial(upIntent);
                // Called straight after the navigation request and before finish, so start1 and
                // end1 apply to this switch.
                overridePendingTransition(R.anim.start1, R.anim.end1);
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; finish below closes the screen instead.
        final Intent back = new Intent(this, MainScreenActivity.class);
        back.putExtra("none", "none");
        navigator.showInterstitial(back);
        overridePendingTransition(R.anim.start1, R.anim.end1);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereads saved progress into the same array and redraws the list. updateProgress is not
        // rerun, so the header, percentage and bar keep their onCreate values.
        loadDayProgress();
        dayAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Same reload as in onStart and onResume, run as the screen is left.
        loadDayProgress();
        dayAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On a first launch, the array is loaded three times before the user sees it: in onCreate,
        // here and in onResume.
        loadDayProgress();
        dayAdapter.notifyDataSetChanged();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    // Shows the title only while the app bar is fully collapsed.
    class ToolbarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
        /**
         * Starts true, so the first offset change that is not fully collapsed blanks the title set
         * in onCreate.
         */
        boolean titleShown = true;
        /**
         * -1 marks the range as not yet read.
         */
        int scrollRange = -1;

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // The total range is read once, on the first callback, and reused after that.
            if (scrollRange == -1) {
                scrollRange = appBarLayout.getTotalScrollRange();
            }
            // verticalOffset is 0 when fully expanded and minus the scroll range when fully
            // collapsed, so a sum of 0 means collapsed; for example, range 400 and offset -400.
            if (scrollRange + verticalOffset == 0) {
                collapsingToolbar.setTitle(toolbarTitle);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                titleShown = true;
            } else if (titleShown) {
                collapsingToolbar.setTitle(" ");
                titleShown = !titleShown;
            }
        }

    }


}
