/*
 * View contract for a private chat screen: resume check, delivery of loaded messages, and
 * scrolling to the bottom.
 */
package com.brivotec.chat.personal.mvpview;

import app.chat.message3.Message;
import com.simple.mvp.BattleMvpView;

import java.util.List;

public interface PrivateChatMvpView extends BattleMvpView {
    boolean isResumed();

    void onLoadDataSuccess(List<Message> list);

    void scrollToBottom();
}
