/*
 * Builds a FilesManager for session analytics from a serializer, a send strategy and a file store
 * placed in the directory provider's files directory. The context and directory provider are fixed
 * at construction, and each createFilesManager call wires fresh instances.
 */
package com.cytalix.fitness.bodyshaper;

import android.content.Context;
import android.os.Looper;

import java.io.IOException;

class FilesManagerProvider {
    final Context context;
    final DirectoryProvider directoryProvider;

    public FilesManagerProvider(Context context, DirectoryProvider directoryProvider) {
        this.context = context;
        this.directoryProvider = directoryProvider;
    }

    public FilesManager createFilesManager() throws IOException {
        // A call made on the main looper throws IllegalStateException before any object is
        // created, so callers must use a background thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("AnswersFilesManagerProvider cannot be called on the main thread");
        }
        EventSerializer eventSerializer = new EventSerializer();
        SendStrategy sendStrategy = new SendStrategy();
        SessionFileStore sessionFileStore = new SessionFileStore(
                context,
                directoryProvider.getFilesDir(),
                "session_analytics.tap",
                "session_analytics_to_send");

        return new FilesManager(context, eventSerializer, sendStrategy, sessionFileStore);
    }

}
