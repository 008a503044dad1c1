/*
 * Builds the floating mini face tracker window. It releases any earlier FaceTrackerView and
 * creates a new one wired to MiniViewClickListener and the manager's lazily created face callback.
 * The new view is stored in FaceTrackingManager.faceTrackerView and shown through a FloatWindow
 * builder tagged with FaceTrackingManager.TAG. All sizes and margins are given in dp and converted
 * to pixels.
 */
package app.beauty;

import android.content.Context;

import com.video.live.ui.widgets.FaceTrackerView;
import com.video.mini.R;

import com.yhao.floatwindow.FloatWindow;
import app.parser.AppUtils;
import app.util2.DeviceInfo;

import kotlin.jvm.internal.Intrinsics;
public final class FaceTrackerSetupRunnable implements Runnable {
    public static final FaceTrackerSetupRunnable instance = new FaceTrackerSetupRunnable();

    @Override
    public final void run() {
        // Releasing first keeps a single tracker view alive, even when this runnable runs more
        // than once.
        FaceTrackingManager.instance.releaseFaceTrackerView();
        Context appContext = AppUtils.getAppContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "ctx");
        FaceTrackerView faceTrackerView = new FaceTrackerView(appContext);
        faceTrackerView.setOnClickListener(MiniViewClickListener.instance);
        faceTrackerView.setFaceTrackListener((FaceTrackerView.FaceTrackListener) FaceTrackingManager.faceCallbackLazy.getValue());
        FaceTrackingManager.faceTrackerView = faceTrackerView;
        int viewWidth = AppUtils.dpToPx(91.0f);
        int viewHeight = AppUtils.dpToPx(140.0f);
        int margin = AppUtils.dpToPx(20.0f);
        int bottomTabHeight = (int) appContext.getResources().getDimension(R.dimen.main_bottom_tab_height);
        int statusBarHeight = DeviceInfo.getStatusBarHeight(appContext);
        FloatWindow.Builder builder = FloatWindow.with(appContext);
        builder.setView(faceTrackerView);
        builder.setWidth(viewWidth);
        builder.setHeight(viewHeight);
        // place the mini view at the bottom right, above the bottom tab bar
        builder.setX(DeviceInfo.getScreenWidth() - margin - viewWidth);
        // Example with 20 dp = 60 px and 140 dp = 420 px: on a 2000 px tall screen with a 150 px
        // tab bar and a 70 px status bar, y = 2000 - 60 - 150 - 420 + 70 = 1440.
        builder.setY(DeviceInfo.getScreenHeight() - margin - bottomTabHeight - viewHeight + statusBarHeight);
        builder.setTag(FaceTrackingManager.TAG);
        builder.setPermissionListener(new PermissionCallback(appContext));
        int slideLeftMargin = AppUtils.dpToPx(20.0f);
        int slideRightMargin = AppUtils.dpToPx(20.0f);
        builder.setMoveType(3, slideLeftMargin, slideRightMargin);
        int rightMargin = AppUtils.dpToPx(20.0f);
        // maxX reads builder.width, so setWidth must run before this line; dragging then stops 20
        // dp short of the right edge.
        builder.maxX = app.util3.AppUtils.getScreenWidth(builder.context) - builder.width - rightMargin;
        builder.minX = AppUtils.dpToPx(20.0f);
        // Together with minX, this keeps the dragged window at least 20 dp from the left and top
        // edges.
        builder.minY = AppUtils.dpToPx(20.0f);
        builder.setBottomMargin(AppUtils.dpToPx(20.0f));
        builder.build();
        app.util3.AppUtils.canDrawOverlays();
    }
}
