/*
 * Holds the views of a settings-style layout rooted at a RelativeLayout: rows as RelativeLayouts,
 * four SwitchCompat toggles, dividers, icons and text labels. All are handed to the constructor
 * and kept as final fields. Field names don't follow parameter names, so the constructor's
 * positional mapping is the only link between a view argument and the field that exposes it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class SettingsItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout actionRow;

    @NonNull
    public final RelativeLayout arrowRow;

    @NonNull
    public final RelativeLayout badgeRow;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final SwitchCompat firstSwitch;

    @NonNull
    public final RelativeLayout footerRow;

    @NonNull
    public final SwitchCompat fourthSwitch;

    @NonNull
    public final ImageView leadingIcon;

    @NonNull
    public final RelativeLayout extraRow;

    @NonNull
    public final RelativeLayout hintRow;

    @NonNull
    public final RelativeLayout infoRow;

    @NonNull
    public final RelativeLayout itemContainer;

    @NonNull
    public final SwitchCompat secondSwitch;

    @NonNull
    public final View separatorView;

    @NonNull
    public final RelativeLayout switchRow;

    @NonNull
    public final SwitchCompat thirdSwitch;

    @NonNull
    public final TextView summaryText;

    @NonNull

    public final View topDivider;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView switchIcon;

    @NonNull
    public final RelativeLayout valueRow;

    @NonNull
    public final TextView titleText;

    /** The room avatar (switchIcon), under the name the settings screen uses. */
    public final ImageView trailingIcon;

    /**
     * The ten row fields come from the RelativeLayout arguments in shifted order. actionRowLayout
     * fills itemContainer, recordItemLayout fills actionRow, footerInfoLayout fills extraRow,
     * switchRowLayout fills footerRow, contentListLayout fills switchRow and profileInfoLayout
     * fills valueRow. Then contentHeaderLayout fills arrowRow, controlBarLayout fills badgeRow,
     * contentFooterLayout fills infoRow and settingsBottomLayout fills hintRow. Every row has the
     * same type, so reordering these arguments compiles but rebinds the rows.
     */
    public SettingsItemBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView arrowLabel,
            @NonNull View bottomDividerView,
            @NonNull View trailingImage1,
            @NonNull View topDividerView,
            @NonNull TextView switchLabel,
            @NonNull ImageView itemImageView2,
            @NonNull ImageView rightActionImage,
            @NonNull ImageView footerIcon,
            @NonNull ImageView trailingIconImage,
            @NonNull ImageView itemImageView3,
            @NonNull ImageView secondIcon,
            @NonNull ImageView footerImage,
            @NonNull ImageView switchIconImage2,
            @NonNull ImageView commentImage,
            @NonNull ImageView recordImageView2,
            @NonNull ImageView headerIcon,
            @NonNull ImageView recordImageView3,
            @NonNull ImageView trailingIconImage2,
            @NonNull ImageView switchIconImage1,
            @NonNull RelativeLayout actionRowLayout,
            @NonNull RelativeLayout recordItemLayout,
            @NonNull RelativeLayout footerInfoLayout,
            @NonNull RelativeLayout switchRowLayout,
            @NonNull RelativeLayout contentListLayout,
            @NonNull RelativeLayout profileInfoLayout,
            @NonNull RelativeLayout headerRowLayout,
            @NonNull RelativeLayout contentHeaderLayout,
            @NonNull RelativeLayout controlBarLayout,
            @NonNull RelativeLayout contentFooterLayout,
            @NonNull RelativeLayout settingsBottomLayout,
            @NonNull RelativeLayout packageListLayout,
            @NonNull TextView userInfoText,
            @NonNull RelativeLayout userHeaderLayout,
            @NonNull SwitchCompat notificationSwitch,
            @NonNull SwitchCompat chatSwitch,
            @NonNull SwitchCompat callSwitch,
            @NonNull SwitchCompat recordSwitch,
            @NonNull TextView toolbarTitleText,
            @NonNull TextView coinInfoLabel,
            @NonNull TextView codeInfoLabel) {
        this.rootView = rootView;
        // The text and divider fields come from the leading arguments: arrowLabel is the title and
        // switchLabel the subtitle. trailingImage1, a plain View, becomes separatorView.
        this.titleText = arrowLabel;
        this.bottomDivider = bottomDividerView;
        this.separatorView = trailingImage1;
        this.topDivider = topDividerView;
        this.subtitleText = switchLabel;
        // trailingIconImage fills leadingIcon and recordImageView3 fills switchIcon. With fourteen
        // ImageView arguments in a row, a shifted argument still compiles but binds another icon.
        this.leadingIcon = trailingIconImage;
        this.switchIcon = recordImageView3;
        this.itemContainer = actionRowLayout;
        this.actionRow = recordItemLayout;
        this.extraRow = footerInfoLayout;
        this.footerRow = switchRowLayout;
        this.switchRow = contentListLayout;
        this.valueRow = profileInfoLayout;
        this.arrowRow = contentHeaderLayout;
        this.badgeRow = controlBarLayout;
        this.infoRow = contentFooterLayout;
        this.hintRow = settingsBottomLayout;
        this.summaryText = userInfoText;
        // The four SwitchCompat arguments fill firstSwitch to fourthSwitch in order.
        this.firstSwitch = notificationSwitch;
        this.secondSwitch = chatSwitch;
        this.thirdSwitch = callSwitch;
        this.fourthSwitch = recordSwitch;
        // toolbarTitleText becomes captionText and coinInfoLabel becomes detailText.
        this.captionText = toolbarTitleText;
        this.detailText = coinInfoLabel;
        // trailingIcon and switchIcon hold the same ImageView, so a change made through either
        // name shows through the other.
        this.trailingIcon = recordImageView3;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
