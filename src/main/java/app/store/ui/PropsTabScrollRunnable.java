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

    /**
     * Selects the tab whose goods type equals selectionTab. With no adapter or no match it falls
     * back to tab 0.
     */
    @Override
    public final void run() {
        StorePropsBaseFragment storePropsBaseFragment = this.fragment;
        if (!TextUtils.isEmpty(storePropsBaseFragment.selectionTab)) {
            GoodsTabPagerAdapter goodsTabPagerAdapter = storePropsBaseFragment.adapter;
            int i = 0;
            if (goodsTabPagerAdapter != null) {
                String str = storePropsBaseFragment.selectionTab;
                if (!TextUtils.isEmpty(str)) {
                    for (int i2 = 0; i2 < goodsTabPagerAdapter.fragments.size(); i2++) {
                        GoodsListFragment goodsListFragment = goodsTabPagerAdapter.fragments.get(i2);
                        if (str != null && str.equals(goodsListFragment.getGoodsType())) {
                            i = i2;
                            break;
                        }
                    }
                }
            }
            // selectionTab is cleared only when a non-zero tab matched, so a match on tab 0 leaves
            // it set.
            if (i != 0) {
                storePropsBaseFragment.selectionTab = "";
            }
            storePropsBaseFragment.viewPager.setCurrentItem(i);
        }
    }
}
