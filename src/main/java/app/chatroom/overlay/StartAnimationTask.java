/*
 * Pulses the game entry view and then opens the game dialog. It saves key_show_back_to_chat as
 * true in ChatConfig, animates the view's scale, and lets GameDialogAnimationListener show the
 * dialog when the animation ends.
 */
package app.chatroom.overlay;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import app.chat.config3.ChatConfig;

public final class StartAnimationTask implements Runnable
    {
        public final GameEntryPresenter presenter;

        @Override
        public final void run()
        {
            GameEntryPresenter presenter = this.presenter;
            ChatConfig.getInstance().putBoolean("key_show_back_to_chat", true);
            GameDialogAnimationListener listener = new GameDialogAnimationListener(presenter);
            ValueAnimator animator = ValueAnimator.ofFloat(1F, 1.2F);

            // With no entry view, the dialog opens at once instead of after the pulse.
            if (presenter.gameEntryView == null)
            {
                listener.onAnimationEnd(animator);
            }

            else
            {
                animator.addUpdateListener(new ScaleUpdateListener(presenter));
                // A repeat count of 5 in REVERSE mode plays 6 passes of 250 ms: 1.0 to 1.2 and
                // back three times, ending at scale 1.0 after about 1500 ms.
                animator.setRepeatCount(5);
                animator.setRepeatMode(ValueAnimator.REVERSE);
                animator.addListener(listener);
                animator.setDuration(250L);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.start();
            }
        }

        public StartAnimationTask(GameEntryPresenter presenter) { this.presenter = presenter; }
    }
