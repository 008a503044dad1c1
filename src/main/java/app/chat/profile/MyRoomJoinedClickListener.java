/*
 * On click, logs a chat room click for the helper's joined room with source "mine_joined". It then
 * asks the shared room request helper to enter that room with the same source, so joinedRoom must
 * be non-null.
 */
package app.chat.profile;

import android.view.View;

import app.ChatRoomManager;
import app.chat.stats.ChatRoomAnalytics;

import com.brivotec.chat.profile.MyRoomViewHelper;

public final class MyRoomJoinedClickListener implements View.OnClickListener {

    public final MyRoomViewHelper helper;

    public MyRoomJoinedClickListener(MyRoomViewHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(View v) {
        ChatRoomAnalytics.logClickChatroom(helper.joinedRoom.roomId, "mine_joined", helper.joinedRoom.verified, helper.joinedRoom.live);
        ChatRoomManager.getInstance().requestHelper.enterRoom(helper.context, helper.joinedRoom, "mine_joined");
    }
}
