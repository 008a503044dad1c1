/*
 * Clears the notification URL override in the shared UrlConfig.DEFAULT and refreshes the
 * notification field to match.
 */
package alaska.debug;

import android.view.View;

import app.links.config.UrlConfig;
import app.links.config.base.UrlConfigBase;

import com.video.live.debug.DebugSettingActivity;

public final class ResetNotificationTextListener implements View.OnClickListener {
    public final DebugSettingActivity activity;

    public ResetNotificationTextListener(DebugSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UrlConfigBase urlConfigBase = UrlConfig.DEFAULT;
        urlConfigBase.setNotification("");
        // The field is filled from the getter rather than with "", so it shows whatever the config
        // reports after the setter has run.
        this.activity.notificationEdit.setText(urlConfigBase.getNotification());
    }
}
