/*
 * Collects named extras together with their types and turns them into a new Intent when build()
 * runs. Each put method records the value with the class that selects its codec in
 * ExtraCodecRegistry, and returns the builder so calls can be chained. build() hands every stored
 * value to its codec. The builder keeps its extras afterwards, so repeated build() calls yield
 * separate Intents that carry the same extras.
 */
package app.intent.builder;

import android.content.Intent;
import android.os.Parcelable;

import app.intent.codec.ExtraCodec;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class IntentBuilder {

    /**
     * Holds one entry per key, so putting the same key again replaces both the earlier value and
     * its type: putInt("n", 5) followed by putString("n", "x") leaves only the String "x".
     */
    public Map<String, ExtraValue> extras;
    /** Request code of the launch; -1 starts the screen without waiting for a result. */
    public int requestCode;

    public IntentBuilder() {
        this.extras = new HashMap<>();
        this.requestCode = -1;
    }

    /**
     * The int is boxed into an Integer, and int.class selects IntExtraCodec, whose put unboxes it
     * again.
     */
    public IntentBuilder putInt(String key, int value) {
        ExtraValue extraValue = new ExtraValue();
        extraValue.value = value;
        extraValue.type = int.class;
        extras.put(key, extraValue);
        return this;
    }

    public IntentBuilder putLong(String key, long value) {
        ExtraValue extraValue = new ExtraValue();
        extraValue.value = value;
        extraValue.type = long.class;
        extras.put(key, extraValue);
        return this;
    }

    /**
     * A null parcelable is recorded here but dropped by build(), because ParcelableExtraCodec.put
     * returns early on a null value.
     */
    public IntentBuilder putParcelable(String key, Parcelable parcelable) {
        ExtraValue extraValue = new ExtraValue();
        extraValue.value = parcelable;
        extraValue.type = Parcelable.class;
        extras.put(key, extraValue);
        return this;
    }

    /**
     * putString(key, null) is stored but yields no extra, because StringExtraCodec.put returns
     * early on a null value; an empty key is dropped the same way.
     */
    public IntentBuilder putString(String key, String value) {
        ExtraValue extraValue = new ExtraValue();
        extraValue.value = value;
        extraValue.type = String.class;
        extras.put(key, extraValue);
        return this;
    }

    public IntentBuilder putBoolean(String key, boolean value) {
        ExtraValue extraValue = new ExtraValue();
        extraValue.value = value;
        extraValue.type = boolean.class;
        extras.put(key, extraValue);
        return this;
    }

    /** Same as putString(key, value). */
    public IntentBuilder put(String key, String value) {
        return putString(key, value);
    }

    /** Same as putInt(key, value). */
    public IntentBuilder put(String key, int value) {
        return putInt(key, value);
    }

    /** Same as putBoolean(key, value). */
    public IntentBuilder put(String key, boolean value) {
        return putBoolean(key, value);
    }

    /** Same as putString(key, value). */
    public IntentBuilder putExtra(String key, String value) {
        return putString(key, value);
    }

    /** Same as putParcelable(key, value). */
    public IntentBuilder putExtra(String key, Parcelable value) {
        return putParcelable(key, value);
    }

    /** Same as putString(key, value). */
    public IntentBuilder addStringExtra(String key, String value) {
        return putString(key, value);
    }

    /** Same as putString(key, value). */
    public IntentBuilder withExtra(String key, String value) {
        return putString(key, value);
    }

    /** Same as putBoolean(key, value). */
    public IntentBuilder setBooleanExtra(String key, boolean value) {
        return putBoolean(key, value);
    }

    /** Same as putParcelable(key, value). */
    public IntentBuilder putObject(String key, Parcelable value) {
        return putParcelable(key, value);
    }

    /** Same as putParcelable(key, value). */
    public IntentBuilder withParcelable(String key, Parcelable value) {
        return putParcelable(key, value);
    }

    /** Same as build(). */
    public final Intent buildIntent() {
        return build();
    }

    /**
     * Extras are written in HashMap iteration order, which is unspecified; since each key is
     * distinct, the order does not change the result. An empty map returns a bare Intent.
     */
    public final Intent build() {
        Intent intent = new Intent();
        if (extras.size() > 0) {
            Set<String> keys = extras.keySet();
            for (String key : keys) {
                ExtraValue extraValue = extras.get(key);
                // A key mapped to null, which is possible because extras is public, is skipped.
                if (extraValue == null) {
                    continue;
                }

                // A type with no registered codec is skipped silently, so that extra is simply
                // absent from the Intent.
                ExtraCodec extraCodec = ExtraCodecRegistry.instance.getCodec(extraValue.type);
                if (extraCodec != null) {
                    extraCodec.put(intent, key, extraValue.value);
                }
            }
        }
        return intent;
    }
}
