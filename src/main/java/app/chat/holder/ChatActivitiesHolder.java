package app.chat.holder;

import android.view.View;

import app.chat.StringResources;
import app.chat.activities.ActivitiesViewHolder;
import app.common.util.CommonUtils;
import app.social.ChatMessage;

/**
 * Binds a chat item that shows an activity, through an ActivitiesViewHolder built over the same
 * item view. Each bind updates title, subscription state and info view, wires the function button
 * to toggle the subscription, and logs a show event.
 */
public class ChatActivitiesHolder extends ChatMessageHolder {

    public ActivitiesViewHolder activitiesView;

    public ChatActivitiesHolder(View itemView) {
        super(itemView);
        activitiesView = new ActivitiesViewHolder(itemView);
    }

    @Override
    public boolean canRecycle() {
        // Returning false also turns off the copy popup, since MessageCopyLongClickListener does
        // nothing for holders that cannot be recycled.
        return false;
    }

    @Override
    public void attachItem(ChatMessage item, int position) {
        super.attachItem(item, position);
        activitiesView.bindActivities(item.activities);
        // When the activity is active, the title set by bindActivities is replaced with a
        // formatted "is living" string holding the host name.
        if (item.activities.isActive()) {
            activitiesView.titleView.setText(String.format(
                activitiesView.getContext().getString(StringResources.xx_is_living), item.activities.hostName));
        }
        activitiesView.updateSubscription(item.activities.muted, item.activities.count);
        // The info view is shown only for activities that are not active.
        activitiesView.infoView.setVisibility(item.activities.isActive() ? View.GONE : View.VISIBLE);
        activitiesView.functionView.setOnClickListener(new RoomEnterClickListener(this, item));

        // Sends a show event each time the item is bound, so scrolling back to it logs it again.
        CommonUtils.logEvent("room_id", item.activities.icon, "event_id",
            item.activities.chatId, "room_event_show");
    }

}
