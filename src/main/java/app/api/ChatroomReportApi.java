/*
 * Declares a single POST that sends a caller-built report body to the chatroom report endpoint.
 */
package app.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChatroomReportApi {
    @POST("/v1/chatroom/report/")
    Call<ResponseBody> report(@Body RequestBody requestBody);
}
