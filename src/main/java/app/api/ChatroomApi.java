/*
 * Declares the Retrofit endpoints for acting inside a chatroom: reading a member, sending text,
 * image and emoji messages, joining and leaving, managing admins, hosts and guests, mic positions,
 * games and room settings. Retrofit builds the implementation, and each method returns an
 * unexecuted Call whose raw ResponseBody the caller must read and close. Most methods put the room
 * id into the URL with @Path and carry everything else either in a RequestBody built by the caller
 * or in query parameters. The shape of each body is therefore set by the caller, not by this
 * interface.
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

/**
 * msg 和聊天室相关
 *
 */
public interface ChatroomApi {
    /**
     * Both path values are URL-encoded and substituted into their placeholders. Retrofit throws if
     * either is null, so the caller needs both ids before building the call.
     */
    @GET("v1/chatroom/{room_id}/users/{user_id}/")
    Call<ResponseBody> getChatroomUser(@Path("room_id") String roomId,
                                   @Path("user_id") String userId);

    /**
     * A path without a leading slash resolves against the base URL's own path. With a base path of
     * api/, this becomes api/v1/chatroom/{room_id}/text/, while the methods here that start with a
     * slash drop api/ and resolve from the host root.
     */
    @POST("v1/chatroom/{room_id}/text/")
    Call<ResponseBody> sendText(@Path("room_id") String roomId,
                                        @Body RequestBody requestBody);

    /**
     * Join and leave differ only in the last path segment. Both require a body that the caller
     * fills in.
     */
    @POST("v1/chatroom/{room_id}/join/")
    Call<ResponseBody> joinChatroom(@Path("room_id") String roomId,
                                            @Body RequestBody requestBody);

    @POST("v1/chatroom/{room_id}/leave/")
    Call<ResponseBody> leaveChatroom(@Path("room_id") String roomId,
                                             @Body RequestBody requestBody);

    /**
     * Takes no room id. The game type travels as the game_type query parameter, and a null
     * gameType leaves that parameter out rather than sending it empty.
     */
    @GET("v1/chatroom/games_quick_join/")
    Call<ResponseBody> quickJoinGame(@Query("game_type") String gameType);

    /**
     * Posts a block whose scope is given in the body. The removal below instead fixes
     * block_type=image in the URL itself.
     */
    @POST("v1/chatroom/{room_id}/block_scope/")
    Call<ResponseBody> blockUser(@Path("room_id") String roomId,
                                             @Body RequestBody requestBody);

    /**
     * Retrofit appends user_id after the fixed query, giving
     * block_scope/?block_type=image&user_id=<id>. A null userId drops only the user_id part and
     * leaves block_type=image.
     */
    @DELETE("v1/chatroom/{room_id}/block_scope/?block_type=image")
    Call<ResponseBody> unblockImage(@Path("room_id") String roomId,
                                                       @Query("user_id") String userId);

    @POST("/v1/chatroom/{room_id}/admin/{userId}/")
    Call<ResponseBody> setAdmin(@Path("room_id") String roomId,
                                        @Path("userId") String userId);

    /**
     * Has the same URL shape as setAdmin, with host in place of admin.
     */
    @POST("/v1/chatroom/{room_id}/host/{userId}/")
    Call<ResponseBody> setHost(@Path("room_id") String roomId,
                                       @Path("userId") String userId);

    /**
     * Shares its path with setAdmin and differs only in the HTTP verb.
     */
    @DELETE("/v1/chatroom/{room_id}/admin/{userId}/")
    Call<ResponseBody> removeAdmin(@Path("room_id") String roomId,
                                           @Path("userId") String userId);

    /**
     * Shares its path with setHost and differs only in the HTTP verb.
     */
    @DELETE("/v1/chatroom/{room_id}/host/{userId}/")
    Call<ResponseBody> removeHost(@Path("room_id") String roomId,
                                          @Path("userId") String userId);

    @POST("v1/chatroom/{room_id}/host/apply/")
    Call<ResponseBody> applyHost(@Path("room_id") String roomId);

    @POST("v1/chatroom/{room_id}/host/leave/")
    Call<ResponseBody> leaveHost(@Path("room_id") String roomId);

    // 座位升降
    @POST("/v1/chatroom/{room_id}/mic_positions/")
    Call<ResponseBody> addMicPosition(@Path("room_id") String roomId,
                                              @Body RequestBody requestBody);

    /**
     * Like sendText, the image data is carried in a RequestBody built by the caller. This
     * interface sets no multipart encoding.
     */
    @POST("v1/chatroom/{room_id}/image/")
    Call<ResponseBody> sendImage(@Path("room_id") String roomId,
                                         @Body RequestBody requestBody);

    /**
     * The int position is written in decimal into the path. For example, position 3 in room r
     * requests /v1/chatroom/r/mic_positions/3/.
     */
    @DELETE("/v1/chatroom/{room_id}/mic_positions/{mic_position}/")
    Call<ResponseBody> deleteMicPosition(@Path("room_id") String roomId,
                                                 @Path("mic_position") int mic_position);

    /**
     * A PUT with no body argument, so Retrofit sends an empty body.
     */
    @PUT("/v1/chatroom/{room_id}/share/")
    Call<ResponseBody> shareChatroom(@Path("room_id") String roomId);

    /**
     * Guest seats use separate POST paths under guest/ for each step. An application can be
     * withdrawn with cancelGuestApply, and an invite is answered with refuseGuestInvite or
     * approveGuestInvite.
     */
    @POST("v1/chatroom/{room_id}/guest/apply/")
    Call<ResponseBody> applyGuest(@Path("room_id") String roomId,
                                          @Body RequestBody requestBody);

    @POST("v1/chatroom/{room_id}/guest/apply/cancel/")
    Call<ResponseBody> cancelGuestApply(@Path("room_id") String roomId);

    @POST("v1/chatroom/{room_id}/guest/invite/")
    Call<ResponseBody> inviteGuest(@Path("room_id") String roomId,
                                           @Body RequestBody requestBody);

    @POST("v1/chatroom/{room_id}/guest/invite/refuse/")
    Call<ResponseBody> refuseGuestInvite(@Path("room_id") String roomId,
                                                 @Body RequestBody requestBody);

    @POST("v1/chatroom/{room_id}/guest/invite/approve/")
    Call<ResponseBody> approveGuestInvite(@Path("room_id") String roomId,
                                                  @Body RequestBody requestBody);

    /**
     * Approves a pending guest application. refuseGuestApply is the counterpart under the same
     * apply/ prefix.
     */
    @POST("v1/chatroom/{room_id}/guest/apply/approve/")
    Call<ResponseBody> approveGuestApply(@Path("room_id") String roomId,
                                                 @Body RequestBody requestBody);

    /**
     * Approves a friend request; refuseFriendRequest posts to the sibling refuse/ path.
     */
    @POST("v1/chatroom/{room_id}/friend_requests/approve/")
    Call<ResponseBody> approveFriendRequest(@Path("room_id") String roomId,
                                                    @Body RequestBody requestBody);

    /**
     * Takes only the room id, with no body argument.
     */
    @POST("v1/chatroom/{room_id}/guest/leave/")
    Call<ResponseBody> leaveGuest(@Path("room_id") String roomId);

    @POST("v1/chatroom/{room_id}/guest/kick/")
    Call<ResponseBody> kickGuest(@Path("room_id") String roomId,
                                         @Body RequestBody requestBody);

    /**
     * The mic change to apply is described entirely by the caller's body.
     */
    @POST("v1/chatroom/{room_id}/guest/mic/")
    Call<ResponseBody> updateGuestMic(@Path("room_id") String roomId,
                                              @Body RequestBody requestBody);

    /**
     * Moves a user of the boss queue to a new place; the body holds user_id and position.
     */
    @POST("v1/chatroom/{room_id}/boss/apply/rank/")
    Call<ResponseBody> rankBoss(@Path("room_id") String roomId,
                                @Body RequestBody requestBody);

    /**
     * Moves a user of the guest apply queue to a new place; the body holds user_id and position.
     */
    @POST("v1/chatroom/{room_id}/guest/apply/rank/")
    Call<ResponseBody> rankApply(@Path("room_id") String roomId,
                                 @Body RequestBody requestBody);

    @POST("v1/chatroom/{room_id}/guest/apply/refuse/")
    Call<ResponseBody> refuseGuestApply(@Path("room_id") String roomId,
                                                @Body RequestBody requestBody);

    @POST("v1/chatroom/{room_id}/friend_requests/refuse/")
    Call<ResponseBody> refuseFriendRequest(@Path("room_id") String roomId,
                                                   @Body RequestBody requestBody);

    /**
     * Starting a game posts to games/, and endGame sends a DELETE to the same path. Both must
     * therefore stay on one path.
     */
    @POST("v1/chatroom/{room_id}/games/")
    Call<ResponseBody> startGame(@Path("room_id") String roomId,
                                         @Body RequestBody requestBody);

    @DELETE("v1/chatroom/{room_id}/games/")
    Call<ResponseBody> endGame(@Path("room_id") String roomId);

    /**
     * A bodiless POST; the room id alone names the draw.
     */
    @POST("v1/chatroom/{room_id}/lucky_number/")
    Call<ResponseBody> drawLuckyNumber(@Path("room_id") String roomId);

    @POST("v1/chatroom/{room_id}/emoji/")
    Call<ResponseBody> sendEmoji(@Path("room_id") String roomId,
                                         @Body RequestBody requestBody);

    /**
     * Not scoped by path. The first argument goes out as the value query parameter, and a null
     * value omits it.
     */
    @POST("v1/chatroom/send_message/")
    Call<ResponseBody> sendMessage(@Query("value") String value, @Body RequestBody body);

    /**
     * Same shape as sendMessage: a value query parameter plus a caller-built body.
     */
    @POST("v1/chatroom/ban_user/")
    Call<ResponseBody> banUser(@Query("value") String value, @Body RequestBody body);

    @POST("v1/chatroom/{room_id}/set_room_mode/")
    Call<ResponseBody> setRoomMode(@Path("room_id") String roomId, @Body RequestBody body);

    /**
     * Both arguments become the query parameters value and value1, in that order. Either one is
     * left out when null.
     */
    @GET("v1/chatroom/follow/")
    Call<ResponseBody> checkFollow(@Query("value") String value, @Query("value1") String value1);

    /**
     * Same two-parameter query shape as checkFollow.
     */
    @GET("v1/chatroom/user_count/")
    Call<ResponseBody> fetchUserCount(@Query("value") String value, @Query("value1") String value1);

    /**
     * Same two-parameter query shape as checkFollow.
     */
    @GET("v1/chatroom/gift_count/")
    Call<ResponseBody> fetchGiftCount(@Query("value") String value, @Query("value1") String value1);

    @POST("v1/chatroom/set_room_passcode/")
    Call<ResponseBody> setRoomPasscode(@Query("value") String value, @Body RequestBody body);

    /**
     * A POST with only a query parameter, so Retrofit sends an empty body.
     */
    @POST("v1/chatroom/close_room/")
    Call<ResponseBody> closeRoom(@Query("value") String value);

    /**
     * The room is identified only by the value query parameter, not by the path.
     */
    @GET("v1/chatroom/room_info/")
    Call<ResponseBody> fetchRoomInfo(@Query("value") String value);

    @GET("v1/chatroom/room_list/")
    Call<ResponseBody> fetchRoomList(@Query("value") String value);

    @POST("v1/chatroom/{room_id}/set_seat_state/")
    Call<ResponseBody> setSeatState(@Path("room_id") String roomId, @Body RequestBody body);

    /**
     * value1 is an int, so it is always sent; for example, 1 gives ?value1=1. Unlike the String
     * query parameters, it can never be omitted.
     */
    @POST("v1/chatroom/{room_id}/set_room_public_private/")
    Call<ResponseBody> setRoomPublicPrivate(@Path("room_id") String roomId, @Query("value1") int value1);

    @POST("v1/chatroom/report_room_event/")
    Call<ResponseBody> reportRoomEvent(@Query("value") String value, @Body RequestBody body);

    @POST("v1/chatroom/{room_id}/report_user/")
    Call<ResponseBody> reportUser(@Path("room_id") String roomId, @Body RequestBody body);

    /**
     * A POST whose data travels only in the query string. Retrofit still attaches an empty body.
     */
    @POST("v1/chatroom/join_room_with_passcode/")
    Call<ResponseBody> joinRoomWithPasscode(@Query("value") String value, @Query("value1") String value1);

    /**
     * A GET whose only input is the value query parameter.
     */
    @GET("v1/chatroom/rooms/")
    Call<ResponseBody> matchRooms(@Query("value") String value);
}
