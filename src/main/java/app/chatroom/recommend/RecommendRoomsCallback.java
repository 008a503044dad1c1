/*
 * Receives the recommended-room request result and copies up to three rooms into the presenter's
 * shared list, each one wrapped in a RecommendChatRoom. After that it tells the view to refresh.
 * On error or a null result it changes only the loading flag.
 */
package app.chatroom.recommend;

import app.util3.AppUtils;
import com.brivotec.chatroom.room.RecommendChatRoom;
import com.brivotec.domain.ChatRoom;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
public final class RecommendRoomsCallback implements Callback {
    public final RecommendChatRoomPresenter presenter;

    public RecommendRoomsCallback(RecommendChatRoomPresenter recommendChatRoomPresenter) {
        this.presenter = recommendChatRoomPresenter;
    }

    @Override
    public final void onComplete(RequestError error, Object result) {
        RecommendChatRoomPresenter recommendChatRoomPresenter = this.presenter;
        List list = (List) result;
        Intrinsics.checkNotNullParameter(recommendChatRoomPresenter, "this$0");
        // The flag is cleared before the error check, so it is reset on failure as well as on
        // success.
        recommendChatRoomPresenter.loading = false;
        if (error == null && list != null) {
            List rooms = recommendChatRoomPresenter.recommendedRooms;
            // The list is cleared only on success, so a failed request leaves the previous
            // recommendations in place.
            rooms.clear();
            // Only the first three rooms are recommended
            if (list.size() > 3) {
                // This is a view of the first three. For example, five rooms give rooms 0, 1 and
                // 2.
                list = list.subList(0, 3);
            }
            ArrayList arrayList = new ArrayList<>(AppUtils.collectionSizeOrDefault(list, 10));
            for (ChatRoom chatRoom : (List<ChatRoom>) list) {
                RecommendChatRoom recommendChatRoom = new RecommendChatRoom();
                recommendChatRoom.room = chatRoom;
                arrayList.add(recommendChatRoom);
            }
            rooms.addAll(arrayList);
            // The view is notified only after the list has been refilled.
            recommendChatRoomPresenter.getView().onFetchChatRoomList();
        }
    }
}
