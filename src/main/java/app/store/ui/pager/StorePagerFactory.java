/*
 * Picks the tab pager for a store page from its page type. A null type counts as GiftScene.STORE.
 * Ordinals 4 and 3 get the receiver and expired pagers, ordinal 2 gets an anonymous game pager,
 * and every other ordinal gets the plain GoodsTabPagerAdapter. Each branch makes its own
 * TabVisibilityOptions; all of them turn the display-id tab off, and only ordinal 2 keeps the card
 * tab.
 */
package app.store.ui.pager;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.brivotec.store.domain.GameTabItem;
import com.brivotec.store.domain.Goods;
import com.brivotec.store.goods.GoodsListFragment;

import app.widget.adapter.MultiTypeAdapter;
import app.resource.GiftScene;
import app.resource.StoreLayouts;
import app.store.holder.GoodsViewHolder;
import app.store.preset.ActivatableGoodsHolder;
import app.store.preset.BuyMoreGoodsHolder;
import app.store.preset.PresetGoodsPresenter;
import app.store.ui.visibility.TabVisibilityOptions;

import java.util.List;

public class StorePagerFactory implements PagerFactory {

    public GoodsTabPagerAdapter createPager(FragmentManager fragmentManager, List<GameTabItem> tabItems, GiftScene pageType, String propsType, Bundle params) {
        if(pageType == null){
            pageType = GiftScene.STORE;
        }
        // Page types are matched by their ordinal.
        switch (pageType.ordinal()) {
            // Because cases follow the declaration order of GiftScene, inserting or reordering its
            // constants changes which pager each page gets.
            case 4:

                TabVisibilityOptions options = new TabVisibilityOptions();
                options.showDisplayId = false;
                options.showCard = false;
                // The bundle is used only on this path, to supply the receiver.
                return new ReceiverTabPager(this, fragmentManager, tabItems, pageType, propsType, options, params);

            case 3:

                options = new TabVisibilityOptions();
                options.showDisplayId = false;
                options.showCard = false;
                return new ExpiredGoodsPager(this, fragmentManager, tabItems, pageType, propsType, options);

            case 2:

                options = new TabVisibilityOptions();
                // showCard stays at its default true, so a room_tools props type on this page also
                // gets the card tab.
                options.showDisplayId = false;

                return createGamePager(fragmentManager, tabItems, pageType, propsType, options);

            default:

                options = new TabVisibilityOptions();
                options.showDisplayId = false;
                options.showCard = false;

                return new GoodsTabPagerAdapter(fragmentManager, tabItems, pageType, propsType, options);
        }
    }

    /**
     * The anonymous subclass overrides configureFragment, which runs from the super constructor,
     * so it may use only its parameters and no fields.
     */
    public GoodsTabPagerAdapter createGamePager(FragmentManager fragmentManager, List<GameTabItem> list, GiftScene pageType, String propsType, TabVisibilityOptions options) {

        return new GoodsTabPagerAdapter(fragmentManager, list, pageType, propsType, options) {

            @Override
            public void configureFragment(GoodsListFragment fragment, GiftScene pageType, String goodsType, String propsType, String title) {
                super.configureFragment(fragment, pageType, goodsType, propsType, title);

                // Every tab of this pager loads its goods through PresetGoodsPresenter.
                fragment.setGoodsPresenter(new PresetGoodsPresenter());

                MultiTypeAdapter<Goods, GoodsViewHolder> adapter = new MultiTypeAdapter<Goods, GoodsViewHolder>() {

                    @Override
                    public int getItemViewType(int position) {
                        // goodsType is the parameter captured from this configureFragment call, so
                        // each tab's adapter knows its own type. In the background tab row 0 is
                        // type 0, a BuyMoreGoodsHolder, and every other row in every tab is type
                        // 1, an ActivatableGoodsHolder.
                        if (position == 0 && "background".equals(goodsType)) {
                            return 0;
                        }
                        return 1;
                    }
                };

                // Both view types use the same row layout and differ only in holder class.
                adapter.addTypeWithLayout(0, StoreLayouts.store_item_goods, BuyMoreGoodsHolder.class);
                adapter.addTypeWithLayout(1, StoreLayouts.store_item_goods, ActivatableGoodsHolder.class);

                fragment.setGoodsAdapter(adapter);
            }
        };
    }
}
