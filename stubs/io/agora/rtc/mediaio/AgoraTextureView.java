// Stand-in for the Agora RTC SDK (io.agora.rtc), a native vendor SDK (the served 3.4.0 does not fit the
// 2.x-era code). Written from the app's callers; runs without the native engine: no media leaves the device.
package io.agora.rtc.mediaio;

import android.content.Context;
import android.view.TextureView;

/**
 * TextureView used as the renderer of a remote user's video; with no remote video here the frame format it is
 * told to expect is not used.
 */
public class AgoraTextureView extends TextureView {

    public AgoraTextureView(Context context) {
        super(context);
    }

    public void setBufferType(MediaIO.BufferType bufferType) {
    }

    public void setPixelFormat(MediaIO.PixelFormat pixelFormat) {
    }
}
