/*
 * Shows a launch splash and then routes the user on. If the launch intent carries a "key" extra,
 * it goes straight to MainScreenActivity with that text as "msg"; a "url" extra instead opens that
 * address with ACTION_VIEW. Otherwise showSplash plays a Lottie animation, sets up speech, and
 * posts NextScreenTask to run 3.5 seconds later. NextScreenTask sends the first launch to
 * SelectScreen and later ones to MainScreenActivity, using an int kept in SharedPreferences.
 */
package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.bodyfitness.bodyshaper.sixpackworkout.R;
import com.flaviofaria.kenburnsview.KenBurnsView;

public class SplashActivity extends AppCompatActivity {
    public int launchCount = 0;

    Handler handler = new Handler();
    int lastPrefValue = 0;
    private SpeechController announcer;
    private String storedValue;
    KenBurnsView backgroundView;
    private Activity activity;
    private String rateShare = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        backgroundView = (KenBurnsView) findViewById(R.id.ken_burns_view);

        // Falls back to AppSettings.defaultLanguage when "rate_share" was never stored; only
        // showSplash reads the value, comparing it with "true".
        rateShare = getSharedPreferences("rate_share", Context.MODE_PRIVATE).getString("rate_share", AppSettings.defaultLanguage);
        if (SplashActivity.this.getIntent().getExtras() != null) {
            // "key" takes precedence over "url". An intent with extras but neither key falls
            // through to showSplash, the same as an intent with no extras.
            String message = SplashActivity.this.getIntent().getExtras().getString("key", null);
            String test = SplashActivity.this.getIntent().getExtras().getString("url", null);
            if (message != null) {
                Intent intent = new Intent(SplashActivity.this, MainScreenActivity.class);
                intent.putExtra("msg","" + message);
                startActivity(intent);
                finish();
            } else if (test != null) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("" + test)));
                finish();
            } else {
                showSplash();
            }
        } else {
            showSplash();
        }


    }

    /**
     * Both branches run the same steps, so the rate_share value does not change what the user
     * sees. The animation plays once from the "data.json" asset with images from "images/". A
     * SpeechController is set up with "hi" in AppSettings.languageCode and stopped at once,
     * "lanlan"/"one" is read into storedValue, and NextScreenTask is posted after 3500 ms.
     */
    private void showSplash() {
        if (rateShare.equals("true")) {

            LottieAnimationView animationView = (LottieAnimationView) findViewById(R.id.animation_view);
            animationView.setImageAssetsFolder("images/");
            animationView.setAnimation("data.json");
            animationView.loop(false);
            animationView.playAnimation();
            announcer = new SpeechController();
            announcer.initWithLanguage(activity, getApplication(),
                    "hi", AppSettings.languageCode);
            announcer.stop();
            storedValue = getSharedPreferences("lanlan", Context.MODE_PRIVATE).getString("one", AppSettings.defaultLanguage);


            new ActivityHelper(this)
                    .init(this);

            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            // Posted on the field handler so onBackPressed can cancel it.
            handler.postDelayed(new SplashActivity.NextScreenTask(), 3500);
        } else {
            LottieAnimationView animationView = (LottieAnimationView) findViewById(R.id.animation_view);
            animationView.setImageAssetsFolder("images/");
            animationView.setAnimation("data.json");
            animationView.loop(false);
            animationView.playAnimation();

            announcer = new SpeechController();
            announcer.initWithLanguage(activity, getApplication(),
                    "hi", AppSettings.languageCode);
            announcer.stop();
            storedValue = getSharedPreferences("lanlan", Context.MODE_PRIVATE).getString("one", AppSettings.defaultLanguage);




            new ActivityHelper(this)
                    .init(this);

            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            handler.postDelayed(new SplashActivity.NextScreenTask(), 3500);
        }
    }


    /**
     * The first launch goes to SelectScreen and later launches go to MainScreenActivity. The counter in
     * "cntSP"/"cntKey" is written only on the first launch, so it stays at 1.
     */
    class NextScreenTask implements Runnable {
        @Override
        public void run() {
            backgroundView.pause();
            launchCount = readIntPref("cntSP", "cntKey");
            if (launchCount == 0) {
                Intent intent = new Intent(SplashActivity.this, SelectScreen.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.start, R.anim.end);
                // The increment and write run after startActivity and finish have been called.
                launchCount++;
                writeIntPref(launchCount, "cntSP", "cntKey");
            } else {
                backgroundView.pause();
                Intent intent = new Intent(SplashActivity.this, MainScreenActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.start, R.anim.end);
            }
        }
    }

    /**
     * Returns 0 when the file or key is missing, which NextScreenTask treats as a first launch;
     * the value is also kept in lastPrefValue. Mode 0 is MODE_PRIVATE.
     */
    public int readIntPref(String sharedPrefName, String key) {
        SharedPreferences SP =
                getSharedPreferences(sharedPrefName, 0);
        lastPrefValue = SP.getInt(key, 0);
        return lastPrefValue;
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * later readIntPref in the same process sees the new value.
     */
    public void writeIntPref(int intValueToWrite, String sharedPrefName, String key) {
        SharedPreferences SP =
                getSharedPreferences(sharedPrefName, MODE_PRIVATE);
        SharedPreferences.Editor editor = SP.edit();
        editor.putInt(key, intValueToWrite);
        editor.apply();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Removing callbacks drops a pending NextScreenTask, so pressing back during the splash
        // does not open the next screen after this one has closed.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
        finish();
    }
}
