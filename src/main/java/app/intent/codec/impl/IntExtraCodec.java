/*
 * Writes an Integer as a primitive int extra and does nothing for a null intent, a null value or
 * an empty key. Reading a missing key returns zero.
 */
package app.intent.codec.impl;

import android.content.Intent;
import android.text.TextUtils;

import app.intent.codec.ExtraCodec;

public class IntExtraCodec implements ExtraCodec<Integer> {

    @Override
    public void put(Intent intent, String key, Integer value) {
        if (intent == null || value == null || TextUtils.isEmpty(key)) {
            return;
        }
        intent.putExtra(key, value.intValue());
    }

    @Override
    public Integer get(Intent intent, String key) {
        return intent.getIntExtra(key, 0);
    }
}
