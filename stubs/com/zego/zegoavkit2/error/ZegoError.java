// Stand-in for the Zego LiveRoom SDK (com.zego.*), a native vendor SDK never on a registry. Written from
// the app's callers; runs without the native engine and server: no media leaves the device.
package com.zego.zegoavkit2.error;

/**
 * Classifies the play states the stand-in reports (0 is playing). Its two error states are its own
 * numbers, not the vendor's: a play before the room login and a play of a stream nobody publishes. The
 * stand-in never forbids or denies a play.
 */
public class ZegoError {
    public static final int NOT_LOGIN = 1;
    public static final int PLAY_STREAM_NOT_EXIST = 2;

    public static boolean isNotLoginError(int code) {
        return code == NOT_LOGIN;
    }

    public static boolean isPlayStreamNotExistError(int code) {
        return code == PLAY_STREAM_NOT_EXIST;
    }

    public static boolean isPlayForbidError(int code) {
        return false;
    }

    public static boolean isPlayDeniedError(int code) {
        return false;
    }
}
