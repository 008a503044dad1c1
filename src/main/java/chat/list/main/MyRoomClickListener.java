/*
 * Click handler for a MainChatRoomFragment that enters the room returned by the following tab's
 * getMyChatroom when there is one, and otherwise asks the presenter's repository for the current
 * room.
 */
package chat.list.main;

import android.view.View;

import app.chat.list2.MainChatRoomPresenter;
import app.chat.list2.MyRoomCallback;

import com.brivotec.chat.list.main.ChatFollowingTabFragment;
import com.brivotec.chat.list.main.MainChatRoomFragment;
import com.brivotec.domain.ChatRoom;

public final class MyRoomClickListener implements View.OnClickListener {
    public final MainChatRoomFragment fragment;

    @Override
    public void onClick(View view) {
        ChatRoom chatRoom;
        MainChatRoomFragment mainChatRoomFragment = this.fragment;
        // The following tab fragment may not exist yet; that case is handled the same way as the
        // tab having no room.
        ChatFollowingTabFragment chatFollowingTabFragment = mainChatRoomFragment.followingFragment;
        if (chatFollowingTabFragment != null) {
            chatRoom = chatFollowingTabFragment.getMyChatroom();
        } else {
            chatRoom = null;
        }
        if (chatRoom == null) {
            MainChatRoomPresenter mainChatRoomPresenter = mainChatRoomFragment.roomPresenter;
            // The fetched room goes to a MyRoomCallback built with this presenter and true;
            // roomPresenter must be set here, as it is not null-checked.
            mainChatRoomPresenter.roomRepository.fetchCurrentRoom(new MyRoomCallback(mainChatRoomPresenter, true));
        } else {
            mainChatRoomFragment.enterOrCreateRoom(chatRoom);
        }
    }

    public MyRoomClickListener(MainChatRoomFragment fragment) {
        this.fragment = fragment;
    }
}
