// Stand-in for the Agora video capture framework (io.agora.capture, an Agora demo module never published).
// Written from the app's callers.
package io.agora.capture.video.camera;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import io.agora.capture.framework.modules.processors.IPreprocessor;

import java.util.List;

/**
 * Opens a camera (facing 0 front, 1 back) at about the requested picture size and frame rate and
 * shows its preview in the local TextureView, telling the state listener about the first frame or
 * a failure. Frames go straight to the preview: without the GL pipeline of the framework the
 * preprocessor is not run.
 */
@SuppressWarnings("deprecation")
public class CameraVideoManager {

    private final Handler main = new Handler(Looper.getMainLooper());
    private VideoCapture.VideoCaptureStateListener listener;
    private int width = 640;
    private int height = 480;
    private int frameRate = 15;
    private int facing;
    private TextureView preview;
    private Camera camera;
    private boolean firstFrame;

    public CameraVideoManager(Context context, IPreprocessor preprocessor) {
    }

    public void setCameraStateListener(VideoCapture.VideoCaptureStateListener listener) {
        this.listener = listener;
    }

    public void setPictureSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    public void setLocalPreview(TextureView view) {
        this.preview = view;
    }

    /** Opens the camera and starts the preview once the preview surface exists. */
    public void startCapture() {
        if (camera != null) {
            return;
        }
        if (preview == null) {
            fail(1, "no local preview");
            return;
        }
        if (preview.isAvailable()) {
            open(preview.getSurfaceTexture());
        } else {
            preview.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int w, int h) {
                    open(surface);
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int w, int h) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    stopCapture();
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });
        }
    }

    private void open(SurfaceTexture surface) {
        int wanted = facing == 0 ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        int id = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                id = i;
                break;
            }
        }
        if (id < 0 && Camera.getNumberOfCameras() > 0) {
            id = 0;
        }
        if (id < 0) {
            fail(2, "no camera");
            return;
        }
        try {
            camera = Camera.open(id);
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = closest(parameters.getSupportedPreviewSizes());
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
            }
            int[] range = closestFps(parameters.getSupportedPreviewFpsRange());
            if (range != null) {
                parameters.setPreviewFpsRange(range[0], range[1]);
            }
            camera.setParameters(parameters);
            camera.setPreviewTexture(surface);
            firstFrame = false;
            final Camera.Size used = camera.getParameters().getPreviewSize();
            camera.setPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera cam) {
                    if (!firstFrame) {
                        firstFrame = true;
                        cam.setPreviewCallback(null);
                        if (listener != null) {
                            listener.onFirstCapturedFrame(used.width, used.height);
                        }
                    }
                }
            });
            camera.startPreview();
            VideoModule.instance().started(this);
        } catch (Exception e) {
            stopCapture();
            fail(3, String.valueOf(e.getMessage()));
        }
    }

    private Camera.Size closest(List<Camera.Size> sizes) {
        if (sizes == null) {
            return null;
        }
        Camera.Size best = null;
        long bestDiff = Long.MAX_VALUE;
        int longSide = Math.max(width, height);
        int shortSide = Math.min(width, height);
        for (Camera.Size s : sizes) {
            long diff = Math.abs((long) Math.max(s.width, s.height) - longSide)
                    + Math.abs((long) Math.min(s.width, s.height) - shortSide);
            if (diff < bestDiff) {
                bestDiff = diff;
                best = s;
            }
        }
        return best;
    }

    private int[] closestFps(List<int[]> ranges) {
        if (ranges == null) {
            return null;
        }
        int[] best = null;
        int target = frameRate * 1000;
        for (int[] r : ranges) {
            if (r[0] <= target && target <= r[1] && (best == null || r[1] - r[0] < best[1] - best[0])) {
                best = r;
            }
        }
        return best;
    }

    private void fail(final int code, final String message) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onCameraCaptureError(code, message);
                }
            }
        });
    }

    /** Stops the preview and releases the camera. */
    public void stopCapture() {
        if (camera != null) {
            Camera c = camera;
            camera = null;
            try {
                c.setPreviewCallback(null);
                c.stopPreview();
            } catch (RuntimeException ignored) {
                // the camera may already be gone; it is released below anyway
            }
            c.release();
        }
        VideoModule.instance().stopped(this);
    }
}
