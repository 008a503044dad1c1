/*
 * Extends the refresh-and-load view contract with a hook that shows an empty-list message.
 */
package com.brivotec.chat.list.mvp;

import com.simple.mvp.views.RefreshAndLoadMvpView;

public interface ChatRoomListMvpView<D> extends RefreshAndLoadMvpView<D> {

  void onEmptyTips(String msg);
}
