package alaska.debug;

import android.view.View;

import com.video.live.debug.DebugSettingActivity;

/**
 * Empties the notification field in the debug screen.
 */
public final class ClearQuaternaryFieldClickListener implements View.OnClickListener {
    public final DebugSettingActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.notificationEdit.setText("");
    }

    public ClearQuaternaryFieldClickListener(DebugSettingActivity activity) {
        this.activity = activity;
    }
}
