/*
 * Holds the repository used by the crystal list fragment's fetchMessages calls, and declares the
 * view contract that fragment implements.
 */
package com.brivotec.recharge.recoder.crystal;

import com.simple.mvp.SafePresenter;
import com.simple.mvp.views.RefreshAndLoadMvpView;

import app.chat.api2.RoomMessagePresenter;
import payment.model.PurchaseRecord;

public class ChatCrystalRecordsPresenter extends SafePresenter<ChatCrystalRecordsPresenter.RecordsRefreshMvpView> {
    public RoomMessagePresenter recordsRepository = new RoomMessagePresenter();
    public ChatCrystalRecordsPresenter() {
    }

    /**
     * Adds a failure path to the refresh and load-more callbacks.
     */
    public interface RecordsRefreshMvpView extends RefreshAndLoadMvpView<PurchaseRecord> {
        void onLoadFailed();
    }
}
