/*
 * Animates a sent gift in the chat room. playSendAnimation fades the chosen gift image out while
 * the source view shrinks back to normal size. When that shrink ends, flyGift flies the source
 * view into the bottom gift button. When the flight ends the flying view is removed and, if asked,
 * the button bounces, after which a one-time free gift guide may appear. Every listener holds
 * views and this presenter weakly and skips any that are gone.
 */
package app.chatroom.gift;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import app.chat.ViewIds;
import app.chat.guide.FreeGiftGuide;
import app.chat.guide.GuideConfig;
import app.chat.guide.GuidePositionTask;
import app.chat.guide.HandAnimationClickListener;
import app.chatroom.model.GiftSentEvent;
import app.chatroom.overlay.BasePresenter;
import app.util2.DeviceInfo;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.user.domain.User;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import android.animation.AnimatorListenerAdapter;
public class GiftAnimator extends BasePresenter {
    /**
     * Starts true and is false only between bindView and unbindView; the free gift guide is
     * skipped while it is true.
     */
    public boolean isUnbound = true;
    public View bottomGiftLayout;
    /**
     * Handed to FreeGiftGuideListener on every bounce; the same instance is reused each time.
     */
    public User guideUser = new User();

    @Override
    public void bindView(ChatRoomView view) {
        super.bindView(view);
        this.bottomGiftLayout = getChatRoomView().findViewById(ViewIds.iv_bottom_gift_layout);
        this.isUnbound = false;
    }

    @Override
    public void unbindView() {
        super.unbindView();
        this.isUnbound = true;
    }

    public final void playSendAnimation(final FrameLayout giftLayout, final Gift gift, final String text, View giftImage, final View fromView) {
        // Both animations run for 500 ms at once; the image leaves giftLayout when its fade ends,
        // and the flight starts only from the end of the fromView scale.
        giftImage.animate().alpha(0.0f).setDuration(500).setListener(new RemoveFromLayoutListener(giftLayout, giftImage)).start();
        fromView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(500).setInterpolator(new AccelerateDecelerateInterpolator()).setListener(new ReturnToBottomListener(this, fromView, gift, text)).start();
    }

    public final void flyGift(View giftImage, Gift giftObj, String text, boolean showGuide) {
        // Read without a null check, so bindView must have run before any flight.
        View sideImage = this.bottomGiftLayout;
        // A null image skips the flight, but the sent event below is still posted.
        if (giftImage != null) {
            int[] location2 = new int[2];
            sideImage.getLocationInWindow(location2);
            float endWidth = (float) sideImage.getWidth();
            float initWidth = (float) giftImage.getWidth();
            // Divides by the currently drawn width (width times scaleX), so the result is an
            // absolute scale; a 60 px button and a 120 px image at scale 1.0 give 0.5.
            float endScale = endWidth / (initWidth * giftImage.getScaleX());
            int[] location = new int[2];
            giftImage.getLocationInWindow(location);
            // With the pivot at the top-left corner, scaling leaves that corner in place, so
            // translating by the window-position difference lands it on the button's corner.
            giftImage.setPivotX(0.0f);
            giftImage.setPivotY(0.0f);
            float translateX = (float) (location2[0] - location[0]);
            float translateY = (float) (location2[1] - location[1]);
            // Duration is 800 ms times the share of screen height travelled, with a 50 ms floor:
            // 960 px down on a 1920 px screen gives 400 ms, and an upward move gives a negative
            // share and so 50 ms.
            float percent = translateY / DeviceInfo.getScreenHeight();
            giftImage.animate().scaleX(endScale).scaleY(endScale).translationXBy(translateX).translationYBy(translateY).setDuration((long) Math.max(50, (int) (percent * 800.0f))).setListener(new GiftFlyEndListener(giftImage, sideImage, showGuide, this)).start();
        }
        EventBus.getDefault().post(new GiftSentEvent(giftObj.getId(), giftObj.getCount(), text));
    }

    public final void fadeOut(View view) {
        // A running view Animation, such as the endless scale from PulseAnimationListener, is
        // cancelled before the 200 ms fade starts.
        if (view.getAnimation() != null) {
            view.getAnimation().cancel();
        }
        view.animate().alpha(0.0f).setDuration(200).start();
    }

    /**
     * Runs after the bottom button bounce. It shows the free gift guide only when all of these
     * hold: the stored flag is still true (default true), the button exists and is visible, the
     * presenter is bound, gifts are enabled in the room and a dialog activity is present.
     */
    public static class FreeGiftGuideListener extends AnimatorListenerAdapter {
        public final WeakReference<GiftAnimator> ownerRef;
        public final User user;

        FreeGiftGuideListener(GiftAnimator owner, User user) {
            this.ownerRef = new WeakReference<>(owner);
            this.user = user;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (this.ownerRef.get() == null) {
                return;
            }
            ChatRoomView chatRoomView = this.ownerRef.get().getChatRoomView();
            if (chatRoomView == null) {
                return;
            }
            GiftAnimator owner = this.ownerRef.get();
            GuideConfig guideConfig = GuideConfig.Holder.INSTANCE;
            // Visibility 0 is View.VISIBLE.
            if (guideConfig.prefs.getBoolean("free_gift_bag_guide", true) && owner.bottomGiftLayout != null && owner.bottomGiftLayout.getVisibility() == 0 && !owner.isUnbound && owner.getChatRoomView() != null && owner.getChatRoomView().getChatRoomObj().isGiftEnabled()) {
                if (chatRoomView.getShowDialogActivity() != null) {
                    View giftBottomBtn = this.ownerRef.get().bottomGiftLayout;
                    UserProfileClickListener clickListener = new UserProfileClickListener(this);
                    FreeGiftGuide guide = new FreeGiftGuide(chatRoomView, giftBottomBtn, clickListener, null);
                    // The guide is shown only once; the flag is cleared before it is added.
                    if (guideConfig.prefs.getBoolean("free_gift_bag_guide", true)) {
                        guideConfig.prefs.putBoolean("free_gift_bag_guide", false);
                        guide.containerView.addView(guide.guideView);
                        guide.guideView.setOnClickListener(new HandAnimationClickListener(guide));
                        guide.handView.postDelayed(new GuidePositionTask(guide), 300L);
                    }
                }
            }
        }
    }

    /**
     * Ends a flight by taking the flying view out of whatever ViewGroup holds it. Then, only if
     * showBounce is set and both the presenter and the bottom view are still alive, it bounces the
     * bottom view.
     */
    public static class GiftFlyEndListener extends AnimatorListenerAdapter {
        public final WeakReference<View> giftViewRef;
        public final WeakReference<View> bottomViewRef;
        public final WeakReference<GiftAnimator> ownerRef;
        public final boolean showBounce;

        GiftFlyEndListener(View giftView, View bottomView, boolean showBounce2, GiftAnimator owner) {
            this.giftViewRef = new WeakReference<>(giftView);
            this.bottomViewRef = new WeakReference<>(bottomView);
            this.ownerRef = new WeakReference<>(owner);
            this.showBounce = showBounce2;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (this.giftViewRef.get() != null) {
                ViewParent parent = this.giftViewRef.get().getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(this.giftViewRef.get());
                }
            }
            if (this.showBounce && this.ownerRef.get() != null) {
                if (this.bottomViewRef.get() != null) {
                    GiftAnimator owner = this.ownerRef.get();
                    View bottomView = this.bottomViewRef.get();
                    // Bounce the bottom gift button once, then check for the free gift guide.
                    ValueAnimator bounce = ValueAnimator.ofFloat(1.0f, 1.2f);
                    bounce.addUpdateListener(new ScaleUpdateListener(bottomView));
                    // One repeat in reverse mode (2) plays 1.0 to 1.2 and back at 150 ms each way,
                    // 300 ms in all, before FreeGiftGuideListener runs.
                    bounce.setRepeatCount(1);
                    bounce.setDuration(150L);
                    bounce.setInterpolator(new DecelerateInterpolator());
                    bounce.setRepeatMode(2);
                    bounce.addListener(new FreeGiftGuideListener(owner, owner.guideUser));
                    bounce.start();
                }
            }
        }
    }

    /**
     * Starts the flight once the source view has scaled back to normal, always with the bounce and
     * guide check enabled.
     */
    public static class ReturnToBottomListener extends OnAnimEndUnlessCancelled {
        public final WeakReference<GiftAnimator> ownerRef;
        public final WeakReference<View> viewRef;
        public final Gift gift;
        public final String text;

        ReturnToBottomListener(GiftAnimator owner, View view, Gift gift2, String text2) {
            this.ownerRef = new WeakReference<>(owner);
            this.viewRef = new WeakReference<>(view);
            this.gift = gift2;
            this.text = text2;
        }

        @Override
        public void onAnimEnd(Animator animation) {
            View giftImage = this.viewRef.get();
            GiftAnimator owner = this.ownerRef.get();
            if (giftImage != null && owner != null) {
                // A ViewPropertyAnimator keeps its listener across animate() calls, so this
                // listener is cleared before the view is animated again.
                giftImage.animate().setListener((Animator.AnimatorListener) null);
                owner.flyGift(giftImage, this.gift, this.text, true);
            }
        }
    }

    /**
     * Removes the faded gift image from the given layout, only while neither has been collected.
     */
    public static class RemoveFromLayoutListener extends AnimatorListenerAdapter {
        public final WeakReference<FrameLayout> layoutRef;
        public final WeakReference<View> viewRef;

        RemoveFromLayoutListener(FrameLayout layout, View view) {
            this.layoutRef = new WeakReference<>(layout);
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (this.layoutRef.get() != null && this.viewRef.get() != null) {
                this.layoutRef.get().removeView(this.viewRef.get());
            }
        }
    }

    /**
     * Second stage of a spark effect, run when the earlier animation ends and all five views are
     * still alive. The gift icon dims to half alpha, the badge grows to 1.3, and the flyer and
     * spark fade in over 500 ms. The spark's fade then hands off to PulseAnimationListener for an
     * endless pulse.
     */
    public static class SparkAnimationListener extends OnAnimEndUnlessCancelled {
        public final WeakReference<View> viewRef;
        public final WeakReference<View> badgeRef;
        public final WeakReference<View> iconRef;
        public final WeakReference<View> targetRef;
        public final WeakReference<FrameLayout> layoutRef;

        public SparkAnimationListener(View view, View badge, View flyIt, View star, FrameLayout layout, int count2) {
            this.viewRef = new WeakReference<>(view);
            this.badgeRef = new WeakReference<>(badge);
            this.iconRef = new WeakReference<>(flyIt);
            this.targetRef = new WeakReference<>(star);
            this.layoutRef = new WeakReference<>(layout);
        }

        @Override
        public void onAnimEnd(Animator animation) {
            View giftIcon = this.viewRef.get();
            View flyerBadge = this.badgeRef.get();
            View flyer = this.iconRef.get();
            View spark = this.targetRef.get();
            FrameLayout layout = this.layoutRef.get();
            if (giftIcon != null && flyerBadge != null && flyer != null && layout != null && spark != null) {
                giftIcon.animate().alpha(0.5f).setDuration(500).start();
                // The badge listener is cleared so one set by an earlier animate() call does not
                // fire again.
                flyerBadge.animate().scaleX(1.3f).scaleY(1.3f).setDuration(500).setListener((Animator.AnimatorListener) null).setInterpolator(new AccelerateDecelerateInterpolator()).start();
                spark.animate().alpha(1.0f).setDuration(500).setListener(new PulseAnimationListener(this, spark)).start();
                flyer.animate().alpha(1.0f).setDuration(500).start();
            }
        }
    }
}
