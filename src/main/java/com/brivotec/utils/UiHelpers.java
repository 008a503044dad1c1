package com.brivotec.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.parser.AppUtils;

/**
 * Small UI-side helpers of the short-video product, grouped as nested classes: a named
 * SharedPreferences store that the product's config classes extend and a debug logger. Safe
 * dialog dismissal is com.brivotec.utils.dialog.DialogUtils.
 */
public final class UiHelpers {

    private UiHelpers() {
    }

    /**
     * Base of the product's preference classes: one SharedPreferences file per name, with typed
     * getters and setters. Writes are applied asynchronously.
     */
    public static class PreferenceStore {
        protected final Context context;
        protected final String name;
        private SharedPreferences preferences;

        public PreferenceStore(Context context, String name) {
            this.context = context != null ? context.getApplicationContext() : AppUtils.getAppContext();
            this.name = name;
        }

        /** Store on the application context. */
        public PreferenceStore(String name) {
            this(AppUtils.getAppContext(), name);
        }

        public synchronized SharedPreferences getSharedPreferences() {
            if (preferences == null) {
                preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            }
            return preferences;
        }

        public void putString(String key, String value) {
            getSharedPreferences().edit().putString(key, value).apply();
        }

        public String getString(String key, String defValue) {
            return getSharedPreferences().getString(key, defValue);
        }

        public void putBoolean(String key, boolean value) {
            getSharedPreferences().edit().putBoolean(key, value).apply();
        }

        public boolean getBoolean(String key, boolean defValue) {
            return getSharedPreferences().getBoolean(key, defValue);
        }

        public void put(String key, boolean value) {
            putBoolean(key, value);
        }

        public boolean get(String key, boolean defValue) {
            return getBoolean(key, defValue);
        }

        public void put(String key, int value) {
            putInt(key, value);
        }

        public void put(String key, String value) {
            putString(key, value);
        }

        public String get(String key, String defValue) {
            return getString(key, defValue);
        }

        public int get(String key, int defValue) {
            return getInt(key, defValue);
        }

        protected SharedPreferences getPreferences() {
            return getSharedPreferences();
        }

        public void putInt(String key, int value) {
            getSharedPreferences().edit().putInt(key, value).apply();
        }

        public int getInt(String key, int defValue) {
            return getSharedPreferences().getInt(key, defValue);
        }

        public void putLong(String key, long value) {
            getSharedPreferences().edit().putLong(key, value).apply();
        }

        public long getLong(String key, long defValue) {
            return getSharedPreferences().getLong(key, defValue);
        }
    }

    /** Debug log with a tag. */
    public static final class Logger {
        private Logger() {
        }

        public static void log(String tag, String message) {
            Log.d(tag, message);
        }
    }
}
