/*
 * Handles the result of the IM login that ImBinder.start begins. On success it asks the push
 * service to bind the token for the user. On failure it clears the pending flag so a later start
 * can try again.
 */
package im.push.binding;

import android.util.Log;

import app.message.listener.stub.LoginLogger;
import im.push.PushService;

public class PushTokenBinder extends LoginLogger {
    public final ImBinder imBinder;
    public final PushService service;
    public final String pushToken;
    public final String userId;

    public PushTokenBinder(
            ImBinder binder, PushService pushService, String userId, String pushToken) {
        this.imBinder = binder;
        this.service = pushService;
        this.userId = userId;
        this.pushToken = pushToken;
    }

    @Override
    public void onLoginSuccess(String userId) {
        // Uses the ids captured when ImBinder built this object. pushPending stays true until
        // PushTokenCallback reports back.
        this.service.bindPushToken(this.userId, this.pushToken,
                new PushTokenCallback(this.imBinder, this.userId, this.pushToken));
        Log.e("AlaskaIMBinder", "### tim bind success");
    }

    @Override
    public void onLoginFailure(String loginInf, int code, String message) {
        super.onLoginFailure(loginInf, code, message);
        this.imBinder.pushPending = false;
    }
}
