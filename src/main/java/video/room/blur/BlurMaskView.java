/*
 * Covers a video with a blurred image and a mask view taken from a fragment's layout, and fades
 * both out when the remove control is clicked. The constructor finds the views, loads the blur
 * picture with Glide, points the remove control at a BlurRemoveClickListener that calls back into
 * hideMask, and builds 600 ms fade animations. The fade-out's end listener sets both views to
 * GONE, and hideMask uses that state to decide whether there is anything left to hide.
 */
package video.room.blur;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.alaska.live.base.component.BaseResFragment;

import app.chat2.DrawableRes2;
import app.chat2.ViewIds;

import com.bumptech.glide.Glide;
public class BlurMaskView {

    public AlphaAnimation hideAnimation;
    public AlphaAnimation showAnimation;

    public View maskView;
    public ImageView blurImage;


    public BlurMaskView(BaseResFragment bean) {
        TextView bluRemoveView = (TextView) bean.findViewById(ViewIds.blur_remove);
        this.blurImage = (ImageView) bean.findViewById(ViewIds.blur_view);
        this.maskView = bean.findViewById(ViewIds.video_blur_mask);

        Glide.with(bean).load(DrawableRes2.alaska_bulr_img).into(blurImage);
        bluRemoveView.setOnClickListener(new BlurRemoveClickListener(this));

        this.showAnimation = new AlphaAnimation(0.0f, 1.0f);
        this.showAnimation.setDuration(600);

        this.hideAnimation = new AlphaAnimation(1.0f, 0.0f);
        this.hideAnimation.setDuration(600);
        this.hideAnimation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                maskView.setVisibility(View.GONE);
                blurImage.setVisibility(View.GONE);
            }
        });
        this.blurImage.setVisibility(View.VISIBLE);
    }

    public final void hideMask() {
        // blurImage becomes GONE only when the fade-out ends, so calls after that return here; a
        // call while the fade is still running clears it and starts it again.
        if (this.blurImage.getVisibility() == View.GONE) return;

        this.maskView.clearAnimation();
        this.blurImage.clearAnimation();
        this.maskView.startAnimation(this.hideAnimation);
        this.blurImage.startAnimation(this.hideAnimation);
    }

    /**
     * Adapter with no-op callbacks, so an anonymous listener overrides only the callback it needs,
     * as hideAnimation does with onAnimationEnd.
     */
    public static class SimpleAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
            // Empty implementation
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Empty implementation
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            // Empty implementation
        }
    }
}
