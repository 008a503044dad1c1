/*
 * Presents the follow, follower and friend counts with a cache-then-network approach.
 * fetchFollowCount shows the counts stored in the global preferences at once. It then asks the
 * social API for the current user's stats, and FollowCountCallback stores and shows any changes.
 * The presenter also listens on the default EventBus and refetches when a FavRemindEvent with code
 * 1 arrives.
 */
package app.live.follow;

import com.simple.mvp.SafePresenter;
import com.video.live.ui.me.follow.FollowCountMvpView;

import app.api.SocialApi;
import app.call.favorite.FavRemindEvent;
import app.live.network.UserActionRepository;
import app.user.UserSession;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import d.a.o1.a.config.AppGlobalConfig;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class FollowCountPresenter extends SafePresenter<FollowCountMvpView> {
    public UserActionRepository repository = new UserActionRepository();

    public void fetchFollowCount() {
        int following = AppGlobalConfig.INSTANCE.getInt("key_of_following_count", 0);
        int followers = AppGlobalConfig.INSTANCE.getInt("key_of_followers_count", 0);
        int friends = AppGlobalConfig.INSTANCE.getInt("key_of_friend_count", 0);

        // The view gets the cached values, 0 for any key never stored, before the network call is
        // queued, so the counts appear without waiting for the response.
        getView().onFetchFollowCount(following, followers, friends);

        // UserSession must have a current user; its id selects whose stats are requested.
        String userId = UserSession.INSTANCE.getCurrentUser().id;

        ApiProvider provider = this.repository;

        // The cached values are handed over so the callback can skip a second view update when the
        // server agrees with them.
        FollowCountCallback calback = new FollowCountCallback(this, following, followers, friends);
        ((SocialApi) provider.createService()).getRelationStats(userId).enqueue(new JsonObjectParser<>(calback, net.valnelor.parse.JsonObjectParser.INSTANCE));
    }

    public FollowCountPresenter() {
        // The construction call and the call in onDetach() both pass this presenter to EventBus. Keep
        // them paired.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FavRemindEvent favRemindEvent) {
        // Only code 1 triggers a refetch. The handler runs on the main thread because
        // fetchFollowCount calls into the view straight away.
        if (favRemindEvent.code == 1) {
            fetchFollowCount();
        }
    }
}
