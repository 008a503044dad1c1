/*
 * Declares Retrofit calls that read notification lists, the system account's notifications and
 * system push messages, each returning an unparsed ResponseBody.
 */
package app.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 通知相关接口
 *
 * <p>包含: 获取通知列表, 获取系统通知</p>
 */
public interface NotificationApi {

    /** 获取通知列表 (按类型分类) */
    @GET("/v1/notifications/{account_type}/")
    Call<ResponseBody> getNotifications(
            @Path("account_type") String accountType,
            @Query("action") String action,
            @Query("read_tag") String readTag,
            @Query("identity") String identity,
            @Query("count") int count);

    /** 获取系统账户通知 */
    @GET("v1/notifications/system_account/")
    Call<ResponseBody> getSystemAccountNotifications(
            @Query("identity") String identity);

    @GET("v1/notification/system_push_messages/")
    Call<ResponseBody> getSystemPushMessages(@Query("user_type") String userType);

    /**
     * value4 is a primitive int and always appears in the query. Any null String argument is left
     * out, and the relative path resolves under the base URL's path.
     */
    @GET("v1/notification/notifications/")
    Call<ResponseBody> fetchNotifications(@Query("key") String key, @Query("direction") String direction, @Query("extra") String extra, @Query("role") String role, @Query("value4") int value4);
}
