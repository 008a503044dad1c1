/*
 * Moves the store fragment's ViewPager to the props page whose getProps() equals the pending props
 * string, using the same logic one level above PropsTabScrollRunnable. The props pager holds the
 * room page at index 0 and the game page at 1, so only a match on the game page gives index 1 and
 * clears props to "". No match, a null adapter or a match on the room page all select page 0 and
 * leave props as it is.
 */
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

    @Override
    public final void run() {
        StoreBaseFragment storeBaseFragment = this.fragment;
        // While props is empty the pager stays on its current page.
        if (!TextUtils.isEmpty(storeBaseFragment.props)) {
            PropsPagerAdapter propsPagerAdapter = storeBaseFragment.pagerAdapter;
            int selectedIndex = 0;
            if (propsPagerAdapter != null) {
                String props = storeBaseFragment.props;
                if (!TextUtils.isEmpty(props)) {
                    for (int i = 0; i < propsPagerAdapter.fragments.size(); i++) {
                        StorePropsBaseFragment storePropsBaseFragment = propsPagerAdapter.fragments.get(i);
                        if (props != null && props.equals(storePropsBaseFragment.getProps())) {
                            selectedIndex = i;
                            break;
                        }
                    }
                }
            }
            if (selectedIndex != 0) {
                storeBaseFragment.props = "";
            }
            storeBaseFragment.viewPager.setCurrentItem(selectedIndex);
        }
    }
}
