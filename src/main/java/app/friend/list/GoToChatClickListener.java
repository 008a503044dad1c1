package app.friend.list;

import android.view.View;

public final class GoToChatClickListener implements View.OnClickListener {
    public final FriendListItemHolder holder;

    public GoToChatClickListener(FriendListItemHolder friendListItemHolder) {
        this.holder = friendListItemHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FriendListItemHolder holder = this.holder;
        // Nothing is posted before attachItem sets a user, so the event never carries null.
        if (holder.user != null) {
            l.a.a.c.b().f(new FriendChatEvent(holder.user));
        }
    }
}
