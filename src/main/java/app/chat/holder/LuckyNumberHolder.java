/*
 * Shows a lucky number of up to three digits as digit images, with a one-time intro. On the first
 * bind of a message the number is scaled to zero, the SVGA animation starts, the message is marked
 * pinned, and after 900 ms a ScaleInRunnable grows the number back to full size. Later binds of
 * that message only redraw the digits.
 */
package app.chat.holder;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;

import app.chat.ViewIds;
import app.common.util.CommonUtils;
import app.social.ChatMessage;

import java.lang.ref.WeakReference;

import com.bumptech.glide.Glide;
public class LuckyNumberHolder extends ChatMessageHolder {

    public static final int INITIAL_STATE = 0;
    /**
     * Made once and reused; each new first-time bind replaces its target, and any runnable still
     * pending animates whatever target is current when it runs.
     */
    public AnimationHandler animationHolder;
    public View numberLayout;
    public ImageView digit1View;
    public ImageView digit2View;
    public ImageView digit3View;
    public SVGAImageView svgView;

    public LuckyNumberHolder(View itemView) {
        super(itemView);
        TextView luckyNumView = (TextView) findView(ViewIds.tv_lucky_num);
        numberLayout = findView(ViewIds.layout_lucky_num);
        digit1View = (ImageView) findView(ViewIds.iv_lucky_num1);
        digit2View = (ImageView) findView(ViewIds.iv_lucky_num2);
        digit3View = (ImageView) findView(ViewIds.iv_lucky_num3);
        svgView = (SVGAImageView) findView(ViewIds.svg_image_view);
    }

    @Override
    public void attachItem(ChatMessage item, int position) {
        super.attachItem(item, position);

        // The pinned flag lives on the message, so the intro plays once per message even when the
        // holder is bound to it again.
        if (!item.pinned) {
            // Scale starts at zero so the delayed scale-in has something to grow from.
            numberLayout.setScaleX(0);
            numberLayout.setScaleY(0);
            bindLuckyNumber(item);

            // 显示动画
            svgView.startAnimation();
            item.pinned = true;

            if (animationHolder == null) {
                animationHolder = new AnimationHandler();
            }

            // A WeakReference keeps the delayed task from holding the view alive after it is gone.
            animationHolder.targetView = new WeakReference<>(numberLayout);
            animationHolder.postDelayed(new ScaleInRunnable(animationHolder), 900);
            return;
        }

        bindLuckyNumber(item);
    }

    @Override
    public boolean canRecycle() {
        return false;
    }

    /**
     * Looks up a drawable named from "number_" and the digit; getIdentifier returns 0 when no such
     * drawable exists.
     */
    public final int getNumberResId(int num) {
        return getContext().getResources().getIdentifier(
            CommonUtils.concatInt("number_", num), "drawable", getContext().getPackageName()
        );
    }

    public final void bindLuckyNumber(ChatMessage message) {
        int number = message.luckyNumber;

        // Numbers up to 9 use only the last image view. Example: 7 hides the first two views and
        // loads digit 7 into the third.
        if (number <= 9) {
            digit1View.setVisibility(View.GONE);
            digit2View.setVisibility(View.GONE);
            Glide.with(digit3View)
                .load(getNumberResId(number % 10))
                .into(digit3View);
            return;
        }

        // Two-digit numbers show the last two views. Example: 42 loads 4 into the middle view and
        // 2 into the last.
        if (number <= 99) {
            digit1View.setVisibility(View.GONE);
            digit2View.setVisibility(View.VISIBLE);
            Glide.with(digit3View)
                .load(getNumberResId(number % 10))
                .into(digit3View);
            Glide.with(digit2View)
                .load(getNumberResId(number / 10 % 10))
                .into(digit2View);
            return;
        }

        // Numbers of 100 and above fill all three views, and only the lowest three digits are
        // shown. Example: 365 gives 3, 6, 5, and 1234 gives 2, 3, 4.
        digit1View.setVisibility(View.VISIBLE);
        digit2View.setVisibility(View.VISIBLE);
        Glide.with(digit3View)
            .load(getNumberResId(number % 10))
            .into(digit3View);
        Glide.with(digit2View)
            .load(getNumberResId(number / 10 % 10))
            .into(digit2View);
        Glide.with(digit1View)
            .load(getNumberResId(number / 100 % 10))
            .into(digit1View);
    }

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates it, here
     * the thread that binds the item.
     */
    public static class AnimationHandler extends Handler {
        public WeakReference<View> targetView;
    }
}
