package app.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 好友管理相关接口
 *
 * <p>包含: 好友列表, 发送/响应好友请求, 获取好友请求列表, 获取好友请求详情,
 * 用户关系, 聊天设置, 问候模板, 话题建议, 发送通知</p>
 */
public interface FriendApi {

    /** Get friends list of a user */
    @GET("/im/v1/{user_id}/friends/")
    Call<ResponseBody> getFriends(@Path("user_id") String uid, @Query("page") int page);

    /** Send friend request to another user */
    @POST("/im/v1/{user_id}/friendrequests/{other_user_id}/")
    Call<ResponseBody> sendFriendRequest(@Path("user_id") String userId, @Path("other_user_id") String otherUserId, @Query("request_type") String type, @Body RequestBody body);

    /** Respond to a friend request from another user with a status */
    @PUT("/im/v1/{user_id}/friendrequests/{other_user_id}/")
    Call<ResponseBody> respondToFriendRequest(@Path("user_id") String userId, @Path("other_user_id") String otherUserId, @Query("status") String status, @Query("request_type") String type);

    /** Respond to a friend request by its id with a status */
    @PUT("/im/v1/{user_id}/friendrequests/{fr_id}/")
    Call<ResponseBody> respondToFriendRequestById(@Path("user_id") String userId, @Path("fr_id") String friendRequestId, @Query("status") String status, @Query("request_type") String type);

    /** Get relationship between two user */
    @GET("/im/v1/{user_id}/relationships/{other_user_id}/")
    Call<ResponseBody> getRelationship(@Path("user_id") String userId, @Path("other_user_id") String otherUserId);

    /** Update relationship between two user */
    @PUT("/im/v1/{user_id}/relationships/{other_user_id}/")
    Call<ResponseBody> updateRelationship(@Path("user_id") String userId, @Path("other_user_id") String otherUserId, @Query("status") String status);

    /** Update chat settings */
    @PUT("/im/v1/chat_settings/")
    Call<ResponseBody> updateChatSettings(@Body RequestBody body);

    /** Get chat settings of a user */
    @GET("/im/v1/chat_settings/{user_id}/")
    Call<ResponseBody> getChatSettings(@Path("user_id") String userId);

    /** Get greeting templates */
    @GET("/im/v1/greeting_templates/")
    Call<ResponseBody> getGreetingTemplates();

    /** Get topic suggestions */
    @GET("/im/v1/topic_suggestions/")
    Call<ResponseBody> getTopicSuggestions();

    /** Retrieve a user's profile by Id */
    @GET("/im/v1/users/{user_id}/")
    Call<ResponseBody> getUser(@Path("user_id") String uid);

    /** Get friend requests of a user */
    @GET("/im/v1/{user_id}/friendrequests/")
    Call<ResponseBody> getFriendRequests(@Path("user_id") String userId, @Query("count") int count, @Query("action") String action, @Query("cursor") String cursor, @Query("request_type") String request_type);

    /** Get a specific friend request */
    @GET("/im/v1/{user_id}/friendrequests/{other_user_id}/")
    Call<ResponseBody> getFriendRequest(@Path("user_id") String userId, @Path("other_user_id") String otherUserId, @Query("request_type") String type);

    /** Send notification to other user */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/im/v1/{user_id}/notifications/{other_user_id}/")
    Call<ResponseBody> sendNotification(@Path("user_id") String userId, @Path("other_user_id") String otherUserId, @Body RequestBody body);

    @GET("v1/friend/user/")
    Call<ResponseBody> queryUser(@Query("value") String value);

    @POST("v1/friend/update_message_setting/")
    Call<ResponseBody> updateMessageSetting(@Body RequestBody body);

    @POST("v1/friend/update_friend_request/")
    Call<ResponseBody> updateFriendRequest(@Query("id") String id, @Query("id2") String id2, @Query("value2") String value2, @Query("message") String message);
}
