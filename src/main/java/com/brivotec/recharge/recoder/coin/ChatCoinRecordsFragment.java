/*
 * Coin records page with three inner tabs: recharge, income and outcome. Its adapter replaces the
 * parent's default pages with these three fragments, each given a type argument. Setup builds the
 * pager and tabs first and then applies the selectTab argument from the activity to choose the
 * starting inner tab.
 */
package com.brivotec.recharge.recoder.coin;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.ui.fragments.BaseFragment;

import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.parser.AppUtils;
import app.recharge.records.RecordsPagerAdapter;
import ui.tabs.TabStyler;

public class ChatCoinRecordsFragment extends BaseFragment {
    public ViewPager viewPager;
    public TabLayout tabLayout;

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        viewPager = (ViewPager) this.findViewById(ViewIds.viewpager);
        tabLayout = (TabLayout) this.findViewById(ViewIds.tabs);
        RecordsPagerAdapter pagerAdapter = new CoinRecordsPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // This keeps every page but the current one alive. With three pages the limit is 2, and it
        // never drops below 1.
        viewPager.setOffscreenPageLimit(Math.max(1, pagerAdapter.getCount() - 1));
        tabLayout.setupWithViewPager(viewPager);
        // The titles must follow the adapter's page order: recharge, income, outcome.
        String[] tabs = new String[]{
                getString(StringResources.payment_recharge),
                getString(StringResources.payment_income),
                getString(StringResources.payment_outcome)};
        new TabStyler().setupTabs(tabLayout, tabs);
        // A null or unknown selectTab leaves the pager on its first page, the recharge tab.
        if (getArguments() != null) {
            String type = getArguments().getString("selectTab");
            if (type != null) {
                switch (type) {
                    case "recharge":
                        viewPager.setCurrentItem(0);
                        break;
                    case "income":
                        viewPager.setCurrentItem(1);
                        break;
                    case "outcome":
                        viewPager.setCurrentItem(2);
                        break;
                }
            }
        }
    }

    @Override
    public int getContentLayout() {
        return LayoutIds.fragment_chat_recharge_record;
    }

    public static class CoinRecordsPagerAdapter extends RecordsPagerAdapter {

        public CoinRecordsPagerAdapter(FragmentManager fm) {
            super(fm);
            // Replaces the default pages with the recharge, income and outcome pages
            if (AppUtils.isNotEmptyCollection(fragments)) {
                fragments.clear();
                Bundle rechargeBundle = new Bundle();
                // The type values 0, 1 and 2 match the recharge, income and outcome tab positions.
                rechargeBundle.putInt("type", 0);
                // Only the recharge page uses the chat variant with the VIP link and the stats
                // summary. Income and outcome use the plain variant.
                Fragment rechargeFragment = new ChatRechargeRecordsFragment();
                rechargeFragment.setArguments(rechargeBundle);
                fragments.add(rechargeFragment);
                Bundle incomeBundle = new Bundle();
                incomeBundle.putInt("type", 1);
                Fragment incomeFragment = new RechargeRecordsFragmentV2();
                incomeFragment.setArguments(incomeBundle);
                fragments.add(incomeFragment);
                Bundle outcomeBundle = new Bundle();
                outcomeBundle.putInt("type", 2);
                Fragment outcomeFragment = new RechargeRecordsFragmentV2();
                outcomeFragment.setArguments(outcomeBundle);
                fragments.add(outcomeFragment);
            }
        }
    }
}
