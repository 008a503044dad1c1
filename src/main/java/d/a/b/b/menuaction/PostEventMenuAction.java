package d.a.b.b.menuaction;

import com.brivotec.chat.chatroom.menu.BottomMenuDialog;
import com.brivotec.domain.ChatRoom;

import app.chatroom.model2.SpinCounter;

/**
 * Stateless action that only posts a SpinCounter(100); one shared INSTANCE serves every item using
 * it.
 */
public final class PostEventMenuAction implements BottomMenuItem.MenuAction {
    public static final PostEventMenuAction INSTANCE = new PostEventMenuAction();

    @Override
    public final void onMenuClick(ChatRoom chatRoom, BottomMenuDialog bottomMenuDialog) {
        l.a.a.c.b().f(new SpinCounter(100));
    }
}
