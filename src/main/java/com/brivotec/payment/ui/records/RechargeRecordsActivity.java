/*
 * Shows a title bar, a back button and three record pages in a ViewPager, linked to a TabLayout
 * and labelled recharge, income and outcome.
 */
package com.brivotec.payment.ui.records;

import android.os.Build;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.ui.activity.LocalizeAppCompatActivity;

import app.parser.AppUtils;
import app.core.payment.R;
import app.recharge.records.BackClickListener;
import app.recharge.records.RecordsPagerAdapter;

public class RechargeRecordsActivity extends LocalizeAppCompatActivity {

    public TextView titleText;

    public ViewPager viewPager;
    public TabLayout tabLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_record;
    }

    @Override
    public void initView() {
        titleText = findViewById(R.id.title_textview);
        titleText.setText(R.string.payment_recharge_record_title);
        findViewById(R.id.back_button).setOnClickListener(new BackClickListener(this));

        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);

        // createAdapter is an overridable hook, so a subclass can supply a different pager adapter
        // without repeating the rest of this setup.
        RecordsPagerAdapter adapter = createAdapter(getSupportFragmentManager());
        adapter.setTitles(new String[]{
                getString(R.string.payment_recharge),
                getString(R.string.payment_income),
                getString(R.string.payment_outcome)});
        viewPager.setAdapter(adapter);
        // Keeps every page but the current one alive off screen, so switching tabs does not
        // rebuild pages and reload their records; with 3 pages the limit is 2, and max keeps it
        // from dropping below 1.
        viewPager.setOffscreenPageLimit(Math.max(1, adapter.getCount() - 1));
        // Runs after setAdapter so the tabs are built from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);


    }

    public RecordsPagerAdapter createAdapter(FragmentManager fm) {
        return new RecordsPagerAdapter(fm);
    }

    @Override
    public void applyStatusBar() {
        // The status bar colour is applied only on API levels above Lollipop; older devices keep
        // their default.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarColor(this, 0xFFCCCCCC);
        }
    }

}
