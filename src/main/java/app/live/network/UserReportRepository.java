package app.live.network;

import com.brivotec.network.domain.SilentConfig;

import app.links.config.UrlConfig;
import app.api.ImApi;
import app.parser.AppUtils;
import app.parser.CallDurationParser;
import app.parser.SilentConfigParser;
import d.a.net.ApiProvider;
import d.a.callback.Callback;
import net.valnelor.parse.JsonObjectParser;
import net.valnelor.list.BaseParser;
import d.a.net.parse.ResponseHandler;
import app.user.repository.BooleanCallback;

import org.json.JSONObject;

public class UserReportRepository extends ApiProvider<ImApi> {
    public UserReportRepository() {
        super(UrlConfig.DEFAULT.getPrivateChat());
    }

    public void submitReport(String userId, String type, String desc, Callback<Boolean> callback) {
        JSONObject body = new JSONObject();
        AppUtils.putJsonSafely(body, "body", desc);
        AppUtils.putJsonSafely(body, "desc", type);
        AppUtils.putJsonSafely(body, "type", type);

        createService()
                .repeatCs(userId, ApiProvider.buildJsonBody(body))
                .enqueue(new d.a.net.parse.JsonObjectParser<>(new SuccessBooleanCallback(callback), JsonObjectParser.INSTANCE));
    }

    public void reportVideoCallEvent(int roomId, String subject, String roomType, String reason) {
        JSONObject body = new JSONObject();
        AppUtils.putJsonSafely(body, "room_id", roomId);
        AppUtils.putJsonSafely(body, "event_name", subject);
        AppUtils.putJsonSafely(body, "reason", roomType);
        AppUtils.putJsonSafely(body, "reason2", reason);
        createService()
                .reportVideoCallEvent(ApiProvider.buildJsonBody(body))
                .enqueue(new d.a.net.parse.JsonObjectParser<>(RoomEventCallback.INSTANCE, JsonObjectParser.INSTANCE));
    }

    public void reportTencentCall(String method, String operation, String duration) {
        try {
            JSONObject body = new JSONObject();
            AppUtils.putJsonSafely(body, "third_party", "tencent");
            AppUtils.putJsonSafely(body, "api", method);
            AppUtils.putJsonSafely(body, "request", operation);
            AppUtils.putJsonSafely(body, "response", duration);
            createService()
                    .report(ApiProvider.buildJsonBody(body))
                    .enqueue(new d.a.net.parse.JsonObjectParser<>(TencentReportCallback.INSTANCE, JsonObjectParser.INSTANCE));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void checkNotHit(String content, BooleanCallback callback) {
        JSONObject body = new JSONObject();
        AppUtils.putJsonSafely(body, "msg", content);
        createService()
                .checkKeywords(ApiProvider.buildJsonBody(body))
                .enqueue(new d.a.net.parse.JsonObjectParser<>(
                        callback,
                        new BaseParser() {
                            // Passes unless the server reports a keyword hit
                            @Override
                            public Object parseObject(JSONObject json) {
                                boolean success = true;
                                if (json.optJSONObject("data") != null) {
                                    JSONObject data = json.optJSONObject("data");
                                    if (data != null) {
                                        success = !data.optBoolean("hit");
                                    }
                                }
                                return success;
                            }
                        }
                ));
    }

    public void fetchMessage(String messageId, Callback<String> callback) {
        createService()
                .getCallStatus(messageId)
                .enqueue(new d.a.net.parse.JsonObjectParser<>(callback, new CallDurationParser()));
    }

    public void fetchSilentConfig(Callback<SilentConfig> callback) {
        createService()
                .getRoomSilent()
                .enqueue(new d.a.net.parse.JsonObjectParser<>(callback, new SilentConfigParser()));
    }
}
