/*
 * Click handler that dismisses the feed guide overlay. On a click it stops the SVGA animation,
 * hides the container and stores a false flag under "should_show_feed_guide" in the guide store.
 */
package d.y.a.h.k.guide;

import android.view.View;
import android.view.ViewGroup;

import com.opensource.svgaplayer.SVGAImageView;

import java.util.Objects;

public final class GuideDismissListener implements View.OnClickListener {
    public final GuideConfig config;
    public final ViewGroup container;
    public final SVGAImageView svgaView;

    public GuideDismissListener(GuideConfig guideConfig, SVGAImageView sVGAImageView, ViewGroup viewGroup) {
        this.config = guideConfig;
        this.svgaView = sVGAImageView;
        this.container = viewGroup;
    }

    @Override
    public final void onClick(View view) {
        GuideConfig guideConfig = this.config;
        SVGAImageView sVGAImageView = this.svgaView;
        ViewGroup viewGroup = this.container;
        // Fails fast with NullPointerException if the listener was built without a config, before
        // the animation or views are touched.
        Objects.requireNonNull(guideConfig);
        // Passes the view's own clearsAfterStop setting, so whether the last frame is cleared
        // follows how that view was set up.
        sVGAImageView.stopAnimation(sVGAImageView.getClearsAfterStop());
        // Hidden with GONE, so the container takes no layout space.
        viewGroup.setVisibility(View.GONE);
        guideConfig.getGuideStore().putBoolean("should_show_feed_guide", false);
    }
}
