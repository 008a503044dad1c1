/*
 * Moves a props page's inner ViewPager to the tab named by its pending selectionTab. It does
 * nothing while selectionTab is empty; otherwise it scans the tab adapter's fragments for the
 * first one whose goods type equals it and selects that index, falling back to 0.
 */
package app.store.ui;

import android.text.TextUtils;

import com.brivotec.store.goods.GoodsListFragment;
import com.brivotec.store.goods.store.StorePropsBaseFragment;

import app.store.ui.pager.GoodsTabPagerAdapter;

public final class PropsTabScrollRunnable implements Runnable {
    public final StorePropsBaseFragment fragment;

    public PropsTabScrollRunnable(StorePropsBaseFragment storePropsBaseFragment) {
        this.fragment = storePropsBaseFragment;
    }

    @Override
    public final void run() {
        StorePropsBaseFragment storePropsBaseFragment = this.fragment;
        if (!TextUtils.isEmpty(storePropsBaseFragment.selectionTab)) {
            GoodsTabPagerAdapter goodsTabPagerAdapter = storePropsBaseFragment.adapter;
            int selectedIndex = 0;
            // With no adapter the index stays 0 and the first tab is selected.
            if (goodsTabPagerAdapter != null) {
                String selectionTab = storePropsBaseFragment.selectionTab;
                if (!TextUtils.isEmpty(selectionTab)) {
                    for (int i = 0; i < goodsTabPagerAdapter.fragments.size(); i++) {
                        GoodsListFragment goodsListFragment = goodsTabPagerAdapter.fragments.get(i);
                        if (selectionTab != null && selectionTab.equals(goodsListFragment.getGoodsType())) {
                            selectedIndex = i;
                            break;
                        }
                    }
                }
            }
            // The pending tab is cleared only when a later tab matched. With tabs mount,
            // chat_bubble, frame and selectionTab "frame", index 2 is selected and the field is
            // reset to ""; a match on mount or no match at all both give 0, so the field keeps its
            // value for the next run.
            if (selectedIndex != 0) {
                storePropsBaseFragment.selectionTab = "";
            }
            storePropsBaseFragment.viewPager.setCurrentItem(selectedIndex);
        }
    }
}
