/*
 * On click, closes the debug settings screen by calling finish on the held activity, returning to
 * whatever lies beneath it in the task.
 */
package alaska.debug;

import android.view.View;

import com.video.live.debug.DebugSettingActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final DebugSettingActivity activity;

    public FinishClickListener(DebugSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
