package app.chat.create;

import android.view.View;

import com.brivotec.chat.create.UpdateChatRoomActivity;

public final class UpdateSubmitClickListener implements View.OnClickListener {
    public final UpdateChatRoomActivity activity;

    public UpdateSubmitClickListener(UpdateChatRoomActivity updateChatRoomActivity) {
        this.activity = updateChatRoomActivity;
    }

    @Override
    public final void onClick(View view) {
        // A tap on the background clears the input focus, which hides the keyboard.
        this.activity.clearInputFocus();
    }
}
