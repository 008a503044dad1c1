/*
 * Stores a String extra under the key and does nothing for a null intent, an empty key or a null
 * value. Reading returns null when the key is absent.
 */
package app.intent.codec.impl;

import android.content.Intent;
import android.text.TextUtils;

import app.intent.codec.ExtraCodec;

public class StringExtraCodec implements ExtraCodec<String> {

    @Override
    public void put(Intent intent, String key, String value) {
        if (intent == null || TextUtils.isEmpty(key) || value == null) {
            return;
        }
        intent.putExtra(key, value);
    }

    @Override
    public String get(Intent intent, String key) {
        return intent.getStringExtra(key);
    }
}
