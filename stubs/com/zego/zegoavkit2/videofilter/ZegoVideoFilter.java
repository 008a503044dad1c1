// Stand-in for the Zego LiveRoom SDK (com.zego.*), a native vendor SDK never on a registry. Written from
// the app's callers; runs without the native engine and server: no media leaves the device.
package com.zego.zegoavkit2.videofilter;

/** An external filter the captured video passes through (made by a {@link ZegoVideoFilterFactory}). */
public abstract class ZegoVideoFilter {
}
