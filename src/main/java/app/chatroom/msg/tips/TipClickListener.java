/*
 * Shared, stateless click handler that opens the app store page when the clicked message has flags
 * 4096 and ignores every other item.
 */
package app.chatroom.msg.tips;

import app.chatroom.dialog2.ChatRoomMenuHelper;
import app.callback.ClickListener;
import app.social.ChatMessage;

public final class TipClickListener implements ClickListener {
    public static final TipClickListener INSTANCE = new TipClickListener();

    @Override // app.callback.ClickListener
    public final void onClick(Object item, int i) {
        // The cast expects every clicked item to be a ChatMessage.
        if (4096 == ((ChatMessage) item).flags) {
            ChatRoomMenuHelper.openAppStorePage();
        }
    }
}
