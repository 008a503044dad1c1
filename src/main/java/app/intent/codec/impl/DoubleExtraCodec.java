/*
 * Writes a Double as a primitive double extra and does nothing for a null intent, a null value or
 * an empty key. Reading a missing key returns 0.0.
 */
package app.intent.codec.impl;

import android.content.Intent;
import android.text.TextUtils;

import app.intent.codec.ExtraCodec;

public class DoubleExtraCodec implements ExtraCodec<Double> {

    @Override
    public void put(Intent intent, String key, Double value) {
        if (intent == null || value == null || TextUtils.isEmpty(key)) {
            return;
        }
        intent.putExtra(key, value.doubleValue());
    }

    @Override
    public Double get(Intent intent, String key) {
        return intent.getDoubleExtra(key, 0);
    }
}
