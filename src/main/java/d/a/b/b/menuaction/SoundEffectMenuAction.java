/*
 * Menu action that shows a new SoundEffectPanelDialog through the hosting activity's support
 * fragment manager.
 */
package d.a.b.b.menuaction;

import androidx.fragment.app.FragmentManager;

import com.brivotec.chat.chatroom.menu.BottomMenuDialog;
import com.brivotec.chat.chatroom.panel.soundeffect.SoundEffectPanelDialog;
import com.brivotec.domain.ChatRoom;

public final class SoundEffectMenuAction implements BottomMenuItem.MenuAction {
    public static final SoundEffectMenuAction INSTANCE = new SoundEffectMenuAction();

    @Override
    public final void onMenuClick(ChatRoom chatRoom, BottomMenuDialog bottomMenuDialog) {
        FragmentManager supportFragmentManager = bottomMenuDialog.getActivity().getSupportFragmentManager();
        // Each click builds a fresh panel. It is shown under the tag sound_effect, by which the
        // fragment manager can find it.
        new SoundEffectPanelDialog().show(supportFragmentManager, "sound_effect");
    }
}
