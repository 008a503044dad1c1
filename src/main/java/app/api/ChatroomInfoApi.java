/*
 * Declares the Retrofit endpoints for creating, reading and updating chatrooms and their member
 * lists, along with room passwords, gifts, banners, game lists and wallet assets. Each method
 * returns an unexecuted Call yielding a raw ResponseBody. Most paths start with a slash and
 * resolve from the host root, while the last two are relative to the base URL's path.
 */
package app.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ChatroomInfoApi {
    /**
     * The API version is written into each path string: /v3/ for create, /v1/ for most reads, and
     * /v2/ for users, update and level.
     */
    @POST("/v3/chatroom/create/")
    Call<ResponseBody> createChatroom(@Body RequestBody requestBody);

    @GET("/v1/chatroom/{room_id}/")
    Call<ResponseBody> getChatroom(@Path("room_id") String roomId);

    @GET("/v1/chatroom/{room_id}/guarder/")
    Call<ResponseBody> getGuarder(@Path("room_id") String roomId);

    @GET("/v1/chatroom/{room_id}/admins/")
    Call<ResponseBody> getAdmins(@Path("room_id") String roomId);

    @GET("/v1/chatroom/{room_id}/hosts/")
    Call<ResponseBody> getHosts(@Path("room_id") String roomId);

    /**
     * The fixed count=10 comes first and type and page_num are appended after it. Page 2 therefore
     * asks for users/?count=10&type=<type>&page_num=2. A null type is dropped, but page is always
     * sent.
     */
    @GET("/v2/chatroom/{room_id}/users/?count=10")
    Call<ResponseBody> getChatroomUsers(@Path("room_id") String roomId,
                            @Query("type") String type,
                            @Query("page_num") int page);

    @GET("/v1/chatroom/{room_id}/audience/")
    Call<ResponseBody> getAudience(@Path("room_id") String roomId);

    @GET("/v1/chatroom/{room_id}/role_stats/")
    Call<ResponseBody> getRoleStats(@Path("room_id") String roomId);

    @GET("/v1/chatroom/{room_id}/day_exp/")
    Call<ResponseBody> getDayExp(@Path("room_id") String roomId);

    @POST("/v1/chatroom/gift/")
    Call<ResponseBody> sendGift(@Body RequestBody requestBody);

    @GET
    Call<ResponseBody> getGameList(@Url String api,
                           @Query("page_num") int pageNumber,
                           @Query("debug_group") boolean isDebug,
                           @Query("game_rec_type") String gameType);

    /**
     * The search text goes out as the s query parameter.
     */
    @GET("/v1/chatroom/search/")
    Call<ResponseBody> searchChatroom(@Query("s") String query);

    @PUT("/v2/chatroom/{room_id}/")
    Call<ResponseBody> updateChatroom(@Path("room_id") String roomId,
                                             @Body RequestBody requestBody);

    @GET("/v2/chatroom/{room_id}/level/")
    Call<ResponseBody> getChatroomLevel(@Path("room_id") String roomId);

    @GET("/v1/chatroom/rates/")
    Call<ResponseBody> getRates();

    @GET("/v1/chatroom/banner/")
    Call<ResponseBody> getBanner(@Query("topic_channel") String topicChannel);

    @GET("/v1/wallet/assets/")
    Call<ResponseBody> getAssets(@Query("pkg") String pkg);

    @POST("/v1/chatroom/{room_id}/set_password/")
    Call<ResponseBody> setPassword(@Path("room_id") String roomId,
                                           @Body RequestBody requestBody);

    /**
     * Uses the same path as setPassword, with DELETE instead of POST and no body.
     */
    @DELETE("/v1/chatroom/{room_id}/set_password/")
    Call<ResponseBody> clearPassword(@Path("room_id") String roomId);

    /**
     * Posts to password/ rather than set_password/, carrying the caller's body.
     */
    @POST("/v1/chatroom/{room_id}/password/")
    Call<ResponseBody> verifyPassword(@Path("room_id") String roomId,
                                              @Body RequestBody requestBody);
    @GET("/v1/chatroom/owner/{user_id}/")
    Call<ResponseBody> getOwnerChatroom(@Path("user_id") String userId);

    @GET("/v1/chatroom/mine/")
    Call<ResponseBody> getMineChatroom();

    /**
     * This path and the next have no leading slash, so they resolve under the base URL's path.
     */
    @GET("v1/chatroom_info/room_users/")
    Call<ResponseBody> getRoomUsers(@Query("value") String value);

    @GET("v1/chatroom_info/room_clazz/")
    Call<ResponseBody> fetchRoomClazz();
}
