/*
 * Fades the holder's target view to transparent over 100 ms and hands the end to
 * RemoveViewListener; does nothing if the reference is unset or its view is gone.
 */
package app.chatroom.gift;

import android.view.View;

import java.lang.ref.WeakReference;

public final class FadeOutRunnable implements Runnable {
    public final GiftFlyAnimation holder;

    public FadeOutRunnable(GiftFlyAnimation holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        GiftFlyAnimation holder = this.holder;
        WeakReference<View> targetRef = holder.targetRef;
        if (targetRef != null && targetRef.get() != null) {
            holder.targetRef.get().animate().alpha(0.0F).setDuration(100L).setListener(new RemoveViewListener(holder)).start();
        }

    }

}
