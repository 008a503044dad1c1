/*
 * Close-button handler for the red packet dialog: it finishes the activity, then logs
 * "click_close_red_packet_dialog" with the room id.
 */
package app.video.chat.onevone.listeners;

import android.view.View;

import com.brivotec.video.chat.ui.onevone.RedPacketDialogActivity;

import app.common.util.CommonUtils;

public final class RedPacketCloseClick implements View.OnClickListener {
    public final RedPacketDialogActivity activity;

    @Override
    public final void onClick(View view) {
        RedPacketDialogActivity activity = this.activity;
        activity.finish();
        // finish() does not destroy the activity at once, so mRoomId can still be read here.
        CommonUtils.sendBundleString("call_id", activity.mRoomId, "click_close_red_packet_dialog");
    }

    public RedPacketCloseClick(RedPacketDialogActivity activity) {
        this.activity = activity;
    }
}
