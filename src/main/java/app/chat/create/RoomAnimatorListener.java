/*
 * When an animation ends, reschedules the auto-poll task of a recycler view so that its polling
 * starts again.
 */
package app.chat.create;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.brivotec.chat.create.CreateChatRoomActivity;
import com.brivotec.chat.widgets.AutoPollRecyclerView;

public class RoomAnimatorListener extends AnimatorListenerAdapter {
    public final AutoPollRecyclerView recyclerView;

    public RoomAnimatorListener(CreateChatRoomActivity createChatRoomActivity, AutoPollRecyclerView autoPollRecyclerView) {
        this.recyclerView = autoPollRecyclerView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        AutoPollRecyclerView autoPollRecyclerView = this.recyclerView;
        // A recycler view that is null or no longer attached to a window is left alone, so no task
        // is posted for a detached view.
        if (autoPollRecyclerView != null && autoPollRecyclerView.isAttachedToWindow()) {
            AutoPollRecyclerView autoPollRecyclerView2 = this.recyclerView;
            // Removing first leaves only one autoPollTask pending; polling restarts 16 ms later.
            autoPollRecyclerView2.removeCallbacks(autoPollRecyclerView2.autoPollTask);
            autoPollRecyclerView2.postDelayed(autoPollRecyclerView2.autoPollTask, 16L);
        }
    }
}
