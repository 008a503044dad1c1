/*
 * Writes a Boolean as a primitive boolean extra and does nothing for a null intent, a null value
 * or an empty key. Reading a missing key returns false.
 */
package app.intent.codec.impl;

import android.content.Intent;
import android.text.TextUtils;

import app.intent.codec.ExtraCodec;

public class BooleanExtraCodec implements ExtraCodec<Boolean> {

    @Override
    public void put(Intent intent, String key, Boolean value) {
        if (intent == null || value == null || TextUtils.isEmpty(key)) {
            return;
        }
        intent.putExtra(key, value.booleanValue());
    }

    @Override
    public Boolean get(Intent intent, String key) {
        return intent.getBooleanExtra(key, false);
    }
}
