/*
 * Holds the views of an item that shows an icon, an SVGA animation with a framing image, a title
 * and a description, under a ConstraintLayout root. The constructor copies the views it keeps into
 * final fields; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconView;

    /**
     * A plain ImageView, separate from svgaView; only svgaView is the SVGAImageView player.
     */
    @NonNull
    public final ImageView svgaFrameView;

    /**
     * An SVGAImageView from the svgaplayer library, the view that renders SVGA animations.
     */
    @NonNull
    public final SVGAImageView svgaView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView descView;

    public SvgaItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CardView arrow,
            @NonNull ImageView arrowView,
            @NonNull ImageView iconView,
            @NonNull ImageView svgaFrameView,
            @NonNull SVGAImageView svgaView,
            @NonNull TextView titleView,
            @NonNull TextView descView
    ) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.svgaFrameView = svgaFrameView;
        this.svgaView = svgaView;
        this.titleView = titleView;
        this.descView = descView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
