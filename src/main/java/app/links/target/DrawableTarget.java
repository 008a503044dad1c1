package app.links.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
/**
 * Base target with a no-op onLoadCleared; subclasses such as BitmapDialogTarget handle the
 * loaded resource.
 */
public abstract class DrawableTarget<T> extends CustomTarget<T> {

    public DrawableTarget() {
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    /**
     * Receives a nullable Drawable and does nothing with it.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
