/*
 * Static helpers that fill in or show first-run guide overlays on the main screen, gated by flags
 * in UserGuideConfig. The search and topic guides are inflated from ViewStubs, fade in and out
 * over 8 seconds, and then have their flags cleared. The main effect guide fades in, stays until
 * tapped, and reports its end through the caller's AnimatorListener. The two text helpers only set
 * strings on views already present in the layout.
 */
package com.milavia.video.mvp.main.guide;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.milavia.video.R;
import com.milavia.video.config.UserGuideConfig;
import com.milavia.video.mvp.main.nav.MainNavigator;
import com.brivotec.utils.DisplayUtils;

public class GuideViews {
    /**
     * Only root is null-checked, and the text is set only when the container exists.
     */
    public static void showEffectGuide(Context context, View root) {
        if (root == null) {
            return;
        }
        View guideContainer = root.findViewById(R.id.main_effect_guide_container);
        if (guideContainer != null) {
            TextView guideText = guideContainer.findViewById(R.id.main_effect_guide_text);
            guideText.setText(context.getText(R.string.effect_enter_guide_hint));
        }
    }

    public static void showSearchGuide(final Context context, final View view, final MainNavigator navigator) {
        // Also skips while the effect guide is still pending, so the search guide is not shown
        // alongside it.
        if (view == null || context == null || !UserGuideConfig.getInstance().isTipFirstGuideSearch() || UserGuideConfig.getInstance().isTipFirstEffectGuide()) {
            return;
        }

        // The screen width is split into 5.1 units, and the guide is two units wide and indented
        // half a unit. At 1080 px a unit is about 211.8, giving leftMargin 105 and width 423 after
        // truncation.
        float unit = DisplayUtils.getScreenWidth(context) / 5.1f;
        final float left = unit / 2;
        final float width = 2 * unit;
        ViewStub stub = (ViewStub) view.findViewById(R.id.main_search_guide);
        if (stub != null) {
            final View root = stub.inflate();
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) root.getLayoutParams();
            params.width = (int) width;
            params.leftMargin = (int) left;
            root.setLayoutParams(params);
            // Twelve keyframes split the progress into eleven equal steps over 8000 ms: fade in
            // during the first, full opacity for nine, and fade out during the last.
            ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0f);
            alphaAnimator.setDuration(8000l);
            alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    root.setAlpha((Float)animation.getAnimatedValue());
                }
            });
            alphaAnimator.start();
        }

        // This still runs when the stub is missing, so once the checks pass, the flag is cleared
        // and the explore tab is animated whether or not a view was inflated.
        navigator.animateExploreTab();

        UserGuideConfig.getInstance().dismissTipFirstGuideSearch();
    }

    public static void showTopicGuide(View view) {
        if (view == null) {
            return;
        }

        // The flag is cleared after a pending topic guide is attempted, whether or not the stub
        // was found.
        if (UserGuideConfig.getInstance().isTipFirstTopicGuide()) {
            ViewStub topicStub = (ViewStub) view.findViewById(R.id.topic_guide);
            if (topicStub != null) {
                final View root = topicStub.inflate();
                ValueAnimator topicGuideAlphaAnimator = ValueAnimator.ofFloat(0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0f);
                topicGuideAlphaAnimator.setDuration(8000l);
                topicGuideAlphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        root.setAlpha((Float) animation.getAnimatedValue());
                    }
                });
                topicGuideAlphaAnimator.start();
            }

            UserGuideConfig.getInstance().dismissTipFirstTopicGuide();
        }
    }

    public static void showMainEffectGuide(View view, Animator.AnimatorListener listener) {
        if (view == null) {
            return;
        }
        // When no guide is due, the listener's onAnimationEnd is called at once with a null
        // animator, so the caller's end handling still runs.
        if (UserGuideConfig.getInstance().isTipFirstEffectGuide()) {
            ViewStub stub = (ViewStub) view.findViewById(R.id.main_effect_guide_vs);
            if (stub == null) {
                return;
            }
            final View root = stub.inflate();
            // Tapping the overlay hides it, but the animation keeps running and still notifies the
            // listener when it ends.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    root.setVisibility(View.GONE);
                }
            });
            // Eleven keyframes start at 0 with no closing 0, so the guide fades in during the
            // first tenth of the progress and then stays fully opaque.
            ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
                    1.0f, 1.0f);
            alphaAnimator.setDuration(8000l);
            alphaAnimator.addListener(listener);
            alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    root.setAlpha((Float) animation.getAnimatedValue());
                }
            });
            alphaAnimator.start();
        } else {
            if (listener != null) {
                listener.onAnimationEnd(null);
            }
        }
    }

    public static void showSearchGuideText(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        TextView guideText = view.findViewById(R.id.main_search_guide_text);
        // The search hint is set only when the text view is present.
        if (guideText != null) {
            guideText.setText(R.string.main_search_guide_text);
        }
    }

}
