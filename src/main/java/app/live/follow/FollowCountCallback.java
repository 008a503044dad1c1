/*
 * Handles the relation-stats response queued by FollowCountPresenter.fetchFollowCount. The
 * constructor captures the counts the view was already given from the cache. onComplete compares
 * them with the server's following, followed and friend values and writes each changed count to
 * the global preferences, clamped at zero. The view is notified again only when at least one count
 * differs, and a null JSON body leaves both the cache and the view untouched.
 */
package app.live.follow;

import com.video.live.ui.me.follow.FollowCountMvpView;

import d.a.callback.Callback;
import d.a.error.RequestError;
import d.a.n1.app.SharedPrefs;
import d.a.o1.a.config.AppGlobalConfig;

import java.util.Objects;

import org.json.JSONObject;

public final class FollowCountCallback implements Callback {

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        FollowCountPresenter followCountPresenter = this.presenter;
        int oldFollowing = this.followingCount;
        int oldFollowers = this.followersCount;
        int oldFriends = this.friendCount;
        JSONObject json = (JSONObject) data;

        // The presenter must be non-null; this throws before the response is read.
        Objects.requireNonNull(followCountPresenter);

        if (json != null) {
            // optInt yields 0 for a missing or non-numeric key, so an absent field counts as zero
            // and differs from any non-zero cached value.
            int following = json.optInt("following");
            int followers = json.optInt("followed");
            int friends = json.optInt("friend");
            // Only counts that differ from the cached ones are stored and trigger a view update
            boolean shouldRefresh = false;

            if (following != oldFollowing) {
                SharedPrefs config = AppGlobalConfig.INSTANCE;
                Objects.requireNonNull(config);

                // Only the stored value is clamped. A server value of -3 is saved as 0, but the
                // raw -3 is still what is compared and sent to the view.
                config.putInt("key_of_following_count", Math.max(following, 0));
                shouldRefresh = true;
            }
            if (followers != oldFollowers) {

                SharedPrefs config = AppGlobalConfig.INSTANCE;
                Objects.requireNonNull(config);

                config.putInt("key_of_followers_count", Math.max(followers, 0));
                shouldRefresh = true;
            }

            if (friends != oldFriends) {

                SharedPrefs config = AppGlobalConfig.INSTANCE;
                Objects.requireNonNull(config);

                config.putInt("key_of_friend_count", Math.max(friends, 0));
                shouldRefresh = true;
            }

            // For example, cached 5/2/1 and server 5/3/1 store only followers = 3 and then call
            // onFetchFollowCount(5, 3, 1). If the server returns 5/2/1, there is no second view
            // call.
            if (shouldRefresh) {

                FollowCountMvpView followCountMvpView = followCountPresenter.getView();

                // getView must return a view here, or this throws.
                followCountMvpView.onFetchFollowCount(following, followers, friends);
            }
        }
    }

    public FollowCountCallback(FollowCountPresenter followCountPresenter, int followingCount, int followersCount, int friendCount) {
        this.followingCount = followingCount;
        this.followersCount = followersCount;
        this.friendCount = friendCount;

        this.presenter = followCountPresenter;
    }

    /**
     * These baseline counts were read from preferences just before the request, and each is
     * compared once against the matching server field.
     */
    public final int followingCount;
    public final int followersCount;
    public final int friendCount;
    public final FollowCountPresenter presenter;
}
