/*
 * Posts a RoomStub with type 1, the viewed user's id and a null third argument on the default
 * EventBus; the dialog stays open.
 */
package app.chatroom.userdetail.click;

import android.view.View;

import app.chatroom.model.RoomStub;
import com.brivotec.chat.chatroom.dialog.detail.UserDetailDialog;

import org.greenrobot.eventbus.EventBus;
public final class EventTypeOneClickListener implements View.OnClickListener {
    public final UserDetailDialog dialog;

    public EventTypeOneClickListener(UserDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        RoomStub stub = new RoomStub(1, this.dialog.otherUser.id, null);
        EventBus.getDefault().post(stub);
    }
}
