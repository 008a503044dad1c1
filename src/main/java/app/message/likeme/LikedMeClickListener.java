/*
 * Forwards a list click to the liked-me fragment, casting the item to User and dropping the
 * position; an item that is not a User throws ClassCastException.
 */
package app.message.likeme;

import com.brivotec.user.domain.User;
import com.video.live.ui.message.likeme.LikedMeUsersFragment;

import app.callback.ClickListener;

public final class LikedMeClickListener implements ClickListener {
    public final LikedMeUsersFragment fragment;

    @Override
    public final void onClick(Object item, int position) {
        this.fragment.onItemClick(((User) item));
    }

    public LikedMeClickListener(LikedMeUsersFragment likedMeUsersFragment) {
        this.fragment = likedMeUsersFragment;
    }
}
