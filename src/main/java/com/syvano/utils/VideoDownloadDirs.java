package com.syvano.utils;

import android.os.Environment;

import java.io.File;

/**
 * Where downloaded and saved short videos are kept: a "videos" folder in the shared Downloads
 * directory, so the files show up in the gallery and stay after the app is removed.
 */
public final class VideoDownloadDirs {
    public static final File videoDownloadDir =
            new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "videos");
    public static final String DOWNLOAD_DIR = videoDownloadDir.getAbsolutePath();

    private VideoDownloadDirs() {
    }
}
