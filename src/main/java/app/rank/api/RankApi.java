package app.rank.api;

import s.d_2;
import s.i0.f;
import s.i0.s_2;
import s.i0.t_2;

import app.rank.model.RoomCoins;
import app.rank.model.RoomRank;

public interface RankApi {
    /**
     * room_id, time_span, page and pageNum are all sent as query values.
     */
    @f("v1/leaderboard/room_rank/")
    d_2<RoomRank> getRoomRank(@t_2("room_id") String roomId, @t_2("time_span") String timeSpan, @t_2("page") int page, @t_2("pageNum") int pageNum);

    /**
     * Here roomId fills the path segment, while time_span stays a query value.
     */
    @f("v1/leaderboard/rooms/{roomId}/asserts/")
    d_2<RoomCoins> getRoomCoins(@s_2("roomId") String roomId, @t_2("time_span") String timeSpan);
}
