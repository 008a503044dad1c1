/*
 * Presenter that builds a BadgeService in its constructor and declares the view contract for a
 * newbie reward claim, which receives an error and a success flag.
 */
package com.brivotec.chat.list.presenter;

import com.simple.mvp.SafePresenter;

import d.a.error.RequestError;
import app.chat.api2.BadgeService;
import com.simple.mvp.BattleMvpView;

public class NewbieRewardPresenter extends SafePresenter<NewbieRewardPresenter.NewbieRewardMVPView> {

    public BadgeService rewardRepository;

    public NewbieRewardPresenter() {
        this.rewardRepository = new BadgeService();
    }

    public interface NewbieRewardMVPView extends BattleMvpView {

        void onTakeRewardComplete(RequestError error, Boolean isSuccess);
    }
}
