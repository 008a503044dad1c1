/*
 * Writes a bitmap of the engine's local TextureView to a file; localView is read when the task
 * runs, not when posted, so a view replaced or cleared in between changes what is saved.
 */
package app.agora.video;

import android.view.TextureView;

import app.util3.AppUtils;

/**
 * Saves the local preview to filePath; takeSnapshot posts it to the main looper.
 */
public final class SnapshotTask implements Runnable {
    public final AgoraEngine owner;
    public final String filePath;

    public SnapshotTask(AgoraEngine owner, String filePath) {
        this.owner = owner;
        this.filePath = filePath;
    }

    @Override
    public final void run() {
        AgoraEngine agoraEngine = this.owner;
        String filePath = this.filePath;
        TextureView textureView = agoraEngine.localView;
        // With no local view a null bitmap is handed to saveBitmap.
        AppUtils.saveBitmap(filePath, textureView != null ? textureView.getBitmap() : null);
    }
}
