/*
 * Builds and drives the tabbed pager on a profile screen: posted videos at tab 0, liked videos at
 * tab 1 and, on one's own profile only, downloads at tab 2. setMyProfile must precede init for the
 * own-profile layout to apply, because init reads that flag to choose which pages and tab views to
 * create. init then creates the fragments, fills the pager adapter and binds the tab strip to it,
 * in that order. Later calls from the host forward feed changes to the child fragments and rewrite
 * tab labels with counts from UserProfilePref, PublishConfig, a Profile or a User.
 */
package com.milavia.video.mvp.usercenter.controller;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.milavia.video.R;
import com.milavia.video.app.AlaskaApp;
import com.milavia.video.config.PublishConfig;
import com.milavia.video.utils.TabViewUtil;
import com.milavia.video.mvp.usercenter.tabs.MyFavoritedVideosFragment;
import com.milavia.video.mvp.usercenter.tabs.MyPostedVideosFragment;
import com.milavia.video.mvp.usercenter.tabs.ProfileDownloadFragment;
import com.milavia.video.mvp.usercenter.tabs.UserFeedFragment;
import com.simple.database.callback.DbCallback;
import com.syvano.Feed;
import com.syvano.GalleryItem;
import com.syvano.Profile;
import com.syvano.User;
import com.syvano.analytics.EventTracker;
import com.syvano.gallery.TypedFragmentPagerAdapter;
import com.syvano.gallery.model.GalleryItemSelection;
import com.syvano.prefs.UserProfilePref;

public class ProfileTabsController {
    private Context context = AlaskaApp.getInstance();
    private ViewPager viewPager;
    private TypedFragmentPagerAdapter pagerAdapter;
    private UserFeedFragment postedFragment;
    private UserFeedFragment favoritedFragment;
    private ProfileDownloadFragment downloadFragment;
    private TabLayout tabLayout;
    private Fragment parentFragment;
    private User user;
    /**
     * Set through setMyProfile; it decides whether the download tab exists and the label size, 12
     * on one's own profile and 16 otherwise.
     */
    private boolean isMyProfile;

    private View getTabView(int position) {
        // getTabAt returns null for an index past the tab count, so index 2 needs the download
        // tab, which exists only on one's own profile.
        return tabLayout.getTabAt(position).getCustomView();
    }

    private void setTabView(int index, View view) {
        if (tabLayout != null) {
            tabLayout.getTabAt(index).setCustomView(view);
        }
    }

    private void setTabTextStyle(TabLayout.Tab tab, int style) {
        if (tab == null || tab.getCustomView() == null) return;
        TextView textView = tab.getCustomView().findViewById(R.id.tv_tab_name);
        Typeface tabStyle = Typeface.defaultFromStyle(style);
        textView.setTypeface(tabStyle);
    }

    /**
     * Any failure in the lookup, such as an unknown resource id, is logged and yields an empty
     * label instead of propagating.
     */
    private String getStringSafe(int resId) {
        try {
            return context.getString(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private void createFragments() {
        // With a null user no fragment is created and all three fields stay null, which the guards
        // in later methods test for.
        if (user != null) {
            postedFragment = MyPostedVideosFragment.newInstance(user, isMyProfile);
            favoritedFragment = MyFavoritedVideosFragment.newInstance(user, isMyProfile);
            downloadFragment = new ProfileDownloadFragment();
        }
    }

    private void setupTabs() {
        int textSize = isMyProfile ? 12 : 16;
        // setupWithViewPager creates one tab per adapter page, so it must come after
        // setupViewPager. setTabView then swaps in custom views using the page-title strings,
        // except that the download tab uses download_tab where the page uses download.
        tabLayout.setupWithViewPager(viewPager);
        setTabView(0, TabViewUtil.createTabView(context, getStringSafe(R.string.my_video), 0, 0, textSize));
        setTabView(1, TabViewUtil.createTabView(context, getStringSafe(R.string.i_liked), 0, 0, textSize));
        if (isMyProfile) {
            setTabView(2, TabViewUtil.createTabView(context, getStringSafe(R.string.download_tab), 0, 0, textSize));
        }
        // Selecting sets bold text on other users' profiles and normal text on one's own.
        // Unselecting always resets the tab to normal.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabTextStyle(tab, isMyProfile ? Typeface.NORMAL : Typeface
                        .BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabTextStyle(tab, Typeface.NORMAL);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void setupViewPager() {
        pagerAdapter = new TypedFragmentPagerAdapter(getFragmentManager(), context);
        pagerAdapter.addFragment(postedFragment, R.string.my_video);
        pagerAdapter.addFragment(favoritedFragment, R.string.i_liked);
        if (isMyProfile) {
            pagerAdapter.addFragment(downloadFragment, R.string.download);
        }

        // A limit of two pages on each side of the current one keeps all of the at most three
        // pages alive while switching.
        viewPager.setOffscreenPageLimit(2);

        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                // This flag compares uids rather than reading isMyProfile, so it reflects the
                // current profile stored in UserProfilePref.
                bundle.putBoolean("is_my_profile", isCurrentUser());
                EventTracker.track("profile_tab_switch", bundle);
            }
        });

    }

    private boolean isCurrentUser() {
        // Compares the shown user's uid with the stored current profile, ignoring case; a null
        // user or an empty uid never matches.
        return user != null && !TextUtils.isEmpty(user.uid)
                && user.uid.equalsIgnoreCase(UserProfilePref.getInstance()
                .getCurrentProfile().uid);
    }

    // Child fragment managers are only available from API 17.
    public FragmentManager getFragmentManager() {
        // On these platforms the pages are owned by the parent fragment's child manager, so their
        // lifecycle follows that fragment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return parentFragment.getChildFragmentManager();
        } else {
            return parentFragment.getFragmentManager();
        }
    }

    /**
     * The parent view must contain the viewpager and tabs views; user and parentFragment are
     * stored first because fragment and pager setup read them.
     */
    public void init(Fragment parentFragment, View parent, User user) {
        this.user = user;
        this.parentFragment = parentFragment;
        viewPager = (ViewPager) parent.findViewById(R.id.viewpager);
        tabLayout = (TabLayout) parent.findViewById(R.id.tabs);

        createFragments();
        setupViewPager();
        setupTabs();
    }

    public void onPostedFeedChanged(Feed feed) {
        // Prepends the new feed to the posted list's first item when that list has one; otherwise
        // the change is dropped.
        if (postedFragment != null && postedFragment.getFirstItem() != null) {
            postedFragment.getFirstItem().addItemFirst(feed);
        }
    }

    public void onGalleryItemAdded(GalleryItem galleryItem, Feed feed) {
        if (postedFragment instanceof MyPostedVideosFragment) {
            ((MyPostedVideosFragment) postedFragment).refreshFeed(galleryItem, feed);
        }
        // The pending publish count is moved into the stored post count and then cleared, so a
        // later call does not add it twice; for example, a stored 5 with 2 pending becomes 7 and
        // tab 0 shows 7. Inside this branch the label size is always 12.
        if (isMyProfile) {
            int videoCount = PublishConfig.getInstance().getPublishVideoCount();
            if (videoCount > 0) {
                PublishConfig.getInstance().resetPublishVideoCount();
                UserProfilePref.getInstance().setPostCount(UserProfilePref
                        .getInstance().getCurrentProfile().postCount + videoCount);
                int postCount = UserProfilePref.getInstance().getCurrentProfile().postCount;
                int textSize = isMyProfile ? 12 : 16;
                TabViewUtil.setTabText(getTabView(0), getStringSafe(R.string
                        .my_video), postCount, textSize);
            }
        }
    }

    /**
     * Relabels tab 0 with the profile's post count; does nothing before init has found the tab
     * strip.
     */
    public void updateVideoCount(Profile profile) {
        if (tabLayout != null) {
            int textSize = isMyProfile ? 12 : 16;
            TabViewUtil.setTabText(getTabView(0), getStringSafe(R.string
                    .my_video), profile.postCount, textSize);
        }
    }

    public void onHidden() {
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void onUserActionChanged(GalleryItemSelection selection) {
        // Only the current profile's own screen counts the action, and only a selection at
        // position 2 changes anything. It clears the pending publish count and raises the stored
        // post count by one, for example from 5 to 6, before relabelling tab 0.
        if (isCurrentUser()) {
            switch (selection.getPosition()) {
                case 2:
                    if (tabLayout != null) {
                        PublishConfig.getInstance().resetPublishVideoCount();
                        UserProfilePref.getInstance().setPostCount(UserProfilePref
                                .getInstance().getCurrentProfile().postCount + 1);
                        int postCount = UserProfilePref.getInstance().getCurrentProfile().postCount;
                        int textSize = isMyProfile ? 12 : 16;
                        TabViewUtil.setTabText(getTabView(0), getStringSafe(R.string
                                .my_video), postCount, textSize);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void setMyProfile(boolean myProfile) {
        isMyProfile = myProfile;
    }

    /**
     * The count callback is registered before the refresh so it is in place when the download
     * count is reported. A null count leaves the tab 2 label as it was, and the size is fixed at
     * 12.
     */
    public void loadDownloads() {
        if (tabLayout != null) {
            if (downloadFragment != null) {
                downloadFragment.setOnItemClickListener(new DbCallback<Integer>() {
                    @Override
                    public void onComplete(Integer value) {
                        if (value != null) {
                            TabViewUtil.setTabText(getTabView(2), getStringSafe(R.string.download_tab), value, 12);
                        }
                    }
                });
                downloadFragment.refreshDownloads();
            }
        }
    }

    public void onLikedFeedChanged(Feed feed) {
        // Forwards the feed to the liked list only when that list already has a first item.
        if (favoritedFragment != null && favoritedFragment.getFirstItem() != null) {
            favoritedFragment.onFeedFocused(feed);
        }
    }

    public void updateLikedCount(Profile profile) {
        if (tabLayout != null) {
            int textSize = isMyProfile ? 12 : 16;
            TabViewUtil.setTabText(getTabView(1), getStringSafe(R.string.i_liked),
                    profile.favCount, textSize);
        }
    }

    /**
     * Uses the counts carried on the User rather than the stored profile and puts both feed tabs
     * into their unauthorised state. On one's own profile it also reloads downloads, with a
     * callback that relabels tab 2 at the same size as the other tabs.
     */
    public void updateCounts(User user) {
        if (tabLayout != null) {
            int textSize = isMyProfile ? 12 : 16;
            TabViewUtil.setTabText(getTabView(0), getStringSafe(R.string.my_video), user.videoCount, textSize);
            TabViewUtil.setTabText(getTabView(1), getStringSafe(R.string.i_liked), user.likedCount, textSize);
            if (favoritedFragment != null) {
                favoritedFragment.showUnauthorized();
            }
            if (postedFragment != null) {
                postedFragment.showUnauthorized();
            }
            if (isMyProfile && downloadFragment != null) {
                downloadFragment.setOnItemClickListener(new DbCallback<Integer>() {
                    @Override
                    public void onComplete(Integer value) {
                        if (value != null) {
                            TabViewUtil.setTabText(getTabView(2), getStringSafe(R.string.download_tab), value, textSize);
                        }
                    }
                });
                downloadFragment.reload();
            }
        }
    }

    public void release() {
        // Views are removed and the adapter reference dropped only when both pager and adapter
        // exist, so a second call does nothing; the fragment fields are kept.
        if (viewPager != null) {
            if (pagerAdapter != null) {
                viewPager.removeAllViews();
                pagerAdapter = null;
            }
        }
    }

    public void onFeedAdded(Feed feed) {
        if (favoritedFragment != null) {
            favoritedFragment.onFeedClicked(feed);
        }
    }
}
