package app.billing;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public class SignatureVerifier {

  /**
   * Verifies that the data was signed with the given signature.
   *
   * @param base64PublicKey the public key used to verify the signature, encoded in Base64.
   * @param signedData the signed data
   * @param signature the signature for the data, encoded in Base64
   * @return true if the signature is successfully decoded and matches the signed data string,
   * otherwise false
   * @throws IOException if the public key has an invalid key specification
   */
  public static boolean verify(String base64PublicKey, String signedData, String signature) throws IOException {

    if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey)
        || TextUtils.isEmpty(signature)) {
      return false;
    }

    PublicKey key;
    try {
      byte[] decodedKey = Base64.decode(base64PublicKey, Base64.DEFAULT);
      KeyFactory e = KeyFactory.getInstance("RSA");
      key = e.generatePublic(new X509EncodedKeySpec(decodedKey));
    } catch (NoSuchAlgorithmException e) {
      throw new RuntimeException(e);
    } catch (InvalidKeySpecException e) {
      String msg = "Invalid key specification: " + e;
      throw new IOException(msg);
    }

    byte[] signatureBytes;
    try {
      signatureBytes = Base64.decode(signature, Base64.DEFAULT);
    } catch (IllegalArgumentException e) {
      return false;
    }

    try {
      Signature e = Signature.getInstance("SHA1withRSA");
      e.initVerify(key);
      e.update(signedData.getBytes());
      return e.verify(signatureBytes);
    } catch (NoSuchAlgorithmException e) {
      throw new RuntimeException(e);
    } catch (InvalidKeyException | SignatureException e) {
      return false;
    }
  }
}
