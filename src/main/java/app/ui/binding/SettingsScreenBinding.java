/*
 * Holds a settings screen rooted at a CoordinatorLayout: the app bar, back icon and title, plus
 * nested bindings for its sections. One of these is a GiftPanelBinding exposed as itemPanel. Each
 * section's views are reached through its own binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class SettingsScreenBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final RowBinding firstSection;

    @NonNull
    public final EmptyStateBinding fourthSection;

    @NonNull
    public final RowBinding fifthSection;
    @NonNull
    public final GiftPanelBinding itemPanel;
    @NonNull
    public final RootOnlyBinding secondSection;

    @NonNull
    public final RowBinding thirdSection;

    @NonNull
    public final TextView titleText;

    /**
     * Section bindings are mapped by position, not in field-name order: userInfoBinding fills
     * firstSection, settingsItemsBinding fills secondSection, settingsInfoBinding fills
     * thirdSection, signInBinding fills fourthSection and userPointsBinding fills fifthSection.
     * Three of them are RowBindings, so swapping those at a call site compiles but attaches the
     * wrong row. scrollContainer becomes itemPanel.
     */
    public SettingsScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ImageView backImage, @NonNull RowBinding userInfoBinding, @NonNull RowBinding userPointsBinding, @NonNull EmptyStateBinding signInBinding, @NonNull RootOnlyBinding settingsItemsBinding, @NonNull RowBinding settingsInfoBinding, @NonNull CoordinatorLayout rootContainer, @NonNull LinearLayout mainListLayout, @NonNull GiftPanelBinding scrollContainer, @NonNull TextView titleText, @NonNull Toolbar appToolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.backIcon = backImage;
        this.firstSection = userInfoBinding;
        this.fifthSection = userPointsBinding;
        this.fourthSection = signInBinding;
        this.secondSection = settingsItemsBinding;
        this.thirdSection = settingsInfoBinding;
        this.itemPanel = scrollContainer;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
