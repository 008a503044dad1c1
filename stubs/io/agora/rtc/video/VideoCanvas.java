// Stand-in for the Agora RTC SDK (io.agora.rtc), a native vendor SDK (the served 3.4.0 does not fit the
// 2.x-era code). Written from the app's callers; runs without the native engine: no media leaves the device.
package io.agora.rtc.video;

import android.view.View;

/**
 * Where a user's video is drawn: the view, how it is fitted (1 hidden, 2 fit) and the user id. No video is
 * drawn here.
 */
public class VideoCanvas {

    public VideoCanvas(View view, int renderMode, int uid) {
    }
}
