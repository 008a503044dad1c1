/*
 * Stateless shared switch listener that turns the debug config flag on or off.
 */
package alaska.debug;

import android.widget.CompoundButton;

import app.debug.prefs.DebugConfig;

import com.video.live.debug.DebugSettingActivity;

public final class DebugModeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public static final DebugModeCheckListener INSTANCE = new DebugModeCheckListener();

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int debugFlag = DebugSettingActivity.DEBUG_FLAG;
        DebugConfig config = DebugConfig.instance;
        // Sets the in-memory flag and also persists it under "chatroom_debug", so later reads of
        // the preference see the same choice.
        config.enabled = isChecked;
        config.prefs.putBoolean("chatroom_debug", isChecked);
    }
}
