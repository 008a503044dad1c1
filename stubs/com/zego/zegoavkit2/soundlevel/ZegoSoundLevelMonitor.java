// Stand-in for the Zego LiveRoom SDK (com.zego.*), a native vendor SDK never on a registry. Written from
// the app's callers; runs without the native engine and server: no media leaves the device.
package com.zego.zegoavkit2.soundlevel;

/**
 * Reports sound levels every {@link #setCycle} ms while started. With no native engine there are no
 * played streams and no capture, so nothing is reported.
 */
public class ZegoSoundLevelMonitor {

    private static final ZegoSoundLevelMonitor INSTANCE = new ZegoSoundLevelMonitor();
    private IZegoSoundLevelCallback callback;
    private int cycle = 200;
    private boolean started;

    public static ZegoSoundLevelMonitor getInstance() {
        return INSTANCE;
    }

    public void setCallback(IZegoSoundLevelCallback callback) {
        this.callback = callback;
    }

    /** Report interval in ms (100..3000). */
    public boolean setCycle(int ms) {
        if (ms < 100 || ms > 3000) {
            return false;
        }
        this.cycle = ms;
        return true;
    }

    public boolean start() {
        started = true;
        return true;
    }

    public boolean stop() {
        started = false;
        return true;
    }
}
