/*
 * Receives one or more chat messages to pop up in a single call.
 */
package app.chatroom.msg.tips;

import app.social.ChatMessage;

public interface MsgPopupListener {
    void onMsgPopup(ChatMessage... chatMessageArr);
}
