/*
 * Opens the activity creation screen on tap with the bound item's chat id and the item itself.
 */
package app.activities.living.listeners;

import android.view.View;

import com.brivotec.chat.chatroom.activities.create.ActivitiesCreateActivity;
import com.brivotec.domain.ChatActivities;

import follow.FollowManager;

public final class StartActivityClickListener implements View.OnClickListener {
    public final ChatActivities chatActivities;

    public StartActivityClickListener(ChatActivities chatActivities) {
        this.chatActivities = chatActivities;
    }

    @Override
    public final void onClick(View v) {
        ChatActivities chatActivities = this.chatActivities;
        int viewType = ActivitiesViewHolder.VIEW_TYPE;
        FollowManager.getInstance();
        new ActivitiesLivingPresenter();
        v.getContext();
        // Unlike the create button, which uses the fragment's room id, this takes the id from the
        // item captured when the row was bound.
        ActivitiesCreateActivity.start(chatActivities.chatId, chatActivities);
    }
}
