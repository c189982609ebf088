/*
 * Shows one day of a thirty-day workout plan, chosen by the "day" extra of the launching intent.
 * The day name picks the rep labels for an exercise list and one of two screens: a workout screen
 * with the list, or a rest-style screen with a title, a Finish button and usually a banner ad. On
 * most workout days onCreate turns the stored progress for that day into a step capped at 15 and
 * writes it back to a pN preferences file. Start hands that step to Xinal, and Finish on a
 * rest-style day records the day in a restN file. Back and Up both return to DetailActivity,
 * carrying the "send" extra along.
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

import com.cytalix.fitness.bodyshaper.Utility.InterstitialAdManager;
import com.cytalix.fitness.bodyshaper.Utility.MyApplication;
import com.bodyfitness.bodyshaper.sixpackworkout.R;

import java.util.ArrayList;

/**
 * All per-screen state lives in instance fields set during onCreate. The inner listeners read
 * dayName and currentStep when clicked, so they depend on onCreate having run to the end. The
 * three static arrays are shared by every instance of the activity and outlive it.
 */
public class DaysActivity extends android.support.v7.app.AppCompatActivity {

    /**
     * Static, so it keeps its value across launches in the same process. onCreate replaces it only
     * when the funs preference allows; otherwise the adapter gets whatever it held before, or null
     * if it was never assigned in this process.
     */
    public static int[] workoutImages;
    /**
     * Reassigned on every onCreate from the beginner_workouts string array, so the row order of
     * the list follows that resource.
     */
    public static String[] workoutNames;
    /**
     * Rep labels for Day 1 to Day 15. Entry i labels row i of the list, so entry 0, x30, goes with
     * the first image. The array holds 17 strings, and the last one is empty.
     */
    public static String[] defaultReps = {
            "x30",
            "x25",
            "x12",
            "x8",
            "x12",
            "x10",
            "30 Seconds",
            "x8",
            "x15",
            "x12",
            "x16",
            "x12",
            "40 Seconds",
            "x10",
            "20 Seconds",
            "x15",
            ""
    };
    /**
     * Rep labels for every day name outside Day 1 to Day 15, including a name that matches no DayN
     * string. Rows 0 and 1 and row 12 match defaultReps. Every other row from index 2 on is
     * higher, for example row 2 goes from x12 to x15 and row 6 from 30 to 40 seconds.
     */
    public static String[] altReps = {
            "x30",
            "x25",
            "x15",
            "x12",
            "x14",
            "x12",
            "40 Seconds",
            "x10",
            "x18",
            "x20",
            "x18",
            "x15",
            "40 Seconds",
            "x15",
            "30 Seconds",
            "x25",
            ""
    };
    /**
     * Raw progress counts for Day 2 to Day 30. Each is read in onCreate from a preferences file
     * named DAYn, under the key DAYn, and is 0 when unset. This class only reads these files and
     * never writes them; the steps it stores go to the separate pN files.
     */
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
    /**
     * Built in onCreate and built again in onRestart. Only the Up handler in onOptionsItemSelected
     * uses it.
     */
    InterstitialAdManager transitionHelper;
    ArrayList<Object> pendingItems = new ArrayList<>();
    /**
     * These views form two groups that each day branch toggles. Workout days show visibleLayout,
     * stopContainer and the list. Rest-style days show startContainer, imageFullLayout, titleText
     * and finishButton instead.
     */
    private LinearLayout visibleLayout;
    private LinearLayout startContainer;
    private LinearLayout stopContainer;
    private ImageView headerImage;
    private TextView titleText;
    private Button startButton;
    private RelativeLayout imageFullLayout;
    private RecyclerView dayDetailList;
    private Button finishButton;
    /**
     * Cleared and refilled by loadBannerAd. Only the rest-style branches for days 4, 8, 12, 16, 20
     * and 24 call it.
     */
    private FrameLayout adContainer;
    /**
     * The "send" extra of the launching intent. It goes unchanged to Xinal from Start and to
     * DetailActivity on Back and Up, and it is null when the intent carries none.
     */
    private String sendExtra;
    /**
     * Unlike the other days, read from the file YOUR_PREF_NAME under the key SNOW_DENSITY rather
     * than from a DAY1 file.
     */
    int day1Progress = 0;
    /**
     * Starts at 1 on a fresh workout day and is capped at 15. It stays 0 where a
     * day sets none.
     */
    int currentStep = 0;
    /**
     * Set from the "day" extra and compared with the DayN string resources. Every branch calls
     * equals on it, so the launching intent must supply that extra.
     */
    String dayName;
    /**
     * Read from the funs preference in onCreate. It picks the image set and is passed to whichever
     * adapter is built.
     */
    private String funsValue= null;
    /**
     * Set only on Day 2: 0 on a fresh day, otherwise six times the stored progress, taken before
     * the cap at 15.
     */
    int startOffset;
    /**
     * Holds the same "day" extra that dayName reads again further down.
     */
    String dayExtra;
    private int restValue28 =0;
    /**
     * Builds the screen in one pass: window flags, image and name arrays, views, the thirty
     * progress reads, the adapter, and finally one branch per day name that sets visibility and
     * stores the step. A name that matches no DayN string skips every branch, so the layout keeps
     * its XML visibility and currentStep stays 0.
     */
    protected  void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before any findViewById call below, or each of them
        // returns null.
        setContentView(R.layout.activity_days_acivity);
        transitionHelper = new InterstitialAdManager(this);
        // setStatusBarColor exists from API 21. It only takes effect with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added and FLAG_TRANSLUCENT_STATUS cleared, which is
        // why the two flag calls come before it.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            Window win = getWindow();
            win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            win.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }

        // Keeps the status bar visible, so the colour set above shows.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dayExtra = getIntent().getStringExtra("day");
        // The preference is read with AppSettings.defaultLanguage as its default, so an unset funs
        // key passes the image check that follows.
        SharedPreferences funsPrefs = getSharedPreferences("funs",MODE_PRIVATE);
        funsValue = funsPrefs.getString("funs",AppSettings.defaultLanguage);
        // Images are assigned only when the "funs" preference is null, "false" or unset (the
        // default). Because workoutImages is static, any other value leaves whatever the field
        // last held.
        if(funsValue==null || "false".equals(funsValue) || funsValue.equals(AppSettings.defaultLanguage)){
            // 15 images, one per row: eight entries, then the last six again, then jumping jacks.
            workoutImages = new int[]{

                    R.drawable.jumpingjacks,
                    R.drawable.highkness,
                    R.drawable.crossbodymountain,
                    R.drawable.crundches,
                    R.drawable.alternatehealtouch,
                    R.drawable.toereaches,
                    R.mipmap.plank_a,
                    R.drawable.reversecrunch,

                    R.drawable.crossbodymountain,
                    R.drawable.crundches,
                    R.drawable.alternatehealtouch,

                    R.drawable.toereaches,
                    R.mipmap.plank_a,
                    R.drawable.reversecrunch,
                    R.drawable.jumpingjacks,
            };
        }
        // Keeps the display on for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        sendExtra = getIntent().getStringExtra("send");
        // Loaded before the adapter is built, since the adapter receives this array.
        workoutNames = getBaseContext().getResources().getStringArray(R.array.beginner_workouts);
        visibleLayout=(LinearLayout) findViewById(R.id.linear_visble);
        startContainer = (LinearLayout) findViewById(R.id.start_visible);
        adContainer = (FrameLayout)findViewById(R.id.fl_adplaceholder);
        stopContainer = (LinearLayout) findViewById(R.id.stop_visible);
        headerImage = (ImageView)findViewById(R.id.image_view_one);
        titleText=(TextView)findViewById(R.id.text_id);
        // Creates the typeface from the fonts folder in assets on every onCreate; createFromAsset
        // throws if that file is absent.
        titleText.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/tnigma.ttf"));
        startButton = (Button)findViewById(R.id.start_button);
        imageFullLayout = (RelativeLayout)findViewById(R.id.image_full);
        dayDetailList = (RecyclerView) findViewById(R.id.day_detail_list);
        // Tells the RecyclerView that adapter changes never change its own size, which saves
        // layout passes.
        dayDetailList.setHasFixedSize(true);
        // Keeps up to 20 off-screen row views, which is more than the 15 images, so scrolling back
        // does not rebind rows.
        dayDetailList.setItemViewCacheSize(20);
        dayDetailList.setDrawingCacheEnabled(true);
        dayDetailList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
        // A vertical list that is not reversed, so row 0 is at the top.
        dayDetailList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        finishButton = (Button)findViewById(R.id.finish);
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar_one);
        // The toolbar must be installed as the action bar here, because getSupportActionBar is
        // used at the end of onCreate.
        setSupportActionBar(toolbar);

        dayName = getIntent().getStringExtra("day");
        // The title is set on titleText for every day, but only the rest-style branches make
        // titleText visible.
        titleText.setText(dayName);

        SharedPreferences sharedPrefs = getSharedPreferences("YOUR_PREF_NAME", MODE_PRIVATE);
        // Each read below follows one pattern: the file and the key share the name DAYn, and a
        // missing value reads as 0.
        day1Progress = sharedPrefs.getInt("SNOW_DENSITY", 0);

        SharedPreferences sharedPrefs2 = getSharedPreferences("DAY2", MODE_PRIVATE);
        day2Progress = sharedPrefs2.getInt("DAY2", 0);

        SharedPreferences sharedPrefs3 = getSharedPreferences("DAY3", MODE_PRIVATE);
        day3Progress = sharedPrefs3.getInt("DAY3", 0);

        SharedPreferences sharedPrefs4 = getSharedPreferences("DAY4", MODE_PRIVATE);
        day4Progress = sharedPrefs4.getInt("DAY4", 0);

        SharedPreferences sharedPrefs5 = getSharedPreferences("DAY5", MODE_PRIVATE);
        day5Progress = sharedPrefs5.getInt("DAY5", 0);

        SharedPreferences sharedPrefs6 = getSharedPreferences("DAY6", MODE_PRIVATE);
        day6Progress = sharedPrefs6.getInt("DAY6", 0);

        SharedPreferences sharedPrefs7 = getSharedPreferences("DAY7", MODE_PRIVATE);
        day7Progress = sharedPrefs7.getInt("DAY7", 0);

        SharedPreferences sharedPrefs8 = getSharedPreferences("DAY8", MODE_PRIVATE);
        day8Progress = sharedPrefs8.getInt("DAY8", 0);

        SharedPreferences sharedPrefs9 = getSharedPreferences("DAY9", MODE_PRIVATE);
        day9Progress = sharedPrefs9.getInt("DAY9", 0);

        SharedPreferences sharedPrefs10 = getSharedPreferences("DAY10", MODE_PRIVATE);
        day10Progress = sharedPrefs10.getInt("DAY10", 0);

        SharedPreferences sharedPrefs11 = getSharedPreferences("DAY11", MODE_PRIVATE);
        day11Progress = sharedPrefs11.getInt("DAY11", 0);

        SharedPreferences sharedPrefs12 = getSharedPreferences("DAY12", MODE_PRIVATE);
        day12Progress = sharedPrefs12.getInt("DAY12", 0);

        SharedPreferences sharedPrefs13 = getSharedPreferences("DAY13", MODE_PRIVATE);
        day13Progress = sharedPrefs13.getInt("DAY13", 0);

        SharedPreferences sharedPrefs14 = getSharedPreferences("DAY14", MODE_PRIVATE);
        day14Progress = sharedPrefs14.getInt("DAY14", 0);

        SharedPreferences sharedPrefs15 = getSharedPreferences("DAY15", MODE_PRIVATE);
        day15Progress = sharedPrefs15.getInt("DAY15", 0);

        SharedPreferences sharedPrefs16 = getSharedPreferences("DAY16", MODE_PRIVATE);
        day16Progress = sharedPrefs16.getInt("DAY16", 0);

        SharedPreferences sharedPrefs17 = getSharedPreferences("DAY17", MODE_PRIVATE);
        day17Progress = sharedPrefs17.getInt("DAY17", 0);

        SharedPreferences sharedPrefs18 = getSharedPreferences("DAY18", MODE_PRIVATE);
        day18Progress = sharedPrefs18.getInt("DAY18", 0);

        SharedPreferences sharedPrefs19 = getSharedPreferences("DAY19", MODE_PRIVATE);
        day19Progress = sharedPrefs19.getInt("DAY19", 0);

        SharedPreferences sharedPrefs20 = getSharedPreferences("DAY20", MODE_PRIVATE);
        day20Progress = sharedPrefs20.getInt("DAY20", 0);

        SharedPreferences sharedPrefs21 = getSharedPreferences("DAY21", MODE_PRIVATE);
        day21Progress = sharedPrefs21.getInt("DAY21", 0);

        SharedPreferences sharedPrefs22 = getSharedPreferences("DAY22", MODE_PRIVATE);
        day22Progress = sharedPrefs22.getInt("DAY22", 0);

        SharedPreferences sharedPrefs23 = getSharedPreferences("DAY23", MODE_PRIVATE);
        day23Progress = sharedPrefs23.getInt("DAY23", 0);

        SharedPreferences sharedPrefs24 = getSharedPreferences("DAY24", MODE_PRIVATE);
        day24Progress = sharedPrefs24.getInt("DAY24", 0);

        SharedPreferences sharedPrefs25 = getSharedPreferences("DAY25", MODE_PRIVATE);
        day25Progress = sharedPrefs25.getInt("DAY25", 0);

        SharedPreferences sharedPrefs26 = getSharedPreferences("DAY26", MODE_PRIVATE);
        day26Progress = sharedPrefs26.getInt("DAY26", 0);

        SharedPreferences sharedPrefs27= getSharedPreferences("DAY27", MODE_PRIVATE);
        day27Progress = sharedPrefs27.getInt("DAY27", 0);

        SharedPreferences sharedPrefs28 = getSharedPreferences("DAY28", MODE_PRIVATE);
        day28Progress = sharedPrefs28.getInt("DAY28", 0);

        SharedPreferences sharedPrefs29 = getSharedPreferences("DAY29", MODE_PRIVATE);
        day29Progress = sharedPrefs29.getInt("DAY29", 0);

        SharedPreferences sharedPrefs30 = getSharedPreferences("DAY30", MODE_PRIVATE);
        day30Progress = sharedPrefs30.getInt("DAY30", 0);
        // Both labels come from string resources, so each locale supplies its own text.
        startButton.setText(R.string.start);
        finishButton.setText(R.string.finish);
        // Finish gets a listener on every day, but the listener acts only on the seven rest-day
        // names.
        finishButton.setOnClickListener(new FinishClickListener());

        // Up to fifteen string comparisons. Day 16 and later, or a name that matches nothing, fall
        // through to altReps. For example, Day 9 matches the ninth test and its row 3 reads x8;
        // Day 18 fails all fifteen tests and its row 3 reads x12.
        if(dayName.equals(getBaseContext().getResources().getString(R.string.Day1)) ||
                dayName.equals(getBaseContext().getResources().getString(R.string.Day2)) ||
                dayName.equals(getBaseContext().getResources().getString(R.string.Day3)) || dayName.equals(getBaseContext().getResources().getString(R.string.Day4))
                || dayName.equals(getBaseContext().getResources().getString(R.string.Day5)) || dayName.equals(getBaseContext().getResources().getString(R.string.Day6))
                || dayName.equals(getBaseContext().getResources().getString(R.string.Day7)) || dayName.equals(getBaseContext().getResources().getString(R.string.Day8))
                || dayName.equals(getBaseContext().getResources().getString(R.string.Day9)) || dayName.equals(getBaseContext().getResources().getString(R.string.Day10))
                || dayName.equals(getBaseContext().getResources().getString(R.string.Day11)) || dayName.equals(getBaseContext().getResources().getString(R.string.Day12))
                || dayName.equals(getBaseContext().getResources().getString(R.string.Day13)) || dayName.equals(getBaseContext().getResources().getString(R.string.Day14))
                ||  dayName.equals(getBaseContext().getResources().getString(R.string.Day15))
                )

            dayDetailList.setAdapter(new DaysAdapter2(this, workoutNames, workoutImages, defaultReps,funsValue));
        else
            dayDetailList.setAdapter(new DaysAdapter2(this, workoutNames, workoutImages, altReps,funsValue));

        // The workout-day branches below share one rule. Stored progress 0 becomes step 1, any
        // other stored value is used as is, a value of 15 or more becomes 15, and the step is
        // written to file pN under the key pN. For example, DAY1 holding 22 gives step 15 and p1 =
        // 15.
        if(dayName.equals(getBaseContext().getResources().getString(R.string.Day1)))
        {
            // A fresh Day 1 has SNOW_DENSITY 0 and gets step 1. A stored 6 stays 6 and is written
            // to p1 unchanged.
            if(day1Progress == 0) currentStep = day1Progress + 1;
            else currentStep = day1Progress ;

            // Both arms write the same file and key; the cap only changes the value first. A
            // negative stored value passes through uncapped.
            if (currentStep >= 15) {
                currentStep= 15;
                SharedPreferences dayPrefs = getSharedPreferences("p1",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p1",currentStep);
                // commit writes synchronously and its boolean result is ignored, so p1 is on disk
                // before the visibility calls run.
                edt.commit();
            }
            else{
                SharedPreferences dayPrefs = getSharedPreferences("p1",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p1",currentStep);
                edt.commit();
            }
            // The workout layout: the start group and the rest-day views are hidden, and the list
            // and stop group are shown.
            startContainer.setVisibility(View.GONE);
            stopContainer.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            imageFullLayout.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
        }
        else if(dayName.equals(getBaseContext().getResources().getString(R.string.Day2)))
        {
            // A fresh Day 2 gets step 1 with offset 0, so a first visit and a visit after a stored
            // 1 both give step 1.
            if(day2Progress == 0 )
            {
                currentStep = day2Progress +1;
                startOffset = 0;
            }
            else
            {
                currentStep = day2Progress;
                // Computed from the stored value before the cap. A stored 3 gives offset 18; a
                // stored 20 gives offset 120 while the step becomes 15.
                startOffset = currentStep*6;

            }
            if(currentStep >= 15)
            {
                currentStep = 15;

                SharedPreferences dayPrefs = getSharedPreferences("p2",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                // A capped Day 2 writes p2 = 15.
                edt.putInt("p2",currentStep);
                edt.commit();
            }
            else {
                SharedPreferences dayPrefs = getSharedPreferences("p2", MODE_PRIVATE);
                SharedPreferences.Editor edt = dayPrefs.edit();
                edt.putInt("p2", currentStep);
                edt.commit();
            }
            startContainer.setVisibility(View.GONE);
            stopContainer.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            imageFullLayout.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
        }
        else if(dayName.equals(getBaseContext().getResources().getString(R.string.Day3)))
        {
            // Day 3: a stored 0 gives step 1, and a stored 9 gives step 9, which is written to p3.
            if(day3Progress==0)
                currentStep = day3Progress+1;
            else
                currentStep = day3Progress;
            if(currentStep>=15)
            {
                currentStep=15;

                SharedPreferences dayPrefs = getSharedPreferences("p3",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p3",currentStep);
                edt.commit();
            }
            else{
                SharedPreferences dayPrefs = getSharedPreferences("p3",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p3",currentStep);
                edt.commit();
            }
            startContainer.setVisibility(View.GONE);
            stopContainer.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            imageFullLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
        }else if(dayName.equals(getBaseContext().getResources().getString(R.string.Day4)))
        {

            // Day 4 is rest-style. It reads no progress and never sets currentStep, so the step
            // stays 0 and no p4 file is written.
            imageFullLayout.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.VISIBLE);
            finishButton.setVisibility(View.VISIBLE);
            // The Start button is hidden, so NextClickListener cannot fire here even though
            // startContainer becomes visible.
            startButton.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.GONE);
            startContainer.setVisibility(View.VISIBLE);
            // The ad is requested in the middle of the visibility changes. loadBannerAd empties
            // adContainer first, so the order around it changes nothing on screen.
            loadBannerAd();
            stopContainer.setVisibility(View.GONE);
            visibleLayout.setVisibility(View.GONE);
        }else if(dayName.equals(getBaseContext().getResources().getString(R.string.Day5)))
        {
            // Day 5 follows the same step rule. Here visibility is set before the cap, which is
            // harmless because the views do not depend on the step.
            if(day5Progress == 0)
                currentStep = day5Progress+1;
            else
                currentStep = day5Progress;

            imageFullLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startContainer.setVisibility(View.GONE);

            stopContainer.setVisibility(View.VISIBLE);
            // A stored 17 for Day 5 becomes 15 and p5 = 15.
            if(currentStep>=15)
            {
                currentStep=15;
                SharedPreferences dayPrefs = getSharedPreferences("p5",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p5",currentStep);
                edt.commit();
            }
            else{
                SharedPreferences dayPrefs = getSharedPreferences("p5",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p5",currentStep);
                edt.commit();
            }
        }else if(dayName.equals(getBaseContext().getResources().getString(R.string.Day6)))
        {
            // Day 6: a stored 14 stays 14, one below the cap, so Start can still open Xinal with
            // pos "14".
            if(day6Progress == 0)
                currentStep = day6Progress+1;
            else
                currentStep = day6Progress;

            imageFullLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startContainer.setVisibility(View.GONE);

            stopContainer.setVisibility(View.VISIBLE);
            if(currentStep>=15)
            {
                currentStep=15;
                SharedPreferences dayPrefs = getSharedPreferences("p6",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p6",currentStep);
                edt.commit();
            }
            else{
                SharedPreferences dayPrefs = getSharedPreferences("p6",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p6",currentStep);
                edt.commit();
            }
        }else if(dayName.equals(getBaseContext().getResources().getString(R.string.Day7))) {

            // Day 7 has the same step rule; a stored 15 gives step 15, and from then on Start does
            // nothing.
            if (day7Progress == 0)
                currentStep = day7Progress + 1;
            else
                currentStep = day7Progress;

            imageFullLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startContainer.setVisibility(View.GONE);

            stopContainer.setVisibility(View.VISIBLE);
            if (currentStep >= 15) {
                currentStep = 15;
                SharedPreferences dayPrefs = getSharedPreferences("p7", MODE_PRIVATE);
                SharedPreferences.Editor edt = dayPrefs.edit();
                edt.putInt("p7", currentStep);
                edt.commit();
            } else {
                SharedPreferences dayPrefs = getSharedPreferences("p7", MODE_PRIVATE);
                SharedPreferences.Editor edt = dayPrefs.edit();
                edt.putInt("p7", currentStep);
                edt.commit();
            }
        }else if(dayName.equals(getBaseContext().getResources().getString(R.string.Day8)))
        {
            // Day 8 is rest-style like Day 4: no progress read, no pN write, and currentStep stays
            // 0.
            imageFullLayout.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.VISIBLE);
            startButton.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.GONE);
            finishButton.setVisibility(View.VISIBLE);
            startContainer.setVisibility(View.VISIBLE);

            loadBannerAd();
            stopContainer.setVisibility(View.GONE);
            visibleLayout.setVisibility(View.GONE);}
        else if(dayName.equals(getBaseContext().getResources().getString(R.string.Day9))) {

            // Day 9 has the same step rule and its result is written to p9.
            if (day9Progress == 0)
                currentStep = day9Progress + 1;
            else
                currentStep = day9Progress;

            imageFullLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startContainer.setVisibility(View.GONE);

            stopContainer.setVisibility(View.VISIBLE);
            if (currentStep >= 15) {
                currentStep = 15;
                SharedPreferences dayPrefs = getSharedPreferences("p9", MODE_PRIVATE);
                SharedPreferences.Editor edt = dayPrefs.edit();
                edt.putInt("p9", currentStep);
                edt.commit();
            } else {
                SharedPreferences dayPrefs = getSharedPreferences("p9", MODE_PRIVATE);
                SharedPreferences.Editor edt = dayPrefs.edit();
                edt.putInt("p9", currentStep);
                edt.commit();
            }
        }else if(dayName.equals(getBaseContext().getResources().getString(R.string.Day10)))
        {
            // Day 10: a stored 0 gives p10 = 1.
            if(day10Progress == 0)
                currentStep = day10Progress+1;
            else
                currentStep = day10Progress;

            imageFullLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startContainer.setVisibility(View.GONE);

            stopContainer.setVisibility(View.VISIBLE);
            if(currentStep>=15)
            {
                currentStep=15;
                SharedPreferences dayPrefs = getSharedPreferences("p10",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p10",currentStep);
                edt.commit();
            }
            else{
                SharedPreferences dayPrefs = getSharedPreferences("p10",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p10",currentStep);
                edt.commit();
            }
        }else if(dayName.equals(getBaseContext().getResources().getString(R.string.Day11)))
        {
            // Day 11 has the same step rule and its result is written to p11.
            if(day11Progress == 0)
                currentStep = day11Progress+1;
            else
                currentStep = day11Progress;

            imageFullLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startContainer.setVisibility(View.GONE);

            stopContainer.setVisibility(View.VISIBLE);
            if(currentStep>=15)
            {
                currentStep=15;
                SharedPreferences dayPrefs = getSharedPreferences("p11",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p11",currentStep);
                edt.commit();
            }
            else{
                SharedPreferences dayPrefs = getSharedPreferences("p11",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p11",currentStep);
                edt.commit();
            }
        }else if(dayName.equals(getBaseContext().getResources().getString(R.string.Day12))) {
            // Day 12 is rest-style like Days 4 and 8, with no step set and no pN write.
            imageFullLayout.setVisibility(View.VISIBLE);
            dayDetailList.setVisibility(View.GONE);
            startButton.setVisibility(View.GONE);
            titleText.setVisibility(View.VISIBLE);
            finishButton.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.GONE);

            startContainer.setVisibility(View.VISIBLE);
            loadBannerAd();
            stopContainer.setVisibility(View.GONE);
        }else if(dayName.equals(getBaseContext().getResources().getString(R.string.Day13)))
        {
            // Day 13 has the same step rule and its result is written to p13.
            if(day13Progress == 0)
                currentStep = day13Progress+1;
            else
                currentStep = day13Progress;

            imageFullLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startContainer.setVisibility(View.GONE);

            stopContainer.setVisibility(View.VISIBLE);
            if(currentStep>=15)
            {
                currentStep=15;
                SharedPreferences dayPrefs = getSharedPreferences("p13",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p13",currentStep);
                edt.commit();
            }
            else{
                SharedPreferences dayPrefs = getSharedPreferences("p13",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p13",currentStep);
                edt.commit();
            }
        }else if(dayName.equals(getBaseContext().getResources().getString(R.string.Day14)))
        {
            // Day 14 has the same step rule and its result is written to p14.
            if(day14Progress == 0)
                currentStep = day14Progress+1;
            else
                currentStep = day14Progress;

            imageFullLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startContainer.setVisibility(View.GONE);

            stopContainer.setVisibility(View.VISIBLE);
            if(currentStep>=15)
            {
                currentStep=15;
                SharedPreferences dayPrefs = getSharedPreferences("p14",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p14",currentStep);
                edt.commit();
            }
            else{
                SharedPreferences dayPrefs = getSharedPreferences("p14",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p14",currentStep);
                edt.commit();
            }
        }else if(dayName.equals(getBaseContext().getResources().getString(R.string.Day15)))
        {
            // Day 15 is the last day that uses defaultReps. Its step goes to p15.
            if(day15Progress == 0)
                currentStep = day15Progress+1;
            else
                currentStep = day15Progress;

            imageFullLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startContainer.setVisibility(View.GONE);

            stopContainer.setVisibility(View.VISIBLE);
            if(currentStep>=15)
            {
                currentStep=15;
                SharedPreferences dayPrefs = getSharedPreferences("p15",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p15",currentStep);
                edt.commit();
            }
            else{
                SharedPreferences dayPrefs = getSharedPreferences("p15",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p15",currentStep);
                edt.commit();
            }
        }
        else if(dayName.equals(getBaseContext().getResources().getString(R.string.Day16)))
        {
            // Day 16 computes a step but never writes p16. The Start button is hidden, so the step
            // reaches no other code.
            if(day16Progress == 0)
                currentStep = day16Progress+1;
            else
                currentStep = day16Progress;

            imageFullLayout.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.VISIBLE);
            finishButton.setVisibility(View.VISIBLE);
            startButton.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.GONE);

            startContainer.setVisibility(View.VISIBLE);
            loadBannerAd();
            stopContainer.setVisibility(View.GONE);
            visibleLayout.setVisibility(View.GONE);
        }else if(dayName.equals(getBaseContext().getResources().getString(R.string.Day17)))
        {
            // Day 17 is the first workout day on altReps. Its step goes to p17.
            if(day17Progress == 0)
                currentStep = day17Progress+1;
            else
                currentStep = day17Progress;

            imageFullLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startContainer.setVisibility(View.GONE);

            stopContainer.setVisibility(View.VISIBLE);
            if(currentStep>=15)
            {
                currentStep=15;
                SharedPreferences dayPrefs = getSharedPreferences("p17",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p17",currentStep);
                edt.commit();
            }
            else{
                SharedPreferences dayPrefs = getSharedPreferences("p17",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p17",currentStep);
                edt.commit();
            }
        }else if(dayName.equals(getBaseContext().getResources().getString(R.string.Day18)))
        {
            // Day 18 has the same step rule and its result is written to p18.
            if(day18Progress == 0)
                currentStep = day18Progress+1;
            else
                currentStep = day18Progress;

            imageFullLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startContainer.setVisibility(View.GONE);

            stopContainer.setVisibility(View.VISIBLE);
            if(currentStep>=15)
            {
                currentStep=15;
                SharedPreferences dayPrefs = getSharedPreferences("p18",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p18",currentStep);
                edt.commit();
            }
            else{
                SharedPreferences dayPrefs = getSharedPreferences("p18",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p18",currentStep);
                edt.commit();
            }
        }else if(dayName.equals(getBaseContext().getResources().getString(R.string.Day19)))
        {
            // Day 19 has the same step rule and its result is written to p19.
            if(day19Progress == 0)
                currentStep = day19Progress+1;
            else
                currentStep = day19Progress;

            imageFullLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startContainer.setVisibility(View.GONE);

            stopContainer.setVisibility(View.VISIBLE);
            if(currentStep>=15)
            {
                currentStep=15;
                SharedPreferences dayPrefs = getSharedPreferences("p19",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p19",currentStep);
                edt.commit();
            }
            else{
                SharedPreferences dayPrefs = getSharedPreferences("p19",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p19",currentStep);
                edt.commit();
            }
        }else if(dayName.equals(getBaseContext().getResources().getString(R.string.Day20)))
        {

            // Day 20 is the only rest-style day that both computes a step and writes it, to p20.
            if(day20Progress == 0)
                currentStep = day20Progress+1;
            else
                currentStep = day20Progress;

            imageFullLayout.setVisibility(View.VISIBLE);
            dayDetailList.setVisibility(View.GONE);
            titleText.setVisibility(View.VISIBLE);
            startButton.setVisibility(View.GONE);
            finishButton.setVisibility(View.VISIBLE);
            startContainer.setVisibility(View.VISIBLE);
            loadBannerAd();
            stopContainer.setVisibility(View.GONE);
            visibleLayout.setVisibility(View.GONE);
            // A stored 30 for Day 20 becomes 15 and p20 = 15, even though Start is hidden on this
            // screen.
            if(currentStep>=15)
            {
                currentStep=15;
                SharedPreferences dayPrefs = getSharedPreferences("p20",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p20",currentStep);
                edt.commit();
            }
            else{
                SharedPreferences dayPrefs = getSharedPreferences("p20",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p20",currentStep);
                edt.commit();
            }

        }else if(dayName.equals(getBaseContext().getResources().getString(R.string.Day21)))
        {
            // Day 21 has the same step rule and its result is written to p21.
            if(day21Progress == 0)
                currentStep = day21Progress+1;
            else
                currentStep = day21Progress;

            imageFullLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startContainer.setVisibility(View.GONE);

            stopContainer.setVisibility(View.VISIBLE);
            if(currentStep>=15)
            {
                currentStep=15;
                SharedPreferences dayPrefs = getSharedPreferences("p21",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p21",currentStep);
                edt.commit();
            }
            else{
                SharedPreferences dayPrefs = getSharedPreferences("p21",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p21",currentStep);
                edt.commit();
            }
        }else if(dayName.equals(getBaseContext().getResources().getString(R.string.Day22)))
        {
            // Day 22 has the same step rule and its result is written to p22.
            if(day22Progress == 0)
                currentStep = day22Progress+1;
            else
                currentStep = day22Progress;

            imageFullLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startContainer.setVisibility(View.GONE);

            stopContainer.setVisibility(View.VISIBLE);
            if(currentStep>=15)
            {
                currentStep=15;
                SharedPreferences dayPrefs = getSharedPreferences("p22",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p22",currentStep);
                edt.commit();
            }
            else{
                SharedPreferences dayPrefs = getSharedPreferences("p22",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p22",currentStep);
                edt.commit();
            }
        }else if(dayName.equals(getBaseContext().getResources().getString(R.string.Day23)))
        {
            // Day 23 has the same step rule and its result is written to p23.
            if(day23Progress == 0)
                currentStep = day23Progress+1;
            else
                currentStep = day23Progress;

            imageFullLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startContainer.setVisibility(View.GONE);

            stopContainer.setVisibility(View.VISIBLE);
            if(currentStep>=15)
            {
                currentStep=15;
                SharedPreferences dayPrefs = getSharedPreferences("p23",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p23",currentStep);
                edt.commit();
            }
            else{
                SharedPreferences dayPrefs = getSharedPreferences("p23",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p23",currentStep);
                edt.commit();
            }
        }else if(dayName.equals(getBaseContext().getResources().getString(R.string.Day24)))
        {

            // Day 24 behaves like Day 16: a step is computed, no p24 is written, and a banner is
            // requested.
            if(day24Progress == 0)
                currentStep = day24Progress+1;
            else
                currentStep = day24Progress;

            imageFullLayout.setVisibility(View.VISIBLE);
            dayDetailList.setVisibility(View.GONE);
            titleText.setVisibility(View.VISIBLE);
            startButton.setVisibility(View.GONE);
            finishButton.setVisibility(View.VISIBLE);
            startContainer.setVisibility(View.VISIBLE);
            loadBannerAd();
            stopContainer.setVisibility(View.GONE);
            visibleLayout.setVisibility(View.GONE);
        }else if(dayName.equals(getBaseContext().getResources().getString(R.string.Day25)))
        {
            // Day 25 has the same step rule and its result is written to p25.
            if(day25Progress == 0)
                currentStep = day25Progress+1;
            else
                currentStep = day25Progress;

            imageFullLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startContainer.setVisibility(View.GONE);

            stopContainer.setVisibility(View.VISIBLE);
            if(currentStep>=15)
            {
                currentStep=15;
                SharedPreferences dayPrefs = getSharedPreferences("p25",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p25",currentStep);
                edt.commit();
            }
            else{
                SharedPreferences dayPrefs = getSharedPreferences("p25",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p25",currentStep);
                edt.commit();
            }
        }else if(dayName.equals(getBaseContext().getResources().getString(R.string.Day26)))
        {
            // Day 26 has the same step rule and its result is written to p26.
            if(day26Progress == 0)
                currentStep = day26Progress+1;
            else
                currentStep = day26Progress;

            imageFullLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startContainer.setVisibility(View.GONE);

            stopContainer.setVisibility(View.VISIBLE);
            if(currentStep>=15)
            {
                currentStep=15;
                SharedPreferences dayPrefs = getSharedPreferences("p26",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p26",currentStep);
                edt.commit();
            }
            else{
                SharedPreferences dayPrefs = getSharedPreferences("p26",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p26",currentStep);
                edt.commit();
            }
        }else if(dayName.equals(getBaseContext().getResources().getString(R.string.Day27)))
        {
            // Day 27 has the same step rule and its result is written to p27.
            if(day27Progress == 0)
                currentStep = day27Progress+1;
            else
                currentStep = day27Progress;

            imageFullLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startContainer.setVisibility(View.GONE);

            stopContainer.setVisibility(View.VISIBLE);
            if(currentStep>=15)
            {
                currentStep=15;
                SharedPreferences dayPrefs = getSharedPreferences("p27",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p27",currentStep);
                edt.commit();
            }
            else{
                SharedPreferences dayPrefs = getSharedPreferences("p27",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p27",currentStep);
                edt.commit();
            }
        }else if(dayName.equals(getBaseContext().getResources().getString(R.string.Day28)))
        {
            // Day 28 computes a step that is never stored. It is also the only rest-style branch
            // without a loadBannerAd call, so adContainer keeps its layout content.
            if(day28Progress == 0)
                currentStep = day28Progress+1;
            else
                currentStep = day28Progress;

            imageFullLayout.setVisibility(View.VISIBLE);
            dayDetailList.setVisibility(View.GONE);
            titleText.setVisibility(View.VISIBLE);
            startButton.setVisibility(View.GONE);
            finishButton.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.GONE);
            startContainer.setVisibility(View.VISIBLE);

            stopContainer.setVisibility(View.GONE);

            // Opening day 28 keeps any stored rest28 value and otherwise writes restValue28, which
            // nothing in this class changes, so rest28 reads 0 until Finish stores 28.
            SharedPreferences dayPrefs = getSharedPreferences("rest28",MODE_PRIVATE);
            SharedPreferences.Editor edt =dayPrefs.edit();
            // getInt is read with restValue28 as the default and the result is put straight back.
            // If rest28 already holds 28, it stays 28.
            edt.putInt("rest28",dayPrefs.getInt("rest28",restValue28));
            edt.commit();
        }else if(dayName.equals(getBaseContext().getResources().getString(R.string.Day29)))
        {
            // Day 29 has the same step rule and its result is written to p29.
            if(day29Progress == 0)
                currentStep = day29Progress+1;
            else
                currentStep = day29Progress;

            imageFullLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startContainer.setVisibility(View.GONE);

            stopContainer.setVisibility(View.VISIBLE);
            if(currentStep>=15)
            {
                currentStep=15;
                SharedPreferences dayPrefs = getSharedPreferences("p29",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p29",currentStep);
                edt.commit();
            }
            else{
                SharedPreferences dayPrefs = getSharedPreferences("p29",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p29",currentStep);
                edt.commit();
            }
        }else if(dayName.equals(getBaseContext().getResources().getString(R.string.Day30)))
        {
            // Day 30 has the same step rule and its result is written to p30.
            if(day30Progress == 0)
                currentStep = day30Progress+1;
            else
                currentStep = day30Progress;

            imageFullLayout.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            dayDetailList.setVisibility(View.VISIBLE);
            visibleLayout.setVisibility(View.VISIBLE);
            startContainer.setVisibility(View.GONE);

            stopContainer.setVisibility(View.VISIBLE);
            if(currentStep>=15)
            {
                currentStep=15;
                SharedPreferences dayPrefs = getSharedPreferences("p30",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p30",currentStep);
                edt.commit();
            }
            else{
                SharedPreferences dayPrefs = getSharedPreferences("p30",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("p30",currentStep);
                edt.commit();
            }
        }
        // These calls depend on setSupportActionBar having run earlier; they show the Up arrow
        // that onOptionsItemSelected handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The icon is set on the toolbar after Up is enabled, so it replaces the default arrow.
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // The action bar shows the day name even when titleText is hidden.
        getSupportActionBar().setTitle(dayName);
        // Attached last, once currentStep is final for this launch.
        startButton.setOnClickListener(new NextClickListener());
    }
    /**
     * A new helper is built whenever the stopped activity returns, before the framework's own
     * restart work runs.
     */
    @Override protected void onRestart() {
        transitionHelper = new InterstitialAdManager(this);
        super.onRestart();
    }
    /**
     * Opens Xinal for the stored step. It reads currentStep at click time, so it uses the value
     * onCreate left.
     */
    class NextClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // At step 15 the click does nothing, which is what holds a finished day on this
            // screen. Rest days without a step (0) would pass this test, but their Start button is
            // hidden.
            if(currentStep<15) {
                Intent detail = new Intent(DaysActivity.this, Xinal.class);
                detail.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The step is sent as a string; step 7 becomes "7".
                detail.putExtra("pos", "" + currentStep);
                detail.putExtra("day_name", dayName);
                detail.putExtra("send", sendExtra);
                // A fixed marker extra whose value is the same as its key.
                detail.putExtra("r", "r");
                startActivity(detail);
                // finish removes this screen, so it is not kept underneath Xinal.
                finish();
                // Called after startActivity and finish, so the start and end animations apply to
                // this switch.
                overridePendingTransition(R.anim.start, R.anim.end);
            }
        }
    }


    /**
     * Only the home item is handled. For every item the result of the superclass call is returned,
     * not true.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        switch (item.getItemId()) {
            case android.R.id.home:
                // The same destination and extra as onBackPressed, but the intent is handed to
                // transitionHelper.showInterstitial instead of being started here.
                Intent intent = new Intent(this, DetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("send", sendExtra);

                transitionHelper.showInterstitial(intent);
                overridePendingTransition(R.anim.start1, R.anim.end1);
                // finish comes after the transition override, which is the reverse of the order in
                // NextClickListener.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Does not call super, so Back always opens DetailActivity instead of returning to the
     * previous screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, DetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("send", sendExtra);
        // The "send" extra goes back unchanged, including null.
        startActivity(intent);
        overridePendingTransition(R.anim.start1, R.anim.end1);
        finish();
    }

    /**
     * Maps each rest-day name DayN to file restN with key restN and value N, then returns the way
     * Back does. Any other day name does nothing.
     */
    class FinishClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Example: on Day 12, Finish writes rest12 = 12 and then opens DetailActivity.
            if(dayName.equals(getBaseContext().getResources().getString(R.string.Day4)))
            {

                SharedPreferences dayPrefs = getSharedPreferences("rest4",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                // The key and file share the name, and the value is the day number.
                edt.putInt("rest4",4);
                edt.commit();
                // Reusing onBackPressed makes Finish leave by the same route as Back, with the
                // same extra and animation.
                onBackPressed();

            }else   if(dayName.equals(getBaseContext().getResources().getString(R.string.Day8)))
            {

                SharedPreferences dayPrefs = getSharedPreferences("rest8",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("rest8",8);
                edt.commit();
                onBackPressed();
            }else if(dayName.equals(getBaseContext().getResources().getString(R.string.Day12)))
            {

                SharedPreferences dayPrefs = getSharedPreferences("rest12",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("rest12",12);
                edt.commit();
                onBackPressed();

            }else   if(dayName.equals(getBaseContext().getResources().getString(R.string.Day16)))
            {

                SharedPreferences dayPrefs = getSharedPreferences("rest16",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("rest16",16);
                edt.commit();
                onBackPressed();

            }else   if(dayName.equals(getBaseContext().getResources().getString(R.string.Day20)))
            {
                SharedPreferences dayPrefs = getSharedPreferences("rest20",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("rest20",20);
                edt.commit();
                onBackPressed();

            }else   if(dayName.equals(getBaseContext().getResources().getString(R.string.Day24)))
            {
                SharedPreferences dayPrefs = getSharedPreferences("rest24",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                edt.putInt("rest24",24);
                edt.commit();
                onBackPressed();

            }else   if(dayName.equals(getBaseContext().getResources().getString(R.string.Day28)))
            {
                SharedPreferences dayPrefs = getSharedPreferences("rest28",MODE_PRIVATE);
                SharedPreferences.Editor edt =dayPrefs.edit();
                // Overwrites whatever the Day 28 branch copied into rest28 on opening.
                edt.putInt("rest28",28);
                edt.commit();
                onBackPressed();

            }
        }
    }

    // Shows a Facebook banner; if it fails to load, an AdMob banner is requested instead.
    private void loadBannerAd(){
        // Emptying the container first means repeated calls never stack banners.
        adContainer.removeAllViews();

        // All ad settings come from the preferences file named by MyApplication.prefsName, each
        // with a default for when it is unset.
        SharedPreferences adPrefs = getSharedPreferences(MyApplication.prefsName,MODE_PRIVATE);
        String isBanner_Shown = adPrefs.getString("isAdmobBanner2Shown","true");
        final String fBanner_ID = adPrefs.getString("fbPlacementIDBanner", MyApplication.fbBannerPlacementId);
        // When no ad unit id is stored, the literal default here is used.
        final  String aBanner_Id = adPrefs.getString("admob_banner_id","ca-app-pub-3940256099942544/6300978111");
        // Only the string "false", in any case, skips the banner. "FALSE" skips it, while "no" or
        // "0" still loads one.
        if (!isBanner_Shown.equalsIgnoreCase("false")){

            // The placement id comes from preferences or MyApplication.fbBannerPlacementId.
            final com.facebook.ads.j adView = new com.facebook.ads.j(this,fBanner_ID, com.facebook.ads.i.e);

            com.facebook.ads.h.a(MyApplication.appUuid);

            // The listener overrides four callbacks; only the first two have bodies.
            adView.setAdListener(new com.facebook.ads.g() {
                @Override
                public void a(com.facebook.ads.c ad) {
                    // Clearing before adding keeps exactly one view in the container.
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                }

                @Override
                public void a(com.facebook.ads.c ad, com.facebook.ads.e adError) {

                    // This local shadows the outer adView, so inside the AdMob listener below,
                    // adView refers to the AdMob banner.
                    final AdView adView = new AdView(DaysActivity.this);

                    adView.setAdUnitId(aBanner_Id);

                    // MEDIUM_RECTANGLE is the standard 300 by 250 dp size.
                    adView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);

                    adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            // The banner is added only once it has loaded. If loading fails, the
                            // container stays as it was left by the clear at the start.
                            adContainer.removeAllViews();
                            adContainer.addView(adView);
                        }
                    });

                    // Requests from the device with MyApplication.testDeviceHash are marked as
                    // test requests.
                    com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().addTestDevice(MyApplication.testDeviceHash).build();

                    adView.loadAd(adRequest);

                    // Writes a log line to standard output.
                    System.out.println("admob called");
                }

                @Override
                public void b(com.facebook.ads.c ad) {

                }

                @Override
                public void c(com.facebook.ads.c ad) {

                }
            });

            adView.a();
        }
    }
}
