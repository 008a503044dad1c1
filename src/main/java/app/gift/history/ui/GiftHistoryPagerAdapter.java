/*
 * Supplies history fragments to a titled pager, one page per list entry. The received and sent tab
 * titles are read from app resources.
 */
package app.gift.history.ui;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brivotec.gift.sdk.history.GiftHistoryFragment;

import app.gift.R;
import app.parser.ContextUtils;
import d.a.l1.pager.TitledPagerAdapter;

import java.util.List;

public class GiftHistoryPagerAdapter extends TitledPagerAdapter {

    public List<GiftHistoryFragment> fragments;
    public String[] titles;

    public GiftHistoryPagerAdapter(FragmentManager fm, List<GiftHistoryFragment> fragments) {
        super(fm, fragments.size());
        this.fragments = fragments;
        // Only two titles exist, received at index 0 and sent at index 1. If more than two
        // fragments are passed, getPageTitle throws for any position above 1.
        this.titles = new String[]{ContextUtils.getAppContext().getString(R.string.gift_fragment_tab_received_title),
            ContextUtils.getAppContext().getString(R.string.gift_fragment_tab_send_title)};
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
