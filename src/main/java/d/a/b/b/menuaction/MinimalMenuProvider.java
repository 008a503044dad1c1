/*
 * Smallest provider. For menu types other than 17 and 80 it returns the red-pocket item, plus
 * lucky number when showExtraItem is set. The room and manager flag are never consulted.
 */
package d.a.b.b.menuaction;

import com.brivotec.domain.ChatRoom;

import app.chatroom.dialog2.ChatRoomMenuHelper;

import java.util.ArrayList;
import java.util.List;

public class MinimalMenuProvider implements MenuItemProvider {
    @Override
    public List<BottomMenuItem> getMenuItems(ChatRoom chatRoom, boolean isManager, boolean showExtraItem, int menuType) {
        ArrayList<BottomMenuItem> arrayList = new ArrayList<>();
        // Types 17 and 80 get an empty list.
        if (!(menuType == 17 || menuType == 80)) {
            arrayList.add(ChatRoomMenuHelper.createRedPocketMenu());
            if (showExtraItem) {
                arrayList.add(ChatRoomMenuHelper.createLuckyNumberMenu());
            }
        }
        return arrayList;
    }
}
