/*
 * Opens the recharge dialog from a floating button and logs the click. The debounced base class
 * calls onSafeClick. The activity and source given at construction decide where the dialog opens
 * and how the scene channel and event name are built.
 */
package app.vip.floatbtn;

import android.app.Activity;
import android.view.View;

import app.analytics.events.RoomEvents;
import app.launcher.DialogRechargeLauncher;
import app.parser.AppUtils;
import app.ui.click.DebouncedClickListener;

public class FloatRechargeClickListener extends DebouncedClickListener {
    public final Activity activity;
    public final String source;

    public FloatRechargeClickListener(Activity activity, String source) {
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void onSafeClick(View v) {
        // A null activity gives no dialog and no event.
        if (activity == null) {
            return;
        }

        DialogRechargeLauncher launcher = new DialogRechargeLauncher();
        launcher.interceptor = null;
        // The scene channel joins "home_float_btn" and source with AppUtils.joinWithBar.
        launcher.withSceneChannel(AppUtils.joinWithBar("home_float_btn", source));
        launcher.launch(activity);
        RoomEvents.trackEventWithExtras("click_" + source + "_recharge_entrance", null);
    }
}
