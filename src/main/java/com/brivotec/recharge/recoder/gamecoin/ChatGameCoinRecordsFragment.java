/*
 * Puts two game coin record lists in a ViewPager with tabs: type 1 on page 0 and type 2 on page 1,
 * with the income and outcome label strings passed in that order. A "selectTab" argument can open
 * the second page or restate the first.
 */
package com.brivotec.recharge.recoder.gamecoin;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.ui.fragments.BaseFragment;

import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.chat.StringResources;
import lib.app.recharge.records.ChatRecordsPagerAdapter;
import ui.tabs.TabStyler;

public class ChatGameCoinRecordsFragment extends BaseFragment {

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        ViewPager viewPager = this.findViewById(ViewIds.viewpager);
        TabLayout tabLayout = this.findViewById(ViewIds.tabs);
        ChatRecordsPagerAdapter adapter = new ChatRecordsPagerAdapter(getChildFragmentManager());

        adapter.addFragment(ChatGCRecordDetailFragment.newInstance(1));
        adapter.addFragment(ChatGCRecordDetailFragment.newInstance(2));
        viewPager.setAdapter(adapter);
        // Two pages give max(1, 1) = 1, so the page not in view keeps its fragment and loaded
        // list.
        viewPager.setOffscreenPageLimit(Math.max(1, adapter.getCount() - 1));
        tabLayout.setupWithViewPager(viewPager);

        String[] tabs = {this.getString(StringResources.payment_income),
            this.getString(StringResources.payment_outcome)};
        (new TabStyler()).setupTabs(tabLayout, tabs);

        // Only "outcome" (page 1) or "income" (page 0) changes the page. With no argument it stays
        // on page 0, and an unknown value returns without moving it.
        int typeIndex = 1;
        String typeStr = this.getArguments() != null ? this.getArguments().getString("selectTab") :
            null;

        if(typeStr != null) {
            switch (typeStr) {
                case "income":
                    typeIndex = 0;
                    break;
                case "outcome":
                    break;
                default:
                    return;
            }
            viewPager.setCurrentItem(typeIndex);
        }
    }

    @Override
    public int getContentLayout() {
        return LayoutIds.fragment_chat_recharge_record;
    }
}
