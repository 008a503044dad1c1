/*
 * Click listener that closes the login screen by finishing the LoginActivity it was built with,
 * holding that activity for as long as the listener lives.
 */
package app.user.login;

import android.view.View;

import com.video.live.ui.login.LoginActivity;

public final class CloseLoginListener implements View.OnClickListener {
    public final LoginActivity activity;

    public CloseLoginListener(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
