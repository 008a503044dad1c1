/*
 * Puts two crystal record lists in a ViewPager with tabs. Page 0 holds type 1 records and page 1
 * holds type 2, and the income and outcome label strings are passed in that order. An optional
 * "selectTab" argument chooses the first page shown.
 */
package com.brivotec.recharge.recoder.crystal;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.ui.fragments.BaseFragment;

import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.chat.StringResources;
import lib.app.recharge.records.ChatRecordsPagerAdapter;
import ui.tabs.TabStyler;

public class ChatCrystalRecordsFragment extends BaseFragment {
    public ViewPager viewPager;
    public TabLayout tabLayout;

    public ChatCrystalRecordsFragment() {
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        this.viewPager = this.findViewById(ViewIds.viewpager);
        this.tabLayout = this.findViewById(ViewIds.tabs);
        ChatRecordsPagerAdapter adapter =
            new ChatRecordsPagerAdapter(this.getChildFragmentManager());
        adapter.addFragment(ChatCrystalRecordDetailFragment.newInstance(1));
        adapter.addFragment(ChatCrystalRecordDetailFragment.newInstance(2));
        this.viewPager.setAdapter(adapter);
        // With two pages the limit is max(1, 1) = 1, which keeps the other page's fragment alive
        // across tab switches.
        this.viewPager.setOffscreenPageLimit(Math.max(1, adapter.getCount() - 1));
        this.tabLayout.setupWithViewPager(this.viewPager);
        String[] tabs = {this.getString(StringResources.payment_income),
            this.getString(StringResources.payment_outcome)};
        (new TabStyler()).setupTabs(this.tabLayout, tabs);
        // Only "income" (page 0) or "outcome" (page 1) moves the pager. With no argument it stays
        // on page 0, and any other value returns before moving it.
        int typeIndex = 1;
        String typeStr = this.getArguments() != null ? this.getArguments().getString("selectTab") :
            null;
        if (typeStr != null) {
            switch (typeStr) {
                case "income":
                    typeIndex = 0;
                    break;
                case "outcome":
                    break;
                default:
                    return;
            }
            this.viewPager.setCurrentItem(typeIndex);
        }
    }

    @Override
    public int getContentLayout() {
        return LayoutIds.fragment_chat_recharge_record;
    }
}
