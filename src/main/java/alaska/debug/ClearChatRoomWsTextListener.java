/*
 * Empties the chat room websocket field on the debug settings screen. The stored URL config
 * changes only when DebugSaveClickListener reads the fields.
 */
package alaska.debug;

import android.view.View;

import com.video.live.debug.DebugSettingActivity;

public final class ClearChatRoomWsTextListener implements View.OnClickListener {
    public final DebugSettingActivity activity;

    public ClearChatRoomWsTextListener(DebugSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.chatRoomWsEdit.setText("");
    }
}
