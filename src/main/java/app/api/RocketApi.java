/*
 * Declares read-only endpoints for a room's rocket treasures, the luck result of one session, and
 * the rocket leaderboard.
 */
package app.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 火箭API
 */
public interface RocketApi {
    @GET("/v1/chatroom/{room_id}/rocket/treasures/")
    Call<ResponseBody> getRocketTreasures(@Path("room_id") String roomId);

    /**
     * A null sessId omits sess_id, leaving only the room in the path.
     */
    @GET("/v1/chatroom/{room_id}/rocket/treasures/luck/")
    Call<ResponseBody> getRocketLuck(@Path("room_id") String roomId,
                                             @Query("sess_id") String sessId);

    /**
     * Not scoped to a room. The leaderboard is selected only by scene_id.
     */
    @GET("/v1/leaderboard/activity/ir_rocket/ranks/")
    Call<ResponseBody> getRocketRanks(@Query("scene_id") String sceneId);
}
