/*
 * Menu action that forwards the click to the dialog's clickListener, when one is set.
 */
package d.a.b.b.menuaction;

import android.view.View;

import com.brivotec.chat.chatroom.menu.BottomMenuDialog;
import com.brivotec.domain.ChatRoom;

public final class ClickListenerMenuAction implements BottomMenuItem.MenuAction {
    public static final ClickListenerMenuAction INSTANCE = new ClickListenerMenuAction();

    @Override
    public final void onMenuClick(ChatRoom chatRoom, BottomMenuDialog bottomMenuDialog) {
        View.OnClickListener onClickListener = bottomMenuDialog.clickListener;
        if (onClickListener != null) {
            // A null View is passed, so the listener must not depend on its argument.
            onClickListener.onClick(null);
        }
    }
}
