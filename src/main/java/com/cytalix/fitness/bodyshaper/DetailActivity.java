/*
 * Shows the 30-day workout plan screen. It loads each day's stored progress from SharedPreferences
 * into dayProgress, counts the finished days to fill the remaining-days text, percentage and
 * progress bar, and hands dayProgress and the day names to a DaysAdapter shown in a vertical
 * RecyclerView. restoreProgress must run before updateDaysRemaining and before the adapter is
 * built, since both read dayProgress; it runs again in onStart, onResume and onPause. A collapsing
 * toolbar listener shows the title only when the app bar is fully collapsed. Leaving by Up or Back
 * goes to MainScreenActivity through the InterstitialAdManager held in the static helper field.
 */
package com.cytalix.fitness.bodyshaper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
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

import com.cytalix.fitness.bodyshaper.Utility.InterstitialAdManager;
import com.bodyfitness.bodyshaper.sixpackworkout.R;

public class DetailActivity extends AppCompatActivity implements AbsListView.OnScrollListener {
	private TextView daysRemainText;
	private TextView greetingText;
	CollapsingToolbarLayout collapsingToolbar;
	private ImageView detailImage;
	private String launchSource;
	private String titleText;
	private String funsValue;
	private DaysAdapter adapter;
	RecyclerView recyclerView;
	private String sendExtra;
	private ProgressBar progressBar;
	TextView percentText;
	/**
	 * Progress per list row as a percentage, with 34 slots for a 30-day plan: workout slots, rest
	 * slots that are either 0 or 100, and four slots that are always 0. restoreProgress assigns
	 * every index, so these starting literals are replaced in onCreate before the adapter receives
	 * the array.
	 */
	public Float[] dayProgress = { 0.0f, 0.0f, 40.0f, 20.0f, 30.0f, 2.0f, 2.0f,
			2.0f, 2.5f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f,
			2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f,
			2.0f, 2.0f, 2.0f, 2.0f, 2.0f };
	/**
	 * Static and public, and reloaded from the de_days array resource on every onCreate, which
	 * replaces any earlier array.
	 */
	public static String[] dayNames;
	float tempProgress;
	/**
	 * Raw values read from the restN stores. A rest day counts as done only when its stored value
	 * equals its own number, so rest12 must hold 12.
	 */
	int rest4, rest8, rest12, rest16, rest20, rest24, rest28;
	/**
	 * Each holds the stored count for that day minus one, or 0 when nothing was stored.
	 */
	int day1, day2, day3, day5, day6, day7, day9, day10, day11, day13, day14,
			day15, day17, day18, day19, day21, day22, day23, day25, day26,
			day27, day29, day30;
	int progressFlag = 0;
	/**
	 * Counts slots whose progress is at least 100. updateDaysRemaining never resets it, so the
	 * count starts from 0 only because that method runs once, from onCreate.
	 */
	int completedDays;
	int helloValue;
	String dayString;
	/**
	 * The Up and Back handlers use this static reference to the ad manager. ownHelper records the
	 * manager this instance created, so onDestroy can clear the static field only when no newer
	 * screen has replaced it.
	 */
	public static InterstitialAdManager helper;
	private InterstitialAdManager ownHelper;

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);
		helper = ownHelper = new InterstitialAdManager(this);

		dayNames = getBaseContext().getResources().getStringArray(R.array.de_days);

		Typeface.createFromAsset(getAssets(),
				"fonts/keep.ttf");

		collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
		// Keeps the screen on while this activity's window is visible.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Typeface face11 = Typeface.createFromAsset(getAssets(),
				"fonts/bisonbold.ttf");

		Typeface segposi = Typeface.createFromAsset(getAssets(),
				"fonts/seg.ttf");
		daysRemainText = (TextView) findViewById(R.id.text_home);
		daysRemainText.setTypeface(segposi);
		percentText = (TextView) findViewById(R.id.total_percantageone);
		percentText.setTypeface(segposi);

		greetingText = (TextView) findViewById(R.id.text_hi);
		progressBar = (ProgressBar) findViewById(R.id.progress_detail_one);
		// The max of 30 matches the plan length, so progress is set directly to the number of
		// completed days rather than to a percentage.
		progressBar.setMax(30);
		greetingText.setTypeface(face11);

		new ActivityHelper(this).init(this);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		detailImage = (ImageView) findViewById(R.id.detail_image);
		// send is passed unchanged to the adapter. lad only chooses between the two branches
		// below, and both perform the same setup steps.
		sendExtra = getIntent().getStringExtra("send");
		launchSource = getIntent().getStringExtra("lad");
		if ("lad".equals(launchSource)) {
			AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
			appBarLayout.addOnOffsetChangedListener(new DetailActivity.ToolbarTitleListener());

			// restoreProgress fills dayProgress before updateDaysRemaining counts it and before
			// the adapter is given the array. Reversing these calls would count and show the
			// placeholder literals.
			restoreProgress();
			updateDaysRemaining(daysRemainText);
			toolbar.setTitleTextColor(getResources().getColor(
					R.color.colorPrimary));

			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			recyclerView = (RecyclerView) findViewById(R.id.list_view);

			adapter = new DaysAdapter(DetailActivity.this, dayNames,
					dayProgress, sendExtra);

			recyclerView.setAdapter(adapter);
			recyclerView.setHasFixedSize(true);
			recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false
			));

			SharedPreferences sharedPref2 = getSharedPreferences("DAY2",
					Activity.MODE_PRIVATE);
			// day2 is replaced here with the value in the DAY2 store. dayProgress[1] was already
			// computed from the p2 store and is not recalculated.
			day2 = sharedPref2.getInt("DAY2", 0);
			SharedPreferences fun = getSharedPreferences("funs",
					Activity.MODE_PRIVATE);
			// The funs store selects the header image below. When the key is absent, it falls back
			// to AppSettings.defaultLanguage, which the check treats the same as "false".
			funsValue = fun.getString("funs", AppSettings.defaultLanguage);
		} else {
			AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
			appBarLayout.addOnOffsetChangedListener(new DetailActivity.ToolbarTitleListener());

			restoreProgress();
			updateDaysRemaining(daysRemainText);
			toolbar.setTitleTextColor(getResources().getColor(
					R.color.colorPrimary));

			getSupportActionBar().setDisplayHomeAsUpEnabled(true);

			recyclerView = (RecyclerView) findViewById(R.id.list_view);

			adapter = new DaysAdapter(DetailActivity.this, dayNames,
					dayProgress, sendExtra);

			recyclerView.setAdapter(adapter);
			recyclerView.setHasFixedSize(true);
			recyclerView.setLayoutManager(new LinearLayoutManager(
					getApplicationContext(), LinearLayoutManager.VERTICAL,
					false));

			SharedPreferences sharedPref2 = getSharedPreferences("DAY2",
					Activity.MODE_PRIVATE);
			day2 = sharedPref2.getInt("DAY2", 0);
			SharedPreferences fun = getSharedPreferences("funs",
					Activity.MODE_PRIVATE);
			funsValue = fun.getString("funs", AppSettings.defaultLanguage);
		}

		// "null", "false" or the default value picks beginnerbg, and "true" picks the female
		// variant; both set the same beginner title. Any other value leaves the image, collapsing
		// title and greeting as the layout defines them, and titleText stays null.
		if (funsValue.equals("null") || funsValue.equals("false")
				|| funsValue.equals(AppSettings.defaultLanguage)) {
			detailImage.setImageResource(R.mipmap.beginnerbg);
			titleText = getResources().getString(R.string.biggner);
			collapsingToolbar.setTitle(titleText);
			greetingText.setText(R.string.biggner);
		} else if (funsValue.equals("true")) {
			detailImage.setImageResource(R.mipmap.beginnerbg_1_female);
			titleText = getResources().getString(R.string.biggner);
			collapsingToolbar.setTitle(titleText);
			greetingText.setText(R.string.biggner);
		}
	}

	/**
	 * Shows the collapsing toolbar title only while the app bar is fully collapsed, and blanks it
	 * otherwise.
	 */
	class ToolbarTitleListener implements AppBarLayout.OnOffsetChangedListener {
		boolean titleShown = true;
		/**
		 * -1 means the range has not been measured yet. It is read on the first callback and then
		 * kept for later ones.
		 */
		int totalScrollRange = -1;

		@Override
		public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
			if (totalScrollRange == -1) {
				totalScrollRange = appBarLayout.getTotalScrollRange();
			}
			// verticalOffset runs from 0 when expanded down to minus the total range, so the sum
			// is 0 only when fully collapsed. For example, a range of 400 and an offset of -400
			// give 0. Collapsing also clears the fullscreen window flag.
			if ((totalScrollRange + verticalOffset == 0)) {
				collapsingToolbar.setTitle(titleText);
				getWindow().clearFlags(
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
				titleShown = true;
			} else if (titleShown) {
				collapsingToolbar.setTitle(" ");
				titleShown = false;
			}
		}
	}

	/**
	 * Counts the dayProgress entries at or above 100 across all 34 slots and writes the
	 * remaining-days text. The percent text, progress bar and STORE value change only when at
	 * least one day is done.
	 */
	private void updateDaysRemaining(TextView daysRemaining) {
		// A workout slot reaches 100 only from its stored count. A stored 15 gives 14 * 7.15 =
		// 100.1 and counts, while a stored 14 gives 92.95 and does not. Rest slots are exactly 100
		// or 0, and slots 3, 12, 21 and 30 are always 0 after restoreProgress.
		if (dayProgress[0] >= 100)
			++completedDays;
		if (dayProgress[1] >= 100)
			++completedDays;
		if (dayProgress[2] >= 100)
			++completedDays;
		if (dayProgress[3] >= 100)
			++completedDays;
		if (dayProgress[4] >= 100)
			++completedDays;
		if (dayProgress[5] >= 100)
			++completedDays;
		if (dayProgress[6] >= 100)
			++completedDays;
		if (dayProgress[7] >= 100)
			++completedDays;
		if (dayProgress[8] >= 100)
			++completedDays;
		if (dayProgress[9] >= 100)
			++completedDays;
		if (dayProgress[10] >= 100)
			++completedDays;
		if (dayProgress[11] >= 100)
			++completedDays;
		if (dayProgress[12] >= 100)
			++completedDays;
		if (dayProgress[13] >= 100)
			++completedDays;
		if (dayProgress[14] >= 100)
			++completedDays;
		if (dayProgress[15] >= 100)
			++completedDays;
		if (dayProgress[16] >= 100)
			++completedDays;
		if (dayProgress[17] >= 100)
			++completedDays;
		if (dayProgress[18] >= 100)
			++completedDays;
		if (dayProgress[19] >= 100)
			++completedDays;
		if (dayProgress[20] >= 100)
			++completedDays;
		if (dayProgress[21] >= 100)
			++completedDays;
		if (dayProgress[22] >= 100)
			++completedDays;
		if (dayProgress[23] >= 100)
			++completedDays;
		if (dayProgress[24] >= 100)
			++completedDays;
		if (dayProgress[25] >= 100)
			++completedDays;
		if (dayProgress[26] >= 100)
			++completedDays;
		if (dayProgress[27] >= 100)
			++completedDays;
		if (dayProgress[28] >= 100)
			++completedDays;
		if (dayProgress[29] >= 100)
			++completedDays;
		if (dayProgress[30] >= 100)
			++completedDays;
		if (dayProgress[31] >= 100)
			++completedDays;
		if (dayProgress[32] >= 100)
			++completedDays;
		if (dayProgress[33] >= 100)
			++completedDays;

		// This text is written before the check. With no finished days it reads 30 plus the
		// daysremain string, while the percent text and bar keep their layout values.
		daysRemaining.setText((30 - completedDays) + " "
				+ getResources().getString(R.string.daysremain));
		if (completedDays > 0) {
			// Integer division truncates: 7 completed days gives 700 / 30 = 23, shown as 23%.
			int gainDegree = completedDays * 100 / 30;
			percentText.setText(gainDegree + "%");
			progressBar.setProgress(completedDays);
			daysRemaining.setText((30 - completedDays) + " "
					+ getResources().getString(R.string.daysremain));
			SharedPreferences shareProgress = getSharedPreferences("STORE",
					MODE_PRIVATE);
			SharedPreferences.Editor editor = shareProgress.edit();
			// Stores the bar's progress, which ProgressBar clamps to its 0..30 range. commit
			// writes synchronously on the calling thread.
			editor.putInt("STORE", progressBar.getProgress());
			editor.commit();
		}
	}

	// Each stored step count adds 7.15 to its day's progress; rest days are either 0 or 100.
	private void restoreProgress() {
		// HELLO and DAY are read into fields here, but neither feeds into dayProgress.
		SharedPreferences sharedPref = getSharedPreferences("HELLO",
				Activity.MODE_PRIVATE);
		helloValue = sharedPref.getInt("HELLO", 0);
		dayString = sharedPref.getString("DAY", "defaultValue");

		SharedPreferences sharedPref2 = getSharedPreferences("p1",
				Activity.MODE_PRIVATE);
		// Each workout slot follows one pattern: the stored count minus one, times 7.15. A stored
		// 0 or a missing key gives -1, which is clamped to 0 with progress 0. A stored 5 gives 4 *
		// 7.15 = 28.6.
		day1 = sharedPref2.getInt("p1", 0);
		day1 = day1 - 1;
		if (day1 == -1) {
			day1 = 0;
			dayProgress[0] = 0f;
		} else {
			tempProgress = 0f;
			tempProgress = (float) day1 * 7.15f;
			dayProgress[0] = tempProgress;
		}
		SharedPreferences sharedPref3 = getSharedPreferences("p2",
				Activity.MODE_PRIVATE);
		day2 = sharedPref3.getInt("p2", 0);
		day2 = day2 - 1;
		if (day2 == -1) {
			day2 = 0;
			dayProgress[1] = 0f;
		} else {
			tempProgress = 0f;
			tempProgress = (float) day2 * 7.15f;
			dayProgress[1] = tempProgress;
		}
		SharedPreferences sharedPref4 = getSharedPreferences("p3",
				Activity.MODE_PRIVATE);
		day3 = sharedPref4.getInt("p3", 0);
		day3 = day3 - 1;
		if (day3 == -1) {
			day3 = 0;
			dayProgress[2] = 0f;
		} else {
			tempProgress = (float) day3 * 7.15f;
			dayProgress[2] = tempProgress;
		}
		// Slot 3 is set to 0 unconditionally, and so are slots 12, 21 and 30 below.
		dayProgress[3] = 0.0f;

		SharedPreferences rest4 = getSharedPreferences("rest4",
				Activity.MODE_PRIVATE);
		this.rest4 = rest4.getInt("rest4", 0);
		// A rest slot is 100 only when its store holds its own number. Any other value, including
		// the default 0, gives 0.
		if (this.rest4 == 4) {
			dayProgress[4] = 100.0f;
		} else {
			dayProgress[4] = 0f;
		}

		SharedPreferences sharedPref6 = getSharedPreferences("p5",
				Activity.MODE_PRIVATE);
		day5 = sharedPref6.getInt("p5", 0);
		day5 = day5 - 1;
		if (day5 == -1) {
			day5 = 0;
			dayProgress[5] = 0f;
		} else {
			tempProgress = (float) day5 * 7.15f;
			dayProgress[5] = tempProgress;
		}
		SharedPreferences sharedPref7 = getSharedPreferences("p6",
				Activity.MODE_PRIVATE);
		day6 = sharedPref7.getInt("p6", 0);
		day6 = day6 - 1;
		if (day6 == -1) {
			day6 = 0;
			dayProgress[6] = 0f;
		} else {
			tempProgress = (float) day6 * 7.15f;
			dayProgress[6] = tempProgress;
		}
		SharedPreferences sharedPref8 = getSharedPreferences("p7",
				Activity.MODE_PRIVATE);
		day7 = sharedPref8.getInt("p7", 0);
		day7 = day7 - 1;
		if (day7 == -1) {
			day7 = 0;
			dayProgress[7] = 0f;
		} else {
			tempProgress = (float) day7 * 7.15f;
			dayProgress[7] = tempProgress;
		}
		SharedPreferences rest8 = getSharedPreferences("rest8",
				Activity.MODE_PRIVATE);
		this.rest8 = rest8.getInt("rest8", 0);
		if (this.rest8 == 8) {
			dayProgress[8] = 100.0f;
		} else {
			dayProgress[8] = 0f;
		}

		// From here the stores are named DAYn instead of pn. Through DAY11, the slot index equals
		// the day number.
		SharedPreferences sharedPref10 = getSharedPreferences("DAY9",
				Activity.MODE_PRIVATE);
		day9 = sharedPref10.getInt("DAY9", 0);
		day9 = day9 - 1;
		if (day9 == -1) {
			day9 = 0;
			dayProgress[9] = 0f;
		} else {
			tempProgress = (float) day9 * 7.15f;
			dayProgress[9] = tempProgress;
		}
		SharedPreferences sharedPref11 = getSharedPreferences("DAY10",
				Activity.MODE_PRIVATE);
		day10 = sharedPref11.getInt("DAY10", 0);
		day10 = day10 - 1;
		if (day10 == -1) {
			day10 = 0;
			dayProgress[10] = 0f;
		} else {
			tempProgress = (float) day10 * 7.15f;
			dayProgress[10] = tempProgress;
		}
		SharedPreferences sharedPref12 = getSharedPreferences("DAY11",
				Activity.MODE_PRIVATE);
		day11 = sharedPref12.getInt("DAY11", 0);
		day11 = day11 - 1;
		if (day11 == -1) {
			day11 = 0;
			dayProgress[11] = 0f;
		} else {
			tempProgress = (float) day11 * 7.15f;
			dayProgress[11] = tempProgress;
		}
		dayProgress[12] = 0.0f;

		// The rest12 store fills slot 13, not 12. Later rest stores shift the same way, so rest20
		// fills 22 and rest28 fills 31, because of the zero slots at 12, 21 and 30.
		SharedPreferences rest11 = getSharedPreferences("rest12",
				Activity.MODE_PRIVATE);
		this.rest12 = rest11.getInt("rest12", 0);
		if (this.rest12 == 12) {
			dayProgress[13] = 100.0f;
		} else {
			dayProgress[13] = 0f;
		}

		// The day-to-slot offset grows after each zero slot: DAY13 fills 14, DAY21 fills 23 and
		// DAY29 fills 32.
		SharedPreferences sharedPref13 = getSharedPreferences("DAY13",
				Activity.MODE_PRIVATE);
		day13 = sharedPref13.getInt("DAY13", 0);
		day13 = day13 - 1;
		if (day13 == -1) {
			day13 = 0;
			dayProgress[14] = 0f;
		} else {
			tempProgress = (float) day13 * 7.15f;
			dayProgress[14] = tempProgress;
		}
		SharedPreferences sharedPref14 = getSharedPreferences("DAY14",
				Activity.MODE_PRIVATE);
		day14 = sharedPref14.getInt("DAY14", 0);
		day14 = day14 - 1;
		if (day14 == -1) {
			day14 = 0;
			dayProgress[15] = 0f;
		} else {
			tempProgress = (float) day14 * 7.15f;
			dayProgress[15] = tempProgress;
		}
		SharedPreferences sharedPref15 = getSharedPreferences("DAY15",
				Activity.MODE_PRIVATE);
		day15 = sharedPref15.getInt("DAY15", 0);
		day15 = day15 - 1;
		if (day15 == -1) {
			day15 = 0;
			dayProgress[16] = 0f;
		} else {
			tempProgress = (float) day15 * 7.15f;
			dayProgress[16] = tempProgress;
		}
		SharedPreferences rest15 = getSharedPreferences("rest16",
				Activity.MODE_PRIVATE);
		this.rest16 = rest15.getInt("rest16", 0);
		if (this.rest16 == 16) {
			dayProgress[17] = 100.0f;
		} else {
			dayProgress[17] = 0f;
		}

		SharedPreferences sharedPref17 = getSharedPreferences("DAY17",
				Activity.MODE_PRIVATE);
		day17 = sharedPref17.getInt("DAY17", 0);
		day17 = day17 - 1;
		if (day17 == -1) {
			day17 = 0;
			dayProgress[18] = 0f;
		} else {
			tempProgress = (float) day17 * 7.15f;
			dayProgress[18] = tempProgress;
		}
		SharedPreferences sharedPref18 = getSharedPreferences("DAY18",
				Activity.MODE_PRIVATE);
		day18 = sharedPref18.getInt("DAY18", 0);
		day18 = day18 - 1;
		if (day18 == -1) {
			day18 = 0;
			dayProgress[19] = 0f;
		} else {
			tempProgress = (float) day18 * 7.15f;
			dayProgress[19] = tempProgress;
		}
		SharedPreferences sharedPref19 = getSharedPreferences("DAY19",
				Activity.MODE_PRIVATE);
		day19 = sharedPref19.getInt("DAY19", 0);
		day19 = day19 - 1;
		if (day19 == -1) {
			day19 = 0;
			dayProgress[20] = 0f;
		} else {
			tempProgress = (float) day19 * 7.15f;
			dayProgress[20] = tempProgress;
		}
		dayProgress[21] = 0.0f;

		SharedPreferences rest19 = getSharedPreferences("rest20",
				Activity.MODE_PRIVATE);
		this.rest20 = rest19.getInt("rest20", 0);
		if (this.rest20 == 20) {
			dayProgress[22] = 100.0f;
		} else {
			dayProgress[22] = 0f;
		}

		SharedPreferences sharedPref21 = getSharedPreferences("DAY21",
				Activity.MODE_PRIVATE);
		day21 = sharedPref21.getInt("DAY21", 0);
		day21 = day21 - 1;
		if (day21 == -1) {
			day21 = 0;
			dayProgress[23] = 0f;
		} else {
			tempProgress = (float) day21 * 7.15f;
			dayProgress[23] = tempProgress;
		}
		SharedPreferences sharedPref22 = getSharedPreferences("DAY22",
				Activity.MODE_PRIVATE);
		day22 = sharedPref22.getInt("DAY22", 0);
		day22 = day22 - 1;
		if (day22 == -1) {
			day22 = 0;
			dayProgress[24] = 0f;
		} else {
			tempProgress = (float) day22 * 7.15f;
			dayProgress[24] = tempProgress;
		}
		SharedPreferences sharedPref23 = getSharedPreferences("DAY23",
				Activity.MODE_PRIVATE);
		day23 = sharedPref23.getInt("DAY23", 0);
		day23 = day23 - 1;
		if (day23 == -1) {
			day23 = 0;
			dayProgress[25] = 0f;
		} else {
			tempProgress = (float) day23 * 7.15f;
			dayProgress[25] = tempProgress;
		}
		SharedPreferences rest23 = getSharedPreferences("rest24",
				Activity.MODE_PRIVATE);
		this.rest24 = rest23.getInt("rest24", 0);
		if (this.rest24 == 24) {
			dayProgress[26] = 100.0f;
		} else {
			dayProgress[26] = 0f;
		}

		SharedPreferences sharedPref25 = getSharedPreferences("DAY25",
				Activity.MODE_PRIVATE);
		day25 = sharedPref25.getInt("DAY25", 0);
		day25 = day25 - 1;
		if (day25 == -1) {
			day25 = 0;
			dayProgress[27] = 0f;
		} else {
			tempProgress = (float) day25 * 7.15f;
			dayProgress[27] = tempProgress;
		}
		SharedPreferences sharedPref26 = getSharedPreferences("DAY26",
				Activity.MODE_PRIVATE);
		day26 = sharedPref26.getInt("DAY26", 0);
		day26 = day26 - 1;
		if (day26 == -1) {
			day26 = 0;
			dayProgress[28] = 0f;
		} else {
			tempProgress = (float) day26 * 7.15f;
			dayProgress[28] = tempProgress;
		}

		SharedPreferences sharedPref27 = getSharedPreferences("DAY27",
				Activity.MODE_PRIVATE);
		day27 = sharedPref27.getInt("DAY27", 0);
		day27 = day27 - 1;
		if (day27 == -1) {
			day27 = 0;
			dayProgress[29] = 0f;
		} else {
			tempProgress = (float) day27 * 7.15f;
			dayProgress[29] = tempProgress;
		}
		dayProgress[30] = 0.0f;

		SharedPreferences rest27 = getSharedPreferences("rest28",
				Activity.MODE_PRIVATE);
		this.rest28 = rest27.getInt("rest28", 0);
		if (this.rest28 == 28) {
			dayProgress[31] = 100.0f;
		} else {
			dayProgress[31] = 0f;
		}

		SharedPreferences sharedPref29 = getSharedPreferences("DAY29",
				Activity.MODE_PRIVATE);
		day29 = sharedPref29.getInt("DAY29", 0);
		day29 = day29 - 1;
		if (day29 == -1) {
			day29 = 0;
			dayProgress[32] = 0f;
		} else {
			tempProgress = (float) day29 * 7.15f;
			dayProgress[32] = tempProgress;
		}
		SharedPreferences sharedPref30 = getSharedPreferences("DAY30",
				Activity.MODE_PRIVATE);
		day30 = sharedPref30.getInt("DAY30", 0);
		day30 = day30 - 1;
		if (day30 == -1) {
			day30 = 0;
			dayProgress[33] = 0f;
		} else {
			tempProgress = (float) day30 * 7.15f;
			dayProgress[33] = tempProgress;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// For the Up arrow, this builds an intent to MainScreenActivity with a none extra, hands
		// it to the ad manager, applies the slide animation and finishes. Every item, including Up
		// after finishing, then reaches the superclass handler.
		int id = item.getItemId();
		if (id == android.R.id.home) {
			Intent mainIntent = new Intent(DetailActivity.this,
					MainScreenActivity.class);
			mainIntent.putExtra("none", "none");
            // Uses the static helper rather than ownHelper. These differ once another
            // DetailActivity has been created since this one.
            helper.showInterstitial(mainIntent);
			overridePendingTransition(R.anim.start1, R.anim.end1);
			finish();
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// Same exit path as the Up arrow, without calling super.onBackPressed. Back therefore goes
		// through the ad manager, and this activity finishes itself.
		Intent mainIntent = new Intent(DetailActivity.this,
				MainScreenActivity.class);
		mainIntent.putExtra("none", "none");
        helper.showInterstitial(mainIntent);
		overridePendingTransition(R.anim.start1, R.anim.end1);
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads dayProgress from storage. The remaining-days text, percentage and progress bar
		// are recomputed only in onCreate, not here.
		restoreProgress();
	}

    @Override
    protected void onPause() {
        super.onPause();
        // Rereads the stores on pause just as onResume does; nothing is written back.
        restoreProgress();
    }

	@Override
	protected void onRestart() {
        // Creates a new manager when the stopped screen restarts, and points the static helper at
        // it before super.onRestart runs.
        helper = ownHelper = new InterstitialAdManager(this);
		super.onRestart();
	}

	@Override
	protected void onDestroy() {
		// Clears the static field only while it still holds this instance's manager, so a newer
		// DetailActivity's manager stays in place.
		if (helper == ownHelper) {
			helper = null;
		}
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		super.onStart();
		restoreProgress();
	}

	/**
	 * Both OnScrollListener callbacks are empty.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
