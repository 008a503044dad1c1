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
        // A null session keeps the previous callSession.
        if (session != null) {
            // Stored before room registration, so it is set even when the room is null.
            activity.callSession = session;
            VideoRoomBase room = session.room;
            // Register the activity on the room only once.
            if (room != null && !room.listeners.contains(activity)) {
                room.listeners.add(activity);
            }
        }
    }
}
