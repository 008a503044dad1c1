/*
 * View click handler bound to the MainChatRoomFragment passed at construction; its click reads the
 * ChatRoomManager room-entry helper and the fragment's host activity.
 */
package chat.list.main;

import android.view.View;

import app.ChatRoomManager;
import app.chat.room.enter.RoomEnterer;

import com.brivotec.chat.list.main.MainChatRoomFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final MainChatRoomFragment fragment;

    @Override
    public void onClick(View view) {
        MainChatRoomFragment mainChatRoomFragment = this.fragment;
        RoomEnterer roomEnterer = ChatRoomManager.getInstance().requestHelper;
        mainChatRoomFragment.getActivity();
    }

    public FragmentClickListener(MainChatRoomFragment fragment) {
        this.fragment = fragment;
    }
}
