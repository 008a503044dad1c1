/*
 * Debug-screen button that clears the game entry in the default URL config and shows the result in
 * the game field.
 */
package alaska.debug;

import android.view.View;

import app.links.config.UrlConfig;
import app.links.config.base.UrlConfigBase;

import com.video.live.debug.DebugSettingActivity;

public final class ClearPreferenceListener implements View.OnClickListener {
    public final DebugSettingActivity activity;

    @Override
    public final void onClick(View view) {
        DebugSettingActivity activity = this.activity;
        UrlConfigBase config = UrlConfig.DEFAULT;
        // The field is read back from getGame after clearing, so it displays the value the config
        // actually holds.
        config.setGame("");
        activity.gameEdit.setText(config.getGame());
    }

    public ClearPreferenceListener(DebugSettingActivity activity) {
        this.activity = activity;
    }
}
