package com.syvano.utils;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import com.brivotec.utils.StorageHelpers.StreamUtils;

/**
 * MD5 of a file's bytes as lower-case hex, so a downloaded resource can be checked against the
 * checksum the server sent with it.
 */
public final class Md5Utils {
    private static final String TAG = "Md5Utils";

    private Md5Utils() {
    }

    /**
     * Null when the file cannot be read.
     */
    public static String md5(File file) {
        InputStream in = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            Log.e(TAG, "md5 of " + file + " failed", e);
            return null;
        } finally {
            StreamUtils.closeQuietly(in);
        }
    }
}
