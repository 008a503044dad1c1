/*
 * Shared callback that AdminToggleClickListener uses for admin rows. It posts a RoomEntry of kind
 * 1 on EventBus when the result is true.
 */
package app.room.userlist;

import d.a.callback.Callback;
import app.chatroom.model.RoomEntry;
import d.a.error.RequestError;

import org.greenrobot.eventbus.EventBus;
public final class OwnerCheckCallback implements Callback {
    public static final OwnerCheckCallback INSTANCE = new OwnerCheckCallback();

    @Override
    public final void onComplete(RequestError error, Object result) {
        Boolean success = (Boolean) result;
        int mode = UserViewHolder.DEFAULT_MODE;
        // A null result counts as false, and the error argument is not read.
        if (success != null ? success : false) {
            EventBus.getDefault().post(new RoomEntry(1));
        }
    }
}
