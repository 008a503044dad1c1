package core.app.chatroom.listener;

import android.view.View;

import com.brivotec.chatroom.helper.AlaskaFloatViewHelper;

/**
 * The invited (no assignment running) button: disables itself and asks again for the room's
 * current assignment; the answer re-enables it.
 */
public final class InvitedClickListener implements View.OnClickListener {
    public final AlaskaFloatViewHelper helper;

    public InvitedClickListener(AlaskaFloatViewHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View view) {
        view.setEnabled(false);
        helper.queryAssignmentInfo(helper.getChatRoomView().getRoomId());
    }
}
