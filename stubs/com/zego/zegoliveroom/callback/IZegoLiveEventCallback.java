// Stand-in for the Zego LiveRoom SDK (com.zego.*), a native vendor SDK never on a registry. Written from
// the app's callers; runs without the native engine and server: no media leaves the device.
package com.zego.zegoliveroom.callback;

import java.util.HashMap;

/** Live events (retries, reconnections) with their details. */
public interface IZegoLiveEventCallback {
    void onLiveEvent(int event, HashMap<String, String> info);
}
