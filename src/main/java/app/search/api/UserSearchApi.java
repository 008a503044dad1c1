package app.search.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserSearchApi {
  /**
   * This path is relative, so it resolves against the client's base URL.
   */
  @GET("v1/chatroom/users/search/")
  Call<ResponseBody> searchUsers(@Query("keyword")String keyword, @Query("page")int page, @Query("pageNum")int pageNum);

  /**
   * The path holds slashes ("blue/v1/search/user/"), so it is passed encoded to keep them as separators.
   */
  @GET("/{path}")
  Call<ResponseBody> searchByPath(@Path(value = "path", encoded = true)String path, @Query("keyword")String keyword, @Query("page")int page, @Query("pageNum")int pageNum);
}
