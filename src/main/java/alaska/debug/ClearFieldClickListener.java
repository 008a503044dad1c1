package alaska.debug;

import android.view.View;

import com.video.live.debug.DebugSettingActivity;

/**
 * Empties the file upload field in the debug screen.
 */
public final class ClearFieldClickListener implements View.OnClickListener {
    public final DebugSettingActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.fileEdit.setText("");
    }

    public ClearFieldClickListener(DebugSettingActivity activity) {
        this.activity = activity;
    }
}
