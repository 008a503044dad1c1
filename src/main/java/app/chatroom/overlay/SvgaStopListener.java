package app.chatroom.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Starts background SVGA playback once the fade-in ends, unless the presenter has already been
 * collected.
 */
public class SvgaStopListener extends AnimatorListenerAdapter {
    public final RoomHeaderPresenter.SvgaFadeListener parentListener;

    public SvgaStopListener(RoomHeaderPresenter.SvgaFadeListener listener) {
        this.parentListener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.parentListener.parentRef.get() != null) {
            this.parentListener.parentRef.get().bgView.startAnimation();
        }
    }
}
