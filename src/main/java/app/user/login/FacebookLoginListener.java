/*
 * Click listener that starts login through the platform that LoginManager registers under "fb",
 * leaving the whole login flow to the LoginActivity it holds.
 */
package app.user.login;

import android.view.View;

import com.video.live.ui.login.LoginActivity;

import app.login.LoginManager;

public final class FacebookLoginListener implements View.OnClickListener {
    public final LoginActivity activity;

    public FacebookLoginListener(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.loginViaPlatform(LoginManager.instance.findPlatform("fb"));
    }
}
