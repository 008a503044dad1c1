package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.video.mini.R;

/**
 * A CardView root holding a content layout, an SVGA player and two texts.
 */
public final class CardSvgaBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final SVGAImageView svgaView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final SVGAImageView gameIcon;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final TextView onlineCountView;

    /**
     * Fields take other names than the arguments: svgaView is svgAgeView, titleView is
     * tvContentView, subtitleView is tvTimeView. All five arguments are kept.
     */
    public CardSvgaBinding(
            @NonNull CardView rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull SVGAImageView svgAgeView,
            @NonNull TextView tvContentView,
            @NonNull TextView tvTimeView
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.svgaView = svgAgeView;
        this.titleView = tvContentView;
        this.subtitleView = tvTimeView;
        this.gameIcon = rootView.findViewById(R.id.game_icon);
        this.onlineCountView = rootView.findViewById(R.id.online_count_view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
