/*
 * Receives the asynchronous Graph profile response for a FacebookLoginPlatform and reports the
 * result to that platform's listener. An error or a null object becomes onLoginFailed(-1);
 * otherwise the owner's converter builds the User passed to onLoginSuccess.
 */
package app.login.facebook;

import android.util.Log;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.brivotec.user.domain.User;

import org.json.JSONObject;

public class ProfileRequestCallback implements GraphRequest.GraphJSONObjectCallback {
    public final FacebookLoginPlatform owner;

    public ProfileRequestCallback(FacebookLoginPlatform owner) {
        this.owner = owner;
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        // The listener is read when the response arrives, and with none set the response is
        // ignored.
        if (owner.loginListener != null) {
            if (response.getError() != null || object == null) {
                Log.e("", "### fb login : " + response.getError());
                owner.loginListener.onLoginFailed(-1);
                return;
            }
            User user = owner.callback.convert(object);
            Log.e("", "### fb login : " + user);
            owner.loginListener.onLoginSuccess(user);
        }
    }
}
