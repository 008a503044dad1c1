/*
 * Operations behind following a user: follow and unfollow with a Boolean result callback, follow
 * and block state queries, display texts, and opening a user card. FollowManager delegates to the
 * implementation held in its service field.
 */
package follow;

import android.content.Context;

import com.brivotec.user.domain.User;

import d.a.callback.Callback;

public interface FollowService {
    boolean isFollowing();

    String getLabel();

    boolean isBlocked();

    void openUserCard(Context context, User user, String source);

    boolean canUnfollow();

    void unfollow(String targetId, String position, Callback<Boolean> callback);

    void follow(String targetId, String position, String chatroomId, String role, Callback<Boolean> callback);

    String getButtonText();

    boolean isWhatsAppShareEnabled();
}
