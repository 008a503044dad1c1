/*
 * Combo button framed by a ring progress view that stays visible for a limited countdown. show
 * makes the frame visible, stores the duration and calls startCountdown, which replaces any
 * running timer with a new ComboCountdownTimer and fills the ring to 100 percent. dismiss cancels
 * the timer and hides the frame. When a dismiss listener is set, it also posts a
 * GiftBalanceChecker built from the dialog's current gift request on the default EventBus.
 */
package com.brivotec.gift.sdk.combo.view;

import android.animation.AnimatorSet;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivotec.gift.sdk.GiftsDialogFragment;

import app.gift.ui.ComboViewListener;
import app.gift.ui.LayoutIds;
import app.ui.ids.ViewIds;
import d.a.gift.ui.combo.anim.ComboClickListener;
import d.a.gift.ui.combo.anim.ComboCountdownTimer;
import app.gift.check.GiftBalanceChecker;
import org.greenrobot.eventbus.EventBus;
public class ComboView extends FrameLayout {
  public DismissListener dismissListener;

  public ColorfulRingProgressView countdownProgress;
  public View comboButton;
  public CountDownTimer countDownTimer;
  /**
   * Countdown length handed to ComboCountdownTimer; show overwrites it, so 3000 is used only if
   * startCountdown runs before any show call.
   */
  public long countdownDuration = 3000;
  /**
   * Holds the listener passed to setOnClickListener; the button itself is wired to a
   * ComboClickListener in initViews.
   */
  public OnClickListener clickListener;
  public AnimatorSet animatorSet;

  public void dismiss() {
    // Cancelling first keeps a pending timer callback from running after the view is gone.
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }

    setVisibility(GONE);
    if (dismissListener != null) {
      // let the hosting gift dialog know through the event bus
      GiftsDialogFragment fragment = ((ComboViewListener) dismissListener).fragment;
      EventBus.getDefault().post(new GiftBalanceChecker(fragment.currentGiftRequest));
    }
  }

  public final void startCountdown() {
    // Without this cancel, calling show again before the first countdown ends would leave two
    // timers running at once.
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    countDownTimer = new ComboCountdownTimer(this,countdownDuration, 10);
    countDownTimer.start();
    countdownProgress.setPercent(100);
  }

  public ComboView(@NonNull Context context) {
    super(context);
    initViews(context);
  }

  public ComboView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initViews(context);
  }

  public ComboView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews(context);
  }

  public final void initViews(Context context) {
    View rootView = inflate(context, LayoutIds.layout_combo_view, this);
    countdownProgress = rootView.findViewById(ViewIds.pv_combo_countdown);
    comboButton = rootView.findViewById(ViewIds.btn_combo);

    comboButton.setOnClickListener(new ComboClickListener(this));
  }

  public void show(long duration) {
    // A zero or negative duration leaves the visibility and any running timer untouched.
    if(duration<=0) return;
    setVisibility(VISIBLE);
    countdownDuration = duration;
    startCountdown();
  }

  @Override
  public void setOnClickListener(@Nullable OnClickListener l) {
    // The superclass method is not called, so the frame itself does not get this listener or
    // become clickable through it.
    clickListener = l;
  }

  public void setOnDismissListener(DismissListener dismissListener) {
    this.dismissListener = dismissListener;
  }

  /**
   * Declares no methods; dismiss only checks whether one is set.
   */
  public interface DismissListener {
  }
}
