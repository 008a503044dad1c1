/*
 * Backs the notification fragment. It loads notification pages from the server, passes each result
 * through NotificationTracker so locally read items stay read, and hands the result to the view.
 * It also toggles following a user, sending the user to login first when no profile is stored, and
 * broadcasts the resulting follow state over EventBus. Load callbacks reach the view only while
 * isReady holds, so attachView must run before any load.
 */
package com.milavia.video.mvp.notification;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.milavia.video.base.BasePresenter;
import com.milavia.video.event.LabelState;
import com.milavia.video.mvp.login.LoginActivity;
import com.brivotec.retrofit.callback.ResultCallback;
import com.brivotec.retrofit.response.ApiError;
import com.syvano.NotificationInfo;
import com.syvano.User;
import com.syvano.analytics.EventTracker;
import com.syvano.callbacks.BooleanCallback;
import com.syvano.list.RefreshView;
import com.syvano.prefs.UserProfilePref;
import com.syvano.register.RegisterPresenter;
import com.syvano.register.RegisterView;
import com.syvano.remote.NotificationApi;
import com.syvano.remote.UserRepository;

import java.util.List;

import de.greenrobot.event.EventBus;

public class NotificationPresenter extends BasePresenter<NotificationPresenter.NotificationView> {
    private UserRepository followApi;
    private final NotificationApi notificationApi;
    private RegisterPresenter loginHelper;

    public NotificationPresenter() {
        this.followApi = new UserRepository();
        this.notificationApi = new NotificationApi();
        this.loginHelper = new RegisterPresenter();
    }

    /**
     * A true result flips isAnchor, which acts as the follow state; with no error the follower
     * count then moves toward the new state, never below 0. For example, isAnchor false with
     * follows 5 and a true result gives true and 6. The state event is posted even on failure, so
     * the list shows the user's current state.
     */
    private void onFollowResult(ApiError error, User user, Boolean follow) {
        if (follow != null && follow) {
            // Follow or unfollow succeeded.
            user.isAnchor ^= true;
        }

        if (error == null) {
            user.follows = user.isAnchor ? (user.follows + 1) : Math.max(0, user.follows - 1);
        }

        LabelState state = new LabelState(user.uid, user.isAnchor);
        EventBus.getDefault().post(state);
    }

    @Override
    public void attachView(Context context, NotificationView view) {
        super.attachView(context, view);
        // The login helper gets the same context and view, since toggleFollow hands it to
        // LoginActivity.
        loginHelper.attachView(context, view);
    }

    public void toggleFollow(User user, String label, String lastPage) {
        toggleFollow(user, null, label, lastPage);
    }

    public void toggleFollow(final User user, String imageUrl, String label, String lastPage) {
        if (user == null) {
            return;
        }

        Bundle args = new Bundle();
        args.putString("author_id", user.uid);
        if (!TextUtils.isEmpty(lastPage)) {
            args.putString("last_page", lastPage);
        }
        // The follow or unfollow event is tracked before the login check, so it is sent even when
        // no request goes out.
        EventTracker.track(user.isAnchor ? "unfollow" : "follow", label, args);

        if (!UserProfilePref.getInstance().hasLoginProfile()) {
            LoginActivity.start(getContext(), loginHelper, 258, label);
            return;
        }

        if (user.isAnchor) {
            followApi.unfollow(user.uid, new BooleanCallback() {
                @Override
                public void onResult(ApiError error, Boolean data) {
                    onFollowResult(error, user, data);
                }
            });
        } else {
            followApi.follow(user.uid, new BooleanCallback() {
                @Override
                public void onResult(ApiError error, Boolean data) {
                    onFollowResult(error, user, data);
                }
            });
        }
    }

    /**
     * Loads the page before lastId; showData is called with loadMore true, so the results are
     * appended.
     */
    public void loadPrevious(String lastId) {
        notificationApi.loadNotificationsOfType(lastId, "prev", new ResultCallback<List<NotificationInfo>>() {
            @Override
            public void onResult(ApiError error, List<NotificationInfo> result) {
                if (!isReady()) {
                    return;
                }

                NotificationTracker.getInstance().markAsRead(result, null);
                getView().showData(result, true, false);
            }
        });
    }

    public void loadPage(String lastId, String type) {
        // Sent with no callback, so the response is not read; the fragment calls it when an item
        // is first opened.
        notificationApi.loadNotificationsOfType(lastId, type, null);
    }

    public void refreshNotifications() {
        notificationApi.loadNotifications(new ResultCallback<List<NotificationInfo>>() {
            @Override
            public void onResult(ApiError error, List<NotificationInfo> result) {
                if (!isReady()) {
                    return;
                }

                NotificationTracker.getInstance().markAsRead(result, null);
                getView().showData(result, false, false);
            }
        });
    }

    public interface NotificationView extends RefreshView<NotificationInfo>, RegisterView {
    }
}
