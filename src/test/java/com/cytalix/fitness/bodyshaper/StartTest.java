/*
 * Covers the launch path: the splash screen leads to gender selection on a first launch and
 * straight to the main screen afterwards. Push extras on the splash intent can send the user to
 * the main screen with a message or to a URL instead. AppStart.follow walks the chain of started
 * activities from an intent and returns them with the splash first. The interstitial helper is
 * checked to start its target exactly once while a network is up and not at all when every network
 * is down.
 */
package com.cytalix.fitness.bodyshaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;

import com.bodyfitness.bodyshaper.sixpackworkout.R;
import com.cytalix.fitness.bodyshaper.Utility.InterstitialAdManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent launcher() {
        // This is the intent the launcher builds from the manifest, so the same entry activity
        // runs as when the user taps the app icon.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    @Test
    public void firstLaunchChoosesGenderThenMainScreen_laterLaunchGoesStraightThere() {
        List<Activity> first = AppStart.follow(launcher());
        assertEquals(SplashActivity.class, first.get(0).getClass());
        Activity select = first.get(first.size() - 1);
        assertEquals(SelectScreen.class, select.getClass());

        select.findViewById(R.id.select_female).performClick();
        // This is the same key and value that the Settings gender test reads, so either path marks
        // gender as chosen.
        assertEquals("true", app.getSharedPreferences("funs", Context.MODE_PRIVATE).getString("funs", null));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainScreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AppStart.follow(next).get(0) instanceof MainScreenActivity);

        List<Activity> later = AppStart.follow(launcher());
        // Exactly two screens, splash then main, because the stored choice now skips gender
        // selection.
        assertEquals(2, later.size());
        assertEquals(MainScreenActivity.class, later.get(1).getClass());
    }

    @Test
    public void pushExtrasRouteTheSplash() {
        Intent both = new Intent(app, SplashActivity.class).putExtra("key", "hello").putExtra("url", "https://example.org/");
        Activity splash = Robolectric.buildActivity(SplashActivity.class, both).setup().get();
        Intent main = shadowOf(splash).getNextStartedActivity();
        // When both extras are present, "key" wins: its text travels on as "msg" to the main
        // screen and the URL is not opened.
        assertEquals(MainScreenActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("hello", main.getStringExtra("msg"));
        assertTrue(splash.isFinishing());

        // With only "url", the splash opens that address as an ACTION_VIEW intent.
        Intent url = new Intent(app, SplashActivity.class).putExtra("url", "https://example.org/");
        Intent view = shadowOf(Robolectric.buildActivity(SplashActivity.class, url).setup().get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.org/"), view.getData());
    }

    @Test
    public void interstitialPathStartsTheScreenOnceAndOnlyWhenOnline() {
        Activity main = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        // Idling lets posted work from the main screen's setup run first, such as a native ad
        // load, which reports NO_FILL on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = new Intent(main, SelectScreen.class);
        MainScreenActivity.appHelper.showInterstitial(settings);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SelectScreen.class.getName(), started.getComponent().getClassName());
        // The flag is required because the start is expected to carry a new-task flag; the null
        // check that follows proves the screen was started only once.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertNull(shadowOf(app).getNextStartedActivity());

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both mobile and Wi-Fi are reported disconnected so no connection remains, and a fresh
        // manager must then start nothing.
        NetworkInfo down = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, down);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, down);
        new InterstitialAdManager(main).showInterstitial(new Intent(main, SelectScreen.class));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
