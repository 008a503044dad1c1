package com.milavia.video.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.milavia.video.R;

/**
 * Offers the app's home-screen shortcut once: where the launcher supports pinned shortcuts it is
 * requested (off the main thread) and remembered, so it is never offered again.
 */
public final class ShortcutHelper {
    private static final String PREFS = "shortcut";
    private static final String KEY_CREATED = "shortcut_created";

    private ShortcutHelper() {
    }

    public static void createShortcutInBackground(final Context context) {
        final Context app = context.getApplicationContext();
        final SharedPreferences prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(KEY_CREATED, false)) {
            return;
        }
        new Thread(() -> {
            if (!ShortcutManagerCompat.isRequestPinShortcutSupported(app)) {
                return;
            }
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (launch == null) {
                return;
            }
            launch.setAction(Intent.ACTION_MAIN);
            ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(app, "main")
                    .setShortLabel(app.getString(R.string.share_app_name))
                    .setIcon(IconCompat.createWithResource(app, R.drawable.icon))
                    .setIntent(launch)
                    .build();
            if (ShortcutManagerCompat.requestPinShortcut(app, shortcut, null)) {
                prefs.edit().putBoolean(KEY_CREATED, true).apply();
            }
        }, "shortcut").start();
    }
}
