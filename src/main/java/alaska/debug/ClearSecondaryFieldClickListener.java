package alaska.debug;

import android.view.View;

import app.links.config.UrlConfig;
import app.links.config.base.UrlConfigBase;

import com.video.live.debug.DebugSettingActivity;

/**
 * Clears the private chat entry in the default URL config, then shows the value read back from the
 * config.
 */
public final class ClearSecondaryFieldClickListener implements View.OnClickListener {
    public final DebugSettingActivity activity;

    @Override
    public final void onClick(View view) {
        DebugSettingActivity activity = this.activity;
        UrlConfigBase config = UrlConfig.DEFAULT;
        config.setPrivateChat("");
        activity.privateChatEdit.setText(config.getPrivateChat());
    }

    public ClearSecondaryFieldClickListener(DebugSettingActivity activity) {
        this.activity = activity;
    }
}
