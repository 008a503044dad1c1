package app.core.base.api;

import com.brivotec.user.domain.User;

import org.json.JSONObject;

import app.links.config.UrlConfig;
import app.parser.AppUtils;
import d.a.net.ApiProvider;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Sends the reports of the report dialog: a chat room (type "room") or a user in it, with the
 * chosen reason (its index in the reason list) or the user's own text. Nothing is shown back, so
 * the answer is only logged on failure.
 */
public class ReportApi extends ApiProvider<ReportApi.Service> {

    public ReportApi() {
        super(UrlConfig.DEFAULT.getUserInfo());
    }

    public void sendReport(String type, User reportedUser, String ownerId, int reason, String roomId, String text) {
        JSONObject body = new JSONObject();
        AppUtils.putJsonSafely(body, "type", type);
        AppUtils.putJsonSafely(body, "user_id", reportedUser != null ? reportedUser.id : "");
        AppUtils.putJsonSafely(body, "owner_id", ownerId);
        AppUtils.putJsonSafely(body, "reason", reason);
        AppUtils.putJsonSafely(body, "room_id", roomId);
        AppUtils.putJsonSafely(body, "text", text);
        createService().report(buildJsonBody(body)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    response.body().close();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                android.util.Log.w("ReportApi", "report failed", t);
            }
        });
    }

    public interface Service {
        @POST("v1/reports/")
        Call<ResponseBody> report(@Body RequestBody body);
    }
}
