/*
 * Implements the favorite layout's follow-click listener for one user. It keeps that user and the
 * recent-visitor row holder that created it.
 */
package app.ui.visitor.favorite;

import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.favorite.FavLayoutController.FollowClickListener;

public final class FavFollowClickCallback implements FollowClickListener {
    public final User user;
    public final RecentVisitorViewHolder presenter;

    public FavFollowClickCallback(User user, RecentVisitorViewHolder recentVisitorViewHolder) {
        this.user = user;
        this.presenter = recentVisitorViewHolder;
    }
}
