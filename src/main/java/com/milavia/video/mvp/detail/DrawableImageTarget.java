/*
 * Glide target that writes the placeholder, the loaded drawable or the error drawable into one
 * ImageView. The view is held through a weak reference, so this target alone does not keep it
 * reachable, and each callback goes through WeakRefHolder.consume.
 */
package com.milavia.video.mvp.detail;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.syvano.utils.WeakRefHolder;

import java.lang.ref.WeakReference;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
public class DrawableImageTarget extends SimpleTarget<Drawable> {

    private WeakRefHolder<ImageView> viewRef;


    public DrawableImageTarget(ImageView imageView) {
        WeakReference<ImageView> holder = new WeakReference<>(imageView);
        this.viewRef = new WeakRefHolder<>(holder);
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        viewRef.consume((view) -> {view.setImageDrawable(resource);});
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // The error drawable may be null, in which case setImageDrawable clears the image.
        viewRef.consume((view) -> {view.setImageDrawable(errorDrawable);});
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        viewRef.consume((view) -> {view.setImageDrawable(placeholder);});
    }
}
