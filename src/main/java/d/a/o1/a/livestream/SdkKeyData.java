package d.a.o1.a.livestream;

/**
 * Sign key bytes passed to initSDK in LiveRoomController.init.
 */
public class SdkKeyData {
  // placeholder for the Zego app sign key
  public static final byte[] data = new byte[32];
}
