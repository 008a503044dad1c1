/*
 * Click handler for a guide view. It first runs an optional wrapped listener, then detaches the
 * manager's attached view and fades the guide out. When the fade ends, GuideRemoveListener removes
 * the guide.
 */
package app.chat.guide;

import android.view.View;

public final class ChainedClickListener implements View.OnClickListener {
    public final GuideManager manager;
    public final View.OnClickListener listener;
    public final View view;

    public ChainedClickListener(GuideManager manager, View.OnClickListener listener, View view) {
        this.manager = manager;
        this.listener = listener;
        this.view = view;
    }


    @Override
    public final void onClick(View it) {
        GuideManager manager = this.manager;
        View.OnClickListener listener = this.listener;
        View view = this.view;

        // The wrapped listener may be null, as when showAnchoredGuide installs this handler; then
        // only the dismissal runs.
        if (listener != null) {
            listener.onClick(it);
        }

        manager.detachView();
        manager.fadeOut(view, new GuideRemoveListener(manager, view));
    }
}
