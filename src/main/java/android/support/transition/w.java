package android.support.transition;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.cytalix.fitness.bodyshaper.ViewGroupListMap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Starts a transition on a scene root on that root's next pre-draw. Only one pending start per
 * root is allowed at a time.
 */
public class w {
    private static u a = new e();
    /**
     * The per-thread running-transition map is held weakly, so it may be collected while idle. a()
     * rebuilds it on demand.
     */
    private static ThreadLocal<WeakReference<ViewGroupListMap<ViewGroup, ArrayList<u>>>> b = new ThreadLocal();
    /**
     * These are roots that have a queued start but have not reached pre-draw yet. A root is added
     * in a(ViewGroup, u) and removed on pre-draw or detach.
     */
    private static ArrayList<ViewGroup> c = new ArrayList();

    // Waits for the next pre-draw of the scene root and then starts the pending transition on it
    private static class a implements View.OnAttachStateChangeListener, ViewTreeObserver.OnPreDrawListener {
        u a;
        ViewGroup b;

        a(u transition, ViewGroup viewGroup) {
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
         * already running on it get e(root), and this one gets a(true).
         */
        @Override
        public void onViewDetachedFromWindow(View view) {
            a();
            w.c.remove(this.b);
            ArrayList<u> previous = (ArrayList) w.a().get(this.b);
            if (previous != null && previous.size() > 0) {
                Iterator it = previous.iterator();
                while (it.hasNext()) {
                    ((u) it.next()).e(this.b);
                }
            }
            this.a.a(true);
        }

        @Override
        public boolean onPreDraw() {
            a();
            // If detach already removed the root, there is nothing to start. Returning true still
            // lets the frame draw.
            if (!w.c.remove(this.b)) {
                return true;
            }
            final ViewGroupListMap<ViewGroup, ArrayList<u>> runningMap = w.a();
            ArrayList<u> running = (ArrayList) runningMap.get(this.b);
            ArrayList<u> previous = null;
            if (running == null) {
                running = new ArrayList();
                runningMap.put(this.b, running);
            } else if (running.size() > 0) {
                // Snapshot the earlier transitions before adding this one, so the loop below
                // passes e(root) only to the older ones.
                previous = new ArrayList(running);
            }
            running.add(this.a);
            // When this transition reports back through v, it is taken out of the running list for
            // its root, so the list does not keep growing.
            this.a.a(new v() {
                @Override
                public void a(u transition) {
                    ((ArrayList) runningMap.get(a.this.b)).remove(transition);
                }
            });
            this.a.a(this.b, false);
            if (previous != null) {
                Iterator it = previous.iterator();
                while (it.hasNext()) {
                    ((u) it.next()).e(this.b);
                }
            }
            this.a.a(this.b);
            return true;
        }
    }

    static ViewGroupListMap<ViewGroup, ArrayList<u>> a() {
        WeakReference<ViewGroupListMap<ViewGroup, ArrayList<u>>> runningTransitions = (WeakReference) b.get();
        // The reference may exist while its map has been collected. Either case gets a fresh empty
        // map.
        if (runningTransitions == null || runningTransitions.get() == null) {
            runningTransitions = new WeakReference(new ViewGroupListMap());
            b.set(runningTransitions);
        }
        return (ViewGroupListMap) runningTransitions.get();
    }

    private static void b(ViewGroup sceneRoot, u transition) {
        if (transition != null && sceneRoot != null) {
            a pendingTransitionListener = new a(transition, sceneRoot);
            sceneRoot.addOnAttachStateChangeListener(pendingTransitionListener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(pendingTransitionListener);
        }
    }

    private static void c(ViewGroup target, u transition) {
        ArrayList<u> previous = (ArrayList) a().get(target);
        if (previous != null && previous.size() > 0) {
            Iterator it = previous.iterator();
            while (it.hasNext()) {
                ((u) it.next()).d(target);
            }
        }
        if (transition != null) {
            transition.a(target, true);
        }
        t scene = t.a(target);
        if (scene != null) {
            scene.a();
        }
    }

    public static void a(ViewGroup sceneRoot, u transition) {
        // Skips a root that already has a queued start, and any root that r.w rejects.
        if (!c.contains(sceneRoot) && android.support.v4.view.r.w(sceneRoot)) {
            c.add(sceneRoot);
            if (transition == null) {
                transition = a;
            }
            // Only the result of m() is registered and run. The shared default a itself is never
            // passed on.
            u transitionClone = transition.m();
            // Order matters. Running transitions get d(root) and the old scene is handled first,
            // then the current scene is cleared, and only then is the pre-draw start queued.
            c(sceneRoot, transitionClone);
            t.a(sceneRoot, null);
            b(sceneRoot, transitionClone);
        }
    }
}
