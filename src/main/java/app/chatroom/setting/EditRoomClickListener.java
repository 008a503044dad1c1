/*
 * Click handler that logs a click_chatroom_room_setting analytics event carrying the room id. It
 * then navigates through ARouter to the /chat/room/update route, passing the whole room object as
 * the DATA parcelable.
 */
package app.chatroom.setting;

import android.os.Bundle;
import android.view.View;

import com.brivotec.chat.chatroom.setting.RoomSettingActivity;

import app.chat.stats.ChatRoomAnalytics;

import com.alibaba.android.arouter.launcher.ARouter;
public final class EditRoomClickListener implements View.OnClickListener {
    public final RoomSettingActivity activity;

    public EditRoomClickListener(RoomSettingActivity roomSettingActivity) {
        this.activity = roomSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        RoomSettingActivity activity = this.activity;
        String roomId = activity.room.roomId;
        Bundle bundle = new Bundle();
        bundle.putString("room_id", roomId);
        ChatRoomAnalytics.logEvent("click_chatroom_room_setting", bundle);
        // A separate bundle carries the navigation data, so the analytics bundle holds only the
        // room id.
        Bundle data = new Bundle();
        data.putParcelable("DATA", activity.room);
        ARouter.getInstance().build("/chat/room/update").with(data).navigation(activity);
    }
}
