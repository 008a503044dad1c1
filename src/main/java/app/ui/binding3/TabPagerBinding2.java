/*
 * Binds a tabbed screen rooted in a FrameLayout: a background image, a ViewStub, a custom tab
 * layout, a ViewPager and four icon views named one to four. The tab layout and the pager are
 * separate references, so linking them, if needed, is left to the caller.
 */
package app.ui.binding3;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivotec.ui.widgets.tab.CustomTabLayout;
import com.opensource.svgaplayer.SVGAImageView;

public final class TabPagerBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final ImageView backgroundImage;

    /**
     * The stub's inflated content is not part of this binding; after ViewStub.inflate the new view
     * must be taken from the return value, since the stub is then removed from the hierarchy.
     */
    @NonNull
    public final ViewStub stubView;

    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconFour;

    public TabPagerBinding2(@NonNull FrameLayout rootFrame,
            @NonNull ImageView backgroundImage,
            @NonNull ViewStub stubView,
            @NonNull FrameLayout frame,
            @NonNull SVGAImageView svgaImage,
            @NonNull CustomTabLayout tabLayout,
            @NonNull ViewPager viewPager,
            @NonNull ImageView iconOne,
            @NonNull ImageView iconTwo,
            @NonNull ImageView iconThree,
            @NonNull ImageView iconFour) {
        this.rootFrame = rootFrame;
        this.backgroundImage = backgroundImage;
        this.stubView = stubView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootFrame;
    }
}
