package app.chat.guide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.video.mini.R;

/**
 * One-time guide over the chat-room gift panel: the panel content is dimmed (guideView) and a
 * hand (handView) points at the send button in the bottom-end corner. Tapping the dimmed area only
 * closes the guide; tapping the hand closes it and sends the gift (clickListener).
 */
public class SendGiftGuide {
    public final ViewGroup containerView;
    public final View guideView;
    public final ImageView handView;
    public final View.OnClickListener clickListener;
    public ObjectAnimator tapAnimator;

    public SendGiftGuide(ViewGroup containerView, View.OnClickListener clickListener, Object unused) {
        this.containerView = containerView;
        this.guideView = containerView;
        this.clickListener = clickListener;
        this.handView = new ImageView(containerView.getContext());
        this.handView.setImageResource(R.drawable.gift_send_guide_hand);
        this.handView.setAlpha(0f);
        int size = (int) (36 * containerView.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.END);
        params.setMarginEnd(size);
        params.bottomMargin = size / 2;
        this.handView.setLayoutParams(params);
    }

    /** Takes the hand away and gives the panel back its normal look. */
    public void dismiss() {
        if (tapAnimator != null) {
            tapAnimator.cancel();
        }
        containerView.removeView(handView);
        containerView.setBackgroundColor(Color.TRANSPARENT);
        guideView.setOnClickListener(null);
        guideView.setClickable(false);
    }

    /** 0: the dimmed area was tapped; 1: the hand was tapped, which also sends. */
    public static class GuideClickListener implements View.OnClickListener {
        public final int type;
        public final SendGiftGuide guide;

        public GuideClickListener(int type, SendGiftGuide guide) {
            this.type = type;
            this.guide = guide;
        }

        @Override
        public void onClick(View view) {
            guide.dismiss();
            if (type == 1 && guide.clickListener != null) {
                guide.clickListener.onClick(view);
            }
        }
    }

    /** Once the hand has faded in, it keeps tapping towards the send button. */
    public static class HandAnimatorListener extends AnimatorListenerAdapter {
        public final SendGiftGuide guide;

        public HandAnimatorListener(SendGiftGuide guide) {
            this.guide = guide;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            float distance = guide.handView.getHeight() / 3f;
            ObjectAnimator tap = ObjectAnimator.ofFloat(guide.handView, View.TRANSLATION_Y, 0f, distance);
            tap.setDuration(500L);
            tap.setRepeatMode(ValueAnimator.REVERSE);
            tap.setRepeatCount(ValueAnimator.INFINITE);
            guide.tapAnimator = tap;
            tap.start();
        }
    }
}
