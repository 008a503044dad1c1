/*
 * Counts the discount dialog down. Each tick writes the remaining whole seconds, formatted by
 * TimeTextView.formatTime, into the binding's timeView; when the count finishes, the dialog is
 * dismissed.
 */
package app.ui.discount;

import android.os.CountDownTimer;

import com.brivotec.video.chat.ui.recharge.timer.TimeTextView;

public final class DiscountCountDownTimer
    extends CountDownTimer {

  public final DiscountDialog dialog;

  @Override
  public void onFinish() {
    dialog.dismiss();
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Integer division rounds down, so 59999 ms left shows as 59 seconds.
    String formatTime = TimeTextView.formatTime(millisUntilFinished / 1000L);
    dialog.getBinder()
        .timeView
        .setText(formatTime);
  }

  public DiscountCountDownTimer(DiscountDialog dialog, long millsInFuture) {
    super(millsInFuture, 999L);
    this.dialog = dialog;
  }
}
