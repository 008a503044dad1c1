/*
 * Static state and control for face-tracked work mode. startFaceTracking closes dialogs, tells
 * listeners, registers on EventBus and sends a "start" request through GiftRepository;
 * stopFaceTracking unregisters and sends "stop". launchBeautyActivity$default opens
 * FUBeautyActivity with two boolean extras. The static fields are shared with
 * ActivityLifecycleTracker, the dialog listeners and the upload callbacks in this package. A
 * ChatStateHolder event on the bus calls release, which clears the activity, timer, config,
 * listener, tracking, tracker view and dialogs.
 */
package app.beauty;

import d.a.l1.dialog.BaseDialog3;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import app.analytics.events.TrackEvents;
import app.common.ui.AlertDialogProvider;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.builder.IntentBuilder;
import app.intent.codec.ExtraCodec;
import app.live.network.GiftRepository;
import app.model2.FlagHolder;
import app.parser.AppUtils;
import com.yhao.floatwindow.FloatWindow;
import app.modules.videochat.chat.ui.onevone.state.ChatStateHolder;
import app.videochat.signal.SignalCenter;
import com.video.live.ui.widgets.FaceTrackerView;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public final class FaceTrackingManager {
    /**
     * Used as the FloatWindow tag by releaseFaceTrackerView.
     */
    public static final String TAG = "m0";
    /**
     * Weak, so a recorded activity can still be garbage collected. ActivityLifecycleTracker sets
     * it when an activity that is not FUBeautyActivity resumes.
     */
    public static WeakReference<Activity> activityRef = null;
    /**
     * Set true by PermissionCallback.onSuccess and set false here only when the float window
     * tagged TAG is destroyed. It gates scheduling and cancelling of the pause runnable.
     */
    public static boolean faceStarted = false;
    public static FaceTrackerView faceTrackerView = null;
    public static boolean faceTracking = false;
    /**
     * Holds the UploadFailedDialog made by ErrorDialogListener. dismissLoadingDialog dismisses it
     * but leaves the field set.
     */
    public static UploadFailedDialog loadingDialog;
    public static boolean paused;
    /**
     * Read by ErrorDialogListener to decide whether the failure dialog can be cancelled; release
     * sets it to null.
     */
    public static FlagHolder startConfig;
    public static final FaceTrackingManager instance = new FaceTrackingManager();
    /**
     * Each Lazy builds its value on the first getValue and then returns that same object. This
     * matters for listenerLazy: adding to and removing from FaceUnityHolder.listeners only match
     * when they use the one ErrorDialogListener.
     */
    public static final Lazy controllerLazy = app.util3.AppUtils.lazyValue(ControllerProvider.INSTANCE);
    /**
     * startFaceTracking iterates this list for onStartPreparing and notifyTrackingReady iterates
     * it for onTrackingReady, in insertion order.
     */
    public static final List<FaceTrackingListener> listeners = new ArrayList<>();
    public static final Lazy handlerLazy = app.util3.AppUtils.lazyValue(HandlerProvider.INSTANCE);
    public static final Lazy runnableLazy = app.util3.AppUtils.lazyValue(RunnableProvider.INSTANCE);
    public static final Lazy listenerLazy = app.util3.AppUtils.lazyValue(ListenerProvider.INSTANCE);
    public static final Lazy faceCallbackLazy = app.util3.AppUtils.lazyValue(FaceCallbackProvider.INSTANCE);
    /**
     * Read and cleared by dismissDialog.
     */
    public static WeakReference<DialogInterface> dialogRef = null;

    /**
     * Callbacks for code that follows work mode: onStartPreparing comes from startFaceTracking and
     * onTrackingReady from notifyTrackingReady.
     */
    public interface FaceTrackingListener {
        void onTrackingStopped();

        void onTrackingReady();

        void onStartPreparing();
    }

    // Bits of defaultsMask mark the arguments that were left at their defaults.
    public static void launchBeautyActivity$default(FaceTrackingManager faceTrackingManager, boolean recordingEnable, boolean recordVideoDirect, boolean resetRetryCount, int defaultsMask) {
        // For example, defaultsMask = 5 resets recordingEnable to false and resetRetryCount to
        // true, and keeps the recordVideoDirect that was passed.
        if ((defaultsMask & 1) != 0) {
            recordingEnable = false;
        }
        if ((defaultsMask & 2) != 0) {
            recordVideoDirect = false;
        }
        if ((defaultsMask & 4) != 0) {
            resetRetryCount = true;
        }
        // resetRetryCount defaults to true, so by default the face-miss count starts again at 10
        // before launch.
        if (resetRetryCount) {
            FaceTrackingMonitor.retryCount = 10;
        }
        // Before launch the tracker view and float window are dropped and ErrorDialogListener is
        // removed from the upload listeners. It gets no upload callbacks until registerListener
        // adds it back.
        faceTrackingManager.releaseFaceTrackerView();
        FaceUnityHolder faceUnityHolder = FaceUnityHolder.INSTANCE;
        ErrorDialogListener mockCall = (ErrorDialogListener) listenerLazy.getValue();
        Intrinsics.checkNotNullParameter(mockCall, "listener");
        FaceUnityHolder.listeners.remove(mockCall);
        // Only checks that the codec registry exists; a null instance throws NullPointerException
        // before any intent is built.
        Objects.requireNonNull(ExtraCodecRegistry.instance);
        ExtraValue recordVideoDirectValue = new ExtraValue();
        recordVideoDirectValue.value = Boolean.valueOf(recordVideoDirect);
        recordVideoDirectValue.type = Boolean.TYPE;
        ExtraValue recordingEnableValue = new ExtraValue();
        recordingEnableValue.value = Boolean.valueOf(recordingEnable);
        recordingEnableValue.type = Boolean.TYPE;
        HashMap linkedHashMap = new HashMap();
        // recordVideoDirect and recordingEnable go to the extras of the same names.
        linkedHashMap.put("recordVideoDirect", recordVideoDirectValue);
        linkedHashMap.put("recordingEnable", recordingEnableValue);
        Context context = AppUtils.getAppContext();
        Intent intent = new Intent();
        // Each extra is written by the codec registered for its type, here Boolean.TYPE. An extra
        // whose codec is missing is skipped without error.
        if (linkedHashMap.size() > 0) {
            Set<String> keySet = linkedHashMap.keySet();
            for (String key : keySet) {
                ExtraValue extraValue = (ExtraValue) linkedHashMap.get(key);
                if (extraValue != null) {
                    ExtraCodec codec = ExtraCodecRegistry.instance.getCodec(extraValue.type);
                    if (codec != null) {
                        codec.put(intent, key, extraValue.value);
                    }
                }
            }
        }
        // The target is named by class string in the app's own package, so the activity is
        // resolved when the intent is started.
        intent.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.match.FUBeautyActivity"));
        // Application context is what AppUtils.getAppContext gives, which is why the new-task flag
        // is normally added here.
        if (!(context instanceof Activity)) {
            // FLAG_ACTIVITY_NEW_TASK is required when starting from a
            // non-activity context such as the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public final void registerListener() {
        FaceUnityHolder faceUnityHolder = FaceUnityHolder.INSTANCE;
        // ErrorDialogListener is attached only while an upload is running. The contains check
        // keeps the listener list to one entry for it.
        if (FaceUnityHolder.uploading) {
            ErrorDialogListener mockCall = (ErrorDialogListener) listenerLazy.getValue();
            Intrinsics.checkNotNullParameter(mockCall, "listener");
            if (!FaceUnityHolder.listeners.contains(mockCall)) {
                FaceUnityHolder.listeners.add(mockCall);
            }
        }
    }

    /**
     * Full teardown, also run from the ChatStateHolder event. It forgets the activity, cancels the
     * delayed runnable, drops startConfig, detaches the upload listener, stops tracking (which
     * sends "stop"), drops the tracker view and closes dialogs.
     */
    public final void release() {
        WeakReference<Activity> weakReference = activityRef;
        if (weakReference != null) {
            weakReference.clear();
        }
        getHandler().removeCallbacks((Runnable) runnableLazy.getValue());
        startConfig = null;
        FaceUnityHolder faceUnityHolder = FaceUnityHolder.INSTANCE;
        ErrorDialogListener mockCall = (ErrorDialogListener) listenerLazy.getValue();
        Intrinsics.checkNotNullParameter(mockCall, "listener");
        FaceUnityHolder.listeners.remove(mockCall);
        stopFaceTracking();
        releaseFaceTrackerView();
        dismissLoadingDialog();
    }

    public final void showNoFaceDialog() {
        Activity currentActivity = getCurrentActivity();
        // Without a live tracked activity nothing is shown and no event is logged.
        if (currentActivity == null) {
            return;
        }
        new AlertDialogProvider(LayoutInflater.from(currentActivity)).showDefault(currentActivity, new AlertBindingCallback(currentActivity));
        TrackEvents.logEvent("show_start_work_no_face");
    }

    /**
     * Dialogs close and listeners hear onStartPreparing before the "start" request is sent.
     * function1 is handed to that request's callback. From here until stopFaceTracking the
     * manager hears ChatStateHolder on the bus.
     */
    public final void startFaceTracking(Function1<? super FlagHolder, Unit> function1) {
        // The isRegistered check lets startFaceTracking run twice without EventBus rejecting a
        // second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        dismissLoadingDialog();
        for (FaceTrackingListener next : listeners) {
            next.onStartPreparing();
        }
        ((GiftRepository) controllerLazy.getValue()).fetchGiftList("start", new ApiResultCallback(function1));
    }

    public final void stopFaceTracking() {
        // Also clears SignalCenter.appVisible and sends a "stop" request whose reply goes to
        // StopWorkLogger. It runs both on its own and from release.
        EventBus.getDefault().unregister(this);
        faceTracking = false;
        SignalCenter.getInstance().appVisible = false;
        ((GiftRepository) controllerLazy.getValue()).fetchGiftList("stop", StopWorkLogger.instance);
    }

    public final void releaseFaceTrackerView() {
        FaceTrackerView trackerView = faceTrackerView;
        if (trackerView != null) {
            // The view is released before the field is nulled, so a second call finds null and
            // skips release.
            trackerView.release();
        }
        faceTrackerView = null;
        // faceStarted is reset only when a float window tagged TAG existed; without one,
        // faceStarted keeps its value.
        if (FloatWindow.get(TAG) != null) {
            FloatWindow.destroy(TAG);
            faceStarted = false;
        }
    }

    /**
     * Closes loadingDialog and then the dialog held in dialogRef, in that order.
     */
    public final void dismissLoadingDialog() {
        BaseDialog3 baseDialog = loadingDialog;
        if (baseDialog != null) {
            baseDialog.dismiss();
        }
        dismissDialog();
    }

    public final void dismissDialog() {
        WeakReference<DialogInterface> weakReference = dialogRef;
        if (weakReference != null) {
            DialogInterface dialogInterface = weakReference.get();
            if (dialogInterface != null) {
                dialogInterface.dismiss();
            }
        }
        // The reference is cleared after dismissing, so a second call finds nothing to close.
        WeakReference<DialogInterface> weakReference2 = dialogRef;
        if (weakReference2 != null) {
            weakReference2.clear();
        }
    }

    /**
     * Returns null when no activity was recorded, it was collected, or it is finishing, so dialogs
     * are never built on a closing activity.
     */
    public final Activity getCurrentActivity() {
        WeakReference<Activity> weakReference = activityRef;
        if (weakReference == null) {
            return null;
        }
        Activity activity = weakReference.get();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        return activity;
    }

    /**
     * The handler is bound to the main looper, so the pause runnable runs on the UI thread.
     */
    public final Handler getHandler() {
        return (Handler) handlerLazy.getValue();
    }

    /**
     * Called by PermissionCallback.onSuccess after faceStarted has been set true.
     */
    public final void notifyTrackingReady() {
        for (FaceTrackingListener onTrackingReady : listeners) {
            onTrackingReady.onTrackingReady();
        }
    }

    /**
     * Any ChatStateHolder posted while this manager is registered triggers release on the main
     * thread. The event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(ChatStateHolder chatStateHolder) {
        Intrinsics.checkNotNullParameter(chatStateHolder, "event");
        release();
    }

    /**
     * Factory behind controllerLazy; the single GiftRepository it creates sends both the "start"
     * and "stop" requests.
     */
    public static final class ControllerProvider extends Lambda<GiftRepository> implements Function0<GiftRepository> {
        public static final ControllerProvider INSTANCE = new ControllerProvider();

        @Override
        public GiftRepository invoke() {
            return new GiftRepository();
        }

        public ControllerProvider() {
            super(0);
        }
    }

    /**
     * Factory behind handlerLazy; binding to Looper.getMainLooper makes posts run on the UI thread
     * from any caller.
     */
    public static final class HandlerProvider extends Lambda<Handler> implements Function0<Handler> {
        public static final HandlerProvider INSTANCE = new HandlerProvider();

        @Override
        public Handler invoke() {
            return new Handler(Looper.getMainLooper());
        }

        public HandlerProvider() {
            super(0);
        }
    }

    /**
     * Factory behind runnableLazy. It returns the shared ResetMiniRunnable instance, so posting
     * and removing always refer to the same Runnable.
     */
    public static final class RunnableProvider extends Lambda<Runnable> implements Function0<Runnable> {
        public static final RunnableProvider INSTANCE = new RunnableProvider();

        public RunnableProvider() {
            super(0);
        }

        @Override
        public Runnable invoke() {
            return ResetMiniRunnable.instance;
        }
    }

    /**
     * Factory behind listenerLazy. The one ErrorDialogListener it makes is what registerListener
     * adds and release removes.
     */
    public static final class ListenerProvider extends Lambda<ErrorDialogListener> implements Function0<ErrorDialogListener> {
        public static final ListenerProvider INSTANCE = new ListenerProvider();

        @Override
        public ErrorDialogListener invoke() {
            return new ErrorDialogListener();
        }

        public ListenerProvider() {
            super(0);
        }
    }

    /**
     * Factory behind faceCallbackLazy, producing a FaceTrackerCallback.
     */
    public static final class FaceCallbackProvider extends Lambda<FaceTrackerCallback> implements Function0<FaceTrackerCallback> {
        public static final FaceCallbackProvider INSTANCE = new FaceCallbackProvider();

        @Override
        public FaceTrackerCallback invoke() {
            return new FaceTrackerCallback();
        }

        public FaceCallbackProvider() {
            super(0);
        }
    }
}
