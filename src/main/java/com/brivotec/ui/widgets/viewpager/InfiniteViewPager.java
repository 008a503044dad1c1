package com.brivotec.ui.widgets.viewpager;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ViewPagerEx meant to hold a d.a.l1.click.pager.InfinitePagerAdapter, which reports an endless
 * page count and maps every pager position onto a real item; PageIndicator reads the real count
 * from that adapter.
 */
public class InfiniteViewPager extends ViewPagerEx {

    public InfiniteViewPager(Context context) {
        super(context);
    }

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
