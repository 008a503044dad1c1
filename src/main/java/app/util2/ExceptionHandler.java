/*
 * Reports a throwable by logging it with its key, but drops an UnknownHostException while the
 * device is offline. Argument null checks run before anything else. Any failure while reporting is
 * printed rather than rethrown. Every public entry point routes to reportException, passing null
 * params when none is given.
 */
package app.util2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.parser.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.net.UnknownHostException;
import java.util.Objects;

public final class ExceptionHandler {

    public static final ExceptionHandler INSTANCE = new ExceptionHandler();

    public static HandlerHolder handlerHolder = new HandlerHolder();

    /**
     * Requires a non-null throwable, key and handlerHolder. params may be null; when present, it
     * must pass the same non-null check.
     */
    public static final void checkParams(Throwable throwable, String key, Bundle params) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(key, "key");
        final HandlerHolder holder = handlerHolder;
        Objects.requireNonNull(holder);
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(key, "key");
        if (params != null) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(params, "params");
        }
    }


    /**
     * Logs at error level under the tag "ExceptionUtils", with the key as the message and the
     * throwable's stack trace.
     */
    public static final void logError(Throwable throwable, String key, Bundle params) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(key, "key");
        final HandlerHolder holder = handlerHolder;
        Objects.requireNonNull(holder);
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(key, "key");
        Log.e("ExceptionUtils", key, throwable);
        Objects.requireNonNull(handlerHolder);
    }


    public static final void reportException(Throwable throwable, String key, Bundle params) {
        // A null throwable or key throws here, outside the try below, so that error reaches the
        // caller.
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(key, "key");
        try {
            Context c = AppUtils.getAppContext();
            // A host lookup failure while offline is expected, so it is neither logged nor
            // checked.
            if ((throwable instanceof UnknownHostException) && !DeviceInfo.isNetworkConnected(c)) {
                return;
            }

            logError(throwable, key, params);
            checkParams(throwable, key, params);
        } catch (Throwable th) {
            // Because the catch covers Throwable, failures inside logging or checking never escape
            // to the caller.
            th.printStackTrace();
        }
    }

    /**
     * The Handler is bound to the main looper, so anything posted to it runs on the main thread,
     * whichever thread first loads ExceptionHandler.
     */
    public static class HandlerHolder {
        public final Handler handler = new Handler(Looper.getMainLooper());
    }

    /** Same as reportException(throwable, key, null). */
    public static void handler(Throwable throwable, String key) {
        reportException(throwable, key, null);
    }

    /** Same as reportException(throwable, key, params). */
    public static void report(Throwable throwable, String key, Bundle params) {
        reportException(throwable, key, params);
    }

    /** Same as reportException(throwable, key, params). */
    public static void logException(Throwable throwable, String key, Bundle params) {
        reportException(throwable, key, params);
    }
}
