/*
 * A horizontal LinearLayout that measures its children from last to first, so the rightmost ones
 * get their full width and the earlier ones share what is left. Other orientations keep the plain
 * LinearLayout measurement.
 */
package com.video.live.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class RightFirstLinearLayout extends LinearLayout {
    public RightFirstLinearLayout(Context context) {
        super(context);
    }

    public RightFirstLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RightFirstLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getOrientation() == HORIZONTAL) {
            int childCount = getChildCount();
            // The parent's offered width is the budget that the children use up, right to left.
            int size = MeasureSpec.getSize(widthMeasureSpec);
            int h = getMeasuredHeight();
            int w = 0;
            int sumW = size;
            // Measure from the last child so the rightmost children get space first
            for (int i = childCount - 1; i >= 0; i--) {
                View child = getChildAt(i);
                // Each child may use at most the width still unused. For example, with a budget of
                // 300 and a last child measuring 120 with 10 of margins, the next child is offered
                // 170.
                measureChild(child, MeasureSpec.makeMeasureSpec(sumW, MeasureSpec.AT_MOST), heightMeasureSpec);
                int margins = ((MarginLayoutParams) child.getLayoutParams()).rightMargin
                        + ((MarginLayoutParams) child.getLayoutParams()).leftMargin;
                w += child.getMeasuredWidth() + margins;
                sumW = sumW - child.getMeasuredWidth() - margins;
            }
            // The layout wraps the summed child widths and margins, but never reports more than
            // the offered width.
            if (w <= size) {
                setMeasuredDimension(w, h);
            } else {
                setMeasuredDimension(size, h);
            }
        }
    }
}
