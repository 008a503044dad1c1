/*
 * Click handler for unknown messages. It ignores the clicked view and the held holder, and opens
 * the app store page through ChatRoomMenuHelper.
 */
package app.chat.message.holder;

import android.view.View;

import app.chatroom.dialog2.ChatRoomMenuHelper;

public final class ItemClickListener implements View.OnClickListener {
    public final DeprecatedMessageHolder presenter;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatRoomMenuHelper.openAppStorePage();
    }

    public ItemClickListener(DeprecatedMessageHolder deprecatedMessageHolder) {
        this.presenter = deprecatedMessageHolder;
    }
}
