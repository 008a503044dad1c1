/*
 * MVP view contract with a single callback that takes a String text value.
 */
package com.brivotec.chat.chatroom.text;

import com.simple.mvp.BattleMvpView;

public interface ChatTextView extends BattleMvpView {
    void onTextValid(String text);
}
