/*
 * A recharge record screen with a title, a back button and a ViewPager of record pages linked to a
 * TabLayout. initView builds the pager from RechargeRecordPagerAdapter and keeps the other pages
 * alive. It then posts a RechargeRecordPageRunnable, after 200 ms, to a handler created on the
 * main looper. position is a routed parameter with a default of 0.
 */
package com.video.live.ui.me.recharge.record;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.video.chat.ui.DialCompatActivity;
import com.brivotec.xrouter.annotation.XParam;
import com.brivotec.xrouter.annotation.XPath;
import com.video.mini.R;

import app.recharge.alaska.record.RechargeRecordBackListener;
import app.recharge.alaska.record.RechargeRecordPageRunnable;
import app.recharge.alaska.record.RechargeRecordPagerAdapter;

@XPath
public class AlaskaRechargeRecordActivity extends DialCompatActivity {
    public @XParam
    int position = 0;

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public TextView titleTextView;
    public Handler handler;

    public AlaskaRechargeRecordActivity() {
        // Because the handler is bound to the main looper, the delayed runnable runs on the UI
        // thread.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        titleTextView = findViewById(R.id.title_textview);
        titleTextView.setText(R.string.payment_recharge_record_title);
        findViewById(R.id.back_button).setOnClickListener(new RechargeRecordBackListener(this));
        FragmentManager fragmentManager = getSupportFragmentManager();
        RechargeRecordPagerAdapter pagerAdapter = new RechargeRecordPagerAdapter(fragmentManager);
        viewPager.setAdapter(pagerAdapter);
        // The limit is page count minus one, with a minimum of 1. For example, 3 pages give 2, so
        // every page stays alive; 1 page gives 1.
        viewPager.setOffscreenPageLimit(Math.max(1, pagerAdapter.getCount() - 1));
        tabLayout.setupWithViewPager(viewPager);
        // The runnable runs 200 ms after the pager and tabs are set up, and it receives this
        // activity.
        handler.postDelayed(new RechargeRecordPageRunnable(this), 200L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_record;
    }
}
