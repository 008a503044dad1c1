/*
 * Retrofit search endpoints for categories, users and topics, each paged by page and count, plus a
 * recommended-user list selected by language and source type.
 */
package com.syvano.api;


import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
public interface SearchApi {
    @GET(value = "v1/category/{lang}/search/")
    Call<ResponseBody> searchCategory(@Path(value = "lang") String language, @Query(value = "search_word") String query, @Query(value = "page") int page, @Query(value = "count") int count);

    /**
     * User search names its term q, while category search names it search_word.
     */
    @GET(value = "v1/users/search/")
    Call<ResponseBody> searchUsers(@Query(value = "q") String query, @Query(value = "page") int page, @Query(value = "count") int count);

    /**
     * Takes no search term, only the language and paging values.
     */
    @GET(value = "v1/topics/{lang}/rec/search/")
    Call<ResponseBody> searchTopics(@Path("lang") String language, @Query(value = "page") int page, @Query(value = "count") int count);

    /**
     * 获取推荐用户列表
     */
    @GET(value = "v1/users/follow/rec/")
    Call<ResponseBody> getRecommendedUsersByLang(@Query(value = "lang") String lang, @Query(value = "source_type") String sourceType);
}
