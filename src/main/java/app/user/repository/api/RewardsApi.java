/*
 * Retrofit interface fetching rewards with a single GET request.
 */
package app.user.repository.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;

public interface RewardsApi {
    @GET("v1/rewards/")
    Call<ResponseBody> getRewards();
}
