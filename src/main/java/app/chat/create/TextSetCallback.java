/*
 * Fills the room-name input with a suggested name when one is clicked. The clicked item must be a
 * String.
 */
package app.chat.create;

import com.brivotec.chat.create.CreateChatRoomActivity;
import com.brivotec.chat.create.UpdateChatRoomActivity;

import app.callback.ClickListener;

public final class TextSetCallback implements ClickListener {
    public final CreateChatRoomActivity activity;

    public TextSetCallback(CreateChatRoomActivity createChatRoomActivity) {
        this.activity = createChatRoomActivity;
    }

    @Override // app.callback.ClickListener
    public final void onClick(Object item, int position) {
        // The create-room activity is used here as an UpdateChatRoomActivity, whose nameInput it
        // shares.
        UpdateChatRoomActivity activity = this.activity;
        String text = (String) item;
        activity.nameInput.setText(text);
    }
}
