/*
 * Applies one MatchResult to the party timer shown over the seats, keyed by mode. Mode 2 counts
 * down to endTime, reusing an existing effect through restart(). Mode 3 creates a count-up timer
 * only when no effect exists. Mode 4 updates the progress of an existing animated timer or creates
 * a PartyCountdownAnim with delayed tick and progress tasks. Other modes change nothing. Every
 * mode then checks the guide conditions and may call showGuide.
 */
package app.chatroom.overlay;

import android.graphics.Rect;

import app.chat.R;
import app.chat.guide.GuideConfig;
import app.chatroom.timer.AnimatedTimerView;
import app.chatroom.timer.CountUpTicker;
import app.chatroom.timer.TimerView;
import app.social.MatchResult;

import java.util.Calendar;

public final class SeatEffectTask implements Runnable {
    public SeatEffectTask(SeatPartyAnimController seatPartyAnimController, MatchResult matchResult) {
        this.controller = seatPartyAnimController;
        this.event = matchResult;
    }

    @Override
    public final void run() {
        final SeatPartyAnimController seatPartyAnimController = this.controller;
        final MatchResult matchResult = this.event;
        Rect seatBounds = seatPartyAnimController.getChatRoomView().getSeatViewHelper().getSeatBounds();
        switch (matchResult.mode) {
            case 2:
                if (seatPartyAnimController.partyEffect != null) {
                    // Any existing effect is restarted, whatever its type. Remaining seconds are
                    // endTime minus current UTC epoch seconds, so endTime 9,060 at 9,000 s gives
                    // 60.
                    seatPartyAnimController.partyEffect.restart(matchResult.endTime - (Calendar.getInstance(MatchResult.UTC).getTimeInMillis() / 1000));
                    break;
                } else {
                    long currentTimeMillis = Calendar.getInstance(MatchResult.UTC).getTimeInMillis();
                    TimerView timerView = new TimerView();
                    seatPartyAnimController.partyEffect = timerView;
                    timerView.anchorRect = seatBounds;
                    timerView.iconRes = R.drawable.icon_party_count_down;
                    timerView.setDuration(matchResult.endTime - (currentTimeMillis / 1000));
                    // The countdown's finish callback is EmptyFinishCallback.INSTANCE.
                    timerView.finishListener = EmptyFinishCallback.INSTANCE;
                    timerView.show(seatPartyAnimController.container);
                    break;
                }
            case 3:
                if (seatPartyAnimController.partyEffect == null) {
                    TimerView timerView = new TimerView();
                    seatPartyAnimController.partyEffect = timerView;
                    timerView.anchorRect = seatBounds;
                    // Counts up from the event's duration, so the timer starts from the time
                    // already elapsed.
                    timerView.remainingSeconds = matchResult.duration;
                    timerView.ticker = new CountUpTicker(timerView);
                    timerView.iconRes = R.drawable.icon_party_time;
                    timerView.show(seatPartyAnimController.container);
                    break;
                }
                // With an effect already present, mode 3 leaves it untouched.
                break;
            case 4:
                if (seatPartyAnimController.partyEffect instanceof AnimatedTimerView) {
                    // All pending controller callbacks are dropped first, including the
                    // creation-time tick and progress tasks if they have not run yet.
                    seatPartyAnimController.handler.removeCallbacksAndMessages(null);
                    ((AnimatedTimerView) seatPartyAnimController.partyEffect).timerHelper.setProgressValues(matchResult.code, matchResult.target);
                    break;
                } else {
                    PartyCountdownAnim countdownAnim = new PartyCountdownAnim(seatPartyAnimController);
                    // Replaces any non-animated effect; being an AnimatedTimerView, this one takes
                    // the progress path on the next mode 4 event.
                    seatPartyAnimController.partyEffect = countdownAnim;
                    countdownAnim.anchorRect = seatBounds;
                    countdownAnim.remainingSeconds = matchResult.duration;
                    countdownAnim.ticker = new CountUpTicker(countdownAnim);
                    countdownAnim.iconRes = R.drawable.icon_party_time;
                    countdownAnim.backgroundRes = R.drawable.bg_jishuqi;
                    countdownAnim.show(seatPartyAnimController.container);
                    seatPartyAnimController.handler.postDelayed(new GameTickTask(seatPartyAnimController), 200);
                    // Tick runs 200 ms after creation and progress 1000 ms after, both on the
                    // shared handler.
                    seatPartyAnimController.handler.postDelayed(new GameProgressTask(seatPartyAnimController, matchResult), 1000);
                    break;
                }
            default:
                break;
        }
        GuideConfig guideConfig = GuideConfig.Holder.INSTANCE;
        // The guide is tried only when the seat guide is unavailable and the "gift_guide_able"
        // preference, which defaults to true, has been set to false; showGuide applies its own
        // checks after this.
        if (!guideConfig.isSeatGuideAble() && !guideConfig.prefs.getBoolean("gift_guide_able", true)) {
            seatPartyAnimController.showGuide();
        }
    }

    public final SeatPartyAnimController controller;
    public final MatchResult event;
}
