/*
 * Binds a screen whose RelativeLayout root holds a content layout, an image, a custom tab layout
 * and a touchable view pager, plus a nested binding for the bottom area. The tab layout is exposed
 * twice, as tabLayout and tabsView, so code using either name reaches the same widget.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.tab.CustomTabLayout;
import com.video.live.ui.widgets.TouchableViewPager;

public final class MainTabsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final TouchableViewPager pager;

    @NonNull
    public final ViewPagerHostBinding bottomBinding;

    /** Same view as {@link #tabLayout}, under the name other callers use. */
    @NonNull
    public final CustomTabLayout tabsView;

    public MainTabsBinding(@NonNull RelativeLayout rootLayout,
            @NonNull LinearLayout contentLayout,
            @NonNull ImageView imageView,
            @NonNull CustomTabLayout tabLayout,
            @NonNull TouchableViewPager pager,
            @NonNull FrameRootBinding frameRoot,
            @NonNull ViewPagerHostBinding bottomBinding) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.bottomBinding = bottomBinding;
        // Assigned after tabLayout so the alias copies the already stored reference; setting up
        // tabs through either field affects one shared view.
        this.tabsView = this.tabLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
