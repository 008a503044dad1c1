/*
 * Logs login results at error level with an empty tag: the message on failure, ignoring the code,
 * and the provider on success.
 */
package app.message.listener.stub;

import android.util.Log;

import app.message.listener.LoginCallback;

public class LoginLogger implements LoginCallback {
    @Override
    public void onLoginFailure(String provider, int code, String msg) {
        Log.e("", "### onLoginFailure : " + msg);
    }

    @Override
    public void onLoginSuccess(String provider) {
        Log.e("", "### 登录成功: " + provider);
    }
}
