/*
 * Shared callback that posts a RoomEntry of kind 2 on EventBus when the request reports true.
 */
package app.room.userlist;

import d.a.callback.Callback;
import app.chatroom.model.RoomEntry;
import d.a.error.RequestError;

import org.greenrobot.eventbus.EventBus;
public final class HostResultCallback implements Callback {
    public static final HostResultCallback INSTANCE = new HostResultCallback();

    @Override
    public final void onComplete(RequestError error, Object result) {
        Boolean success = (Boolean) result;
        // A null result counts as false, and the error argument is not read.
        if (success != null ? success : false) {
            EventBus.getDefault().post(new RoomEntry(2));
        }
    }
}
