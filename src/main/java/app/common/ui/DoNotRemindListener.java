/*
 * A single stateless checkbox listener, shared through INSTANCE. It saves the "do not remind"
 * choice for the part-time worker prompt into global config and logs the new checked state as an
 * analytics event.
 */
package app.common.ui;

import android.os.Bundle;
import android.widget.CompoundButton;

import d.a.o1.a.config.AppGlobalConfig;
import app.event.Analytics;

import com.video.live.ui.dialog.BecomePtWorkerDialog;

public final class DoNotRemindListener implements CompoundButton.OnCheckedChangeListener {
    public static final DoNotRemindListener INSTANCE = new DoNotRemindListener();

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int initialCode = BecomePtWorkerDialog.INITIAL_CODE;
        // The preference is saved on each toggle rather than when the dialog closes, so the last
        // state wins.
        AppGlobalConfig.INSTANCE.putBoolean("do_not_remind_pt_worker", isChecked);
        Bundle params = new Bundle();
        params.putBoolean("is_checked", isChecked);
        Analytics.getInstance().logEvent("click_apply_ptworker_not_remind", params);
    }
}
