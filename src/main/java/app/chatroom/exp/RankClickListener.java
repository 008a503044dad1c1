/*
 * Click handler that opens the rank dialog on the helper's chat room view.
 */
package app.chatroom.exp;

import android.view.View;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chat.exp.ChatRoomExpBoardHelper;

import app.chatroom.dialog2.ChatRoomMenuHelper;

public final class RankClickListener implements View.OnClickListener {
    public final ChatRoomExpBoardHelper helper;

    public RankClickListener(ChatRoomExpBoardHelper chatRoomExpBoardHelper) {
        this.helper = chatRoomExpBoardHelper;
    }

    @Override
    public final void onClick(View view) {
        ChatRoomView chatRoomView = this.helper.getChatRoomView();
        // The dialog does not open when there is no view or when
        // ChatRoomMenuHelper.isFastDoubleClick returns true.
        if (chatRoomView != null && !ChatRoomMenuHelper.isFastDoubleClick(chatRoomView)) {
            chatRoomView.showRankDialog();
        }
    }
}
