/*
 * Static, writable holders for an Application reference and a ready flag.
 */
package app.chat2;

import android.app.Application;

public final class AppHolder {
    public static Application application;
    public static boolean ready;
}
