/*
 * Holds process-wide push settings as static state: the application context, two flags, a set of
 * recent keys and the component classes other code looks up. init must run before getContext is
 * read. It also opens a five-minute window (5 × 60 × 1000 = 300000 ms) during which inSession is
 * true; when the window ends, recentKeys is emptied.
 */
package com.syvano.push;

import android.content.Context;
import android.os.Handler;

import java.util.HashSet;
import java.util.Set;

/**
 * 运行时配置
 */

public class PushRuntime {

    private static Context appContext;
    public static boolean active = true;
    public static boolean disabled = false;
    public static final Set<String> recentKeys = new HashSet<>();
    public static Class<?> notifyClass;
    public static Class<?> clickClass;
    public static Class<?> showClass;
    public static Class<?> arriveClass;
    public static Class<?> dismissClass;
    public static Class<?> launchClass;
    public static boolean inSession;

    public static Context getContext() {
        return appContext;
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        inSession = true;
        // new Handler() binds to the calling thread's Looper, so init must be called on a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                inSession = false;
                recentKeys.clear();
            }
        }, 5 * 60 * 1000);
    }

    public static void setClasses(Class<?> notifyClass, Class<?> clickClass, Class<?> showClass, Class<?> arriveClass, Class<?> dismissClass, Class<?> launchClass) {
        PushRuntime.notifyClass = notifyClass;
        PushRuntime.clickClass = clickClass;
        PushRuntime.showClass = showClass;
        PushRuntime.arriveClass = arriveClass;
        PushRuntime.dismissClass = dismissClass;
        PushRuntime.launchClass = launchClass;
    }
}
