package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a profile detail page: a header with an icon, seven rows between dividers, and a footer
 * with a summary line.
 */
public final class ProfileDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ImageView iconImage;

    /**
     * The dividers are typed as plain View, so only View methods such as visibility apply to them
     * without a cast.
     */
    @NonNull
    public final View dividerOne;

    @NonNull
    public final LinearLayout itemLayoutOne;

    @NonNull
    public final View dividerTwo;

    /**
     * The seven rows are kept as separate fields in their on-screen order, One to Seven. To hide a
     * row, set its own visibility; the dividers around it stay as they are.
     */
    @NonNull
    public final LinearLayout rowLayoutOne;

    @NonNull
    public final LinearLayout rowLayoutTwo;

    @NonNull
    public final LinearLayout rowLayoutThree;

    @NonNull
    public final LinearLayout rowLayoutFour;

    @NonNull
    public final LinearLayout rowLayoutFive;

    @NonNull
    public final LinearLayout rowLayoutSix;

    @NonNull
    public final LinearLayout rowLayoutSeven;

    @NonNull
    public final View dividerThree;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView summaryText;

    public ProfileDetailBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout headerLayout,
            @NonNull ImageView iconImage,
            @NonNull View dividerOne,
            @NonNull LinearLayout itemLayoutOne,
            @NonNull View dividerTwo,
            @NonNull LinearLayout rowLayoutOne,
            @NonNull LinearLayout rowLayoutTwo,
            @NonNull LinearLayout rowLayoutThree,
            @NonNull LinearLayout rowLayoutFour,
            @NonNull LinearLayout rowLayoutFive,
            @NonNull LinearLayout rowLayoutSix,
            @NonNull LinearLayout rowLayoutSeven,
            @NonNull LinearLayout extraLayout,
            @NonNull View dividerThree,
            @NonNull LinearLayout footerLayout,
            @NonNull TextView summaryText) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.iconImage = iconImage;
        this.dividerOne = dividerOne;
        this.itemLayoutOne = itemLayoutOne;
        this.dividerTwo = dividerTwo;
        this.rowLayoutOne = rowLayoutOne;
        this.rowLayoutTwo = rowLayoutTwo;
        this.rowLayoutThree = rowLayoutThree;
        this.rowLayoutFour = rowLayoutFour;
        this.rowLayoutFive = rowLayoutFive;
        this.rowLayoutSix = rowLayoutSix;
        this.rowLayoutSeven = rowLayoutSeven;
        this.dividerThree = dividerThree;
        this.footerLayout = footerLayout;
        this.summaryText = summaryText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the outer LinearLayout passed as rootLayout.
        return rootLayout;
    }
}
