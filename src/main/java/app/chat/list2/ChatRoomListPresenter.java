/*
 * Requests a page of chat rooms for a list view and wires three callbacks: one for the rooms, one
 * whose Boolean result is ignored, and one for empty-list tips.
 */
package app.chat.list2;

import android.text.TextUtils;

import com.brivotec.chat.list.mvp.ChatRoomListMvpView;
import com.brivotec.domain.ChatRoom;
import com.simple.mvp.SafePresenter;

import app.chat.api2.RoomApi;
import app.common.util.CommonUtils;
import follow.FollowManager;

public class ChatRoomListPresenter extends SafePresenter<ChatRoomListMvpView<ChatRoom>> {
    public static final int DEFAULT_OFFSET = 0;
    public RoomApi roomRepository = new RoomApi();

    public void loadRooms(String url, int offset, String position, boolean autoRefresh, boolean isNewest, String providerId) {
        String destination;
        // With no url the view is told to refresh with null, and no request is sent.
        if (TextUtils.isEmpty(url)) {
            ((ChatRoomListMvpView) getView()).onRefreshDataSet(null);
            return;
        }
        if (url.startsWith("/")) {
            url = url.substring(1);
        }
        // An offset above 1 asks for the "prev/" direction, otherwise "next/". RoomRefreshCallback
        // later uses this value to choose between refreshing and loading more.
        destination = offset > 1 ? "prev/" : "next/";
        String path = CommonUtils.concatPair(url, destination);
        long startTime = System.currentTimeMillis();
        // The path is prefixed with the current user's role from FollowManager; startTime lets the
        // callback measure the request duration.
        this.roomRepository.fetchRooms(FollowManager.getInstance().getMineRole() + path, offset, providerId, new RoomRefreshCallback(this, startTime, position, autoRefresh, isNewest, destination), IgnoreBooleanCallback.INSTANCE, new EmptyTipsCallback(this));
    }
}
