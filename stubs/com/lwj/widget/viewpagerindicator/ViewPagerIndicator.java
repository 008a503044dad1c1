// Stand-in for ViewPagerIndicator (com.lwj.widget.viewpagerindicator), not served by the registry.
// Written from its caller (com/syvano/choose/PagerHolder: bound to a ViewPager).
package com.lwj.widget.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots, one per page of the bound ViewPager; the dot of the current page is drawn opaque
 * and follows the pager while it scrolls.
 */
public class ViewPagerIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int count;
    private float position;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int pos, float offset, int offsetPixels) {
            position = pos + offset;
            invalidate();
        }

        @Override
        public void onPageSelected(int pos) {
            position = pos;
            invalidate();
        }
    };

    private final ViewPager.OnAdapterChangeListener adapterListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(@NonNull ViewPager pager, androidx.viewpager.widget.PagerAdapter oldAdapter,
                                     androidx.viewpager.widget.PagerAdapter newAdapter) {
            refresh();
        }
    };

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
    }

    /** Shows the pages of {@code pager} (read again on every call, e.g. after its data changed). */
    public void setViewPager(ViewPager pager) {
        if (viewPager != null && viewPager != pager) {
            viewPager.removeOnPageChangeListener(pageListener);
            viewPager.removeOnAdapterChangeListener(adapterListener);
        }
        if (viewPager != pager) {
            pager.addOnPageChangeListener(pageListener);
            pager.addOnAdapterChangeListener(adapterListener);
        }
        viewPager = pager;
        refresh();
    }

    private void refresh() {
        count = viewPager != null && viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
        position = viewPager != null ? viewPager.getCurrentItem() : 0;
        requestLayout();
        invalidate();
    }

    private float dotRadius() {
        return 3 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float r = dotRadius();
        int width = (int) (count * r * 2 + Math.max(0, count - 1) * r * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (r * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count <= 1) {
            return;
        }
        float r = dotRadius();
        float total = count * r * 2 + (count - 1) * r * 2;
        float start = (getWidth() - total) / 2f + r;
        float cy = getHeight() / 2f;
        int alpha = paint.getAlpha();
        paint.setAlpha(alpha / 3);
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(start + i * r * 4, cy, r, paint);
        }
        paint.setAlpha(alpha);
        canvas.drawCircle(start + position * r * 4, cy, r, paint);
    }
}
