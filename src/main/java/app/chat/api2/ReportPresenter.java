/*
 * Builds a report body from the reported user, room, reporter and reason, then posts it through
 * ChatroomReportApi. StatusParser reads the response, and no callback receives it.
 */
package app.chat.api2;

import android.text.TextUtils;

import com.brivotec.user.domain.User;

import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;

import app.api.ChatroomReportApi;
import app.parser.AppUtils;

import follow.FollowManager;

import net.valnelor.parse.StatusParser;

import org.json.JSONObject;

public class ReportPresenter extends ApiProvider<ChatroomReportApi> {
    public ReportPresenter() {
        super(FollowManager.getInstance().getMineRole());
    }

    /**
     * user is the reported user, reason the reason code and content the optional content.
     */
    public final void sendReport(String type, User user, String reporterName, int reason, String roomId, String content) {
        // Keys are added only when present. User fields need a user, and type and content must be
        // non-empty. room_id, reporter_name and reason are always written.
        JSONObject body = new JSONObject();
        if (user != null) {
            Integer userId = 0;
            String userIdText = user.id;
            try {
                // A non-numeric or null id throws NumberFormatException, which is printed and
                // leaves userId at 0.
                userId = Integer.parseInt(userIdText);
            } catch (NumberFormatException n) {
                n.printStackTrace();
            }

            // userId is an Integer, so the instanceof String test is false. user_id is therefore
            // written whenever a user was given, 0 included.
            if (userId != null && (!((Object) userId instanceof String) || !TextUtils.isEmpty((String) (Object) userId))) {
                AppUtils.putJsonSafely(body, "user_id", userId);
            }

            if (user.avatar != null && !TextUtils.isEmpty(user.avatar)) {
                AppUtils.putJsonSafely(body, "avatar", user.avatar);
            }

            if (user.name != null && !TextUtils.isEmpty(user.name)) {
                AppUtils.putJsonSafely(body, "name", user.name);
            }
        }

        AppUtils.putJsonSafely(body, "room_id", roomId);
        AppUtils.putJsonSafely(body, "reporter_name", reporterName);
        AppUtils.putJsonSafely(body, "reason", Integer.valueOf(reason));

        if (!TextUtils.isEmpty(type)) {
            AppUtils.putJsonSafely(body, "type", type);
        }

        if (content != null && !TextUtils.isEmpty(content)) {
            AppUtils.putJsonSafely(body, "content", content);
        }

        // buildJsonBody turns the object into the request body. With a null callback, the parsed
        // status is delivered nowhere.
        this.createService()
                .report(buildJsonBody(body))
                .enqueue(new JsonObjectParser(null, StatusParser.INSTANCE));
    }
}
