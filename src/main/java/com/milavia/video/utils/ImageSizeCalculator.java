package com.milavia.video.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import com.nostra13.universalimageloader.core.assist.ImageSize;

/**
 * Size at which a video or image of a given size is shown so that it fits a box (or the screen)
 * while keeping its aspect ratio. Unknown media sizes fill the box.
 */
public final class ImageSizeCalculator {

    private ImageSizeCalculator() {
    }

    public static ImageSize computeImageSize(int boxWidth, int boxHeight, int mediaWidth, int mediaHeight) {
        if (mediaWidth <= 0 || mediaHeight <= 0 || boxWidth <= 0 || boxHeight <= 0) {
            return new ImageSize(Math.max(boxWidth, 0), Math.max(boxHeight, 0));
        }
        float scale = Math.min((float) boxWidth / mediaWidth, (float) boxHeight / mediaHeight);
        return new ImageSize(Math.round(mediaWidth * scale), Math.round(mediaHeight * scale));
    }

    public static ImageSize computeScreenImageSize(Context context, int mediaWidth, int mediaHeight) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return computeImageSize(metrics.widthPixels, metrics.heightPixels, mediaWidth, mediaHeight);
    }
}
