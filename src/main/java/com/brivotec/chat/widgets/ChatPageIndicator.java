/*
 * Draws one dot per page of a ViewPager or an InfiniteViewPager, with the selected dot painted
 * over in the selected colour. The page count prefers an InfinitePagerAdapter's real count and
 * falls back to the plain ViewPager's adapter count. Each setViewPager overload registers this
 * view as a page listener, and onPageSelected moves the highlight. onMeasure fits the row of dots
 * whenever the width is not exact.
 */
package com.brivotec.chat.widgets;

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

public class ChatPageIndicator extends View implements ViewPager.OnPageChangeListener, ViewPagerEx.OnPageChangeListener {
    /**
     * Unselected dots are white and the selected dot is red by default; both are filled.
     */
    public final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float radius;
    /**
     * Set by onPageSelected, and reset to 0 when the same pager is set again.
     */
    public int selectedPosition;
    public ViewPager viewPager;
    public InfiniteViewPager infiniteViewPager;

    public ChatPageIndicator(Context context) {
        super(context);
        initPaints(context);
    }


    public ChatPageIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public ChatPageIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    /**
     * An InfinitePagerAdapter reports its real page count instead of the repeated count. Otherwise
     * the ViewPager's adapter count is used, and 0 comes back when neither applies, which makes
     * onDraw draw nothing.
     */
    private int getAdapterCount() {
        if (this.infiniteViewPager != null) {
            PagerAdapter adapter = this.infiniteViewPager.getAdapter();
            if (adapter instanceof InfinitePagerAdapter) {
                return ((InfinitePagerAdapter) adapter).getRealCount();
            }
        }

        if (viewPager != null) {
            PagerAdapter adapter = this.viewPager.getAdapter();
            if (adapter instanceof PagerAdapter) {
                return adapter.getCount();
            }
        }
        return 0;
    }

    public final void initPaints(Context context) {
        // The default radius is 3 dp converted to pixels.
        this.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics());
        this.unselectedPaint.setStyle(Paint.Style.FILL);
        this.unselectedPaint.setColor(Color.WHITE);
        this.selectedPaint.setStyle(Paint.Style.FILL);
        this.selectedPaint.setColor(Color.RED);
    }

    public float getRadius() {
        return this.radius;
    }

    public int getSelectedColor() {
        return this.selectedPaint.getColor();
    }

    public int getUnSelectColor() {
        return this.unselectedPaint.getColor();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int adapterCount = getAdapterCount();
        if (adapterCount == 0) {
            return;
        }

        int width = getWidth();
        int leftPadding = getPaddingLeft();
        int rightPadding = getPaddingRight();
        int topPadding = getPaddingTop();
        // Dot centres are 2 * diameter apart, leaving one diameter of space between dots, and the
        // row is centred on startX. Example: width 100, no padding, radius 3 and three pages give
        // startX 50, startPointX 50 - 2 * 6 = 38, and centres at 38, 50 and 62.
        float diameter = 2 * radius;
        float top = topPadding + radius;
        float divider = radius * 2;
        float startX = (width - leftPadding - rightPadding) / 2.0f;
        float startPointX = startX - (adapterCount - 1) * divider;

        for (int i = 0; i < adapterCount; i++) {
            canvas.drawCircle(startPointX + i * 2 * diameter, top, this.radius, this.unselectedPaint);
        }
        // Drawn last, over the white dot at the same centre.
        canvas.drawCircle(startPointX + selectedPosition * 2 * diameter, top, this.radius, this.selectedPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The pager's position is used directly as the dot index.
        this.selectedPosition = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setSelectedColor(int color) {
        this.selectedPaint.setColor(color);
        invalidate();
    }

    public void setUnSelectColor(int unSelectColor) {
        this.unselectedPaint.setColor(unSelectColor);
        invalidate();
    }

    public void setViewPager(ViewPager viewPager) {
        // Setting the same pager again only resets the selection to 0, without re-registering or
        // redrawing.
        if (this.viewPager == viewPager) {
            this.selectedPosition = 0;
            return;
        }

        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }

        // Precondition: the pager must be non-null and must already have an adapter, or
        // IllegalStateException is thrown.
        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        } else {
            this.viewPager = viewPager;
            viewPager.addOnPageChangeListener(this);
            invalidate();
        }
    }

    public void setViewPager(InfiniteViewPager infiniteViewPager) {
        if (this.infiniteViewPager == infiniteViewPager) {
            this.selectedPosition = 0;
            return;
        }

        if (this.infiniteViewPager != null) {
            // The InfiniteViewPager exposes its listener list directly, so registering means
            // editing that list; the contains check stops this view from being added twice.
            this.infiniteViewPager.onPageChangeListeners.remove(this);
        }

        PagerAdapter adapter = infiniteViewPager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("InfiniteViewPager does not have adapter instance.");
        } else {
            this.infiniteViewPager = infiniteViewPager;
            if (!this.infiniteViewPager.onPageChangeListeners.contains(this)) {
                this.infiniteViewPager.onPageChangeListeners.add(this);
            }
            invalidate();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth;
        int specWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int specWidthSize = MeasureSpec.getSize(widthMeasureSpec);

        // An exact width is used as given. Otherwise, with a pager, the dot row's desired width is
        // used, capped at the spec size under AT_MOST; with no pager, the spec size is used.
        if (specWidthMode == MeasureSpec.EXACTLY) {
            measuredWidth = specWidthSize;
        } else {
            if (viewPager != null || infiniteViewPager != null) {
                int adapterCount = getAdapterCount();
                float shadowWidth = 1.0f;
                // Count diameters, plus (count - 1) diameter gaps, plus horizontal padding, plus 1
                // px. Example: radius 3 with three dots gives 18 + 12 + 1 = 31 px plus padding.
                float desiredWidth = (adapterCount * (2 * radius) + (getPaddingLeft() + getPaddingRight())) + (adapterCount - 1) * 2 * radius + shadowWidth;
                if (specWidthMode == MeasureSpec.AT_MOST) {
                    measuredWidth = Math.min((int) desiredWidth, specWidthSize);
                } else {
                    measuredWidth = (int) desiredWidth;
                }
            } else {
                measuredWidth = specWidthSize;
            }

        }

        int measuredHeight;
        int specHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int specHeightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Unless the height is exact, it is one diameter plus vertical padding plus 1 px, capped
        // under AT_MOST; radius 3 with no padding gives 7 px.
        if (specHeightMode == MeasureSpec.EXACTLY) {
            measuredHeight = specHeightSize;
        } else {
            float shadowHeight = 1.0f;
            float desiredHeight = shadowHeight + (getPaddingTop() + getPaddingBottom()) + radius * 2;

            if (specHeightMode == MeasureSpec.AT_MOST) {
                measuredHeight = Math.min((int) desiredHeight, specHeightSize);
            } else {
                measuredHeight = (int) desiredHeight;
            }
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
