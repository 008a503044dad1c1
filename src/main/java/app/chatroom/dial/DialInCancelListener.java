package app.chatroom.dial;

import android.content.DialogInterface;

import com.brivotec.chatroom.dial.ChatRoomDialInFragment;
import com.brivotec.video.chat.ui.dial.activity.dialin.DialInInnerFragment;

import app.parser.AppUtils;

public final class DialInCancelListener implements DialogInterface.OnClickListener {

    public final ChatRoomDialInFragment fragment;

    public DialInCancelListener(ChatRoomDialInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AppUtils.dismissDialog(dialogInterface);
        // Queued message 1 on the fragment's handler is dropped before the call is refused, so it
        // cannot fire after the call has ended.
        DialInInnerFragment fragment = this.fragment;
        fragment.handler.removeMessages(1);
        fragment.refuseCall();
    }
}
