package lib.room;

import app.crypto.AesCipher;
import lib.user.crypto.UserAesUtil;

/**
 * The app's AES for user data: the cipher of app.crypto.AesCipher (AES/CBC, zero padding,
 * encoded with ByteEncoder).
 */
public final class ChatRoomAesUtil implements UserAesUtil.AesProcessor {
    @Override
    public String encrypt(String text) {
        return AesCipher.encrypt(text);
    }
}
