// Stand-in for the Tencent IM SDK (com.tencent.imsdk), a native vendor SDK: the served 5.1.62 lacks the
// 5.4+ members the code calls. Written from the app's callers; works in-process, with no server.
package com.tencent.imsdk.v2;

/**
 * How a message is shown as a push notification to a receiver who is offline; with no push server no
 * notification is sent, so nothing reads the settings.
 */
public class V2TIMOfflinePushInfo {

    public void setTitle(String title) {
    }

    public void setDesc(String desc) {
    }

    public void setExt(byte[] ext) {
    }

    public void disablePush(boolean disable) {
    }
}
