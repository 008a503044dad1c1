package alaska.debug;

import android.view.View;

import com.video.live.debug.DebugSettingActivity;

/**
 * Empties the private chat field in the debug screen.
 */
public final class ClearLastFieldClickListener implements View.OnClickListener {
    public final DebugSettingActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.privateChatEdit.setText("");
    }

    public ClearLastFieldClickListener(DebugSettingActivity activity) {
        this.activity = activity;
    }
}
