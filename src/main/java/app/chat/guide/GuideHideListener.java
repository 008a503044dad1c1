/*
 * Fade-in end listener for the window overlay. It detaches the manager's attached view and
 * schedules GuideDismissTask, so the overlay stays fully visible for a while before fading out.
 */
package app.chat.guide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.WindowManager;

public class GuideHideListener extends AnimatorListenerAdapter
{
    public final GuideManager manager;
    public final WindowManager windowManager;
    public final View view;

    public GuideHideListener(GuideManager manager, WindowManager windowManager, View view)
    {
        this.manager = manager;
        this.windowManager = windowManager;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation)
    {
        super.onAnimationEnd(animation);
        manager.detachView();
        // The 5000 ms delay counts from the end of the 500 ms fade-in.
        view.postDelayed(new GuideDismissTask(manager, view, windowManager), 5000L);
    }
}
