/*
 * Flow layout that packs children into rows from left to right and starts a new row when the next
 * child plus its margins would pass the width inside the padding. onMeasure runs this packing to
 * work out the wrap-content size. onLayout clears the shared row lists, runs the packing again to
 * fill them, and then places each row at the left, center or right according to gravity. Children
 * must have MarginLayoutParams, and the generateLayoutParams overrides supply them. Gravity comes
 * from the tag_gravity attribute and defaults to -1.
 */
package com.brivotec.widget.flow;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.video.mini.R;
import app.parser.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FlowLayout extends ViewGroup {
    /**
     * Parallel per-row lists hold, for row i, its children, its tallest child height with margins
     * and its summed width with margins; onLayout rebuilds them on every pass.
     */
    public List<List<View>> lines;
    public List<Integer> lineHeights;
    public List<Integer> lineWidths;
    /**
     * Row being filled during onLayout; afterwards it points at the last row placed.
     */
    public List<View> currentLine;
    /**
     * -1 places rows at the left, 0 centers them, and 1 right-aligns them and reverses their
     * order.
     */
    public int gravity;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.lines = new ArrayList<>();
        this.lineHeights = new ArrayList<>();
        this.lineWidths = new ArrayList<>();
        this.currentLine = new ArrayList<>();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        this.gravity = ta.getInt(R.styleable.TagFlowLayout_tag_gravity, -1);
        // In RTL mode left gravity becomes right, any other gravity becomes left.
        if (AppUtils.isRtlMode(context)) {
            if (this.gravity == -1) {
                this.gravity = 1;
            } else {
                this.gravity = -1;
            }
        }

        ta.recycle();
    }

    /**
     * All three overrides hand out MarginLayoutParams because onMeasure and onLayout cast every
     * child's params to that type.
     */
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.MarginLayoutParams(this.getContext(), attrs);
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new ViewGroup.MarginLayoutParams(p);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        this.lines.clear();
        this.lineHeights.clear();
        this.lineWidths.clear();
        this.currentLine.clear();
        int width = this.getWidth();
        int lineHeight = 0;
        int lineWidth = 0;
        int cCount = this.getChildCount();

        int cHeight;
        for (int i = 0; i < cCount; ++i) {
            View child = this.getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                // cHeight holds the child's measured width here and is reused further down as the
                // top of the current row.
                cHeight = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                // A child that does not fit closes the current row; if that row is still empty, as
                // when the first child is wider than the space, an empty row of width and height 0
                // is stored before it.
                if (cHeight + lineWidth + lp.leftMargin + lp.rightMargin > width - (this.getPaddingLeft() + this.getPaddingRight())) {
                    this.lineHeights.add(lineHeight);
                    this.lines.add(this.currentLine);
                    this.lineWidths.add(lineWidth);
                    lineHeight = lp.topMargin + childHeight + lp.bottomMargin;
                    lineWidth = 0;
                    this.currentLine = new ArrayList<View>();
                }

                lineWidth += cHeight + lp.leftMargin + lp.rightMargin;
                lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
                this.currentLine.add(child);
            }
        }

        // The last row is always stored, so lines holds at least one entry even when no child is
        // visible.
        this.lineHeights.add(lineHeight);
        this.lineWidths.add(lineWidth);
        this.lines.add(this.currentLine);
        int left = this.getPaddingLeft();
        cHeight = this.getPaddingTop();
        int len = this.lines.size();

        for (int i = 0; i < len; ++i) {
            this.currentLine = this.lines.get(i);

            lineHeight = this.lineHeights.get(i);
            lineWidth = this.lineWidths.get(i);

            switch (this.gravity) {
                case -1:
                    left = this.getPaddingLeft();
                    break;
                case 0:
                    // Example: a width of 400, padding of 10 on each side and a 200-wide row give
                    // left = (400 - 200) / 2 + 10 = 110.
                    left = (width - lineWidth) / 2 + this.getPaddingLeft();
                    break;
                case 1:
                    // With the same numbers, left = 400 - (10 + 200) - 10 = 180; the row list is
                    // reversed in place, so the row's last child is placed first, at the left.
                    left = width - (this.getPaddingLeft() + lineWidth) - this.getPaddingRight();
                    Collections.reverse(this.currentLine);
            }

            for (int j = 0; j < this.currentLine.size(); ++j) {
                View child = this.currentLine.get(j);
                if (child.getVisibility() != View.GONE) {
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                    // Each child sits at the running left plus its left margin, and left then
                    // moves past its width and both margins.
                    int lc = left + lp.leftMargin;
                    int tc = cHeight + lp.topMargin;
                    int rc = lc + child.getMeasuredWidth();
                    int bc = tc + child.getMeasuredHeight();
                    child.layout(lc, tc, rc, bc);
                    left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                }
            }

            // Rows stack down from the top padding, each advanced by the row's stored height.
            cHeight += lineHeight;
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int height = 0;
        int width = 0;
        int lineHeight = 0;
        int lineWidth = 0;
        int cCount = this.getChildCount();

        for (int i = 0; i < cCount; ++i) {
            View child = this.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                // A GONE last child still closes the final row, so that row's width and height are
                // counted.
                if (i == cCount - 1) {
                    width = Math.max(lineWidth, width);
                    height += lineHeight;
                }
            } else {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                this.measureChild(child, widthMeasureSpec - lp.leftMargin - lp.rightMargin, heightMeasureSpec);
                int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                // Wrapping matches onLayout, except that a single child wider than the whole
                // offered width counts only as that width toward its row.
                if (lineWidth + childWidth > sizeWidth - this.getPaddingLeft() - this.getPaddingRight()) {
                    width = Math.max(width, lineWidth);
                    lineWidth = childWidth;
                    if (childWidth > sizeWidth) {
                        lineWidth = sizeWidth;
                    }

                    height += lineHeight;
                    lineHeight = childHeight;
                } else {
                    lineWidth += childWidth;
                    lineHeight = Math.max(lineHeight, childHeight);
                }

                // Example: with 300 offered, no padding, and children of 120x40, 120x50 and
                // 100x30, the rows come out as 240x50 and 100x30, so the width is 240 and the
                // height is 80.
                if (i == cCount - 1) {
                    width = Math.max(lineWidth, width);
                    height += lineHeight;
                }
            }
        }

        // 1073741824 is MeasureSpec.EXACTLY; an exact spec keeps the offered size, and any other
        // mode uses the content size plus padding.
        sizeWidth = modeWidth == 1073741824 ? sizeWidth : width + this.getPaddingLeft() + this.getPaddingRight();
        sizeHeight = modeHeight == 1073741824 ? sizeHeight : height + this.getPaddingTop() + this.getPaddingBottom();
        this.setMeasuredDimension(sizeWidth, sizeHeight);
    }
}
