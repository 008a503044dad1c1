/*
 * Video engine that feeds the channel from its own camera capture: setupLocalView starts a
 * CameraVideoManager whose frames pass through CameraPreprocessor's beauty filter into a local
 * TextureView, and the engine takes a CaptureVideoSource. setMuted here toggles that filter
 * instead of the SDK beauty options, and reset stops capture and all capture channels after the
 * base teardown. firstFrameSent lets the first captured frame start playerView's detection once
 * per setup.
 */
package app.agora.video;

import android.util.Log;
import android.view.TextureView;
import android.view.ViewGroup;

import app.util2.DeviceInfo;

import io.agora.capture.video.camera.CameraVideoManager;
import io.agora.capture.video.camera.VideoCapture;
import io.agora.capture.video.camera.VideoModule;
import io.agora.rtc.mediaio.AgoraTextureView;
import io.agora.rtc.mediaio.MediaIO;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class VideoChatEngine extends BaseVideoEngine {
    /**
     * Created on the first setupLocalView and kept across resets, together with its preprocessor.
     */
    public CameraVideoManager cameraManager;
    public CameraPreprocessor cameraPreprocessor;
    /**
     * Holder of the local view, kept so reset can remove it.
     */
    public ViewGroup container;
    public boolean firstFrameSent = false;

    /**
     * Installed by reset so a stopped camera reports nothing.
     */
    public static class NoOpCameraListener implements VideoCapture.VideoCaptureStateListener {
        @Override
        public void onCameraCaptureError(int error, String message) {
        }

        @Override
        public void onFirstCapturedFrame(int width, int height) {
        }
    }

    @Override
    public void setupRemoteView(int uid) {
        // Same renderer setup as AgoraEngine: no-op without a container, old view removed, I420
        // byte buffers rendered for uid.
        if (this.remoteContainer == null) {
            return;
        }
        removeRemoteView();
        AgoraTextureView createTextureView = new AgoraTextureView(this.appContext);
        this.remoteView = createTextureView;
        this.remoteContainer.addView(createTextureView);
        ((AgoraTextureView) this.remoteView).setBufferType(MediaIO.BufferType.BYTE_ARRAY);
        ((AgoraTextureView) this.remoteView).setPixelFormat(MediaIO.PixelFormat.I420);
        this.rtcEngine.setRemoteVideoRenderer(uid, (AgoraTextureView) this.remoteView);
    }

    @Override
    public void setupLocalView(ViewGroup viewGroup, int uid) {
        this.container = viewGroup;
        TextureView textureView = this.localView;
        if (textureView != null) {
            viewGroup.removeView(textureView);
        }
        // A plain TextureView is made here and handed to the camera manager as its preview.
        TextureView localView = new TextureView(viewGroup.getContext());
        this.localView = localView;
        viewGroup.addView(localView);
        // Capture size is 60% of the screen, truncated: a 1080x2340 screen gives 648x1404.
        int screenHeight = (int) (((float) DeviceInfo.getScreenHeight()) * 0.6f);
        int screenWidth = (int) (((float) DeviceInfo.getScreenWidth()) * 0.6f);
        StringBuilder sb = new StringBuilder();
        sb.append("initLocalVideo: width:");
        sb.append(screenWidth);
        sb.append(" height:");
        sb.append(screenHeight);
        sb.append(" SysMillis:");
        sb.append(System.currentTimeMillis());
        Log.e("BeautyAgoraVideoChat", sb.toString());
        // The manager and preprocessor are built once; later calls reuse them.
        if (this.cameraManager == null) {
            this.cameraPreprocessor = new CameraPreprocessor(this.appContext);
            this.cameraManager = new CameraVideoManager(this.appContext, this.cameraPreprocessor);
        }
        // A fresh listener is set on each setup; a capture error stops capture.
        this.cameraManager.setCameraStateListener(new VideoCapture.VideoCaptureStateListener() {
            @Override
            public void onCameraCaptureError(int error, String message) {
                if (VideoChatEngine.this.cameraManager != null) {
                    VideoChatEngine.this.cameraManager.stopCapture();
                }
            }

            @Override
            public void onFirstCapturedFrame(int width, int height) {
                // reset clears firstFrameSent, so onDetectStart fires at most once per
                // setup.
                if (!VideoChatEngine.this.firstFrameSent) {
                    VideoChatEngine.this.firstFrameSent = true;
                    if (VideoChatEngine.this.playerView != null) {
                        VideoChatEngine.this.playerView.onDetectStart();
                    }
                }
            }
        });
        // Size, rate, facing and preview are all set before startCapture.
        this.cameraManager.setPictureSize(screenWidth, screenHeight);
        this.cameraManager.setFrameRate(30);
        this.cameraManager.setFacing(0);
        this.cameraManager.setLocalPreview(this.localView);
        this.cameraManager.startCapture();
        // The engine then takes its frames from a CaptureVideoSource.
        this.rtcEngine.setVideoSource(new CaptureVideoSource());
        Log.e("BeautyAgoraVideoChat", "initLocalVideo: startCapture");
    }

    public VideoChatEngine(String appId) {
        // Passes the same 640x480, 15 fps, fixed-portrait settings that BaseVideoEngine would
        // otherwise default to.
        super(appId, new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_640x480, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, 0, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
    }

    @Override
    public void reset() {
        super.reset();
        // super.reset clears the rtcEngine field, so only the camera manager tells whether a local
        // view was set up.
        if (this.cameraManager != null) {
            this.cameraManager.stopCapture();
            // The no-op listener keeps late camera callbacks from stopping capture or notifying a
            // cleared playerView.
            this.cameraManager.setCameraStateListener(new NoOpCameraListener());
        }
        ViewGroup viewGroup = this.container;
        // The preview is removed only when both the container and the view are known.
        if (!(viewGroup == null || this.localView == null)) {
            viewGroup.removeView(this.localView);
        }
        // Stops every capture channel of the shared VideoModule.
        VideoModule.instance().stopAllChannels();
        this.playerView = null;
        this.eventListener = null;
        this.localView = null;
        this.firstFrameSent = false;
    }

    @Override
    public void setMuted(boolean enabled) {
        CameraPreprocessor cameraPreprocessor = this.cameraPreprocessor;
        // Without a built filter the call does nothing, as before the preprocessor has been
        // initialized.
        if (cameraPreprocessor != null && cameraPreprocessor.beautyFilter != null) {
            this.cameraPreprocessor.beautyFilter.setEnabled(enabled);
        }
    }
}
