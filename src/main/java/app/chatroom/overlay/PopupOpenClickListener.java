/*
 * Toggles the sound and effects popup anchored to a view. If no popup is showing, it inflates the
 * settings layout, wires the sound and effect buttons to their toggle listeners, stores a new
 * popup in the presenter and shows it. If one is showing, it dismisses it instead. The presenter's
 * popupWindow field decides which way each click goes.
 */
package app.chatroom.overlay;

import android.view.View;
import android.view.ViewGroup;

import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.common.util.CommonUtils;
import com.brivotec.ui.widgets.RelativePopupWindow;
import com.brivotec.ui.widgets.TextDrawableView;

import java.util.Objects;

public final class PopupOpenClickListener implements View.OnClickListener {
    public final View anchor;
    public final BottomActionPresenter toolbar;

    public PopupOpenClickListener(BottomActionPresenter bottomActionPresenter, View view) {
        this.toolbar = bottomActionPresenter;
        this.anchor = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BottomActionPresenter bottomActionPresenter = this.toolbar;
        View anchorView = this.anchor;
        Objects.requireNonNull(bottomActionPresenter);
        // With a null anchor the click does nothing, since the layout is inflated from the
        // anchor's context.
        if (anchorView != null) {
            if (bottomActionPresenter.popupWindow == null || !bottomActionPresenter.popupWindow.isShowing()) {
                View contentView = View.inflate(anchorView.getContext(), LayoutIds.layout_sound_and_effects_setting, null);
                TextDrawableView soundButton = (TextDrawableView) contentView.findViewById(ViewIds.btn_open_close_sound);
                TextDrawableView effectButton = (TextDrawableView) contentView.findViewById(ViewIds.btn_open_close_effect);
                // In mode two the effect button is hidden, but it still gets its icon and listener
                // below.
                if (bottomActionPresenter.isModeTwo()) {
                    effectButton.setVisibility(View.GONE);
                }
                // Icons are set from the current presenter flags, so the popup opens showing the
                // present mute and effect state.
                bottomActionPresenter.updateMuteIcon(soundButton);
                bottomActionPresenter.updateEffectIcon(effectButton);
                soundButton.setOnClickListener(new SoundToggleClickListener(bottomActionPresenter, soundButton));
                effectButton.setOnClickListener(new EffectSwitchClickListener(bottomActionPresenter, effectButton));
                bottomActionPresenter.popupWindow = new RelativePopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                CommonUtils.setPopupBackground(0, bottomActionPresenter.popupWindow);
                // Outside touches and focus let the popup be dismissed by tapping outside it or
                // pressing back.
                bottomActionPresenter.popupWindow.setOutsideTouchable(true);
                bottomActionPresenter.popupWindow.setFocusable(true);
                bottomActionPresenter.popupWindow.showOnAnchor(anchorView, 1, 1, true);
                return;
            }
            bottomActionPresenter.popupWindow.dismiss();
        }
    }
}
