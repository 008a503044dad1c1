/*
 * Menu action that opens the wallet's my-tools screen on its background tab.
 */
package d.a.b.b.menuaction;

import com.brivotec.chat.chatroom.menu.BottomMenuDialog;
import com.brivotec.domain.ChatRoom;

import app.resource.GiftScene;
import app.resource.WalletManager;

public final class ChangeBackgroundMenuAction implements BottomMenuItem.MenuAction {
    public static final ChangeBackgroundMenuAction INSTANCE = new ChangeBackgroundMenuAction();

    @Override
    public final void onMenuClick(ChatRoom chatRoom, BottomMenuDialog bottomMenuDialog) {
        // The tab is set on the shared MY_TOOLS scene before open, so it is already in place when
        // open receives that scene. It stays set for later uses of the same scene.
        GiftScene.MY_TOOLS.setTab("background");
        WalletManager.getInstance().settings.open(bottomMenuDialog.getActivity(), GiftScene.MY_TOOLS, false, "chatroom");
    }
}
