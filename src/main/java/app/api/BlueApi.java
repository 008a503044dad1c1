/*
 * Declares the Retrofit endpoints of one HTTP backend; a Retrofit instance built with a base URL
 * turns this interface into a client. Every method returns Call<ResponseBody>, so callers run it
 * with execute or enqueue, read the raw body themselves and close it, and each Call runs only
 * once. GET methods send their arguments as URL query parameters, while POST methods take a
 * RequestBody the caller builds, which fixes its content type and encoding.
 */
package app.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BlueApi {
    @GET("/blue/v1/global_config/")
    Call<ResponseBody> loadGlobalConfig();

    @GET("/blue/v1/banners/")
    Call<ResponseBody> loadBanners();

    @GET("/blue/v1/vip_for_you/")
    Call<ResponseBody> loadVipForYou();

    @GET("/blue/v1/girl_for_you/")
    Call<ResponseBody> loadGirlForYou();

    @GET("/blue/v1/match/chat_user/")
    Call<ResponseBody> loadMatchChatUser();

    @GET("/blue/v1/match/chatroom/")
    Call<ResponseBody> loadMatchChatroom();

    @GET("/blue/v1/match/entrance/")
    Call<ResponseBody> loadMatchEntrance();

    /**
     * Both values go out as query text, e.g. loadILikes(0, 1) requests
     * /blue/v1/video_match/users/ilikes/?read_tag=0&page_num=1.
     */
    @GET("/blue/v1/video_match/users/ilikes/")
    Call<ResponseBody> loadILikes(@Query("read_tag") long readTag, @Query("page_num") int pageNum);

    @GET("/blue/v1/video_match/users/likemes/")
    Call<ResponseBody> loadLikeMes(@Query("read_tag") long readTag, @Query("page_num") int pageNum);

    @GET("/blue/v1/wall/tabs/")
    Call<ResponseBody> loadWallTabs();

    @GET("/blue/v1/wall/")
    Call<ResponseBody> loadWallByType(@Query("type") String type, @Query("page") int page, @Query("limit") int limit);

    /**
     * Path values are URL-encoded into their own segments, so a slash inside a name stays in one
     * segment; e.g. tab "hot", country "US", page 1, limit 20, isBoot 0 gives
     * /blue/v1/wall/hot/US/?type=...&page=1&limit=20&is_boot=0, and a null type is left out.
     */
    @GET("/blue/v1/wall/{tab_name}/{country_name}/")
    Call<ResponseBody> loadWallByTabAndCountry(@Path("tab_name") String tabName, @Path("country_name") String countryName, @Query("type") String type, @Query("page") int page, @Query("limit") int limit, @Query("is_boot") int isBoot);

    @GET("/blue/v1/fav/")
    Call<ResponseBody> loadFavorites(@Query("page") int page, @Query("limit") int limit);

    @GET("/blue/v1/ptworker/rec/{tab_name}")
    Call<ResponseBody> loadPtWorkerRecommendations(@Path("tab_name") String tabName, @Query("page") int page, @Query("limit") int limit);

    @GET("/blue/v1/{user_id}/today_video/")
    Call<ResponseBody> loadTodayVideo(@Path("user_id") String userId);

    /**
     * Shares its path with loadTodayVideo; only the HTTP method and the body differ.
     */
    @POST("/blue/v1/{user_id}/today_video/")
    Call<ResponseBody> postTodayVideo(@Path("user_id") String userId, @Body RequestBody requestBody);

    @POST("/blue/v1/video_match/users/rec/transfer/")
    Call<ResponseBody> sendVideoMatchTransfer(@Body RequestBody requestBody);

    @POST("/blue/v1/video_match/activity/20200612_gift_for_you/action/")
    Call<ResponseBody> sendGiftForYouAction(@Body RequestBody requestBody);

    @GET("/blue/v1/game/dice/")
    Call<ResponseBody> rollDice(@Query("video_room_id") String videoRoomId, @Query("other_user_id") String otherUserId);

    @POST("/blue/v1/msg/secret/")
    Call<ResponseBody> sendSecretMessage(@Body RequestBody requestBody);

    @POST("/blue/v1/msg/secret/pay/")
    Call<ResponseBody> paySecretMessage(@Body RequestBody requestBody);

    @POST("/blue/v1/msg/advanced/pay/")
    Call<ResponseBody> sendAdvancedPay(@Body RequestBody requestBody);

    @POST("/blue/v1/match/action/")
    Call<ResponseBody> sendMatchAction(@Body RequestBody requestBody);

    @POST("/blue/v1/ptworker/work/{action}/")
    Call<ResponseBody> sendPtWorkerAction(@Path("action") String action, @Body RequestBody requestBody);

    @POST("/blue/v1/action_log/")
    Call<ResponseBody> sendActionLog(@Body RequestBody requestBody);

    /**
     * Unlike the other paths this one has no leading slash, so Retrofit resolves it against the
     * base URL's path rather than the host root.
     */
    @GET("v1/blue/recent_contacts/")
    Call<ResponseBody> getRecentContacts();
}
