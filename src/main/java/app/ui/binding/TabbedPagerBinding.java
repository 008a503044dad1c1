/*
 * Binds a FrameLayout screen that pairs a TabLayout with a ViewPager beneath a header of
 * background image, round banner, circular avatar, close icon and several text views. The
 * constructor takes twenty-two arguments, two of which are ExpContainerBinding and
 * InfoLayoutBinding objects. It copies sixteen views plus the root into final fields, and getRoot
 * returns the outer FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import app.base.chat.databinding.ExpContainerBinding;
import app.base.chat.databinding.InfoLayoutBinding;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.view.SafeRoundImageView;

public final class TabbedPagerBinding implements ViewBinding {
    @NonNull
    public final SafeRoundImageView bannerImage;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final TextView statusText;

    /**
     * contentGroup is a ConstraintLayout Group, so setting its visibility changes every view it
     * references, not one single view.
     */
    @NonNull
    public final Group contentGroup;

    @NonNull
    public final TextView countText;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View divider;

    /**
     * This class does not connect tabLayout to viewPager. Until some code links them, for example
     * with TabLayout.setupWithViewPager, selecting a tab does not change the page and paging does
     * not move the tab indicator.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Six TextViews arrive back to back, from titleText through countText, while the two plain
     * Views, divider and bottomDivider, sit apart from each other. Same-typed arguments can swap
     * without a compile error, so check the order when a view is added or moved.
     */
    public TabbedPagerBinding(@NonNull FrameLayout root, @NonNull ImageView backgroundImage, @NonNull CircleImageView avatarImage, @NonNull ExpContainerBinding pagerPart, @NonNull Group contentGroup, @NonNull Barrier barrier, @NonNull InfoLayoutBinding pagerExtraPart, @NonNull ImageView closeIcon, @NonNull SafeRoundImageView bannerImage, @NonNull FrameLayout bannerFrame, @NonNull LinearLayout tabContainer, @NonNull FrameLayout tabFrame, @NonNull TabLayout tabLayout, @NonNull View divider, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView statusText, @NonNull TextView timeText, @NonNull TextView hintText, @NonNull TextView countText, @NonNull View bottomDivider, @NonNull ViewPager viewPager) {
        this.rootView = root;
        this.backgroundImage = backgroundImage;
        this.avatarImage = avatarImage;
        this.contentGroup = contentGroup;
        this.closeIcon = closeIcon;
        this.bannerImage = bannerImage;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.hintText = hintText;
        this.countText = countText;
        this.bottomDivider = bottomDivider;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
