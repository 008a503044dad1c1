/*
 * On click, shows a confirmation dialog over the debug settings screen, with an empty title and
 * the app's whats-new text as its body.
 */
package alaska.debug;

import app.util3.AppUtils;

import android.view.View;

import app.common.ui.AlertDialogProvider;
import app.main.ui.DismissDialogListener;

import com.video.live.debug.DebugSettingActivity;
import com.video.mini.R;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final DebugSettingActivity activity;

    public ConfirmDialogClickListener(DebugSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A new provider is created on every click and inflates its views through the activity's
        // own LayoutInflater.
        AlertDialogProvider dialogProvider =
                new AlertDialogProvider(this.activity.getLayoutInflater());
        // The strings are resolved from resources on each click, not cached.
        String content = AppUtils.getAppString(R.string.whats_new_content);
        String cancel = AppUtils.getAppString(R.string.cancel);
        // Yes goes to ImageBrowserClickListener, which opens the image browser. Cancel uses the
        // shared DismissDialogListener instance.
        dialogProvider.show(this.activity, "", content,
                AppUtils.getAppString(R.string.yes), new ImageBrowserClickListener(this.activity),
                cancel, DismissDialogListener.INSTANCE);
    }
}
