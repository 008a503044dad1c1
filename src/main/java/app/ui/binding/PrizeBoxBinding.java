/*
 * Holds the views of a prize box panel: a top icon, a tab layout, a view pager, a progress bar and
 * a floating RelativeLayout under a LinearLayout root. Two fields are second names for views
 * already held, so each pair refers to one instance.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivotec.chat.chatroom.prize_box.PrizeBoxTabLayout;
import com.brivotec.chat.chatroom.prize_box.PrizeBoxViewPager;

public final class PrizeBoxBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Filled from the closeView parameter, so topIconView and the closeView field are one
     * ImageView.
     */
    @NonNull
    public final ImageView topIconView;

    @NonNull
    public final PrizeBoxTabLayout tabLayout;

    @NonNull
    public final PrizeBoxViewPager viewPager;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout floatingFrameLayout;

    /** The question icon (topIconView), under the name the prize box dialog uses. */
    public final View closeView;

    /** The top layout (floatingFrameLayout), under the name the prize box dialog uses. */
    public final RelativeLayout contentLayout;

    public PrizeBoxBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView closeView,
            @NonNull PrizeBoxTabLayout tabLayout,
            @NonNull PrizeBoxViewPager viewPager,
            @NonNull ProgressBar progressBar,
            @NonNull LinearLayout floatingArea,
            @NonNull RelativeLayout floatingFrameLayout,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.topIconView = closeView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.progressBar = progressBar;
        this.floatingFrameLayout = floatingFrameLayout;
        // Declared as View, so callers needing ImageView methods on this instance go through
        // topIconView instead.
        this.closeView = closeView;
        // Keeps the RelativeLayout type and the same instance as floatingFrameLayout, so layout
        // parameters changed through either apply to one view.
        this.contentLayout = floatingFrameLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
