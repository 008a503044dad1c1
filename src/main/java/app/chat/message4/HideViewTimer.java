/*
 * Counts down and then hides the fragment's content view when the time runs out. Intermediate
 * ticks are ignored, so only the total duration matters.
 */
package app.chat.message4;

import android.os.CountDownTimer;
import android.view.View;

import com.brivotec.video.chat.ui.chat.VideoChatFragment;

public class HideViewTimer extends CountDownTimer {
    public final VideoChatFragment fragment;

    public HideViewTimer(VideoChatFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // Hides the view with `GONE`, so it also stops taking layout space until something makes
        // it visible again.
        this.fragment.contentView.setVisibility(View.GONE);
    }
}
