/*
 * Flips the presenter's effect flag and redraws the given button's icon from the new value. It
 * then logs the switch as on or off with the room id and copies the flag into the shared
 * FloatEnabledChecker instance.
 */
package app.chatroom.overlay;

import android.view.View;

import app.common.util.CommonUtils;
import app.chatroom.main.FloatEnabledChecker;
import com.brivotec.ui.widgets.TextDrawableView;

public final class EffectSwitchClickListener implements View.OnClickListener {
    public final TextDrawableView button;
    public final BottomActionPresenter toolbar;

    public EffectSwitchClickListener(BottomActionPresenter bottomActionPresenter, TextDrawableView textDrawableView) {
        this.toolbar = bottomActionPresenter;
        this.button = textDrawableView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BottomActionPresenter bottomActionPresenter = this.toolbar;
        TextDrawableView textDrawableView = this.button;
        // The toggle happens first so the icon, the logged action and the checker all see the new
        // state; for example, true becomes false and logs off.
        bottomActionPresenter.effectEnabled = !bottomActionPresenter.effectEnabled;
        bottomActionPresenter.updateEffectIcon(textDrawableView);
        String action = bottomActionPresenter.effectEnabled ? "on" : "off";
        CommonUtils.sendBundleEventD("room_id", bottomActionPresenter.getChatRoomView().getRoomId(), "action", action, "cr_switch_effect");
        FloatEnabledChecker.instance.enabled = bottomActionPresenter.effectEnabled;
    }
}
