/*
 * Builds the game-tab pager adapter and customises every goods list fragment it configures. Each
 * fragment gets a new PresetGoodsPresenter and its own two-type MultiTypeAdapter. Both view types
 * use the store_item_goods layout and differ only in holder class, so the first cell of the
 * "background" tab binds as BuyMoreGoodsHolder and every other cell binds as
 * ActivatableGoodsHolder.
 */
package app.store;

import androidx.fragment.app.FragmentManager;

import app.resource.GiftScene;
import app.resource.StoreLayouts;
import app.store.holder.GoodsViewHolder;
import app.store.preset.ActivatableGoodsHolder;
import app.store.preset.BuyMoreGoodsHolder;
import app.store.preset.PresetGoodsPresenter;
import app.store.ui.pager.GoodsTabPagerAdapter;
import app.store.ui.pager.StorePagerFactory;
import app.store.ui.visibility.TabVisibilityOptions;
import app.widget.adapter.MultiTypeAdapter;

import com.brivotec.store.domain.GameTabItem;
import com.brivotec.store.domain.Goods;
import com.brivotec.store.goods.GoodsListFragment;

import java.util.List;

public class GoodsTabPresenterFactory extends StorePagerFactory {
    @Override
    public GoodsTabPagerAdapter createGamePager(FragmentManager fragmentManager,
                                                List<GameTabItem> list,
                                                GiftScene giftScene,
                                                String propsType,
                                                TabVisibilityOptions tabVisibilityOptions) {
        return new GoodsTabPagerAdapter(fragmentManager, list, giftScene, propsType, tabVisibilityOptions) {
            @Override
            public void configureFragment(GoodsListFragment fragment, final GiftScene giftScene, final String tabName, final String tabType, String avatarFrameClipUrl) {
                // The base configuration runs first, so the presenter and adapter set after it are
                // the ones the fragment ends up with.
                super.configureFragment(fragment, giftScene, tabName, tabType, avatarFrameClipUrl);
                fragment.setGoodsPresenter(new PresetGoodsPresenter());
                MultiTypeAdapter<Goods, GoodsViewHolder> adapter = new MultiTypeAdapter<Goods, GoodsViewHolder>() {
                    @Override
                    public int getItemViewType(int position) {
                        // the first item of the background tab uses its own holder
                        if (position == 0 && "background".equals(tabName)) {
                            return 0;
                        }

                        return 1;
                    }
                };

                // These type numbers must match what getItemViewType returns, or a position would
                // have no registered holder.
                adapter.addTypeWithLayout(0, StoreLayouts.store_item_goods, BuyMoreGoodsHolder.class);
                adapter.addTypeWithLayout(1, StoreLayouts.store_item_goods, ActivatableGoodsHolder.class);
                fragment.setGoodsAdapter(adapter);
            }
        };
    }

}
