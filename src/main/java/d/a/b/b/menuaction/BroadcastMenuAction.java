/*
 * Menu action that opens the obtain-broadcast dialog for admins. Anyone else gets a long toast
 * stating the level needed, which is read from ChatConfigHolder.
 */
package d.a.b.b.menuaction;

import androidx.fragment.app.FragmentActivity;

import com.brivotec.chat.chatroom.broadcast.ObtainBroadcastDialog;
import com.brivotec.chat.chatroom.menu.BottomMenuDialog;
import com.brivotec.domain.ChatRoom;

import app.ChatRoomManager;
import app.chat.StringResources;
import app.chat.config3.ChatConfigHolder;
import app.chatroom.factory.DefaultDialogFactory;
import app.chatroom.factory.DialogFactory;
import app.parser.AppUtils;
import app.util2.ToastUtils;

import java.util.Locale;
import java.util.Objects;

public final class BroadcastMenuAction implements BottomMenuItem.MenuAction {
    public static final BroadcastMenuAction INSTANCE = new BroadcastMenuAction();

    @Override
    public final void onMenuClick(ChatRoom chatRoom, BottomMenuDialog bottomMenuDialog) {
        if (bottomMenuDialog.isAdmin) {
            DialogFactory dialogFactory = ChatRoomManager.getInstance().loader;
            FragmentActivity activity = bottomMenuDialog.getActivity();
            String roomId = chatRoom.roomId;
            boolean isOwner = bottomMenuDialog.isOwner;
            // This throws NullPointerException if the loader is null, and ClassCastException if it
            // is not a DefaultDialogFactory. The dialog itself is then built directly.
            Objects.requireNonNull((DefaultDialogFactory) dialogFactory);
            AppUtils.showDialog(new ObtainBroadcastDialog(activity, roomId, isOwner));
            return;
        }
        String string = bottomMenuDialog.getActivity().getString(StringResources.obtain_bc_level_limit_tips);
        ChatConfigHolder chatConfigHolder = ChatConfigHolder.instance;
        // A zero or negative stored value is replaced with 15 and written back into the shared
        // holder, so later reads also see 15.
        if (chatConfigHolder.version <= 0) {
            chatConfigHolder.version = 15;
        }
        int levelLimit = chatConfigHolder.version;
        // The tip string is a format pattern with one integer slot. Locale.US keeps the digits
        // plain, so a version of 15 is inserted as 15.
        ToastUtils.showToast(bottomMenuDialog.getActivity(), String.format(Locale.US, string, Integer.valueOf(levelLimit)), 1);
    }
}
