/*
 * Writes a Long as a primitive long extra and does nothing for a null intent, a null value or an
 * empty key. Reading a missing key returns 0L.
 */
package app.intent.codec.impl;

import android.content.Intent;
import android.text.TextUtils;

import app.intent.codec.ExtraCodec;

public class LongExtraCodec implements ExtraCodec<Long> {

    @Override
    public void put(Intent intent, String key, Long value) {
        if (intent == null || value == null || TextUtils.isEmpty(key)) {
            return;
        }
        intent.putExtra(key, value.longValue());
    }

    @Override
    public Long get(Intent intent, String key) {
        return intent.getLongExtra(key, 0L);
    }
}
