package com.syvano.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import d.a.l1.click.tab.TabColorProvider;

/**
 * Row of text tabs for a ViewPager, one per page title, with an indicator line under the current
 * page that follows the swipe (drawn in the gradient colours, inset from the tab edges) and an
 * optional red dot per tab. Text colours and the selected tab's style come from the text
 * provider, which also hears of every tab tap (onColorSelected with the position).
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SparseBooleanArray badges = new SparseBooleanArray();
    public ViewPager pager;
    private ViewPager.OnPageChangeListener delegatePageListener;
    private SlideColorCallback textProvider;
    private boolean smoothScroll;
    private int indicatorInset;
    private int[] gradientColors;
    /** Told when the selected tab is tapped again (d.a.l1.click.tab.TabClickListener). */
    public TabColorProvider tabColorProvider;

    public int currentPosition;
    private float currentPositionOffset;
    public int selectedPosition;
    private int lastScrollX;

    private final int indicatorHeight;
    private final int scrollOffset;
    private final int tabPadding;
    private final int badgeRadius;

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
        indicatorHeight = dp(3);
        scrollOffset = dp(52);
        tabPadding = dp(12);
        badgeRadius = dp(3);
        badgePaint.setColor(Color.RED);
    }

    private int dp(int value) {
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
                scrollToTab(position, tab == null ? 0 : (int) (positionOffset * tab.getWidth()));
                invalidate();
                if (delegatePageListener != null) {
                    delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
                if (delegatePageListener != null) {
                    delegatePageListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE && PagerSlidingTabStrip.this.pager != null) {
                    scrollToTab(PagerSlidingTabStrip.this.pager.getCurrentItem(), 0);
                }
                if (delegatePageListener != null) {
                    delegatePageListener.onPageScrollStateChanged(state);
                }
            }
        });
        populateTabStrip();
    }

    /**
     * Told of the pager's page changes after the strip has followed them.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    /** Whether a tap on a tab scrolls the pager with animation. */
    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    /** Pixels the indicator line stays in from each side of its tab. */
    public void setIndicatorInset(int inset) {
        this.indicatorInset = inset;
        invalidate();
    }

    /** Colours of the indicator line, left to right (one colour draws it plain). */
    public void setGradientColors(int[] colors) {
        this.gradientColors = colors;
        invalidate();
    }

    public void setTextProvider(SlideColorCallback provider) {
        this.textProvider = provider;
        updateTabStyles();
    }

    /** Shows or hides the red dot on the tab at position. */
    public void setShowTabBadge(boolean show, int position) {
        badges.put(position, show);
        invalidate();
    }

    /**
     * Rebuilds the tabs from the pager adapter's page titles.
     */
    public void populateTabStrip() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setFocusable(true);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (textProvider != null) {
                        textProvider.onColorSelected(position);
                    }
                    if (pager != null) {
                        pager.setCurrentItem(position, smoothScroll);
                    }
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        selectedPosition = pager.getCurrentItem();
        currentPosition = selectedPosition;
        updateTabStyles();
    }

    /** Marks the tab at position as selected (d.a.l1.click.tab.TabLayoutGlobalLayoutListener). */
    public static void selectTab(PagerSlidingTabStrip strip, int position) {
        strip.selectTab(position);
    }

    private void selectTab(int position) {
        View oldTab = tabsContainer.getChildAt(selectedPosition);
        selectedPosition = position;
        updateTabStyles();
        if (textProvider != null && oldTab != null && position != indexOf(oldTab)) {
            textProvider.onViewsSwapped(tabsContainer.getChildAt(position), oldTab);
        }
    }

    private int indexOf(View tab) {
        return tabsContainer.indexOfChild(tab);
    }

    /**
     * The selected tab takes the provider's selected colour and style (getOffset), the others its
     * normal colour (getStartPosition).
     */
    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View child = tabsContainer.getChildAt(i);
            child.setSelected(i == selectedPosition);
            if (textProvider != null && child instanceof TextView) {
                TextView tab = (TextView) child;
                boolean selected = i == selectedPosition;
                tab.setTextColor(selected ? textProvider.getSelectedColor() : textProvider.getStartPosition());
                tab.setTypeface(null, selected ? textProvider.getOffset() : Typeface.NORMAL);
            }
        }
        invalidate();
    }

    /** Scrolls so the tab at position (plus offset pixels) sits near the left edge. */
    public static void scrollToTab(PagerSlidingTabStrip strip, int position, int offset) {
        strip.scrollToTab(position, offset);
    }

    private void scrollToTab(int position, int offset) {
        View tab = tabsContainer.getChildAt(position);
        if (tab == null) {
            return;
        }
        int newScrollX = tab.getLeft() + offset;
        if (position > 0 || offset > 0) {
            newScrollX -= scrollOffset;
        }
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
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
        left += indicatorInset;
        right -= indicatorInset;
        if (right > left) {
            int height = getHeight();
            if (gradientColors != null && gradientColors.length > 1) {
                indicatorPaint.setShader(new LinearGradient(left, 0, right, 0, gradientColors, null, Shader.TileMode.CLAMP));
            } else {
                indicatorPaint.setShader(null);
                if (gradientColors != null && gradientColors.length == 1) {
                    indicatorPaint.setColor(gradientColors[0]);
                }
            }
            canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
        }
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            if (badges.get(i)) {
                View tab = tabsContainer.getChildAt(i);
                canvas.drawCircle(tab.getRight() - tabPadding, tab.getTop() + tabPadding, badgeRadius, badgePaint);
            }
        }
    }
}
