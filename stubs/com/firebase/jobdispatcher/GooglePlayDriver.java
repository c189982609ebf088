package com.firebase.jobdispatcher;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the JobDispatcher's Play services driver (not served): runs a job at once by starting its
 * JobService with ACTION_EXECUTE and the job's tag.
 */
public class GooglePlayDriver {
    static final String ACTION_EXECUTE = "com.firebase.jobdispatcher.ACTION_EXECUTE";
    static final String EXTRA_TAG = "tag";

    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context;
    }

    int schedule(Job job) {
        context.startService(new Intent(ACTION_EXECUTE).setClass(context, job.service).putExtra(EXTRA_TAG, job.tag));
        return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS;
    }
}
