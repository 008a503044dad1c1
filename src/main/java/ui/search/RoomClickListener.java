/*
 * Handles a tap on a room search result. It logs a search-click event with the keyword and room
 * id, then enters the room with the source tag "search".
 */
package ui.search;

import com.brivotec.domain.ChatRoom;
import com.brivotec.search.SearchRoomFragment;

import app.ChatRoomManager;
import d.a.logger.bundle.EventProxy;
import app.callback.ClickListener;

public final class RoomClickListener implements ClickListener {
    public final SearchRoomFragment fragment;

    public RoomClickListener(SearchRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(Object entity, int pos) {
        SearchRoomFragment fragment = this.fragment;
        // entity must be a ChatRoom; any other type throws ClassCastException.
        ChatRoom chatRoom = (ChatRoom) entity;
        // A detached fragment has no activity, so the tap is dropped with no tracking and no
        // navigation.
        if (fragment.getActivity() != null) {
            EventProxy.INSTANCE.createProxy(SearchTracker.class).trackRoomClick(fragment.keywords, chatRoom.roomId);
            ChatRoomManager.getInstance().requestHelper.enterRoom(fragment.getActivity(), chatRoom, "search");
        }
    }
}
