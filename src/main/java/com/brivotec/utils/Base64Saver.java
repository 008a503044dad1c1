package com.brivotec.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Turns base64 image data (plain, or a data url "data:image/png;base64,....") into a picture:
 * decode gives the bitmap, save writes the bytes to a file (the web page's "save image").
 */
public final class Base64Saver {

    private Base64Saver() {
    }

    /** The bitmap of the data, null when it is empty or not an image. */
    public static Bitmap decode(String data) {
        byte[] bytes = bytesOf(data);
        return bytes.length == 0 ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** Writes the decoded data to target; false when there was nothing to write or it failed. */
    public static boolean save(String data, File target) throws IOException {
        byte[] bytes = bytesOf(data);
        if (bytes.length == 0) {
            return false;
        }
        OutputStream out = new FileOutputStream(target);
        try {
            out.write(bytes);
        } finally {
            out.close();
        }
        return true;
    }

    private static byte[] bytesOf(String data) {
        if (TextUtils.isEmpty(data)) {
            return new byte[0];
        }
        int comma = data.startsWith("data:") ? data.indexOf(',') : -1;
        String payload = comma >= 0 ? data.substring(comma + 1) : data;
        try {
            return Base64.decode(payload, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }
}
