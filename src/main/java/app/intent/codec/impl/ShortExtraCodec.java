/*
 * Writes a Short as a primitive short extra and does nothing for a null intent, a null value or an
 * empty key. Reading a missing key returns zero.
 */
package app.intent.codec.impl;

import android.content.Intent;
import android.text.TextUtils;

import app.intent.codec.ExtraCodec;

public class ShortExtraCodec implements ExtraCodec<Short> {

    @Override
    public void put(Intent intent, String key, Short value) {
        if (intent == null || value == null || TextUtils.isEmpty(key)) {
            return;
        }
        intent.putExtra(key, value.shortValue());
    }

    @Override
    public Short get(Intent intent, String key) {
        return intent.getShortExtra(key, (short)0);
    }
}
