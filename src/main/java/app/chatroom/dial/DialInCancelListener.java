package app.chatroom.dial;

import android.content.DialogInterface;

import com.brivotec.chatroom.dial.ChatRoomDialInFragment;
import com.brivotec.video.chat.ui.dial.activity.dialin.DialInInnerFragment;

import app.parser.AppUtils;

public final class DialInCancelListener implements DialogInterface.OnClickListener {

    public final ChatRoomDialInFragment.HangUpClickListener listener;

    public DialInCancelListener(ChatRoomDialInFragment.HangUpClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AppUtils.dismissDialog(dialogInterface);
        // Queued message 1 on the fragment's handler is dropped before hangUp, so it cannot fire
        // after the call has ended.
        DialInInnerFragment fragment = this.listener.this$0;
        fragment.handler.removeMessages(1);
        this.listener.this$0.hangUp();
    }
}
