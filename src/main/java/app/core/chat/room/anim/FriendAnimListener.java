package app.core.chat.room.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * Second half of the "became friends" overlay ChatRoomView.onMakeFriends adds: once the card
 * has faded in, the light turns and the heart beats, then the card fades out and is removed from
 * the room view. Views are held weakly so a closed room is not kept alive.
 */
public class FriendAnimListener extends AnimatorListenerAdapter {
    public static final long SHOW_DURATION = 2000L;
    public final WeakReference<View> lightRef;
    public final WeakReference<View> heartRef;
    public final WeakReference<ViewGroup> rootRef;
    public final WeakReference<View> cardRef;

    public FriendAnimListener(View lightView, View heartView, ViewGroup rootView, View cardView) {
        this.lightRef = new WeakReference<>(lightView);
        this.heartRef = new WeakReference<>(heartView);
        this.rootRef = new WeakReference<>(rootView);
        this.cardRef = new WeakReference<>(cardView);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        View light = lightRef.get();
        if (light != null) {
            ObjectAnimator.ofFloat(light, View.ROTATION, 0f, 360f).setDuration(SHOW_DURATION).start();
        }
        View heart = heartRef.get();
        if (heart != null) {
            ObjectAnimator beat = ObjectAnimator.ofFloat(heart, View.SCALE_X, 1f, 1.2f);
            beat.setRepeatCount(3);
            beat.setRepeatMode(ObjectAnimator.REVERSE);
            beat.setDuration(SHOW_DURATION / 4);
            beat.addUpdateListener(a -> heart.setScaleY((Float) a.getAnimatedValue()));
            beat.start();
        }
        final View card = cardRef.get();
        if (card != null) {
            card.animate().alpha(0f).setStartDelay(SHOW_DURATION).setDuration(500L).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    ViewGroup root = rootRef.get();
                    if (root != null) {
                        root.removeView(card);
                    }
                }
            }).start();
        }
    }
}
