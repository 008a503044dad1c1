/*
 * On click, opens the image picker held by the room-update screen.
 */
package app.chat.create;

import android.view.View;

import com.brivotec.chat.create.UpdateChatRoomActivity;

public final class UpdateBackClickListener implements View.OnClickListener {
    public final UpdateChatRoomActivity activity;

    public UpdateBackClickListener(UpdateChatRoomActivity updateChatRoomActivity) {
        this.activity = updateChatRoomActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.imagePicker.openImagePicker();
    }
}
