/*
 * Starts the progress animation on the seat party timer, but only when the controller's
 * partyEffect is an AnimatedTimerView; other timer kinds and null are skipped.
 */
package app.chatroom.overlay;

import app.chatroom.timer.AnimatedTimerView;
import app.chatroom.timer.TimerView;

public final class GameTickTask implements Runnable
    {
        public final SeatPartyAnimController presenter;

        @Override
        public final void run()
        {
            TimerView partyEffect = this.presenter.partyEffect;

            if (partyEffect instanceof AnimatedTimerView)
            {
                ((AnimatedTimerView)partyEffect).timerHelper.startProgressAnimation();
            }
        }

        public GameTickTask(SeatPartyAnimController presenter) { this.presenter = presenter; }
    }
