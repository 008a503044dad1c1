/*
 * Drives the detail page's overlay controls: the back button, report icon, share icon and a
 * LightningView, each held through a weak reference. showViews cancels the hide timer and makes
 * back visible, plus report when hints are enabled; startCountdown hides back and report again
 * after three seconds. A handler message with what 123 starts a repeating pulse on the share icon,
 * and stopAnimations removes that message, clears the share animation and stops the lightning.
 */
package com.milavia.video.mvp.detail;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.milavia.video.R;
import com.brivotec.video.chat.widgets.LightningView;
import com.syvano.utils.WeakRefHolder;

import java.lang.ref.WeakReference;

public class DetailHintAnimator implements Handler.Callback {

    private Handler handler = new Handler(Looper.getMainLooper(), this);
    private CountDownTimer hideTimer;
    private boolean hintEnabled = true;

    private WeakRefHolder<View> backRef;
    private WeakRefHolder<View> reportRef;
    private WeakRefHolder<View> shareRef;
    private WeakRefHolder<LightningView> lightRef;

    public DetailHintAnimator(View viewRoot) {
        if (viewRoot == null) return;
        WeakReference<View> backImpl = new WeakReference<>(viewRoot.findViewById(R.id.btn_back));
        backRef = new WeakRefHolder<>(backImpl);
        WeakReference<View> reportImpl = new WeakReference<>(viewRoot.findViewById(R.id.report_imageview));
        reportRef = new WeakRefHolder<>(reportImpl);
        WeakReference<View> shareImpl = new WeakReference<>(viewRoot.findViewById(R.id.share_iv));
        shareRef = new WeakRefHolder<>(shareImpl);
        WeakReference lightImpl = new WeakReference<>(viewRoot.findViewById(R.id.detail_mv_light));
        lightRef = new WeakRefHolder<>(lightImpl);
    }

    public void showViews() {
        // Cancelling first keeps a countdown already running from hiding the views just shown.
        if (hideTimer != null) hideTimer.cancel();
        // The report icon depends on hintEnabled, while the back button is always shown.
        if (hintEnabled) reportRef.consume(v -> v.setVisibility(View.VISIBLE));
        backRef.consume(v -> v.setVisibility(View.VISIBLE));
    }

    public void startPulse(View view) {
        // The pivot is the view's centre (width >> 1 halves it, so a 48 px view pivots at 24) and
        // the view grows to 1.5x.
        ScaleAnimation anim = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f, view.getWidth() >> 1, view.getHeight() >> 1);
        anim.setDuration(666);
        anim.setRepeatMode(Animation.REVERSE);
        // REVERSE with INFINITE makes the view grow and shrink over 666 ms each way until its
        // animation is cleared.
        anim.setRepeatCount(Animation.INFINITE);
        view.startAnimation(anim);
    }

    public void setHintEnabled(boolean hintEnabled) {
        this.hintEnabled = hintEnabled;
    }

    public void startCountdown() {
        if (hideTimer != null) {
            hideTimer.cancel();
        }
        // 3000 ms in total; ticks every 999 ms do nothing, and only onFinish acts, hiding back and
        // report but not share.
        hideTimer = new CountDownTimer(3000, 999) {

            @Override
            public void onTick(long millisUntilFinished) {
                // do nothing
            }

            @Override
            public void onFinish() {
                backRef.consume(v -> v.setVisibility(View.GONE));
                reportRef.consume(v -> v.setVisibility(View.GONE));
            }
        };
        hideTimer.start();
    }

    public void resetLightning() {
        lightRef.consume(LightningView::start);
    }

    public void stopAnimations() {
        // Removing message 123 stops a pulse that is queued but not started; clearAnimation stops
        // one already running.
        handler.removeMessages(123);
        shareRef.consume(View::clearAnimation);
        lightRef.consume(LightningView::stop);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Message 123 starts the pulse and is marked handled; any other message returns false.
        if (msg.what == 123) {
            shareRef.consume(this::startPulse);
            return true;
        }
        return false;
    }
}
