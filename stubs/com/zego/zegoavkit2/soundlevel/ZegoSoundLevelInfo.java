// Stand-in for the Zego LiveRoom SDK (com.zego.*), a native vendor SDK never on a registry. Written from
// the app's callers; runs without the native engine and server: no media leaves the device.
package com.zego.zegoavkit2.soundlevel;

/** Sound level (0..100) of one stream. */
public class ZegoSoundLevelInfo {
    public String streamID;
    public float soundLevel;
}
