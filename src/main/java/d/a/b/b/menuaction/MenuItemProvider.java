/*
 * Contract for building the bottom-menu item list from a room, a manager flag, an extra-item flag
 * and a menu type.
 */
package d.a.b.b.menuaction;

import com.brivotec.domain.ChatRoom;

import java.util.List;

public interface MenuItemProvider {
    List<BottomMenuItem> getMenuItems(ChatRoom chatRoom, boolean isManager, boolean showExtraItem, int menuType);
}
