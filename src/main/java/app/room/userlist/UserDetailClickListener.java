/*
 * Click handler for a row's name and avatar that posts a UserEntry with code 4097 on EventBus,
 * carrying the holder's bound user.
 */
package app.room.userlist;

import android.view.View;

import java.util.Objects;

import app.chatroom.model.UserEntry;

import org.greenrobot.eventbus.EventBus;
public final class UserDetailClickListener implements View.OnClickListener {
    public final UserViewHolder holder;

    public UserDetailClickListener(UserViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        UserViewHolder holder = this.holder;
        Objects.requireNonNull(holder);
        // Before the first bind the holder's user is null, and that null is what gets posted.
        EventBus.getDefault().post(new UserEntry(holder.user, 4097));
    }
}
