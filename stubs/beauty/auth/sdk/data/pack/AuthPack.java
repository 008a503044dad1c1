// Stand-in for the FaceUnity authentication package (beauty.auth.sdk.data.pack.AuthPack), the
// customer licence key delivered by the vendor and not part of the source. Written from its caller.
package beauty.auth.sdk.data.pack;

/**
 * The licence key of the face-effects engine. The key is not available here, so it is empty and
 * {@code faceunity.fuSetup} refuses it: the beauty engine stays unlicensed.
 */
public class AuthPack {
    public static byte[] key() {
        return new byte[0];
    }
}
