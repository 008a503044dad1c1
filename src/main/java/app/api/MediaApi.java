/*
 * Declares Retrofit endpoints for private-album media, the show video, the oppoface audit, face
 * capture and video binding. Each returns an unexecuted Call with the raw ResponseBody, so parsing
 * and closing the body fall to the caller. Deleting from the private album uses @HTTP with hasBody
 * because Retrofit's @DELETE cannot carry a request body.
 */
package app.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 媒体相关接口
 *
 * <p>包含: 私密相册上传/删除, 展示视频获取/设置, oppoface 审核状态/上传</p>
 */
public interface MediaApi {

    /** 获取oppoface审核状态 */
    @GET("/blue/v1/audit/oppoface/status/")
    Call<ResponseBody> getOppoFaceAuditStatus(@Query("user_id") long userId, @Query("room_id") String roomId);

    /** Upload media to the private album */
    @POST("/blue/v1/private_album/")
    Call<ResponseBody> uploadPrivateAlbum(@Body RequestBody body);

    /** Delete a media from the private album */
    @HTTP(method = "DELETE", path = "/blue/v1/private_album/", hasBody = true)
    Call<ResponseBody> deletePrivateAlbum(@Body RequestBody body);

    /** 获取展示视频 */
    @GET("/blue/v1/video_match/show_video/")
    Call<ResponseBody> getShowVideo();

    /** 设置展示视频 */
    @POST("/blue/v1/video_match/show_video/")
    Call<ResponseBody> postShowVideo(@Body RequestBody body);

    /** 上传oppoface审核资料 */
    @POST("/blue/v1/audit/oppoface/upload/")
    Call<ResponseBody> uploadOppoFace(@Body RequestBody body);

    /**
     * This path and the three after it lack a leading slash, so they resolve under the base URL's
     * path. uid is a primitive int and is always sent, while a null liveSession is omitted.
     */
    @GET("v1/media/capture_config/")
    Call<ResponseBody> fetchCaptureConfig(@Query("uid") int uid, @Query("live_session") String liveSession);

    @POST("v1/media/upload_face_capture/")
    Call<ResponseBody> uploadFaceCapture(@Body RequestBody body);

    @GET("v1/media/my_video/")
    Call<ResponseBody> fetchMyVideo();

    @POST("v1/media/bind_video/")
    Call<ResponseBody> bindVideo(@Body RequestBody body);
}
