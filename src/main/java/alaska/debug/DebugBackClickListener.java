package alaska.debug;

import android.view.View;

import com.video.live.debug.DebugSettingActivity;

/**
 * Back arrow of the debug screen: closes it without saving anything.
 */
public final class DebugBackClickListener implements View.OnClickListener {
    public final DebugSettingActivity activity;

    public DebugBackClickListener(DebugSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
