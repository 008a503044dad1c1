/*
 * Runnable that sets an SVGA badge view's width from its current measured height and two numeric
 * ratio strings, then reapplies the layout params; if it runs before layout, getHeight() is 0 and
 * the width becomes 0.
 */
package app.badge;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGAImageView;

public final class BadgeSizeRunnable implements Runnable {
    public final SVGAImageView badgeView;
    public final String heightRatio;
    public final String widthRatio;

    public BadgeSizeRunnable(SVGAImageView badgeView, String heightRatio, String widthRatio) {
        this.badgeView = badgeView;
        this.heightRatio = heightRatio;
        this.widthRatio = widthRatio;
    }

    @Override
    public final void run() {
        ImageView badgeView = this.badgeView;
        String heightRatio = this.heightRatio;
        String widthRatio = this.widthRatio;
        // scale the width from the current height by the given ratio
        ViewGroup.LayoutParams layoutParams = badgeView.getLayoutParams();
        // Height is divided by the height ratio in float, multiplied by the width ratio and
        // truncated: height 120 with ratios "3" and "4" gives 120 / 3 * 4 = 160 px; a non-numeric
        // string makes parseInt throw NumberFormatException.
        layoutParams.width = (int) (badgeView.getHeight() * 1.0f / Integer.parseInt(heightRatio) * Integer.parseInt(widthRatio));
        badgeView.setLayoutParams(layoutParams);
    }
}
