/*
 * Adapts the inherited home list screen for the chat room wall. Banner updates are ignored, and
 * the image view is hidden once the parent has built the widgets. Tab pages come from a
 * HomeTabPagerAdapter, and the content layout is made visible after the country tabs are set up.
 */
package com.video.live.ui.chatroom.wall;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentStatePagerAdapter;

import app.model2.BannerCache;
import app.chatroom.recommend.HomeTabPagerAdapter;

import com.brivotec.network.domain.HomeTabBean;
import com.video.live.ui.home.MainHomeListFragment;

public final class ChatMainHomeListFragment extends MainHomeListFragment {

    @Override
    public void updateBanner(BannerCache event) {
    }

    @Override
    public void initWidgets(Bundle bd) {
        // The parent setup runs first so the binding is in place; the null checks skip the hiding
        // if it is still absent.
        super.initWidgets(bd);

        if (binding != null && binding.imageView != null) {
            binding.imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public FragmentStatePagerAdapter createPagerAdapter(HomeTabBean tabBean) {
        return new HomeTabPagerAdapter(getChildFragmentManager(), tabBean);
    }

    @Override
    public void setupCountryTabs(HomeTabBean tabBean) {
        super.setupCountryTabs(tabBean);
        binding.contentLayout.setVisibility(View.VISIBLE);
    }
}
