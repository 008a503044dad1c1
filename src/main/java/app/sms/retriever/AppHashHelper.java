/*
 * Computes a short app hash from a package name and signature: SHA-256 over their space-joined
 * UTF-8 text, cut to 9 bytes, Base64-encoded without padding or line breaks, then cut to 11
 * characters and logged.
 */
package app.sms.retriever;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * app包名签名计算
 */
public final class AppHashHelper {

    public static final String LOG_TAG = "a";

    public static String buildAppHash(String packageName, String appSignature) {
        String payload = packageName + " " + appSignature;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(payload.getBytes(Charset.forName("UTF-8")));
            byte[] hashSignature = messageDigest.digest();
            // Nine bytes are 72 bits, which encode to exactly 12 Base64 characters without
            // padding; keeping 11 of them leaves 66 bits.
            hashSignature = Arrays.copyOfRange(hashSignature, 0, 9);
            String base64Hash = Base64.encodeToString(hashSignature, Base64.NO_PADDING | Base64.NO_WRAP);
            base64Hash = base64Hash.substring(0, 11);
            String logMsg = String.format("pkg: %s -- hash: %s", packageName, base64Hash);
            Log.d(LOG_TAG, logMsg);
            return base64Hash;
        } catch (NoSuchAlgorithmException e) {
            Log.e(LOG_TAG, "hash:NoSuchAlgorithm", e);
            // A missing SHA-256 provider yields null, so callers must handle a null hash.
            return null;
        }
    }
}
