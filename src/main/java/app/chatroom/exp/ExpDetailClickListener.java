/*
 * Click handler for the room experience board that either shows a permission tip or opens the
 * experience detail screen. It reads the activity, the room-owner flag and the room id from the
 * helper's chat room view, and the loaded experience data from the helper's chatRoomExp field.
 */
package app.chatroom.exp;

import android.text.TextUtils;
import android.view.View;

import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.chat.exp.ChatRoomExpBoardHelper;
import com.brivotec.chat.exp.ChatRoomExpDetailActivity;

public final class ExpDetailClickListener implements View.OnClickListener {
    public final ChatRoomExpBoardHelper helper;

    public ExpDetailClickListener(ChatRoomExpBoardHelper chatRoomExpBoardHelper) {
        this.helper = chatRoomExpBoardHelper;
    }

    @Override
    public final void onClick(View view) {
        ChatRoomExpBoardHelper chatRoomExpBoardHelper = this.helper;
        ChatRoomActivity showDialogActivity = chatRoomExpBoardHelper.getChatRoomView().getShowDialogActivity();
        // Nothing happens until there is both an activity to show UI on and loaded experience
        // data.
        if (showDialogActivity != null && chatRoomExpBoardHelper.chatRoomExp != null) {
            // A non-empty desc shows the tip dialog, but only to the room owner, so other users
            // get no response. An empty or null desc opens the detail activity for the room id.
            if (!TextUtils.isEmpty(chatRoomExpBoardHelper.chatRoomExp.desc)) {
                if (chatRoomExpBoardHelper.getChatRoomView().isRoomOwner()) {
                    new ExpUpgradePermissionDialog(showDialogActivity).showWithMessage(chatRoomExpBoardHelper.chatRoomExp.desc);
                }
            } else {
                ChatRoomExpDetailActivity.start(showDialogActivity, chatRoomExpBoardHelper.getChatRoomView().getRoomId());
            }
        }
    }
}
