/*
 * Draws a horizontal row of filled dots for the pages of a pager and paints one of them in the
 * selected color. Either a plain ViewPager or an InfiniteViewPager can be attached, and
 * getAdapterCount takes the dot count from whichever has an adapter, preferring the infinite
 * pager's real count. Selection events from both kinds of pager arrive at the single
 * onPageSelected method, which stores the position and triggers a redraw. onMeasure sizes the view
 * from the same count and radius, and each setter invalidates so new colors or radius show on the
 * next draw.
 */
package com.brivotec.video.chat.ui.emoji.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivotec.ui.widgets.viewpager.InfiniteViewPager;
import com.brivotec.ui.widgets.viewpager.ViewPagerEx;

import d.a.l1.click.pager.InfinitePagerAdapter;

/**
 * This widget implements the dynamic action of changing the position of
 * indicator dots based on selected page changes.
 */
public class ChatPageIndicator extends View implements ViewPager.OnPageChangeListener,
        ViewPagerEx.OnPageChangeListener {
    /**
     * Dot radius in pixels. init sets it to 3dp converted with the display metrics, so a density
     * of 2 gives 6 pixels.
     */
    public float radius;
    public ViewPager viewPager;
    public InfiniteViewPager infiniteViewPager;

    public final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the dot drawn in the selected color. It starts at 0 and changes only through
     * onPageSelected, which stores the pager position unchanged.
     */
    public int selectedPosition;

    public ChatPageIndicator(Context context) {
        super(context);
        init(context);
    }

    public ChatPageIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChatPageIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Returns the infinite pager's real count only when its adapter is an InfinitePagerAdapter.
     * Otherwise it falls through to the plain pager's adapter count, and it gives 0 when neither
     * has an adapter, so onDraw then draws nothing.
     */
    private int getAdapterCount() {
        if (infiniteViewPager != null) {
            PagerAdapter adapter = infiniteViewPager.getAdapter();
            if (adapter instanceof InfinitePagerAdapter) {
                return ((InfinitePagerAdapter) adapter).getRealCount();
            }
        }

        if (viewPager != null) {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null) {
                return adapter.getCount();
            }
        }

        return 0;
    }

    /**
     * Runs from every constructor, so the radius and both paints have defaults before any setter
     * or draw: white for unselected dots and red for the selected one.
     */
    public final void init(Context context) {
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, context.getResources().getDisplayMetrics());

        unselectedPaint.setStyle(Paint.Style.FILL);
        unselectedPaint.setColor(Color.WHITE);

        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setColor(Color.RED);
    }

    public float getRadius() {
        return radius;
    }

    public int getSelectedColor() {
        return selectedPaint.getColor();
    }

    public int getUnSelectColor() {
        return unselectedPaint.getColor();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // An empty or missing adapter leaves the view blank.
        int count = getAdapterCount();
        if (count == 0) {
            return;
        }

        int viewWidth = getWidth();
        int paddingStart = getPaddingLeft();
        int paddingEnd = getPaddingRight();
        int paddingTop = getPaddingTop();

        float diameter = 2 * radius;
        float centerY = paddingTop + radius;
        // Dot centers are 4r apart, so the row spans (count - 1) * 4r, and starting half that span
        // left of the content's midpoint centers it there. With width 100, no padding, r = 3 and 5
        // dots, this gives 50 - 24 = 26 and centers at 26, 38, 50, 62 and 74.
        float marginStart = (viewWidth - paddingStart - paddingEnd) / 2f - (count - 1) * 2 * radius;

        for (int i = 0; i < count; i++) {
            float centerX = marginStart + i * 2 * diameter;
            canvas.drawCircle(centerX, centerY, radius, unselectedPaint);
        }

        // Drawn after the loop so the selected dot covers the unselected dot at the same center.
        canvas.drawCircle(marginStart + selectedPosition * 2 * diameter, centerY, radius, selectedPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * One method serves both listener interfaces because they declare the same signature.
     */
    @Override
    public void onPageSelected(int position) {
        selectedPosition = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Only redraws. The size computed in onMeasure changes on the next layout pass, not through
     * this call.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setSelectedColor(int selectedColor) {
        selectedPaint.setColor(selectedColor);
        invalidate();
    }

    public void setUnSelectColor(int unSelectColor) {
        unselectedPaint.setColor(unSelectColor);
        invalidate();
    }

    /**
     * Throws IllegalStateException when the pager has no adapter. This view is stored and
     * registered as listener only after that check passes.
     */
    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager == viewPager) {
            return;
        }
        if (this.viewPager != null) {
            this.viewPager.addOnPageChangeListener(null);
        }
        PagerAdapter pagerAdapter = viewPager.getAdapter();
        if (pagerAdapter == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        invalidate();
    }

    /**
     * Registers directly in the pager's onPageChangeListeners list and skips the add when this
     * view is already there, so one selection is not handled twice. A pager without an adapter
     * throws before the field changes.
     */
    public void setViewPager(InfiniteViewPager infiniteViewPager) {
        if (this.infiniteViewPager == infiniteViewPager) {
            return;
        }
        if (this.infiniteViewPager != null) {
            this.infiniteViewPager.setOnPageChangeListener(null);
        }
        PagerAdapter pagerAdapter = infiniteViewPager.getAdapter();
        if (pagerAdapter == null) {
            throw new IllegalStateException("InfiniteViewPager does not have adapter instance.");
        }
        this.infiniteViewPager = infiniteViewPager;
        if (!infiniteViewPager.onPageChangeListeners.contains(this)) {
            infiniteViewPager.onPageChangeListeners.add(this);
        }
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecSize;
        int heightSpecSize;

        // EXACTLY takes the given size. Otherwise width is paddings + count * 2r + (count - 1) * 2r
        // plus one pixel, then truncated. With 5 dots, r = 3 and no padding: 30 + 24 + 1 = 55.
        // AT_MOST caps it at the spec size.
        int widthSpec = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        if (widthSpec == MeasureSpec.EXACTLY) {
            widthSpecSize = size;
        } else {
            // With no pager attached, the spec size is used as is.
            if (viewPager != null || infiniteViewPager != null) {
                int count = getAdapterCount();
                float width = (getPaddingLeft() + getPaddingRight()
                        + (count * 2 * radius) + (count - 1) * 2 * radius + 1);
                if (widthSpec == MeasureSpec.AT_MOST) {
                    widthSpecSize = Math.min((int) width, size);
                } else {
                    widthSpecSize = (int) width;
                }
            }
            else {
                widthSpecSize = size;
            }
        }

        // Height follows the same rule: 2r plus vertical padding plus one, truncated, so r = 3 and
        // no padding give 7 pixels.
        int heightSpec = MeasureSpec.getMode(heightMeasureSpec);
        size = MeasureSpec.getSize(heightMeasureSpec);
        if (heightSpec == MeasureSpec.EXACTLY) {
            heightSpecSize = size;
        } else {
            float height = (radius * 2 + getPaddingTop() + getPaddingBottom() + 1);
            if (heightSpec == MeasureSpec.AT_MOST) {
                heightSpecSize = Math.min((int) height, size);
            } else {
                heightSpecSize = (int) height;
            }
        }
        setMeasuredDimension(widthSpecSize, heightSpecSize);
    }
}
