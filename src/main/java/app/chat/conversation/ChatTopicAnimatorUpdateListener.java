/*
 * Runs each frame of the topic switcher animation. The animated value is the scale of the
 * minimized view, and the maximized view gets the complement, one minus that value.
 */
package app.chat.conversation;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public final class ChatTopicAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

   public final ChatTopicSwitcher switcher;

   public ChatTopicAnimatorUpdateListener(ChatTopicSwitcher switcher) {
      this.switcher = switcher;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animation) {
      ViewGroup.LayoutParams layoutParams = this.switcher.minimizedView.getLayoutParams();
      float scale = (Float) animation.getAnimatedValue();
      // The height follows the scale so the row shrinks in the layout too. At 0.25 with a
      // maxHeight of 80, the height is 20 pixels while the maximized view sits at 0.75.
      layoutParams.height = (int) (this.switcher.maxHeight * scale);
      this.switcher.minimizedView.setLayoutParams(layoutParams);

      this.switcher.minimizedView.setScaleX(scale);
      this.switcher.minimizedView.setScaleY(scale);
      this.switcher.minimizedView.setAlpha(scale);

      this.switcher.maximizedView.setScaleX(1.0f - scale);
      this.switcher.maximizedView.setScaleY(1.0f - scale);
      this.switcher.maximizedView.setAlpha(1.0f - scale);
   }

}
