package com.simple.database.utils;

import android.database.Cursor;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closing helpers of the database code: streams and cursors are closed without letting a
 * failure to close (or a null) disturb the caller.
 */
public final class IOUtils {

    private IOUtils() {
    }

    public static void closeSilently(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void closeCursor(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }
}
