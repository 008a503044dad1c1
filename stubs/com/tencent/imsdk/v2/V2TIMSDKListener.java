// Stand-in for the Tencent IM SDK (com.tencent.imsdk), a native vendor SDK: the served 5.1.62 lacks the
// 5.4+ members the code calls. Written from the app's callers; works in-process, with no server.
package com.tencent.imsdk.v2;

/** Told about the login session; every method does nothing unless overridden. */
public abstract class V2TIMSDKListener {
    /** The account logged in elsewhere and this session was closed. */
    public void onKickedOffline() {
    }

    /** The connection to the IM server is up. */
    public void onConnectSuccess() {
    }

    /** The connection to the IM server failed with code and error text. */
    public void onConnectFailed(int code, String error) {
    }

    /** The user signature used to log in expired. */
    public void onUserSigExpired() {
    }
}
