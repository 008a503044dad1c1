/*
 * Presenter that loads the current user's gift bag for a room and passes it to its view. The
 * request goes through GiftRepository's API, and the JSON array is parsed with GiftArrayParser.
 * Success hands the parsed list to onRefreshDataSet, and any request error calls onFetchFailed.
 */
package com.brivotec.gift.sdk.page.bag;

import d.a.net.parse.JsonArrayParser;

import com.brivotec.gift.sdk.domain.Gift;
import com.simple.mvp.SafePresenter;
import com.simple.mvp.views.RefreshMvpView;

import d.a.a0.a.gift.GiftRepository;
import d.a.a0.a.gift.parser.GiftArrayParser;
import d.a.callback.ResultCallback2;
import d.a.error.RequestError;
import app.user.UserSession;

import java.util.List;

public class BagGiftPresenter extends SafePresenter<BagGiftPresenter.BagGiftMvpView> {

    public GiftRepository dataSource = new GiftRepository();

    public void fetchBagGifts(String roomId) {
        // The user id is read at call time, so each fetch uses whoever is signed in at that
        // moment.
        String userId = UserSession.INSTANCE.getCurrentUser().id;
        ResultCallback2 callback = new ResultCallback2() {
            @Override
            public void onError(RequestError error) {
                BagGiftPresenter.this.getView().onFetchFailed();
            }

            @Override
            public void onSuccess(Object result) {
                // The parser's result arrives as Object and is cast to a raw List before it
                // reaches the view.
                List list = (List) result;
                BagGiftPresenter.this.getView().onRefreshDataSet(list);
            }
        };
        // enqueue makes the call asynchronous, so the callbacks fire later, after fetchBagGifts
        // has returned.
        dataSource.getApi().getGiftPack(userId, roomId)
                .enqueue(new JsonArrayParser<>(callback, GiftArrayParser.instance));
    }


    public interface BagGiftMvpView extends RefreshMvpView<Gift> {
        void onFetchFailed();
    }
}
