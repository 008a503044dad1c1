package com.milavia.video.mvp.detail;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.g.a.c_2;
import com.bumptech.glide.g.b.h;
import com.syvano.utils.WeakRefHolder;

import java.lang.ref.WeakReference;

/**
 * Holds its ImageView weakly. Each callback sets the given drawable only while the view is still
 * alive and otherwise does nothing.
 */
public class DrawableImageTarget extends h<com.bumptech.glide.d.d.b.b_2> {

    private WeakRefHolder<ImageView> viewRef;


    public DrawableImageTarget(ImageView imageView) {
        WeakReference<ImageView> holder = new WeakReference<>(imageView);
        this.viewRef = new WeakRefHolder<>(holder);
    }

    @Override
    public void a(com.bumptech.glide.d.d.b.b_2 resource, c_2<? super com.bumptech.glide.d.d.b.b_2> transition) {
        viewRef.consume((view) -> {view.setImageDrawable(resource);});
    }

    @Override
    public void a(Exception e, Drawable errorDrawable) {
        viewRef.consume((view) -> {view.setImageDrawable(errorDrawable);});
    }

    @Override
    public void c(Drawable placeholder) {
        viewRef.consume((view) -> {view.setImageDrawable(placeholder);});
    }
}
