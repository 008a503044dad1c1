/*
 * Moves a pager one page forward. On a finite adapter, ViewPager clamps at the last page, so
 * advancing stops there.
 */
package app.banner.presenter;

import androidx.viewpager.widget.ViewPager;

public final class PageAdvanceTask implements Runnable {

    public final ViewPager pager;

    public PageAdvanceTask(ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public final void run() {
        this.pager.setCurrentItem(this.pager.getCurrentItem() + 1);
    }
}
