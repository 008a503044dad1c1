/*
 * Renders a follow/unfollow toggle inside a list item view and sends taps through a
 * FollowPresenter. bindView must run first: it finds the button and divider in the item view and
 * attaches the presenter. setData then stores the user and redraws. A tap calls follow, which
 * disables the button for logged-in users, plays a short pulse, records or delegates the action,
 * and asks the presenter to toggle. The presenter's answer comes back through onFollowResult,
 * which writes the new state into user.isAnchor, re-enables the button and redraws it.
 */
package com.milavia.video.mvp.follow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.milavia.video.R;
import com.milavia.video.app.AlaskaApp;
import com.milavia.video.mvp.base.UserItemBinder;
import com.syvano.utils.ToastUtils;
import com.brivotec.ui.widgets.TextDrawableView;
import com.syvano.User;
import com.syvano.analytics.EventTracker;
import com.syvano.prefs.UserProfilePref;

public class FollowButton extends UserItemBinder implements View.OnClickListener{
    private FollowPresenter followPresenter = new FollowPresenter();
    private TextDrawableView followButtonView;
    private View dividerView;
    /**
     * When true the button stays hidden whatever the follow state is; it is checked only when
     * updateButtonState runs.
     */
    boolean blocked;
    private String statFrom = "";
    private String source = "";
    private String lastPage = "";

    /**
     * Returns early until bindView has found the button. It hides the button for a blocked user or
     * the logged-in account; otherwise it shows it and renders user.isAnchor. For example, true
     * gives a selected button with the following text, and false an unselected one with the follow
     * text.
     */
    private void updateButtonState() {
        if (followButtonView == null)
            return;

        if (blocked || isSelfUser()) {
            followButtonView.setVisibility(View.GONE);
        } else {
            followButtonView.setVisibility(View.VISIBLE);
            // The presenter view and click listener are set again on every visible refresh, so a
            // recycled row taps into this binder.
            followPresenter.setView(this);
            followButtonView.setOnClickListener(this);
            if (user != null) {
                followButtonView.setSelected(user.isAnchor);
                followButtonView.setText(
                    user.isAnchor ? AlaskaApp.getInstance().getResources().getString(R.string.user_is_following)
                        : AlaskaApp.getInstance().getResources().getString(R.string.follow));
            }
        }
    }

    /**
     * 是否为当前登陆用户
     */
    private boolean isSelfUser() {
        // Compares the current profile's uid with the bound user's uid; with no user bound the
        // result is false, so the button can show.
        return user != null
            && UserProfilePref.getInstance().getCurrentProfile().uid.equals(user.uid);
    }

    /**
     * 发送关注事件
     */
    private void sendFollowAction() {
        // When a listener is set, it receives the wanted new state (the inverse of isAnchor), and
        // no tracking event is sent from here.
        if (actionListener != null) {
            actionListener.onFollowClick(!user.isAnchor);
            return;
        }

        if (user == null)
            return;

        Bundle bundle = new Bundle();
        bundle.putString("author_id", user.uid);
        if (!TextUtils.isEmpty(lastPage)) {
            bundle.putString("last_page", lastPage);
        }

        // isAnchor still holds the state from before the tap, because follow calls this before
        // toggleFollow and the flip only happens in onFollowResult; a user already followed
        // therefore logs unfollow.
        EventTracker.track(user.isAnchor ? "unfollow" : "follow", statFrom, bundle);
    }

    @Override
    protected String getStatFrom() {
        return statFrom;
    }

    @Override
    public void bindView(View viewHolderView) {
        super.bindView(viewHolderView);
        if (viewHolderView != null) {
            followButtonView = viewHolderView.findViewById(R.id.follow_btn);
            dividerView = viewHolderView.findViewById(R.id.divider_view);
            followPresenter.attach(viewHolderView.getContext(), null);
        }
    }

    public void follow(User followedUser) {
        // Users reported as Android-login cannot be followed: a toast is shown and nothing else
        // happens.
        if (followedUser != null && followedUser.isAndroidLogin()) {
            ToastUtils.show(AlaskaApp.getInstance(), R.string.can_not_be_followed);
            return;
        }

        // Only logged-in users get the button disabled; onFollowResult enables it again, so
        // repeated taps are ignored until the result arrives.
        if (UserProfilePref.getInstance().hasLoginProfile()) {
            if (followButtonView != null)
                followButtonView.setEnabled(false);
        }

        if (followButtonView != null) {
            // Pulses the button to 105% over 100 ms; the end listener snaps the scale back to 1.0.
            followButtonView.animate()
                .scaleX(1.05f)
                .scaleY(1.05f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        followButtonView.setScaleX(1.0f);
                        followButtonView.setScaleY(1.0f);
                    }
                })
                .setDuration(100)
                .start();
        }

        sendFollowAction();
        followPresenter.toggleFollow(followedUser, source, statFrom, lastPage);
    }

    @Override
    public void onClick(View v) {
        follow(user);
    }

    @Override
    public void setData(User user, int position) {
        super.setData(user, position);
        this.user = user;
        this.position = position;
        updateButtonState();
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void onFollowResult(boolean isFollowed) {
        if (user == null || followButtonView == null) {
            return;
        }
        followButtonView.setEnabled(true);
        // The presenter's result becomes the stored state, so the next tap and the redraw below
        // both see it.
        user.isAnchor = isFollowed;
        updateButtonState();
        followButtonView.postInvalidate();
    }

    public FollowPresenter getPresenter() {
        return followPresenter;
    }

    /**
     * The argument is stored as statFrom, the source passed to tracking and to toggleFollow.
     */
    public void setStatFrom(String lastPage) {
        this.statFrom = lastPage;
    }

    public void releasePresenter() {
        followPresenter.detach();
    }

    public void setLastPage(String lastPage) {
        this.lastPage = lastPage;
    }
}
