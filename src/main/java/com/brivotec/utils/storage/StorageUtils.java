package com.brivotec.utils.storage;

import android.os.Environment;
import android.os.StatFs;

/**
 * Reads the free space of the shared external storage, reported with the local-video scan stats.
 */
public final class StorageUtils {

    private StorageUtils() {
    }

    /** Bytes available on the external storage, or 0 when it cannot be read. */
    public static long getStorageByteSize() {
        try {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            return stat.getAvailableBytes();
        } catch (Exception e) {
            return 0L;
        }
    }
}
