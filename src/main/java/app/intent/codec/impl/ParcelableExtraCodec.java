/*
 * Stores a Parcelable extra under the key and does nothing for a null intent, an empty key or a
 * null value. Reading returns null when the key is absent.
 */
package app.intent.codec.impl;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import app.intent.codec.ExtraCodec;

public class ParcelableExtraCodec implements ExtraCodec<Parcelable> {

    @Override
    public void put(Intent intent, String key, Parcelable value) {
        if (intent == null || TextUtils.isEmpty(key) || value == null) {
            return;
        }
        intent.putExtra(key, value);
    }

    @Override
    public Parcelable get(Intent intent, String key) {
        return intent.getParcelableExtra(key);
    }
}
