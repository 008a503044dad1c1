/*
 * Starts a broadcast view's entrance: run moves the view off screen, makes it visible and animates
 * it to translation 0 over 300 ms.
 */
package app.chatroom.broadcast;

import android.view.View;

import com.brivotec.chat.chatroom.broadcast.BaseBroadcastView;

import app.util2.DeviceInfo;

/** Slides a broadcast view in from beyond the right edge of the screen. */
public final class BroadcastSlideInRunnable implements Runnable {
    public final BaseBroadcastView view;

    public BroadcastSlideInRunnable(BaseBroadcastView baseBroadcastView) {
        this.view = baseBroadcastView;
    }

    @Override
    public final void run() {
        BaseBroadcastView baseBroadcastView = this.view;
        // Offset is screen width plus view width, e.g. 1080 + 600 = 1680 px, so the whole view
        // starts beyond the right edge.
        baseBroadcastView.setTranslationX((float) (DeviceInfo.getScreenWidth() + baseBroadcastView.getWidth()));
        baseBroadcastView.setVisibility(View.VISIBLE);
        baseBroadcastView.animate().translationX(0.0f).setDuration(300).setListener(new BroadcastAnimatorListener(baseBroadcastView)).start();
    }
}
