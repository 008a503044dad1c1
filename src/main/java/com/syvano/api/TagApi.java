package com.syvano.api;

import a.ResponseBody;

import c.Call;
import c.a.GET;
import c.a.Path;
import c.a.Query;

public interface TagApi {
    /**
     * The language fills a path segment, so an empty value leaves a double slash.
     */
    @GET(value = "v1/category/{language}/search/tags/")
    Call<ResponseBody> getSearchTags(@Path(value = "language") String language);

    @GET(value = "v1/category/{language}/post/tags/")
    Call<ResponseBody> getPostTags(@Path(value = "language") String language);

    @GET(value = "v1/category/{language}/trending/tags/")
    Call<ResponseBody> getTrendingTags(@Path(value = "language") String language);

    @GET(value = "v1/category/{language}/status/tags/")
    Call<ResponseBody> getStatusTags(@Path(value = "language") String language);

    /**
     * Same path as getSearchTags; only the added style query differs.
     */
    @GET(value = "v1/category/{language}/search/tags/")
    Call<ResponseBody> searchTagsByStyle(@Path(value = "language") String language, @Query(value = "style") String style);
}
