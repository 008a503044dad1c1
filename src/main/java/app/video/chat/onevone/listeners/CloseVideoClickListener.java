/*
 * Close button handler: runs the activity's back-press handling first, then logs
 * click_close_remote_video with the call id and friend id.
 */
package app.video.chat.onevone.listeners;

import android.view.View;

import app.common.util.CommonUtils;
import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.onevone.DisplayOneVOneActivity;

public final class CloseVideoClickListener implements View.OnClickListener {
    public final DisplayOneVOneActivity activity;

    public CloseVideoClickListener(DisplayOneVOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
        User friend = activity.mFriend;
        // With no friend, the event is still sent with a null friend_id.
        String friendId = friend == null ? null : friend.id;
        CommonUtils.sendBundleStrings("call_id", activity.mRoomId, "friend_id", friendId, "click_close_remote_video");
    }
}
