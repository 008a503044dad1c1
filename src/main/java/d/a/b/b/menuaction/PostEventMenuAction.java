/*
 * Menu action that ignores the room and dialog and, on each click, posts a new SpinCounter built
 * with 100 to the default EventBus for any subscriber.
 */
package d.a.b.b.menuaction;

import com.brivotec.chat.chatroom.menu.BottomMenuDialog;
import com.brivotec.domain.ChatRoom;

import app.chatroom.model2.SpinCounter;

import org.greenrobot.eventbus.EventBus;
public final class PostEventMenuAction implements BottomMenuItem.MenuAction {
    public static final PostEventMenuAction INSTANCE = new PostEventMenuAction();

    @Override
    public final void onMenuClick(ChatRoom chatRoom, BottomMenuDialog bottomMenuDialog) {
        EventBus.getDefault().post(new SpinCounter(100));
    }
}
