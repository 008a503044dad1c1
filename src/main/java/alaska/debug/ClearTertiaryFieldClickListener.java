package alaska.debug;

import android.view.View;

import com.video.live.debug.DebugSettingActivity;

/**
 * Empties the payment field in the debug screen.
 */
public final class ClearTertiaryFieldClickListener implements View.OnClickListener {
    public final DebugSettingActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.paymentEdit.setText("");
    }

    public ClearTertiaryFieldClickListener(DebugSettingActivity activity) {
        this.activity = activity;
    }
}
