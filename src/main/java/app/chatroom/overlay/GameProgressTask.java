/*
 * Pushes a match result into the seat party timer. When the controller's partyEffect is an
 * AnimatedTimerView, it sets the progress values from the result's code and target; any other
 * TimerView, or null, is left untouched. GameTickTask starts the matching progress animation.
 */
package app.chatroom.overlay;

import app.chatroom.timer.AnimatedTimerView;
import app.chatroom.timer.TimerView;
import app.social.MatchResult;

public final class GameProgressTask implements Runnable
    {
        public final SeatPartyAnimController presenter;
        public final MatchResult matchResult;

        @Override
        public final void run()
        {
            SeatPartyAnimController presenter = this.presenter;
            MatchResult matchResult = this.matchResult;
            TimerView partyEffect = presenter.partyEffect;

            if (partyEffect instanceof AnimatedTimerView)
            {
                ((AnimatedTimerView)partyEffect).timerHelper.setProgressValues(matchResult.code, matchResult.target);
            }
        }

        public GameProgressTask(SeatPartyAnimController presenter, MatchResult matchResult) { this.presenter = presenter; this.matchResult = matchResult; }
    }
