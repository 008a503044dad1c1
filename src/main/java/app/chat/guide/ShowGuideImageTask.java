/*
 * Runs after the overlay window's first layout. It snapshots the source view and clears any
 * earlier overlayView. Without a snapshot it removes the new window. Otherwise it shows the
 * snapshot, places the mark view over the source with a status-bar correction, and fades the
 * window in; GuideHideListener then schedules the timed dismissal.
 */
package app.chat.guide;

import android.graphics.Bitmap;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

public final class ShowGuideImageTask implements Runnable {
    public final GuideManager manager;
    public final View sourceView;
    public final int bgColor;
    public final ImageView imageView;
    public final View markView;
    public final WindowManager windowManager;
    public final View rootView;

    public ShowGuideImageTask(GuideManager manager, View sourceView, int bgColor, ImageView imageView, View markView, WindowManager windowManager, View rootView) {
        this.manager = manager;
        this.sourceView = sourceView;
        this.bgColor = bgColor;
        this.imageView = imageView;
        this.markView = markView;
        this.windowManager = windowManager;
        this.rootView = rootView;
    }


    @Override
    public final void run() {
        GuideManager manager = this.manager;
        View sourceView = this.sourceView;
        int bgColor = this.bgColor;
        ImageView imageView = this.imageView;
        View markView = this.markView;
        WindowManager windowManager = this.windowManager;
        View rootView = this.rootView;

        Bitmap bitmap = GuideManager.captureBitmap(sourceView, bgColor);
        // Any previous overlayView is removed whether or not the snapshot succeeded.
        manager.dismissOverlay();
        if (bitmap == null) {
            manager.removeFromWindow(windowManager, rootView);
            return;
        }

        imageView.setImageBitmap(bitmap);
        // reverseY true lowers the computed top margin by the status-bar height.
        manager.positionAnchored(sourceView, markView, true);
        manager.fadeIn(rootView, new GuideHideListener(manager, windowManager, rootView));
    }
}
