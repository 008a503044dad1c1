/*
 * Supplies the gift panel tabs as fragments: a category page for the given gifts and, unless
 * GiftManager is loading, a bag page. Selected-gift lookup, bag count refresh and titles pick
 * fragments by type, so the list order matters only for tab order.
 */
package app.gift.tab;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.gift.sdk.page.CategoryPageFragment;
import com.brivotec.gift.sdk.page.bag.BagPageFragment;

import app.gift.send.roominfo.RoomInfo;
import app.gift.ui.GiftManager;
import app.gift.ui.StringIds;
import app.parser.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class GiftTabAdapter extends FragmentPagerAdapter {
    public List<Fragment> pages;

    public GiftTabAdapter(FragmentManager fm, List<Gift> g, RoomInfo i) {
        super(fm);
        this.pages = new ArrayList();
        // While GiftManager is loading, only the normal category tab is created and the bag tab is
        // left out.
        if (GiftManager.instance.loading) {
            this.pages.add(CategoryPageFragment.newInstance(AppUtils.getAppContext().getString(StringIds.gift_tab_normal), g, i));
            return;
        }
        this.pages.add(CategoryPageFragment.newInstance(AppUtils.getAppContext().getString(StringIds.gift_tab_normal), g, i));
        this.pages.add(BagPageFragment.newInstance(AppUtils.getAppContext().getString(StringIds.gift_tab_baggage), i));
    }

    /**
     * Starts with no pages. The caller must fill pages before the pager queries this adapter.
     */
    public GiftTabAdapter(FragmentManager fm) {
        super(fm);
        this.pages = new ArrayList<>();
    }

    /**
     * Returns null for a bag page. An index outside the list throws IndexOutOfBoundsException.
     */
    public Gift getSelectedGift(int pageIndex) {
        Fragment f = this.pages.get(pageIndex);
        if (!(f instanceof CategoryPageFragment)) {
            return null;
        }
        return ((CategoryPageFragment) f).getSelectItem();
    }

    /**
     * Forwards the count change to every bag fragment. When only the category tab exists, the call
     * does nothing.
     */
    public void refreshBagGiftCount(Gift gift) {
        for (Fragment f : this.pages) {
            if (f instanceof BagPageFragment) {
                ((BagPageFragment) f).updateFreeGiftCount(gift);
            }
        }
    }

    @Nullable
    @Override // androidx.viewpager.widget.PagerAdapter
    public CharSequence getPageTitle(int position) {
        Fragment f = this.pages.get(position);
        // Only category pages supply a title, so a bag tab gets an empty title.
        return f instanceof CategoryPageFragment ? ((CategoryPageFragment) f).getTitle() : "";
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        return this.pages.size();
    }

    @Override // androidx.fragment.app.FragmentPagerAdapter
    public Fragment getItem(int position) {
        return this.pages.get(position);
    }
}
