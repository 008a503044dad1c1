// Stand-in for the Agora RTC SDK (io.agora.rtc), a native vendor SDK (the served 3.4.0 does not fit the
// 2.x-era code). Written from the app's callers; runs without the native engine: no media leaves the device.
package io.agora.rtc.mediaio;

/** An external video source given to {@link io.agora.rtc.RtcEngine#setVideoSource}. */
public interface IVideoSource {
    int getCaptureType();

    int getContentHint();
}
