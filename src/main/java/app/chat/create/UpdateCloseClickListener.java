/*
 * Closes the room-update screen when the bound view is clicked, by finishing the activity given to
 * the constructor.
 */
package app.chat.create;

import android.view.View;

import com.brivotec.chat.create.UpdateChatRoomActivity;

public final class UpdateCloseClickListener implements View.OnClickListener {
    public final UpdateChatRoomActivity activity;

    public UpdateCloseClickListener(UpdateChatRoomActivity updateChatRoomActivity) {
        this.activity = updateChatRoomActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
