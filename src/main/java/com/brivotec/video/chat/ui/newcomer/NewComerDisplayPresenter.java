/*
 * Presenter that asks the wallet service of its reward model for the user's recharge status. The
 * reply is parsed with the status parser and delivered to a NewComerCompleteListener built around
 * this presenter, while views implement onUserIsNewComer for the newcomer case.
 */
package com.brivotec.video.chat.ui.newcomer;

import d.a.net.parse.JsonObjectParser;

import com.simple.mvp.SafePresenter;

import app.api.WalletApi;
import app.live.network.RewardPresenter2;
import app.parser.StatusParser;
import d.a.net.ApiProvider;
import app.video.chat.newcomer.NewComerCompleteListener;
import com.simple.mvp.BattleMvpView;

public class NewComerDisplayPresenter extends SafePresenter<NewComerDisplayPresenter.NewComerMvpView> {
    public RewardPresenter2 model = new RewardPresenter2();

    public NewComerDisplayPresenter() {
    }

    public void checkNewComer() {
        ApiProvider api = this.model;
        NewComerCompleteListener listener = new NewComerCompleteListener(this);
        ((WalletApi) api.getService()).fetchUserRechargeStatus().enqueue(new JsonObjectParser<>(listener, StatusParser.INSTANCE));
    }

    public interface NewComerMvpView extends BattleMvpView {
        void onUserIsNewComer();
    }
}
