package app.core.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Blocking another user (status "1" blocks, "0" unblocks).
 */
public interface BlockApi {

    @POST("v1/users/{user_id}/block/{blocked_user_id}/")
    Call<ResponseBody> blockUser(@Path("user_id") String userId, @Path("blocked_user_id") String blockedUserId,
                                 @Query("status") String status);
}
