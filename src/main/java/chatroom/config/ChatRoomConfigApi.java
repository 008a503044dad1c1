/*
 * Retrofit interface that fetches the chat room configuration as a raw, unparsed response body.
 */
package chatroom.config;


import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
public interface ChatRoomConfigApi {

    @GET("/v1/chatroom/config/")
    Call<ResponseBody> fetchConfig();
}
