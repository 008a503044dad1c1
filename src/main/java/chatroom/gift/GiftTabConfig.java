/*
 * Send-gift presenter whose channel joins "chatroom", "gift" and the current floating chat room's
 * id with AppUtils.joinWithBar.
 */
package chatroom.gift;

import app.chatroom.main.ChatRoomFloatManager;
import app.gift.ui.SendGiftPresenter;
import app.parser.AppUtils;

public class GiftTabConfig extends SendGiftPresenter {

    // 获取Channel
    @Override
    public String getSendGiftChannel() {
        // Needs a current chat room from ChatRoomFloatManager; its roomId becomes the last channel
        // part.
        String roomId = ChatRoomFloatManager.getInstance().getChatRoom().roomId;
        return AppUtils.joinWithBar("chatroom", "gift", roomId);
    }
}
