/*
 * Writes a Float as a primitive float extra and does nothing for a null intent, a null value or an
 * empty key. Reading a missing key returns 0.0f.
 */
package app.intent.codec.impl;

import android.content.Intent;
import android.text.TextUtils;

import app.intent.codec.ExtraCodec;

public class FloatExtraCodec implements ExtraCodec<Float> {

    @Override
    public void put(Intent intent, String key, Float value) {
        if (intent == null || value == null || TextUtils.isEmpty(key)) {
            return;
        }
        intent.putExtra(key, value.floatValue());
    }

    @Override
    public Float get(Intent intent, String key) {
        return intent.getFloatExtra(key, 0f);
    }
}
