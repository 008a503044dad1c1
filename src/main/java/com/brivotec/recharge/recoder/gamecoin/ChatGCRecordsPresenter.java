/*
 * Holds the repository used by the game coin list fragment to load pages, and declares the view
 * contract that fragment implements.
 */
package com.brivotec.recharge.recoder.gamecoin;

import com.simple.mvp.SafePresenter;
import com.simple.mvp.views.RefreshAndLoadMvpView;

import app.chat.api2.RoomMessagePresenter;
import payment.model.PurchaseRecord;

public class ChatGCRecordsPresenter extends SafePresenter<ChatGCRecordsPresenter.RecordsRefreshMvpView> {
    public RoomMessagePresenter recordsRepository = new RoomMessagePresenter();
    public ChatGCRecordsPresenter() {
    }

    /**
     * Adds a failure callback to the refresh and load-more contract.
     */
    public interface RecordsRefreshMvpView extends RefreshAndLoadMvpView<PurchaseRecord> {
        void onLoadFailed();
    }
}
