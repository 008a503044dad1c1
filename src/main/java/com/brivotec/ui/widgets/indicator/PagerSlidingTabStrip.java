package com.brivotec.ui.widgets.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import d.a.l1.click.tab.TabClickListener;
import d.a.l1.click.tab.TabColorProvider;
import d.a.l1.click.tab.TabLayoutGlobalLayoutListener;

/**
 * Scrollable row of text tabs for a ViewPager, one per page title, with an indicator line under
 * the current page that follows the swipe. Tapping a tab shows its page; colours come from
 * tabColorProvider when one is set.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    public final LinearLayout tabsContainer;
    public final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ViewPager pager;
    public TabColorProvider tabColorProvider;

    /** Page the indicator is on while scrolling. */
    public int currentPosition;
    /** Share of the way from currentPosition to the next page. */
    public float currentPositionOffset;
    /** Page last selected, by a tap or a swipe. */
    public int selectedPosition;
    public int lastScrollX;

    public final int indicatorHeight;
    public final int scrollOffset;
    public final int tabPadding;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);
        indicatorHeight = dp(2);
        scrollOffset = dp(52);
        tabPadding = dp(12);
    }

    public final int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;
                currentPositionOffset = positionOffset;
                View tab = tabsContainer.getChildAt(position);
                scrollToTab(PagerSlidingTabStrip.this, position, tab == null ? 0 : (int) (positionOffset * tab.getWidth()));
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                selectTab(PagerSlidingTabStrip.this, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    scrollToTab(PagerSlidingTabStrip.this, PagerSlidingTabStrip.this.pager.getCurrentItem(), 0);
                }
            }
        });
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the tabs from the pager adapter's page titles.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setFocusable(true);
            tab.setOnClickListener(new TabClickListener(this, i));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Positions the strip once the tabs have their sizes.
        getViewTreeObserver().addOnGlobalLayoutListener(new TabLayoutGlobalLayoutListener(this));
    }

    /**
     * Scrolls so the tab at position (plus offset pixels) sits scrollOffset from the left edge.
     */
    public static void scrollToTab(PagerSlidingTabStrip strip, int position, int offset) {
        View tab = strip.tabsContainer.getChildAt(position);
        if (tab == null) {
            return;
        }
        int newScrollX = tab.getLeft() + offset;
        if (position > 0 || offset > 0) {
            newScrollX -= strip.scrollOffset;
        }
        if (newScrollX != strip.lastScrollX) {
            strip.lastScrollX = newScrollX;
            strip.scrollTo(newScrollX, 0);
        }
    }

    /**
     * Marks the tab at position as selected; only it is drawn in the indicator colour.
     */
    public static void selectTab(PagerSlidingTabStrip strip, int position) {
        strip.selectedPosition = position;
        TabColorProvider colors = strip.tabColorProvider;
        for (int i = 0; i < strip.tabsContainer.getChildCount(); i++) {
            View child = strip.tabsContainer.getChildAt(i);
            child.setSelected(i == position);
            if (colors != null && child instanceof TextView) {
                ((TextView) child).setTextColor(i == position ? colors.getIndicatorColor() : colors.getTextColor());
            }
        }
        strip.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View current = tabsContainer.getChildAt(currentPosition);
        if (isInEditMode() || current == null) {
            return;
        }
        float left = current.getLeft();
        float right = current.getRight();
        // Between two pages the line slides and stretches toward the next tab.
        View next = tabsContainer.getChildAt(currentPosition + 1);
        if (currentPositionOffset > 0f && next != null) {
            left = currentPositionOffset * next.getLeft() + (1f - currentPositionOffset) * left;
            right = currentPositionOffset * next.getRight() + (1f - currentPositionOffset) * right;
        }
        if (tabColorProvider != null) {
            indicatorPaint.setColor(tabColorProvider.getIndicatorColor());
        }
        int height = getHeight();
        canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
    }
}
