/*
 * Checks w.a by calling it with recorded Fade transitions on a laid-out root and then dispatching
 * pre-draw passes by hand. The listeners write into a shared calls list, so repeated or early
 * starts show up as extra entries. The first test makes two calls before any draw and expects one
 * start and end pair. The second replaces the activity's content before drawing and expects
 * nothing to be recorded.
 */
package com.cytalix.fitness.bodyshaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.transition.Fade;
import android.support.transition.Transition;
import android.support.transition.TransitionListenerAdapter;
import android.support.transition.w;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The transition starter (support TransitionManager copy). */
@RunWith(RobolectricTestRunner.class)
public class TransitionStarterTest {

    /**
     * Shared by every recorded transition, so starts from both calls in a test would show as more
     * than one pair.
     */
    private final List<String> calls = new ArrayList<>();

    private Transition recorded() {
        return new Fade().addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionStart(Transition transition) {
                calls.add("start");
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                calls.add("end");
            }
        });
    }

    private FrameLayout sceneRoot(Activity activity) {
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        // setContentView attaches the root to the window, and the layout gives it a 100 by 100
        // size before any pre-draw.
        root.layout(0, 0, 100, 100);
        return root;
    }

    @Test
    public void startsOnceOnTheSceneRootsNextDraw() {
        FrameLayout root = sceneRoot(Robolectric.setupActivity(Activity.class));
        w.a(root, recorded());
        // A second call on the same root, still before drawing, must not produce a second start.
        w.a(root, recorded());
        assertTrue(calls.isEmpty());

        root.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals(Arrays.asList("start", "end"), calls);
        // A later pre-draw adds nothing, so the size stays at 2.
        root.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals(2, calls.size());
    }

    @Test
    public void dropsTheStartWhenTheRootLeavesBeforeDrawing() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout root = sceneRoot(activity);
        w.a(root, recorded());
        // Replacing the content detaches the root before any pre-draw runs.
        activity.setContentView(new FrameLayout(activity));

        root.getViewTreeObserver().dispatchOnPreDraw();
        assertTrue(calls.isEmpty());
    }
}
