/*
 * Pages the current user's visitors by count; one method sends the time bound as last_time and the
 * other as max_time.
 */
package com.syvano.api;


import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
public interface VisitorApi {
    @GET(value = "v1/users/mine/visitors/")
    Call<ResponseBody> getVisitors(@Query(value = "count") int count, @Query(value = "last_time") long lastTime);

    @GET(value = "v1/users/mine/visitors/")
    Call<ResponseBody> getVisitorsBefore(@Query(value = "count") int count, @Query(value = "max_time") long lastTime);
}
