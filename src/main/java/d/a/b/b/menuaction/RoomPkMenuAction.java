package d.a.b.b.menuaction;

import com.brivotec.chat.chatroom.menu.BottomMenuDialog;
import com.brivotec.domain.ChatRoom;

import app.chatroom.battle.RoomBattleEvent;

import org.greenrobot.eventbus.EventBus;
public final class RoomPkMenuAction implements BottomMenuItem.MenuAction {
    public static final RoomPkMenuAction INSTANCE = new RoomPkMenuAction();

    @Override
    public final void onMenuClick(ChatRoom chatRoom, BottomMenuDialog bottomMenuDialog) {
        // Stateless; each click posts a new RoomBattleEvent tagged on_room_pk_menu_click, with the
        // default extra and room.
        EventBus.getDefault().post(new RoomBattleEvent("on_room_pk_menu_click"));
    }
}
