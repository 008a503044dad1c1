/*
 * Runnable that logs an auto_close_remote_video event with the call id and friend id, then
 * finishes the activity; StateChangeListener posts it 120 seconds after playback state 3.
 */
package app.video.chat.onevone.listeners;

import android.os.Bundle;

import app.analytics.events.RoomEvents;
import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.onevone.DisplayOneVOneActivity;

public final class CallEndRunnable implements Runnable {
    public final DisplayOneVOneActivity activity;

    public CallEndRunnable(DisplayOneVOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        User friend = activity.mFriend;
        // A missing friend still logs the event, with a null friend_id.
        String friendId = friend == null ? null : friend.id;
        String roomId = activity.mRoomId;
        Bundle bundle = new Bundle();
        bundle.putString("call_id", roomId);
        bundle.putString("friend_id", friendId);
        RoomEvents.logEvent("auto_close_remote_video", bundle);
        activity.finish();
    }
}
