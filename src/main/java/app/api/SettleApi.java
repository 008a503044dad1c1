/*
 * Declares the room settle endpoints: one user's settle data, applying and cancelling, reviewing
 * applicants, listing, removing and checking settled users, notifying them, and a follower list.
 * Applying and cancelling share a path and differ by POST and DELETE. Approving and removing an
 * applicant share a path in the same way.
 */
package app.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 签约
 */
public interface SettleApi {
    // 用户信息
    @GET("/v1/chatroom/users/{user_id}/settle/")
    Call<ResponseBody> getUserSettle(@Path("user_id") String userId);

    /**
     * A bodiless POST, so Retrofit sends an empty body.
     */
    @POST("/v1/chatroom/{room_id}/settle/apply/")
    Call<ResponseBody> applySettle(@Path("room_id") String roomId);

    /**
     * Same path as applySettle, with DELETE instead of POST.
     */
    @DELETE("/v1/chatroom/{room_id}/settle/apply/")
    Call<ResponseBody> cancelSettleApply(@Path("room_id") String roomId);

    @GET("/v1/chatroom/{room_id}/settle/applicants/")
    Call<ResponseBody> getSettleApplicants(@Path("room_id") String roomId);

    /**
     * Both ids fill their own placeholders. Retrofit throws if either is null.
     */
    @POST("/v1/chatroom/{room_id}/settle/applicants/{user_id}/")
    Call<ResponseBody> approveSettleApplicant(@Path("room_id") String roomId, @Path("user_id") String userId);

    /**
     * Same path as approveSettleApplicant, with DELETE instead of POST.
     */
    @DELETE("/v1/chatroom/{room_id}/settle/applicants/{user_id}/")
    Call<ResponseBody> removeSettleApplicant(@Path("room_id") String roomId, @Path("user_id") String userId);

    @DELETE("/v1/chatroom/{room_id}/settle/mine/")
    Call<ResponseBody> deleteSettle(@Path("room_id") String roomId);

    // 签约用户信息
    @GET("/v1/chatroom/{room_id}/settle/users/")
    Call<ResponseBody> getSettleUsers(@Path("room_id") String roomId);

    /**
     * Removes an already settled user from users/, as opposed to an applicant from applicants/.
     */
    @DELETE("/v1/chatroom/{room_id}/settle/users/{user_id}/")
    Call<ResponseBody> removeSettleUser(@Path("room_id") String roomId, @Path("user_id") String userId);

    @GET("/v1/chatroom/{room_id}/settle/users/{user_id}/status/")
    Call<ResponseBody> getSettleUserStatus(@Path("room_id") String roomId, @Path("user_id") String userId);

    /**
     * A bodiless POST addressed to all settled users of the room.
     */
    @POST("/v1/chatroom/{room_id}/settle/users/notify/")
    Call<ResponseBody> notifySettleUsers(@Path("room_id") String roomId);

    /**
     * Has no leading slash, so it resolves under the base URL's path.
     */
    @GET("v1/settle/followers/")
    Call<ResponseBody> getFollowers(@Query("id") String id);
}
