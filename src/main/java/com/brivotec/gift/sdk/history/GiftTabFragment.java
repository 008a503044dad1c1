/*
 * Builds a two-tab gift history page: tab 0 shows gifts the user received and tab 1 shows gifts
 * the user sent, both from GiftHistoryFragment. The title falls back to a string resource when
 * none is set. A tab listener logs each selection together with whether the shown user is the
 * signed-in one.
 */
package com.brivotec.gift.sdk.history;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.ui.fragments.toptab.TopFixedTabFragment;
import com.brivotec.user.domain.User;

import app.user.UserSession;
import app.res.StringRes2;
import app.gift.history.ui.GiftHistoryPagerAdapter;
import d.a.a0.a.log.GiftLogger;

import java.util.ArrayList;
import java.util.List;

public class GiftTabFragment extends TopFixedTabFragment {
    public static final int INITIAL_TAB = 0;
    public User user;
    public String title;

    public int emptyViewLayout;

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        titleView.setText(TextUtils.isEmpty(title) ? getResources().getString(StringRes2.gift_tab_title) : title);
        tabLayout.addOnTabSelectedListener(new GiftTabFragment.EmptyTabSelectedListener(){
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // the viewed profile is the signed-in user's own
                User currentUser = UserSession.INSTANCE.getCurrentUser();
                // isSelf is 1 only when both users exist and their ids match, and the logs receive
                // it as 1 or 0. With no session user, it is 0.
                boolean isSelf = currentUser != null && user != null && user.id.equals(currentUser.id);
                if (user == null) {
                    return;
                }
                // These positions rely on buildFragments adding the received fragment first and
                // the sent fragment second.
                if (position == INITIAL_TAB + 1) {
                    GiftLogger.instance.giftLogEvent.selectMyPostGift(user.id, isSelf ? 1 : 0);
                } else if (position == INITIAL_TAB){
                    GiftLogger.instance.giftLogEvent.selectMyReceived(user.id, isSelf ? 1 : 0);
                }
            }
        });
    }

    @Override
    public PagerAdapter createPagerAdapter() {
        return new GiftHistoryPagerAdapter(getChildFragmentManager(), buildFragments());
    }

    /**
     * user and emptyViewLayout must be set before the pager adapter is created, because both child
     * fragments copy them here. Reordering this list would change which log event each tab sends.
     */
    public List<GiftHistoryFragment> buildFragments() {
        GiftHistoryFragment myReceivedFragment = GiftHistoryFragment.create(user, GiftHistoryFragment.QUERY_RECEIVED)
                .setEmptyViewLayout(emptyViewLayout);
        GiftHistoryFragment mySendFragment = GiftHistoryFragment.create(user, GiftHistoryFragment.QUERY_SEND)
                .setEmptyViewLayout(emptyViewLayout);

        ArrayList<GiftHistoryFragment> fragments = new ArrayList<>();
        fragments.add(myReceivedFragment);
        fragments.add(mySendFragment);
        return fragments;
    }

    /**
     * Implements all three callbacks as no-ops, so a subclass can override only the one it needs.
     */
    public static class EmptyTabSelectedListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }}
