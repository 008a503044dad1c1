/*
 * Typed pair of operations that stores a value as an Intent extra under a key and reads it back.
 */
package app.intent.codec;

import android.content.Intent;

public abstract interface ExtraCodec<C> {

    void put(Intent intent, String key, C value);

    C get(Intent intent, String key);

    /** Same as put(intent, key, value). */
    default void putExtra(Intent intent, String key, C value) {
        put(intent, key, value);
    }
}
