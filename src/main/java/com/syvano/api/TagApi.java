/*
 * Retrofit lookups for the tag lists of one language, split into search, post, trending and status
 * groups.
 */
package com.syvano.api;


import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
public interface TagApi {
    @GET(value = "v1/category/{language}/search/tags/")
    Call<ResponseBody> getSearchTags(@Path(value = "language") String language);

    @GET(value = "v1/category/{language}/post/tags/")
    Call<ResponseBody> getPostTags(@Path(value = "language") String language);

    @GET(value = "v1/category/{language}/trending/tags/")
    Call<ResponseBody> getTrendingTags(@Path(value = "language") String language);

    @GET(value = "v1/category/{language}/status/tags/")
    Call<ResponseBody> getStatusTags(@Path(value = "language") String language);

    /**
     * Same path as getSearchTags with a style query; a null style sends the same request as
     * getSearchTags.
     */
    @GET(value = "v1/category/{language}/search/tags/")
    Call<ResponseBody> searchTagsByStyle(@Path(value = "language") String language, @Query(value = "style") String style);
}
