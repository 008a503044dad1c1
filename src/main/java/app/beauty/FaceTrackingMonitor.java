/*
 * Polls the face tracking library once a second on the main thread to check whether a tracked face
 * lies fully inside the preview surface. Each result, a countdown and a final timeout are reported
 * to a TrackingCallback. startMonitoring posts pollTask after one second, and each poll
 * reschedules itself until the shared retryCount reaches zero. The face rect is scaled from camera
 * frame coordinates to view pixels using the CameraConfig size and the surface's measured size.
 */
package app.beauty;

import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import app.res.BeautyFilter;
import app.res.camera.CameraConfig;

import com.faceunity.wrapper.faceunity;

public class FaceTrackingMonitor {
    public BeautyFilter tracker;
    public CameraConfig frameSize;
    public GLSurfaceView surfaceView;
    public Rect viewRect = new Rect();
    public Handler handler = new Handler(Looper.getMainLooper());
    public TrackingCallback listener;
    /**
     * Static, so every monitor shares one count that carries over between instances; ten missed
     * polls in a row, one per second, lead to the timeout.
     */
    public static int retryCount = 10;
    public Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            boolean isInFrame;
            // The view bounds are taken on the first poll, once the surface is measured; later
            // size changes are not picked up because the rect is no longer empty.
            if (viewRect.isEmpty()) {
                viewRect.set(0, 0, surfaceView.getMeasuredWidth(), surfaceView.getMeasuredHeight());
            }

            BeautyFilter filter = tracker;
            int currMode = faceunity.fuGetCurrentRotationMode();
            // read the face rect with the default rotation mode set, then put the old default back
            int previousMode = faceunity.fuGetCurrentRotationMode();
            faceunity.fuSetDefaultRotationMode(currMode);
            faceunity.fuGetFaceInfo(0, "face_rect", filter.faceRect);
            faceunity.fuSetDefaultRotationMode(previousMode);
            // x comes from rect indices 3 and 1 over cameraHeight, y from indices 2 and 0 over
            // cameraWidth. Example: with cameraHeight 720 and a 1080 px wide view, rect[3] = 180
            // gives left = 180 / 720 * 1080 = 270.
            float[] rect = filter.faceRect;
            float left = rect[3] / frameSize.cameraHeight * surfaceView.getMeasuredWidth();
            float right = rect[1] / frameSize.cameraHeight * surfaceView.getMeasuredWidth();
            float top = rect[2] / frameSize.cameraWidth * surfaceView.getMeasuredHeight();
            float bottom = rect[0] / frameSize.cameraWidth * surfaceView.getMeasuredHeight();
            Rect rectF = new Rect((int) left, (int) top,
                    (int) right, (int) bottom);
            // A face that sticks out of the view counts as out of frame, exactly like having no
            // face tracked.
            isInFrame = faceunity.fuIsTracking() > 0 && viewRect.contains(rectF);

            if (listener != null) {
                listener.onTrackingChanged(isInFrame);
            }
            // Any in-frame poll refills the count to 10, so only consecutive misses reach the
            // timeout.
            if (isInFrame) {
                retryCount = 10;
            } else {
                // Example: starting from 10, three misses send ticks 9, 8 and 7; a single hit then
                // resets the count to 10.
                retryCount--;
                if (listener != null) {
                    listener.onCountdownTick(retryCount);
                }
            }
            // At zero, onTimeout fires and polling stops without rescheduling; startMonitoring
            // must be called again to resume.
            if (retryCount == 0) {
                if (listener != null) {
                    listener.onTimeout();
                }
                return;
            }

            handler.postDelayed(pollTask, 1000);
        }
    };

    public FaceTrackingMonitor(BeautyFilter beautyFilter, CameraConfig frameSize, GLSurfaceView surfaceView) {
        this.tracker = beautyFilter;
        this.frameSize = frameSize;
        this.surfaceView = surfaceView;
    }

    public void startMonitoring() {
        // Removing any pending poll first means repeated calls still leave only one scheduled
        // poll.
        handler.removeCallbacks(pollTask);
        // A count spent by an earlier timeout starts again; a running count carries over.
        if (retryCount <= 0) {
            retryCount = 10;
        }
        handler.postDelayed(pollTask, 1000);
    }

    /**
     * All three callbacks run on the main thread, because the handler is bound to the main looper.
     */
    public interface TrackingCallback {
        void onTrackingChanged(boolean isOnTracking);

        void onCountdownTick(int countdown);

        void onTimeout();
    }
}
