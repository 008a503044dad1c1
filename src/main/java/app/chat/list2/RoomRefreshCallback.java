/*
 * Finishes a room list request: it logs a timing event, then routes the rooms to the list view as
 * either a full refresh or an appended page.
 */
package app.chat.list2;

import android.os.Bundle;

import com.brivotec.chat.list.mvp.ChatRoomListMvpView;
import com.brivotec.domain.ChatRoom;

import app.chat.stats.ChatRoomAnalytics;
import app.parser.AppUtils;
import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.List;

public final class RoomRefreshCallback implements Callback<List<ChatRoom>> {

    public final ChatRoomListPresenter presenter;

    public final long startTime;
    public final String position;
    public final boolean autoRefresh;
    public final boolean newest;
    /**
     * The "next/" or "prev/" segment used to build the request path; it picks which view method
     * receives the rooms.
     */
    public final String direction;

    public RoomRefreshCallback(ChatRoomListPresenter presenter, long startTime, String position, boolean autoRefresh, boolean newest, String direction) {
        this.presenter = presenter;

        this.startTime = startTime;
        this.position = position;
        this.autoRefresh = autoRefresh;
        this.newest = newest;
        this.direction = direction;
    }

    @Override
    public final void onComplete(RequestError error, List<ChatRoom> rooms) {
        // A null or empty list counts as 0, so the event is still logged.
        int size = !AppUtils.isEmptyCollection(rooms) ? rooms.size() : 0;
        // Elapsed milliseconds since loadRooms started; for example, a start at 10,000 and
        // completion at 10,350 logs 350.
        long endTime = System.currentTimeMillis() - this.startTime;
        Bundle bundle = new Bundle();
        bundle.putInt("count", size);
        bundle.putLong("request_time", endTime);
        bundle.putBoolean("autorefresh", this.autoRefresh);
        bundle.putString("pos", this.position);
        // This "direction" value comes from the newest flag, not from the request direction field.
        bundle.putString("direction", this.newest ? "new" : "more");
        ChatRoomAnalytics.logEvent("chatroom_refresh_response", bundle);
        // The event is logged even after the view has gone; only delivery requires an attached
        // view. Rooms are passed on without checking the error.
        if (this.presenter.isViewAttached()) {
            // "next/" (offset 0 or 1) replaces the list, while "prev/" appends more rooms.
            boolean refresh = "next/".equals(this.direction);
            ChatRoomListMvpView<ChatRoom> view = (ChatRoomListMvpView) this.presenter.getView();
            if (refresh) {
                view.onRefreshDataSet(rooms);
            } else {
                view.onLoadMoreDataSet(rooms);
            }
        }
    }
}
