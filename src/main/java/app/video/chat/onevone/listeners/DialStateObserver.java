/*
 * LiveData observer that adopts each non-null CallSession as the activity's callManager and adds
 * the activity to the session's room windows list, so the room can reach it.
 */
package app.video.chat.onevone.listeners;

import androidx.lifecycle.Observer;

import app.call.session.CallSession;
import video.room.core.VideoRoomBase;
import com.brivotec.video.chat.ui.onevone.EmptyDialCallActivity;

public final class DialStateObserver implements Observer {
    public final EmptyDialCallActivity activity;

    public DialStateObserver(EmptyDialCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object stateChanged) {
        CallSession session = (CallSession) stateChanged;
        // A null session keeps the previous callManager.
        if (session != null) {
            // Assigned before the room check, so a session without a media engine still replaces
            // the callManager.
            activity.callManager = session;
            VideoRoomBase room = session.mediaEngine;
            // Register the activity on the room only once.
            if (room != null && !room.windows.contains(activity)) {
                room.windows.add(activity);
            }
        }
    }
}
