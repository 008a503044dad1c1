package com.video.live.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.main.ui.MainTabController;
import com.brivotec.ui.widgets.tab.ImageTabView;
import com.google.android.material.tabs.TabLayout;
import com.video.live.ui.explore.UnlimitedMatchFragment;
import com.video.live.ui.feed.MainFeedFragment;
import com.video.live.ui.home.ConsumerMainHomeFragment;
import com.video.live.ui.home.PtworkMainHomeFragment;
import com.video.live.ui.me.ProfileTabFragment;
import com.video.live.ui.wall.HeaderWallFragment;
import com.video.live.ui.message.MessageHomeFragment;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperWait;
import com.video.mini.MainScreen;
import com.video.mini.R;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Main screen: each bottom tab, when selected, shows its fragment (home, explore, feed, messages, me) with its content;
 * a host's recommendation tab lists the hosts of its country tab; the tab bar lies below the pages and each tab shows
 * its own icon, normal or selected.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest extends AppTestSupport {

    private static final String USER = "{\"id\":\"u1\",\"token\":\"tk1\",\"account_type\":\"google\",\"gender\":\"girl\","
            + "\"country\":\"IN\",\"name\":\"Asha\",\"phone\":\"919876543210\",\"avatar\":\"http://img.example/a.png\"";

    private static final String HOME_TABS = "{\"data\":[{\"name\":\"hot\",\"display\":\"Hot\",\"is_default\":true},"
            + "{\"name\":\"new\",\"display\":\"New\"}]}";

    private final MainScreen main = new MainScreen();
    private volatile String user;
    private volatile String homeTabs = HOME_TABS;
    private volatile String feeds = "{}";

    @Before
    public void hostsOnMockServer() throws Exception {
        main.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // the fresh user for the tabs, two home list tabs; every other service of the tabs answers empty
                if (request.getPath().startsWith("/blue/v1/video_match/users/u1/")) {
                    return new MockResponse().setBody(user);
                }
                if (request.getPath().startsWith("/blue/v1/wall/tabs/")) {
                    return new MockResponse().setBody(homeTabs);
                }
                if (request.getPath().contains("/v1/feed_video/recommend_feed_videos/")) {
                    return new MockResponse().setBody(feeds);
                }
                if (request.getPath().startsWith("/blue/v1/ptworker/rec/new?")) {
                    return new MockResponse().setBody(
                            "{\"data\":{\"candidates\":[{\"id\":\"g7\",\"name\":\"Priya\",\"age\":24}]}}");
                }
                return new MockResponse().setBody("{}");
            }
        });
    }

    @After
    public void stopServerAndLogOut() throws Exception {
        main.stop();
    }

    @Test
    public void eachSelectedTabShowsItsFragmentForAUser() throws Exception {
        MainActivity screen = launchWithTabs(USER + "}");
        showsEachTab(screen, ConsumerMainHomeFragment.class);
        TextView name = screen.findViewById(R.id.mine_name);
        assertEquals("Asha", name.getText().toString());
    }

    @Test
    public void eachSelectedTabShowsItsFragmentForAHost() throws Exception {
        MainActivity screen = launchWithTabs(USER + ",\"user_type\":\"pt_worker\"}");
        showsEachTab(screen, PtworkMainHomeFragment.class);
        // the host's options under the profile card show the call price row
        assertEquals(View.VISIBLE, screen.findViewById(R.id.price_layout).getVisibility());
    }

    @Test
    public void aHostsRecommendationTabListsTheHostsOfItsCountryTab() throws Exception {
        homeTabs = "{\"data\":[{\"name\":\"recommendation\",\"display\":\"For you\",\"is_default\":true,"
                + "\"tabs\":[{\"name\":\"new\",\"display\":\"New\",\"is_default\":true}]}]}";
        MainActivity screen = launchWithTabs(USER + ",\"user_type\":\"pt_worker\"}");
        MainLooperWait.waitFor(() -> {
            HeaderWallFragment wall = find(screen.getSupportFragmentManager(), HeaderWallFragment.class);
            return wall != null && wall.adapter.getItemCount() > 0;
        });
        HeaderWallFragment wall = find(screen.getSupportFragmentManager(), HeaderWallFragment.class);
        RecyclerView list = wall.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // the row's first line (GirlListViewHolder fills it with the host's age)
        TextView line = list.findViewById(R.id.girl_list_user_name);
        assertEquals("24", line.getText().toString());
        assertTrue(line.isShown());
    }

    @Test
    public void meTabLanguageEntryListsTheSevenLanguages() throws Exception {
        MainActivity screen = launchWithTabs(USER + "}");
        screen.mainTabController.selectTabAt(4);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.main_language_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof app.ui.language.LanguageSelectDialog);
        int[] rows = {R.id.item_1, R.id.item_2, R.id.item_3, R.id.item_4, R.id.item_5, R.id.item_6, R.id.item_7};
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int row : rows) {
            names.add(((TextView) dialog.findViewById(row).findViewById(R.id.language_text)).getText().toString());
        }
        assertEquals(java.util.Arrays.asList("English", "Hindi", "Tamil", "Arabic", "Urdu", "Persian", "Turkish"), names);
    }

    @Test
    public void tabBarLiesBelowThePagesAndEachTabShowsItsOwnIcon() throws Exception {
        MainActivity screen = launchWithTabs(USER + "}");
        shadowOf(Looper.getMainLooper()).idle();
        View bar = screen.findViewById(R.id.main_bottom_tab);
        assertEquals(screen.findViewById(R.id.main_root).getHeight(), bar.getBottom());
        assertTrue(screen.findViewById(R.id.main_content_container).getBottom() <= bar.getTop());
        // the first tab shows its selected icon, the others their normal one
        TabLayout tabs = screen.mainTabController.tabLayout;
        for (int i = 0; i < 5; i++) {
            int[] icons = {MainTabController.NORMAL_ICONS[i], MainTabController.SELECTED_ICONS[i]};
            ImageTabView shown = (ImageTabView) tabs.getTabAt(i).getCustomView();
            assertEquals(screen.getResources().getDrawable(icons[i == 0 ? 1 : 0]).getConstantState(),
                    shown.iconView.getDrawable().getConstantState());
        }
    }

    @Test
    public void openingAFeedUsersInfoKeepsThatUsersFeedsWhenTheTabsChange() throws Exception {
        feeds = "{\"data\":[{\"id\":\"f1\",\"media_type\":\"image\",\"user\":{\"id\":\"9\",\"name\":\"Meera\"}},"
                + "{\"id\":\"f2\",\"media_type\":\"image\",\"user\":{\"id\":\"9\",\"name\":\"Meera\"}}]}";
        MainActivity screen = launchWithTabs(USER + "}");
        MainTabController tabs = screen.mainTabController;
        tabs.selectTabAt(2);
        shadowOf(Looper.getMainLooper()).idle();
        MainFeedFragment feed = (MainFeedFragment) screen.getSupportFragmentManager().findFragmentByTag(MainTabController.tabTag(2));
        MainLooperWait.waitFor(() -> feed.feedAdapter.getItemCount() == 2);
        RecyclerView list = feed.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // the user taps the name row of Meera's feed: her profile opens
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.feed_user_info_wrapper).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("9", shadowOf(screen).getNextStartedActivity().getStringExtra("userId"));

        // back from it, to the messages tab and again to the feed: her feeds are still listed
        tabs.selectTabAt(3);
        shadowOf(Looper.getMainLooper()).idle();
        tabs.selectTabAt(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, feed.feedAdapter.getItemCount());
    }

    private MainActivity launchWithTabs(String user) throws Exception {
        this.user = user;
        return main.launchWithTabs(user);
    }

    /** Selects the tabs from "me" back to home; each shows its fragment and that fragment's own content view. */
    private void showsEachTab(MainActivity screen, Class<?> home) {
        Class<?>[] fragments = {home, UnlimitedMatchFragment.class, MainFeedFragment.class, MessageHomeFragment.class,
                ProfileTabFragment.class};
        int[] contents = {R.id.main_tab_list_view_pager, R.id.user_scan_view, R.id.recycler_view, R.id.tabs_layout,
                R.id.mine_profile_head};
        MainTabController tabs = screen.mainTabController;
        for (int i = fragments.length - 1; i >= 0; i--) {
            tabs.selectTabAt(i);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = screen.getSupportFragmentManager().findFragmentByTag(MainTabController.tabTag(i));
            assertEquals(fragments[i], shown.getClass());
            assertTrue(fragments[i].getSimpleName(), shown.isVisible());
            assertTrue(fragments[i].getSimpleName(), shown.getView().findViewById(contents[i]).isShown());
        }
        TabLayout homeTabs = screen.findViewById(R.id.main_home_top_tab_layout);
        assertEquals(2, homeTabs.getTabCount());
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
            T child = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
