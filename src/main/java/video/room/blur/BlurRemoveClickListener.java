/*
 * On a click of the blur remove control, fades out the owning mask, stops the shared face detector
 * so no further results arrive, and logs an analytics event.
 */
package video.room.blur;

import android.view.View;

import app.analytics.events.RoomEvents;

/**
 * 点击移除遮罩
 */
public final class BlurRemoveClickListener implements View.OnClickListener {

    public final BlurMaskView owner;

    public BlurRemoveClickListener(BlurMaskView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.hideMask();
        FaceBlurDetector.getInstance().release();
        RoomEvents.trackEventWithExtras("click_remove_blur_mask", null);
    }
}
