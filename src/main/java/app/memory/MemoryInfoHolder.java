/*
 * Each instance looks up the system ActivityManager from the application context and keeps its own
 * MemoryInfo object to be filled by later queries, while inheriting the shared MemoryConfig
 * entity.
 */
package app.memory;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;

import app.parser.ContextUtils;

public class MemoryInfoHolder implements MemoryConfig {

    @SuppressLint("WrongConstant")
    public ActivityManager activityManager = (ActivityManager) ContextUtils.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
    public ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();

}
