/*
 * Debug-screen button that queries the status of the chat room chosen in the spinner;
 * DebugRoomCallback handles the reply on the activity.
 */
package alaska.debug;

import android.view.View;

import app.chat.api2.RoomApi;

import com.video.live.debug.DebugSettingActivity;

public final class ReportUserListener implements View.OnClickListener {
    public final DebugSettingActivity activity;

    @Override
    public final void onClick(View view) {
        DebugSettingActivity activity = this.activity;
        // The spinner's items must be Strings for this cast to succeed.
        String id = (String) activity.chatRoomIdSpinner.getSelectedItem();
        (new RoomApi()).queryRoomStatus(id, new DebugRoomCallback(activity));
    }

    public ReportUserListener(DebugSettingActivity activity) {
        this.activity = activity;
    }
}
