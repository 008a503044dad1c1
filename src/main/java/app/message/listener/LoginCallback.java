/*
 * Reports login results per provider, with a code and a message on failure.
 */
package app.message.listener;

public interface LoginCallback {
    void onLoginFailure(String provider, int code, String msg);
    void onLoginSuccess(String provider);
}
