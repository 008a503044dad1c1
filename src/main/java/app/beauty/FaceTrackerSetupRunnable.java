package app.beauty;

import android.content.Context;

import com.video.live.ui.widgets.FaceTrackerView;
import com.video.mini.R;

import com.yhao.floatwindow.FloatWindow;
import app.parser.AppUtils;
import app.util2.DeviceInfo;

import kotlin.jvm.internal.Intrinsics;
/**
 * Rebuilds the floating mini face-tracker window. Any existing tracker view is released before the
 * new one is created and stored in the manager.
 */
public final class FaceTrackerSetupRunnable implements Runnable {
    public static final FaceTrackerSetupRunnable instance = new FaceTrackerSetupRunnable();

    @Override
    public final void run() {
        FaceTrackingManager.instance.releaseFaceTrackerView();
        Context appContext = AppUtils.getAppContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "ctx");
        FaceTrackerView faceTrackerView = new FaceTrackerView(appContext);
        faceTrackerView.setOnClickListener(MiniViewClickListener.instance);
        faceTrackerView.setFaceTrackListener((FaceTrackerView.FaceTrackListener) FaceTrackingManager.faceCallbackLazy.getValue());
        FaceTrackingManager.faceTrackerView = faceTrackerView;
        int dpToPx = AppUtils.dpToPx(91.0f);
        int dpToPx2 = AppUtils.dpToPx(140.0f);
        int dpToPx3 = AppUtils.dpToPx(20.0f);
        int dimension = (int) appContext.getResources().getDimension(R.dimen.main_bottom_tab_height);
        int statusBarHeight = DeviceInfo.getStatusBarHeight(appContext);
        FloatWindow.Builder builder = FloatWindow.with(appContext);
        builder.setView(faceTrackerView);
        builder.setWidth(dpToPx);
        builder.setHeight(dpToPx2);
        // place the mini view at the bottom right, above the bottom tab bar
        builder.setX(DeviceInfo.getScreenWidth() - dpToPx3 - dpToPx);
        // y keeps a 20dp gap above the bottom tab and adds the status bar height. Example for x:
        // at density 3 on a 1080px-wide screen, 1080 - 60 - 273 = 747.
        builder.setY(DeviceInfo.getScreenHeight() - dpToPx3 - dimension - dpToPx2 + statusBarHeight);
        builder.setTag(FaceTrackingManager.TAG);
        builder.setPermissionListener(new PermissionCallback(appContext));
        int dpToPx4 = AppUtils.dpToPx(20.0f);
        int dpToPx5 = AppUtils.dpToPx(20.0f);
        builder.setMoveType(3, dpToPx4, dpToPx5);
        int dpToPx6 = AppUtils.dpToPx(20.0f);
        // Same formula as the initial x, so the view starts at its rightmost allowed position with
        // a 20dp right gap.
        builder.maxX = app.util3.AppUtils.getScreenWidth(builder.context) - builder.width - dpToPx6;
        builder.minX = AppUtils.dpToPx(20.0f);
        builder.minY = AppUtils.dpToPx(20.0f);
        builder.setBottomMargin(AppUtils.dpToPx(20.0f));
        builder.build();
        app.util3.AppUtils.canDrawOverlays();
    }
}
