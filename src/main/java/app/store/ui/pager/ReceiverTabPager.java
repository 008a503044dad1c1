/*
 * Goods tab pager that gives every tab a receiving user, read from the "user" parcelable in the
 * given bundle. The receiver is set twice: by configureFragment while the super constructor builds
 * the tabs, and again by the constructor loop once params is set.
 */
package app.store.ui.pager;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.brivotec.store.domain.GameTabItem;
import com.brivotec.store.goods.GoodsListFragment;
import com.brivotec.user.domain.User;

import app.resource.GiftScene;
import app.store.ui.visibility.TabVisibilityOptions;

import java.util.List;

public class ReceiverTabPager extends GoodsTabPagerAdapter {

    public final Bundle params;

    public ReceiverTabPager(StorePagerFactory storePagerFactory, FragmentManager fragmentManager, List<GameTabItem> tabItems, GiftScene pageType, String propsType, TabVisibilityOptions options, Bundle bundle) {
        super(fragmentManager, tabItems, pageType, propsType, options);
        params = bundle;

        // The tabs were configured by the super constructor before params was set.
        User receiver = params != null ? params.getParcelable("user") : null;
        for (GoodsListFragment fragment : fragments) {
            fragment.setGoodsReceiver(receiver);
        }
    }

    @Override
    public void configureFragment(GoodsListFragment fragment, GiftScene pageType, String goodsType, String propsType, String title) {
        super.configureFragment(fragment, pageType, goodsType, propsType, title);

        // During the super constructor params is still null, so this first gives a null receiver;
        // a null bundle, or one with no user, leaves every receiver null.
        User receiver = params != null ? params.getParcelable("user") : null;
        fragment.setGoodsReceiver(receiver);
    }
}
