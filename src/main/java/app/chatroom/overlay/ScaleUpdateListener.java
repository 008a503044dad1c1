/*
 * Scales the game entry view uniformly on each animation frame, copying the animator's current
 * float to both X and Y; StartAnimationTask drives it between 1.0 and 1.2.
 */
package app.chatroom.overlay;

import android.animation.ValueAnimator;

public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener
    {
        public final GameEntryPresenter presenter;

        @Override
        public final void onAnimationUpdate(ValueAnimator animation)
        {
            GameEntryPresenter presenter = this.presenter;
            float value = (float)animation.getAnimatedValue();

            presenter.gameEntryView.setScaleX(value);
            presenter.gameEntryView.setScaleY(value);
        }

        public ScaleUpdateListener(GameEntryPresenter presenter) { this.presenter = presenter; }
    }
