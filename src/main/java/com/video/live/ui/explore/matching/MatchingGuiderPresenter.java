/*
 * Drives the first-run guide overlay as a chain of confirm-button handlers. The fragment shows the
 * like step; showPassGuide then moves to the pass step, the countdown step and a final tap. Each
 * step sets the hint text, plays an SVGA asset from assets and marks its flag in GuideConfig. The
 * last tap fades the overlay and calls onGuideFinish. A decode failure in playGuideSvg ends the
 * guide at once.
 */
package com.video.live.ui.explore.matching;

import app.parser.AppUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.simple.mvp.SafePresenter;
import com.video.mini.R;

import app.core.chat.main.config.GuideConfig;
import d.a.n1.app.SharedPrefs;
import com.simple.mvp.MvpView;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
public class MatchingGuiderPresenter extends SafePresenter<MatchingGuiderPresenter.MatchingGuideMvpView> {
  public interface MatchingGuideMvpView extends MvpView {
    void onGuideFinish();
  }
  
  /**
   * No-op handler whose only job is to make the overlay absorb taps.
   */
  public static void ignoreClick(View v) {
  }
  
  /**
   * 显示滑走
   */
  public void showPassGuide(final SVGAImageView guideSvg, final ViewGroup guideContainer, final TextView guideConfirm, View v) {
    // Each confirm tap replaces the button's listener with the next step's handler, so one tap
    // advances exactly one step.
    guideSvg.clearAnimation();
    Context context = AppUtils.getAppContext();
    setHintText(guideContainer, context.getString(R.string.ib));
    playGuideSvg(guideSvg, guideContainer, null, "alaska_guidience_pass.svga");
    SharedPrefs configHolder = GuideConfig.prefs;
    configHolder.putBoolean("main_guide_dislike", true);
    // 进入倒计时引导
    guideConfirm.setOnClickListener(pass -> {
      guideSvg.clearAnimation();
      Context appContext = AppUtils.getAppContext();
      setHintText(guideContainer, appContext.getString(R.string.ia));
      playGuideSvg(guideSvg, guideContainer, null, "alaska_guidience_auto_pass.svga");
      SharedPrefs configHolder1 = GuideConfig.prefs;
      configHolder1.putBoolean("main_guide_countdown", true);
      // onGuideFinish runs right after the fade starts, not when it ends, so the cards are built
      // under the fading overlay.
      guideConfirm.setOnClickListener(final_confirm -> {
        SharedPrefs configHolder12 = GuideConfig.prefs;
        configHolder12.putBoolean("main_guide_like", true);
        ViewPropertyAnimator animate = guideContainer.animate();
        animate.alpha(0.2f)
            .setDuration(500)
            .setListener(new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                // the faded guide is removed from view and made opaque again for a later guide
                guideContainer.setVisibility(View.GONE);
                guideContainer.setAlpha(1.0f);
              }
            })
            .start();
        getView().onGuideFinish();
      });
    });
  }
  
  /**
   * Expects the hint view inside the container; the hint is made visible on every step.
   */
  public final void setHintText(ViewGroup guideContainer, String hintText) {
    TextView guideHint = (TextView) guideContainer.findViewById(R.id.main_guide_text_hint);
    guideHint.setText(hintText);
    guideHint.setVisibility(View.VISIBLE);
  }
  
  /**
   * Decodes the asset asynchronously and only then swaps the drawable; the previous animation is
   * stopped and cleared first. On error, the view is told the guide finished and the overlay is
   * hidden.
   */
  public final void playGuideSvg(SVGAImageView guideSvg, ViewGroup guideContainer, SVGACallback callback, final String svgPath) {
    if (callback != null) {
      guideSvg.setCallback(callback);
    }
    Context context = AppUtils.getAppContext();
    final SVGAParser parser = new SVGAParser(context);
    parser.decodeFromAssets(svgPath, new SVGAParser.ParseCompletion() {
      @Override
      public void onComplete(SVGAVideoEntity svgaVideoEntity) {
        guideSvg.stopAnimation(true);
        guideSvg.setVisibility(View.VISIBLE);
        Drawable drawable = new SVGADrawable(svgaVideoEntity);
        guideSvg.setImageDrawable(drawable);
        guideSvg.startAnimation();
      }
      
      @Override
      public void onError() {
        MatchingGuiderPresenter.this.getView().onGuideFinish();
        guideContainer.setVisibility(View.GONE);
      }
    });
  }
}
