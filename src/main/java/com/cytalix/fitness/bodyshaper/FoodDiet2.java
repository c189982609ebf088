/*
 * Shows a meal plan for one of three plans named by the launching intent, with tabs that switch
 * between a standard list, a vegetarian list and a calorie list. onCreate reads the plan name and
 * the stored diet choice. It loads four text arrays and four image arrays for that plan and choice
 * into static fields, then hands them to a FoodDietAdapter together with the shared title, time
 * and type arrays. Each veg or standard tab listener reloads those fields for its plan, rebuilds
 * the adapter and saves its choice under "key_name" in "MyPref", so the next launch opens on that
 * choice.
 */
package com.cytalix.fitness.bodyshaper;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bodyfitness.bodyshaper.sixpackworkout.R;
import com.cytalix.fitness.bodyshaper.Utility.InterstitialAdLoader;

public class FoodDiet2 extends android.support.v7.app.AppCompatActivity {

    /**
     * Ten drawable ids passed as the last FoodDietAdapter argument for every standard list;
     * vegImages fills the same slot, also with ten entries, for every vegetarian list.
     */
    public int[] emptyImages = new int[]{R.mipmap.empty, R.mipmap.empty, R.mipmap.empty, R.mipmap.empty, R.mipmap.empty, R.mipmap.empty, R.mipmap.empty, R.mipmap.empty, R.mipmap.empty, R.mipmap.empty};
    public int[] vegImages = new int[]{R.mipmap.veg, R.mipmap.veg, R.mipmap.veg, R.mipmap.veg, R.mipmap.veg, R.mipmap.veg, R.mipmap.veg, R.mipmap.veg, R.mipmap.veg, R.mipmap.veg};
    /**
     * These fields are static, so each assignment replaces the values held at class level, not
     * just for this instance. Every plan branch and tab listener overwrites all four together and
     * passes them positionally, in the order one, two, three, four. Each image array built in this
     * class has nine entries, while typeImages, emptyImages and vegImages have ten.
     */
    public static int[] optionOneImages, optionTwoImages, optionThreeImages, optionFourImages;
    public static String[] optionOneTexts, optionTwoTexts, optionThreeTexts, optionFourTexts;
    /**
     * Ten drawable ids passed unchanged to every FoodDietAdapter built here, whatever the plan or
     * diet choice.
     */
    public int[] typeImages = new int[]{R.mipmap.toaster, R.mipmap.snack, R.mipmap.snack, R.mipmap.toaster, R.mipmap.snack, R.mipmap.toaster, R.mipmap.toaster, R.mipmap.toaster, R.mipmap.toaster, R.mipmap.toaster};
    /**
     * Filled in onCreate: titles and times come from string-array resources, and the calorie
     * labels come from a literal three-entry array that only CalorieAdapter receives.
     */
    public static String[] timeLabels, calorieLabels, foodTitles;
    private String selectedPlan = null;
    private String[] planNames = new String[]{};
    private RecyclerView calorieRecycler;
    private RecyclerView dietRecycler;
    int selectedIndex = 0;

    /**
     * Read once from "key_name" in onCreate. Only the exact string "veg" selects the vegetarian
     * data, while null (nothing stored yet) or "sta" selects standard. The tab listeners write the
     * preference but never update this field.
     */
    String selectedDiet;
    /**
     * One editor is created in onCreate and reused by every listener. Each put is followed by
     * apply(), which updates the in-memory preferences at once and writes to disk in the
     * background.
     */
    SharedPreferences.Editor prefsEditor;
    SharedPreferences prefs;

    private TextView standardTab, caloriesTab, vegetarianTab;

    private LinearLayout recycleContainer;

    /**
     * Both adapters are replaced by a new instance on each tab click rather than updated in place.
     */
    private CalorieAdapter calorieAdapter;
    private FoodDietAdapter dietAdapter;
    /**
     * Created in onCreate and again in onRestart; the calorie tab calls showAd() on whichever
     * instance is current.
     */
    InterstitialAdLoader helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_diet2);
        helper = new InterstitialAdLoader(this);
        // Private preferences file shared with the tab listeners below; its "key_name" entry
        // decides which diet list appears first on launch.
        prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        selectedDiet = prefs.getString("key_name", null);
        // setStatusBarColor exists from API 21. It takes effect only when
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and FLAG_TRANSLUCENT_STATUS is cleared, which
        // is why both flag calls come before the colour.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        // Clearing FLAG_FULLSCREEN keeps the status bar shown, so the colour set above is visible.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Index 0 is an empty string and indexes 1 and 2 hold the two ranges, so CalorieAdapter
        // always receives three entries.
        calorieLabels = new String[]{"", "0-150 Calories", ">150 Calories"};
        calorieRecycler = findViewById(R.id.recycler_view_food_caleries);
        Toolbar toolbar = findViewById(R.id.toolbar_one);
        setSupportActionBar(toolbar);
        // Precondition: the launching intent must carry the "nameone" extra, because
        // selectedPlan.equals(...) below is called on it directly and a null value throws
        // NullPointerException. The value must also equal one of three string resources exactly,
        // since equals is case-sensitive.
        selectedPlan = getIntent().getStringExtra("nameone");
        recycleContainer = findViewById(R.id.recycleview);
        foodTitles = getBaseContext().getResources().getStringArray(R.array.food_title_names);
        timeLabels = getBaseContext().getResources().getStringArray(R.array.time_between);
        dietRecycler = findViewById(R.id.recycler_view_food_diet);
        standardTab = findViewById(R.id.standard_diet);
        caloriesTab = findViewById(R.id.callories_diet);
        vegetarianTab = findViewById(R.id.vegetarian_diet);
        standardTab.setText(getBaseContext().getResources().getString(R.string.standard_diet));
        caloriesTab.setText(getBaseContext().getResources().getString(R.string.calorie_contents));
        vegetarianTab.setText(getBaseContext().getResources().getString(R.string.vegetarian_diet));
        // The calorie tab behaves the same for every plan, so its listener is bound here once. The
        // veg and standard tabs get plan-specific listeners inside each branch below.
        caloriesTab.setOnClickListener(new CalorieClickListener());
        // Example: a plan equal to the food_beginner string with "veg" stored takes the first
        // inner branch, loading the beginnerveg arrays and passing vegImages. With "sta" or
        // nothing stored, the else branch loads the beginnerstand arrays and passes emptyImages. A
        // plan matching none of the three strings skips every branch, leaving the option fields as
        // they were and the veg and standard tabs without listeners.
        if (selectedPlan.equals(getResources().getString(R.string.food_beginner))) {
            if ("veg".equals(selectedDiet)) {
                // Shows the diet list and hides the calorie list, so the activity opens on the
                // list for the stored choice; every branch below repeats this pair.
                dietRecycler.setVisibility(View.VISIBLE);
                calorieRecycler.setVisibility(View.GONE);
                optionOneTexts = getBaseContext().getResources().getStringArray(R.array.beginnervegoptionone);
                optionTwoTexts = getBaseContext().getResources().getStringArray(R.array.beginnervegoptiontwo);
                optionThreeTexts = getBaseContext().getResources().getStringArray(R.array.beginnervegoptionthree);
                optionFourTexts = getBaseContext().getResources().getStringArray(R.array.beginnervegoptionfour);
                // Position i of each image array pairs with position i of the matching text array.
                // These literals duplicate those in BeginnerVegListener, so changing a beginner
                // vegetarian meal means editing both places.
                optionOneImages = new int[]{R.mipmap.almond, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.almond, R.mipmap.rice, R.mipmap.greentea, R.mipmap.rice, R.mipmap.rice, R.mipmap.rice};
                optionTwoImages = new int[]{R.mipmap.walnut, R.mipmap.oats, R.mipmap.oats, R.mipmap.walnut, R.mipmap.curry, R.mipmap.berries, R.mipmap.pulka, R.mipmap.pulka, R.mipmap.pulka};
                optionThreeImages = new int[]{R.mipmap.pineapple, R.mipmap.apple_one, R.mipmap.apple_one, R.mipmap.pineapple, R.mipmap.fruitsalad, R.mipmap.tomato, R.mipmap.curry, R.mipmap.curry, R.mipmap.curry};
                optionFourImages = new int[]{R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.fruitsalad, R.mipmap.fruitsalad, R.mipmap.fruitsalad};
                dietAdapter = new FoodDietAdapter(this, foodTitles, typeImages, optionOneTexts, optionTwoTexts, optionThreeTexts, optionFourTexts, optionOneImages, optionTwoImages, optionThreeImages, optionFourImages, timeLabels, vegImages);
                dietRecycler.setAdapter(dietAdapter);
            } else {
                dietRecycler.setVisibility(View.VISIBLE);
                calorieRecycler.setVisibility(View.GONE);
                optionOneTexts = getBaseContext().getResources().getStringArray(R.array.beginnerstandoptionone);
                optionTwoTexts = getBaseContext().getResources().getStringArray(R.array.beginnerstandoptiontwo);
                optionThreeTexts = getBaseContext().getResources().getStringArray(R.array.beginnerstandoptionthree);
                optionFourTexts = getBaseContext().getResources().getStringArray(R.array.beginnerstandoptionfour);
                // These literals duplicate BeginnerStandardListener's; the two places must be kept
                // in step.
                optionOneImages = new int[]{R.mipmap.bread_one, R.mipmap.egg, R.mipmap.egg, R.mipmap.bread_one, R.mipmap.rice, R.mipmap.pineapple, R.mipmap.pulka, R.mipmap.pulka, R.mipmap.pulka};
                optionTwoImages = new int[]{R.mipmap.oats, R.mipmap.oats, R.mipmap.oats, R.mipmap.oats, R.mipmap.chicken, R.mipmap.bananas, R.mipmap.chicken, R.mipmap.chicken, R.mipmap.chicken};
                optionThreeImages = new int[]{R.mipmap.apple_one, R.mipmap.apple_one, R.mipmap.apple_one, R.mipmap.apple_one, R.mipmap.soup, R.mipmap.apple_one, R.mipmap.soup, R.mipmap.soup, R.mipmap.soup};
                optionFourImages = new int[]{R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea};
                dietAdapter = new FoodDietAdapter(this, foodTitles, typeImages, optionOneTexts, optionTwoTexts, optionThreeTexts, optionFourTexts, optionOneImages, optionTwoImages, optionThreeImages, optionFourImages, timeLabels, emptyImages);
                dietRecycler.setAdapter(dietAdapter);
            }
            // These listeners are bound only in the beginner branch, so the tabs reload beginner
            // data. selectedPlan is never reassigned, so the plan stays fixed for the life of the
            // activity.
            vegetarianTab.setOnClickListener(new FoodDiet2.BeginnerVegListener());
            standardTab.setOnClickListener(new FoodDiet2.BeginnerStandardListener());
        } else if (selectedPlan.equals(getResources().getString(R.string.food_Intermediate))) {
            if ("veg".equals(selectedDiet)) {
                dietRecycler.setVisibility(View.VISIBLE);
                calorieRecycler.setVisibility(View.GONE);
                optionOneTexts = getResources().getStringArray(R.array.intervegoptionone);
                optionTwoTexts = getResources().getStringArray(R.array.intervegoptiontwo);
                optionThreeTexts = getResources().getStringArray(R.array.intervegoptionthree);
                optionFourTexts = getResources().getStringArray(R.array.intervegoptionfour);
                // These literals duplicate IntermediateVegListener's; the two places must be kept
                // in step.
                optionOneImages = new int[]{R.mipmap.almond, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.almond, R.mipmap.rice, R.mipmap.greentea, R.mipmap.rice, R.mipmap.rice, R.mipmap.rice};
                optionTwoImages = new int[]{R.mipmap.walnut, R.mipmap.oats, R.mipmap.oats, R.mipmap.walnut, R.mipmap.curry, R.mipmap.tomato, R.mipmap.curry, R.mipmap.curry, R.mipmap.curry};
                optionThreeImages = new int[]{R.mipmap.pineapple, R.mipmap.apple_one, R.mipmap.apple_one, R.mipmap.pineapple, R.mipmap.vegsalad, R.mipmap.apple_one, R.mipmap.soup, R.mipmap.soup, R.mipmap.soup};
                optionFourImages = new int[]{R.mipmap.soup, R.mipmap.apple_one, R.mipmap.apple_one, R.mipmap.soup, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea};
                dietAdapter = new FoodDietAdapter(this, foodTitles, typeImages, optionOneTexts, optionTwoTexts, optionThreeTexts, optionFourTexts, optionOneImages, optionTwoImages, optionThreeImages, optionFourImages, timeLabels, vegImages);
                dietRecycler.setAdapter(dietAdapter);
            } else {
                dietRecycler.setVisibility(View.VISIBLE);
                calorieRecycler.setVisibility(View.GONE);
                optionOneTexts = getResources().getStringArray(R.array.interstandoptionone);
                optionTwoTexts = getResources().getStringArray(R.array.interstandoptiontwo);
                optionThreeTexts = getResources().getStringArray(R.array.interstandoptionthree);
                optionFourTexts = getResources().getStringArray(R.array.interstandoptionfour);
                // These four image arrays match the advanced standard ones entry for entry, though
                // the text arrays come from different resources. They also duplicate
                // IntermediateStandardListener's literals.
                optionOneImages = new int[]{R.mipmap.apple_one, R.mipmap.egg, R.mipmap.egg, R.mipmap.apple_one, R.mipmap.rice, R.mipmap.greentea, R.mipmap.pulka, R.mipmap.pulka, R.mipmap.pulka};
                optionTwoImages = new int[]{R.mipmap.berries, R.mipmap.oats, R.mipmap.oats, R.mipmap.berries, R.mipmap.chicken, R.mipmap.bread_one, R.mipmap.chicken, R.mipmap.chicken, R.mipmap.chicken};
                optionThreeImages = new int[]{R.mipmap.bread_one, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.bread_one, R.mipmap.soup, R.mipmap.pineapple, R.mipmap.soup, R.mipmap.soup, R.mipmap.soup};
                optionFourImages = new int[]{R.mipmap.greentea, R.mipmap.apple_one, R.mipmap.apple_one, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea};
                dietAdapter = new FoodDietAdapter(this, foodTitles, typeImages, optionOneTexts, optionTwoTexts, optionThreeTexts, optionFourTexts, optionOneImages, optionTwoImages, optionThreeImages, optionFourImages, timeLabels, emptyImages);
                dietRecycler.setAdapter(dietAdapter);
            }
            // These listeners are bound only in the intermediate branch, so the tabs reload
            // intermediate data.
            vegetarianTab.setOnClickListener(new FoodDiet2.IntermediateVegListener());
            standardTab.setOnClickListener(new FoodDiet2.IntermediateStandardListener());
        } else if (selectedPlan.equals(getResources().getString(R.string.food_Advanced))) {
            if ("veg".equals(selectedDiet)) {
                dietRecycler.setVisibility(View.VISIBLE);
                calorieRecycler.setVisibility(View.GONE);
                optionOneTexts = getResources().getStringArray(R.array.advanvegoptionone);
                optionTwoTexts = getResources().getStringArray(R.array.advanvegoptiontwo);
                optionThreeTexts = getResources().getStringArray(R.array.advanvegoptionthree);
                optionFourTexts = getResources().getStringArray(R.array.advanvegoptionfour);
                // These literals duplicate AdvancedVegListener's; the two places must be kept in
                // step.
                optionOneImages = new int[]{R.mipmap.almond, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.almond, R.mipmap.rice, R.mipmap.greentea, R.mipmap.rice, R.mipmap.rice, R.mipmap.rice};
                optionTwoImages = new int[]{R.mipmap.walnut, R.mipmap.oats, R.mipmap.oats, R.mipmap.walnut, R.mipmap.curry, R.mipmap.apple_one, R.mipmap.curry, R.mipmap.curry, R.mipmap.curry};
                optionThreeImages = new int[]{R.mipmap.berries, R.mipmap.apple_one, R.mipmap.apple_one, R.mipmap.berries, R.mipmap.soup, R.mipmap.walnut, R.mipmap.soup, R.mipmap.soup, R.mipmap.soup};
                optionFourImages = new int[]{R.mipmap.apple_one, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.apple_one, R.mipmap.vegsalad, R.mipmap.fruitsalad, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea};
                dietAdapter = new FoodDietAdapter(this, foodTitles, typeImages, optionOneTexts, optionTwoTexts, optionThreeTexts, optionFourTexts, optionOneImages, optionTwoImages, optionThreeImages, optionFourImages, timeLabels, vegImages);
                dietRecycler.setAdapter(dietAdapter);
            } else {
                dietRecycler.setVisibility(View.VISIBLE);
                calorieRecycler.setVisibility(View.GONE);
                optionOneTexts = getResources().getStringArray(R.array.advanstandoptionone);
                optionTwoTexts = getResources().getStringArray(R.array.advanstandoptiontwo);
                optionThreeTexts = getResources().getStringArray(R.array.advanstandoptionthree);
                optionFourTexts = getResources().getStringArray(R.array.advanstandoptionfour);
                // These literals duplicate AdvancedStandardListener's; the two places must be kept
                // in step.
                optionOneImages = new int[]{R.mipmap.apple_one, R.mipmap.egg, R.mipmap.egg, R.mipmap.apple_one, R.mipmap.rice, R.mipmap.greentea, R.mipmap.pulka, R.mipmap.pulka, R.mipmap.pulka};
                optionTwoImages = new int[]{R.mipmap.berries, R.mipmap.oats, R.mipmap.oats, R.mipmap.berries, R.mipmap.chicken, R.mipmap.bread_one, R.mipmap.chicken, R.mipmap.chicken, R.mipmap.chicken};
                optionThreeImages = new int[]{R.mipmap.bread_one, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.bread_one, R.mipmap.soup, R.mipmap.pineapple, R.mipmap.soup, R.mipmap.soup, R.mipmap.soup};
                optionFourImages = new int[]{R.mipmap.greentea, R.mipmap.apple_one, R.mipmap.apple_one, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea};
                dietAdapter = new FoodDietAdapter(this, foodTitles, typeImages, optionOneTexts, optionTwoTexts, optionThreeTexts, optionFourTexts, optionOneImages, optionTwoImages, optionThreeImages, optionFourImages, timeLabels, emptyImages);
                dietRecycler.setAdapter(dietAdapter);
            }
            // These listeners are bound only in the advanced branch, so the tabs reload advanced
            // data.
            vegetarianTab.setOnClickListener(new FoodDiet2.AdvancedVegListener());
            standardTab.setOnClickListener(new FoodDiet2.AdvancedStandardListener());
        }
        // setHasFixedSize(true) tells the RecyclerView that adapter changes do not alter its own
        // size. setItemViewCacheSize(20) keeps up to twenty off-screen rows bound before they go
        // to the recycled pool.
        dietRecycler.setHasFixedSize(true);
        dietRecycler.setItemViewCacheSize(20);
        dietRecycler.setDrawingCacheEnabled(true);
        dietRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // A RecyclerView lays out no rows without a layout manager, so this call is needed before
        // the diet list can appear.
        dietRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        // Replaces the adapter the plan branch just set, reusing whichever option arrays that
        // branch loaded. Only the stored value "veg" selects vegImages; "sta" or no stored value
        // selects emptyImages.
        if (!"veg".equals(selectedDiet)) {
            dietAdapter = new FoodDietAdapter(this, foodTitles, typeImages, optionOneTexts, optionTwoTexts, optionThreeTexts, optionFourTexts, optionOneImages, optionTwoImages, optionThreeImages, optionFourImages, timeLabels, emptyImages);
            dietRecycler.setAdapter(dietAdapter);
        } else {
            dietAdapter = new FoodDietAdapter(this, foodTitles, typeImages, optionOneTexts, optionTwoTexts, optionThreeTexts, optionFourTexts, optionOneImages, optionTwoImages, optionThreeImages, optionFourImages, timeLabels, vegImages);
            dietRecycler.setAdapter(dietAdapter);
        }
        // Up navigation reaches onOptionsItemSelected as android.R.id.home. getSupportActionBar()
        // is non-null here only because the toolbar was installed with setSupportActionBar earlier
        // in onCreate.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        getSupportActionBar().setTitle(getResources().getString(R.string.diet_plan));
    }

    @Override
    protected void onRestart() {
        // A new loader is created every time the user returns to this activity, replacing the one
        // from onCreate before super.onRestart() runs.
        helper = new InterstitialAdLoader(this);
        super.onRestart();
    }

    /**
     * Hides the diet list and shows calorieLabels in the second RecyclerView. The diet adapter and
     * the static option fields are left untouched, so a veg or standard tab click brings the diet
     * list back with fresh data.
     */
    class CalorieClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Runs on every click, so each click installs a fresh LinearLayoutManager and a new
            // CalorieAdapter; no list state carries over between clicks.
            calorieRecycler.setHasFixedSize(true);
            calorieRecycler.setItemViewCacheSize(20);
            calorieRecycler.setDrawingCacheEnabled(true);
            calorieRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            calorieRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            dietRecycler.setVisibility(View.GONE);
            calorieRecycler.setVisibility(View.VISIBLE);
            // A duration of 0 is Snackbar.LENGTH_LONG.
            Snackbar.make(v, getResources().getString(R.string.calorie_contents), 0).show();
            calorieAdapter = new CalorieAdapter(FoodDiet2.this, calorieLabels);
            calorieRecycler.setAdapter(calorieAdapter);
            // This tab calls showAd() on each click; the veg and standard tabs never do.
            helper.showAd();
        }
    }

    /**
     * Repeats the beginner vegetarian branch of onCreate, then records "veg". The visible list
     * changes first and the preference write follows, so the choice survives a relaunch.
     */
    class BeginnerVegListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            dietRecycler.setVisibility(View.VISIBLE);
            calorieRecycler.setVisibility(View.GONE);
            // A duration of 0 is Snackbar.LENGTH_LONG, as in the other tab listeners.
            Snackbar.make(v, getResources().getString(R.string.veg), 0).show();
            optionOneTexts = getBaseContext().getResources().getStringArray(R.array.beginnervegoptionone);
            optionTwoTexts = getBaseContext().getResources().getStringArray(R.array.beginnervegoptiontwo);
            optionThreeTexts = getBaseContext().getResources().getStringArray(R.array.beginnervegoptionthree);
            optionFourTexts = getBaseContext().getResources().getStringArray(R.array.beginnervegoptionfour);
            optionOneImages = new int[]{R.mipmap.almond, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.almond, R.mipmap.rice, R.mipmap.greentea, R.mipmap.rice, R.mipmap.rice, R.mipmap.rice};
            optionTwoImages = new int[]{R.mipmap.walnut, R.mipmap.oats, R.mipmap.oats, R.mipmap.walnut, R.mipmap.curry, R.mipmap.berries, R.mipmap.pulka, R.mipmap.pulka, R.mipmap.pulka};
            optionThreeImages = new int[]{R.mipmap.pineapple, R.mipmap.apple_one, R.mipmap.apple_one, R.mipmap.pineapple, R.mipmap.fruitsalad, R.mipmap.tomato, R.mipmap.curry, R.mipmap.curry, R.mipmap.curry};
            optionFourImages = new int[]{R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.fruitsalad, R.mipmap.fruitsalad, R.mipmap.fruitsalad};
            dietAdapter = new FoodDietAdapter(FoodDiet2.this, foodTitles, typeImages, optionOneTexts, optionTwoTexts, optionThreeTexts, optionFourTexts, optionOneImages, optionTwoImages, optionThreeImages, optionFourImages, timeLabels, vegImages);
            dietRecycler.setAdapter(dietAdapter);
            // apply() returns at once. The stored value is read back only in onCreate, so this
            // instance's selectedDiet keeps its old value.
            prefsEditor.putString("key_name", "veg");
            prefsEditor.apply();
        }
    }

    /**
     * Repeats the beginner standard branch of onCreate, then records "sta". Readers test only for
     * "veg", so "sta" and a missing value select the same list.
     */
    class BeginnerStandardListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            dietRecycler.setVisibility(View.VISIBLE);
            calorieRecycler.setVisibility(View.GONE);
            Snackbar.make(v, getResources().getString(R.string.standard), 0).show();
            optionOneTexts = getBaseContext().getResources().getStringArray(R.array.beginnerstandoptionone);
            optionTwoTexts = getBaseContext().getResources().getStringArray(R.array.beginnerstandoptiontwo);
            optionThreeTexts = getBaseContext().getResources().getStringArray(R.array.beginnerstandoptionthree);
            optionFourTexts = getBaseContext().getResources().getStringArray(R.array.beginnerstandoptionfour);
            optionOneImages = new int[]{R.mipmap.bread_one, R.mipmap.egg, R.mipmap.egg, R.mipmap.bread_one, R.mipmap.rice, R.mipmap.pineapple, R.mipmap.pulka, R.mipmap.pulka, R.mipmap.pulka};
            optionTwoImages = new int[]{R.mipmap.oats, R.mipmap.oats, R.mipmap.oats, R.mipmap.oats, R.mipmap.chicken, R.mipmap.bananas, R.mipmap.chicken, R.mipmap.chicken, R.mipmap.chicken};
            optionThreeImages = new int[]{R.mipmap.apple_one, R.mipmap.apple_one, R.mipmap.apple_one, R.mipmap.apple_one, R.mipmap.soup, R.mipmap.apple_one, R.mipmap.soup, R.mipmap.soup, R.mipmap.soup};
            optionFourImages = new int[]{R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea};
            dietAdapter = new FoodDietAdapter(FoodDiet2.this, foodTitles, typeImages, optionOneTexts, optionTwoTexts, optionThreeTexts, optionFourTexts, optionOneImages, optionTwoImages, optionThreeImages, optionFourImages, timeLabels, emptyImages);
            dietRecycler.setAdapter(dietAdapter);
            // Any value other than "veg" would behave the same on the next launch; "sta" simply
            // marks that a choice was made.
            prefsEditor.putString("key_name", "sta");
            prefsEditor.apply();
        }
    }

    /**
     * Intermediate counterpart of BeginnerVegListener: it loads the interveg arrays, passes
     * vegImages and stores "veg".
     */
    class IntermediateVegListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            dietRecycler.setVisibility(View.VISIBLE);
            calorieRecycler.setVisibility(View.GONE);
            Snackbar.make(v, getResources().getString(R.string.veg), 0).show();
            optionOneTexts = getResources().getStringArray(R.array.intervegoptionone);
            optionTwoTexts = getResources().getStringArray(R.array.intervegoptiontwo);
            optionThreeTexts = getResources().getStringArray(R.array.intervegoptionthree);
            optionFourTexts = getResources().getStringArray(R.array.intervegoptionfour);
            optionOneImages = new int[]{R.mipmap.almond, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.almond, R.mipmap.rice, R.mipmap.greentea, R.mipmap.rice, R.mipmap.rice, R.mipmap.rice};
            optionTwoImages = new int[]{R.mipmap.walnut, R.mipmap.oats, R.mipmap.oats, R.mipmap.walnut, R.mipmap.curry, R.mipmap.tomato, R.mipmap.curry, R.mipmap.curry, R.mipmap.curry};
            optionThreeImages = new int[]{R.mipmap.pineapple, R.mipmap.apple_one, R.mipmap.apple_one, R.mipmap.pineapple, R.mipmap.vegsalad, R.mipmap.apple_one, R.mipmap.soup, R.mipmap.soup, R.mipmap.soup};
            optionFourImages = new int[]{R.mipmap.soup, R.mipmap.apple_one, R.mipmap.apple_one, R.mipmap.soup, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea};
            // vegImages in the last slot is what distinguishes vegetarian rows from standard ones,
            // which pass emptyImages there.
            dietAdapter = new FoodDietAdapter(FoodDiet2.this, foodTitles, typeImages, optionOneTexts, optionTwoTexts, optionThreeTexts, optionFourTexts, optionOneImages, optionTwoImages, optionThreeImages, optionFourImages, timeLabels, vegImages);
            dietRecycler.setAdapter(dietAdapter);
            prefsEditor.putString("key_name", "veg");
            prefsEditor.apply();
        }
    }

    /**
     * Intermediate counterpart of BeginnerStandardListener: it loads the interstand arrays, passes
     * emptyImages and stores "sta".
     */
    class IntermediateStandardListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            dietRecycler.setVisibility(View.VISIBLE);
            calorieRecycler.setVisibility(View.GONE);
            Snackbar.make(v, getResources().getString(R.string.standard), 0).show();
            optionOneTexts = getResources().getStringArray(R.array.interstandoptionone);
            optionTwoTexts = getResources().getStringArray(R.array.interstandoptiontwo);
            optionThreeTexts = getResources().getStringArray(R.array.interstandoptionthree);
            optionFourTexts = getResources().getStringArray(R.array.interstandoptionfour);
            // These image literals equal those in AdvancedStandardListener; only the text
            // resources differ between the two plans.
            optionOneImages = new int[]{R.mipmap.apple_one, R.mipmap.egg, R.mipmap.egg, R.mipmap.apple_one, R.mipmap.rice, R.mipmap.greentea, R.mipmap.pulka, R.mipmap.pulka, R.mipmap.pulka};
            optionTwoImages = new int[]{R.mipmap.berries, R.mipmap.oats, R.mipmap.oats, R.mipmap.berries, R.mipmap.chicken, R.mipmap.bread_one, R.mipmap.chicken, R.mipmap.chicken, R.mipmap.chicken};
            optionThreeImages = new int[]{R.mipmap.bread_one, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.bread_one, R.mipmap.soup, R.mipmap.pineapple, R.mipmap.soup, R.mipmap.soup, R.mipmap.soup};
            optionFourImages = new int[]{R.mipmap.greentea, R.mipmap.apple_one, R.mipmap.apple_one, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea};
            dietAdapter = new FoodDietAdapter(FoodDiet2.this, foodTitles, typeImages, optionOneTexts, optionTwoTexts, optionThreeTexts, optionFourTexts, optionOneImages, optionTwoImages, optionThreeImages, optionFourImages, timeLabels, emptyImages);
            dietRecycler.setAdapter(dietAdapter);
            prefsEditor.putString("key_name", "sta");
            prefsEditor.apply();
        }
    }

    /**
     * Advanced counterpart of BeginnerVegListener: it loads the advanveg arrays, passes vegImages
     * and stores "veg".
     */
    class AdvancedVegListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            dietRecycler.setVisibility(View.VISIBLE);
            calorieRecycler.setVisibility(View.GONE);
            Snackbar.make(v, getResources().getString(R.string.veg), 0).show();
            optionOneTexts = getResources().getStringArray(R.array.advanvegoptionone);
            optionTwoTexts = getResources().getStringArray(R.array.advanvegoptiontwo);
            optionThreeTexts = getResources().getStringArray(R.array.advanvegoptionthree);
            optionFourTexts = getResources().getStringArray(R.array.advanvegoptionfour);
            optionOneImages = new int[]{R.mipmap.almond, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.almond, R.mipmap.rice, R.mipmap.greentea, R.mipmap.rice, R.mipmap.rice, R.mipmap.rice};
            optionTwoImages = new int[]{R.mipmap.walnut, R.mipmap.oats, R.mipmap.oats, R.mipmap.walnut, R.mipmap.curry, R.mipmap.apple_one, R.mipmap.curry, R.mipmap.curry, R.mipmap.curry};
            optionThreeImages = new int[]{R.mipmap.berries, R.mipmap.apple_one, R.mipmap.apple_one, R.mipmap.berries, R.mipmap.soup, R.mipmap.walnut, R.mipmap.soup, R.mipmap.soup, R.mipmap.soup};
            optionFourImages = new int[]{R.mipmap.apple_one, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.apple_one, R.mipmap.vegsalad, R.mipmap.fruitsalad, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea};
            dietAdapter = new FoodDietAdapter(FoodDiet2.this, foodTitles, typeImages, optionOneTexts, optionTwoTexts, optionThreeTexts, optionFourTexts, optionOneImages, optionTwoImages, optionThreeImages, optionFourImages, timeLabels, vegImages);
            dietRecycler.setAdapter(dietAdapter);
            prefsEditor.putString("key_name", "veg");
            prefsEditor.apply();
        }
    }

    /**
     * Advanced counterpart of BeginnerStandardListener: it loads the advanstand arrays, passes
     * emptyImages and stores "sta".
     */
    class AdvancedStandardListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            dietRecycler.setVisibility(View.VISIBLE);
            calorieRecycler.setVisibility(View.GONE);
            Snackbar.make(v, getResources().getString(R.string.standard), 0).show();
            optionOneTexts = getResources().getStringArray(R.array.advanstandoptionone);
            optionTwoTexts = getResources().getStringArray(R.array.advanstandoptiontwo);
            optionThreeTexts = getResources().getStringArray(R.array.advanstandoptionthree);
            optionFourTexts = getResources().getStringArray(R.array.advanstandoptionfour);
            optionOneImages = new int[]{R.mipmap.apple_one, R.mipmap.egg, R.mipmap.egg, R.mipmap.apple_one, R.mipmap.rice, R.mipmap.greentea, R.mipmap.pulka, R.mipmap.pulka, R.mipmap.pulka};
            optionTwoImages = new int[]{R.mipmap.berries, R.mipmap.oats, R.mipmap.oats, R.mipmap.berries, R.mipmap.chicken, R.mipmap.bread_one, R.mipmap.chicken, R.mipmap.chicken, R.mipmap.chicken};
            optionThreeImages = new int[]{R.mipmap.bread_one, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.bread_one, R.mipmap.soup, R.mipmap.pineapple, R.mipmap.soup, R.mipmap.soup, R.mipmap.soup};
            optionFourImages = new int[]{R.mipmap.greentea, R.mipmap.apple_one, R.mipmap.apple_one, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea, R.mipmap.greentea};
            dietAdapter = new FoodDietAdapter(FoodDiet2.this, foodTitles, typeImages, optionOneTexts, optionTwoTexts, optionThreeTexts, optionFourTexts, optionOneImages, optionTwoImages, optionThreeImages, optionFourImages, timeLabels, emptyImages);
            dietRecycler.setAdapter(dietAdapter);
            prefsEditor.putString("key_name", "sta");
            prefsEditor.apply();
        }
    }

    /**
     * For the toolbar arrow, android.R.id.home, this finishes the activity with the start1/end1
     * transition. Every item, including that one, then falls through to super, whose result is
     * returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            // overridePendingTransition must follow finish() directly so the custom animation
            // replaces the default exit animation for this close.
            overridePendingTransition(R.anim.start1, R.anim.end1);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes the activity by default. The finish() and transition call
        // that follow give the back key the same start1/end1 exit animation as the toolbar arrow.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.start1, R.anim.end1);
    }
}
