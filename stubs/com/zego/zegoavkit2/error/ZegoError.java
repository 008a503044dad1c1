// Stand-in for the Zego LiveRoom SDK (com.zego.*), a native vendor SDK never on a registry. Written from
// the app's callers; runs without the native engine and server: no media leaves the device.
package com.zego.zegoavkit2.error;

/** Error codes the stand-in reports, and their classification. */
public class ZegoError {
    public static final int NOT_LOGIN = 10000105;
    public static final int PLAY_STREAM_NOT_EXIST = 12301004;
    public static final int PLAY_FORBID = 12102001;
    public static final int PLAY_DENIED = 12101001;

    public static boolean isNotLoginError(int code) {
        return code == NOT_LOGIN;
    }

    public static boolean isPlayStreamNotExistError(int code) {
        return code == PLAY_STREAM_NOT_EXIST;
    }

    public static boolean isPlayForbidError(int code) {
        return code == PLAY_FORBID;
    }

    public static boolean isPlayDeniedError(int code) {
        return code == PLAY_DENIED;
    }
}
