package com.cytalix.fitness.bodyshaper;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the Fabric SDK's queue file events storage (not served): keeps where the events
 * would go.
 */
public class SessionFileStore {
    final File directory;
    final String workingFileName;
    final String targetDirectoryName;

    public SessionFileStore(Context context, File directory, String workingFileName, String targetDirectoryName) {
        this.directory = directory;
        this.workingFileName = workingFileName;
        this.targetDirectoryName = targetDirectoryName;
    }
}
