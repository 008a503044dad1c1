/*
 * Toggles room sound from a popup button. It mutes or unmutes the room view according to the
 * current flag, flips the flag, redraws the button icon and logs the new state with the room id.
 */
package app.chatroom.overlay;

import android.view.View;

import app.common.util.CommonUtils;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.ui.widgets.TextDrawableView;

public final class SoundToggleClickListener implements View.OnClickListener {
    public final TextDrawableView button;
    public final BottomActionPresenter toolbar;

    public SoundToggleClickListener(BottomActionPresenter bottomActionPresenter, TextDrawableView textDrawableView) {
        this.toolbar = bottomActionPresenter;
        this.button = textDrawableView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BottomActionPresenter bottomActionPresenter = this.toolbar;
        TextDrawableView textDrawableView = this.button;
        ChatRoomView chatRoomView = bottomActionPresenter.getChatRoomView();
        // With no current room view nothing changes, including the flag.
        if (chatRoomView != null) {
            // The branch reads the flag before it is flipped, so sound on leads to muting and
            // roomMuted true. For example, soundEnabled true ends as false with action off.
            if (bottomActionPresenter.soundEnabled) {
                bottomActionPresenter.roomMuted = true;
                chatRoomView.onMuteRoom();
            } else {
                bottomActionPresenter.roomMuted = false;
                chatRoomView.onUnMuteRoom();
            }
            bottomActionPresenter.soundEnabled = !bottomActionPresenter.soundEnabled;
            bottomActionPresenter.updateMuteIcon(textDrawableView);
            String action = bottomActionPresenter.soundEnabled ? "on" : "off";
            CommonUtils.sendBundleEventD("room_id", chatRoomView.getRoomId(), "action", action, "cr_switch_sound");
        }
    }
}
