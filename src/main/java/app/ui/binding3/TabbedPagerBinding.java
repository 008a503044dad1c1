/*
 * Holds the views of a tabbed page: app bar, toolbar, ViewPager, tab strip, a header with stats, a
 * progress view and four info texts. It also fills two optional fields by id lookup under the
 * CoordinatorLayout root. Three more fields rename received views: tipContent, tipLayout and
 * tipTitle. Every field is final and set once, so later layout changes are not reflected.
 */
package app.ui.binding3;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.brivotec.ui.widgets.tab.CustomTabLayout;
import com.video.live.ui.widgets.TaskProgressView;
import com.video.mini.R;

public final class TabbedPagerBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout toolbarPanel;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final RelativeLayout headerPanel;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final LinearLayout statsPanel;

    @NonNull
    public final TextView statOneText;

    @NonNull
    public final TextView statTwoText;

    @NonNull
    public final TaskProgressView progressView;

    @NonNull
    public final TextView infoOneText;

    @NonNull
    public final TextView infoTwoText;

    @NonNull
    public final TextView infoThreeText;

    @NonNull
    public final TextView infoFourText;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final ImageView lockImageBg;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final TextView tipBtn;

    /** The tip content text (infoThreeText), under the name the task page uses. */
    public final TextView tipContent;

    /** The next-task tip panel (toolbarPanel), under the name the task page uses. */
    public final View tipLayout;

    /** The tip title text (infoFourText), under the name the task page uses. */
    public final TextView tipTitle;

    /**
     * pageIcon and backIcon are adjacent ImageView parameters, so passing them in the wrong order
     * compiles but binds the wrong icon.
     */
    public TabbedPagerBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull ImageView pageIcon, @NonNull ImageView backIcon, @NonNull TextView titleText, @NonNull LinearLayout toolbarPanel, @NonNull TextView rightText, @NonNull ViewPager viewPager, @NonNull CustomTabLayout tabLayout, @NonNull RelativeLayout headerPanel, @NonNull TextView nameText, @NonNull LinearLayout statsPanel, @NonNull TextView statOneText, @NonNull TextView statTwoText, @NonNull TaskProgressView progressView, @NonNull TextView infoOneText, @NonNull TextView infoTwoText, @NonNull TextView infoThreeText, @NonNull TextView infoFourText) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.toolbarPanel = toolbarPanel;
        this.rightText = rightText;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.headerPanel = headerPanel;
        this.nameText = nameText;
        this.statsPanel = statsPanel;
        this.statOneText = statOneText;
        this.statTwoText = statTwoText;
        this.progressView = progressView;
        this.infoOneText = infoOneText;
        this.infoTwoText = infoTwoText;
        this.infoThreeText = infoThreeText;
        this.infoFourText = infoFourText;
        // Both lookups search rootView's subtree once. A missing id leaves the field null, and a
        // view of a different class under that id throws ClassCastException.
        this.lockImageBg = rootView.findViewById(R.id.lock_image_bg);
        this.tipBtn = rootView.findViewById(R.id.tip_btn);
        // tipContent and infoThreeText are the same TextView, so text set through either appears
        // in the one view.
        this.tipContent = infoThreeText;
        // tipLayout is the toolbarPanel LinearLayout seen as a plain View. Toggling its visibility
        // also hides or shows everything inside toolbarPanel.
        this.tipLayout = toolbarPanel;
        // tipTitle shares its TextView with infoFourText, so the two names cannot show different
        // content at the same time.
        this.tipTitle = infoFourText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
