/*
 * Runs the screen shown once a workout ends: it bumps a saved workout counter, shows how many of
 * 30 plan days remain, plays confetti, and may show a rate dialog and a banner ad. onCreate reads
 * the intent extras, then loadDayProgress reads each day's saved count from its own
 * SharedPreferences file into dayProgress, and countCompletedDays counts the entries at 100. That
 * order matters because dayProgress is shared state filled by the first call and read by the
 * second. The on-screen back icon and the system back key both go through openAdvancedDays, which
 * passes the day extras on and finishes this screen.
 */
package com.cytalix.fitness.bodyshaper;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytalix.fitness.bodyshaper.Utility.MyApplication;
import com.bodyfitness.bodyshaper.sixpackworkout.R;

import java.io.ByteArrayOutputStream;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class workoutcomplete3 extends AppCompatActivity {

    /**
     * Raw per-day values from preferences. After loadDayProgress, each workout-day field is its
     * stored count minus one, with 0 kept at 0. Each rest field holds the value read from its
     * "arestN" file.
     */
    int snowDensity,day2Count, day3Count, rest4Count, day5Count, day6Count, day7Count,
            rest8Count, day9Count, day10Count, day11Count, rest12Count, day13Count, day14Count, day15Count,
            rest16Count, day17Count, day18Count,day19Count, rest20Count, day21Count, day22Count, day23Count,
            rest24Count, day25Count, day26Count, day27Count, rest28Count, day29Count, day30Count;
    public Float[] defaultProgress = {0.0f, 0.0f, 40.0f, 20.0f,30.0f, 2.0f, 2.0f, 2.0f, 2.5f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f,
            2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f,2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f};
    /**
     * One slot per plan day, where index = day - 1. loadDayProgress sets every one of the 30 slots
     * to 0 or 100, so the starting values here never reach countCompletedDays.
     */
    public Float[] dayProgress = {0.0f, 0.0f, 40.0f, 20.0f, 30.0f, 2.0f, 2.0f, 2.0f, 2.5f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f,
            2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f};
    ImageView backView, shareView;
    TextView caloriesView, durationView, workoutsCountView;
    TextView dayView,remainingDaysView;
    /**
     * Only countCompletedDays raises this. A new activity instance starts it at 0, so the count is
     * rebuilt each time the screen opens.
     */
    int completedDays = 0;
    /**
     * Each completed workout day in loadDayProgress sets this to its count times 4.55. It ends up
     * holding the last such value; for example, a day30 stored count of 3 becomes 2 * 4.55 = 9.1.
     */
    float progressScale;
    /**
     * Kept in preferences as a decimal string under "workout". It is parsed back with
     * Integer.parseInt, so a stored value that is not numeric would throw NumberFormatException.
     */
    private int workoutCount = 0;
    String dayText, sendText;
    /**
     * Read from the "rate_share" file. The rate dialog is skipped only when this equals "true".
     */
    private String rateShared = null;
    private AlertDialog rateDialog;
    private AlertDialog.Builder dialogBuilder;
    private View dialogView;
    String bigText;
    KonfettiView konfettiView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workoutcomplete3);

        // The confetti view comes from the layout, so this has to run after setContentView.
        setupConfetti();

        // This view must be found before countCompletedDays runs, since that method writes the
        // remaining-days text into it.
        remainingDaysView =(TextView)findViewById(R.id.reamainingdays);
        backView = (ImageView) findViewById(R.id.back);
        shareView = (ImageView) findViewById(R.id.share);
        // Hides the status bar for this screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        dayView=(TextView)findViewById(R.id.day);
        workoutsCountView = (TextView) findViewById(R.id.workoutscount);
        caloriesView = (TextView) findViewById(R.id.caloriescount);
        durationView = (TextView) findViewById(R.id.durationcount);
        // Any of these extras may be null if the caller did not set them. A null dayText leaves
        // the day view showing its layout text.
        bigText=getIntent().getStringExtra("big");
        sendText=getIntent().getStringExtra("asend");
        dayText=getIntent().getStringExtra("aday");
        // Fills dayProgress first. countCompletedDays reads it on the next line, so swapping the
        // two calls would count the initial array values.
        loadDayProgress();
        countCompletedDays();

        if(dayText!=null){
            dayView.setText(dayText);
        }

        // When nothing is stored, the default is returned, the parse is skipped and workoutCount
        // stays 0, so the first finished workout saves "1". A stored "5" becomes 6.
        String storedWorkout = getSharedPreferences("workout", MODE_PRIVATE).getString("workout", AppSettings.defaultLanguage);
        if (!storedWorkout.equals(AppSettings.defaultLanguage)) {
            workoutCount = Integer.parseInt(storedWorkout);
        }
        workoutCount++;

        SharedPreferences.Editor editor = getSharedPreferences("workout",Context.MODE_PRIVATE).edit();
        editor.putString("workout",workoutCount+"");
        // Stores the day text passed in. If dayText is null, putString with null removes the
        // "DAYNOT" key instead of writing a value.
        editor.putString("DAYNOT",dayText);
        // apply updates the in-memory preferences at once and writes to disk later, so the read a
        // few lines below already sees the new count.
        editor.apply();

        rateShared = getSharedPreferences("rate_share",MODE_PRIVATE).getString("rate_share", AppSettings.defaultLanguage);
        loadBannerAd();
        // Shows the dialog on every visit until RateClickListener has saved "true". Cancelling
        // does not save anything, so the dialog comes back next time.
        if (!rateShared.equals("true"))
            showRateDialog();

        // Reads back the value just written. For example, if "6" was saved above, workoutCount is
        // set to 6 again and that is what the counter view shows.
        String  countWorkout = getSharedPreferences("workout",MODE_PRIVATE).getString("workout",AppSettings.defaultLanguage);
        if (countWorkout.equals(AppSettings.defaultLanguage))
            workoutCount = workoutCount++;
        else
            workoutCount  = Integer.parseInt(countWorkout);

        workoutsCountView.setText(Integer.toString(workoutCount));

        backView.setOnClickListener(new OnBackClickListener());
        shareView.setOnClickListener(new ShareClickListener());
    }
    private void setupConfetti() {
        konfettiView=(KonfettiView)findViewById(R.id.viewKonfetti);

        // NoClassDefFoundError is an Error, not an Exception, so it needs its own catch. If the
        // confetti library's classes cannot be loaded, the failure is printed and the screen still
        // opens without confetti.
        try {

            konfettiView.build()
                    .addColors(android.graphics.Color.parseColor("#ffe602"),android.graphics.Color.parseColor("#ff5f02"), android.graphics.Color.parseColor("#30f8ff"),android.graphics.Color.parseColor("#ff0000"),android.graphics.Color.parseColor("#fb02ff"),android.graphics.Color.parseColor("#11ff00"))
                    .setDirection(0.0, 359.0)
                    .setSpeed(1f, 5f)
                    .setFadeOutEnabled(true)
                    .setTimeToLive(1000L)
                    .addShapes(Shape.RECT, Shape.CIRCLE)
                    .addSizes(new Size(12, 5f))
                    .setPosition(-50f, getResources().getDisplayMetrics().widthPixels + 50f, -50f, -50f)
                    .streamMaxParticles(50, 500);
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Turns each day's stored count into 0 or 100 in dayProgress. Workout days read the "ADAYn"
     * files (day 1 reads "ASNOW_DENSITY"). Rest days 4, 8, ..., 28 read "arestN" and must equal
     * their own day number.
     */
    private void loadDayProgress(){

        //Reads the saved progress of each day.

        snowDensity = getSharedPreferences("AYOUR_PREF_NAME",MODE_PRIVATE).getInt("ASNOW_DENSITY", 0);
        day2Count = getSharedPreferences("ADAY2",MODE_PRIVATE).getInt("ADAY2", 0);
        day3Count = getSharedPreferences("ADAY3",MODE_PRIVATE).getInt("ADAY3",0);
        rest4Count = getSharedPreferences("ADAY4",MODE_PRIVATE).getInt("ADAY4",0);
        day5Count = getSharedPreferences("ADAY5",MODE_PRIVATE).getInt("ADAY5",0);
        day6Count = getSharedPreferences("ADAY6",MODE_PRIVATE).getInt("ADAY6",0);
        day7Count = getSharedPreferences("ADAY7",MODE_PRIVATE).getInt("ADAY7",0);
        rest8Count = getSharedPreferences("ADAY8",MODE_PRIVATE).getInt("ADAY8",0);
        day9Count = getSharedPreferences("ADAY9",MODE_PRIVATE).getInt("ADAY9",0);
        day10Count = getSharedPreferences("ADAY10",MODE_PRIVATE).getInt("ADAY10",0);
        day11Count = getSharedPreferences("ADAY11",MODE_PRIVATE).getInt("ADAY11",0);
        rest12Count = getSharedPreferences("ADAY12",MODE_PRIVATE).getInt("ADAY12",0);
        day13Count = getSharedPreferences("ADAY13",MODE_PRIVATE).getInt("ADAY13",0);
        day14Count = getSharedPreferences("ADAY14",MODE_PRIVATE).getInt("ADAY14",0);
        day15Count = getSharedPreferences("ADAY15",MODE_PRIVATE).getInt("ADAY15",0);
        rest16Count = getSharedPreferences("ADAY16",MODE_PRIVATE).getInt("ADAY16",0);
        day17Count = getSharedPreferences("ADAY17",MODE_PRIVATE).getInt("ADAY17",0);
        day18Count = getSharedPreferences("ADAY18",MODE_PRIVATE).getInt("ADAY18",0);
        day19Count = getSharedPreferences("ADAY19",MODE_PRIVATE).getInt("ADAY19",0);
        rest20Count = getSharedPreferences("ADAY20",MODE_PRIVATE).getInt("ADAY20",0);
        day21Count = getSharedPreferences("ADAY21",MODE_PRIVATE).getInt("ADAY21",0);
        day22Count = getSharedPreferences("ADAY22",MODE_PRIVATE).getInt("ADAY22",0);
        day23Count = getSharedPreferences("ADAY23",MODE_PRIVATE).getInt("ADAY23",0);
        rest24Count = getSharedPreferences("ADAY24",MODE_PRIVATE).getInt("ADAY24",0);
        day25Count = getSharedPreferences("ADAY25",MODE_PRIVATE).getInt("ADAY25",0);
        day26Count = getSharedPreferences("ADAY26",MODE_PRIVATE).getInt("ADAY26",0);
        day27Count = getSharedPreferences("ADAY27",MODE_PRIVATE).getInt("ADAY27",0);
        rest28Count = getSharedPreferences("ADAY28",MODE_PRIVATE).getInt("ADAY28",0);
        day29Count = getSharedPreferences("ADAY29",MODE_PRIVATE).getInt("ADAY29",0);
        day30Count = getSharedPreferences("ADAY30",MODE_PRIVATE).getInt("ADAY30",0);


        // The same pattern repeats for every workout day. A stored 0 drops to -1, is reset to 0
        // and marks the day as 0. A stored 3 drops to 2 and marks the day as 100, so any count of
        // 1 or more counts as done.
        snowDensity--;
        if(snowDensity == -1){
            snowDensity=0;
            dayProgress[0] =0.0f;
        }
        else {
            progressScale =0.0f;
            progressScale = (snowDensity*4.55f);
            dayProgress[0] = 100.0f;
        }


        day2Count--;
        if(day2Count == -1){
            day2Count =0;
            dayProgress[1] = 0.0f;
        }
        else {
            progressScale =0.0f;
            progressScale = (day2Count*4.55f);
            dayProgress[1] = 100.0f;
        }

        day3Count--;
        if(day3Count == -1){
            day3Count =0;
            dayProgress[2] =0.0f;
        }
        else {
            progressScale =0.0f;
            progressScale = (day3Count*4.55f);
            dayProgress[2] =100.0f;
        }

        // Overwrites the value read from "ADAY4" above, so only the "arest4" value decides day 4.
        rest4Count = getSharedPreferences("arest4",MODE_PRIVATE).getInt("arest4",0);
        // This needs an exact match with the day number. A stored 4 gives 100, while 3, 5 or the
        // missing-key default 0 give 0. The other rest days follow the same rule with 8, 12, ...,
        // 28.
        if(rest4Count == 4)
            dayProgress[3] =100.0f;
        else
            dayProgress[3] =0.0f;

        day5Count--;
        if(day5Count == -1){
            day5Count =0;
            dayProgress[4] =0.0f;
        }
        else {
            progressScale =0.0f;
            progressScale = (day5Count*4.55f);
            dayProgress[4] =100.0f;
        }

        day6Count--;
        if(day6Count == -1){
            day6Count =0;
            dayProgress[5] =0.0f;
        }
        else {
            progressScale =0.0f;
            progressScale = (day6Count*4.55f);
            dayProgress[5] =100.0f;

        }

        day7Count--;
        if(day7Count == -1){
            day7Count =0;
            dayProgress[6] =0.0f;
        }
        else {
            progressScale =0.0f;
            progressScale = (day7Count*4.55f);
            dayProgress[6] =100.0f;
        }

        rest8Count = getSharedPreferences("arest8",MODE_PRIVATE).getInt("arest8",0);
        if(rest8Count == 8)
            dayProgress[7] =100.0f;
        else
            dayProgress[7] =0.0f;


        day9Count--;
        if(day9Count == -1){
            day9Count =0;
            dayProgress[8] =0.0f;
        }
        else {
            progressScale =0.0f;
            progressScale = (day9Count*4.55f);
            dayProgress[8] =100.0f;
        }

        day10Count--;
        if(day10Count == -1){
            day10Count =0;
            dayProgress[9] =0.0f;
        }
        else {
            progressScale =0.0f;
            progressScale = (day10Count*4.55f);
            dayProgress[9] =100.0f;
        }

        day11Count--;
        if(day11Count == -1){
            day11Count =0;
            dayProgress[10] =0.0f;
        }
        else {
            progressScale =0.0f;
            progressScale = (day11Count*4.55f);
            dayProgress[10] =100.0f;
        }


        rest12Count = getSharedPreferences("arest12",MODE_PRIVATE).getInt("arest12",0);
        if(rest12Count == 12)
            dayProgress[11] =100.0f;
        else
            dayProgress[11] =0.0f;

        day13Count--;
        if(day13Count == -1){
            day13Count =0;
            dayProgress[12] =0.0f;
        }
        else {
            progressScale =0.0f;
            progressScale = (day13Count*4.55f);
            dayProgress[12] =100.0f;
        }

        day14Count--;
        if(day14Count == -1){
            day14Count =0;
            dayProgress[13] =0.0f;
        }
        else {
            progressScale =0.0f;
            progressScale = (day14Count*4.55f);
            dayProgress[13] =100.0f;
        }

        day15Count--;
        if(day15Count == -1){
            day15Count =0;
            dayProgress[14] =0.0f;
        }
        else {
            progressScale =0.0f;
            progressScale = (day15Count*4.55f);
            dayProgress[14] =100.0f;

        }

        rest16Count = getSharedPreferences("arest16",MODE_PRIVATE).getInt("arest16",0);
        if(rest16Count == 16)
            dayProgress[15] =100.0f;
        else
            dayProgress[15] =0.0f;

        day17Count--;
        if(day17Count == -1){
            day17Count =0;
            dayProgress[16] =0.0f;
        }
        else {
            progressScale =0.0f;
            progressScale = (day17Count*4.55f);
            dayProgress[16] =100.0f;
        }

        day18Count--;
        if(day18Count == -1){
            day18Count =0;
            dayProgress[17] =0.0f;
        }
        else {
            progressScale =0.0f;
            progressScale = (day18Count*4.55f);
            dayProgress[17] =100.0f;
        }

        day19Count--;
        if(day19Count == -1){
            day19Count =0;
            dayProgress[18] =0.0f;
        }
        else {
            progressScale =0.0f;
            progressScale = (day19Count*4.55f);
            dayProgress[18] =100.0f;
        }

        rest20Count = getSharedPreferences("arest20",MODE_PRIVATE).getInt("arest20",0);
        if(rest20Count == 20)
            dayProgress[19] =100.0f;
        else
            dayProgress[19] =0.0f;

        day21Count--;
        if(day21Count == -1){
            day21Count =0;
            dayProgress[20] =0.0f;
        }
        else {
            progressScale =0.0f;
            progressScale = (day21Count*4.55f);
            dayProgress[20] =100.0f;
        }

        day22Count--;
        if(day22Count == -1){
            day22Count =0;
            dayProgress[21] =0.0f;
        }
        else {
            progressScale =0.0f;
            progressScale = (day22Count*4.55f);
            dayProgress[21] =100.0f;
        }

        day23Count--;
        if(day23Count == -1){
            day23Count =0;
            dayProgress[22] =0.0f;
        }
        else {
            progressScale =0.0f;
            progressScale = (day23Count*4.55f);
            dayProgress[22] =100.0f;
        }

        rest24Count = getSharedPreferences("arest24",MODE_PRIVATE).getInt("arest24",0);
        if(rest24Count == 24)
            dayProgress[23] =100.0f;
        else
            dayProgress[23] =0.0f;

        day25Count--;
        if(day25Count == -1){
            day25Count =0;
            dayProgress[24] =0.0f;
        }
        else {
            progressScale =0.0f;
            progressScale = (day25Count*4.55f);
            dayProgress[24] =100.0f;
        }

        day26Count--;
        if(day26Count == -1){
            day26Count =0;
            dayProgress[25] =0.0f;
        }
        else {
            progressScale =0.0f;
            progressScale = (day26Count*4.55f);
            dayProgress[25] =100.0f;
        }

        day27Count--;
        if(day27Count == -1){
            day27Count =0;
            dayProgress[26] =0.0f;
        }
        else {
            progressScale =0.0f;
            progressScale = (day27Count*4.55f);
            dayProgress[26] =100.0f;
        }

        rest28Count = getSharedPreferences("arest28",MODE_PRIVATE).getInt("arest28",0);
        if(rest28Count == 28)
            dayProgress[27] =100.0f;
        else
            dayProgress[27] =0.0f;

        day29Count--;
        if(day29Count == -1){
            day29Count =0;
            dayProgress[28] =0.0f;
        }
        else {
            progressScale =0.0f;
            progressScale = (day29Count*4.55f);
            dayProgress[28] =100.0f;
        }

        day30Count--;
        if(day30Count == -1){
            day30Count =0;
            dayProgress[29] =0.0f;
        }
        else {
            progressScale =0.0f;
            progressScale = (day30Count*4.55f);
            dayProgress[29] =100.0f;
        }

    }

    /**
     * Counts the slots that are at least 100. Since loadDayProgress only writes 0 or 100, this is
     * the number of completed days, from 0 to 30.
     */
    private void countCompletedDays() {

        if (dayProgress[0] >= 100.0f) {
            completedDays++;
        }
        if (dayProgress[1] >= 100.0f) {
            completedDays++;
        }
        if (dayProgress[2] >= 100.0f) {
            completedDays++;
        }
        if (dayProgress[3] >= 100.0f) {
            completedDays++;
        }
        if (dayProgress[4] >= 100.0f) {
            completedDays++;
        }
        if (dayProgress[5] >= 100.0f) {
            completedDays++;
        }
        if (dayProgress[6] >= 100.0f) {
            completedDays++;
        }
        if (dayProgress[7] >= 100.0f) {
            completedDays++;
        }
        if (dayProgress[8] >= 100.0f) {
            completedDays++;
        }
        if (dayProgress[9] >= 100.0f) {
            completedDays++;
        }
        if (dayProgress[10] >= 100.0f) {
            completedDays++;
        }
        if (dayProgress[11] >= 100.0f) {
            completedDays++;
        }
        if (dayProgress[12] >= 100.0f) {
            completedDays++;
        }
        if (dayProgress[13] >= 100.0f) {
            completedDays++;
        }
        if (dayProgress[14] >= 100.0f) {
            completedDays++;
        }
        if (dayProgress[15] >= 100.0f) {
            completedDays++;
        }

        if (dayProgress[16] >= 100.0f) {
            completedDays++;
        }
        if (dayProgress[17] >= 100.0f) {
            completedDays++;
        }
        if (dayProgress[18] >= 100.0f) {
            completedDays++;
        }
        if (dayProgress[19] >= 100.0f) {
            completedDays++;
        }
        if (dayProgress[20] >= 100.0f) {
            completedDays++;
        }
        if (dayProgress[21] >= 100.0f) {
            completedDays++;
        }
        if (dayProgress[22] >= 100.0f) {
            completedDays++;
        }
        if (dayProgress[23] >= 100.0f) {
            completedDays++;
        }
        if (dayProgress[24] >= 100.0f) {
            completedDays++;
        }

        if (dayProgress[25] >= 100.0f) {
            completedDays++;
        }
        if (dayProgress[26] >= 100.0f) {
            completedDays++;
        }
        if (dayProgress[27] >= 100.0f) {
            completedDays++;
        }

        if (dayProgress[28] >= 100.0f) {
            completedDays++;
        }


        if (dayProgress[29] >= 100.0f) {
            completedDays++;
        }
        // Shows days left, followed by a space and the localized suffix. For example, 7 completed
        // days gives "23 " plus the daysremain string, and 30 gives "0 ".
        remainingDaysView.setText(String.valueOf(30 - completedDays) + " " + this.getResources().getString(R.string.daysremain));

    }

    /**
     * Builds the dialog from the updateactivity1 layout and keeps it in rateDialog, because both
     * click listeners need it to cancel the dialog.
     */
    private void showRateDialog() {
        dialogBuilder = new AlertDialog.Builder(this);
        dialogView = getLayoutInflater().inflate(R.layout.updateactivity1, null);
        dialogBuilder.setView(dialogView);
        rateDialog = dialogBuilder.create();
        ImageView cancelView = (ImageView) dialogView.findViewById(R.id.cancel_latest);
        View rateView = dialogView.findViewById(R.id.rate_us_latest);
        rateView.setOnClickListener(new RateClickListener());
        cancelView.setOnClickListener(new CancelClickListener());
        rateDialog.show();
    }

    /**
     * Fills the ad placeholder with a banner. The ad IDs and the on/off switch are read from the
     * app's shared preferences file named in MyApplication, with fallbacks when they are not set.
     */
    private void loadBannerAd() {

        final FrameLayout bannerContainer = (FrameLayout) findViewById(R.id.fl_adplaceholder);
        // Clears the placeholder first so that nothing from the layout stays next to the banner
        // that is added later.
        bannerContainer.removeAllViews();

        SharedPreferences sharedPref = getSharedPreferences(MyApplication.prefsName, 0);
        // Defaults to "true", so the banner is requested unless the stored value equals "false",
        // ignoring case.
        String isAdmobShowValue = sharedPref.getString("isAdmobBanner2Shown", "true");
        String fbPlacementIdBanner = sharedPref.getString("fbPlacementIDBanner", MyApplication.fbNativePlacementId);
        final String admob_banner_id = sharedPref.getString("admob_banner_id", "ca-app-pub-3940256099942544/6300978111");

        if (!isAdmobShowValue.equalsIgnoreCase("false")) {
            final com.facebook.ads.j fbBanner = new com.facebook.ads.j(this, fbPlacementIdBanner, com.facebook.ads.i.c);
            com.facebook.ads.h.a(MyApplication.appUuid);
            fbBanner.setAdListener(new com.facebook.ads.g() {
                @Override
                public void a(com.facebook.ads.c ad) {
                    // Swaps the container's contents for the Facebook banner, so the container
                    // holds one ad view at a time.
                    bannerContainer.removeAllViews();
                    bannerContainer.addView(fbBanner);
                }

                // Falls back to an AdMob banner when the Facebook banner fails
                @Override
                public void a(com.facebook.ads.c ad, com.facebook.ads.e adError) {
                    // This AdView is only attached when it finishes loading. If that load also
                    // fails, the placeholder stays empty.
                    final AdView admobView = new AdView(workoutcomplete3.this);
                    admobView.setAdUnitId(admob_banner_id);
                    admobView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                    admobView.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            bannerContainer.removeAllViews();
                            bannerContainer.addView(admobView);
                        }
                    });
                    // Marks the device hash from MyApplication as a test device, so AdMob serves
                    // test ads there.
                    com.google.android.gms.ads.AdRequest request = new com.google.android.gms.ads.AdRequest.Builder().addTestDevice(MyApplication.testDeviceHash).build();
                    admobView.loadAd(request);
                    System.out.println("admob called");
                }

                @Override
                public void b(com.facebook.ads.c ad) {
                }

                @Override
                public void c(com.facebook.ads.c ad) {

                }
            });
            fbBanner.a();
        }

    }

    /**
     * Returns to AdvancedDaysActivity with the same "aday" and "asend" values this screen
     * received, so the next screen gets the day context back.
     */
    public void openAdvancedDays() {

        Intent i = new Intent(workoutcomplete3.this, AdvancedDaysActivity.class);
        i.putExtra("aday", dayText);
        i.putExtra("asend",sendText);
        startActivity(i);
        // Must come right after startActivity so that the custom start1/end1 animations replace
        // the default transition.
        overridePendingTransition(R.anim.start1, R.anim.end1);
        // Finishing removes this screen from the back stack. Back from the next screen then cannot
        // return here, and coming back later runs onCreate again, which adds another workout to
        // the counter.
        workoutcomplete3.this.finish();
    }

    /**
     * Shares an app image and text after asking for storage write permission. The image is saved
     * to the media store first, so permission has to be granted before the share starts.
     */
    class ShareClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // requestEach emits one Permission result for each requested name. With a single name
            // here, onNext runs once per click.
            com.tbruyelle.rxpermissions.RxPermissions.getInstance(workoutcomplete3.this)
                    .requestEach(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                    .subscribe(new PermissionResultObserver());


        }

        /**
         * Receives the permission result and either starts the share chooser or offers to open the
         * app's settings page.
         */
        class PermissionResultObserver extends ContextObserver<com.tbruyelle.rxpermissions.Permission> {
            @Override
            public void onNext(com.tbruyelle.rxpermissions.Permission permission) {
                if (permission.granted) {
                    // The package name is added after the localized share text, so the message
                    // ends with the app's package name.
                    String shareBody = workoutcomplete3.this.getPackageName();

                    Bitmap bitmap = BitmapFactory.decodeResource(workoutcomplete3.this.getResources(),
                            R.drawable.ic_good);

                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("image/jpeg");

                    String ShareSub = workoutcomplete3.this.getResources().getString(R.string.shareustext);
                    ShareSub = ShareSub + shareBody;

                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                    // Saves the decoded drawable into the device's image library. The returned
                    // content-URI string is what the receiving app uses to read the picture.
                    String path = MediaStore.Images.Media.insertImage(workoutcomplete3.this.getContentResolver(), bitmap, "Title", null);
                    Uri screenshotUri = Uri.parse(path);

                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, ShareSub);
                    sharingIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);

                    // Lets the user pick the receiving app. Both the text and the image URI go in
                    // the same ACTION_SEND intent of type image/jpeg.
                    workoutcomplete3.this.startActivity(Intent.createChooser(sharingIntent, "Select"));


                } else {
                    // Reached when the permission is denied. The dialog offers to open this app's
                    // system settings, where the permission can be turned on.
                    AlertDialog.Builder builder = new AlertDialog.Builder(workoutcomplete3.this);
                    builder.setMessage("\nYou do not authorize the camera and you will not be able to take pictures. Please turn on the camera permission in the right management")
                            .setTitle("prompt")
                            .setPositiveButton("confirm", new OpenSettingsListener())
                            .setNegativeButton("cancel", new DismissDialogListener());
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }

            class OpenSettingsListener implements DialogInterface.OnClickListener {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The "package:" URI makes the settings screen open on this app's details page
                    // rather than the general app list.
                    workoutcomplete3.this.startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + workoutcomplete3.this.getPackageName())));
                }
            }

            class DismissDialogListener implements DialogInterface.OnClickListener {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            }

        }

    }

    /**
     * Closes the rate dialog without saving anything, so it will show again on the next visit.
     */
    class CancelClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            rateDialog.cancel();

        }
    }



    /**
     * Records that the user tapped rate, which stops the dialog from appearing on later visits.
     */
    class RateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            SharedPreferences.Editor editor = getSharedPreferences("rate_share", MODE_PRIVATE).edit();
            editor.putString("rate_share", "true");
            // Uses commit, which writes synchronously, so the flag is on disk before the dialog
            // closes.
            editor.commit();
            rateDialog.cancel();
        }
    }

    class OnBackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openAdvancedDays();
        }
    }

    /**
     * Overrides the default pop so that the system back key also passes the day extras on and
     * finishes, just like the on-screen back icon.
     */
    @Override
    public void onBackPressed() {
        openAdvancedDays();
    }

}
