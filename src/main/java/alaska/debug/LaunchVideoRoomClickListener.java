package alaska.debug;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.common.util.CommonUtils;

import com.brivotec.video.chat.ui.debug.DebugVideoRoomActivity;
import com.video.live.debug.DebugSettingActivity;

/**
 * Opens DebugVideoRoomActivity as a viewer of the video room whose id is typed in the field.
 */
public final class LaunchVideoRoomClickListener implements View.OnClickListener {
    public final DebugSettingActivity activity;
    public final EditText roomIdEdit;

    public LaunchVideoRoomClickListener(DebugSettingActivity activity, EditText roomIdEdit) {
        this.activity = activity;
        this.roomIdEdit = roomIdEdit;
    }

    @Override
    public final void onClick(View view) {
        String roomId = CommonUtils.getTrimmedText(this.roomIdEdit);
        if (TextUtils.isEmpty(roomId)) {
            app.util3.AppUtils.showToastText("请输入内容");
            return;
        }
        Intent intent = new Intent(this.activity, DebugVideoRoomActivity.class);
        // DebugVideoRoomActivity$$DataBinder reads the id under "mRoomId".
        intent.putExtra("mRoomId", roomId);
        this.activity.startActivity(intent);
    }
}
