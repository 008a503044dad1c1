/*
 * Tears down the mini view: face tracking is stopped first, then the floating tracker view is
 * released.
 */
package app.beauty;

public final class ResetMiniRunnable implements Runnable {
    public static final ResetMiniRunnable instance = new ResetMiniRunnable();

    @Override
    public final void run() {
        FaceTrackingManager.RunnableProvider runnableFactory = FaceTrackingManager.RunnableProvider.INSTANCE;
        FaceTrackingManager faceTrackingManager = FaceTrackingManager.instance;
        faceTrackingManager.stopFaceTracking();
        faceTrackingManager.releaseFaceTrackerView();
    }
}
