/*
 * Holds the views of a notification row: icon and like groups, title, action, count and date
 * texts, a gift image and two container views. Most fields are filled from a constructor parameter
 * with a different name, so the parameter order, not the names, decides which view lands in which
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class NotificationItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Set from the second parameter, authorGroup.
     */
    @NonNull
    public final Group iconGroup;

    /**
     * Set from the fourth parameter, authorView.
     */
    @NonNull
    public final TextView titleView;

    /**
     * Set from the sixth parameter, containerLayout.
     */
    @NonNull
    public final View dotView;

    /**
     * Set from the seventh parameter, roomGroup, which is typed as a TextView.
     */
    @NonNull
    public final TextView actionView;

    /**
     * Set from the ninth parameter, contentLayout.
     */
    @NonNull
    public final View iconContainer;

    /**
     * Set from the twelfth parameter, iconView.
     */
    @NonNull
    public final ImageView giftView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView dateView;

    /**
     * Set from the last parameter, giftGroup.
     */
    @NonNull
    public final Group likeGroup;

    public NotificationItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Group authorGroup,
            @NonNull ImageView avatarView,
            @NonNull TextView authorView,
            @NonNull TextView eventDescView,
            @NonNull View containerLayout,
            @NonNull TextView roomGroup,
            @NonNull TextView roomView,
            @NonNull View contentLayout,
            @NonNull ConstraintLayout bgView,
            @NonNull TextView descView,
            @NonNull ImageView iconView,
            @NonNull TextView countView,
            @NonNull TextView dateView,
            @NonNull Group giftGroup
    ) {
        this.rootView = rootView;
        this.iconGroup = authorGroup;
        this.titleView = authorView;
        this.dotView = containerLayout;
        this.actionView = roomGroup;
        this.iconContainer = contentLayout;
        this.giftView = iconView;
        this.countView = countView;
        this.dateView = dateView;
        this.likeGroup = giftGroup;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
