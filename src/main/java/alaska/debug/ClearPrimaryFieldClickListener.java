package alaska.debug;

import android.view.View;

import com.video.live.debug.DebugSettingActivity;

/**
 * Empties the user info field in the debug screen.
 */
public final class ClearPrimaryFieldClickListener implements View.OnClickListener {
    public final DebugSettingActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.userEdit.setText("");
    }

    public ClearPrimaryFieldClickListener(DebugSettingActivity activity) {
        this.activity = activity;
    }
}
