package alaska.debug;

import android.view.View;

import com.video.live.debug.DebugSettingActivity;

/**
 * Empties the feedback field in the debug screen.
 */
public final class ClearRoomIdFieldClickListener implements View.OnClickListener {
    public final DebugSettingActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.feedbackEdit.setText("");
    }

    public ClearRoomIdFieldClickListener(DebugSettingActivity activity) {
        this.activity = activity;
    }
}
