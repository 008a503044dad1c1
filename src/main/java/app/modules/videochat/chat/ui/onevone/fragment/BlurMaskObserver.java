/*
 * Observer that, on any emitted value, hides the video fragment's blur mask, releases the shared
 * face blur detector and logs a remove-blur event.
 */
package app.modules.videochat.chat.ui.onevone.fragment;

import androidx.lifecycle.Observer;

import com.brivotec.video.chat.ui.onevone.fragment.VideoChat1v1Fragment;

import app.analytics.events.RoomEvents;

import video.room.blur.BlurMaskView;
import video.room.blur.FaceBlurDetector;

public final class BlurMaskObserver implements Observer<String> {
    public final VideoChat1v1Fragment fragment;

    public BlurMaskObserver(VideoChat1v1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(String value) {
        VideoChat1v1Fragment.Companion companion = VideoChat1v1Fragment.Companion;
        VideoChat1v1Fragment fragment = this.fragment;
        // The emitted string is ignored; when the fragment has no mask view, nothing happens at
        // all, neither the release nor the event.
        BlurMaskView blurMaskView = fragment.resultViews;
        if (blurMaskView != null) {
            blurMaskView.hideMask();
            FaceBlurDetector.getInstance().release();
            RoomEvents.trackUserEvent("click_remove_blur_mask", null);
        }
    }
}
