package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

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

    /** The SVGA player (svgaView), under the name the room list loads the game icon into. */
    public final SVGAImageView gameIcon;

    /** The second text (subtitleView), under the name the card holder shows the count in. */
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
        this.gameIcon = svgAgeView;
        this.onlineCountView = tvTimeView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
