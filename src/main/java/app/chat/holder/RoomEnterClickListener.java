package app.chat.holder;

import android.view.View;

import app.chat.activities.ActivitiesSubscribeHelper;
import app.social.ChatMessage;

/**
 * Toggles the subscription of the activity shown in a ChatActivitiesHolder when its function
 * button is tapped, using a new ActivitiesSubscribeHelper each time and the source tag "in_room".
 */
public final class RoomEnterClickListener implements View.OnClickListener {

    public final ChatActivitiesHolder holder;
    public final ChatMessage message;

    public RoomEnterClickListener(ChatActivitiesHolder holder, ChatMessage message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        new ActivitiesSubscribeHelper().toggleSubscribe(holder.activitiesView, message.activities, "in_room");
    }
}
