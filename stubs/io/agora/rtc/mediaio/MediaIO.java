// Stand-in for the Agora RTC SDK (io.agora.rtc), a native vendor SDK (the served 3.4.0 does not fit the
// 2.x-era code). Written from the app's callers; runs without the native engine: no media leaves the device.
package io.agora.rtc.mediaio;

/** Buffer and pixel formats of external video sources and renderers. */
public class MediaIO {
    public enum BufferType {
        BYTE_BUFFER, BYTE_ARRAY, TEXTURE
    }

    public enum PixelFormat {
        I420, NV21, RGBA, TEXTURE_2D, TEXTURE_OES
    }
}
