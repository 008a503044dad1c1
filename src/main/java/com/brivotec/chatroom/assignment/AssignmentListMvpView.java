/*
 * Declares the paging view contract for the assignment list, whose pages are lists of
 * ChatRoomAssignment, and restates PagerMvpView's completion and failure callbacks.
 */
package com.brivotec.chatroom.assignment;

import com.brivotec.alaska.live.base.persenter.PagerPresenter;
import com.brivotec.network.domain.ChatRoomAssignment;

import java.util.List;

public interface AssignmentListMvpView extends PagerPresenter.PagerMvpView<List<? extends ChatRoomAssignment>> {
    @Override
    void doRequestCompleted();

    @Override
    void onLoadMoreFailure(int code, String message);

    @Override
    void onRefreshFailure(int code, String message);
}
