/*
 * Variant of TrumpetWindow that shows the trumpet in a floating system window rather than inside
 * each activity. attachTo builds the overlay once per session key, and later calls reuse it.
 * removeFrom only schedules destruction 100 ms later through DismissHandler, so pausing one
 * activity and resuming the next cancels the pending destroy and the overlay survives the switch.
 * updateOffset slides the whole window horizontally.
 */
package app.live.ui.anim;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.common.util.CommonUtils;
import app.util3.AppUtils;
import app.util2.DeviceInfo;
import java.util.UUID;

import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.IFloatWindow;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
/**
 * Window type used when overlays can be drawn. The view is built from the application context and
 * passed to a FloatWindow.a builder keyed by sessionKey(), instead of being added to an activity layout.
 */
public final class ToastTrumpetWindow extends TrumpetWindow {
    /**
     * Main-thread handler that carries dismissRunnable, so removeCallbacks can cancel exactly that
     * pending task.
     */
    public final DismissHandler handler;
    /**
     * Random UUID created on first use, giving each instance a stable tag for FloatWindow lookup
     * and destruction.
     */
    public final Lazy<String> sessionId;
    /**
     * Measured once on first access and shared by every instance; used as the overlay width and as
     * its starting off-screen X.
     */
    public static final Lazy<Integer> screenWidth = AppUtils.lazyValue(new Function0<Integer>() {
        @Override
        public final Integer invoke() {
            return Integer.valueOf(DeviceInfo.getScreenWidth());
        }
    });
    /**
     * Overlay height: 36 dp converted to pixels once.
     */
    public static final Lazy<Integer> iconSize = AppUtils.lazyValue(new Function0<Integer>() {
        @Override
        public final Integer invoke() {
            return Integer.valueOf(CommonUtils.dpToPx(36.0f));
        }
    });

    public ToastTrumpetWindow(int topMargin, ViewFactory creator) {
        super(topMargin, creator);
        this.sessionId = AppUtils.lazyValue(new Function0<String>() {
            @Override
            public final String invoke() {
                return UUID.randomUUID().toString();
            }
        });
        Intrinsics.checkNotNullParameter(creator, "creator");
        this.handler = new DismissHandler(Looper.getMainLooper());
    }

    @Override
    public void release() {
        FloatWindow.destroy(sessionKey());
    }

    public final String sessionKey() {
        return this.sessionId.getValue();
    }

    @Override
    public void updateOffset(Integer backgroundOffset, Integer textOffset) {
        // textOffset is ignored, and a null backgroundOffset places the window at X 0.
        IFloatWindow find = FloatWindow.get(sessionKey());
        if (find != null) {
            if (backgroundOffset == null) {
                backgroundOffset = 0;
            }
            find.updateX(backgroundOffset.intValue());
        }
    }

    @Override
    public void attachTo(Activity activity) {
        View view;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Cancel any pending destroy first, so a resume right after a pause keeps the existing
        // overlay.
        this.handler.removeCallbacks(this.handler.dismissRunnable);
        // An overlay already exists for this key, so the view created earlier stays in use.
        if (FloatWindow.get(sessionKey()) != null) {
            return;
        }
        ViewFactory viewFactory = this.viewFactory;
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "activity.applicationContext");
        // The application context keeps the overlay view from holding the activity that triggered
        // it.
        TrumpetView trumpetView = viewFactory.createView(applicationContext);
        this.currentView = trumpetView;
        if (trumpetView == null) {
            view = null;
        } else {
            view = trumpetView.getView();
        }
        if (view == null) {
            return;
        }
        Context appContext = CommonUtils.getAppContext();
        FloatWindow.Builder builder = FloatWindow.with(appContext);
        builder.setView(view);
        builder.setWidth(screenWidth.getValue().intValue());
        builder.setHeight(iconSize.getValue().intValue());
        // Starts one screen width to the left, fully off-screen, until updateOffset moves it in.
        builder.setX(-screenWidth.getValue().intValue());
        builder.setY(this.topMargin);
        builder.setTag(sessionKey());
        builder.setPermissionListener(new PermissionCallback());
        builder.build();
        view.setOnTouchListener(null);
    }

    @Override
    public void removeFrom(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.handler.postDelayed(this.handler.dismissRunnable, 100L);
    }

    public final class DismissHandler extends Handler {
        public final Runnable dismissRunnable;

        public DismissHandler(Looper looper) {
            super(looper);
            this.dismissRunnable = new DismissRunnable(ToastTrumpetWindow.this);
        }
    }
}
