/*
 * Routes a liked-me row click to the fragment's onItemClick with the item cast to User; the
 * position argument is not passed on.
 */
package app.message.likeme;

import com.brivotec.user.domain.User;
import com.video.live.ui.message.likeme.LikedMeUsersFragment;

import app.callback.ClickListener;

public final class LikedMeItemClickListener implements ClickListener {
    public final LikedMeUsersFragment fragment;

    @Override
    public final void onClick(Object item, int position) {
        this.fragment.onItemClick(((User) item));
    }

    public LikedMeItemClickListener(LikedMeUsersFragment likedMeUsersFragment) {
        this.fragment = likedMeUsersFragment;
    }
}
