/*
 * One delayed step of the face detection loop, posted by FaceBlurDetector.detectFace on the main
 * thread's handler.
 */
package video.room.blur;

import android.graphics.Bitmap;

import video.room.core.FaceDetectCallback;
import video.room.core.VideoRoomBase;

/**
 * 延时间检测
 */
public final class FaceDetectRunnable implements Runnable {

    public final FaceBlurDetector detector;

    public FaceDetectRunnable(FaceBlurDetector detector) {
        this.detector = detector;
    }

    @Override
    public final void run() {

        FaceBlurDetector blurDetector = this.detector;

        VideoRoomBase videoRoom = blurDetector.videoRoom;
        FaceDetectCallback callback = blurDetector.callback;

        // release nulls both fields, so a step that runs afterwards does nothing and schedules no
        // further step, ending the loop.
        if (videoRoom != null && callback != null) {
            Bitmap bitmap = videoRoom.getSnapshot();
            if (bitmap == null) {
                // No frame available yet: try again after another second instead of running
                // detection.
                blurDetector.detectFace();
            } else {
                // Stored on the detector so release can cancel this task.
                blurDetector.detectTask = new FaceBlurDetector.FaceDetectTask(callback, blurDetector.faceDetector);
                blurDetector.detectTask.execute(bitmap);
            }
        }
    }
}
