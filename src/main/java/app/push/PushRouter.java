/*
 * Decides how a push click opens its intent when a floating chat room view may be showing. If the
 * video support checker is enabled, the click is dropped. With no room view, default handling
 * runs. If canDrawOverlays is true, the room view is minimized and then default handling runs.
 * Otherwise the room view shows a dialog whose listener launches the intent through the handler.
 */
package app.push;

import android.content.Intent;

import com.brivotec.chat.chatroom.main.ChatRoomView;

import app.chatroom.main.ChatRoomFloatManager;
import app.push.click.ClickHandler;
import app.push.notify.PushHandler;
import video.room.core.VideoSupportChecker;

public class PushRouter extends ClickHandler {

    @Override
    public void handleClick(PushHandler host, Intent intent) {

        // The click is dropped entirely here; not even the superclass handling runs.
        if (VideoSupportChecker.getInstance().enabled) {
            return;
        }

        if (!ChatRoomFloatManager.getInstance().hasRoomView()) {
            super.handleClick(host, intent);
            return;
        }

        boolean hasOverlay = ChatRoomFloatManager.getInstance().canDrawOverlays();
        if (hasOverlay) {
            ChatRoomView roomView = ChatRoomFloatManager.getInstance().roomView;
            if (roomView != null) {
                roomView.minimize();
            }

            super.handleClick(host, intent);
        } else {
            ChatRoomFloatManager manager = ChatRoomFloatManager.getInstance();
            IntentClickListener listener = new IntentClickListener(host, intent);
            ChatRoomView roomView = manager.roomView;
            if (roomView != null) {
                roomView.showOpenPushDialog(listener);
            }
        }
    }
}
