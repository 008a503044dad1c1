package com.syvano.remote;

import com.syvano.config.ApiConfig;
import com.brivotec.retrofit.callback.ResultCallback;
import com.syvano.NotificationInfo;
import com.syvano.parser.NotificationListParser;

import org.json.JSONObject;

import java.util.List;

import d.a.net.ApiProvider;

/**
 * Notifications of the short-video service: the newest list, older or newer pages of one kind
 * around a notification id, and the user's notification settings. A null callback sends the
 * request without handling the answer.
 */
public class NotificationApi {
    private final ApiProvider<com.syvano.api.NotificationApi> api = new ApiProvider<com.syvano.api.NotificationApi>(ApiConfig.BASE_URL) {
    };

    private static final RemoteCall.BodyParser<List<NotificationInfo>> LIST = new RemoteCall.BodyParser<List<NotificationInfo>>() {
        @Override
        public List<NotificationInfo> parse(String body) throws Exception {
            return NotificationListParser.getInstance().parse(new JSONObject(body));
        }
    };

    public void loadNotifications(ResultCallback<List<NotificationInfo>> callback) {
        RemoteCall.enqueue(api.createService().getNotifications(), LIST, callback);
    }

    /** The notifications of the action ("prev"/"next" ...) around lastId. */
    public void loadNotificationsOfType(String lastId, String action, ResultCallback<List<NotificationInfo>> callback) {
        RemoteCall.enqueue(api.createService().getNotificationsByAction(action, lastId), LIST, callback);
    }

    public void loadNotificationSettings(ResultCallback<JSONObject> callback) {
        RemoteCall.enqueue(api.createService().getNotificationSettings(), new RemoteCall.BodyParser<JSONObject>() {
            @Override
            public JSONObject parse(String body) throws Exception {
                return new JSONObject(body);
            }
        }, callback);
    }

    public void updateNotificationSettings(JSONObject settings, ResultCallback<Boolean> callback) {
        RemoteCall.enqueueStatus(api.createService().updateNotificationSettings(ApiProvider.buildJsonBody(settings)), callback);
    }
}
