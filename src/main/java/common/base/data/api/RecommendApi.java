package common.base.data.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Users the match service recommends (the hot tab's wheel); the body says how many ("count").
 */
public interface RecommendApi {

    @POST("v1/match/recommend_users/")
    Call<ResponseBody> fetchRecommendUsers(@Body RequestBody body);
}
