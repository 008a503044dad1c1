/*
 * Hosts three record lists (recharge, income and outcome) in a ViewPager linked to a TabLayout.
 * initWidgets builds a RecordsPagerAdapter on the child fragment manager, because the pages are
 * nested inside this fragment, and sets the adapter's titles before attaching it.
 */
package com.video.live.ui.me.recharge.record;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.ui.fragments.BaseFragment;
import com.video.mini.R;

import app.recharge.records.RecordsPagerAdapter;

import java.util.Arrays;

public class CoinRecordFragment extends BaseFragment {
    public ViewPager viewPager;
    public TabLayout tabLayout;

    public CoinRecordFragment() {
        super();
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        this.viewPager = this.findViewById(R.id.viewpager);
        this.tabLayout = this.findViewById(R.id.tabs);
        FragmentManager fragmentManager = this.getChildFragmentManager();
        RecordsPagerAdapter pagerAdapter = new RecordsPagerAdapter(fragmentManager);
        String[] titles = new String[]{this.getString(R.string.payment_recharge), this.getString(R.string.payment_income), this.getString(R.string.payment_outcome)};
        // Clearing first means the titles list holds exactly these three strings, in this order.
        pagerAdapter.titles.clear();
        pagerAdapter.titles.addAll(Arrays.asList(titles));
        this.viewPager.setAdapter(pagerAdapter);
        // The limit is getCount minus one, with a minimum of 1. If getCount is 3, the limit is 2
        // and no page is destroyed while swiping.
        this.viewPager.setOffscreenPageLimit(Math.max(1, pagerAdapter.getCount() - 1));
        this.tabLayout.setupWithViewPager(this.viewPager);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_base_record;
    }
}
