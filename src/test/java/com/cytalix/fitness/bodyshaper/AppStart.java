package com.cytalix.fitness.bodyshaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (the host's part): launches the manifest's launcher activity, lets its delays pass, follows each
 * activity that is started as Android would, and prints every screen reached with the texts on it. It starts the app
 * twice, as a first launch and as the next one. Where a screen starts nothing by itself, the next of the view ids
 * in the property start.taps (default select_male: the first-launch choice) that stands on it is tapped. Run with
 * {@code mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false}; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        taps = new ArrayList<>(Arrays.asList(System.getProperty("start.taps", "select_male").split(",")));
        System.out.println("== first launch");
        follow(launcher);
        System.out.println("== next launch");
        follow(launcher);
    }

    private static List<String> taps = new ArrayList<>();

    /**
     * Starts the intent's activity and each one it starts in turn; returns the screens reached, the last one last.
     */
    static List<Activity> follow(Intent intent) {
        List<Activity> screens = new ArrayList<>();
        Application app = RuntimeEnvironment.getApplication();
        while (intent != null && screens.size() < 20) {
            if (intent.getComponent() == null) {
                System.out.println("-> " + intent.getAction() + " " + intent.getData());
                break;
            }
            Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            screens.add(activity);
            System.out.println("Screen: " + activity.getClass().getSimpleName() + " " + texts(activity.getWindow().getDecorView()));
            intent = shadowOf(app).getNextStartedActivity();
            if (intent == null && !taps.isEmpty()) {
                View view = activity.findViewById(activity.getResources().getIdentifier(taps.get(0), "id", app.getPackageName()));
                if (view != null) {
                    System.out.println("tap: " + taps.remove(0));
                    view.performClick();
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                    intent = shadowOf(app).getNextStartedActivity();
                }
            }
        }
        return screens;
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> activityClass(Intent intent) {
        try {
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
