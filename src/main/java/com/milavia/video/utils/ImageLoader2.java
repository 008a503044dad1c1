package com.milavia.video.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.milavia.video.app.AlaskaApp;

/**
 * Glide loads of the short-video screens: a url into an ImageView, or into a bitmap target when
 * the caller draws the bitmap itself (e.g. a share card).
 */
public final class ImageLoader2 {

    private ImageLoader2() {
    }

    public static void loadImage(String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * Loaded with the application context, so the load is not tied to a screen's lifecycle.
     */
    public static void loadIntoTarget(String url, SimpleTarget<Bitmap> target) {
        Glide.with(AlaskaApp.getInstance()).asBitmap().load(url).into(target);
    }
}
