/*
 * Job target that MyFirebaseMessagingService schedules; it only logs, reports its work as
 * finished, and asks for no retry.
 */
package com.cytalix.fitness.bodyshaper.firebase;

import android.util.Log;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

public class MyJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters job) {
        Log.d("MyJobService", "Performing long running task in scheduled job");
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        return false;
    }
}
