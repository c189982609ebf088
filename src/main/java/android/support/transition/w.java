package android.support.transition;

import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;


import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Starts a transition on a scene root on that root's next pre-draw. Only one pending start per
 * root is allowed at a time.
 */
public class w {
    private static Transition a = new AutoTransition();
    /**
     * The per-thread running-transition map is held weakly, so it may be collected while idle. a()
     * rebuilds it on demand.
     */
    private static ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>> b = new ThreadLocal();
    /**
     * These are roots that have a queued start but have not reached pre-draw yet. A root is added
     * in a(ViewGroup, Transition) and removed on pre-draw or detach.
     */
    private static ArrayList<ViewGroup> c = new ArrayList();

    // Waits for the next pre-draw of the scene root and then starts the pending transition on it
    private static class a implements View.OnAttachStateChangeListener, ViewTreeObserver.OnPreDrawListener {
        Transition a;
        ViewGroup b;

        a(Transition transition, ViewGroup viewGroup) {
            this.a = transition;
            this.b = viewGroup;
        }

        private void a() {
            this.b.getViewTreeObserver().removeOnPreDrawListener(this);
            this.b.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewAttachedToWindow(View view) {
        }

        /**
         * If the root leaves the window before drawing, the queued start is dropped. Transitions
         * already running on it get resume(root), and this one gets clearValues(true).
         */
        @Override
        public void onViewDetachedFromWindow(View view) {
            a();
            w.c.remove(this.b);
            ArrayList<Transition> previous = (ArrayList) w.a().get(this.b);
            if (previous != null && previous.size() > 0) {
                Iterator it = previous.iterator();
                while (it.hasNext()) {
                    ((Transition) it.next()).resume(this.b);
                }
            }
            this.a.clearValues(true);
        }

        @Override
        public boolean onPreDraw() {
            a();
            // If detach already removed the root, there is nothing to start. Returning true still
            // lets the frame draw.
            if (!w.c.remove(this.b)) {
                return true;
            }
            final ArrayMap<ViewGroup, ArrayList<Transition>> runningMap = w.a();
            ArrayList<Transition> running = (ArrayList) runningMap.get(this.b);
            ArrayList<Transition> previous = null;
            if (running == null) {
                running = new ArrayList();
                runningMap.put(this.b, running);
            } else if (running.size() > 0) {
                // Snapshot the earlier transitions before adding this one, so the loop below
                // passes resume(root) only to the older ones.
                previous = new ArrayList(running);
            }
            running.add(this.a);
            // When this transition reports back through v, it is taken out of the running list for
            // its root, so the list does not keep growing.
            this.a.addListener(new TransitionListenerAdapter() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    ((ArrayList) runningMap.get(a.this.b)).remove(transition);
                }
            });
            this.a.captureValues(this.b, false);
            if (previous != null) {
                Iterator it = previous.iterator();
                while (it.hasNext()) {
                    ((Transition) it.next()).resume(this.b);
                }
            }
            this.a.playTransition(this.b);
            return true;
        }
    }

    static ArrayMap<ViewGroup, ArrayList<Transition>> a() {
        WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>> runningTransitions = (WeakReference) b.get();
        // The reference may exist while its map has been collected. Either case gets a fresh empty
        // map.
        ArrayMap<ViewGroup, ArrayList<Transition>> map = runningTransitions == null ? null : runningTransitions.get();
        if (map == null) {
            map = new ArrayMap();
            runningTransitions = new WeakReference(map);
            b.set(runningTransitions);
        }
        return map;
    }

    private static void b(ViewGroup sceneRoot, Transition transition) {
        if (transition != null && sceneRoot != null) {
            a pendingTransitionListener = new a(transition, sceneRoot);
            sceneRoot.addOnAttachStateChangeListener(pendingTransitionListener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(pendingTransitionListener);
        }
    }

    private static void c(ViewGroup target, Transition transition) {
        ArrayList<Transition> previous = (ArrayList) a().get(target);
        if (previous != null && previous.size() > 0) {
            Iterator it = previous.iterator();
            while (it.hasNext()) {
                ((Transition) it.next()).pause(target);
            }
        }
        if (transition != null) {
            transition.captureValues(target, true);
        }
        Scene scene = Scene.getCurrentScene(target);
        if (scene != null) {
            scene.exit();
        }
    }

    public static void a(ViewGroup sceneRoot, Transition transition) {
        // Skips a root that already has a queued start, and any root that isLaidOut rejects.
        if (!c.contains(sceneRoot) && ViewCompat.isLaidOut(sceneRoot)) {
            c.add(sceneRoot);
            if (transition == null) {
                transition = a;
            }
            // Only the result of clone() is registered and run. The shared default a itself is never
            // passed on.
            Transition transitionClone = transition.clone();
            // Order matters. Running transitions get pause(root) and the old scene is handled first,
            // then the current scene is cleared, and only then is the pre-draw start queued.
            c(sceneRoot, transitionClone);
            Scene.setCurrentScene(sceneRoot, null);
            b(sceneRoot, transitionClone);
        }
    }
}
