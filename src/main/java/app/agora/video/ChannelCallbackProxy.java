package app.agora.video;

import video.room.core.VideoEventListener;

public class ChannelCallbackProxy implements VideoEventListener {
    /**
     * These fields are static, so the timing is shared by every proxy instance.
     */
    public static long joinDuration;
    public static long lastJoinTime;
    public VideoEventListener delegate;

    public static void recordJoinDuration() {
        // Without an earlier onStop, joinDuration keeps its previous value.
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
    public void onProgress(int i) {
        if (this.delegate != null) {
            this.delegate.onProgress(i);
        }
    }

    @Override
    public void onStart(int i, int i2) {
        recordJoinDuration();
        if (this.delegate != null) {
            this.delegate.onStart(i, i2);
        }
    }

    @Override
    public void onStop(int i, int i2) {
        lastJoinTime = System.currentTimeMillis();
        if (this.delegate != null) {
            this.delegate.onStop(i, i2);
        }
    }

    @Override
    public void onLayout(int i, int i2, int i3, int i4) {
        if (this.delegate != null) {
            this.delegate.onLayout(i, i2, i3, i4);
        }
    }

    @Override
    public void onError(String str, int i, int i2) {
        if (this.delegate != null) {
            this.delegate.onError(str, i, i2);
        }
    }
}
