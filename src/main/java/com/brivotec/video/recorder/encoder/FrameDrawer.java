package com.brivotec.video.recorder.encoder;

import com.brivotec.video.recorder.filter.PassthroughFilter;
import com.brivotec.video.recorder.filter.VideoFilter;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws the camera frames of its {@link FrameSource} through the current filter as a full-surface
 * quad: cropped to fill the preview, whole for the recording.
 */
public class FrameDrawer {
    private static final float[] FULL_RECT = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    private static final float[] TEX_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    private final FrameSource frameSource;
    private VideoFilter filter = new PassthroughFilter();
    private final FloatBuffer fullVertices = floatBuffer(FULL_RECT);
    private final FloatBuffer cropVertices = floatBuffer(FULL_RECT);
    private final FloatBuffer texCoords = floatBuffer(TEX_COORDS);

    public FrameDrawer(FrameSource frameSource) {
        this.frameSource = frameSource;
    }

    public FrameSource getFrameSource() {
        return frameSource;
    }

    /** GL thread: draws with filter from now on (null: the plain camera image). */
    public void setFilter(VideoFilter filter) {
        this.filter.release();
        this.filter = filter != null ? filter : new PassthroughFilter();
    }

    /**
     * Scales the preview quad so the frame fills a view of viewWidth x viewHeight at its own
     * aspect ratio, cutting off what overflows.
     */
    public void updateCrop(int viewWidth, int viewHeight) {
        float scaleX = 1f;
        float scaleY = 1f;
        int frameWidth = frameSource.getWidth();
        int frameHeight = frameSource.getHeight();
        if (frameWidth > 0 && frameHeight > 0 && viewWidth > 0 && viewHeight > 0) {
            float frameRatio = (float) frameWidth / frameHeight;
            float viewRatio = (float) viewWidth / viewHeight;
            if (frameRatio > viewRatio) {
                scaleX = frameRatio / viewRatio;
            } else {
                scaleY = viewRatio / frameRatio;
            }
        }
        float[] rect = new float[FULL_RECT.length];
        for (int i = 0; i < rect.length; i += 2) {
            rect[i] = FULL_RECT[i] * scaleX;
            rect[i + 1] = FULL_RECT[i + 1] * scaleY;
        }
        cropVertices.put(rect).position(0);
    }

    /** GL thread: the frame cropped to fill the preview surface. */
    public void drawPreview() {
        filter.draw(frameSource.getTextureId(), frameSource.getTexMatrix(), cropVertices, texCoords);
    }

    /** GL thread: the whole frame, for the recording. */
    public void drawFull() {
        filter.draw(frameSource.getTextureId(), frameSource.getTexMatrix(), fullVertices, texCoords);
    }

    /** GL thread: frees the filter and the frame source. */
    public void release() {
        filter.release();
        frameSource.release();
    }

    private static FloatBuffer floatBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
