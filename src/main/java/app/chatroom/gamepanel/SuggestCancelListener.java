/*
 * Logs a cancel of the game-switch suggestion and closes the shared change-game popup if one is
 * open.
 */
package app.chatroom.gamepanel;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import app.chat.stats.ChatRoomAnalytics;
import app.chatroom.dialog2.ChatRoomMenuHelper;

public final class SuggestCancelListener implements View.OnClickListener {
    /**
     * Holds no state, so one shared instance serves every view.
     */
    public static final SuggestCancelListener INSTANCE = new SuggestCancelListener();

    @Override
    public final void onClick(View view) {
        ChatRoomAnalytics.logEvent("suggest_switch_cancel", new Bundle());
        PopupWindow popupWindow = ChatRoomMenuHelper.changeGamePopup;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
