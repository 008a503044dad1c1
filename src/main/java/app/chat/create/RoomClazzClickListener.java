/*
 * Handles a click on the room-class screen for the currently chosen class. It stops at a dialog
 * when the balance is too low, opens room creation when there is no room yet, and otherwise moves
 * the existing room to the chosen class.
 */
package app.chat.create;

import android.os.Bundle;
import android.view.View;

import app.ui.dialog.InsufficientBalanceDialog;
import app.chat.room.presenter.ChatRoomClazzPresenter;
import app.chat.room.presenter.UpdateInfoCallback;
import com.brivotec.chat.create.ChatRoomClazzActivity;
import com.brivotec.domain.ChatRoom;
import com.brivotec.domain.ChatRoomClazz;

import com.alibaba.android.arouter.launcher.ARouter;
public final class RoomClazzClickListener implements View.OnClickListener {
    public final ChatRoomClazzActivity activity;

    public RoomClazzClickListener(ChatRoomClazzActivity chatRoomClazzActivity) {
        this.activity = chatRoomClazzActivity;
    }

    @Override
    public final void onClick(View view) {
        ChatRoomClazzActivity chatRoomClazzActivity = this.activity;
        int balance = chatRoomClazzActivity.balance;
        ChatRoomClazz chatRoomClazz = chatRoomClazzActivity.currentLevelItem.roomClazz;
        // The balance is compared with the class's level. For example, a balance of 5 against
        // level 7 shows the insufficient-balance dialog and nothing else happens.
        if (balance < chatRoomClazz.level) {
            new InsufficientBalanceDialog(chatRoomClazzActivity, "room_clazz").show();
            return;
        }
        ChatRoom chatRoom = chatRoomClazzActivity.room;
        // Without a room, the class id is sent to the create-room route under "LEVEL".
        if (chatRoom == null) {
            Bundle bundle = new Bundle();
            bundle.putInt("LEVEL", chatRoomClazzActivity.currentLevelItem.roomClazz.id);
            ARouter.getInstance().build("/chat/room/create").with(bundle).navigation(chatRoomClazzActivity);
            return;
        }
        // The room object itself is changed before the update is sent, and UpdateInfoCallback
        // receives the result.
        chatRoom.heat = chatRoomClazz.id;
        ChatRoomClazzPresenter presenter = chatRoomClazzActivity.presenter;
        presenter.getView().showLoading();
        presenter.request.updateRoom(chatRoom, new UpdateInfoCallback(presenter));
    }
}
