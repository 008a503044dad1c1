package app.core.common.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * A user's public profile data.
 */
public interface UserInfoApi {

    /** The photos and videos the user shows on the profile. */
    @GET("v1/users/{user_id}/show_media/")
    Call<ResponseBody> fetchShowMedia(@Path("user_id") String userId);
}
