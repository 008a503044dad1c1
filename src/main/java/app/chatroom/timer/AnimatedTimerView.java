/*
 * Extends TimerView with a background image, a progress and divider helper, and a large digit that
 * pulses through the last five seconds. onViewCreated, called from show, loads the background and
 * builds the scale animation; onTick, called by the ticker each second, swaps in the digit
 * drawable and plays it. reset also stops the helper's progress and divider animation.
 */
package app.chatroom.timer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.parser.AppUtils;
import app.util2.DeviceInfo;

import com.bumptech.glide.Glide;
public class AnimatedTimerView extends TimerView {
    public ImageView backgroundView;
    @DrawableRes
    public int backgroundRes;

    public PkDividerView timerHelper;

    public AnimatorSet animatorSet;
    public ImageView countView;
    public View timerLayout;

    @Override
    public void onViewCreated(View rootView) {
        backgroundView = rootView.findViewById(ViewIds.iv_view_bg);
        timerHelper = new PkDividerView(rootView);
        countView = rootView.findViewById(ViewIds.iv_count_down_time);
        timerLayout = rootView.findViewById(ViewIds.ll_timer_layout);
        if (backgroundRes != 0) {
            Glide.with(backgroundView)
                    .load(backgroundRes)
                    .into(backgroundView);
        }
        // Scales the digit from 1 to 1.5 and back on both axes over 600 ms, one pulse per tick.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(countView, View.SCALE_X, 1.0f, 1.5f, 1.0f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(countView, View.SCALE_Y, 1.0f, 1.5f, 1.0f);

        animatorSet = new AnimatorSet();
        animatorSet.setDuration(600);
        animatorSet.playTogether(animatorX, animatorY);
    }

    @Override
    public void onTick(long remainingSecondes) {
        // From 5 down to 0 the regular timer row is hidden and the digit image replaces it; the
        // drawable is looked up by name, so 3 gives "number_3".
        if (remainingSecondes <= 5 && remainingSecondes >= 0) {
            timerLayout.setVisibility(View.INVISIBLE);
            countView.setVisibility(View.VISIBLE);
            String name = "number_" + (int) (remainingSecondes % 6);
            int resId = AppUtils.getAppContext().getResources().getIdentifier(name, "drawable", AppUtils.getAppContext().getPackageName());
            countView.setImageResource(resId);
            animatorSet.start();

            // The listener is added after start but still runs when this pulse ends, hiding the
            // digit after the last one.
            if (remainingSecondes == 0) {
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        countView.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    @Override
    public void positionView(FrameLayout.LayoutParams params, int anchorBottom) {
        // Puts the view 38 dp above the anchor's bottom, as wide as the screen and 80 dp high.
        params.topMargin = anchorBottom - AppUtils.dpToPx(38.0f);
        params.width = DeviceInfo.getScreenWidth();
        params.height = AppUtils.dpToPx(80.0f);
    }

    @Override
    public void reset() {
        super.reset();
        timerHelper.getProgressView().setStarted(false);
        timerHelper.getDividerView().stopAnimation(true);
        timerHelper.getProgressView().progressListener = null;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.layout_timer_progress_view;
    }
}
