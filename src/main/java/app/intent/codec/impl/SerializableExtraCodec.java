/*
 * Stores a value through the Serializable overload of putExtra and does nothing for a null intent,
 * an empty key or a null value. Reading returns null when the key is absent.
 */
package app.intent.codec.impl;

import android.content.Intent;
import android.text.TextUtils;

import app.intent.codec.ExtraCodec;

import java.io.Serializable;

public class SerializableExtraCodec implements ExtraCodec<Serializable> {

    @Override
    public void put(Intent intent, String key, Serializable value) {
        if (intent == null || TextUtils.isEmpty(key) || value == null) {
            return;
        }
        intent.putExtra(key, value);
    }

    @Override
    public Serializable get(Intent intent, String key) {
        return intent.getSerializableExtra(key);
    }
}
