/*
 * Fills a UserScanView with scan decorations and user avatars, and does nothing while userImages
 * is null. Otherwise it adds six scan images at fixed offsets. For each user image it then builds
 * an avatar that grows and fades in, loads it with Glide, and posts an AvatarPlacer so the avatars
 * appear one after another.
 */
package app.chat.scan;

import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.video.chat.widgets.UserScanView;

import app.chat2.DrawableRes2;
import app.parser.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
/**
 * 扫描头像
 */
public final class ScanBubbleRunner implements Runnable {
    public final UserScanView view;

    @Override
    public final void run() {
        UserScanView view = this.view;
        if (view.userImages == null) {
            return;
        }

        // Offsets are multiples of the integer step radius / level. With radius 300 and level 4
        // the step is 75, so this call passes 300 - 165 = 135 and 300 + 75 = 375.
        view.addScanImage(AppUtils.dpToPx(8F), AppUtils.dpToPx(8F), view.radius - (int) ((double) (view.radius / view.level) * 2.2D), view.radius + (int) ((double) (view.radius / view.level) * 1.0D), 1);
        view.addScanImage(AppUtils.dpToPx(8F), AppUtils.dpToPx(8F), view.radius - (int) ((double) (view.radius / view.level) * 0.5D), view.radius - (int) ((double) (view.radius / view.level) * 1.2D), 2);
        view.addScanImage(AppUtils.dpToPx(20F), AppUtils.dpToPx(20F), view.radius - (int) ((double) (view.radius / view.level) * 1.1D), view.radius - (int) ((double) (view.radius / view.level) * 2.5D), 3);
        view.addScanImage(AppUtils.dpToPx(20F), AppUtils.dpToPx(20F), view.radius + (int) ((double) (view.radius / view.level) * 2.5D), view.radius + (int) ((double) (view.radius / view.level) * 2.5D), 4);
        view.addScanImage(AppUtils.dpToPx(15F), AppUtils.dpToPx(15F), view.radius + (int) ((double) (view.radius / view.level) * 1.2D), view.radius - (int) ((double) (view.radius / view.level) * 1.2D), 5);
        view.addScanImage(AppUtils.dpToPx(20F), AppUtils.dpToPx(20F), view.radius - (int) ((double) (view.radius / view.level) * 0.1D), view.radius + (int) ((double) (view.radius / view.level) * 1.2D), 6);

        for (int index = 0; index < view.userImages.size(); index++) {
            CircleImageView avatarView = new CircleImageView(view.getContext());
            // With true, the set shares its decelerate interpolator with both child animations,
            // and the 1000 ms duration applies to each.
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.setDuration(1000L);
            animationSet.setInterpolator(new DecelerateInterpolator());
            // Pivot type 1 is Animation.RELATIVE_TO_SELF, so the view grows from half to full size
            // about its own center.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.5F, 1.0F, 0.5F, 1.0F, 1, 0.5F, 1, 0.5F);
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0F, 1.0F);
            animationSet.addAnimation(scaleAnimation);
            animationSet.addAnimation(alphaAnimation);
            // setAnimation does not start the animation; it plays once AvatarPlacer has added the
            // view and it is drawn.
            avatarView.setAnimation(animationSet);
            ((RequestBuilder) Glide.with(view.getContext()).load(view.userImages.get(index)).error(
                    DrawableRes2.alaska_icon_avatar_default)).into(avatarView);
            // The image at index 5 is still requested, but the loop stops before placing it, so at
            // most five avatars, indices 0 to 4, are shown.
            if (index >= 5) {
                break;
            }
            avatarView.setOnClickListener(view.imageClickListener);
            // Delays are 0, 500, 1000, 1500 and 2000 ms.
            view.postDelayed(new AvatarPlacer(view, avatarView, index), (index * 500L));
        }
    }

    public ScanBubbleRunner(UserScanView view) {
        this.view = view;
    }

}
