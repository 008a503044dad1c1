/*
 * Tap handler on the window overlay root set up in showOverlay. It removes the manager's
 * overlayView and this root from the window immediately, with no fade.
 */
package app.chat.guide;

import android.view.View;
import android.view.WindowManager;

public final class RemoveClickListener implements View.OnClickListener {

    public final GuideManager manager;
    public final WindowManager windowManager;
    public final View view;

    public RemoveClickListener(GuideManager manager, WindowManager windowManager, View view) {
        this.manager = manager;
        this.windowManager = windowManager;
        this.view = view;
    }

    @Override
    public final void onClick(View it) {
        GuideManager manager = this.manager;
        WindowManager windowManager = this.windowManager;
        View view = this.view;

        manager.dismissOverlay();
        // If GuideDismissTask later runs for the same view, its removals fail and are only logged
        // by removeFromWindow.
        manager.removeFromWindow(windowManager, view);
    }
}
