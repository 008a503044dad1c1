/*
 * Debug-screen button that clears the match-user entry in the default URL config and shows the
 * outcome in the match field.
 */
package alaska.debug;

import android.view.View;

import app.links.config.UrlConfig;
import app.links.config.base.UrlConfigBase;

import com.video.live.debug.DebugSettingActivity;

public final class ClearAccountNameListener implements View.OnClickListener {
    public final DebugSettingActivity activity;

    @Override
    public final void onClick(View view) {
        DebugSettingActivity activity = this.activity;
        UrlConfigBase config = UrlConfig.DEFAULT;
        // The field is refilled from getMatchUser rather than set to empty, so it shows whatever
        // the config holds after clearing.
        config.setMatchUser("");
        activity.matchEdit.setText(config.getMatchUser());
    }

    public ClearAccountNameListener(DebugSettingActivity activity) {
        this.activity = activity;
    }
}
