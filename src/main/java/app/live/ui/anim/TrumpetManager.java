/*
 * Process-wide owner of the two trumpet queues: a big one for gift entries at 92 dp and a small
 * one for recharge entries at 52 dp. Its activity callbacks detach the windows on pause. On resume
 * they rebuild both queues if overlay permission changed, then attach the queues and the host when
 * the host allows it. updateVisibility gates playback through each queue's canPlay flag. Null host
 * or queue fields are skipped everywhere, so queues exist only after createBigTrumpet and
 * createSmallTrumpet.
 */
package app.live.ui.anim;

import android.app.Activity;
import android.content.Context;

import app.core.util.lifecycle.ActivityCallbacks;
import app.common.util.CommonUtils;
import app.util3.AppUtils;
import com.video.live.ui.widgets.trumpet.GiftTrumpetView;
import com.video.live.ui.widgets.trumpet.RechargeTrumpetView;
import kotlin.jvm.internal.Intrinsics;
public final class TrumpetManager {
    public static TrumpetHost host;
    public static TrumpetQueue bigTrumpet;
    public static TrumpetQueue smallTrumpet;
    public static final TrumpetManager INSTANCE = new TrumpetManager();
    /**
     * Holds the last seen canDrawOverlays result; it picks the window type for new queues and lets
     * resume detect a permission change.
     */
    public static boolean lastLoginState = AppUtils.canDrawOverlays();
    public static final ActivityCallbacks lifecycleListener = new ActivityCallbacks() {
        @Override
        public void onActivityPaused(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            TrumpetHost currentHost = TrumpetManager.host;
            if (currentHost != null) {
                currentHost.detachAct();
            }
            TrumpetQueue big = TrumpetManager.bigTrumpet;
            if (big != null) {
                // In-activity windows remove their view now, while overlay windows only schedule
                // destruction.
                big.window.removeFrom(activity);
            }
            TrumpetQueue small = TrumpetManager.smallTrumpet;
            if (small != null) {
                small.window.removeFrom(activity);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            TrumpetManager trumpetManager = TrumpetManager.INSTANCE;
            boolean canDrawOverlays = AppUtils.canDrawOverlays();
            boolean previousState = TrumpetManager.lastLoginState;
            TrumpetManager.lastLoginState = canDrawOverlays;
            // A change means the current window type no longer fits: old queues release their
            // windows and drop pending entries, and new queues built with the updated flag start
            // empty.
            if (previousState != canDrawOverlays) {
                TrumpetQueue big = TrumpetManager.bigTrumpet;
                if (big != null) {
                    big.reset();
                }
                TrumpetQueue small = TrumpetManager.smallTrumpet;
                if (small != null) {
                    small.reset();
                }
                trumpetManager.createBigTrumpet();
                trumpetManager.createSmallTrumpet();
            }
            TrumpetHost currentHost = TrumpetManager.host;
            boolean isVisible = false;
            // isVisible stays false without a host, which also pauses both queues below.
            if (currentHost != null && currentHost.isVisible(activity)) {
                isVisible = true;
            }
            if (isVisible) {
                TrumpetHost attachedHost = TrumpetManager.host;
                if (attachedHost != null) {
                    attachedHost.attachAct(activity);
                }
                TrumpetQueue big = TrumpetManager.bigTrumpet;
                if (big != null) {
                    big.window.attachTo(activity);
                    // Shows the view only if an animation is still running, so an idle window
                    // stays hidden until showNext starts one.
                    big.window.setViewVisible(big.isAnimating);
                    big.showNext();
                }
                TrumpetQueue small = TrumpetManager.smallTrumpet;
                if (small != null) {
                    small.window.attachTo(activity);
                    small.window.setViewVisible(small.isAnimating);
                    small.showNext();
                }
            }
            trumpetManager.updateVisibility(isVisible);
        }
    };

    private TrumpetManager() {
    }

    public final void createBigTrumpet() {
        int topMargin = CommonUtils.dpToPx(92.0f);
        TrumpetWindow.ViewFactory viewFactory = new TrumpetWindow.ViewFactory() {
            @Override
            public TrumpetView createView(Context context) {
                Intrinsics.checkNotNullParameter(context, "context");
                return new GiftTrumpetView(context);
            }
        };
        // True gives a floating overlay window; false gives a view added to each activity's
        // content layout.
        TrumpetWindow trumpetWindow = lastLoginState ? new ToastTrumpetWindow(topMargin, viewFactory) : new TrumpetWindow(topMargin, viewFactory);
        bigTrumpet = new TrumpetQueue(trumpetWindow);
    }

    public final void createSmallTrumpet() {
        int topMargin = CommonUtils.dpToPx(52.0f);
        TrumpetWindow.ViewFactory viewFactory = new TrumpetWindow.ViewFactory() {
            @Override
            public TrumpetView createView(Context context) {
                Intrinsics.checkNotNullParameter(context, "context");
                return new RechargeTrumpetView(context);
            }
        };
        TrumpetWindow trumpetWindow = lastLoginState ? new ToastTrumpetWindow(topMargin, viewFactory) : new TrumpetWindow(topMargin, viewFactory);
        smallTrumpet = new TrumpetQueue(trumpetWindow);
    }

    /**
     * Applies the same visibility to both queues and calls showNext, which resumes playback when
     * visible is true and entries are waiting.
     */
    public final void updateVisibility(boolean visible) {
        TrumpetQueue trumpetQueue = bigTrumpet;
        if (trumpetQueue != null) {
            // canPlay false makes showNext bind data without starting a new animation; a running
            // one is not cancelled here.
            trumpetQueue.canPlay = visible;
            TrumpetView trumpetView = trumpetQueue.window.currentView;
            if (trumpetView != null) {
                trumpetView.setViewVisible(visible);
            }
            trumpetQueue.showNext();
        }
        TrumpetQueue smallQueue = smallTrumpet;
        if (smallQueue != null) {
            smallQueue.canPlay = visible;
            TrumpetView smallView = smallQueue.window.currentView;
            if (smallView != null) {
                smallView.setViewVisible(visible);
            }
            smallQueue.showNext();
        }
    }
}
