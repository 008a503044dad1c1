/*
 * Room header presenter that binds as usual and then sets the avatar view to GONE, so the header
 * shows no avatar.
 */
package chatroom.family;

import android.view.View;

import com.brivotec.chat.chatroom.main.ChatRoomView;

import app.chatroom.overlay.RoomHeaderPresenter;

public class HiddenFamilyTagPresenter extends RoomHeaderPresenter {
    @Override
    public void bindView(ChatRoomView chatRoomView) {
        super.bindView(chatRoomView);
        avatarView.setVisibility(View.GONE);
    }
}
