/*
 * Callback contract for the block-user dialog, reporting a block request's outcome.
 */
package com.brivotec.chat.chatroom.block;

import d.a.error.RequestError;
import com.simple.mvp.BattleMvpView;

public interface ChatBlockUsersMvpView extends BattleMvpView {

    void onBlocked(RequestError error, boolean state);
}
