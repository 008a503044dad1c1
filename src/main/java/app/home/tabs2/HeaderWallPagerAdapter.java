/*
 * Pager adapter that uses the parent's tab count and titles but builds a HeaderWallFragment for
 * every position. The country tab at that position is stored in the fragment's arguments, and no
 * chatroom case is applied.
 */
package app.home.tabs2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brivotec.network.domain.HomeTabBean;
import com.video.live.ui.wall.GirlWallFragment;
import com.video.live.ui.wall.HeaderWallFragment;

public class HeaderWallPagerAdapter extends HomeTabPagerAdapter {

    public HeaderWallPagerAdapter(FragmentManager fm, HomeTabBean tabBean) {
        super(fm, tabBean);
    }

    @Override
    public Fragment getItem(int position) {
        // Assumes tabBean and countryTabs are non-null and position is in range.
        HomeTabBean.HomeCountryTabBean tab = tabBean.countryTabs.get(position);
        GirlWallFragment fragment = new HeaderWallFragment();
        fragment.setTabInArguments(tab);
        return fragment;
    }
}
