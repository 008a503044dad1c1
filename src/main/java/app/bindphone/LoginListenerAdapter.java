/*
 * LoginListener whose callbacks do nothing, letting a subclass override just the one it needs.
 */
package app.bindphone;

import app.login.LoginListener;
import com.brivotec.user.domain.User;

public class LoginListenerAdapter implements LoginListener {

    @Override
    public void onLoginSuccess(User user) {
    }

    @Override
    public void onLoginFailed(int i) {
    }
}
