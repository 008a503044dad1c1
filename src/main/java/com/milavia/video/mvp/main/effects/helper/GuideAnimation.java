/*
 * Shows a guide view and moves it back and forth diagonally until hidden, but only while a config
 * flag is set. show and hide both clear that flag, so the guide shows once, and setTarget must be
 * called before either, since both use the target view.
 */
package com.milavia.video.mvp.main.effects.helper;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import com.milavia.video.R;
import com.milavia.video.config.UserGuideConfig;
import com.syvano.MvResourceItem;

/**
 * 用于带引导用户做Mv的动画
 */

public class GuideAnimation {
    private View target;
    private ValueAnimator animator;

    private Context getContext(){
        return target.getContext();
    }

    public void show(){
        if(!UserGuideConfig.getInstance().isTipFirstGuideStartMaking()){
            return;
        }

        target.setVisibility(View.VISIBLE);

        final int transX = (int) getContext().getResources().getDimension(R.dimen.mv_effect_guide_trans_x);
        final int transY = (int) getContext().getResources().getDimension(R.dimen.mv_effect_guide_trans_y);

        // Goes from 0 to 1 and back, 800 ms each way, 1001 runs in all, moving the view by up to
        // the two dimension offsets.
        animator = ValueAnimator.ofFloat(0, 1.0f);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setDuration(800);
        animator.setRepeatCount(1000);
        animator.addUpdateListener(animation -> {
            target.setTranslationX(transX * (Float)animation.getAnimatedValue());
            target.setTranslationY(transY * (Float)animation.getAnimatedValue());
        });

        animator.start();

        // Cleared right after starting, so the next show call returns early.
        UserGuideConfig.getInstance().dismissTipFirstGuideStartMaking();
    }

    public void setTarget(View v) {
        this.target = v;
    }

    public void onItemSelected(MvResourceItem selected) {
    }

    public void hide() {
        target.setVisibility(View.GONE);

        if (animator != null) {
            animator.cancel();
        }

        UserGuideConfig.getInstance().dismissTipFirstGuideStartMaking();
    }
}
