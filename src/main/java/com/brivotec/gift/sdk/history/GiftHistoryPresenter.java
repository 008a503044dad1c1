package com.brivotec.gift.sdk.history;

import com.simple.mvp.SafePresenter;

import d.a.a0.a.gift.GiftRepository;
import app.gift.send.GiftItemInfo;
import d.a.error.RequestError;
import com.simple.mvp.BattleMvpView;

import java.util.List;

/**
 * 礼物各标签逻辑控制
 */
public class GiftHistoryPresenter extends SafePresenter<GiftHistoryPresenter.HistoryGiftView> {
    /**
     * The fragment uses this directly: loadReceivedGifts for received gifts, and its service's
     * sendGift (v1/reward/gift/<user>/send/) for sent gifts.
     */
    public GiftRepository repository;

    public GiftHistoryPresenter() {
        this.repository = new GiftRepository();
    }

    /**
     * 加载礼物(榜)接口回调
     *
     */
    public interface HistoryGiftView extends BattleMvpView {
        /**
         * 加载我收到|赠送的礼物成功
         *
         * @param giftItemInfoList
         */
        void onFetchHistoryList(List<GiftItemInfo> giftItemInfoList);

        /**
         * 加载我收到|赠送的礼物失败
         *
         * @param requestError
         */
        void onFetchError(RequestError requestError);
    }

}
