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
        // Hands the click to the activity's submit, with no checks in this listener.
        this.activity.submit();
    }
}
