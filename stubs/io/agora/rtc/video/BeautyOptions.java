// Stand-in for the Agora RTC SDK (io.agora.rtc), a native vendor SDK (the served 3.4.0 does not fit the
// 2.x-era code). Written from the app's callers; runs without the native engine: no media leaves the device.
package io.agora.rtc.video;

/** Beauty settings: contrast level and lightening, smoothness and redness (0..1); beauty is not run here. */
public class BeautyOptions {

    public BeautyOptions(int contrastLevel, float lightening, float smoothness, float redness) {
    }
}
