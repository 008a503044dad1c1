/*
 * Presenter for the dialog recharge list; the fragment calls its reward loader directly, and the
 * view adds a mini-plan callback.
 */
package com.video.live.ui.me.recharge.fragment;

import com.simple.mvp.SafePresenter;

import app.model2.ChatRecord;
import app.live.network.RewardPresenter2;
import com.simple.mvp.BattleMvpView;

public class DialogRechargePresenter extends SafePresenter<DialogRechargePresenter.VipRechargeMvpView> {

    public RewardPresenter2 rechargeLoader = new RewardPresenter2();

    public interface VipRechargeMvpView extends BattleMvpView {
        void onLoadedMiniPlan(ChatRecord chatRecord);
    }
}
