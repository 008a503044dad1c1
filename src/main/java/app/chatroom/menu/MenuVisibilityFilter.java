/*
 * Chooses the bottom-menu item list for a chat room by the viewer's role and removes two entries
 * before returning it. The action-view flag captured by ChatRoomMenuProvider is passed on to the
 * owner and host providers.
 */
package app.chatroom.menu;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.domain.ChatRoom;

import d.a.b.b.menuaction.BottomMenuItem;
import d.a.b.b.menuaction.DefaultMenuProvider;
import d.a.b.b.menuaction.FullMenuProvider;
import d.a.b.b.menuaction.MenuItemProvider;
import d.a.b.b.menuaction.MinimalMenuProvider;

import java.util.List;
import java.util.ListIterator;

public final class MenuVisibilityFilter implements MenuItemProvider {

    public final ChatRoomMenuProvider factory;
    public final ChatRoomView roomView;
    public final boolean actionViewVisible;
    /**
     * An owner gets FullMenuProvider with the host flag, a host who is not the owner gets
     * DefaultMenuProvider, and anyone else gets MinimalMenuProvider, which takes no flags. The
     * room and display arguments go to whichever provider is chosen.
     */
    @Override
    public final List getMenuItems(ChatRoom room, boolean clickable, boolean displayEntrance, int theme) {
        // The menu set depends on whether the user owns or hosts the room
        List<BottomMenuItem> items = (this.roomView.isRoomOwner()
                ? new FullMenuProvider(this.roomView.isRoomHost(), this.actionViewVisible)
                : this.roomView.isRoomHost() ? new DefaultMenuProvider(this.actionViewVisible) : new MinimalMenuProvider())
                .getMenuItems(room, clickable, displayEntrance, theme);
        // Removal uses the iterator's own remove so the loop stays valid. The provider's list must
        // therefore be modifiable, and that same list is returned.
        ListIterator<BottomMenuItem> iterator = items.listIterator();

        // Entries 11 and 9 are not offered here
        while(iterator.hasNext()) {
            int id = iterator.next().id;
            if(id != 11 && id != 9) {
                continue;
            }
            iterator.remove();
        }

        return items;
    }

    public MenuVisibilityFilter(ChatRoomMenuProvider factory, ChatRoomView roomView, boolean actionViewVisible) {
        this.factory = factory;
        this.roomView = roomView;
        this.actionViewVisible = actionViewVisible;
    }
}
