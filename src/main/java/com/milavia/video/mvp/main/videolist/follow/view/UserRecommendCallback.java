/*
 * Host callbacks that UserRecommendView uses to report an empty result or a successful follow and
 * to set tips and follow-button visibility.
 */
package com.milavia.video.mvp.main.videolist.follow.view;

public abstract interface UserRecommendCallback
{
    public abstract void onRecEmpty();

    public abstract void setTipsVisibility(int paramInt);

    public abstract void setLoading(boolean paramBoolean);

    public abstract void showFollowTips();

    public abstract void setFollowButtonVisibility(int paramInt);
}
