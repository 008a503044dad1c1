package app.chat.guide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.video.mini.R;

/**
 * One-time guide to the free gift bag in a chat room: a dimmed layer (guideView) over the room
 * (containerView) with a hand (handView) that GuidePositionTask places over the bottom gift button
 * (anchorView). Tapping the layer fades it out (HandAnimationClickListener) and opens the gifts
 * (clickListener).
 */
public class FreeGiftGuide {
    public final ViewGroup containerView;
    public final FrameLayout guideView;
    public final ImageView handView;
    public final View anchorView;
    public final View.OnClickListener clickListener;

    public FreeGiftGuide(ViewGroup containerView, View anchorView, View.OnClickListener clickListener, Object unused) {
        this.containerView = containerView;
        this.anchorView = anchorView;
        this.clickListener = clickListener;
        Context context = containerView.getContext();
        this.guideView = new FrameLayout(context);
        this.guideView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.guideView.setBackgroundColor(Color.parseColor("#99000000"));
        this.handView = new ImageView(context);
        this.handView.setImageResource(R.drawable.gift_send_guide_hand);
        // Invisible until GuidePositionTask has placed it over the anchor.
        this.handView.setAlpha(0f);
        int size = (int) (36 * context.getResources().getDisplayMetrics().density);
        this.handView.setLayoutParams(new FrameLayout.LayoutParams(size, size));
        this.guideView.addView(this.handView);
    }

    /** Takes the faded-out guide layer off the room. */
    public static class GiftRemoveListener extends AnimatorListenerAdapter {
        public final FreeGiftGuide guide;

        public GiftRemoveListener(FreeGiftGuide guide) {
            this.guide = guide;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            guide.containerView.removeView(guide.guideView);
        }
    }
}
