/*
 * Pauses the carousel's auto-scroll while the pager is pressed or dragged, and resumes it on
 * release.
 */
package app.chat.banner;

import android.view.MotionEvent;
import android.view.View;

import java.util.Objects;

public final class BannerTouchListener implements View.OnTouchListener {
   public final BannerCarousel controller;

   public BannerTouchListener(BannerCarousel controller) {
      this.controller = controller;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      BannerCarousel carousel = this.controller;
      Objects.requireNonNull(carousel);
      int action = event.getAction();
      // Down and move stop scrolling and up restarts it. Other actions, such as cancel, change
      // nothing, so scrolling stays paused until the next up.
      if (action != MotionEvent.ACTION_DOWN) {
         if (action == MotionEvent.ACTION_UP) {
            carousel.startAutoScroll();
            return false;
         }

         if (action != MotionEvent.ACTION_MOVE) {
            return false;
         }
      }

      carousel.stopAutoScroll();
      // Always returns false, so the pager still receives the touch and can swipe.
      return false;
   }
}
