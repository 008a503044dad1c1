// Stand-in for the Zego LiveRoom SDK (com.zego.*), a native vendor SDK never on a registry. Written from
// the app's callers; runs without the native engine and server: no media leaves the device.
package com.zego.zegoliveroom.callback;

/** The network type changed. */
public interface IZegoNetTypeCallback {
    void onNetTypeChange(int netType);
}
