/*
 * Home tab list fragment that ignores banner updates, hides the inner tab row for the tab named
 * "chatroom", logs an event when that tab is shown, and builds its pages with HomeTabPagerAdapter.
 */
package com.video.live.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brivotec.network.domain.HomeTabBean;

import app.model2.BannerCache;
import app.analytics.events.RoomEvents;
import app.home.tabs2.HomeTabPagerAdapter;

public class ConsumerMainHomeListFragment extends MainHomeListFragment {
    @Override
    public void updateBanner(BannerCache bannerCache) {
        //拦截
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Logs only when the chatroom tab is made menu-visible while already visible; the empty
        // Bundle carries no event parameters.
        if(tabBean!=null && TextUtils.equals(tabBean.name,"chatroom") && menuVisible && isVisible()){
            RoomEvents.trackRoomEvent("show_chat_room_in_main_home",new Bundle());
        }
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        if(TextUtils.equals(tabBean.name,"chatroom")) {
            binding.tabsView.setVisibility(View.GONE);
        }
    }

    @Override
    public FragmentStatePagerAdapter createPagerAdapter(HomeTabBean tabBean) {
        // Pages are built by child fragment manager for the given tab bean.
        return new HomeTabPagerAdapter(getChildFragmentManager(),tabBean);
    }
}
