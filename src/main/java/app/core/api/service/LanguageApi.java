package app.core.api.service;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service of the language choice: posts the language the user picked (t_lang) so the
 * server serves content in it.
 */
public interface LanguageApi {

    @POST("v1/social/languages/")
    Call<ResponseBody> selectLanguage(@Body RequestBody body);
}
