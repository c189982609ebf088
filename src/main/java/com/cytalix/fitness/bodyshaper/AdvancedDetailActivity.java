/*
 * Shows the advanced workout screen: a collapsing header, a progress bar out of 30 and a vertical
 * list of 34 day and rest entries. loadDayProgress reads one SharedPreferences file per entry into
 * dayProgress. countCompletedDays then scans that array to set the remaining-days text, the
 * percentage and the bar, and saves the bar's value under "ASTORE". onCreate finds the views and
 * then runs these two in that order. onStart, onResume and onPause re-read the stored values into
 * the same array and refresh the adapter. Back and the toolbar up button both pass an intent for
 * MainScreenActivity to the shared InterstitialAdManager and then finish this activity.
 */
package com.cytalix.fitness.bodyshaper;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cytalix.fitness.bodyshaper.Utility.InterstitialAdManager;
import com.bodyfitness.bodyshaper.sixpackworkout.R;

public class AdvancedDetailActivity extends android.support.v7.app.AppCompatActivity implements AbsListView.OnScrollListener {
    /**
     * Static, so it is shared by every instance. onCreate and onRestart set it, and onDestroy
     * clears it only while it still refers to this instance's own manager.
     */
    public static InterstitialAdManager navigator;
    /**
     * This instance's manager. onDestroy compares it by identity with navigator, so a manager set
     * by a newer instance is not cleared.
     */
    private InterstitialAdManager ownNavigator;
    /**
     * Static. onCreate fills it from R.array.de_days and hands it to the adapter together with
     * dayProgress.
     */
    public static String[] str = null;
    CollapsingToolbarLayout collapsingToolbar;
    /**
     * Scratch value that holds the last scaled counter computed in loadDayProgress.
     */
    float countTime44;
    /**
     * 34 slots of day and rest entries. These literal values never reach the screen, because
     * loadDayProgress overwrites every slot in onCreate before the adapter is built.
     */
    public Float[] dayProgress = new Float[]{Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(40.0f), Float.valueOf(20.0f), Float.valueOf(30.0f), Float.valueOf(2.0f), Float.valueOf(2.0f), Float.valueOf(2.0f), Float.valueOf(2.5f),
            Float.valueOf(2.0f), Float.valueOf(2.0f), Float.valueOf(2.0f), Float.valueOf(2.0f), Float.valueOf(2.0f),
            Float.valueOf(2.0f), Float.valueOf(2.0f), Float.valueOf(2.0f), Float.valueOf(2.0f), Float.valueOf(2.0f),
            Float.valueOf(2.0f), Float.valueOf(2.0f), Float.valueOf(2.0f), Float.valueOf(2.0f), Float.valueOf(2.0f),
            Float.valueOf(2.0f), Float.valueOf(2.0f), Float.valueOf(2.0f), Float.valueOf(2.0f), Float.valueOf(2.0f),
            Float.valueOf(2.0f), Float.valueOf(2.0f), Float.valueOf(2.0f), Float.valueOf(2.0f), Float.valueOf(2.0f)};
    RecyclerView exerciseList;
    private int counter = 0;
    private String funsPreference = null;
    private MediaPlayer mediaPlayer;
    private String workoutTag;
    private TextView remainingText;
    private TextView greetingText;
    TextView percentageText;
    private ProgressBar progressBar;
    private String sourceExtra;
    private ImageView headerImage;
    private String workoutTitle;
    private DayAdapter adapter;
    /**
     * Starts at 0 and only grows. countCompletedDays adds to it and runs once per instance, from
     * onCreate.
     */
    int completedDays;
    /**
     * Each dayNCount holds its stored counter minus one. A missing or zero counter gives -1, which
     * is clamped back to 0.
     */
    int day1Count;
    int day10Count;
    int day11Count;
    int day13Count;
    int day14Count;
    int day15Count;
    int day17Count;
    int day18Count;
    int day19Count;
    int day2Count;
    int day21Count;
    int day22Count;
    int day23Count;
    int day25Count;
    int day26Count;
    int day27Count;
    int day29Count;
    int day30Count;
    int day3Count;
    int day5Count;
    int day6Count;
    int day7Count;
    int day9Count;
    String savedDay;
    int savedHello;
    /**
     * Each restNCount keeps the raw stored value. Its slot reads 100 only when the value equals N
     * exactly.
     */
    int rest12Count;
    int rest16Count;
    int rest20Count;
    int rest24Count;
    int rest28Count;
    int rest4Count;
    int rest8Count;

    /**
     * Shows the workout title only while the app bar is fully collapsed.
     */
    class ToolbarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
        boolean titleShown = true;
        /**
         * -1 means the range has not been read yet. It is read on the first callback and then
         * reused for every later offset.
         */
        int totalScrollRange = -1;

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            if (this.totalScrollRange == -1) {
                this.totalScrollRange = appBarLayout.getTotalScrollRange();
            }
            // The title shows only when the offset i plus the cached range is exactly 0. Any other
            // offset blanks it.
            if (this.totalScrollRange + i == 0) {
                collapsingToolbar.setTitle(workoutTitle);
                // Fullscreen is cleared on collapse and is not set again anywhere in this
                // listener.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                this.titleShown = true;
            } else if (this.titleShown) {
                collapsingToolbar.setTitle(" ");
                this.titleShown = false;
            }
        }
    }

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail2);
        // Both fields point to the same new manager. onDestroy uses the pair to tell whether the
        // static one still belongs to this instance.
        navigator = ownNavigator = new InterstitialAdManager(this);
        Typeface.createFromAsset(getAssets(), "fonts/keep.ttf");
        this.collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.acollapsing_toolbar);
        // The screen stays lit while this activity is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        str = getBaseContext().getResources().getStringArray(R.array.de_days);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/bisonbold.ttf");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/seg.ttf");
        this.remainingText = (TextView) findViewById(R.id.atext_home);
        this.remainingText.setTypeface(typeface);
        this.percentageText = (TextView) findViewById(R.id.atotal_percantageone);
        this.percentageText.setTypeface(typeface);
        this.greetingText = (TextView) findViewById(R.id.atext_hi);
        this.progressBar = (ProgressBar) findViewById(R.id.aprogress_detail_one);
        // A max of 30 matches the 30 slots that countCompletedDays checks. Progress is therefore a
        // count of finished entries, not a percentage.
        this.progressBar.setMax(30);
        this.greetingText.setTypeface(tf);
        this.mediaPlayer = new MediaPlayer();
        new ActivityHelper(this).init(this);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.atoolbar);
        setSupportActionBar(myToolbar);
        this.headerImage = (ImageView) findViewById(R.id.adetail_image);
        this.sourceExtra = getIntent().getStringExtra("asend");
        // Falls back to AppSettings.defaultLanguage when the "funs" file has no such key.
        this.funsPreference = getSharedPreferences("funs", 0).getString("funs", AppSettings.defaultLanguage);
        AppBarLayout appbar = (AppBarLayout) findViewById(R.id.aapp_bar);
        // "null", "false" or the default pick the first header image, and "true" picks the female
        // one. Any other value leaves the image, title and greeting as the layout defines them,
        // and workoutTitle stays null.
        if (this.funsPreference.equals("null") || this.funsPreference.equals("false") || this.funsPreference.equals(AppSettings.defaultLanguage)) {
            this.headerImage.setImageResource(R.mipmap.advancedbg);
            this.workoutTitle = getResources().getString(R.string.advanced_abs_workoutws);
            this.collapsingToolbar.setTitle(this.workoutTitle);
            this.greetingText.setText(R.string.Advanced);
        } else if (this.funsPreference.equals("true")) {
            this.headerImage.setImageResource(R.mipmap.advancedbg_1_female);
            this.workoutTitle = getResources().getString(R.string.advanced_abs_workoutws);
            this.collapsingToolbar.setTitle(this.workoutTitle);
            this.greetingText.setText(R.string.Advanced);
        }
        // Added after workoutTitle is set, because the listener reads that field on every offset
        // change.
        appbar.addOnOffsetChangedListener(new ToolbarOffsetListener());
        // Must run before countCompletedDays, which only reads the dayProgress slots this fills.
        loadDayProgress();
        countCompletedDays();
        myToolbar.setTitleTextColor(getResources().getColor(R.color.colorPrimary));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.exerciseList = (RecyclerView) findViewById(R.id.alist_view);
        // The adapter is given this activity's dayProgress array. The lifecycle methods later
        // rewrite that array's elements and call notifyDataSetChanged instead of building a new
        // adapter.
        this.adapter = new DayAdapter(this, str, this.dayProgress, this.sourceExtra);
        this.adapter.notifyDataSetChanged();
        this.exerciseList.setAdapter(this.adapter);
        this.exerciseList.setHasFixedSize(true);
        // A vertical list, not reversed.
        this.exerciseList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        // The call runs only on API 21 and above. On older devices the list keeps its default
        // nested-scrolling setting.
        if (Build.VERSION.SDK_INT >= 21) {
            this.exerciseList.setNestedScrollingEnabled(true);
        }
    }

    // Counts finished entries and shows the remaining days and the overall percentage
    private void countCompletedDays() {
        // Each check adds one when its slot is at least 100. A day slot reaches that once its
        // stored counter is 23 or more (22 × 4.55 = 100.1), and a rest slot only when
        // loadDayProgress set exactly 100.
        if (this.dayProgress[0].floatValue() >= 100.0f) {
            this.completedDays++;
        }
        if (this.dayProgress[1].floatValue() >= 100.0f) {
            this.completedDays++;
        }
        if (this.dayProgress[2].floatValue() >= 100.0f) {
            this.completedDays++;
        }
        if (this.dayProgress[31].floatValue() >= 100.0f) {
            this.completedDays++;
        }
        if (this.dayProgress[4].floatValue() >= 100.0f) {
            this.completedDays++;
        }
        if (this.dayProgress[5].floatValue() >= 100.0f) {
            this.completedDays++;
        }
        if (this.dayProgress[6].floatValue() >= 100.0f) {
            this.completedDays++;
        }
        if (this.dayProgress[7].floatValue() >= 100.0f) {
            this.completedDays++;
        }
        if (this.dayProgress[8].floatValue() >= 100.0f) {
            this.completedDays++;
        }
        if (this.dayProgress[9].floatValue() >= 100.0f) {
            this.completedDays++;
        }
        if (this.dayProgress[10].floatValue() >= 100.0f) {
            this.completedDays++;
        }
        if (this.dayProgress[11].floatValue() >= 100.0f) {
            this.completedDays++;
        }
        if (this.dayProgress[32].floatValue() >= 100.0f) {
            this.completedDays++;
        }
        if (this.dayProgress[13].floatValue() >= 100.0f) {
            this.completedDays++;
        }
        if (this.dayProgress[14].floatValue() >= 100.0f) {
            this.completedDays++;
        }
        if (this.dayProgress[15].floatValue() >= 100.0f) {
            this.completedDays++;
        }
        if (this.dayProgress[16].floatValue() >= 100.0f) {
            this.completedDays++;
        }
        if (this.dayProgress[17].floatValue() >= 100.0f) {
            this.completedDays++;
        }
        if (this.dayProgress[18].floatValue() >= 100.0f) {
            this.completedDays++;
        }
        if (this.dayProgress[19].floatValue() >= 100.0f) {
            this.completedDays++;
        }
        if (this.dayProgress[20].floatValue() >= 100.0f) {
            this.completedDays++;
        }
        if (this.dayProgress[33].floatValue() >= 100.0f) {
            this.completedDays++;
        }
        if (this.dayProgress[22].floatValue() >= 100.0f) {
            this.completedDays++;
        }
        if (this.dayProgress[23].floatValue() >= 100.0f) {
            this.completedDays++;
        }
        if (this.dayProgress[24].floatValue() >= 100.0f) {
            this.completedDays++;
        }
        if (this.dayProgress[25].floatValue() >= 100.0f) {
            this.completedDays++;
        }
        if (this.dayProgress[26].floatValue() >= 100.0f) {
            this.completedDays++;
        }
        if (this.dayProgress[27].floatValue() >= 100.0f) {
            this.completedDays++;
        }
        if (this.dayProgress[28].floatValue() >= 100.0f) {
            this.completedDays++;
        }
        if (this.dayProgress[29].floatValue() >= 100.0f) {
            this.completedDays++;
        }
        // Uses R.string.daysremain, and stays that way when nothing is complete. With zero
        // complete, the percentage text and the bar keep their layout values and nothing is saved.
        this.remainingText.setText((30 - this.completedDays) + " " + getResources().getString(R.string.daysremain));
        if (this.completedDays > 0) {
            // Integer division. For example, 7 complete gives 700 / 30 = 23%, and 30 complete
            // gives 100%.
            this.percentageText.setText((this.completedDays * 100) / 30 + "%");
            this.progressBar.setProgress(this.completedDays);
            this.remainingText.setText((30 - this.completedDays) + " " + getResources().getString(R.string.days_remaining));
            // Saves the bar's progress, which equals completedDays, in the "ASTORE" file. commit()
            // writes synchronously, and its boolean result is not checked.
            SharedPreferences.Editor editor = getSharedPreferences("ASTORE", 0).edit();
            editor.putInt("ASTORE", this.progressBar.getProgress());
            editor.commit();
        }
    }

    // Reads the stored per-day counters and converts them into progress values
    private void loadDayProgress() {
        // Every entry is read from its own preferences file, whose name matches its key.
        SharedPreferences preferences = getSharedPreferences("AHELLO", 0);
        this.savedHello = preferences.getInt("AHELLO", 0);
        this.savedDay = preferences.getString("ADAY", "adefaultValue");
        this.day1Count = getSharedPreferences("ap1", 0).getInt("ap1", 0);
        this.day1Count--;
        float f;
        // Only a missing key or a stored 0 reaches this branch. Any other value, negatives
        // included, is scaled: a stored 5 becomes 4 × 4.55 = 18.2.
        if (this.day1Count == -1) {
            this.day1Count = 0;
            this.dayProgress[0] = Float.valueOf(0.0f);
        } else {
            this.countTime44 = 0.0f;
            this.countTime44 = ((float) this.day1Count) * 4.55f;
            this.dayProgress[0] = Float.valueOf(this.countTime44);
        }
        this.day2Count = getSharedPreferences("ap2", 0).getInt("ap2", 0);
        this.day2Count--;
        if (this.day2Count == -1) {
            this.day2Count = 0;
            this.dayProgress[1] = Float.valueOf(0.0f);
        } else {
            this.countTime44 = 0.0f;
            this.countTime44 = ((float) this.day2Count) * 4.55f;
            this.dayProgress[1] = Float.valueOf(this.countTime44);
        }
        this.day3Count = getSharedPreferences("ap3", 0).getInt("ap3", 0);
        this.day3Count--;
        if (this.day3Count == -1) {
            this.day3Count = 0;
            this.dayProgress[2] = Float.valueOf(0.0f);
        } else {
            f = ((float) this.day3Count) * 4.55f;
            this.countTime44 = f;
            this.dayProgress[2] = Float.valueOf(this.countTime44);
        }
        // Slots 3, 12, 21 and 30 are always set to 0 and have no stored counter.
        this.dayProgress[3] = Float.valueOf(0.0f);
        this.rest4Count = getSharedPreferences("arest4", 0).getInt("arest4", 0);
        // Only a stored value of exactly 4 marks this rest slot as 100. A higher value gives 0,
        // just like a missing one.
        if (this.rest4Count == 4) {
            this.dayProgress[4] = Float.valueOf(100.0f);
        } else {
            this.dayProgress[4] = Float.valueOf(0.0f);
        }
        this.day5Count = getSharedPreferences("ap5", 0).getInt("ap5", 0);
        this.day5Count--;
        if (this.day5Count == -1) {
            this.day5Count = 0;
            this.dayProgress[5] = Float.valueOf(0.0f);
        } else {
            f = ((float) this.day5Count) * 4.55f;
            this.countTime44 = f;
            this.dayProgress[5] = Float.valueOf(this.countTime44);
        }
        this.day6Count = getSharedPreferences("ap6", 0).getInt("ap6", 0);
        this.day6Count--;
        if (this.day6Count == -1) {
            this.day6Count = 0;
            this.dayProgress[6] = Float.valueOf(0.0f);
        } else {
            f = ((float) this.day6Count) * 4.55f;
            this.countTime44 = f;
            this.dayProgress[6] = Float.valueOf(this.countTime44);
        }
        this.day7Count = getSharedPreferences("ap7", 0).getInt("ap7", 0);
        this.day7Count--;
        if (this.day7Count == -1) {
            this.day7Count = 0;
            this.dayProgress[7] = Float.valueOf(0.0f);
        } else {
            f = ((float) this.day7Count) * 4.55f;
            this.countTime44 = f;
            this.dayProgress[7] = Float.valueOf(this.countTime44);
        }
        this.rest8Count = getSharedPreferences("arest8", 0).getInt("arest8", 0);
        if (this.rest8Count == 8) {
            this.dayProgress[8] = Float.valueOf(100.0f);
        } else {
            this.dayProgress[8] = Float.valueOf(0.0f);
        }
        // From here on, day keys take the "ADAYn" form instead of "apn".
        this.day9Count = getSharedPreferences("ADAY9", 0).getInt("ADAY9", 0);
        this.day9Count--;
        if (this.day9Count == -1) {
            this.day9Count = 0;
            this.dayProgress[9] = Float.valueOf(0.0f);
        } else {
            f = ((float) this.day9Count) * 4.55f;
            this.countTime44 = f;
            this.dayProgress[9] = Float.valueOf(this.countTime44);
        }
        this.day10Count = getSharedPreferences("ADAY10", 0).getInt("ADAY10", 0);
        this.day10Count--;
        if (this.day10Count == -1) {
            this.day10Count = 0;
            this.dayProgress[10] = Float.valueOf(0.0f);
        } else {
            f = ((float) this.day10Count) * 4.55f;
            this.countTime44 = f;
            this.dayProgress[10] = Float.valueOf(this.countTime44);
        }
        this.day11Count = getSharedPreferences("ADAY11", 0).getInt("ADAY11", 0);
        this.day11Count--;
        if (this.day11Count == -1) {
            this.day11Count = 0;
            this.dayProgress[11] = Float.valueOf(0.0f);
        } else {
            f = ((float) this.day11Count) * 4.55f;
            this.countTime44 = f;
            this.dayProgress[11] = Float.valueOf(this.countTime44);
        }
        this.dayProgress[12] = Float.valueOf(0.0f);
        this.rest12Count = getSharedPreferences("arest12", 0).getInt("arest12", 0);
        if (this.rest12Count == 12) {
            this.dayProgress[13] = Float.valueOf(100.0f);
        } else {
            this.dayProgress[13] = Float.valueOf(0.0f);
        }
        // Rest and zero slots sit between the days, so the slot index drifts from the day number:
        // ADAY13 fills slot 14 and ADAY30 fills slot 33.
        this.day13Count = getSharedPreferences("ADAY13", 0).getInt("ADAY13", 0);
        this.day13Count--;
        if (this.day13Count == -1) {
            this.day13Count = 0;
            this.dayProgress[14] = Float.valueOf(0.0f);
        } else {
            f = ((float) this.day13Count) * 4.55f;
            this.countTime44 = f;
            this.dayProgress[14] = Float.valueOf(this.countTime44);
        }
        this.day14Count = getSharedPreferences("ADAY14", 0).getInt("ADAY14", 0);
        this.day14Count--;
        if (this.day14Count == -1) {
            this.day14Count = 0;
            this.dayProgress[15] = Float.valueOf(0.0f);
        } else {
            f = ((float) this.day14Count) * 4.55f;
            this.countTime44 = f;
            this.dayProgress[15] = Float.valueOf(this.countTime44);
        }
        this.day15Count = getSharedPreferences("ADAY15", 0).getInt("ADAY15", 0);
        this.day15Count--;
        if (this.day15Count == -1) {
            this.day15Count = 0;
            this.dayProgress[16] = Float.valueOf(0.0f);
        } else {
            f = ((float) this.day15Count) * 4.55f;
            this.countTime44 = f;
            this.dayProgress[16] = Float.valueOf(this.countTime44);
        }
        this.rest16Count = getSharedPreferences("arest16", 0).getInt("arest16", 0);
        if (this.rest16Count == 16) {
            this.dayProgress[17] = Float.valueOf(100.0f);
        } else {
            this.dayProgress[17] = Float.valueOf(0.0f);
        }
        this.day17Count = getSharedPreferences("ADAY17", 0).getInt("ADAY17", 0);
        this.day17Count--;
        if (this.day17Count == -1) {
            this.day17Count = 0;
            this.dayProgress[18] = Float.valueOf(0.0f);
        } else {
            f = ((float) this.day17Count) * 4.55f;
            this.countTime44 = f;
            this.dayProgress[18] = Float.valueOf(this.countTime44);
        }
        this.day18Count = getSharedPreferences("ADAY18", 0).getInt("ADAY18", 0);
        this.day18Count--;
        if (this.day18Count == -1) {
            this.day18Count = 0;
            this.dayProgress[19] = Float.valueOf(0.0f);
        } else {
            f = ((float) this.day18Count) * 4.55f;
            this.countTime44 = f;
            this.dayProgress[19] = Float.valueOf(this.countTime44);
        }
        this.day19Count = getSharedPreferences("ADAY19", 0).getInt("ADAY19", 0);
        this.day19Count--;
        if (this.day19Count == -1) {
            this.day19Count = 0;
            this.dayProgress[20] = Float.valueOf(0.0f);
        } else {
            f = ((float) this.day19Count) * 4.55f;
            this.countTime44 = f;
            this.dayProgress[20] = Float.valueOf(this.countTime44);
        }
        this.dayProgress[21] = Float.valueOf(0.0f);
        this.rest20Count = getSharedPreferences("arest20", 0).getInt("arest20", 0);
        if (this.rest20Count == 20) {
            this.dayProgress[22] = Float.valueOf(100.0f);
        } else {
            this.dayProgress[22] = Float.valueOf(0.0f);
        }
        this.day21Count = getSharedPreferences("ADAY21", 0).getInt("ADAY21", 0);
        this.day21Count--;
        if (this.day21Count == -1) {
            this.day21Count = 0;
            this.dayProgress[23] = Float.valueOf(0.0f);
        } else {
            f = ((float) this.day21Count) * 4.55f;
            this.countTime44 = f;
            this.dayProgress[23] = Float.valueOf(this.countTime44);
        }
        this.day22Count = getSharedPreferences("ADAY22", 0).getInt("ADAY22", 0);
        this.day22Count--;
        if (this.day22Count == -1) {
            this.day22Count = 0;
            this.dayProgress[24] = Float.valueOf(0.0f);
        } else {
            f = ((float) this.day22Count) * 4.55f;
            this.countTime44 = f;
            this.dayProgress[24] = Float.valueOf(this.countTime44);
        }
        this.day23Count = getSharedPreferences("ADAY23", 0).getInt("ADAY23", 0);
        this.day23Count--;
        if (this.day23Count == -1) {
            this.day23Count = 0;
            this.dayProgress[25] = Float.valueOf(0.0f);
        } else {
            f = ((float) this.day23Count) * 4.55f;
            this.countTime44 = f;
            this.dayProgress[25] = Float.valueOf(this.countTime44);
        }
        this.rest24Count = getSharedPreferences("arest24", 0).getInt("arest24", 0);
        if (this.rest24Count == 24) {
            this.dayProgress[26] = Float.valueOf(100.0f);
        } else {
            this.dayProgress[26] = Float.valueOf(0.0f);
        }
        this.day25Count = getSharedPreferences("ADAY25", 0).getInt("ADAY25", 0);
        this.day25Count--;
        if (this.day25Count == -1) {
            this.day25Count = 0;
            this.dayProgress[27] = Float.valueOf(0.0f);
        } else {
            f = ((float) this.day25Count) * 4.55f;
            this.countTime44 = f;
            this.dayProgress[27] = Float.valueOf(this.countTime44);
        }
        this.day26Count = getSharedPreferences("ADAY26", 0).getInt("ADAY26", 0);
        this.day26Count--;
        if (this.day26Count == -1) {
            this.day26Count = 0;
            this.dayProgress[28] = Float.valueOf(0.0f);
        } else {
            f = ((float) this.day26Count) * 4.55f;
            this.countTime44 = f;
            this.dayProgress[28] = Float.valueOf(this.countTime44);
        }
        this.day27Count = getSharedPreferences("ADAY27", 0).getInt("ADAY27", 0);
        this.day27Count--;
        if (this.day27Count == -1) {
            this.day27Count = 0;
            this.dayProgress[29] = Float.valueOf(0.0f);
        } else {
            this.countTime44 = ((float) this.day27Count) * 4.55f;
            this.dayProgress[29] = Float.valueOf(this.countTime44);
        }
        this.dayProgress[30] = Float.valueOf(0.0f);
        this.rest28Count = getSharedPreferences("arest28", 0).getInt("arest28", 0);
        // arest28 fills slot 31, and ADAY29 and ADAY30 fill the last two slots, 32 and 33.
        if (this.rest28Count == 28) {
            this.dayProgress[31] = Float.valueOf(100.0f);
        } else {
            this.dayProgress[31] = Float.valueOf(0.0f);
        }
        this.day29Count = getSharedPreferences("ADAY29", 0).getInt("ADAY29", 0);
        this.day29Count--;
        if (this.day29Count == -1) {
            this.day29Count = 0;
            this.dayProgress[32] = Float.valueOf(0.0f);
        } else {
            f = ((float) this.day29Count) * 4.55f;
            this.countTime44 = f;
            this.dayProgress[32] = Float.valueOf(this.countTime44);
        }
        this.day30Count = getSharedPreferences("ADAY30", 0).getInt("ADAY30", 0);
        this.day30Count--;
        if (this.day30Count == -1) {
            this.day30Count = 0;
            this.dayProgress[33] = Float.valueOf(0.0f);
        } else {
            f = ((float) this.day30Count) * 4.55f;
            this.countTime44 = f;
            this.dayProgress[33] = Float.valueOf(this.countTime44);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button is handled the same way as back.
        if (item.getItemId() == android.R.id.home) {
            // The extra "none" is set on both the up path and the back path.
            Intent upIntent = new Intent(this, MainScreenActivity.class);
            upIntent.putExtra("none", "none");
            navigator.showInterstitial(upIntent);
            overridePendingTransition(R.anim.start1, R.anim.end1);
            finish();
        }
        // super is still called after finish(), and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called. This screen is closed by the finish() call below
        // instead.
        Intent upIntent = new Intent(this, MainScreenActivity.class);
        upIntent.putExtra("none", "none");
        navigator.showInterstitial(upIntent);
        overridePendingTransition(R.anim.start1, R.anim.end1);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On a normal launch, onCreate, onStart and onResume each call loadDayProgress, so the
        // preferences are read three times. The remaining text, percentage and bar are not
        // recomputed here, because countCompletedDays runs only in onCreate.
        loadDayProgress();
        this.adapter.notifyDataSetChanged();
    }

    @Override
    protected void onStart() {
        super.onStart();
        loadDayProgress();
        this.adapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reloading on pause brings the slots up to date before the screen is hidden.
        loadDayProgress();
        this.adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Replaces both fields with a new manager bound to this instance, and the previous manager
        // is dropped.
        navigator = ownNavigator = new InterstitialAdManager(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting the field to null after release makes a second call skip the release.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        // Another instance may already have put its own manager here, and it must stay in place.
        if (navigator == ownNavigator) {
            navigator = null;
        }
    }
}
