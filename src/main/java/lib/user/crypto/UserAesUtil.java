package lib.user.crypto;

/**
 * Holds the AES encryption the app supplies for user data (set by AppBootstrap).
 */
public final class UserAesUtil {
    public static AesProcessor aesProcessor;

    /** Encrypts a text for a request. */
    public interface AesProcessor {
        String encrypt(String text);
    }
}
