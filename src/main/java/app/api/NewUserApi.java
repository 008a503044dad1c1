/*
 * Declares one bodiless POST that claims the new-user reward.
 */
package app.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.POST;

/**
 * 新人福利
 */
public interface NewUserApi {
    @POST("/v1/activity/new_user/reward/")
    Call<ResponseBody> getNewUserGif();
}
