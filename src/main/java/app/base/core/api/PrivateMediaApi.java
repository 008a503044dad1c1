package app.base.core.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The user's private media (photos and videos shown behind a lock): report a newly uploaded one,
 * delete one. Both take a JSON body with media_type and media_url.
 */
public interface PrivateMediaApi {

    @POST("v1/private_media/report/")
    Call<ResponseBody> reportMedia(@Body RequestBody body);

    @POST("v1/private_media/delete/")
    Call<ResponseBody> deleteMedia(@Body RequestBody body);
}
