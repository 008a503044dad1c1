/*
 * Texture view that scales video to fill the view while keeping its aspect ratio, cropping the
 * overflow equally on both sides.
 */
package com.video.mini.player.video.widgets;

import android.content.Context;
import android.graphics.Matrix;

import com.brivotec.library.video.shortvideo.ResizeTextureView;

public class CenterCropTextureView extends ResizeTextureView {

    public CenterCropTextureView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Resetting the stored size makes the next setVideoSize recompute the matrix, unless it is
        // called with a 0 width and a 0 height.
        videoWidth = 0;
        videoHeight = 0;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setVideoSize(int width, int height) {
        // An unchanged size skips rebuilding the transform.
        if (this.videoWidth == width && this.videoHeight == height) {
            return;
        }
        videoWidth = width;
        videoHeight = height;
        float scaleX = (float) getWidth() / videoWidth;
        float scaleY = (float) getHeight() / videoHeight;
        Matrix matrix = new Matrix();
        float fMax = Math.max(scaleX, scaleY);

        // Read from the innermost step, the matrix undoes the default stretch to view size,
        // centres the frame at video size with integer offsets, then scales by the larger ratio
        // around the view centre; a 1920x1080 video in a 1080x1920 view gets ratios 0.5625 and
        // about 1.778, giving 3413x1920 with width cropped.
        matrix.preTranslate((getWidth() - videoWidth) / 2, (getHeight() - videoHeight) / 2);
        matrix.preScale(videoWidth / (float) getWidth(), videoHeight / (float) getHeight());
        matrix.postScale(fMax, fMax, getWidth() / 2, getHeight() / 2);
        setTransform(matrix);
    }

}
