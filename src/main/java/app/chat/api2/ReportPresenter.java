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
     * s is the type, u the reported user, s2 the reporter name, i the reason, s3 the room id and r
     * the optional content.
     */
    public final void sendReport(String s, User u, String s2, int i, String s3, String r) {
        JSONObject b = new JSONObject();
        if (u != null) {
            Integer b0 = 0;
            String b1 = u.id;
            // A non-numeric user id leaves user_id at 0 instead of stopping the report.
            try {
                b0 = Integer.parseInt(b1);
            } catch (NumberFormatException n) {
                n.printStackTrace();
            }

            if (b0 != null && (!((Object) b0 instanceof String) || !TextUtils.isEmpty((String) (Object) b0))) {
                AppUtils.putJsonSafely(b, "user_id", b0);
            }

            if (u.avatar != null && !TextUtils.isEmpty(u.avatar)) {
                AppUtils.putJsonSafely(b, "avatar", u.avatar);
            }

            if (u.name != null && !TextUtils.isEmpty(u.name)) {
                AppUtils.putJsonSafely(b, "name", u.name);
            }
        }

        // room_id, reporter_name and reason are always put. type and content are added only when
        // they are non-empty.
        AppUtils.putJsonSafely(b, "room_id", s3);
        AppUtils.putJsonSafely(b, "reporter_name", s2);
        AppUtils.putJsonSafely(b, "reason", Integer.valueOf(i));

        if (!TextUtils.isEmpty(s)) {
            AppUtils.putJsonSafely(b, "type", s);
        }

        if (r != null && !TextUtils.isEmpty(r)) {
            AppUtils.putJsonSafely(b, "content", r);
        }

        // The parser gets no callback, so the caller never sees the result.
        this.createService()
                .report(buildJsonBody(b))
                .enqueue(new JsonObjectParser(null, StatusParser.INSTANCE));
    }
}
