/*
 * Finishes a profile update. When the response JSON is non-null, it writes the held nickname,
 * name, signature, height and weight onto the current session user in place. It then passes that
 * user to the wrapped callback.
 */
package app.live.network;

import com.brivotec.user.domain.User;

import app.user.UserExtensionsKt;
import app.user.repository.UserCallback;
import app.user.UserSession;
import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class UserInfoCallback2 implements Callback {
    public final String nickname;
    public final String name;
    public final String signature;
    public final int height;
    public final int weight;
    public final UserCallback callback;

    @Override
    public final void onComplete(RequestError error, Object result) {
        String nickname = this.nickname;
        String name = this.name;
        String signature = this.signature;
        int height = this.height;
        int weight = this.weight;
        Callback callback = this.callback;
        JSONObject json = (JSONObject) result;
        User user = UserSession.INSTANCE.getCurrentUser();
        if (json != null) {
            user.nickname = nickname;
            user.name = name;
            // The signature value is stored in the birthday field.
            user.birthday = signature;
            UserExtensionsKt.setHeight(user, height);
            // Height and weight are set through extension helpers, not direct field writes.
            UserExtensionsKt.setWeight(user, weight);
        }

        // The request error is dropped: the callback gets a null error and the session user even
        // when json is null, and in that case the user is unchanged. A null callback throws
        // NullPointerException.
        callback.onComplete(null, user);
    }

    public UserInfoCallback2(String nickname, String name, String signature, int height, int weight, UserCallback callback) {
        this.nickname = nickname;
        this.name = name;
        this.signature = signature;
        this.height = height;
        this.weight = weight;
        this.callback = callback;
    }
}
