/*
 * Adapter that lets the list ask the fragment for the view type of each User entry. It keeps no
 * state beyond the fragment reference.
 */
package app.roomlist;

import com.brivotec.chatroom.room.ChatRoomListFragment;
import com.brivotec.user.domain.User;

import app.ui.count.CountProvider;

public final class ChatRoomListTypeConverter implements CountProvider<User> {
    public final ChatRoomListFragment fragment;

    public ChatRoomListTypeConverter(ChatRoomListFragment chatRoomListFragment) {
        this.fragment = chatRoomListFragment;
    }

    /**
     * The result is whatever handleViewTypeConverter returns for this entry.
     */
    @Override
    public final int resolveCount(User user) {
        return this.fragment.handleViewTypeConverter(user);
    }
}
