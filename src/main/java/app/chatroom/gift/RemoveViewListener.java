/*
 * When the animation it listens to ends, removes the given GiftFlyAnimation's target from its
 * parent ViewGroup. It reads targetRef only at that moment, so it does nothing before
 * animateToPoint sets it or after the view is collected.
 */
package app.chatroom.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.lang.ref.WeakReference;

public class RemoveViewListener extends AnimatorListenerAdapter {
    public final GiftFlyAnimation owner;

    @Override
    public void onAnimationEnd(Animator animation) {
        WeakReference<View> targetRef = this.owner.targetRef;
        if (targetRef != null && targetRef.get() != null) {
            ViewParent parent = this.owner.targetRef.get().getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this.owner.targetRef.get());
            }
        }
    }

    public RemoveViewListener(GiftFlyAnimation owner2) {
        this.owner = owner2;
    }
}
