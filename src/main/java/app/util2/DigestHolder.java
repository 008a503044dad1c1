package app.util2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The MD5 digest the analytics ids are hashed with; null when the platform has no MD5 (the ids
 * then fall back to a plain hash code). Callers use it from one thread at a time.
 */
public final class DigestHolder {

    public static MessageDigest digest = create();

    private DigestHolder() {
    }

    private static MessageDigest create() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
