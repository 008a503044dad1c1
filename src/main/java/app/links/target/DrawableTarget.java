package app.links.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import d.g.a.r.i.c;

public class DrawableTarget<T> extends c<T> {

    public DrawableTarget() {
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    /**
     * Receives a nullable Drawable and does nothing with it.
     */
    @Override
    public void g(@Nullable Drawable placeholder) {

    }
}
