/*
 * Retrofit endpoints for the current user's notifications and notification settings; reads are
 * GETs and writes post JSON bodies.
 */
package com.syvano.api;


import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
public interface NotificationApi {
    @GET(value = "v3/users/mine/notifications/")
    Call<ResponseBody> getNotifications();

    /**
     * Same path as getNotifications with action and read_tag added; null values are left out.
     */
    @GET(value = "v3/users/mine/notifications/")
    Call<ResponseBody> getNotificationsByAction(@Query(value = "action") String action, @Query(value = "read_tag") String readTag);

    @GET(value = "v1/users/mine/notifications/settings/")
    Call<ResponseBody> getNotificationSettings();

    @POST(value = "v1/users/mine/notifications/")
    @Headers(value = "Content-Type: application/json")
    Call<ResponseBody> postNotification(@Body RequestBody body);

    /**
     * Settings are read and written on the same path: GET reads them, POST updates them.
     */
    @POST(value = "v1/users/mine/notifications/settings/")
    @Headers(value = "Content-Type: application/json")
    Call<ResponseBody> updateNotificationSettings(@Body RequestBody body);
}
