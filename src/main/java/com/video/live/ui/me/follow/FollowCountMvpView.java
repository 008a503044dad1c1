/*
 * Callback for a view that receives the following, fan and friend counts together.
 */
package com.video.live.ui.me.follow;

import com.simple.mvp.BattleMvpView;

public interface FollowCountMvpView extends BattleMvpView {
    void onFetchFollowCount(int followingCount, int fansCount, int friendCount);
}
