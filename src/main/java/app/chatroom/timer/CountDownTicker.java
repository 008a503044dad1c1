/*
 * Counts a TimerView down one second per run, updating its text and onTick, reposting itself via
 * the shared handler until zero, then calling finishListener.
 */
package app.chatroom.timer;

import app.parser.AppUtils;

    public final class CountDownTicker implements Runnable {
        public final TimerView timerView;

        public CountDownTicker(TimerView timerView) {
            this.timerView = timerView;
        }

        @Override // java.lang.Runnable
        public final void run() {
            TimerView timerView = this.timerView;
            long current = timerView.remainingSeconds;
            if (current > 0) {
                timerView.remainingSeconds = current - 1;
                timerView.countText.setText(AppUtils.formatSecondsHms(timerView.remainingSeconds));
            }
            // onTick runs even at 0, so a timer set to 0 reports 0 and finishes on its first run;
            // from 2, two runs reach 0 and finish.
            timerView.onTick(timerView.remainingSeconds);
            if (timerView.remainingSeconds > 0) {
                TimerView.handler.postDelayed(timerView.ticker, 1000L);
            } else if (timerView.finishListener != null) {
                timerView.finishListener.onFinish();
            }
        }
    }
