/*
 * Loads the parsed SVGA animation into a VIP option row's icon view and starts it. If parsing
 * fails, it falls back to a static become-VIP drawable.
 */
package app.recharge.ui;

import android.view.View;

import androidx.annotation.NonNull;

import app.chat2.DrawableRes2;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
public class VipAnimationListener implements SVGAParser.ParseCompletion {
    public final VipIconHolder vipIconHolder;

    public VipAnimationListener(VipIconHolder vipIconHolder) {
        super();
        this.vipIconHolder = vipIconHolder;
    }

    @Override
    public void onComplete(@NonNull SVGAVideoEntity entity) {
        // Stopping with clear set removes frames left from any earlier animation before the new
        // drawable goes in.
        this.vipIconHolder.svgaIconView.stopAnimation(true);
        this.vipIconHolder.svgaIconView.setVisibility(View.VISIBLE);
        SVGADrawable drawable = new SVGADrawable(entity);
        this.vipIconHolder.svgaIconView.setLoops(-1);
        this.vipIconHolder.svgaIconView.setImageDrawable(drawable);
        this.vipIconHolder.svgaIconView.startAnimation();
    }

    @Override
    public void onError() {
        // The view is not hidden on error, so the icon stays visible with the static image.
        this.vipIconHolder.svgaIconView.setImageResource(DrawableRes2.alaska_icon_becomevip);
    }
}
