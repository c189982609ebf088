package com.cytalix.fitness.bodyshaper;

import android.app.Activity;

/**
 * Stand-in for the Answers SDK's session analytics manager: receives activity lifecycle phases.
 */
public interface SessionListener {
    void onLifecycleEvent(Activity activity, SessionState.SessionPhase phase);
}
