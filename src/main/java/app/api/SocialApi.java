/*
 * Declares Retrofit endpoints for follow, block and relation data, visitors and favourites,
 * profile and avatar-album editing, the private album, noble display slots, and video-match
 * settings and activity pages. Each video_match activity has a GET detail endpoint and a POST
 * action endpoint whose body the caller builds. getUserProfile passes extra query parameters
 * through @QueryMap, where Retrofit rejects null keys or values. deleteAvatarAlbum uses @HTTP with
 * hasBody because @DELETE cannot send a body. Most paths start with a slash, while
 * getVideoMatchUser, getTopUserRechargeBubble and fetchRecommendUsers resolve relative to the base
 * URL's path.
 */
package app.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import java.util.Map;

/**
 * 好友/关注/拉黑相关 API 接口定义
 *
 * <p>业务模块:
 * <ul>
 *   <li>关注/粉丝: getFollowing / getFollowers / followUser / unfollowUser</li>
 *   <li>拉黑: blockUser / unblockUser</li>
 *   <li>访客记录: getVisitors</li>
 *   <li>收藏: getFavorites</li>
 *   <li>好友/关系: getFriendsList / getRelation / getRelationStats</li>
 *   <li>资料编辑: getUserProfile / updateUserProfile / getAvatarAlbum / updateAvatarAlbum / deleteAvatarAlbum</li>
 *   <li>私密相册: getPrivateAlbum</li>
 *   <li>贵族展示: getNobleDisplay / getNobleCandidates / fillNobleDisplay / unfillNobleDisplay</li>
 *   <li>视频匹配及活动</li>
 * </ul>
 */
public interface SocialApi {

    /** 获取用户的贵族展示信息 */
    @GET("/blue/v1/honor/noble/display/{user_id}/")
    Call<ResponseBody> getNobleDisplay(@Path("user_id") String userId, @Query("edit") boolean edit);

    /** 获取贵族展示候选列表 */
    @GET("/blue/v1/honor/noble/display/candidate/")
    Call<ResponseBody> getNobleCandidates(@Query("page") int page, @Query("count") int count);

    /** 获取 phone_bind 活动详情 */
    @GET("/blue/v1/video_match/activity/20191227_phone_bind/detail/")
    Call<ResponseBody> getPhoneBindDetail();

    /** 获取视频匹配配置信息 */
    @GET("/blue/v1/video_match/config/")
    Call<ResponseBody> getVideoMatchConfig();

    /** 获取视频匹配用户信息 */
    @GET("blue/v1/video_match/users/{user_id}/")
    Call<ResponseBody> getVideoMatchUser(@Path("user_id") String userId, @Query("match_channel") String matchChannel);

    /** 给视频匹配用户点赞 */
    @POST("/blue/v1/video_match/users/{user_id}/likes/")
    Call<ResponseBody> likeUser(@Path("user_id") String userId, @Query("scene") String scene, @Query("like_from") String likeFrom);

    /** 获取固定推荐用户 */
    @GET("/blue/v1/wall/rec/fixed/")
    Call<ResponseBody> getFixedRecommendWall();

    /** 获取大户充值活动详情 */
    @GET("/blue/v1/video_match/activity/20200921_top_user_recharge/detail/")
    Call<ResponseBody> getTopUserRechargeDetail();

    /** 获取大户充值活动气泡信息 */
    @GET("blue/v1/video_match/activity/20200921_top_user_recharge/bubble/")
    Call<ResponseBody> getTopUserRechargeBubble();

    /** 获取推荐用户实时状态 */
    @GET("/blue/v1/wall/rt_status/")
    Call<ResponseBody> getWallStatus(@Query("rec_user_ids") String fixedRecommendIds, @Query("with_vip_tag") int withVipTag);

    /** 获取访客记录 */
    @GET("/blue/v1/visitors/")
    Call<ResponseBody> getVisitors(@Query("type") String type, @Query("page") int page, @Query("limit") int limit);

    /** 获取收藏列表 */
    @GET("/blue/v1/fav/{user_id}/")
    Call<ResponseBody> getFavorites(@Path("user_id") String userId);

    /** 通话计时红包活动操作 */
    @POST("/blue/v1/video_match/activity/20191217_call_timing_redpacket/action/")
    Call<ResponseBody> postCallTimingAction(@Body RequestBody body);

    /** 获取PT Worker语言活动详情 */
    @GET("/blue/v1/video_match/activity/20200417_pt_worker_lang/detail/")
    Call<ResponseBody> getPtWorkerLangDetail();

    /** PT Worker语言活动操作 */
    @POST("/blue/v1/video_match/activity/20200417_pt_worker_lang/action/")
    Call<ResponseBody> postPtWorkerLangAction(@Body RequestBody body);

    /** 获取通话计时红包活动详情 */
    @GET("/blue/v1/video_match/activity/20191217_call_timing_redpacket/detail/")
    Call<ResponseBody> getCallTimingRedpacketDetail();

    /** 获取用户关系 */
    @GET("/blue/v1/rel/{user_id}/")
    Call<ResponseBody> getRelation(@Path("user_id") String userId);

    /** 获取关系统计 */
    @GET("/blue/v1/rel/{user_id}/stats/")
    Call<ResponseBody> getRelationStats(@Path("user_id") String userId);

    /** 添加关注 */
    @POST("/blue/v1/rel/{user_id}/follow/")
    Call<ResponseBody> followUser(@Path("user_id") String userId);

    /** 取消关注 */
    @DELETE("/blue/v1/rel/{user_id}/follow/")
    Call<ResponseBody> unfollowUser(@Path("user_id") String userId);

    /** 获取关注列表 (自己关注的人) */
    @GET("/blue/v1/rel/following/")
    Call<ResponseBody> getFollowing(@Query("page") int page, @Query("limit") int limit);

    /** 获取粉丝列表 (关注自己的人) */
    @GET("/blue/v1/rel/followed/")
    Call<ResponseBody> getFollowers(@Query("page") int page, @Query("limit") int limit);

    /** 获取好友列表 */
    @GET("/blue/v1/rel/friends/")
    Call<ResponseBody> getFriendsList(@Query("page") int page, @Query("limit") int limit);

    /** 添加拉黑 */
    @POST("/blue/v1/rel/{user_id}/block/")
    Call<ResponseBody> blockUser(@Path("user_id") String userId);

    /** 取消拉黑 */
    @DELETE("/blue/v1/rel/{user_id}/block/")
    Call<ResponseBody> unblockUser(@Path("user_id") String userId);

    /** 每日签到详情 */
    @GET("/blue/v1/video_match/activity/20191125_daily_signin/detail/")
    Call<ResponseBody> getDailySigninDetail();

    /** 每日签到 */
    @POST("/blue/v1/video_match/activity/20191125_daily_signin/action/")
    Call<ResponseBody> postDailySigninAction(@Body RequestBody body);

    /** 手机绑定活动操作 */
    @POST("/blue/v1/video_match/activity/20191227_phone_bind/action/")
    Call<ResponseBody> postPhoneBindAction(@Body RequestBody body);

    /** 大户充值活动操作 */
    @POST("/blue/v1/video_match/activity/20200921_top_user_recharge/action/")
    Call<ResponseBody> postTopUserRechargeAction(@Body RequestBody body);

    /** 获取用户资料 */
    @GET("/blue/v1/users/{user_id}/profile/")
    Call<ResponseBody> getUserProfile(@Path("user_id") String userId, @QueryMap Map<String, String> options);

    /** 举报用户 */
    @POST("/blue/v1/users/{user_id}/reports/")
    Call<ResponseBody> reportUser(@Path("user_id") String userId, @Body RequestBody body);

    /** 分享聊天室 */
    @POST("/blue/v1/chatroom/share/")
    Call<ResponseBody> shareChatroom(@Body RequestBody body);

    /** 获取用户私密相册 */
    @GET("/blue/v1/{user_id}/private_album/")
    Call<ResponseBody> getPrivateAlbum(@Path("user_id") String userId, @Query("media_type") String mediaType, @Query("page") int page, @Query("limit") int limit);

    /** 删除头像相册照片 */
    @HTTP(method = "DELETE", path = "/blue/v1/{user_id}/avatar/album/", hasBody = true)
    Call<ResponseBody> deleteAvatarAlbum(@Path("user_id") String userId, @Body RequestBody body);

    /** 更新头像相册 */
    @POST("/blue/v1/{user_id}/avatar/album/")
    Call<ResponseBody> updateAvatarAlbum(@Path("user_id") String userId, @Body RequestBody body);

    /** 获取头像相册 */
    @GET("/blue/v1/{user_id}/avatar/album/")
    Call<ResponseBody> getAvatarAlbum(@Path("user_id") String userId);

    /** Get call background */
    @GET("/blue/v1/{user_id}/call_bg/")
    Call<ResponseBody> getCallBackground(@Path("user_id") String userId);

    /** 修改某个用户信息 */
    @POST("/blue/v1/users/{user_id}/profile/")
    Call<ResponseBody> updateUserProfile(@Path("user_id") String userId, @Body RequestBody body);

    /** Fill user noble display position */
    @POST("/blue/v1/honor/noble/display/fill/")
    Call<ResponseBody> fillNobleDisplay(@Body RequestBody body);

    /** Remove user noble display position */
    @POST("/blue/v1/honor/noble/display/unfill/")
    Call<ResponseBody> unfillNobleDisplay(@Body RequestBody body);

    /**
     * This is the only call here outside the blue/v1 prefix. Since it takes no parameters, the
     * request carries only what the Retrofit client itself attaches.
     */
    @GET("v1/social/recommend_users/")
    Call<ResponseBody> fetchRecommendUsers();
}
