// Stand-in for the Tencent IM SDK (com.tencent.imsdk), a native vendor SDK: the served 5.1.62 lacks the
// 5.4+ members the code calls. Written from the app's callers; works in-process, with no server.
package com.tencent.imsdk.v2;

/** Keeps the offline push configuration of this device. */
public class V2TIMOfflinePushManager {
    private V2TIMOfflinePushConfig config;

    V2TIMOfflinePushManager() {
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        this.config = config;
        V2TIMManager.post(callback, 0, null);
    }

    public V2TIMOfflinePushConfig getOfflinePushConfig() {
        return config;
    }
}
