/*
 * Declares two parameterless Retrofit calls for related users and follow recommendations.
 */
package app.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;

/**
 * 频道相关用户接口
 *
 * <p>包含: 获取频道相关用户</p>
 */
public interface RelatedUsersApi {

    /** 获取频道相关用户 */
    @GET("/v1/channel/related/users/all/next/")
    Call<ResponseBody> getRelatedUsersNext();

    /**
     * This relative path is resolved against the base URL's path.
     */
    @GET("v1/related_users/follow_recommendations/")
    Call<ResponseBody> fetchFollowRecommendations();
}
