/*
 * Refreshes the battle timer widget from a BattleState snapshot. With no state it resets the
 * widget. Otherwise it first pushes both scores into the progress bar. When code is 2 it then
 * shows the draw text and schedules a reset five seconds later; in other cases it restarts the
 * countdown with the seconds still left.
 */
package app.chatroom.overlay;

import android.view.View;

import app.chat.StringResources;
import app.chat.stats.ChatRoomAnalytics;
import app.chatroom.timer.AnimatedTimerView;
import app.chatroom.timer.TimerView;
import app.social.BattleState;

import java.util.Calendar;
import java.util.Objects;

public final class CountdownRunnable implements Runnable {
    public final PkSeatController presenter;
    public final BattleState timeInfo;

    public CountdownRunnable(PkSeatController pkSeatController, BattleState battleState) {
        this.presenter = pkSeatController;
        this.timeInfo = battleState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PkSeatController pkSeatController = this.presenter;
        BattleState battleState = this.timeInfo;
        AnimatedTimerView animatedTimerView = pkSeatController.pkAnim;
        // Without a timer widget nothing happens, not even the reset.
        if (animatedTimerView != null) {
            if (battleState == null) {
                animatedTimerView.reset();
                return;
            }
            int leftScore = battleState.leftScore;
            int rightScore = battleState.rightScore;
            animatedTimerView.timerHelper.setProgressValues(leftScore, rightScore);
            // Seconds remaining are endTime minus the current UTC time in whole seconds, clamped
            // at zero. For example, endTime 1000 and now 970 gives 30, and a past endTime gives 0.
            long max = Math.max(battleState.endTime - (Calendar.getInstance(BattleState.UTC).getTimeInMillis() / 1000), 0L);
            if (battleState.code == 2) {
                if (pkSeatController.getChatRoomView().isRoomHost()) {
                    ChatRoomAnalytics.logEndPk("time_up");
                }
                AnimatedTimerView drawTimerView = pkSeatController.pkAnim;
                Objects.requireNonNull(drawTimerView);
                // Clears every pending callback and message on TimerView's static handler and
                // cancels the animator set before the draw text goes in. The timer layout stays
                // shown while the count and icon are hidden.
                TimerView.handler.removeCallbacksAndMessages(null);
                drawTimerView.animatorSet.cancel();
                drawTimerView.countText.setText(StringResources.pk_draw);
                drawTimerView.timerLayout.setVisibility(View.VISIBLE);
                drawTimerView.countView.setVisibility(View.GONE);
                drawTimerView.iconView.setVisibility(View.GONE);
                // resetPkState runs after 5000 ms on the controller's own handler, not
                // TimerView's, so the clear above does not cancel it.
                pkSeatController.handler.postDelayed(() -> pkSeatController.resetPkState(), 5000);
            } else if (max > 0) {
                pkSeatController.pkAnim.restart(max);
            }
        }
    }
}
