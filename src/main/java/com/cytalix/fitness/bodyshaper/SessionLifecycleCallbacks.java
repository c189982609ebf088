/*
 * Translates activity lifecycle events into session phases: start, resume, pause and stop go to
 * the SessionListener, while resume and pause also resume and pause the SessionTimer. Creation,
 * state saving and destruction are ignored.
 */
package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.os.Bundle;

class SessionLifecycleCallbacks extends ActivityLifecycleHelper.Callbacks {
    private final SessionListener sessionListener;
    private final SessionTimer sessionTimer;

    public SessionLifecycleCallbacks(SessionListener sessionListener, SessionTimer sessionTimer) {
        this.sessionListener = sessionListener;
        this.sessionTimer = sessionTimer;
    }

    /**
     * Empty overrides satisfy the callback contract; these events change no session state.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        sessionListener.onLifecycleEvent(activity, SessionState.SessionPhase.START);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        sessionListener.onLifecycleEvent(activity, SessionState.SessionPhase.RESUME);
        // The listener receives RESUME before the timer resumes; onActivityPaused keeps the same
        // order, reporting PAUSE before pausing it.
        sessionTimer.resume();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        sessionListener.onLifecycleEvent(activity, SessionState.SessionPhase.PAUSE);
        sessionTimer.pause();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        sessionListener.onLifecycleEvent(activity, SessionState.SessionPhase.STOP);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
