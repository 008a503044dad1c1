package app.common.log;

import android.util.Log;

/**
 * Debug trace of the web bridge (which JS calls reach which Java method), written to logcat.
 */
public final class DebugLog {

    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
