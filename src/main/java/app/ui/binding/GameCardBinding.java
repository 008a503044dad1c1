package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.support.v7.app.FixImageView;
import android.view.View;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.TextDrawableView;

/**
 * Exposes the background, icon, close-tip and status views of one card under a FrameLayout root.
 */
public final class GameCardBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView topBgView;

    @NonNull
    public final ImageView topIconView;

    @NonNull
    public final ImageView bottomBgView;

    @NonNull
    public final ImageView closeTipView;

    @NonNull
    public final Group closeTipGroup;

    @NonNull
    public final TextView txtStatus;

    @NonNull
    public final TextDrawableView txtTitle;

    /** The foreground picture (closeTipView), under the name the dialog uses. */
    public final View closeView;

    /** The close button (topBgView), under the name the dialog uses. */
    public final View iconView;

    /** The join-family group (closeTipGroup), under the name the dialog uses. */
    public final View infoGroup;

    /** The double-reward icon (topIconView), under the name the dialog uses. */
    public final ImageView leftIconView;

    /** The coin count (txtTitle), under the name the dialog uses. */
    public final TextView nameView;

    /** The background picture (bottomBgView), under the name the dialog uses. */
    public final View rightIconView;

    /** The double-reward tip (txtStatus), under the name the dialog uses. */
    public final TextView textView;

    /**
     * topBgView is the argument bgView, and the status field is backed by txtStatus, not
     * statusView. iconView, statusView, overlayView, parentView and txtCloseTip are accepted but
     * not stored.
     */
    public GameCardBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView bgView,
            @NonNull FixImageView iconView,
            @NonNull TextView statusView,
            @NonNull ImageView topIconView,
            @NonNull ImageView overlayView,
            @NonNull ImageView bottomBgView,
            @NonNull ImageView closeTipView,
            @NonNull Group closeTipGroup,
            @NonNull TextView txtStatus,
            @NonNull FrameLayout parentView,
            @NonNull TextDrawableView txtTitle,
            @NonNull TextView txtCloseTip
    ) {
        this.rootView = rootView;
        this.topBgView = bgView;
        this.topIconView = topIconView;
        this.bottomBgView = bottomBgView;
        this.closeTipView = closeTipView;
        this.closeTipGroup = closeTipGroup;
        this.txtStatus = txtStatus;
        this.txtTitle = txtTitle;
        this.closeView = closeTipView;
        this.iconView = bgView;
        this.infoGroup = closeTipGroup;
        this.leftIconView = topIconView;
        this.nameView = txtTitle;
        this.rightIconView = bottomBgView;
        this.textView = txtStatus;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
