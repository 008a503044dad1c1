/*
 * Logs an at_others event with the room id, posts a UserEntry for the viewed user with code 4099
 * on the default EventBus, then dismisses the dialog.
 */
package app.chatroom.userdetail.click;

import android.os.Bundle;
import android.view.View;

import app.chatroom.model.UserEntry;
import app.chat.stats.ChatRoomAnalytics;
import com.brivotec.chat.chatroom.dialog.detail.UserDetailDialog;

import org.greenrobot.eventbus.EventBus;
public final class AtOthersClickListener implements View.OnClickListener {
    public final UserDetailDialog dialog;

    public AtOthersClickListener(UserDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String roomId = this.dialog.roomId;
        Bundle bundle = new Bundle();
        bundle.putString("room_id", roomId);
        ChatRoomAnalytics.logEvent("at_others", bundle);
        // The chat-room button posts the same user with code 4101 instead.
        EventBus.getDefault().post(new UserEntry(this.dialog.otherUser, 4099));
        this.dialog.dismiss();
    }
}
