/*
 * Starts the login flow from the debug settings screen through LoginManager's shared instance,
 * passing null as the second argument.
 */
package alaska.debug;

import android.view.View;

import app.login.LoginManager;

import com.video.live.debug.DebugSettingActivity;

public final class ShowPanelClickListener implements View.OnClickListener {
    public final DebugSettingActivity activity;

    public ShowPanelClickListener(DebugSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LoginManager.instance.startLogin(this.activity, null);
    }
}
