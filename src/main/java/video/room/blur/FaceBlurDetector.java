/*
 * Runs repeated face detection on snapshots of a video room and reports each outcome through a
 * FaceDetectCallback. startDetect stores the room and callback, reads a config flag, and either
 * starts detectFace or reports true at once. detectFace builds the detector lazily and posts a
 * FaceDetectRunnable on the main thread after one second; the runnable takes a snapshot and runs a
 * FaceDetectTask, whose onPostExecute reports the result and calls detectFace again. That loop,
 * sharing state through the singleton's fields, continues until release clears the room and
 * callback, drops pending posts, cancels the task and frees the detector.
 */
package video.room.blur;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;

import app.parser.AppUtils;
import d.a.o1.a.config.LiveChatConfig;
import video.room.core.FaceDetectCallback;
import video.room.core.VideoRoomBase;

public class FaceBlurDetector {

    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    public static volatile FaceBlurDetector INSTANCE;
    public FaceDetectCallback callback;
    public VideoRoomBase videoRoom;
    public FaceDetectTask detectTask;
    public FaceDetector faceDetector;
    public Handler handler;

    public FaceBlurDetector() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    public void release() {
        this.callback = null;
        this.videoRoom = null;
        // A null token removes every pending post, including any queued FaceDetectRunnable, so no
        // new snapshot is taken.
        this.handler.removeCallbacksAndMessages(null);

        if (detectTask != null) {
            // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so the task cannot
            // reschedule detectFace; nulling the detector makes a background run that has not yet
            // checked it return true.
            this.detectTask.cancel(true);
            this.detectTask.detector = null;
            this.detectTask.callback = null;
        }

        if (faceDetector != null) {
            faceDetector.release();
            faceDetector = null;
        }
    }

    public void detectFace() {
        if (this.faceDetector == null) {
            try {
                this.faceDetector = new FaceDetector.Builder(AppUtils.getAppContext())
                        .setTrackingEnabled(false)
                        .setMode(FaceDetector.FAST_MODE)
                        .build();
            } catch (Throwable throwable) {
                // If building fails, the client flag is switched off, so later startDetect calls
                // from non-worker users report true without detecting; the loop is still posted
                // below with faceDetector null, and the task then returns true.
                LiveChatConfig.INSTANCE.putBoolean("client_face_detect_enable", false);
            }
        }

        // One second between steps; the runnable or the task calls detectFace again, which keeps
        // the loop going.
        this.handler.postDelayed(new FaceDetectRunnable(this), 1000);
    }

    public void startDetect(VideoRoomBase videoRoom, FaceDetectCallback callback) {
        this.videoRoom = videoRoom;
        this.callback = callback;

        boolean enable;
        // Worker users read face_detect_enable and everyone else client_face_detect_enable, both
        // defaulting to true when unset.
        if (AppUtils.isCurrentUserWorker()) {
            enable = LiveChatConfig.INSTANCE.getBoolean("face_detect_enable", true);
        } else {
            enable = LiveChatConfig.INSTANCE.getBoolean("client_face_detect_enable", true);
        }

        if (enable) {
            detectFace();
        } else {
            // With detection disabled the callback gets true immediately and no snapshot is ever
            // taken.
            FaceDetectCallback cb = this.callback;
            if (cb != null) {
                cb.onDetectResult(true);
            }
        }
    }

    public static FaceBlurDetector getInstance() {
        if (INSTANCE == null) {
            synchronized (FaceBlurDetector.class) {
                if (INSTANCE == null) {
                    INSTANCE = new FaceBlurDetector();
                }
            }
        }
        return INSTANCE;
    }

    public static class FaceDetectTask extends AsyncTask<Bitmap, Void, Boolean> {

        public FaceDetectCallback callback;
        public FaceDetector detector;

        @Override
        public Boolean doInBackground(Bitmap... params) {
            // Called with no bitmap, the task reports false.
            if (params.length == 0) return false;

            Bitmap bitmap = params[0];
            SparseArray<Face> mFaces = new SparseArray<>();
            boolean isOperational = this.detector != null && this.detector.isOperational();
            if (isOperational) {
                try {
                    Frame frame = new Frame.Builder().setBitmap(bitmap).build();
                    mFaces = this.detector.detect(frame);
                    // True only when at least one face was found in the frame.
                    return mFaces.size() > 0;
                } catch (Exception e) {
                    e.printStackTrace();
                    // A detection error disables client detection for later sessions and falls
                    // through to report true.
                    LiveChatConfig.INSTANCE.putBoolean("client_face_detect_enable", false);
                }
            }

            // Also reached when the detector is null or not operational, so those cases report
            // true as well.
            return true;
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            if (this.callback != null) {
                this.callback.onDetectResult(result);
            }

            // Runs even when callback is null, so the loop continues until release cancels the
            // task or clears the room and callback, at which point the next runnable does nothing.
            FaceBlurDetector.getInstance().detectFace();
        }

        public FaceDetectTask(FaceDetectCallback callback, FaceDetector faceDetector) {
            this.callback = callback;
            this.detector = faceDetector;
        }
    }
}
