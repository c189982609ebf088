package com.cytalix.fitness.bodyshaper.firebase;

import android.util.Log;

import com.firebase.jobdispatcher.r;
import com.firebase.jobdispatcher.s;

public class MyJobService extends s {
    /**
     * Only logs, then returns false; no work runs.
     */
    @Override
    public boolean a(r job) {
        Log.d("MyJobService", "Performing long running task in scheduled job");
        return false;
    }

    @Override
    public boolean b(r job) {
        return false;
    }
}
