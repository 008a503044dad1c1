/*
 * Starts SVGA playback on the presenter's background view once the fade-in that SvgaFadeListener
 * began has ended.
 */
package app.chatroom.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class SvgaStopListener extends AnimatorListenerAdapter {
    public final RoomHeaderPresenter.SvgaFadeListener parentListener;

    public SvgaStopListener(RoomHeaderPresenter.SvgaFadeListener listener) {
        this.parentListener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The presenter is reached through the parent listener's weak reference; if it has already
        // been collected, nothing happens.
        RoomHeaderPresenter presenter = this.parentListener.parentRef.get();
        if (presenter != null) {
            presenter.bgView.startAnimation();
        }
    }
}
