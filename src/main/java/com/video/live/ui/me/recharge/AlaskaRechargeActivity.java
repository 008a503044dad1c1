/*
 * A recharge screen with a tab pager. The coins tab holds the fragment from createFragment, and a
 * gold wallet tab is added unless the current user is a worker. showRechargeFragment looks up the
 * back button, pager, tabs and title before calling the superclass, then wires the record icon.
 * addRechargeFragment builds the pager adapter and puts custom coin and gold tab views on the tabs
 * that exist.
 */
package com.video.live.ui.me.recharge;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.payment.ui.recharge.RechargeFragment;
import com.brivotec.video.chat.ui.recharge.LogRechargeActivity;
import com.brivotec.xrouter.annotation.XPath;
import com.video.live.ui.me.recharge.fragment.BannerRechargeFragment;
import com.video.live.ui.me.recharge.fragment.GoldWalletFragment;
import com.video.mini.R;

import app.chatroom.dialog2.ChatRoomMenuHelper;
import app.follow.list.UserPagerAdapter;
import app.parser.AppUtils;
import app.recharge.alaska.BackClickListener;
import app.recharge.alaska.RechargeRecordClickListener;
import app.recharge.alaska.RechargeTabListener;

import java.util.ArrayList;

@XPath
public class AlaskaRechargeActivity extends LogRechargeActivity {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public RechargeFragment rechargeFragment;
    public GoldWalletFragment goldWalletFragment;

    @Override
    public void addRechargeFragment(RechargeFragment rechargeFragment) {
        this.rechargeFragment = rechargeFragment;
        // The wallet fragment is always created but only becomes a page for non-worker users.
        this.goldWalletFragment = new GoldWalletFragment();

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(this.rechargeFragment);
        if (!AppUtils.isCurrentUserWorker()) {
            fragments.add(this.goldWalletFragment);
        }

        // Three null titles whatever the page count; visible labels come from the custom tab views
        // set below.
        String[] titles = new String[3];
        UserPagerAdapter adapter = new UserPagerAdapter(getSupportFragmentManager(), fragments, titles);
        this.viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per page, so there is 1 tab for workers and 2
        // otherwise.
        this.tabLayout.setupWithViewPager(this.viewPager);

        View coinTabView = ChatRoomMenuHelper.createCustomTabView(this, this.getString(R.string.coins_title), 0);
        View goldTabView = ChatRoomMenuHelper.createCustomTabView(this, this.getString(R.string.gold_title), 0);

        ChatRoomMenuHelper.updateTabStyle(coinTabView, true, 16, R.color.ui_color_ffffff, false);
        ChatRoomMenuHelper.updateTabStyle(goldTabView, true, 14, R.color.ui_color_ffffff, false);

        this.tabLayout.getTabAt(0).setCustomView(coinTabView);
        // The gold view is only attached when the wallet page exists; for workers it is created
        // but never shown.
        if (this.tabLayout.getTabCount() > 1) {
            this.tabLayout.getTabAt(1).setCustomView(goldTabView);
        }

        // The listener gets this activity so tab changes can act on its fragments and tab views.
        this.tabLayout.addOnTabSelectedListener(new RechargeTabListener(this));
    }

    @Override
    public String getPageType() {
        return "normal";
    }

    @Override
    public int getLayoutId() {
        return R.layout.alaska_recharge_activity;
    }

    @Override
    public RechargeFragment createFragment() {
        return new BannerRechargeFragment();
    }

    @Override
    public void showRechargeFragment() {
        this.findViewById(R.id.back_button).setOnClickListener(new BackClickListener(this));

        // Assigned before the superclass call, so the pager and tabs are ready for any override
        // that call reaches.
        viewPager = findViewById(R.id.recharge_viewpager);
        tabLayout = findViewById(R.id.recharge_tab);

        TextView title = (TextView)findViewById(R.id.title_textview);
        title.setText(R.string.payment_recharge);

        super.showRechargeFragment();

        // Bound after the superclass call, once the base recharge setup has run.
        findViewById(R.id.detail_image).setOnClickListener(new RechargeRecordClickListener(this));
    }
}
