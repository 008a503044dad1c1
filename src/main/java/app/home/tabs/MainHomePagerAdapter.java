/*
 * Feeds the home ViewPager from a list of HomeTabBean entries. The page count is the list size,
 * and each page's fragment is built by the owning MainHomeFragment from the tab at that position.
 * Each page title is that tab's title.
 */
package app.home.tabs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brivotec.network.domain.HomeTabBean;
import com.video.live.ui.home.MainHomeFragment;

import java.util.List;

public class MainHomePagerAdapter extends FragmentStatePagerAdapter {

    public final MainHomeFragment fragment;
    /**
     * Held by reference, so later changes to this list change what the pager sees.
     */
    public final List tabs;


    public MainHomePagerAdapter(MainHomeFragment mainHomeFragment, FragmentManager fragmentManager, List list)
    {
        super(fragmentManager);
        this.fragment = mainHomeFragment;
        this.tabs = list;
    }

    @Override
    public int getCount()
    {
        return this.tabs.size();
    }

    @Override
    @NonNull
    public Fragment getItem(int position)
    {
        MainHomeFragment mainHomeFragment = this.fragment;
        HomeTabBean homeTabBean = (HomeTabBean) this.tabs.get(position);
        // Called by the base adapter when a page needs a fragment; position must lie in
        // 0..getCount()-1, otherwise List.get throws.
        return mainHomeFragment.createTabFragment(homeTabBean);
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position)
    {
        return ((HomeTabBean) this.tabs.get(position)).title;
    }
}
