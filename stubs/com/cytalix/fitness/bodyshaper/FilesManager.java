package com.cytalix.fitness.bodyshaper;

import android.content.Context;

/**
 * Stand-in for the Answers SDK's session files manager (not served): keeps its parts.
 */
public class FilesManager {
    final EventSerializer serializer;
    final SendStrategy strategy;
    final SessionFileStore store;

    public FilesManager(Context context, EventSerializer serializer, SendStrategy strategy, SessionFileStore store) {
        this.serializer = serializer;
        this.strategy = strategy;
        this.store = store;
    }
}
