/*
 * On click, reloads the room info for the current room through the presenter, then opens the room
 * host dialog with -1 and locked false, matching the admin branch of seat index 3.
 */
package chatroom.action;

import android.view.View;

import com.brivotec.chat.chatroom.main.ChatRoomView;

public final class ChatRoomClickListener implements View.OnClickListener {
    public final ChatRoomView view;

    public ChatRoomClickListener(ChatRoomView chatRoomView) {
        super();
        this.view = chatRoomView;
    }

    @Override
    public final void onClick(View view) {
        ChatRoomView chatRoomView = this.view;
        chatRoomView.getChatRoomPresenter().requestRoomInfo(chatRoomView.getRoomId());
        chatRoomView.getDialogController().requestSeatController.showRoomHostDialog(-1, false);
    }
}
