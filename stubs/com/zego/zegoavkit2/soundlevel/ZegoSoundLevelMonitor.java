// Stand-in for the Zego LiveRoom SDK (com.zego.*), a native vendor SDK never on a registry. Written from
// the app's callers; runs without the native engine and server: no media leaves the device.
package com.zego.zegoavkit2.soundlevel;

/**
 * Would report sound levels to the callback every {@link #setCycle} ms while started. With no native
 * engine there are no played streams and no capture, so nothing is reported (and nothing is kept).
 */
public class ZegoSoundLevelMonitor {

    private static final ZegoSoundLevelMonitor INSTANCE = new ZegoSoundLevelMonitor();

    public static ZegoSoundLevelMonitor getInstance() {
        return INSTANCE;
    }

    public void setCallback(IZegoSoundLevelCallback callback) {
    }

    /** Report interval in ms (100..3000); false outside that range. */
    public boolean setCycle(int ms) {
        return ms >= 100 && ms <= 3000;
    }

    public boolean start() {
        return true;
    }

    public boolean stop() {
        return true;
    }
}
