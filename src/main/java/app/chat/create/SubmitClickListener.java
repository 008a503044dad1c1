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
        // Hands the click to the activity's submit, with no checks in this listener.
        this.activity.submit();
    }
}
