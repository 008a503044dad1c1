/*
 * Callback contract for a login attempt: a failure code or the signed-in user.
 */
package app.login;

import com.brivotec.user.domain.User;

public interface LoginListener {
    void onLoginFailed(int i);

    void onLoginSuccess(User user);
}
