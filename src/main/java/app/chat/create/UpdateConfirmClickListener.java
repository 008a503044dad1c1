/*
 * On click, reads the name and description inputs of the room-update screen and hands both to
 * saveRoomInfo, which does the saving.
 */
package app.chat.create;

import android.view.View;

import com.brivotec.chat.create.UpdateChatRoomActivity;

public final class UpdateConfirmClickListener implements View.OnClickListener {
    public final UpdateChatRoomActivity activity;

    public UpdateConfirmClickListener(UpdateChatRoomActivity updateChatRoomActivity) {
        this.activity = updateChatRoomActivity;
    }

    @Override
    public final void onClick(View view) {
        // The text is read at click time, so the latest edits are the ones saved.
        UpdateChatRoomActivity updateChatRoomActivity = this.activity;
        // The description is trimmed here; the name is passed untrimmed.
        updateChatRoomActivity.saveRoomInfo(updateChatRoomActivity.nameInput.getText().toString(), updateChatRoomActivity.descriptionInput.getText().toString().trim());
    }
}
