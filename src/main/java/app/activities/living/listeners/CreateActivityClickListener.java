/*
 * Opens the activity creation screen for the fragment's room when tapped.
 */
package app.activities.living.listeners;

import android.view.View;

import com.brivotec.chat.chatroom.activities.create.ActivitiesCreateActivity;
import com.brivotec.chat.chatroom.activities.living.ActivitiesLivingFragment;

public final class CreateActivityClickListener implements View.OnClickListener {
    public final ActivitiesLivingFragment livingFragment;

    public CreateActivityClickListener(ActivitiesLivingFragment livingFragment) {
        this.livingFragment = livingFragment;
    }

    @Override
    public final void onClick(View view) {
        // roomId is read at click time, not when the listener is built, so it reflects the
        // fragment's current value.
        ActivitiesCreateActivity.start(livingFragment.roomId);
    }
}
