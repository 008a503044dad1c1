package com.syvano.intent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Builds the extras of the intents that open the short-video screens and reads them back on the
 * other side, with defaults for absent keys.
 */
public final class ExtrasManager {
    private static final ExtrasManager INSTANCE = new ExtrasManager();

    private ExtrasManager() {
    }

    public static ExtrasManager getInstance() {
        return INSTANCE;
    }

    public Builder newBuilder() {
        return new Builder();
    }

    /** A starter without extras. */
    public Starter newStarter() {
        return new Starter(new Bundle());
    }

    public String getString(Intent intent, String key) {
        return getStringOrDefault(intent, key, null);
    }

    public String getStringOrDefault(Intent intent, String key, String defaultValue) {
        if (intent == null || !intent.hasExtra(key)) {
            return defaultValue;
        }
        String value = intent.getStringExtra(key);
        return value != null ? value : defaultValue;
    }

    public int getInt(Intent intent, String key) {
        return getIntOrDefault(intent, key, 0);
    }

    public int getIntOrDefault(Intent intent, String key, int defaultValue) {
        return intent == null ? defaultValue : intent.getIntExtra(key, defaultValue);
    }

    public boolean getBoolean(Intent intent, String key) {
        return getBooleanOrDefault(intent, key, false);
    }

    public boolean getBooleanOrDefault(Intent intent, String key, boolean defaultValue) {
        return intent == null ? defaultValue : intent.getBooleanExtra(key, defaultValue);
    }

    public <T extends Parcelable> T getParcelable(Intent intent, String key) {
        return intent == null ? null : intent.<T>getParcelableExtra(key);
    }

    /** Collects extras; build() gives the starter, start() launches right away. */
    public static final class Builder {
        private final Bundle extras = new Bundle();

        public Builder put(String key, String value) {
            extras.putString(key, value);
            return this;
        }

        public Builder put(String key, int value) {
            extras.putInt(key, value);
            return this;
        }

        public Builder put(String key, long value) {
            extras.putLong(key, value);
            return this;
        }

        public Builder put(String key, boolean value) {
            extras.putBoolean(key, value);
            return this;
        }

        public Builder put(String key, Parcelable value) {
            extras.putParcelable(key, value);
            return this;
        }

        public Builder put(String key, Serializable value) {
            extras.putSerializable(key, value);
            return this;
        }

        public Builder putExtra(String key, String value) {
            return put(key, value);
        }

        public Builder putExtra(String key, int value) {
            return put(key, value);
        }

        public Builder putExtra(String key, boolean value) {
            return put(key, value);
        }

        public Starter build() {
            return new Starter(new Bundle(extras));
        }

        public void start(Context context, Class<? extends Activity> target) {
            build().start(context, target);
        }
    }

    /** Launches a screen with the collected extras. */
    public static final class Starter {
        /** Launches the prepared intent instead of the default startActivity. */
        public interface Callback {
            void onStart(Intent intent);
        }

        private final Bundle extras;
        private Callback callback;

        Starter(Bundle extras) {
            this.extras = extras;
        }

        public Starter setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        private Intent buildIntent(Context context, Class<? extends Activity> target) {
            Intent intent = new Intent(context, target);
            intent.putExtras(extras);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            return intent;
        }

        public void start(Context context, Class<? extends Activity> target) {
            if (context == null) {
                return;
            }
            Intent intent = buildIntent(context, target);
            if (callback != null) {
                callback.onStart(intent);
            } else {
                context.startActivity(intent);
            }
        }

        public void startActivity(Context context, Class<? extends Activity> target) {
            start(context, target);
        }

        public void launch(Context context, Class<? extends Activity> target) {
            start(context, target);
        }
    }
}
