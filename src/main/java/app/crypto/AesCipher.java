/*
 * Encrypts a string with AES in CBC mode using a static key and IV. It zero-fills the UTF-8 bytes
 * up to a whole block and returns the ciphertext as encoded by ByteEncoder.
 */
package app.crypto;

import android.text.TextUtils;

import app.buffer.ByteEncoder;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    public static final byte[] KEY = "AES_KEY_16_BYTES".getBytes();
    public static final byte[] IV = "AES_KEY_16_BYTES".getBytes();

    public static final SecretKeySpec keySpec = new SecretKeySpec(KEY, "AES");
    public static final IvParameterSpec ivSpec = new IvParameterSpec(IV);

    /**
     * Null or empty input returns an empty string. If any exception is thrown, the original text
     * is returned unchanged.
     */
    public static String encrypt(String param) {
        if(TextUtils.isEmpty(param)) {
            param = "";
        } else {
            try {
                Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");

                int blockSize = cipher.getBlockSize();
                byte[] sdcb = param.getBytes("utf-8");

                int len = sdcb.length;
                int paddingLength = 0;
                // NoPadding requires whole blocks, so the input is padded with zero bytes up to
                // the next block boundary. For example, 20 bytes with a block size of 16 get 12
                // bytes of padding, for 32 in total. Exact multiples get no padding.
                if (len % blockSize != 0) {
                    paddingLength = blockSize - len % blockSize;
                }
                int totalByteLength = len + paddingLength;
                byte[] transBytes = new byte[totalByteLength];

                System.arraycopy(sdcb, 0, transBytes, 0, sdcb.length);
                // Mode 1 is Cipher.ENCRYPT_MODE.
                cipher.init(1, keySpec, ivSpec);
                byte[] encryption = cipher.doFinal(transBytes);

                param = ByteEncoder.encodeToString(encryption);
            } catch (Exception e) {
                // on failure the input is returned unchanged
            }
        }

        return param;
    }

}
