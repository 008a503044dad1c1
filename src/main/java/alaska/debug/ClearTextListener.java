/*
 * Debug-screen button that empties the agency input field; unlike the other clear buttons, it
 * changes no stored config.
 */
package alaska.debug;

import android.view.View;

import com.video.live.debug.DebugSettingActivity;

public final class ClearTextListener implements View.OnClickListener {
    public final DebugSettingActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.agencyEdit.setText("");
    }

    public ClearTextListener(DebugSettingActivity activity) {
        this.activity = activity;
    }
}
