/*
 * Fade-out end listener that finishes dismissing a guide. If a callback is registered, it posts a
 * GuideEvent of type 3 on the default EventBus and clears the callback, so later dismissals send
 * no event. It then removes the view from its parent. ChainedClickListener and FadeInGuideTask
 * both use it.
 */
package app.chat.guide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;
public class GuideRemoveListener extends AnimatorListenerAdapter
{
    public final GuideManager manager;
    public final View view;

    public GuideRemoveListener(GuideManager manager, View view) {
        this.manager = manager;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        {
            // onDismiss
            GuideManager.GuideCallback listener = this.manager.listener;
            if (listener != null) {
                // Any GuideCallback other than GuideCallbackImpl throws ClassCastException here.
                // The listener that is cleared is the one on the builder's manager.
                GuideBuilder guide = ((GuideCallbackImpl) listener).guide;
                EventBus eventBus = EventBus.getDefault();
                GuideEvent event = new GuideEvent();
                event.type = 3;
                eventBus.post(event);
                guide.manager.listener = null;
            }
        }

        View view = this.view;
        // Skips removal when the view is null or already detached, for example when a tap-driven
        // fade has already finished.
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
