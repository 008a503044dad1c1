/*
 * Posts a FriendChatEvent carrying the holder's bound user on the default EventBus when the row's
 * go-to-chat view is tapped.
 */
package app.friend.list;

import android.view.View;

import org.greenrobot.eventbus.EventBus;
public final class GoToChatClickListener implements View.OnClickListener {
    public final FriendListItemHolder holder;

    public GoToChatClickListener(FriendListItemHolder friendListItemHolder) {
        this.holder = friendListItemHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FriendListItemHolder holder = this.holder;
        // Taps before the first bind find no user and post nothing.
        if (holder.user != null) {
            EventBus.getDefault().post(new FriendChatEvent(holder.user));
        }
    }
}
