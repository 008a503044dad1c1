/*
 * Draws one row of dots for the pages of an InfiniteViewPager and fills the current page's dot in
 * the selected colour. setViewPager registers this view as a page-change listener, and
 * onPageSelected then stores the position in currentPage and repaints. Both onMeasure and onDraw
 * take the dot count from the adapter's real count. Both space dot centres five radii apart (two
 * radii of dot plus three of gap), so the measured width fits the drawn row.
 */
package com.brivotec.ui.widgets.viewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import d.a.l1.click.pager.InfinitePagerAdapter;

public class PageIndicator extends View implements ViewPagerEx.OnPageChangeListener {
        public float radius;
        /**
         * Paint flag 1 is Paint.ANTI_ALIAS_FLAG, so both dot paints draw smoothed edges.
         */
        public final Paint unSelectPaint = new Paint(1);
        public final Paint selectedPaint = new Paint(1);
        /**
         * Stays null until setViewPager succeeds. While it is null, onDraw draws nothing and
         * onMeasure keeps the width it was given.
         */
        public InfiniteViewPager viewPager;
        public int currentPage;

        public PageIndicator(Context context) {
            super(context);
            initDefaults(context);
        }

        public PageIndicator(Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
            initDefaults(context);
        }

        public PageIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            initDefaults(context);
        }

        @SuppressWarnings("ConstantConditions")
        private InfinitePagerAdapter getAdapter() {
            return (InfinitePagerAdapter) viewPager.getAdapter();
        }

        public final void initDefaults(Context context) {
            // The default radius is 3 dp converted to pixels for this display, so setRadius
            // callers must pass pixels, not dp.
            radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources()
                    .getDisplayMetrics());
            unSelectPaint.setStyle(Paint.Style.FILL);
            unSelectPaint.setColor(Color.WHITE);

            selectedPaint.setStyle(Paint.Style.FILL);
            selectedPaint.setColor(Color.RED);
        }

        public float getRadius() {
            return radius;
        }

        /**
         * 设置圆的半径
         * @param radius 圆的半径，单位是像素
         */
        public void setRadius(float radius) {
            this.radius = radius;
            invalidate();
        }

        public int getSelectedColor() {
            return selectedPaint.getColor();
        }

        /**
         * 设置选中的圆的颜色
         * @param selectedColor 颜色
         */
        public void setSelectedColor(int selectedColor) {
            selectedPaint.setColor(selectedColor);
            invalidate();
        }

        public int getUnSelectColor() {
            return unSelectPaint.getColor();
        }

        /**
         * 设置未选中的圆的颜色
         * @param unSelectColor 颜色
         */
        public void setUnSelectColor(int unSelectColor) {
            unSelectPaint.setColor(unSelectColor);
            invalidate();
        }


        /**
         * 设置关联的 ViewPager
         *
         * @param viewPager viewpager 对象
         */
        public void setViewPager(InfiniteViewPager viewPager) {
            // Re-attaching the pager already held is a no-op and leaves its listener registration
            // untouched.
            if (this.viewPager == viewPager) return;
            if (this.viewPager != null) {
                this.viewPager.setOnPageChangeListener(null);
            }

            // The argument must be non-null and already have an adapter, otherwise this throws
            // before the field changes. By then the previous pager's setOnPageChangeListener(null)
            // has already run.
            if (viewPager.getAdapter() == null) {
                throw new IllegalStateException("ViewPager does not have adapter instance.");
            }

            this.viewPager = viewPager;
            // The contains check keeps this indicator registered only once, even if it was already
            // added to the pager's list elsewhere.
            if (!this.viewPager.onPageChangeListeners.contains(this)) {
                this.viewPager.onPageChangeListeners.add(this);
            }
            invalidate();
        }


        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (viewPager == null) return;
            int count = getAdapter().getRealCount();
            // An adapter with no real pages leaves the view blank.
            if (count == 0) return;
            int width = getWidth();
            int leftPadding = getPaddingLeft();
            int rightPadding = getPaddingRight();
            int topPadding = getPaddingTop();
            float radiusAndSpace = 5 * radius;
            float startX = leftPadding;
            float centerX = (width - leftPadding - rightPadding) / 2.0f + startX;
            float centerY = radius + topPadding;
            // Shifts left by half the row so the dots are centred. Example: width 100, no padding,
            // radius 3, count 4 gives pitch 15 and centre 50, so dots sit at 27.5, 42.5, 57.5 and 72.5.
            centerX = centerX - (count - 1) * radiusAndSpace / 2;
            for (int i = 0; i < count; i++) {
                canvas.drawCircle(centerX + i * radiusAndSpace, centerY, radius, unSelectPaint);
            }
            // Drawn after the full row so the selected dot paints over the unselected dot at the
            // same centre. A currentPage at or beyond the count lands past the end of the row.
            canvas.drawCircle(centerX + currentPage * radiusAndSpace, centerY, radius, selectedPaint);
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int result = MeasureSpec.getSize(widthMeasureSpec);
            if (widthMode != MeasureSpec.EXACTLY && viewPager != null) {
                // Example: radius 3 px, 4 pages and no padding give 3 gaps of 9 plus 4 diameters
                // of 6 plus 1, a measured width of 52. The added 1 covers the fraction dropped by
                // the int cast.
                int count = getAdapter().getRealCount();
                int leftPadding = getPaddingLeft();
                int rightPadding = getPaddingRight();
                // 间距 + 所有圆的直径 + 左右内边距
                result = (int) ((count - 1) * 3 * radius + (count * 2 * radius + (leftPadding + rightPadding)) + 1.0F);
                if (widthMode == MeasureSpec.AT_MOST) {
                    // AT_MOST caps the computed width at the parent's limit, while UNSPECIFIED
                    // keeps it uncapped.
                    result = Math.min(result, MeasureSpec.getSize(widthMeasureSpec));
                }
            }

            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int resultHeight = MeasureSpec.getSize(heightMeasureSpec);
            if (heightMode != MeasureSpec.EXACTLY) {
                //左右可以缩小到没有空白，高度这里显示圆点，高度和圆大小差不多
                int topPadding = getPaddingTop();
                int bottomPadding = getPaddingBottom();
                // The height fits exactly one dot plus vertical padding; with radius 3 and no
                // padding that is 7.
                resultHeight = (int) (radius * 2 + topPadding + bottomPadding + 1.0F);
                if (heightMode == MeasureSpec.AT_MOST) {
                    resultHeight = Math.min(resultHeight, MeasureSpec.getSize(heightMeasureSpec));
                }
            }

            setMeasuredDimension(result, resultHeight);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // 不需要监听
        }

        @Override
        public void onPageSelected(int position) {
            // Stores the position exactly as given and repaints; onDraw uses it directly as the
            // dot index.
            currentPage = position;
            invalidate();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // 不需要监听
        }

    }
