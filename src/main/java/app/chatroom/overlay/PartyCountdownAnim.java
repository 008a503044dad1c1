/*
 * Party timer that SeatEffectTask uses for mode 4 events. Once its view is created, it recolours
 * the left progress gradient with two fixed colours and sets progress mode 0. The constructor does
 * not keep its controller argument.
 */
package app.chatroom.overlay;

import android.graphics.Color;
import android.view.View;

import app.chatroom.timer.AnimatedTimerView;

public class PartyCountdownAnim extends AnimatedTimerView {
    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        this.timerHelper.getProgressView().setLeftStartColor(Color.parseColor("#8BD640"));
        this.timerHelper.getProgressView().setLeftEndColor(Color.parseColor("#2CDBB2"));
        this.timerHelper.getProgressView().setProgressMode(0);
    }

    public PartyCountdownAnim(SeatPartyAnimController controller) {}
}
