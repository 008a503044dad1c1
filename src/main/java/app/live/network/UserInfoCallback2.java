package app.live.network;

import com.brivotec.user.domain.User;

import app.user.UserExtensionsKt;
import app.user.repository.UserCallback;
import app.user.UserSession;
import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

/**
 * Applies the profile values given at construction to the session user once the update request
 * returns.
 */
public final class UserInfoCallback2 implements Callback {
    public final String nickname;
    public final String avatar;
    public final String signature;
    public final int gender;
    public final int birthYear;
    public final UserCallback callback;

    @Override
    public final void onComplete(RequestError error, Object result) {
        String nickname = this.nickname;
        String avatar = this.avatar;
        String signature = this.signature;
        int gender = this.gender;
        int birthYear = this.birthYear;
        Callback callback = this.callback;
        JSONObject json = (JSONObject) result;
        User user = UserSession.INSTANCE.getCurrentUser();
        // Values are copied only for a non-null JSON result. Otherwise the callback still receives
        // the current user, unchanged.
        if (json != null) {
            user.nickname = nickname;
            user.avatar = avatar;
            user.birthday = signature;
            UserExtensionsKt.setGender(user, gender);
            // Gender and birth year are set through extension helpers, not direct field writes.
            UserExtensionsKt.setBirthYear(user, birthYear);
        }

        callback.onComplete(null, user);
    }

    public UserInfoCallback2(String nickname, String avatar, String signature, int gender, int birthYear, UserCallback callback) {
        this.nickname = nickname;
        this.avatar = avatar;
        this.signature = signature;
        this.gender = gender;
        this.birthYear = birthYear;
        this.callback = callback;
    }
}
