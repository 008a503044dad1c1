package app.agora.video;

import android.view.TextureView;

import app.util3.AppUtils;

/**
 * Saves the local preview to filePath; takeSnapshot posts it to the main looper.
 */
public final class SnapshotTask implements Runnable {
    public final AgoraEngine owner;
    public final String filePath;

    public SnapshotTask(AgoraEngine agoraEngine, String str) {
        this.owner = agoraEngine;
        this.filePath = str;
    }

    @Override
    public final void run() {
        AgoraEngine agoraEngine = this.owner;
        String str = this.filePath;
        TextureView textureView = agoraEngine.localView;
        // A null bitmap is passed on when no local view exists yet.
        AppUtils.saveBitmap(str, textureView != null ? textureView.getBitmap() : null);
    }
}
