// Stand-in for ZoomPreviewPicture (com.previewlibrary), not served by the registry. Written from the app's
// callers.
package com.previewlibrary.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;

import uk.co.senab.photoview.PhotoView;

/**
 * Zoomable image that can grow out of, and shrink back into, the on-screen bounds of the thumbnail
 * it was opened from ({@link #transformIn} / {@link #transformOut}).
 */
public class SmoothImageView extends PhotoView {

    /** Where the view is in its open/close transition. */
    public enum Status {
        STATE_NORMAL, STATE_IN, STATE_OUT
    }

    /** Told when a transition ended. */
    public interface OnTransformListener {
        void onTransformCompleted(Status status);
    }

    public Status status = Status.STATE_NORMAL;
    public OnTransformListener transformListener;
    private Rect thumbRect;

    public SmoothImageView(Context context) {
        super(context);
    }

    /** The thumbnail's bounds on screen; an empty or null rect makes the transitions fades. */
    public void setThumbRect(Rect thumbRect) {
        this.thumbRect = thumbRect;
    }

    public void transformIn(OnTransformListener listener) {
        transform(Status.STATE_IN, listener);
    }

    public void transformOut(OnTransformListener listener) {
        transform(Status.STATE_OUT, listener);
    }

    private void transform(final Status target, final OnTransformListener listener) {
        this.transformListener = listener;
        this.status = target;
        final boolean in = target == Status.STATE_IN;
        final int[] location = new int[2];
        getLocationOnScreen(location);
        final boolean fromThumb = thumbRect != null && !thumbRect.isEmpty() && getWidth() > 0 && getHeight() > 0;
        ValueAnimator animator = ValueAnimator.ofFloat(in ? 0f : 1f, in ? 1f : 0f);
        animator.setDuration(250);
        animator.addUpdateListener(animation -> {
            float t = (Float) animation.getAnimatedValue();
            if (fromThumb) {
                float sx = thumbRect.width() / (float) getWidth();
                float sy = thumbRect.height() / (float) getHeight();
                setPivotX(0f);
                setPivotY(0f);
                setScaleX(sx + (1f - sx) * t);
                setScaleY(sy + (1f - sy) * t);
                setTranslationX((thumbRect.left - location[0]) * (1f - t));
                setTranslationY((thumbRect.top - location[1]) * (1f - t));
            }
            setAlpha(fromThumb ? 1f : t);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (transformListener != null) {
                    transformListener.onTransformCompleted(status);
                }
                if (status == Status.STATE_IN) {
                    status = Status.STATE_NORMAL;
                }
            }
        });
        animator.start();
    }
}
