package core.app.chat.base.helper;

import app.chatroom.overlay.BasePresenter;

/**
 * Base of the room view's float action helpers (the assignment entry and the like). The room view
 * binds it like its other helpers, and it reaches the room through getChatRoomView.
 */
public class ChatRoomFloatViewHelper extends BasePresenter {
}
