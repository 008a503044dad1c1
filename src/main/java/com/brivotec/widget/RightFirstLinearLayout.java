/*
 * Horizontal linear layout whose children are measured again from last to first, each limited to
 * the width that the later children left over. After LinearLayout's normal measure, onMeasure
 * replaces the measured width with the total width of the children, capped at the size offered by
 * the parent, and keeps the height from that first pass. With vertical orientation the normal
 * result stays unchanged.
 */
package com.brivotec.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class RightFirstLinearLayout extends LinearLayout {
    public RightFirstLinearLayout(Context context) {
        super(context);
    }

    public RightFirstLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RightFirstLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (getOrientation() == LinearLayout.HORIZONTAL) {
            int childCount = getChildCount();
            int usedWidth = 0;
            // clientRight is the width still free for earlier children, and each pass subtracts
            // the child's width plus margins; with 300 offered and a last child of 120 plus 10
            // margin, the next child may take at most 170.
            int clientRight = MeasureSpec.getSize(widthMeasureSpec);
            int behavior = this.getMeasuredHeight();

            // Children are measured from the last one backwards, so the rightmost ones get space first.
            for(int i = childCount - 1; i >= 0; --i) {
                View child = this.getChildAt(i);
                this.measureChild(child, MeasureSpec.makeMeasureSpec(clientRight, MeasureSpec.AT_MOST), heightMeasureSpec);
                int childWidth = child.getMeasuredWidth();
                // The cast holds because LinearLayout gives its children
                // LinearLayout.LayoutParams, which extend MarginLayoutParams.
                int margin = ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).rightMargin + ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).leftMargin;
                usedWidth += childWidth + margin;
                clientRight -= childWidth + margin;
            }

            // The measured width is the sum of the children if that fits, otherwise the full
            // offered size; the height keeps the value from super.onMeasure.
            if (usedWidth <= MeasureSpec.getSize(widthMeasureSpec)) {
                this.setMeasuredDimension(usedWidth, behavior);
            } else {
                this.setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), behavior);
            }
        }

    }
}
