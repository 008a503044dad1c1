/*
 * Shows two tabs for one user's story, viewers and likers, each labelled with its count.
 * newInstance stores the uid and counts in fields. initViews builds both child fragments, adds
 * them to a pager adapter in that order, and links the tab strip. The strip gets a two-color
 * gradient indicator and takes its tab text colors from the callback passed to setTextProvider.
 */
package com.milavia.video.mvp.story.storyplay;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Build;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.milavia.video.R;
import com.milavia.video.app.AlaskaApp;
import com.milavia.video.mvp.story.storyplay.viewer.StoryLikerFragment;
import com.milavia.video.mvp.story.storyplay.viewer.StoryViewersFragment;
import com.syvano.fragment.BaseFragment;
import com.syvano.gallery.TypedFragmentPagerAdapter;
import com.syvano.widgets.PagerSlidingTabStrip;
import com.syvano.widgets.SlideColorCallback;

public class ViewLikeUserFragment extends BaseFragment {

    private ViewPager viewPager;
    private TypedFragmentPagerAdapter<Fragment> pagerAdapter;
    private Fragment viewersFragment;
    private Fragment likersFragment;
    private PagerSlidingTabStrip tabStrip;

    private int viewCount;
    private int likeCount;
    private String userId;

    public static ViewLikeUserFragment newInstance(String userId, int viewCount, int likeCount) {
        ViewLikeUserFragment fragment = new ViewLikeUserFragment();
        // The values are set straight into fields; setupViews reads them when the views are built.
        fragment.userId = userId;
        fragment.viewCount = viewCount;
        fragment.likeCount = likeCount;
        return fragment;
    }


    private void setupViews() {
        viewPager = (ViewPager) findView(R.id.viewpager);
        // With only two pages, a limit of 2 keeps both tab fragments alive while switching between
        // them.
        viewPager.setOffscreenPageLimit(2);

        tabStrip = (PagerSlidingTabStrip) findView(R.id.tabs);

        viewersFragment = StoryViewersFragment.newInstance(userId);
        likersFragment = StoryLikerFragment.newLikerInstance(userId);

        setupAdapter();
        setupTabStrip();
    }


    private void setupAdapter() {
        pagerAdapter = new TypedFragmentPagerAdapter<>(getPagerFragmentManager(), AlaskaApp.getInstance());
        // The order added here is the pager order: index 0 is viewers and index 1 is likers. Each
        // label is the string resource followed by a space and the count.
        pagerAdapter.addFragment(viewersFragment, getString(R.string.views) + " " + viewCount);
        pagerAdapter.addFragment(likersFragment, getString(R.string.like) + " " + likeCount);
        viewPager.setAdapter(pagerAdapter);
    }

    private void setupTabStrip() {
        if (tabStrip != null) {
            tabStrip.setViewPager(viewPager);
            tabStrip.setSmoothScroll(true);
            tabStrip.setIndicatorInset(100);
            int[] indicatorColors = new int[]{getResources().getColor(R.color.color_ff7547),
                    getResources().getColor(R.color.color_f53b44)};
            tabStrip.setGradientColors(indicatorColors);
            tabStrip.setTextProvider(new SlideColorCallback() {
                @Override
                public void onColorSelected(int position) {
                }

                @Override
                public int getSelectedColor() {
                    return AlaskaApp.getInstance().getResources().getColor(R.color.color_ff5252);
                }

                @Override
                public int getOffset() {
                    return 1;
                }

                @Override
                public int getStartPosition() {
                    return AlaskaApp.getInstance().getResources().getColor(R.color.color_ffffff);
                }

                @Override
                public int getEndPosition() {
                    return AlaskaApp.getInstance().getResources().getColor(R.color.color_ff5252);
                }

                @Override
                public int getPadding() {
                    return 0;
                }

                @Override
                public void onViewsSwapped(View first, View second) {
                }
            });
            // When both tabs are present, the viewers tab is selected first.
            if (viewPager.getAdapter().getCount() > 1) {
                viewPager.setCurrentItem(0);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_like_user;
    }

    public FragmentManager getPagerFragmentManager() {
        // getChildFragmentManager exists for this Fragment class from API 17, which nests the tab
        // fragments under this one; on older versions the activity's manager is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return getChildFragmentManager();
        } else {
            return getFragmentManager();
        }
    }

    @Override
    protected void initViews() {
        setupViews();
    }
}
