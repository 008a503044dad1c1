/*
 * Base for PushService implementations that holds the callbacks, the current user id and a
 * main-thread Handler shared with subclasses. Each callback field starts as a stub, so subclasses
 * can invoke it before any real callback is supplied. login records the id and swaps in the
 * caller's login callback, and subclasses must supply bindPushToken.
 */
package im.push;

import android.os.Handler;
import android.os.Looper;

import app.message.listener.CallbackMarker;
import app.message.listener.ErrorCallback;
import app.message.listener.LoginCallback;
import app.message.listener.MessageCallback;
import app.message.listener.stub.EmptyErrorCallback;
import app.message.listener.stub.EmptyMessageCallback;
import app.message.listener.stub.EmptyRtcEventListener;
import app.message.listener.stub.LoginLogger;
import app.user.repository.BooleanCallback;

public abstract class PushServiceBase implements PushService {

    ///////////////////////////////////////////////////////////////////////////

    /**
     * 回调
     **/

    public MessageCallback pushConfig = new EmptyMessageCallback();
    public LoginCallback loginHandler = new LoginLogger();
    public ErrorCallback logoutHandler = new EmptyErrorCallback();
    public CallbackMarker messageHandler = new EmptyRtcEventListener();

    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void login(String id, LoginCallback callback) {
        userId = id;
        // A null callback keeps whichever login handler was set before, whether the stub or an
        // earlier caller's.
        if (callback != null) {//覆盖
            this.loginHandler = callback;
        }
    }

    /**
     * Starts empty until login stores the account id.
     */
    public String userId = "";

    /**
     * Built on the main looper, so it can be created on any thread and still posts its work to the
     * UI thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    abstract public void bindPushToken(String token, String deviceType, BooleanCallback callback);
}
