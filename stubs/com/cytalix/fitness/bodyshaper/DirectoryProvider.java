package com.cytalix.fitness.bodyshaper;

import java.io.File;

/**
 * Stand-in for the Fabric SDK's FileStore: where a kit keeps its files.
 */
public interface DirectoryProvider {
    File getFilesDir();
}
