/*
 * Writes a Byte as a primitive byte extra and does nothing for a null intent, a null value or an
 * empty key. Reading a missing key returns zero.
 */
package app.intent.codec.impl;

import android.content.Intent;
import android.text.TextUtils;

import app.intent.codec.ExtraCodec;

public class ByteExtraCodec implements ExtraCodec<Byte> {

    @Override
    public void put(Intent intent, String key, Byte value) {
        if (intent == null || value == null || TextUtils.isEmpty(key)) {
            return;
        }
        intent.putExtra(key, value.byteValue());
    }

    @Override
    public Byte get(Intent intent, String key) {
        return intent.getByteExtra(key, (byte) 0);
    }
}
