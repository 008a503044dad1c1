/*
 * Retrofit endpoints: queryState posts a raw request body, and fetchSignature puts account in the
 * URL path and pwd in the identifier query parameter.
 */
package d.a.g0.p.im;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SignatureApi {
    @POST("/im/v1/querystate/")
    Call<ResponseBody> queryState(@Body RequestBody requestBody);

    @GET("/im/v1/session_signature/{sdk_name}/")
    Call<ResponseBody> fetchSignature(@Path("sdk_name") String account, @Query("identifier") String pwd);
}
