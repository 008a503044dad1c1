package app.chat.create;

import android.view.View;

import com.brivotec.chat.create.CreateChatRoomActivity;

public final class SubmitClickListener implements View.OnClickListener {
    public final CreateChatRoomActivity activity;

    public SubmitClickListener(CreateChatRoomActivity createChatRoomActivity) {
        this.activity = createChatRoomActivity;
    }

    @Override
    public final void onClick(View view) {
        // A tap on the top area clears the input focus, which hides the keyboard.
        this.activity.clearInputFocus();
    }
}
