/*
 * Draws two opposing gradient bars that meet along the width, each with an optional icon and a
 * count drawn over it. onMeasure caches the size and the pill-shaped corner radii. An animator
 * feeding integer values into AnimationUpdateListener then sets both bars' bounds, rebuilds their
 * gradients and redraws. AnimationEndListener marks the view started and reports the left bar's
 * final edge to the ProgressListener. Mode 0 gives one full-width left bar with a transparent
 * right bar, while mode 1 lets each bar reach half the width; in right-to-left layouts the bars
 * are mirrored and the counts swap sides.
 */
package com.brivotec.chat.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.video.mini.R;

import java.lang.ref.WeakReference;

public class ChatProgressView extends View {

    /**
     * Receives the left bar's right edge, in pixels, once an animation ends.
     */
    public interface ProgressListener {
        void onWidthChanged(int width);
    }

    public Bitmap icon;

    public final RectF leftBounds = new RectF();

    public Paint leftPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int leftStartColor;
    public int leftEndColor;
    /**
     * The left-slot label and icon are drawn only while this is non-negative. In RTL that slot
     * shows rightCount instead.
     */
    public long leftCount;

    /**
     * Eight-value radii in Path.addRoundRect order (an x,y pair per corner, clockwise from
     * top-left), built in onMeasure. Full rounds every corner, left rounds only the two left
     * corners, and right rounds only the two right corners.
     */
    public float[] cornerRadiiFull;
    public float[] cornerRadiiLeft;
    public float[] cornerRadiiRight;

    public Paint rightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rightBounds = new RectF();

    /**
     * Last nonzero measured size. The update listener sizes the bars from these fields rather than
     * from getWidth/getHeight.
     */
    public int height;
    public final int iconPadding;
    public final int iconSpacing;
    public int width;
    /**
     * Fraction of the width a bar reaches at full animated value: 1 in mode 0 and 0.5 in mode 1.
     */
    public float scale = 1.0f;
    public float animationStep;
    public long rightCount;
    public int rightStartColor = 0;
    public int rightEndColor = 0;
    public Path path = new Path();
    public int textColor;

    public int textSize;

    public boolean started;

    public int mode = 0;

    public ProgressListener progressListener;

    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getMeasuredHeight() != 0 && getMeasuredWidth() != 0) {
            width = getMeasuredWidth();
            height = getMeasuredHeight();
            // The radii are built only once, from the first nonzero height, so a later change in
            // height keeps the old curvature.
            if (cornerRadiiLeft == null || cornerRadiiFull == null || cornerRadiiRight == null) {
                // Half the height gives semicircular ends; for example, a 40px-tall view gets
                // radius 20.
                float radii = getMeasuredHeight() * 1.0f / 2;
                cornerRadiiFull = new float[]{radii, radii, radii, radii, radii, radii, radii, radii};
                cornerRadiiLeft = new float[]{radii, radii, 0, 0, 0, 0, radii, radii};
                cornerRadiiRight = new float[]{0, 0, radii, radii, radii, radii, 0, 0};
            }

        }
    }

    public ChatProgressView(Context context) {
        super(context);
        // 10dp and 3dp are converted to pixels and truncated to int. Both constructors repeat this
        // because the fields are final.
        iconPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        iconSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics());
        initAttributes(context, null);
    }

    public ChatProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        iconPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        iconSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics());
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChatProgressView);
            leftStartColor = typedArray.getColor(R.styleable.ChatProgressView_left_start_color, Color.TRANSPARENT);
            leftEndColor = typedArray.getColor(R.styleable.ChatProgressView_left_end_color, Color.TRANSPARENT);
            rightStartColor = typedArray.getColor(R.styleable.ChatProgressView_right_start_color, Color.TRANSPARENT);
            rightEndColor = typedArray.getColor(R.styleable.ChatProgressView_right_end_color, Color.TRANSPARENT);
            textColor = typedArray.getColor(R.styleable.ChatProgressView_text_color, Color.WHITE);
            // Both defaults are raw pixels, so a missing attribute gives 12px text and a 12px
            // icon.
            textSize = typedArray.getDimensionPixelSize(R.styleable.ChatProgressView_text_size, 12);
            int iconSize = typedArray.getDimensionPixelSize(R.styleable.ChatProgressView_text_icon_size, 12);
            Drawable iconDrawable = typedArray.getDrawable(R.styleable.ChatProgressView_text_icon);
            // Only bitmap drawables are used. Any other drawable type leaves icon null, and the
            // label then starts right at iconPadding.
            if (iconDrawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) iconDrawable).getBitmap();
                icon = Bitmap.createScaledBitmap(bitmap, iconSize, iconSize, true);
            }
            // This call comes after the right colors are read, so mode 0 replaces any right colors
            // set in XML with transparent.
            int progressMode = typedArray.getInt(R.styleable.ChatProgressView_mode, 0);
            setProgressMode(progressMode);
            typedArray.recycle();
        }

        // Placed outside the attrs check so that both constructor paths configure the text paint.
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
    }

    /**
     * Each gradient runs diagonally from its bar's top-left to its bottom-right and is clamped
     * beyond that. It must be rebuilt whenever the bounds change, which the update listener does
     * on every frame.
     */
    public final void updateGradients() {
        leftPaint.setShader(new LinearGradient(leftBounds.left, leftBounds.top, leftBounds.right, leftBounds.bottom, leftStartColor, leftEndColor, Shader.TileMode.CLAMP));
        rightPaint.setShader(new LinearGradient(rightBounds.left, rightBounds.top, rightBounds.right, rightBounds.bottom, rightStartColor, rightEndColor, Shader.TileMode.CLAMP));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Only the bars are mirrored. The canvas is restored before the labels, so text is never
        // drawn backwards; the counts are swapped instead.
        boolean rtl = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL;

        if (rtl) {
            canvas.save();
            canvas.scale(-1.0f, 1.0f, getWidth() / 2.0f, getHeight() / 2.0f);
        }

        float[] radii;
        // Every corner is rounded only when a single bar spans the whole width (mode 0 at its end
        // value). Otherwise the left bar keeps a square right edge where it meets the right bar.
        if (scale == 1.0f && leftBounds.right == getWidth()) {
            radii = cornerRadiiFull;
        } else {
            radii = cornerRadiiLeft;
        }

        // The radii stay null until the first nonzero measure, so nothing is painted before
        // layout.
        if (radii != null) {
            path.reset();
            path.addRoundRect(leftBounds, radii, Path.Direction.CW);
            canvas.drawPath(path, leftPaint);
        }

        if (cornerRadiiRight != null) {
            path.reset();
            path.addRoundRect(rightBounds, cornerRadiiRight, Path.Direction.CW);
            canvas.drawPath(path, rightPaint);
        }

        if (rtl) {
            canvas.restore();
        }

        // position is the offset from the nearest edge at which a label starts: the padding alone,
        // or padding plus icon width plus spacing.
        int position = 0;
        if (leftCount >= 0) {
            if (icon == null) {
                position = iconPadding;
            } else {
                position = iconPadding + icon.getWidth() + iconSpacing;
                canvas.drawBitmap(icon, iconPadding, (canvas.getHeight() - icon.getHeight()) / 2, textPaint);
            }

            String count = String.valueOf(rtl ? rightCount : leftCount);
            // Places the baseline so the band from ascent to descent is centred on the view's
            // middle. Because ascent is negative, the baseline lands below the middle.
            float textY = canvas.getHeight() / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(count, position, textY, textPaint);
        }

        if (rightCount >= 0) {
            if (icon == null) {
                position = iconPadding;
            } else {
                position = iconPadding + icon.getWidth() + iconSpacing;
                // The right icon's left edge sits iconPadding plus the icon width in from the
                // right edge, mirroring the left icon's placement.
                canvas.drawBitmap(icon, canvas.getWidth() - icon.getWidth() - iconPadding, (canvas.getHeight() - icon.getHeight()) / 2, textPaint);
            }

            long count = rtl ? leftCount : rightCount;
            String countString = String.valueOf(count);

            // Right-aligns the label so it ends position pixels from the right edge. For example,
            // width 600, position 60 and a text width of 30 give x = 510.
            canvas.drawText(countString, canvas.getWidth() - position - textPaint.measureText(String.valueOf(count)), canvas.getHeight() / 2 - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }

    public void setLeftEndColor(int startColor) {
        this.leftEndColor = startColor;
    }

    public void setLeftStartColor(int startColor) {
        this.leftStartColor = startColor;
    }

    /**
     * Any value other than 1 is treated as mode 0 and clears both right colors, so set the right
     * colors after choosing the mode.
     */
    public void setProgressMode(int mode) {
        this.mode = mode;
        if (mode == 1) {
            scale = 0.5f;
            animationStep = 0.05f;
        } else {
            scale = 1.0f;
            animationStep = 0;
            rightStartColor = Color.TRANSPARENT;
            rightEndColor = Color.TRANSPARENT;
        }
    }

    public void setRightEndColor(int startColor) {
        this.rightEndColor = startColor;
    }

    public void setRightStartColor(int startColor) {
        this.rightStartColor = startColor;
    }

    /**
     * AnimationEndListener also sets this to true when an animation finishes.
     */
    public void setStarted(boolean started) {
        this.started = started;
    }

    /**
     * Holds the view weakly so a running animator does not keep a detached view alive. Callbacks
     * that arrive after the view is collected do nothing.
     */
    public static class AnimationEndListener extends AnimatorListenerAdapter {
        public final WeakReference<ChatProgressView> viewRef;

        public AnimationEndListener(ChatProgressView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            ChatProgressView view = viewRef.get();
            if (view == null) {
                return;
            }

            view.started = true;
            ProgressListener listener = view.progressListener;
            if (listener != null) {
                // Truncated to int. At full value this is the whole width in mode 0 and half of it
                // in mode 1.
                listener.onWidthChanged((int) view.leftBounds.right);
            }
        }
    }

    public static class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        public final WeakReference<ChatProgressView> viewRef;

        public AnimationUpdateListener(ChatProgressView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            if (viewRef.get() == null) {
                return;
            }

            ChatProgressView view = viewRef.get();
            // The animator must produce Integer values, because a float animator would fail this
            // cast.
            int current = (int) animation.getAnimatedValue();
            float minRightBound = view.width;
            float maxLeftBound = view.width;
            // An animated value of 1000 is full scale. For example, width 600, scale 0.5 and value
            // 1000 give 300, so the left bar covers 0–300 and the right bar 300–600. In mode 0 the
            // same value gives 600, and the right bar spans the whole width with transparent
            // colors.
            float leftRightBound = (view.width * view.scale * current) * 1.0f / 1000;

            view.leftBounds.set(0, 0, leftRightBound, view.height);
            view.rightBounds.set(maxLeftBound - leftRightBound, 0, minRightBound, view.height);

            view.updateGradients();
            view.invalidate();
        }
    }
}
