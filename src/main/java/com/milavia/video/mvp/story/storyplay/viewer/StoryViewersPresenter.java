/*
 * Loads a story's viewers page by page and toggles follows for them. loadViewers and
 * loadMoreViewers take the same story id and cursor and handle results the same way; they differ
 * only in the FeedApi2 request they make. Errors and empty lists end in finishRefresh, and any
 * other result goes to showData. toggleFollow's callback updates the User in place, tells a held
 * FollowButton the result, and posts a LabelState that the viewers fragment uses to update
 * matching rows.
 */
package com.milavia.video.mvp.story.storyplay.viewer;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.milavia.video.base.BasePresenter;
import com.milavia.video.event.LabelState;
import com.milavia.video.mvp.follow.FollowButton;
import com.brivotec.retrofit.callback.ResultCallback;
import com.brivotec.retrofit.response.ApiError;
import com.syvano.utils.CollectionUtils;
import com.syvano.User;
import com.syvano.analytics.EventTracker;
import com.syvano.callbacks.BooleanCallback;
import com.syvano.list.RefreshView;
import com.syvano.register.RegisterPresenter;
import com.syvano.register.RegisterView;
import com.syvano.remote.FeedApi2;
import com.syvano.remote.UserRepository;

import java.lang.ref.WeakReference;
import java.util.List;

import de.greenrobot.event.EventBus;

public class StoryViewersPresenter extends BasePresenter<StoryViewersPresenter.StoryViewersView> {

    /**
     * Attached to the same view as this presenter, which is why the view contract also extends
     * RegisterView.
     */
    private RegisterPresenter storyApi;
    private String storyId;
    /**
     * Held weakly so the button is not kept alive; it is read only in updateFollowState.
     */
    private WeakReference<FollowButton> followViewRef;
    private final UserRepository followApi;
    private final FeedApi2 viewersApi;

    public StoryViewersPresenter() {
        this.storyApi = new RegisterPresenter();
        this.storyId = "";
        this.followApi = new UserRepository();
        this.viewersApi = new FeedApi2();
    }

    private void updateFollowState(ApiError apiError, User user, Boolean success) {
        // An explicit true flips the flag. With no error the count then moves with the flag and
        // never drops below zero, so follows 1 after an unfollow becomes 0.
        if (success != null && success) {
            user.isAnchor = !user.isAnchor;
        }
        if (apiError == null) {
            user.follows = user.isAnchor ? user.follows + 1 : Math.max(0, user.follows - 1);
        }
        if (!(this.followViewRef == null || this.followViewRef.get() == null)) {
            this.followViewRef.get().onFollowResult(user.isAnchor);
        }
        LabelState s = new LabelState(user.uid, user.isAnchor);
        // label holds the uid so StoryViewersFragment can match rows by it; name carries storyId.
        s.name = this.storyId;
        s.label = user.uid;
        EventBus.getDefault().post(s);
    }

    @Override
    public void attach(Context context, StoryViewersView _content) {
        // The register presenter is attached first, with the same context and view as this one.
        this.storyApi.attach(context, _content);
        super.attach(context, _content);
    }

    public void toggleFollow(final User user, String source, String referrer) {
        if (user != null) {
            Bundle extra = new Bundle();
            extra.putString("author_id", user.uid);
            if (!TextUtils.isEmpty(referrer)) {
                extra.putString("last_page", referrer);
            }
            // The flag as it is before the request picks both the event name and the API call, so
            // a user already followed gets unfollowed.
            EventTracker.track(user.isAnchor ? "unfollow" : "follow", source, extra);
            if (user.isAnchor) {
                this.followApi.unfollow(user.uid, new BooleanCallback() {
                    @Override
                    public void onResult(ApiError apiError, Boolean data) {
                        updateFollowState(apiError, user, data);
                    }
                });
            } else {
                this.followApi.follow(user.uid, new BooleanCallback() {
                    @Override
                    public void onResult(ApiError apiError, Boolean data) {
                        updateFollowState(apiError, user, data);
                    }
                });
            }
            // The flag and count are updated from the network callbacks.
        }
    }

    public void loadViewers(String id, final String lastUser) {
        // An empty lastUser is a first load; a non-empty one makes showData append.
        this.viewersApi.loadFollowedUsers(id, lastUser, new ResultCallback<List<User>>() {
            @Override
            public void onResult(ApiError apiError, List<User> data) {
                if (StoryViewersPresenter.this.isAttached()) {
                    // Results are dropped when the view is detached. An error, or a null or empty
                    // list, only ends the refresh and leaves the existing rows in place.
                    if (apiError != null || !CollectionUtils.isNotEmpty(data)) {
                        StoryViewersPresenter.this.getView().finishRefresh();
                    } else {
                        StoryViewersPresenter.this.getView().showData(data, !TextUtils.isEmpty(lastUser), false);
                    }
                }
            }
        });
    }

    public void loadMoreViewers(String id, final String lastUser) {
        // Same cursor and result handling as loadViewers, but through loadRecommendedUsers.
        this.viewersApi.loadRecommendedUsers(id, lastUser, new ResultCallback<List<User>>() {
            @Override
            public void onResult(ApiError apiError, List<User> data) {
                if (StoryViewersPresenter.this.isAttached()) {
                    if (apiError != null || !CollectionUtils.isNotEmpty(data)) {
                        StoryViewersPresenter.this.getView().finishRefresh();
                    } else {
                        StoryViewersPresenter.this.getView().showData(data, !TextUtils.isEmpty(lastUser), false);
                    }
                }
            }
        });
    }

    /**
     * Combines the list contract with RegisterView so that attach can give the same view to the
     * RegisterPresenter.
     */
    public interface StoryViewersView extends RefreshView<User>, RegisterView {

    }
}
