package com.brivotec.utils;

import android.content.Context;

/**
 * Locale helpers of the product's base activity; they apply the stored UI language the same way
 * the host app does (app.util2.LocaleUtils).
 */
public final class LocaleUtils {

    private LocaleUtils() {
    }

    /** A context whose resources use the given language (for attachBaseContext). */
    public static Context wrap(Context context, String localeCode) {
        return app.util2.LocaleUtils.wrapContext(context, localeCode);
    }

    /** Switches the resources of the context, and of the application, to the given language. */
    public static void setLocale(Context context, String localeCode) {
        app.util2.LocaleUtils.setLocaleAll(context, localeCode);
    }
}
