/*
 * Retrofit lookups for editing assets in one language: background music lists, an effect list and
 * a single effect, and stickers.
 */
package com.syvano.api;


import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
public interface MediaApi {
    @GET(value = "v1/feeds/{lang}/bgms/")
    Call<ResponseBody> getBgms(@Path(value = "lang") String language);

    /**
     * getBgms sends the same request without read_tag.
     */
    @GET(value = "v1/feeds/{lang}/bgms/")
    Call<ResponseBody> getBgmsByTag(@Path(value = "lang") String language, @Query(value = "read_tag") String readTag);

    /**
     * int query values are always sent, so location, page and count all appear in the URL, even
     * when they are zero.
     */
    @GET(value = "v1/feeds/{lang}/effects/")
    Call<ResponseBody> getEffects(@Path(value = "lang") String language,
                                  @Query(value = "location") int location,
                                  @Query(value = "page") int page,
                                  @Query(value = "count") int count);
    @GET(value = "v1/feeds/{lang}/effects/{effects_id}/")
    Call<ResponseBody> getEffect(@Path(value = "lang") String language, @Path(value = "effects_id") String effect);

    /**
     * Stickers use the v2 prefix, unlike the other asset paths here.
     */
    @GET(value = "v2/feeds/{lang}/stickers/")
    Call<ResponseBody> getStickers(@Path(value = "lang") String lang);
}
