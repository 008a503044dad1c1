package app.intent.codec.impl;

import android.content.Intent;
import android.text.TextUtils;

import app.intent.codec.ExtraCodec;

public class CharExtraCodec implements ExtraCodec<Character> {

    @Override
    public void put(Intent intent, String key, Character value) {
        if (intent == null || value == null || TextUtils.isEmpty(key)) {
            return;
        }
        intent.putExtra(key, value.charValue());
    }

    @Override
    public Character get(Intent intent, String key) {
        return intent.getCharExtra(key, '\u0000');
    }
}
