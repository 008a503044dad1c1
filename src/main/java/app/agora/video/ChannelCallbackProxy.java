/*
 * Forwards each VideoEventListener callback to an optional delegate, and times the span from an
 * onStop to the next onStart in static fields shared by every instance.
 */
package app.agora.video;

import video.room.core.VideoEventListener;

public class ChannelCallbackProxy implements VideoEventListener {
    public static long joinDuration;
    public static long lastJoinTime;
    public VideoEventListener delegate;

    /**
     * Measures only once a start time exists, e.g. lastJoinTime 1000 and now 4500 gives
     * joinDuration 3500; otherwise the old value stays.
     */
    public static void recordJoinDuration() {
        if (0 != lastJoinTime) {
            joinDuration = System.currentTimeMillis() - lastJoinTime;
        }
    }

    public ChannelCallbackProxy() {
    }

    public ChannelCallbackProxy(VideoEventListener videoEventListener) {
        this.delegate = videoEventListener;
    }

    @Override
    public void onProgress(int position) {
        if (this.delegate != null) {
            this.delegate.onProgress(position);
        }
    }

    @Override
    public void onStart(int what, int extra) {
        recordJoinDuration();
        if (this.delegate != null) {
            this.delegate.onStart(what, extra);
        }
    }

    @Override
    public void onStop(int what, int extra) {
        // Each onStop restarts the timer that the next onStart reads.
        lastJoinTime = System.currentTimeMillis();
        if (this.delegate != null) {
            this.delegate.onStop(what, extra);
        }
    }

    @Override
    public void onLayout(int width, int height, int left, int right) {
        if (this.delegate != null) {
            this.delegate.onLayout(width, height, left, right);
        }
    }

    @Override
    public void onError(String info, int code, int mode) {
        if (this.delegate != null) {
            this.delegate.onError(info, code, mode);
        }
    }
}
