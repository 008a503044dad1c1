/*
 * View callbacks for the host room list, built on PagerMvpView with a list of ProfileSummary as
 * the page type. HostChatRoomListFragment implements them to fill or reset its list.
 */
package com.brivotec.chatroom.host;

import com.brivotec.alaska.live.base.persenter.PagerPresenter;

import app.model2.ProfileSummary;

import java.util.List;

public interface HostChatRoomListMvpView extends PagerPresenter.PagerMvpView<List<? extends ProfileSummary>> {

    @Override
    void doRequestCompleted();

    @Override
    void onLoadMoreFailure(int errorCode, String errorMsg);

    void onLoadMoreSuccess(List<? extends ProfileSummary> list);

    @Override
    void onRefreshFailure(int errorCode, String errorMsg);
}
