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
import com.video.mini.R;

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

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final View closeView;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final View iconView;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final View infoGroup;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final ImageView leftIconView;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final TextView nameView;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final View rightIconView;

    /** Looked up by its id under the root; null when the layout has no such view. */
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
        this.closeView = rootView.findViewById(R.id.close_view);
        this.iconView = rootView.findViewById(R.id.icon_view);
        this.infoGroup = rootView.findViewById(R.id.info_group);
        this.leftIconView = rootView.findViewById(R.id.left_icon_view);
        this.nameView = rootView.findViewById(R.id.name_view);
        this.rightIconView = rootView.findViewById(R.id.right_icon_view);
        this.textView = rootView.findViewById(R.id.text_view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
