package com.cytalix.fitness.bodyshaper;

import android.app.Application;

/**
 * Stand-in for the Fabric SDK's ActivityLifecycleManager: only its callbacks base type.
 */
public class ActivityLifecycleHelper {
    public abstract static class Callbacks implements Application.ActivityLifecycleCallbacks {
    }
}
