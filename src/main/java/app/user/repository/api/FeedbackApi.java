/*
 * Retrofit interface posting a feedback request body to the feedback endpoint.
 */
package app.user.repository.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FeedbackApi {
    @POST("v1/users/feedback/")
    Call<ResponseBody> postFeedback(@Body RequestBody postParams);
}
