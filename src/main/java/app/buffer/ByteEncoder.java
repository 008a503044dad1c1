package app.buffer;

import android.util.Base64;

/**
 * Encodes bytes as text for requests (the encrypted parameters of app.crypto.AesCipher): Base64
 * on one line, without line breaks.
 */
public final class ByteEncoder {

    private ByteEncoder() {
    }

    public static String encodeToString(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
