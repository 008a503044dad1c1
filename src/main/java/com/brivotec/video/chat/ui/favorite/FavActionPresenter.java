/*
 * Follows or unfollows a user depending on the user's current follow state. Each branch sends the
 * request through the user-action repository and records a click_fav_user analytics event at once.
 * On a successful reply it updates the user's following flag, tells the view and posts a
 * FavRemindEvent on the default EventBus, which FavLayoutController.update can apply to a list
 * row.
 */
package com.brivotec.video.chat.ui.favorite;

import d.a.net.parse.JsonObjectParser;

import android.os.Bundle;

import com.brivotec.user.domain.User;
import com.simple.mvp.SafePresenter;

import app.live.network.UserActionRepository;
import app.analytics.events.CallEvents;
import app.parser.AppUtils;
import net.valnelor.parse.StatusParser;
import d.a.callback.BooleanResultCallback;
import app.util2.ToastUtils;
import app.chat2.StringIds;
import app.call.favorite.FavRemindEvent;
import com.simple.mvp.BattleMvpView;

import org.greenrobot.eventbus.EventBus;
public class FavActionPresenter extends SafePresenter<FavActionPresenter.FavActionMvpView> {
    public UserActionRepository model = new UserActionRepository();

    /**
     * The analytics event is sent when the click happens, whatever the request's outcome. The
     * local following flag, the view callback and the event come only after a success.
     */
    public void toggleFav(final User user, String from) {
        if (AppUtils.isFollowing(user)) {
            BooleanResultCallback callback = new BooleanResultCallback() {
                @Override
                public void onSuccess(Object data) {
                    user.extras.putBoolean("following", false);
                    FavActionPresenter.this.getView().onFavRemoved();
                    // The -1 extra makes FavLayoutController.update search the visible rows for
                    // this user instead of using a fixed position.
                    FavRemindEvent event = new FavRemindEvent(user, 1, -1);
                    EventBus.getDefault().post(event);
                }
            };
            model.createService().unfollowUser(user.id).enqueue(new JsonObjectParser<>(callback, StatusParser.INSTANCE));

            Bundle bundle = new Bundle();
            bundle.putString("page", from);
            bundle.putString("action", "un_fav");
            CallEvents.trackEvent("click_fav_user", bundle);
        } else {
            BooleanResultCallback callback = new BooleanResultCallback() {
                @Override
                public void onSuccess(Object data) {
                    user.extras.putBoolean("following", true);
                    // When AppUtils.isFollowed reports true for the user, a different success tip
                    // string is shown.
                    if (AppUtils.isFollowed(user)) {
                        ToastUtils.showLong(AppUtils.getAppContext(), StringIds.follow_friend_success_tips);
                    } else {
                        ToastUtils.showLong(AppUtils.getAppContext(), StringIds.follow_success_tips);
                    }
                    FavActionPresenter.this.getView().onFavSuccess();
                    FavRemindEvent event = new FavRemindEvent(user, 1, -1);
                    EventBus.getDefault().post(event);
                }
            };
            model.createService().followUser(user.id).enqueue(new JsonObjectParser<>(callback, StatusParser.INSTANCE));

            Bundle bundle = new Bundle();
            bundle.putString("page", from);
            bundle.putString("action", "fav");
            CallEvents.trackEvent("click_fav_user", bundle);
        }
    }

    public interface FavActionMvpView extends BattleMvpView {
        void onFavSuccess();

        void onFavRemoved();
    }
}
