/*
 * Decides what a tap on the profile's room entry does. With both the user's own room and the
 * joined room valid, it shows a RoomSelectDialog so the user can choose between them. With only
 * one valid, it logs and enters that room directly. With neither, it shows a toast.
 */
package app.chat.profile;

import android.content.Context;
import android.view.View;

import app.ChatRoomManager;
import app.chat.room.enter.RoomEnterer;
import app.chat.StringResources;
import app.parser.AppUtils;
import app.chat.stats.ChatRoomAnalytics;
import app.util2.ToastUtils;

import com.brivotec.chat.profile.UserProfileMenuHelper;
import com.brivotec.domain.ChatRoom;

public final class UserProfileMenuClickListener implements View.OnClickListener {

    public final UserProfileMenuHelper menuHelper;

    public UserProfileMenuClickListener(UserProfileMenuHelper menuHelper) {
        this.menuHelper = menuHelper;
    }

    @Override
    public final void onClick(View v) {
        UserProfileMenuHelper helper = this.menuHelper;
        // For example, a valid own room with an invalid joined room skips the dialog and reaches
        // the "user_page" branch below.
        if (ChatRoom.isValidRoom(helper.userChatRoom) && ChatRoom.isValidRoom(helper.joinedRoom)) {
            // The dialog is created once and cached on the menu helper, so later clicks only
            // refresh its two room fields.
            if (helper.roomHelper == null) {
                helper.roomHelper = new RoomSelectDialog(helper.rootView.getContext());
            }
            RoomSelectDialog dialog = helper.roomHelper;
            ChatRoom userRoom = helper.userChatRoom;
            ChatRoom joinedRoom = helper.joinedRoom;
            dialog.myRoom = userRoom;
            dialog.userRoom = joinedRoom;
            AppUtils.showDialog(dialog);
        } else {
            String pageName;
            RoomEnterer enterer;
            Context context;
            ChatRoom room;
            // The joined room is checked first and entered with source "user_page_joined". The own
            // room is tried only when no valid joined room exists.
            if (ChatRoom.isValidRoom(helper.joinedRoom)) {
                ChatRoomAnalytics.logClickChatroom(helper.joinedRoom.roomId, "user_page_joined", helper.joinedRoom.verified, helper.joinedRoom.live);
                enterer = ChatRoomManager.getInstance().requestHelper;
                context = helper.rootView.getContext();
                room = helper.joinedRoom;
                pageName = "user_page_joined";
            } else {
                if (!ChatRoom.isValidRoom(helper.userChatRoom)) {
                    ToastUtils.showLong(helper.rootView.getContext(), StringResources.the_user_not_create_room_yet);
                    return;
                }
                ChatRoomAnalytics.logClickChatroom(helper.userChatRoom.roomId, "user_page", helper.userChatRoom.verified, helper.userChatRoom.live);
                enterer = ChatRoomManager.getInstance().requestHelper;
                context = helper.rootView.getContext();
                room = helper.userChatRoom;
                pageName = "user_page";
            }
            // Both single-room branches end in this one enter call, using the context, room and
            // source they picked.
            enterer.enterRoom(context, room, pageName);
        }
    }
}
