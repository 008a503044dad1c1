/*
 * Beauty pre-processing stage for the camera capture pipeline: initPreprocessor builds a
 * BeautyFilter, each captured frame is then drawn through it into a new texture while enabled, and
 * releasePreprocessor destroys the filter's surface. Before initPreprocessor runs, or while
 * disabled, frames pass through unchanged.
 */
package app.agora.video;

import android.content.Context;

import app.res.BeautyFilter;
import app.res.camera.DeviceInfo;

import io.agora.capture.framework.modules.channels.VideoChannel;
import io.agora.capture.framework.modules.processors.IPreprocessor;
import io.agora.capture.video.camera.VideoCaptureFrame;

public class CameraPreprocessor implements IPreprocessor {
    public Context context;
    /**
     * Toggled by enablePreProcess; starts true.
     */
    public boolean enabled;
    public BeautyFilter beautyFilter;

    public CameraPreprocessor(Context context) {
        this.context = context;
        this.enabled = true;
    }

    @Override
    public void enablePreProcess(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public VideoCaptureFrame onPreProcessFrame(VideoCaptureFrame videoCaptureFrame, VideoChannel.ChannelContext channelContext) {
        // Filters only when a filter exists and processing is on.
        if (!(this.beautyFilter == null || !this.enabled)) {
            // The frame keeps its image and size, but its textureId becomes the filter's output
            // texture and the texture format is set to match.
            videoCaptureFrame.textureId = this.beautyFilter.onDrawFrame(videoCaptureFrame.image, videoCaptureFrame.textureId, videoCaptureFrame.format.getWidth(), videoCaptureFrame.format.getHeight());
            videoCaptureFrame.format.setTexFormat(3553);
        }
        return videoCaptureFrame;
    }

    @Override
    public void initPreprocessor() {
        Context context = this.context;
        int orientation = DeviceInfo.getCameraOrientation();
        // All settings, including the device camera orientation, are assigned before
        // onSurfaceCreated is called.
        BeautyFilter filter = new BeautyFilter(context, false);
        filter.trackingMode = 1;
        filter.inputTextureType = 0;
        filter.inputImageFormat = 1;
        filter.inputOrientation = orientation;
        filter.rotationMode = -1;
        filter.effectListener = null;
        filter.beautyEnabled = true;
        filter.mirrorEnabled = false;
        filter.flipEnabled = false;
        filter.readBackEnabled = false;
        filter.cameraFacing = 1;
        filter.createEglContext = false;
        filter.trackStatusListener = null;
        filter.errorListener = null;
        filter.stateListener = null;
        filter.debugListener = null;
        filter.makeupEnabled = false;
        filter.bodyEnabled = false;
        filter.hairEnabled = false;
        filter.avatarEnabled = false;
        this.beautyFilter = filter;
        filter.onSurfaceCreated();
        // Frame counting restarts at zero for each new filter.
        this.beautyFilter.frameCounter = 0;
    }

    @Override
    public void releasePreprocessor(VideoChannel.ChannelContext channelContext) {
        if (this.beautyFilter != null) {
            this.beautyFilter.onSurfaceDestroyed();
        }
    }
}
