/*
 * Open-button handler of SetupDialog. It forwards the click to openListener when one is set, then
 * logs the open event. The dialog stays open until something else dismisses it, as
 * SetupSilentObserver does.
 */
package silent;

import android.view.View;

import app.analytics.events.CallEvents;

public final class SetupOpenClickListener implements View.OnClickListener {
    public final SetupDialog dialog;

    public SetupOpenClickListener(SetupDialog setupDialog) {
        this.dialog = setupDialog;
    }

    @Override
    public final void onClick(View view) {
        View.OnClickListener openListener = dialog.openListener;
        if (openListener != null) {
            openListener.onClick(view);
        }
        CallEvents.trackEvent("click_disturb_dialog_open", null);
    }
}
