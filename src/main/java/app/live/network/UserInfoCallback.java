/*
 * Applies a profile response to the current session user and hands that user to a UserCallback.
 * Each JSON field is copied onto a User field as mapped below. Gender, country and the
 * default-avatar flag also go into the user's extras, and the server language is saved through
 * UserService.
 */
package app.live.network;

import com.brivotec.user.domain.User;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.user.UserSession;
import app.user.repository.UserCallback;

import org.json.JSONObject;

public final class UserInfoCallback implements Callback {

    public final UserService service;

    public final UserCallback callback;

    public UserInfoCallback(UserService service, UserCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void onComplete(RequestError err, Object ret) {
        UserService service = this.service;
        UserCallback callback = this.callback;
        JSONObject json = (JSONObject) ret;
        // With a null result, the current user is returned unchanged. The error is dropped, so the
        // callback always receives a null error.
        User user = UserSession.INSTANCE.getCurrentUser();
        if (json != null) {
            user.nickname = json.optString("announcement");
            user.name = json.optString("name");
            user.birthday = json.optString("birthday");
            user.signature = json.optString("phone");
            user.vip = json.optBoolean("eighteen");
            user.language = json.optString("address");
            String gender = user.gender = json.optString("gender");
            String country = user.medalsJson = json.optString("country");
            // Missing keys become empty strings or false and overwrite whatever the user held
            // before.
            user.online = json.optBoolean("is_default_name", false);
            user.extras.putBoolean("is_default_avatar", json.optBoolean("is_default_avatar", false));
            user.extras.putString("legal_gender", gender);
            user.extras.putString("country_code", country);
            service.saveServerLang(json);
        }

        // The callback must not be null, because it is called without a check.
        callback.onComplete(null, user);
    }
}
