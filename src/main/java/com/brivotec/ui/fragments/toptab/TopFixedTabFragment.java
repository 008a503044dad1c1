package com.brivotec.ui.fragments.toptab;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivotec.ui.fragments.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.video.mini.R;

/**
 * Page with a title bar, a row of fixed-width tabs at the top and a ViewPager below. Subclasses
 * give the pages through createPagerAdapter(); the tabs take their titles from that adapter.
 */
public abstract class TopFixedTabFragment extends BaseFragment {

    public View topBar;
    public TextView titleView;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public abstract PagerAdapter createPagerAdapter();

    @Override
    public int getContentLayout() {
        return R.layout.ui_top_tab_layout;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        topBar = findViewById(R.id.title_layout);
        titleView = findViewById(R.id.title_text);
        View backView = findViewById(R.id.title_back);
        if (backView != null) {
            // The back arrow closes the screen that holds this fragment.
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            });
        }
        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(createPagerAdapter());
        initTabLayout();
    }

    /**
     * Links the tab row to the pager; subclasses may use their own tab view.
     */
    public void initTabLayout() {
        tabLayout = findViewById(R.id.tabs);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setupWithViewPager(viewPager);
    }
}
