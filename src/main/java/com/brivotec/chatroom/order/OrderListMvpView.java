/*
 * View contract for a paged list of LiveRoomInfo orders that restates the completion and failure
 * callbacks inherited from PagerMvpView.
 */
package com.brivotec.chatroom.order;

import com.brivotec.alaska.live.base.persenter.PagerPresenter;

import app.model2.LiveRoomInfo;

import java.util.List;

public interface OrderListMvpView extends PagerPresenter.PagerMvpView<List<? extends LiveRoomInfo>> {
    @Override
    void doRequestCompleted();

    @Override
    void onLoadMoreFailure(int statusCode, String error);

    @Override
    void onRefreshFailure(int statusCode, String error);
}
