/*
 * Shows three relation lists, friends, people followed and followers, as tabs over a ViewPager,
 * opening on the tab given by the routed index extra. The view binding is built lazily by
 * BindingFactory on the first getBinding call, which looks up the pager, tab strip and title bar
 * under root_view and throws naming the first missing view. initView wires the back button to
 * finish and builds one AlaskaFollowFragment per tab, told apart by a ui_type argument. It then
 * hands fragments and titles to FollowPagerAdapter and links the tab strip to the pager. index
 * must be bound before initView reads it.
 */
package com.video.live.ui.me.follow;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.alaska.live.base.component.AlaskaRouterActivity;
import com.brivotec.xrouter.annotation.XParam;
import com.brivotec.xrouter.annotation.XPath;
import com.video.mini.R;

import app.util3.AppUtils;
import app.ui.binding3.RelativeFrameBinding;
import app.ui.binding3.TabPagerBinding;
import app.live.follow.FollowPagerAdapter;

import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
@XPath
public class AlaskaFollowActivity extends AlaskaRouterActivity {
    /**
     * Filled from the "index" extra by the binder; 0 or a negative value keeps the first tab.
     */
    @XParam
    public int index;

    /**
     * getBinding must only be called once the layout holding root_view is in place, since the
     * factory looks it up with findViewById.
     */
    public final Lazy binding = AppUtils.lazyValue(new BindingFactory());
    public final TabPagerBinding getBinding() {
        return (TabPagerBinding) binding.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_follow;
    }

    @Override
    public void initView() {
        ImageView imageView = getBinding().contentBinding.imageView;
        // The message only labels a failure; the value checked is the back button of the title
        // binding.
        Intrinsics.checkNotNullExpressionValue(imageView, "mFollowBinding.titleLayout.backButton");
        // Ignores the clicked view and finishes the activity, returning Unit as Function1
        // requires.
        final class FinishOnClickListener extends Lambda implements Function1 {
            FinishOnClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                View view = (View) o;
                finish();
                return Unit.INSTANCE;
            }
        }
        AppUtils.setOnClickAction(imageView, new FinishOnClickListener());
        final ViewPager accessView = getBinding().viewPager;
        final FragmentManager manager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "supportFragmentManager");
        // Array order fixes tab order: 0 friend, 1 my_favourite, 2 favourite_me.
        final AlaskaFollowFragment[] fragments = new AlaskaFollowFragment[3];
        final AlaskaFollowFragment friendFragment = new AlaskaFollowFragment();
        friendFragment.setArguments(BundleKt.bundleOf(
                new Pair<String, String>("ui_type", "friend")
        ));
        fragments[0] = friendFragment;
        final AlaskaFollowFragment myFavouriteFragment = new AlaskaFollowFragment();
        myFavouriteFragment.setArguments(BundleKt.bundleOf(
                new Pair<String, String>("ui_type", "my_favourite")
        ));
        fragments[1] = myFavouriteFragment;
        final AlaskaFollowFragment favouriteMeFragment = new AlaskaFollowFragment();
        favouriteMeFragment.setArguments(BundleKt.bundleOf(
                new Pair<String, String>("ui_type", "favourite_me")
        ));
        fragments[2] = favouriteMeFragment;
        final List fragmentList = CollectionsKt.listOf(fragments);
        // Titles match fragments by position, so both lists must keep the same order and length.
        final String[] strings = new String[]{
                AppUtils.getAppString(R.string.friends_tab_text),
                AppUtils.getAppString(R.string.following_tab_text),
                AppUtils.getAppString(R.string.followers)
        };
        accessView.setAdapter(new FollowPagerAdapter(
                manager,
                fragmentList,
                CollectionsKt.listOf(strings)
        ));
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
        // Page 0 is the pager's starting page, so only a positive index needs a call; for example,
        // index 2 opens the followers tab.
        if (index > 0) {
            getBinding().viewPager.setCurrentItem(index);
        }
        ((TextView) findViewById(R.id.title_textview)).setText(getString(R.string.my_relations));
        // With three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // rebuild them.
        getBinding().viewPager.setOffscreenPageLimit(3);
    }

    // Binds the page layout, failing with the name of the first missing view.
    private final class BindingFactory extends Lambda<TabPagerBinding> implements Function0<TabPagerBinding> {

        BindingFactory() {
            super(0);
        }

        @Override
        public final TabPagerBinding invoke() {
            View rootView = findViewById(R.id.root_view);
            // missingId follows the lookup chain, so the final throw names the first view not
            // found: follow_pager, then tabs_layout, then title_layout.
            int missingId = R.id.follow_pager;
            ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.follow_pager);
            if (viewPager != null) {
                FrameLayout rootLayout = (FrameLayout) rootView;
                missingId = R.id.tabs_layout;
                TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tabs_layout);
                if (tabLayout != null) {
                    missingId = R.id.title_layout;
                    View titleView = rootView.findViewById(R.id.title_layout);
                    if (titleView != null) {
                        // Inside the title bar a separate id is tracked, back_button and then
                        // title_textview, and the throw below names it through the title view's
                        // resources.
                        int missingTitleId = R.id.back_button;
                        ImageView backButton = (ImageView) titleView.findViewById(R.id.back_button);
                        if (backButton != null) {
                            RelativeLayout titleLayout = (RelativeLayout) titleView;
                            TextView titleText = (TextView) titleView.findViewById(R.id.title_textview);
                            if (titleText != null) {
                                // The RelativeLayout is passed both as the root and as the title
                                // layout, as the FrameLayout is for TabPagerBinding.
                                RelativeFrameBinding contentBinding = new RelativeFrameBinding(titleLayout, backButton, titleLayout, titleText);
                                TabPagerBinding bind = new TabPagerBinding(rootLayout, viewPager, rootLayout, tabLayout, contentBinding);
                                Intrinsics.checkNotNullExpressionValue(bind, "bind(findViewById(R.id.root_view))");
                                return bind;
                            }
                            missingTitleId = R.id.title_textview;
                        }
                        String resourceName = titleView.getResources().getResourceName(missingTitleId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
            }
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
