/*
 * Shared callback that posts RoomEntry(1) on the default EventBus only when the result is Boolean
 * true; a null or false result posts nothing, and a non-Boolean result throws ClassCastException.
 */
package d.a.b.b.o.action;

import app.chatroom.model.RoomEntry;
import d.a.callback.Callback;
import d.a.error.RequestError;

import org.greenrobot.eventbus.EventBus;
public final class RoomEventOneCallback implements Callback {
    public static final RoomEventOneCallback instance = new RoomEventOneCallback();

    public RoomEventOneCallback() {
    }

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        Boolean bool = (Boolean) data;
        if (bool != null && bool.booleanValue()) {
            EventBus.getDefault().post(new RoomEntry(1));
        }
    }
}
