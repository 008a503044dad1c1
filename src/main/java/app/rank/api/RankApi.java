/*
 * Retrofit endpoint definitions for room ranking: a paged leaderboard for a room and time span,
 * and the coin total a room collected over a time span.
 */
package app.rank.api;

import app.rank.model.RoomCoins;
import app.rank.model.RoomRank;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
public interface RankApi {
    @GET("v1/leaderboard/room_rank/")
    Call<RoomRank> getRoomRank(@Query("room_id") String roomId, @Query("time_span") String timeSpan, @Query("page") int page, @Query("pageNum") int pageNum);

    @GET("v1/leaderboard/rooms/{roomId}/asserts/")
    Call<RoomCoins> getRoomCoins(@Path("roomId") String roomId, @Query("time_span") String timeSpan);
}
