/*
 * Fragment pager adapter that serves a fixed list of fragments and titles each page from
 * tabTitles, whose two entries are the 24-hour and 7-day tab strings.
 */
package app.rank.list;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.chat.StringResources;
import app.parser.AppUtils;
import d.a.l1.pager.TitledPagerAdapter;

import java.util.List;

public class RankPagerAdapter extends TitledPagerAdapter {
    public int[] tabTitles = {
            StringResources.rank_tab_title_24_hour,
            StringResources.rank_tab_title_7_days
    };

    public List<Fragment> fragments;

    public RankPagerAdapter(FragmentManager fm, List<Fragment> items) {
        // The page count is fixed at the list's size when the adapter is constructed.
        super(fm, items.size());
        this.fragments = items;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are looked up by position, so a third fragment would index past tabTitles and
        // throw ArrayIndexOutOfBoundsException.
        return AppUtils.getAppContext().getString(tabTitles[position]);
    }
}
