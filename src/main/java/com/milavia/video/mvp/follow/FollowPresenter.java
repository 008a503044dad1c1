/*
 * Drives follow and unfollow actions and loads the followers, following and visitors lists for a
 * FollowView. Each list load calls the view's showData with a flag saying whether the page is
 * appended, or calls finishRefresh on an error or an empty page, and results are dropped when
 * isReady is false. A follow toggle starts the login flow when nobody is signed in; otherwise it
 * calls follow or unfollow depending on the user's isAnchor flag. applyFollowResult then updates
 * the User, tells a weakly held FollowButton and posts a LabelState that the list fragments use to
 * stay in sync.
 */
package com.milavia.video.mvp.follow;

import android.content.Context;
import android.text.TextUtils;

import com.milavia.video.base.BasePresenter;
import com.milavia.video.event.LabelState;
import com.milavia.video.event.UserHolder;
import com.milavia.video.mvp.login.LoginActivity;
import com.brivotec.retrofit.callback.ResultCallback;
import com.brivotec.retrofit.response.ApiError;
import com.syvano.utils.CollectionUtils;
import com.syvano.User;
import com.syvano.callbacks.BooleanCallback;
import com.syvano.list.RefreshView;
import com.syvano.prefs.UserProfilePref;
import com.syvano.register.RegisterPresenter;
import com.syvano.register.RegisterView;
import com.syvano.remote.ItemHistoryApi;
import com.syvano.remote.UserRepository;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.List;

public class FollowPresenter extends BasePresenter<FollowPresenter.FollowView> {
    /**
     * Attached together with the view and handed to LoginActivity when login is needed.
     */
    private RegisterPresenter loginHelper = new RegisterPresenter();
    /**
     * Held weakly, so the presenter does not keep the button alive; a cleared reference just skips
     * the button update.
     */
    private WeakReference<FollowButton> viewRef;
    /**
     * Copied into the name of each posted LabelState.
     */
    private String source = "";
    private final UserRepository followService = new UserRepository();
    private final ItemHistoryApi userListService = new ItemHistoryApi();

    public interface FollowView extends RefreshView<User>, RegisterView {
    }

    private void applyFollowResult(ApiError error, User anchor, Boolean result) {
        // isAnchor flips only when the server result is true.
        if (result != null && result.booleanValue()) {
            anchor.isAnchor = !anchor.isAnchor;
        }
        if (error == null) {
            // Whenever there is no error, the count follows the current flag: +1 when the flag is
            // set, otherwise -1 floored at 0, so a count of 0 stays 0.
            anchor.follows = anchor.isAnchor ? anchor.follows + 1 : Math.max(0, anchor.follows - 1);
        }
        if (!(this.viewRef == null || this.viewRef.get() == null)) {
            this.viewRef.get().onFollowResult(anchor.isAnchor);
        }
        LabelState state = new LabelState(anchor.uid, anchor.isAnchor);
        state.name = this.source;
        // FansFragment instances receive this event and update the users with the same uid.
        EventBus.getDefault().post(state);
    }

    public FollowPresenter setView(FollowButton view) {
        this.viewRef = new WeakReference<>(view);
        return this;
    }

    public FollowPresenter setSource(String name) {
        this.source = name;
        return this;
    }

    public void loadVisitors(long lastTime) {
        this.userListService.loadItemsSince(lastTime, new ResultCallback<List<User>>() {
            @Override
            public void onResult(ApiError error, List<User> data) {
                if (isReady()) {
                    if (error != null || !CollectionUtils.isNotEmpty(data)) {
                        getView().finishRefresh();
                    } else {
                        // Passed as a refresh page, so the fragment inserts it at the top.
                        getView().showData(data, false, false);
                    }
                }
            }
        });
    }

    @Override
    public void attach(Context context, FollowView view) {
        // The login helper is attached first, with the same context and view.
        this.loginHelper.attach(context, view);
        super.attach(context, view);
    }

    public void toggleFollowFromPage(final User anchor, String password, String destinationPage) {
        // Delegates with no label.
        toggleFollow(anchor, (String) null, password, destinationPage);
    }

    public void toggleFollow(final User user, String label, String password, String destinationPage) {
        if (user != null) {
            if (!UserProfilePref.getInstance().hasLoginProfile()) {
                // The user is posted before the login screen opens; 258 and the password are
                // passed through to LoginActivity.
                EventBus.getDefault().post(new UserHolder(user));
                LoginActivity.start(getContext(), this.loginHelper, 258, password);
            } else if (user.isAnchor) {
                this.followService.unfollow(user.uid, new BooleanCallback() {
                    @Override
                    public void onResult(ApiError error, Boolean result) {
                        FollowPresenter.this.applyFollowResult(error, user, result);
                    }
                });
            } else {
                this.followService.follow(user.uid, new BooleanCallback() {
                    @Override
                    public void onResult(ApiError error, Boolean result) {
                        FollowPresenter.this.applyFollowResult(error, user, result);
                    }
                });
            }
        }
    }

    public void loadFollowingList(String uid, final String lastUid) {
        // An empty uid sends no request and leaves the view untouched.
        if (!TextUtils.isEmpty(uid)) {
            this.followService.loadFollowing(uid, lastUid, new ResultCallback<List<User>>() {
                @Override
                public void onResult(ApiError error, List<User> data) {
                    if (isReady()) {
                        if (error != null || !CollectionUtils.isNotEmpty(data)) {
                            getView().finishRefresh();
                        } else {
                            // more is true only when a last uid was given: the "" sent on refresh
                            // gives false, and a uid sent by load-more gives true.
                            getView().showData(data, !TextUtils.isEmpty(lastUid), false);
                        }
                    }
                }
            });
        }
    }

    public void loadFansList(String uid, final String lastUid) {
        if (!TextUtils.isEmpty(uid)) {
            this.followService.loadFollowers(uid, lastUid, new ResultCallback<List<User>>() {
                @Override
                public void onResult(ApiError error, List<User> data) {
                    if (isReady()) {
                        if (error != null || !CollectionUtils.isNotEmpty(data)) {
                            getView().finishRefresh();
                        } else {
                            getView().showData(data, !TextUtils.isEmpty(lastUid), false);
                        }
                    }
                }
            });
        }
    }

    public void loadMoreVisitors(long lastTime) {
        this.userListService.loadItemsBefore(lastTime, new ResultCallback<List<User>>() {
            @Override
            public void onResult(ApiError error, List<User> data) {
                if (isReady()) {
                    if (error != null || !CollectionUtils.isNotEmpty(data)) {
                        getView().finishRefresh();
                    } else {
                        // Older visitors are always appended.
                        getView().showData(data, true, false);
                    }
                }
            }
        });
    }
}
