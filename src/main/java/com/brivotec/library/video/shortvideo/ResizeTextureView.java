/*
 * A TextureView that sizes itself to the video's aspect ratio inside the space its parent offers.
 * setVideoSize and setRotation request a new layout, but only when the value actually changes.
 * onMeasure swaps the width and height specs when the view is turned by 90 or 270 degrees, then
 * fits the video into the specs. It falls back to getDefaultSize until both video dimensions are
 * above zero.
 */
package com.brivotec.library.video.shortvideo;

import android.content.Context;
import android.view.TextureView;
import android.view.View;

public class ResizeTextureView extends TextureView {

    /**
     * Stays 0 until setVideoSize runs; while either dimension is 0, onMeasure uses the default
     * sizes with no ratio.
     */
    public int videoWidth;

    public int videoHeight;

    public ResizeTextureView(Context context) {
        super(context);
    }

    public void setVideoSize(final int width, final int height) {
        // Skips requestLayout when the size has not changed, so repeated size reports cause no
        // extra layout passes.
        if (this.videoWidth != width || this.videoHeight != height) {
            this.videoWidth = width;
            this.videoHeight = height;
            requestLayout();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        float videoRotation = getRotation();
        int originalWidth;
        int originalHeight;
        // Only exactly 90 or 270 swap the specs; other values such as -90 keep them as they are.
        if (videoRotation == 90 || videoRotation == 270) {
            originalWidth = heightMeasureSpec;
            originalHeight = widthMeasureSpec;
        } else {
            originalWidth = widthMeasureSpec;
            originalHeight = heightMeasureSpec;
        }

        // These are the results when the video size is unknown; the block below overwrites them.
        int width = getDefaultSize(videoWidth, originalWidth);
        int height = getDefaultSize(videoHeight, originalHeight);
        if (videoWidth > 0 && videoHeight > 0) {
            int widthSpecMode = View.MeasureSpec.getMode(originalWidth);
            int widthSpecSize = View.MeasureSpec.getSize(originalWidth);
            int heightSpecMode = View.MeasureSpec.getMode(originalHeight);
            int heightSpecSize = View.MeasureSpec.getSize(originalHeight);
            if (widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY) {
                // Cross-multiplying compares the two aspect ratios without division. Example: a
                // 1920x1080 video in an exact 1080x1920 box gives 3686400 > 1166400, so width
                // stays 1080 and height = 1080 * 1080 / 1920 = 607.
                if (videoWidth * heightSpecSize < widthSpecSize * videoHeight) {
                    width = videoWidth * heightSpecSize / videoHeight;
                    height = heightSpecSize;
                } else if (videoWidth * heightSpecSize > widthSpecSize * videoHeight) {
                    height = videoHeight * widthSpecSize / videoWidth;
                    width = widthSpecSize;
                } else {
                    width = widthSpecSize;
                    height = heightSpecSize;
                }
            } else if (widthSpecMode == MeasureSpec.EXACTLY) {
                width = widthSpecSize;
                // Width is fixed and height follows the ratio; an AT_MOST height that is too small
                // then shrinks both to keep the ratio.
                height = widthSpecSize * videoHeight / videoWidth;
                if (heightSpecMode == MeasureSpec.AT_MOST && height > heightSpecSize) {
                    width = videoWidth * heightSpecSize / videoHeight;
                    height = heightSpecSize;
                }
            } else if (heightSpecMode == MeasureSpec.EXACTLY) {
                height = heightSpecSize;
                // The mirror of the case above: height is fixed, width follows the ratio, and an
                // AT_MOST width caps both.
                width = heightSpecSize * videoWidth / videoHeight;
                if (widthSpecMode == MeasureSpec.AT_MOST && width > widthSpecSize) {
                    width = widthSpecSize;
                    height = videoHeight * widthSpecSize / videoWidth;
                }
            } else {
                // Neither spec is exact, so the video's natural size is used, shrunk first to fit
                // the height limit and then to fit the width limit.
                width = videoWidth;
                height = videoHeight;
                if (heightSpecMode == MeasureSpec.AT_MOST && videoHeight > heightSpecSize) {
                    height = heightSpecSize;
                    width = videoWidth * heightSpecSize / videoHeight;
                }
                if (widthSpecMode == MeasureSpec.AT_MOST && width > widthSpecSize) {
                    width = widthSpecSize;
                    height = videoHeight * widthSpecSize / videoWidth;
                }
            }
        }

        setMeasuredDimension(width, height);

    }

    @Override
    public void setRotation(float rotation) {
        // Only a real change relayouts, because onMeasure's spec swap depends on the current
        // rotation.
        if (rotation != getRotation()) {
            super.setRotation(rotation);
            requestLayout();
        }
    }
}
