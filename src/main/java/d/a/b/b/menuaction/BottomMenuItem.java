/*
 * Model for one bottom-menu cell: a fixed icon, title and id, display flags that
 * BottomMenuViewHolder reads in bind, and a MenuAction callback that takes the room and the
 * dialog.
 */
package d.a.b.b.menuaction;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.brivotec.chat.chatroom.menu.BottomMenuDialog;
import com.brivotec.domain.ChatRoom;

public class BottomMenuItem {
    @StringRes
    public final int titleRes;
    @DrawableRes
    public final int iconRes;
    public final int id;
    public MenuAction action;
    /**
     * When true, the holder dims the icon and shows the cool-time image in place of the switch.
     */
    public boolean inCoolTime;
    public int switchState;
    public boolean showRedPoint;

    /**
     * Arguments come in the order icon, title, id, action, and switchState starts at -1 so the
     * switch stays hidden.
     */
    public BottomMenuItem(int iconRes, int titleRes, int id, MenuAction menuAction) {
        this.switchState = -1;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.id = id;
        this.action = menuAction;
    }

    public interface MenuAction {
        void onMenuClick(@NonNull ChatRoom chatRoom, @NonNull BottomMenuDialog bottomMenuDialog);
    }
}
