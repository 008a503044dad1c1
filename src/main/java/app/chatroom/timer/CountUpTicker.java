/*
 * Counts a TimerView up without end, using remainingSeconds as elapsed seconds; each run adds one,
 * shows it and reposts timerView.ticker, so it continues only while that field holds this ticker
 * and until the handler is cleared.
 */
package app.chatroom.timer;

import app.parser.AppUtils;

    public final class CountUpTicker implements Runnable {
        public final TimerView timerView;

        public CountUpTicker(TimerView timerView) {
            this.timerView = timerView;
        }

        @Override // java.lang.Runnable
        public final void run() {
            TimerView timerView = this.timerView;
            long next = timerView.remainingSeconds + 1;
            timerView.remainingSeconds = next;
            timerView.countText.setText(AppUtils.formatSecondsHms(next));
            TimerView.handler.postDelayed(timerView.ticker, 1000L);
        }
    }
