/*
 * Menu action whose click does nothing. It keeps no state, so it is shared as one INSTANCE.
 */
package d.a.b.b.menuaction;

import com.brivotec.chat.chatroom.menu.BottomMenuDialog;
import com.brivotec.domain.ChatRoom;

public final class NoOpMenuAction implements BottomMenuItem.MenuAction {
    public static final NoOpMenuAction INSTANCE = new NoOpMenuAction();

    @Override
    public final void onMenuClick(ChatRoom chatRoom, BottomMenuDialog bottomMenuDialog) {
    }
}
