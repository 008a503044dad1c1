/*
 * Wraps another ResponseParser for user JSON: it parses a User with it and, when that user is the
 * session's current user, hands the JSON to the session manager and returns the user that saveUser
 * produces instead of the parsed one.
 */
package app.live.http.ext;

import com.brivotec.user.domain.User;

import app.parser.AppUtils;
import app.user.BaseUserManager;
import app.user.UserSession;

import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
public final class UserParser implements ResponseParser {

    public final ResponseParser parser;

    public UserParser(ResponseParser parser) {
        this.parser = parser;
    }

    @Override
    public final Object parse(Object json) {
        ResponseParser netRespParser = this.parser;
        JSONObject resp = (JSONObject) json;
        Intrinsics.checkNotNullParameter(netRespParser, "$netRespParser");
        User user = (User) netRespParser.parse(resp);
        BaseUserManager userManager = UserSession.INSTANCE;
        if (userManager.isCurrentUser(user.id)) {
            // Before saving, resp is passed to AppUtils.putJsonSafely together with the key
            // "token" and the manager's user id.
            if (resp != null) {
                AppUtils.putJsonSafely(resp, "token", userManager.getUserId());
            }
            user = userManager.saveUser(resp);
        }
        return user;
    }
}
