/*
 * Routes a click on a friend list item to the chat helper's user callback, passing the fragment's
 * context and the clicked object.
 */
package app.friend.list;

import com.brivotec.chat.personal.friend.FriendListFragment;
import com.brivotec.user.domain.User;

import app.callback.ClickListener;
import chat.core.ChatHelper;

public final class FriendItemClickListener implements ClickListener {
    public final FriendListFragment fragment;

    public FriendItemClickListener(FriendListFragment friendListFragment) {
        this.fragment = friendListFragment;
    }

    @Override // app.callback.ClickListener
    public final void onClick(Object obj, int position) {
        FriendListFragment fragment = this.fragment;
        // The clicked object is cast to User, so the list must hold only User items.
        User user = (User) obj;
        ChatHelper.getUserCallback().onItemClick(fragment.getContext(), user);
    }
}
