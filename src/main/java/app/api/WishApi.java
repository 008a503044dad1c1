/*
 * Declares Retrofit calls to list a user's wishes, filtered by type and status, and to create a
 * wish.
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

/**
 * 用户心愿单相关接口
 *
 * <p>包含: 获取心愿单列表, 创建心愿单</p>
 */
public interface WishApi {

    /**
     * A null wishType or wishStatus is left out of the query string.
     */
    @GET("/v1/wish/{user_id}/list/")
    Call<ResponseBody> getWishList(@Path("user_id") String userId,
                                  @Query("wish_type") String wishType,
                                  @Query("wish_status") String wishStatus);

    /**
     * The body is sent as given, with its content type taken from the RequestBody.
     */
    @POST("/v1/wish/")
    Call<ResponseBody> createWish(@Body RequestBody body);
}
