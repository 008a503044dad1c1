/*
 * Tab pager for expired goods. It builds the same tabs as GoodsTabPagerAdapter, but through
 * configureFragment it gives every tab an ExpiredGoodsPresenter and a new adapter whose only view
 * type, 0, uses ExpiredGoodsHolder.
 */
package app.store.ui.pager;

import androidx.fragment.app.FragmentManager;

import com.brivotec.store.domain.GameTabItem;
import com.brivotec.store.domain.Goods;
import com.brivotec.store.goods.GoodsListFragment;

import app.widget.adapter.MultiTypeAdapter;
import app.resource.GiftScene;
import app.resource.StoreLayouts;
import app.store.expired.ExpiredGoodsHolder;
import app.store.expired.ExpiredGoodsPresenter;
import app.store.holder.GoodsViewHolder;
import app.store.ui.visibility.TabVisibilityOptions;

import java.util.List;

public class ExpiredGoodsPager extends GoodsTabPagerAdapter {

    public final StorePagerFactory factory;

    public ExpiredGoodsPager(StorePagerFactory storePagerFactory, FragmentManager fragmentManager, List<GameTabItem> tabItems, GiftScene pageType, String propsType, TabVisibilityOptions options) {
        super(fragmentManager, tabItems, pageType, propsType, options);
        factory = storePagerFactory;
    }

    @Override
    public void configureFragment(GoodsListFragment fragment, GiftScene pageType, String goodsType, String propsType, String title) {
        super.configureFragment(fragment, pageType, goodsType, propsType, title);

        fragment.setGoodsPresenter(new ExpiredGoodsPresenter());

        MultiTypeAdapter<Goods, GoodsViewHolder> adapter = new MultiTypeAdapter<>();
        // Each tab gets its own adapter instance, so no two tabs share one.
        adapter.addTypeWithLayout(0, StoreLayouts.store_item_goods, ExpiredGoodsHolder.class);

        fragment.setGoodsAdapter(adapter);
    }
}
