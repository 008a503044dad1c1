/*
 * Timed task that GuideHideListener posts five seconds after a window overlay has faded in. It
 * fades the view out and, once the fade ends, removes the manager's overlayView and this view from
 * the window manager.
 */
package app.chat.guide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.WindowManager;

public class GuideDismissTask implements Runnable
{
    public final GuideManager manager;
    public final View view;
    public final WindowManager windowManager;

    public GuideDismissTask(GuideManager manager, View view, WindowManager windowManager)
    {
        this.manager = manager;
        this.view = view;
        this.windowManager = windowManager;
    }

    @Override
    public void run()
    {
        // Both removals wait for the 500 ms fade to end. If a tap already removed the views,
        // removeFromWindow only logs the exception.
        manager.fadeOut(view, new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // dismiss
                manager.dismissOverlay();
                // remove
                manager.removeFromWindow(windowManager, view);
            }
        });
    }
}
