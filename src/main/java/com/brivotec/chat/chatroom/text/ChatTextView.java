package com.brivotec.chat.chatroom.text;

import app.mvp.view.BattleMvpView;

/**
 * View contract for chat text; adds a single callback to BattleMvpView.
 */
public interface ChatTextView extends BattleMvpView {
    void onTextValid(String str);
}
