package app.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 聊天室相关接口 - 指派单
 *
 * <p>包含: 指派单列表, 做单列表, 指派单配置, 当前指派单, 创建指派单, 自己的房间列表</p>
 */
public interface ChatroomAssignmentApi {

    /** 获取指派单列表 */
    @GET("/blue/v1/chatroom/assignment_list/")
    Call<ResponseBody> getAssignmentList(
            @Query("page") int page, @Query("limit") int limit);

    /** 获取指派单-做单列表 */
    @GET("/blue/v1/chatroom/order_list/")
    Call<ResponseBody> getOrderList(
            @Query("chatroom_id") String chatroomId,
            @Query("page") int page, @Query("limit") int limit);

    /** 获取指派单配置 */
    @GET("/blue/v1/chatroom/assignment/options/")
    Call<ResponseBody> getAssignmentOptions(@Query("chatroom_id") String chatroomId);

    /** 获取当前指派单 */
    @GET("/blue/v1/chatroom/curr_assignment/")
    Call<ResponseBody> getCurrentAssignment(
            @Query("chatroom_id") String chatroomId,
            @Query("is_open_seat") boolean isOpenSeat);

    /** 创建指派单 */
    @POST("/blue/v1/chatroom/assignment/create/")
    Call<ResponseBody> createAssignment(@Body RequestBody body);

    /** 获取自己的房间列表 */
    @GET("/blue/v1/chatroom/own_room/")
    Call<ResponseBody> getOwnRoomList(
            @Query("page") int page, @Query("limit") int limit);
}
