/*
 * Presenter for the coin recharge page. It holds the repository whose API serves the recharge
 * stats request, and its view contract reports a fetch result as an error plus a count.
 */
package com.brivotec.recharge.recoder.coin;

import com.simple.mvp.SafePresenter;

import app.chat.api2.RoomMessagePresenter;
import d.a.error.RequestError;
import com.simple.mvp.BattleMvpView;

public final class RechargeRecordsPresenter extends SafePresenter<RechargeRecordsPresenter.RechargeRecordsMvpView> {

    public final RoomMessagePresenter repository = new RoomMessagePresenter();

    public interface RechargeRecordsMvpView extends BattleMvpView {
        void onFetchComplete(RequestError requestError, int i);
    }

}
