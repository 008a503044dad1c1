/*
 * Keeps FaceTrackingManager's static activity state in step with the app's activity lifecycle.
 * Resume records the newest activity that is not FUBeautyActivity in activityRef and cancels a
 * pending delayed runnable. Pause sets paused and, once face tracking has started, schedules that
 * runnable one second later. Destroy or pause of the tracked activity closes the manager's
 * dialogs. FaceTrackingManager.getCurrentActivity reads activityRef to pick the activity its
 * dialogs are shown on.
 */
package app.beauty;

import android.app.Activity;

import app.core.util.lifecycle.ActivityCallbacks;
import com.video.live.ui.match.FUBeautyActivity;
import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
public final class ActivityLifecycleTracker extends ActivityCallbacks {
    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        FaceTrackingManager faceTrackingManager = FaceTrackingManager.instance;
        Intrinsics.stringPlus("onActivityDestroyed :::: ", activity);
        WeakReference<Activity> weakReference = FaceTrackingManager.activityRef;
        // Identity comparison: dialogs are closed and the reference cleared only when the
        // destroyed activity is the tracked one, so dialogs belonging to another tracked activity
        // stay up.
        if ((weakReference == null ? null : weakReference.get()) == activity) {
            faceTrackingManager.dismissLoadingDialog();
            WeakReference<Activity> weakReference2 = FaceTrackingManager.activityRef;
            if (weakReference2 == null) {
                return;
            }
            weakReference2.clear();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        FaceTrackingManager faceTrackingManager = FaceTrackingManager.instance;
        Intrinsics.stringPlus("onActivityPaused :::: ", activity);
        if (FaceTrackingManager.faceStarted) {
            // The runnable fires after 1000 ms unless onActivityResumed removes it first, so a
            // pause followed by a resume within one second never runs it.
            faceTrackingManager.getHandler().postDelayed((Runnable) FaceTrackingManager.runnableLazy.getValue(), 1000L);
        }
        FaceTrackingManager.paused = true;
        WeakReference<Activity> weakReference = FaceTrackingManager.activityRef;
        // Dialogs close on pause only for the tracked activity. Other activities pausing just
        // update the paused flag and the timer.
        if ((weakReference == null ? null : weakReference.get()) == activity) {
            faceTrackingManager.dismissLoadingDialog();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        FaceTrackingManager faceTrackingManager = FaceTrackingManager.instance;
        Intrinsics.stringPlus("onActivityResumed :::: ", activity);
        if (FaceTrackingManager.faceStarted) {
            faceTrackingManager.getHandler().removeCallbacks((Runnable) FaceTrackingManager.runnableLazy.getValue());
        }
        FaceTrackingManager.paused = false;
        // FUBeautyActivity is never stored, so activityRef keeps pointing at the last other
        // activity resumed, and dialogs from getCurrentActivity go there.
        if (activity instanceof FUBeautyActivity) {
            return;
        }
        WeakReference<Activity> weakReference = FaceTrackingManager.activityRef;
        // The old reference is cleared before it is replaced, so any other holder of that
        // WeakReference object also sees null.
        if (weakReference != null) {
            weakReference.clear();
        }
        FaceTrackingManager.activityRef = new WeakReference<>(activity);
    }
}
