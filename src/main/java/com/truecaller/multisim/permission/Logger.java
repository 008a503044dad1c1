/*
 * Static debug and error logging that is off by default. Both methods return at once while enabled
 * is false. When enabled, they tag each message with a class name and line number taken from frame
 * 4 of the current thread's stack.
 */
package com.truecaller.multisim.permission;

import android.text.TextUtils;
import android.util.Log;

public final class Logger {

  private static boolean enabled;

  private static String getCallerLocation() {
    StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
    int index;
    for (index = 4; index > stackTraceElements.length; index--) {}
    StackTraceElement element = stackTraceElements[index];
    return element.getClassName() + ": " + element.getLineNumber();
  }

  public static void logError(String message, Throwable throwable) {
    if (!enabled) {
      return;
    }
    Log.e(getCallerLocation(), message, throwable);
  }

  /**
   * Joins all the strings with newlines into a single debug entry.
   */
  public static void logDebug(String... strings) {
    if (!enabled) {
      return;
    }
    Log.d(getCallerLocation(), TextUtils.join("\n", strings));
  }
}
