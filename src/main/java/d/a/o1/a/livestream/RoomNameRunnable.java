package d.a.o1.a.livestream;

import android.view.TextureView;

import app.util3.AppUtils;

/**
 * Saves the local preview of a Zego call to filePath; takeSnapshot posts it to the main looper.
 */
public final class RoomNameRunnable implements Runnable {
    public final String filePath;
    public final LiveRoomController controller;

    public RoomNameRunnable(String filePath, LiveRoomController controller) {
        this.filePath = filePath;
        this.controller = controller;
    }

    @Override
    public void run() {
        TextureView previewView = controller.previewView;
        // A null bitmap is passed on when no preview exists yet.
        AppUtils.saveBitmap(filePath, previewView != null ? previewView.getBitmap() : null);
    }
}
