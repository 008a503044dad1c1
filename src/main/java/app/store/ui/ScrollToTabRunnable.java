package app.store.ui;

import android.text.TextUtils;

import com.brivotec.store.goods.store.StoreBaseFragment;
import com.brivotec.store.goods.store.StorePropsBaseFragment;

import app.store.ui.pager.PropsPagerAdapter;

public final class ScrollToTabRunnable implements Runnable {
    public final StoreBaseFragment fragment;

    public ScrollToTabRunnable(StoreBaseFragment storeBaseFragment) {
        this.fragment = storeBaseFragment;
    }

    /**
     * Selects the pager page whose props equal fragment.props. With no adapter or no match it
     * falls back to page 0.
     */
    @Override
    public final void run() {
        StoreBaseFragment storeBaseFragment = this.fragment;
        if (!TextUtils.isEmpty(storeBaseFragment.props)) {
            PropsPagerAdapter propsPagerAdapter = storeBaseFragment.pagerAdapter;
            int i = 0;
            if (propsPagerAdapter != null) {
                String str = storeBaseFragment.props;
                if (!TextUtils.isEmpty(str)) {
                    for (int i2 = 0; i2 < propsPagerAdapter.fragments.size(); i2++) {
                        StorePropsBaseFragment storePropsBaseFragment = propsPagerAdapter.fragments.get(i2);
                        if (str != null && str.equals(storePropsBaseFragment.getProps())) {
                            i = i2;
                            break;
                        }
                    }
                }
            }
            // props is cleared only when a non-zero page matched, so a match on page 0 leaves it
            // set.
            if (i != 0) {
                storeBaseFragment.props = "";
            }
            storeBaseFragment.viewPager.setCurrentItem(i);
        }
    }
}
