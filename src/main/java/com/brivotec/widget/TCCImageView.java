/*
 * Image view that tiles its drawable down the view by running the normal ImageView drawing several
 * times, each time with a different image matrix. onDraw derives a uniform scale from the content
 * width, then the height of one scaled tile, then the number of tiles from the content height.
 */
package com.brivotec.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;
public final class TCCImageView extends AppCompatImageView {
    public TCCImageView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public TCCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public TCCImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Scales the drawable to the view width and repeats it vertically until the height is filled.
    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = this.getDrawable();
        if (drawable != null) {
            Matrix matrix = this.getImageMatrix();
            if (matrix != null) {
                float bounds = (float)this.getMeasuredWidth() - (float)this.getPaddingLeft() - (float)this.getPaddingRight();
                float k = (float)this.getMeasuredHeight() - (float)this.getPaddingTop() - (float)this.getPaddingBottom();
                // Nothing is drawn at all when there is no drawable, when the content area has
                // zero width or height, or when the drawable reports a zero intrinsic size; these
                // checks also keep the divisions below away from zero.
                if (bounds != 0.0F && k != 0.0F) {
                    int w = drawable.getIntrinsicWidth();
                    int h = drawable.getIntrinsicHeight();
                    if (w != 0 && h != 0) {
                        // Example: content of 300 x 400 and a 100 x 50 drawable give s = 3, a tile
                        // height of 150 and n = ceil(400 / 150) = 3 tiles at y = 0, 150 and 300;
                        // max keeps at least one tile.
                        float s = bounds / (float)w;
                        float ins = s * (float)h;
                        int n = Math.max(1, (int) (float) Math.ceil(k / ins));

                        for(int i = 0; i < n; ++i) {
                            // The matrix is reset on every pass so that each tile's offset is
                            // absolute rather than added to the previous one.
                            matrix.reset();
                            matrix.postScale(s, s);
                            matrix.postTranslate(0.0F, (float)i * ins);
                            this.setImageMatrix(matrix);
                            super.onDraw(canvas);
                        }

                    }
                }
            }
        }
    }
}
