package app.chatroom.entry;

import com.brivotec.chatroom.EnterRoomMvpView;
import com.simple.mvp.SafePresenter;

import app.chat.api2.RoomApi;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Checks a room's status before it is entered (room list taps, trumpet banners) and reports the
 * result to its EnterRoomMvpView through RoomEnterListener.
 */
public class EnterRoomPresenter extends SafePresenter<EnterRoomMvpView> {

    /** Room service, created on first use. */
    public final Lazy<RoomApi> roomService = LazyKt.lazy(RoomApi::new);

    /** Queries the room's status; the view gets onEnter(room) or invalidRoom(reason). */
    public void enterRoom(String roomId) {
        roomService.getValue().queryRoomStatus(roomId == null ? "" : roomId, new RoomEnterListener(this));
    }
}
