/*
 * Contract for a push and messaging backend: set it up with a context and an incoming-message
 * callback, log an account in and out, send a message at once, and register a device push token
 * together with its device type.
 */
package im.push;

import android.content.Context;

import app.message.listener.ErrorCallback;
import app.message.listener.LoginCallback;
import app.message.listener.MessageCallback;
import app.chat.message3.Message;
import app.user.repository.BooleanCallback;

public interface PushService {

    void initialize(Context context, MessageCallback callback);

    void login(String account, LoginCallback callback);

    void logout(ErrorCallback callback);

    void messageInstantSend(Message message2);

    void bindPushToken(String token, String deviceType, BooleanCallback callback);
}
