/*
 * FragmentStatePagerAdapter that makes one page per country tab of a HomeTabBean. If the bean's
 * name is "chatroom", every page is a chat room list with a fixed trending URL argument. Otherwise
 * each page is a wall fragment that carries its country tab. Page titles come from each tab's icon
 * field.
 */
package app.home.tabs2;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brivotec.network.domain.HomeTabBean;
import com.video.live.ui.home.HomeChatRoomListFragment;
import com.video.live.ui.home.NewWallFragment;

import app.parser.AppUtils;

public class HomeTabPagerAdapter extends FragmentStatePagerAdapter {

    public HomeTabBean tabBean;

    public HomeTabPagerAdapter(FragmentManager fm, HomeTabBean tabBean) {
        super(fm);
        this.tabBean = tabBean;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        HomeTabBean.HomeCountryTabBean tab = tabBean.countryTabs.get(position);
        // In the chatroom case the fetched tab is not passed to the fragment, and every page gets
        // the same URL.
        if (TextUtils.equals("chatroom", tabBean.name)) {
            fragment = new HomeChatRoomListFragment();
            Bundle args = new Bundle();
            args.putString("ROOM_LIST_URL_KEY", "/v1/channel/all/chatroom/trending/");
            fragment.setArguments(args);
        } else {
            NewWallFragment wallFragment = new NewWallFragment();
            wallFragment.setTabInArguments(tab);
            fragment = wallFragment;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // A null bean gives zero pages, while a non-null bean is expected to have a non-null
        // countryTabs.
        return tabBean == null ? 0 : tabBean.countryTabs.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A null bean, an empty tab list or a position past the end all give an empty title
        // instead of throwing.
        if (tabBean == null ||
                AppUtils.isEmptyCollection(tabBean.countryTabs) ||
                position >= tabBean.countryTabs.size()) {
            return "";
        }
        return tabBean.countryTabs.get(position).icon;
    }

}
