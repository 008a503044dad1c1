/*
 * Maps a value's class to the codec that writes and reads it as an Intent extra, so
 * IntentBuilder.build() can pick a codec from the type it stored with each value. The map is
 * static and is filled once, when the class loads, and both instance fields point to the same
 * registry object. The typed getters fetch a fixed codec and cast what it returns.
 */
package app.intent.builder;

import android.content.Intent;
import android.os.Parcelable;

import app.intent.codec.ExtraCodec;
import app.intent.codec.impl.BooleanExtraCodec;
import app.intent.codec.impl.ByteExtraCodec;
import app.intent.codec.impl.CharExtraCodec;
import app.intent.codec.impl.DoubleExtraCodec;
import app.intent.codec.impl.FloatExtraCodec;
import app.intent.codec.impl.IntExtraCodec;
import app.intent.codec.impl.LongExtraCodec;
import app.intent.codec.impl.ParcelableExtraCodec;
import app.intent.codec.impl.SerializableExtraCodec;
import app.intent.codec.impl.ShortExtraCodec;
import app.intent.codec.impl.StringExtraCodec;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ExtraCodecRegistry {

    public static final ExtraCodecRegistry instance = new ExtraCodecRegistry();
    /** The same registry under the name the launch code uses. */
    public static final ExtraCodecRegistry INSTANCE = instance;
    /**
     * Keys are exact Class objects, so a lookup matches only a registered key: int.class finds
     * IntExtraCodec, but Integer.class or a concrete Parcelable class such as Bundle finds
     * nothing.
     */
    public static Map<Class, ExtraCodec> codecs;

    static {
        codecs = new HashMap<>();
        codecs.put(short.class, new ShortExtraCodec());
        codecs.put(int.class, new IntExtraCodec());
        codecs.put(long.class, new LongExtraCodec());
        codecs.put(float.class, new FloatExtraCodec());
        codecs.put(double.class, new DoubleExtraCodec());
        codecs.put(byte.class, new ByteExtraCodec());
        codecs.put(char.class, new CharExtraCodec());
        codecs.put(boolean.class, new BooleanExtraCodec());
        codecs.put(String.class, new StringExtraCodec());
        codecs.put(Serializable.class, new SerializableExtraCodec());
        codecs.put(Parcelable.class, new ParcelableExtraCodec());
    }

    public ExtraCodecRegistry() {
        new HashMap<>();
    }

    /**
     * Returns null when no codec is registered under type; IntentBuilder.build() checks for that
     * case and skips the value.
     */
    public <C> ExtraCodec<C> getCodec(Class<C> type) {
        return codecs.get(type);
    }

    /** Same as getCodec(type). */
    public <C> ExtraCodec<C> findCodec(Class<C> type) {
        return getCodec(type);
    }

    /** Same as getCodec(type). */
    public <C> ExtraCodec<C> codecFor(Class<C> type) {
        return getCodec(type);
    }

    /**
     * IntExtraCodec returns 0 for a missing key, so the cast always has an Integer to unbox.
     */
    public int getInt(Intent intent, String key) {
        ExtraCodec codec = getCodec(int.class);
        return (int) codec.get(intent, key);
    }

    /**
     * A missing key reads as 0L through LongExtraCodec.
     */
    public long getLong(Intent intent, String key) {
       ExtraCodec codec = getCodec(long.class);
       return (long) codec.get(intent, key);
    }

    /**
     * A missing key gives null, because StringExtraCodec.get supplies no default.
     */
    public String getString(Intent intent, String key) {
        ExtraCodec codec = getCodec(String.class);
        return (String) codec.get(intent, key);
    }

    /**
     * A missing key reads as false through BooleanExtraCodec.
     */
    public boolean getBoolean(Intent intent, String key) {
        ExtraCodec codec = getCodec(boolean.class);
        return (boolean) codec.get(intent, key);
    }

    /**
     * A missing key gives null.
     */
    public Parcelable getParcelable(Intent intent, String key) {
        ExtraCodec codec = getCodec(Parcelable.class);
        return (Parcelable) codec.get(intent, key);
    }
}
