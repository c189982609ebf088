package com.firebase.jobdispatcher;

/**
 * Stand-in for the parameters the JobDispatcher hands a running job (not served): its tag.
 */
public class JobParameters {
    private final String tag;

    public JobParameters(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
