/*
 * Builds, at construction, an image overlay for number and dice emojis and shows it over the mic
 * view when the SVGA finishes. The constructor turns spec.value into three digit images (100 to
 * 999) or one dice face (1 to 6); any other value leaves contentView null. onFinished attaches the
 * overlay centered in the view's FrameLayout or ConstraintLayout parent, marks the view playing
 * and fades it in; EmojiEndListener and ClearEmojiRunnable later remove it and call
 * onPlaybackFinished.
 */
package app.chatroom.emoji;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chatroom.car.EmptySvgaCallback;
import com.brivotec.chat.widgets.EmojiOnMicView;

import java.lang.ref.WeakReference;

import com.bumptech.glide.Glide;
/**
 * Overlays a number or dice result on an EmojiOnMicView when the emoji animation finishes, then
 * calls onPlaybackFinished once the result is cleared.
 */
public abstract class EmojiPlayback extends EmptySvgaCallback {
    /**
     * Held weakly so a pending playback does not keep the mic view alive; each use rechecks for
     * null.
     */
    public final WeakReference<EmojiOnMicView> viewRef;
    public final EmojiSpec spec;
    /**
     * Null for other types and for unparsable or out-of-range values; read by onFinished and by
     * ClearEmojiRunnable.
     */
    public View contentView;

    public EmojiPlayback(EmojiOnMicView view, EmojiSpec spec) {
        this.viewRef = new WeakReference<>(view);
        this.spec = spec;
        // Only the two types that draw a result overlay turn off clearing after stop; every other
        // type clears as usual.
        if ("number".equals(spec.type) || "dice".equals(spec.type)) {

                // Stays 0 when parsing fails, and 0 is outside both accepted ranges, so no overlay
                // is built.
                int value = 0;
                view.setClearsAfterStop(false);
                Context context = view.getContext();
                // Taken from the view's current size; before layout both are 0, which gives
                // zero-sized digit images.
                int width = view.getWidth();
                int height = view.getHeight();
                View content = null;
                if (!TextUtils.isEmpty(spec.value)) {
                    String type = spec.type;
                    if (type.equals("number")) {
                        try {
                            value = Integer.parseInt(spec.value);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // three digits, one image per digit
                        if (value >= 100 && value < 1000) {
                            // For 472: hundred = 4, ten = 47 % 10 = 7, one = 2.
                            int hundred = value / 100 % 10;
                            int ten = value / 10 % 10;
                            int one = value % 10;
                            // Each digit gets 23% of the view's width and 42% of its height, e.g.
                            // 23 x 42 px for a 100 x 100 view.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (width * 0.23F), (int) (height * 0.42F));
                            LinearLayout layout = new LinearLayout(context);
                            content = layout;
                            // Laid out horizontally, so the digits sit left to right.
                            layout.setOrientation(LinearLayout.HORIZONTAL);
                            ImageView imageHun = new ImageView(context);
                            ImageView imageTen = new ImageView(context);
                            ImageView imageOne = new ImageView(context);
                            layout.addView(imageHun, params);
                            layout.addView(imageTen, params);
                            layout.addView(imageOne, params);

                            // load res
                            Glide.with(context).load(this.getNumberDrawableId(context, hundred)).into(imageHun);
                            Glide.with(context).load(this.getNumberDrawableId(context, ten)).into(imageTen);
                            Glide.with(context).load(this.getNumberDrawableId(context, one)).into(imageOne);
                        }
                    } else if (type.equals("dice")) {
                        try {
                            value = Integer.parseInt(spec.value);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (value >= 1 && value <= 6) {
                            ImageView diceView = new ImageView(context);
                            content = diceView;
                            // Replaced when onFinished adds the view with its own WRAP_CONTENT
                            // params.
                            diceView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
                            Glide.with(context)
                                    .load(context.getResources().getIdentifier("emoji_dice_" + value, "drawable", context.getPackageName()))
                                    .into(diceView);
                        }
                    }
                }

                this.contentView = content;

        } else {
            view.setClearsAfterStop(true);
        }

    }

    @Override
    public void onFinished() {
        // With no content or a collected view nothing is drawn, but onPlaybackFinished still runs so the
        // queue moves on.
        View view = this.viewRef.get();
        if (this.contentView != null && view != null) {
            // For any other parent type, neither the fade-in nor onPlaybackFinished runs.
            ViewParent parent = view.getParent();
            if (parent instanceof FrameLayout) {
                // A view can have only one parent, so it is detached first; addView would
                // otherwise throw.
                this.detachFromParent(this.contentView);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                ((FrameLayout) parent).addView(this.contentView, params);
            } else if (parent instanceof ConstraintLayout) {
                this.detachFromParent(this.contentView);
                ConstraintLayout constraintLayout = (ConstraintLayout) parent;
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                // All four edges are anchored to the parent layout's id, centering the overlay
                // like the FrameLayout branch.
                params.startToStart = constraintLayout.getId();
                params.endToEnd = constraintLayout.getId();
                params.topToTop = constraintLayout.getId();
                params.bottomToBottom = constraintLayout.getId();
                constraintLayout.addView(this.contentView, params);
            } else {
                // only FrameLayout and ConstraintLayout parents can host the content
                return;
            }

            // While playing is true, EmojiQueue.enqueue queues new messages instead of showing
            // them.
            if (this.viewRef.get() != null) {
                this.viewRef.get().setPlaying(true);
            }

            // Fades from 0.3 to full opacity over 200 ms; EmojiEndListener starts the clear-up
            // when it ends.
            this.contentView.setAlpha(0.3F);
            this.contentView.animate().alpha(1.0F).setDuration(200L).setListener(new EmojiEndListener(this)).start();
        } else {
            this.onPlaybackFinished();
        }

    }

    /**
     * Looks up the drawable named "emoji_num_" plus the digit, e.g. 7 gives emoji_num_7;
     * getIdentifier returns 0 when no such resource exists.
     */
    public final int getNumberDrawableId(Context context, int digit) {
        return context.getResources().getIdentifier("emoji_num_" + digit, "drawable", context.getPackageName());
    }

    /**
     * Called once the overlay is cleared, or at once in onFinished when there is nothing to draw.
     */
    public abstract void onPlaybackFinished();

    /**
     * Does nothing when the view has no ViewGroup parent.
     */
    public final void detachFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }

    }
}
