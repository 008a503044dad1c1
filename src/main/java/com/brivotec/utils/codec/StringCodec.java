package com.brivotec.utils.codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes a string for transport in a request parameter: its UTF-8 bytes as Base64 without line
 * breaks.
 */
public final class StringCodec {

    private StringCodec() {
    }

    public static String encode(String value) {
        if (value == null) {
            return "";
        }
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
