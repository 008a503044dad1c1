// Stand-in for the Zego LiveRoom SDK (com.zego.*), a native vendor SDK never on a registry. Written from
// the app's callers; runs without the native engine and server: no media leaves the device.
package com.zego.zegoavkit2.videofilter;

/** Installs the external video filter factory of a capture channel; must be set before initSDK. */
public class ZegoExternalVideoFilter {

    private static final ZegoVideoFilterFactory[] FACTORIES = new ZegoVideoFilterFactory[2];

    public static boolean setVideoFilterFactory(ZegoVideoFilterFactory factory, int channelIndex) {
        if (channelIndex < 0 || channelIndex >= FACTORIES.length) {
            return false;
        }
        FACTORIES[channelIndex] = factory;
        return true;
    }
}
