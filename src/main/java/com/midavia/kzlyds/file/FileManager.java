package com.midavia.kzlyds.file;

import com.midavia.kzlyds.KzlydsApplication;

import java.io.File;

/**
 * Places of the app's own files.
 */
public class FileManager {

    /**
     * Folder of the HTTP response cache, inside the app's cache directory.
     */
    public static File getCacheFile() {
        return new File(KzlydsApplication.context().getCacheDir(), "http");
    }
}
