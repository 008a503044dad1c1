/*
 * Declares the calls a reward presenter makes on its paged ranked-user view: filling the seek bar,
 * texts and list, and switching the large and small lock panels between locked, pending and
 * unlocked states.
 */
package com.video.live.ui.home;

import com.brivotec.alaska.live.base.persenter.PagerPresenter;

import app.model2.OptionGroup;
import app.model2.RankedUserList;
import app.model2.ShareLink;

public interface RewardMvpView extends PagerPresenter.PagerMvpView<RankedUserList> {
    void fillByPhase(int phase);

    void fillByRewardInfo(ShareLink shareLink);

    void fillBySmallLock(String text);

    void lockView();

    void onRefresh();

    void pendingUnlockView();

    void refreshTask();

    void setSeekBarMaxRank(int maxRank);

    void setSeekBarRank(int rank);

    void showLockIcon(boolean show);

    void showSmallLockIcon(boolean show);

    void smallLockView();

    void smallPendingUnlockView();

    void unlockSuccess(OptionGroup optionGroup);
}
