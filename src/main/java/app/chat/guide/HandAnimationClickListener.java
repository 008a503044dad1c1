/*
 * Click handler for a FreeGiftGuide. It fades the guide's view to transparent over 500 ms, with
 * FreeGiftGuide.GiftRemoveListener handling the end of the fade, and forwards the click to the
 * guide's listener.
 */
package app.chat.guide;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public final class HandAnimationClickListener implements View.OnClickListener {

    public final FreeGiftGuide guide;

    public HandAnimationClickListener(FreeGiftGuide freeGiftGuide) {
        this.guide = freeGiftGuide;
    }


    @Override
    public final void onClick(View view) {
        FreeGiftGuide guide = this.guide;

        ObjectAnimator handAlphaAnimator = ObjectAnimator.ofFloat(guide.guideView, View.ALPHA, 0.0f);
        handAlphaAnimator.setDuration(500L);
        handAlphaAnimator.setInterpolator(new LinearInterpolator());
        handAlphaAnimator.addListener(new FreeGiftGuide.GiftRemoveListener(guide));
        handAlphaAnimator.start();

        // The forwarded click runs at once rather than after the fade, and it passes the anchor
        // view instead of the tapped view.
        guide.clickListener.onClick(guide.anchorView);
    }
}
