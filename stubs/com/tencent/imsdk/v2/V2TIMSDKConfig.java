// Stand-in for the Tencent IM SDK (com.tencent.imsdk), a native vendor SDK: the served 5.1.62 lacks the
// 5.4+ members the code calls. Written from the app's callers; works in-process, with no server.
package com.tencent.imsdk.v2;

/** Settings for {@link V2TIMManager#initSDK}; the in-process IM writes no log, so the level is not kept. */
public class V2TIMSDKConfig {

    public void setLogLevel(int logLevel) {
    }
}
