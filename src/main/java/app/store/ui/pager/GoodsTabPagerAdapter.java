/*
 * Builds the goods tabs shown inside one props page and serves them to a ViewPager. The
 * constructor fills fragments once, either with the fixed room-tools tab set or with one tab per
 * game tab item. Every tab goes through configureFragment, the hook that subclasses override to
 * add presenters, adapters or receivers. Because the hook runs during this constructor, subclass
 * fields set after super() are still unset when it is called.
 */
package app.store.ui.pager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brivotec.store.domain.GameTabItem;
import com.brivotec.store.goods.DisplayIdGoodsFragment;
import com.brivotec.store.goods.GoodsListFragment;

import app.parser.AppUtils;
import app.resource.GiftScene;
import app.resource.ResourceIds;
import app.resource.WalletManager;
import app.store.ui.visibility.TabVisibilityOptions;

import java.util.ArrayList;
import java.util.List;

public class GoodsTabPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Page order is list order; getItem, getCount and getPageTitle all read this list, and
     * PropsTabScrollRunnable searches it by goods type.
     */
    public List<GoodsListFragment> fragments = new ArrayList<>();
    /** Game tabs the pages were built from (game tools only); read to name the selected tab. */
    public List<GameTabItem> tabItems;

    public GoodsTabPagerAdapter(FragmentManager fragmentManager, List<GameTabItem> tabItems, GiftScene pageType, String propsType, TabVisibilityOptions options) {
        super(fragmentManager);
        this.tabItems = tabItems;

        // Room tools come in the order mount, chat_bubble, frame, optional display_id, background,
        // optional card. With both options true there are six tabs and with both false four, and
        // background moves from index 4 to 3 when display_id is left out.
        if ("room_tools".equals(propsType)) {
            fragments.add(createTab(pageType, "mount", propsType, ResourceIds.store_entrance));
            fragments.add(createTab(pageType, "chat_bubble", propsType, ResourceIds.store_bubbles));
            fragments.add(createTab(pageType, "frame", propsType, ResourceIds.store_frames));
            if (options.showDisplayId) {
                // The display-id tab is a DisplayIdGoodsFragment made here instead of by the
                // gateway, but it still goes through configureFragment so subclass hooks apply.
                DisplayIdGoodsFragment displayIdFragment = new DisplayIdGoodsFragment();
                configureFragment(displayIdFragment, pageType, "display_id", propsType, AppUtils.getAppContext().getResources().getString(ResourceIds.store_display_id_page));
                // The hidden-id layout is turned on only for the MY_TOOLS page.
                displayIdFragment.setHiddenIdLayout(GiftScene.MY_TOOLS.equals(pageType));
                fragments.add(displayIdFragment);
            }
            fragments.add(createTab(pageType, "background", propsType, ResourceIds.store_theme));
            if (options.showCard) {
                fragments.add(createTab(pageType, "card", propsType, ResourceIds.store_datum_card));
            }
        } else if ("game_tools".equals(propsType) && !AppUtils.isEmptyCollection(tabItems)) {
            for (GameTabItem gameTabItem : tabItems) {
                fragments.add(createGoodsFragment(pageType, gameTabItem.getType(), propsType, gameTabItem.getName()));
            }
        }
    }

    public GoodsListFragment createGoodsFragment(GiftScene pageType, String goodsType, String propsType, String title) {
        // The fragment instance comes from the WalletManager gateway, so its concrete class is
        // decided there.
        GoodsListFragment fragment = WalletManager.getInstance().gateway.createFragment();
        configureFragment(fragment, pageType, goodsType, propsType, title);
        return fragment;
    }

    public GoodsListFragment createTab(GiftScene pageType, String goodsType, String propsType, @StringRes int titleRes) {
        String title = AppUtils.getAppContext().getResources().getString(titleRes);
        return createGoodsFragment(pageType, goodsType, propsType, title);
    }

    public void configureFragment(GoodsListFragment fragment, GiftScene pageType, String goodsType, String propsType, String title) {
        fragment.setGoodsPage(pageType)
                .setGoodsType(goodsType)
                .setPropsType(propsType)
                .setFragmentTitle(title);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes the ViewPager treat every page as changed on
        // notifyDataSetChanged and rebuild them all.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        Fragment fragment = fragments.get(position);
        // The title is the one given to setFragmentTitle in configureFragment, for example the
        // resolved store_entrance string for the mount tab.
        return fragment instanceof GoodsListFragment ? ((GoodsListFragment) fragment).getFragmentTitle() : "";
    }
}
